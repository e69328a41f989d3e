package com.garsavel.lawsapp.testing

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.garsavel.lawsapp.MainActivity
import com.garsavel.lawsapp.app.AppInstance
import com.garsavel.lawsapp.data.entity.AppConfig
import com.garsavel.lawsapp.data.entity.LawConfig
import com.garsavel.lawsapp.data.entity.TVNKeysRemote
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.nio.file.Files
import kotlin.coroutines.ContinuationInterceptor

/**
 * Starts the real app the way its host does, with the stand-ins pointed at freshly written sample
 * content. As on a device, unbinding a service calls no onServiceDisconnected (Robolectric's default
 * does, and the billing helper would reconnect without end).
 */
object TestApp {
    const val DB_NAME = "LawsSample"

    lateinit var content: File

    /**
     * [deep] installs the sample with law 3 through every level; [remoteKeys] = false leaves the app's keys out of the remote config.
     * [source] is the remote TVNKeysRemote.SOURCE; the zip is served only under that cloud's path
     * (SampleContent.PATH for AWS, GPC_PATH for GPC), and not at all without [serveZip].
     * [dir] is the storage folder (a fresh temporary one by default), [storage] the stand-ins' base URL.
     */
    fun launch(
        installDatabase: Boolean = true, vr: String = SampleContent.CONTENT_VERSION,
        deep: Boolean = false, remoteKeys: Boolean = true,
        source: String = "AWS", serveZip: Boolean = true,
        dir: File = Files.createTempDirectory("lawsapp").toFile(), storage: String = dir.toURI().toString()
    ): ActivityScenario<MainActivity> {
        val app = ApplicationProvider.getApplicationContext<Application>()
        restartComposeUiDispatcher()
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false)
        // As on a device, the active network offers internet (Robolectric's has no capabilities).
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        content = dir
        if (serveZip) SampleContent.writeZip(File(content, if (source == "GPC") SampleContent.GPC_PATH else SampleContent.PATH), DB_NAME)
        val keys = if (remoteKeys) listOf("app_keys", "laws_list") else listOf("other_keys", "other_list")
        val remote = SampleContent.writeRemoteConfig(File(content, "remoteconfig.json"), vr, keys[0], keys[1], "pool_config", source)
        System.setProperty("lawsapp.storage", storage)
        System.setProperty("lawsapp.remoteconfig", remote.path)
        AppInstance.downloadTimedCache.remove("expTime")
        AppInstance.timedCache.remove("DEBUG")
        AppInstance.DEBUG_PATH_ON = false
        AppInstance.stepLawId = 0
        AppInstance.srcScope = 0
        AppInstance.srcActive = false
        AppInstance.srcBarActive = false
        AppInstance.srcItems = mutableListOf("")
        AppInstance.appConfig = AppConfig()
        AppInstance.tvnKeysRemote = TVNKeysRemote()
        AppInstance.lawConfig = LawConfig()
        if (installDatabase) SampleContent.installInto(app.filesDir, DB_NAME, deep = deep)
        return ActivityScenario.launch(MainActivity::class.java)
    }

    /**
     * Robolectric drops the main looper's messages after each test. A test that ended while Compose's
     * process-wide UI dispatcher had its run posted leaves that dispatcher waiting for the lost message
     * for good: snapshot writes from main-thread callbacks (a failed download's) then never reach the
     * screen and Compose never gets idle. Runs the dispatcher's pending work, which re-arms it.
     */
    private fun restartComposeUiDispatcher() {
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val callback = AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }
        (callback.get(main) as Runnable).run()
    }

    /** Lets the stand-ins' background copies finish and their main-thread callbacks run. */
    fun settle(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }
}

/** The activity's instance of view model [T], as the app's screens get it. */
inline fun <reified T : ViewModel> ActivityScenario<MainActivity>.viewModel(): T {
    lateinit var vm: T
    onActivity { vm = ViewModelProvider(it)[T::class.java] }
    return vm
}

/** Every WebView under [v]. */
fun webViews(v: View): List<WebView> = when (v) {
    is WebView -> listOf(v)
    is ViewGroup -> (0 until v.childCount).flatMap { webViews(v.getChildAt(it)) }
    else -> emptyList()
}
