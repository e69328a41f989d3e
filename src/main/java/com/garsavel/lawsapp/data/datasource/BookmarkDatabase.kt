/*
 * Declares a Room database type whose one member hands out the BookmarkDao for bookmark access.
 */
package com.garsavel.lawsapp.data.datasource

import androidx.room.RoomDatabase
import com.garsavel.lawsapp.data.service.BookmarkDao

abstract class BookmarkDatabase(): RoomDatabase() {
    abstract val dao: BookmarkDao
}
