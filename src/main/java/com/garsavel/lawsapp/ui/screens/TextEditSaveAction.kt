/*
 * When the save action fires, passes only the text currently held in the shared input state to
 * onSave.
 */
package com.garsavel.lawsapp.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class TextEditSaveAction(
    private val onSave: (String) -> Unit,
    private val currentInput: MutableState<TextFieldValue>
) : () -> Unit {
    override fun invoke() {
        onSave(currentInput.value.text)
    }
}
