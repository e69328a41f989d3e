package com.garsavel.lawsapp.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import com.garsavel.lawsapp.ui.screens.HTMLView
import com.garsavel.lawsapp.ui.viewmodel.BookmarkViewModel
import com.garsavel.lawsapp.ui.viewmodel.LawsViewModel
import com.garsavel.lawsapp.util.inapp.BillingHelper
import com.garsavel.lawsapp.zExperiment.LabViewModel

/**
 * Route htmlView/{cOrder}/{title}: loads the section cOrder before HTMLView is composed, because
 * HTMLView takes the pager's initial page (ZCORDER - 1) from the loaded section only once.
 */
@Composable
fun htmlViewScreen(
    labViewModel: LabViewModel,
    lawsViewModel: LawsViewModel,
    bookmarkViewModel: BookmarkViewModel,
    actions: MainActions,
    billingHelper: BillingHelper
) {
    val entry = LocalViewModelStoreOwner.current as NavBackStackEntry
    val cOrder = entry.arguments?.getString("cOrder")?.toIntOrNull() ?: 1
    remember(cOrder) {
        lawsViewModel.getSectionLawDesc(cOrder)
        lawsViewModel.getSecDescription(cOrder)
    }
    HTMLView(lawsViewModel, labViewModel, bookmarkViewModel, actions, billingHelper)
}
