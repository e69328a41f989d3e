/*
 * Actions a bookmark screen emits: delete a given bookmark, save one from two strings, or sort.
 */
package com.garsavel.lawsapp.event

import com.garsavel.lawsapp.data.model.Bookmark

sealed interface BookmarkEvent {
    data class DeleteBookmark(val bookmark: Bookmark) : BookmarkEvent
    data class SaveBookmark(val aLaw: String, val zzHS: String) : BookmarkEvent

    object SortBookmark : BookmarkEvent
}
