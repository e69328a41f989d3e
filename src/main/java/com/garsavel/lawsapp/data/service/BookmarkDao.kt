/*
 * Room DAO for the Bookmark table, with blocking queries for reads and bulk housekeeping and
 * suspend functions for single-row writes. Rows whose extra3 is 0 are removed by
 * deleteNonMigratedRecords, so rows must be set to a nonzero value before that call to survive it.
 */
package com.garsavel.lawsapp.data.service

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Update
import androidx.room.Upsert
import com.garsavel.lawsapp.data.model.Bookmark

@Dao
interface BookmarkDao {
    @Query("SELECT * FROM Bookmark")
    fun getBookmarks(): List<Bookmark>

    @Query("SELECT * FROM Bookmark where category = :gCatg")
    fun getAllBookmarksForMigration(gCatg: String): List<Bookmark>

    @Query("UPDATE Bookmark SET extra3 = 0 WHERE extra3 = 1")
    fun resetIExtra3ToZero()

    @Upsert
    suspend fun upsert(bookmark: Bookmark)

    @Delete
    suspend fun delete(bookmark: Bookmark)

    @Update
    suspend fun update(bookmark: Bookmark)

    /**
     * LIMIT 1 yields null when no row matches; if several rows share an hsCode, only one is
     * returned and which one is not fixed.
     */
    @Query("SELECT * FROM Bookmark where hsCode = :zzHS LIMIT 1")
    fun getBookmarkByZZHS(zzHS: String): Bookmark?

    @Query("DELETE FROM Bookmark where extra3 = 0")
    fun deleteNonMigratedRecords()

    @Query("DELETE FROM Bookmark where hsCode = :zzHS")
    suspend fun deleteQuery(zzHS: String)
}
