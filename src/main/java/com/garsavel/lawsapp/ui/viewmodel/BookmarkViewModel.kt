/*
 * Holds bookmark state for the UI in two read-only StateFlows backed by private mutable flows.
 * getAllBookmark loads the full list and getBookmarkByZZHS sets a presence flag, both on the IO
 * dispatcher. upsertBookmark toggles a bookmark: if the caller says it is present, it deletes it,
 * otherwise it inserts it, then it looks it up again so isBookmarkPresent matches the result.
 */
package com.garsavel.lawsapp.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garsavel.lawsapp.data.model.Bookmark
import com.garsavel.lawsapp.ui.repository.BookmarkRepository
import com.garsavel.lawsapp.ui.repository.LawsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class BookmarkViewModel@Inject constructor(
        private val repository: BookmarkRepository,
        private val  lawsRepository: LawsRepository

): ViewModel() {

    /**
     * Starts false, so observers see "not bookmarked" until a lookup finishes.
     */
    private val _isBookmarkPresent = MutableStateFlow(false)
    val isBookmarkPresent: StateFlow<Boolean> = _isBookmarkPresent.asStateFlow()

    private val _allBookmarks = MutableStateFlow<List<Bookmark>>(emptyList())
    val allBookmarks: StateFlow<List<Bookmark>> = _allBookmarks.asStateFlow()

    fun getAllBookmark() {
        viewModelScope.launch(Dispatchers.IO) {
            println("BookmarkViewModel ***** getAllBookmark")
            _allBookmarks.value = repository.fetchBookmarks()
        }

    }

    fun getBookmarkByZZHS(zzHS: String) {

        viewModelScope.launch(Dispatchers.IO) {
            println("FIRING ***** getBookmarkByZZHS - $zzHS")

            val bookmarkFound = repository.fetchBookmarkByZZHS(zzHS)
            // A found bookmark whose cOrder is zero or less counts as absent, so cOrder 0 gives
            // false and cOrder 3 gives true.
            if (bookmarkFound == null || bookmarkFound.cOrder <= 0) {
                _isBookmarkPresent.value = false
                println("BookmarkViewModel > getBookmarkByZZHS NO")
                return@launch
            }
            _isBookmarkPresent.value = true
            println("BookmarkViewModel > getBookmarkByZZHS YES")

        }

    }

    fun upsertBookmark(bookmark: Bookmark, isPresent: Boolean) {

        // Uses viewModelScope's default dispatcher, unlike the two loaders.
        viewModelScope.launch {

            println("upsert ModelVIEW> upsertBookmark BookME -- $isPresent")

            // If zzHS is null, nothing is written or deleted and the flag stays unchanged.
            bookmark.zzHS?.let {
                if (isPresent) {
                    println("DELETE")
                    repository.deleteBookmark(it)
                } else {
                    println("INSERT")
                    repository.upsertBookmark(bookmark)
                }
                // Runs after the delete or insert call returns; allBookmarks is not reloaded here.
                getBookmarkByZZHS(it)
            }

        }
    }


}
