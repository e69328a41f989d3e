/*
 * Handles each text field edit by running onCheck on the new text, then storing the full
 * TextFieldValue.
 */
package com.garsavel.lawsapp.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class TextEditInputChange(
    private val onCheck: (String) -> Unit,
    private val isValid: MutableState<Unit>,
    private val currentInput: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {
    override fun invoke(newValue: TextFieldValue) {
        // Validation runs before the state update, so while onCheck runs, currentInput still holds
        // the previous value.
        isValid.value = onCheck(newValue.text)
        currentInput.value = newValue
    }
}
