/*
 * Handles a bottom bar tap by storing the tapped ScreenNavBar in the shared MutableState, which
 * Compose readers of that state observe.
 */
package com.garsavel.lawsapp.ui.screens

import androidx.compose.runtime.MutableState
import com.garsavel.lawsapp.ui.navigation.ScreenNavBar

class BottomBarClick(
    private val currentScreen: MutableState<ScreenNavBar>
) : (ScreenNavBar) -> Unit {
    override fun invoke(screen: ScreenNavBar) {
        // This logs before the assignment, so it prints the route of the screen being left.
        println("clicked bottom bar: ${currentScreen.value.route} ")
        println("CLICK:  ${screen} -> ${screen.icon} -> ${screen.title} --${screen.route}")
        currentScreen.value = screen
    }
}
