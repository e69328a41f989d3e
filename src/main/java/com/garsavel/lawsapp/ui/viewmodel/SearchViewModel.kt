/*
 * Runs section searches for the UI by passing the query text and pk to the repository and
 * returning its nullable result directly.
 */
package com.garsavel.lawsapp.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.garsavel.lawsapp.app.AppInstance
import com.garsavel.lawsapp.data.model.ZSECTIONLAW
import com.garsavel.lawsapp.ui.repository.LawsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val lawsRepository: LawsRepository
):ViewModel() {

    /**
     * Starts false, and nothing in this class changes it.
     */
    private val _isSearching = MutableStateFlow(false)
    val isSearching = _isSearching.asStateFlow()

    fun onSearchTextChange(text: String,pk:Int):List<ZSECTIONLAW>? {
        // The log shows AppInstance.srcScope, but only text and pk reach the repository.
        println("Searching for text ------>>>> $text -->InScope ${AppInstance.srcScope}")
        return lawsRepository.searchSections(text,pk)
    }

}
