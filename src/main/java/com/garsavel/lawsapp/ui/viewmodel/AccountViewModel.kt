package com.garsavel.lawsapp.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.garsavel.lawsapp.data.datasource.LawDataSource
import com.garsavel.lawsapp.data.service.LawDataService
import javax.inject.Inject

/**
 * Holds the injected law data source and service; adds no state or behaviour.
 */
class AccountViewModel@Inject constructor(
    val lawDataSource: LawDataSource,
    val lawDataService: LawDataService,
): ViewModel() {
}
