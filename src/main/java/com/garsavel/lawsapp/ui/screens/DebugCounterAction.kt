/*
 * Counts taps on a debug trigger held in shared Compose state. The tenth tap puts a DEBUG entry in
 * the app's timed cache, shows the debug option and displays an expiry time ten minutes ahead.
 */
package com.garsavel.lawsapp.ui.screens

import androidx.compose.runtime.MutableState
import com.garsavel.lawsapp.app.AppInstance
import com.garsavel.lawsapp.util.LawsUtil
import java.util.Date

class DebugCounterAction(
    private val debugCounter: MutableState<Int>,
    private val debugExpTime: MutableState<String>,
    private val showDebug: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        debugCounter.value = debugCounter.value+1
        println("debugCounter>>>>>> : ${debugCounter.value}")
        // Only a count of exactly 10 enables debug. Taps 1 to 9 and 11 onward take the else
        // branch, so an eleventh tap clears the cache entry and hides debug again, and nothing
        // here resets the counter.
        if(debugCounter.value == 10){
            println("debugCounter>>>>>> CACHE_ADDED for: ${debugCounter.value}")
            AppInstance.timedCache.put("DEBUG", "DEBUG")
            val timeNow = Date()
            // 600000 ms is 10 minutes, so the expiry shown is the current time plus 10 minutes.
            timeNow.time = System.currentTimeMillis() + 600000 //adding 10min = 600 000
            debugExpTime.value = LawsUtil.getFormattedTimeSS(timeNow.time)
            showDebug.value = true
        }else{
            println("debugCounter>>>>>> CACHE_REMOVED for: ${debugCounter.value}")
            AppInstance.timedCache.remove("DEBUG")
            debugExpTime.value = "---"
            showDebug.value = false
        }
    }
}
