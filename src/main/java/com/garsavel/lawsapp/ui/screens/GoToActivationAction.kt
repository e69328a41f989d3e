/*
 * Navigates to the activation view, passing the ABOUT_VIEW screen value as the argument to
 * goToActivationView.
 */
package com.garsavel.lawsapp.ui.screens

import com.garsavel.lawsapp.app.SCREEN_VIEW
import com.garsavel.lawsapp.ui.navigation.MainActions

class GoToActivationAction (
    private val mainAction: MainActions
) : () -> Unit {
    override fun invoke() {
        mainAction.goToActivationView(SCREEN_VIEW.ABOUT_VIEW.value)
    }
}
