/*
 * Holds process-wide mutable state in one object: configuration objects, debug flags, counters,
 * position fields and two caches whose entries expire. Kotlin creates the object on first access,
 * which prints the init message once.
 */
package com.garsavel.lawsapp.app

import com.garsavel.lawsapp.data.entity.AppConfig
import com.garsavel.lawsapp.data.entity.ContentInfo
import com.garsavel.lawsapp.data.entity.LawConfig
import com.garsavel.lawsapp.data.entity.TVNKeysRemote
import com.garsavel.lawsapp.util.cache.TimedCache

object AppInstance {

    init {
        println("Singleton class invoked.")
    }

    var DEBUG_PATH_ON: Boolean = false
    var lawConfig = LawConfig()
    var contentInfo = ContentInfo()
    var appConfig = AppConfig()

    var tvnKeysRemote = TVNKeysRemote()

    var FB_DEBUG: Boolean = false
    var FB_DEBUG_TKN: String = ""

    var sectionCount: Int = 0


    var srcActive: Boolean = false
    var srcBarActive: Boolean = false
    var srcScope: Int = 0
    /**
     * Starts with one element, so its size is 1 before any item is added.
     */
    var srcItems: MutableList<String> = mutableListOf("")

    var stepLawId: Int = 0
    var stepLevel: Int = 0

    /**
     * Built with expiringEvery at 600 seconds; the download cache below uses 120 seconds.
     */
    val timedCache: TimedCache = TimedCache.expiringEvery(600L, java.util.concurrent.TimeUnit.SECONDS)
    val downloadTimedCache: TimedCache = TimedCache.expiringEvery(120L, java.util.concurrent.TimeUnit.SECONDS)

}
