package com.garsavel.lawsapp.data.entity

/**
 * Represents the state of the microphone button.
 *
 * Encapsulates the icon resource ID and the background resource ID for the microphone button in different states.
 *
 */
data class MicrophoneState(
    val iconResource: Int,
    val backgroundResource: Int
)
