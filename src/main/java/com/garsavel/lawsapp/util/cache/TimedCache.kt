package com.garsavel.lawsapp.util.cache

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * In-memory key/value store; an entry expires the given duration after its put.
 */
class TimedCache private constructor(private val durationMillis: Long) {

    private val entries = ConcurrentHashMap<String, Pair<String, Long>>()

    fun put(key: String, value: String) {
        entries[key] = Pair(value, System.currentTimeMillis() + durationMillis)
    }

    /**
     * Null when the key is absent or its entry has expired.
     */
    fun get(key: String): String? {
        val entry = entries[key] ?: return null
        if (entry.second <= System.currentTimeMillis()) {
            entries.remove(key, entry)
            return null
        }
        return entry.first
    }

    fun remove(key: String) {
        entries.remove(key)
    }

    fun check(key: String): Boolean {
        val present = get(key) != null
        println("CacheData: check $key - $present")
        return present
    }

    companion object {
        @JvmStatic
        fun expiringEvery(duration: Long, unit: TimeUnit): TimedCache = TimedCache(unit.toMillis(duration))
    }
}
