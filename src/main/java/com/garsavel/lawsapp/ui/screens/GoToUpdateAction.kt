/*
 * Click handler that only asks MainActions to open the update screen.
 */
package com.garsavel.lawsapp.ui.screens

import com.garsavel.lawsapp.ui.navigation.MainActions

class GoToUpdateAction (
    private val mainAction: MainActions
) : () -> Unit {
    override fun invoke() {
        mainAction.goToUpdateScreen()
    }
}
