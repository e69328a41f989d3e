/*
 * For each page index the pager emits, counted from zero, logs it and has the view model load that
 * section's law text and description by one-based number.
 */
package com.garsavel.lawsapp.ui.screens

import com.garsavel.lawsapp.ui.viewmodel.LawsViewModel
import kotlinx.coroutines.flow.FlowCollector

class PageChangeCollector (private val lawsViewModel: LawsViewModel) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        println("PAGE #......>> " + (value + 1))
        lawsViewModel.getSectionLawDesc(value + 1)
        lawsViewModel.getSecDescription(value + 1)
    }
}
