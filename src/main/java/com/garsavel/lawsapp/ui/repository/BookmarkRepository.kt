/*
 * Passes every bookmark read and write straight to the injected BookmarkDao and adds no logic of
 * its own. Upsert, delete and update are suspend functions, while the fetch, reset and migration
 * calls are plain functions that return the DAO's result directly to the caller.
 */
package com.garsavel.lawsapp.ui.repository

import com.garsavel.lawsapp.data.model.Bookmark
import com.garsavel.lawsapp.data.service.BookmarkDao

class BookmarkRepository(
    private val dao: BookmarkDao
) {
    suspend fun upsertBookmark(bookmark: Bookmark) = dao.upsert(bookmark)
    suspend fun deleteBookmark(zzHS: String) = dao.deleteQuery(zzHS)
    fun fetchBookmarks(): List<Bookmark>{
        return dao.getBookmarks()
    }

    fun fetchBookmarkByZZHS(zzHS: String): Bookmark? {
        return dao.getBookmarkByZZHS(zzHS)
    }

    fun resetIExtra3ToZero(){
        dao.resetIExtra3ToZero()
    }

    fun deleteNonMigratedRecords(){
        dao.deleteNonMigratedRecords()
    }

    fun getAllBookmarksForMigration(gCatg: String): List<Bookmark>{
        return  dao.getAllBookmarksForMigration(gCatg)
    }

    suspend fun updateBookmark(bookmark: Bookmark) = dao.update(bookmark)
}
