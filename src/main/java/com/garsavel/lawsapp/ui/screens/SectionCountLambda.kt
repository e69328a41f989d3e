/*
 * Copies the view model's section count into UI state each time it is invoked, so the shown value
 * is a snapshot taken at that call.
 */
package com.garsavel.lawsapp.ui.screens

import androidx.compose.runtime.MutableState

import com.garsavel.lawsapp.ui.viewmodel.LawsViewModel

internal class SectionCountLambda(
    private val lawSectionCount: MutableState<Int>,
    private val viewModel: LawsViewModel
) : () -> Unit {
    override fun invoke() {
        lawSectionCount.value = viewModel.sectionCount
    }
}
