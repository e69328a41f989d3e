/*
 * Logs the test cache state: the stored "expTime" preference formatted as a time, read as 0 when
 * absent, and the "someKey" value. It then calls check on each key that CacheClearLambda removes.
 */
package com.garsavel.lawsapp.ui.screens

import com.garsavel.lawsapp.app.AppInstance
import com.garsavel.lawsapp.util.LawsUtil
import com.garsavel.lawsapp.util.PreferencesManager

internal class CacheReadLambda(private val preferencesManager: PreferencesManager) : () -> Unit {
    override fun invoke() {
        // Nullable, so a missing entry is logged as "null".
        val data: String? = AppInstance.timedCache.get("someKey")
        println(
            "CacheData: cache - " + LawsUtil.getFormattedTime(
                preferencesManager.getDataLong(
                    "expTime",
                    0L
                )
            )
        )
        println("CacheData: cache - $data")
        AppInstance.timedCache.check("someKey")
        AppInstance.timedCache.check("DEBUG")
        AppInstance.downloadTimedCache.check("expTime")
    }
}
