/*
 * Entry point for Hilt dependency injection; when the process starts, onCreate writes the same
 * marker text to standard output and to logcat under TAG.
 */
package com.garsavel.lawsapp

import android.app.Application
import android.util.Log
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class LawsApplication: Hilt_LawsApplication() {

    override fun onCreate() {
        super.onCreate()
        println("Coming_inside_OnCreate")
        Log.d(TAG, "Coming_inside_OnCreate")
    }

    companion object {
        const val TAG ="LawApplication"
    }
}
