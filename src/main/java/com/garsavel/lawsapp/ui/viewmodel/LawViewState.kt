/*
 * Models a load outcome as success with data, error text, or loading.
 */
package com.garsavel.lawsapp.ui.viewmodel

sealed class LawViewState<out T> {
    data class Success<out T>(val data: T) : LawViewState<T>()
    data class Error<out T>(val error: String) : LawViewState<T>()
    class Loading<out T> : LawViewState<T>()
}
