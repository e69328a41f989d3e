/*
 * Logs a marker and puts a fixed test entry, "someValue" under "someKey", into the app's timed
 * cache.
 */
package com.garsavel.lawsapp.ui.screens

import com.garsavel.lawsapp.app.AppInstance

internal object CacheInsertLambda : () -> Unit {
    override fun invoke() {
        println("CacheData: INSERTED")
        AppInstance.timedCache.put("someKey", "someValue")
    }
}
