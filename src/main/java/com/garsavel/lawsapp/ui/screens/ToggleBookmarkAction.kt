/*
 * A no-argument callback that passes a bookmark built from the current section to the view model,
 * together with whether one already exists, then flips the star state.
 */
package com.garsavel.lawsapp.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.garsavel.lawsapp.data.model.ZSECTIONLAW
import com.garsavel.lawsapp.ui.viewmodel.BookmarkViewModel
import com.garsavel.lawsapp.util.BookmarkUtil

internal class ToggleBookmarkAction(
    private val bookmarkViewModel: BookmarkViewModel,
    private val zSectionLaw: State<ZSECTIONLAW>,
    private val isBookmarkPresent: State<Boolean>,
    private val showStarFilled: MutableState<Boolean>
) : () -> Unit {
    override fun invoke()
    {
        bookmarkViewModel.upsertBookmark(BookmarkUtil.buildBookmarkObj(zSectionLaw.value), isBookmarkPresent.value)
        // For example, an existing bookmark (true) sets showStarFilled to false.
        showStarFilled.value = !isBookmarkPresent.value
    }
}
