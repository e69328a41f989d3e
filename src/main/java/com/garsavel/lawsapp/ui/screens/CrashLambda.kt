/*
 * Throws a RuntimeException every time it is invoked, and nothing here catches it.
 */
package com.garsavel.lawsapp.ui.screens

internal object CrashLambda : () -> Unit {
    override fun invoke() {
        throw RuntimeException("Test Crash")
    }
}
