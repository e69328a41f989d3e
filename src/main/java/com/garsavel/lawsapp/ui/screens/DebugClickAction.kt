/*
 * Click handler that logs the tap and then asks MainActions to navigate to the debug view.
 */
package com.garsavel.lawsapp.ui.screens

import com.garsavel.lawsapp.ui.navigation.MainActions

class DebugClickAction(
    private val mainAction: MainActions
) : () -> Unit {
    override fun invoke() {
        println("You clicked on Debug....")
        mainAction.goToDebugView()
    }
}
