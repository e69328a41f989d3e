/*
 * Clears the test cache entries by removing the keys that the other cache callbacks insert or
 * check from both timed caches. It then passes the preferences manager and "expTime" to
 * LawsUtil.clearCacheData.
 */
package com.garsavel.lawsapp.ui.screens

import com.garsavel.lawsapp.app.AppInstance
import com.garsavel.lawsapp.util.LawsUtil
import com.garsavel.lawsapp.util.PreferencesManager

internal class CacheClearLambda(private val preferencesManager: PreferencesManager) : () -> Unit {
    override fun invoke() {
        println("CacheData: Cleared Cache")
        AppInstance.timedCache.remove("someKey")
        AppInstance.timedCache.remove("DEBUG")
        AppInstance.downloadTimedCache.remove("expTime")
        LawsUtil.clearCacheData(preferencesManager,"expTime")
    }
}
