/*
 * Adapts a no-argument click callback to a switch's checked-change signature and ignores the new
 * checked value.
 */
package com.garsavel.lawsapp.ui.screens

class SwitchToggleHandler(
    private val onClick: () -> Unit
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        onClick()
    }
}
