/*
 * Shows the activation screen for a navigation entry, and uses the entry's "from" argument to
 * choose which navigation action ActivationView gets as its last argument.
 */
package com.garsavel.lawsapp.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.garsavel.lawsapp.app.SCREEN_VIEW
import com.garsavel.lawsapp.ui.screens.ActivationView
import com.garsavel.lawsapp.ui.viewmodel.LawsViewModel
import com.garsavel.lawsapp.util.inapp.BillingHelper

/**
 * Activation Route
 */
internal class ActivationRoute(
    private val billingHelper: BillingHelper,
    private val viewModel: LawsViewModel,
    private val actions: MainActions
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        println("ROUTING TO ACTIVATION")
        // A missing "from" argument counts as not coming from the HTML view
        val cameFromHtmlView = entry.arguments?.getString("from").equals(SCREEN_VIEW.HTML_VIEW.value)
        // Only an exact match with the HTML view value takes this branch; the two calls differ
        // only in that last argument, which is upPress here and goToAboutView otherwise.
        if (cameFromHtmlView) {
            ActivationView(
                billingHelper,
                viewModel,
                actions,
                actions.upPress
            )
        } else {
            // Every other "from" value ends up here.
            ActivationView(
                billingHelper,
                viewModel,
                actions,
                actions.goToAboutView
            )
        }
    }
}
