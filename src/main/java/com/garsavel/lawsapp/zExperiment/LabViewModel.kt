/*
 * An empty view model that Hilt can inject; it holds no state.
 */
package com.garsavel.lawsapp.zExperiment

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LabViewModel @Inject constructor() : ViewModel()
