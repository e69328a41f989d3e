/*
 * Hilt-injected view model that only exposes a LawDataSource and a LawDataService as public
 * properties, with no state or behaviour of its own.
 */
package com.garsavel.lawsapp.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.garsavel.lawsapp.data.datasource.LawDataSource
import com.garsavel.lawsapp.data.service.LawDataService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AccountViewModel@Inject constructor(
    val lawDataSource: LawDataSource,
    val lawDataService: LawDataService,
): ViewModel() {
}
