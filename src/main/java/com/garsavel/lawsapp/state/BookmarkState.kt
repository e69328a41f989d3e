/*
 * Bookmark screen state: the list plus two Compose-observable holders for a section string and an
 * order number.
 */
package com.garsavel.lawsapp.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.garsavel.lawsapp.data.model.Bookmark

/**
 * copy() keeps the same MutableState objects, so copies share aSection and cSecOrder.
 */
data class BookmarkState(
    val bookmarks: List<Bookmark> = emptyList(),
    val aSection: MutableState<String> = mutableStateOf(""),
    val cSecOrder: MutableState<Int> = mutableIntStateOf(0)
)
