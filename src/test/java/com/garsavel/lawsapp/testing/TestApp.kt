package com.garsavel.lawsapp.testing

import android.app.Application
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.garsavel.lawsapp.MainActivity
import com.garsavel.lawsapp.app.AppInstance
import com.garsavel.lawsapp.data.entity.AppConfig
import com.garsavel.lawsapp.data.entity.LawConfig
import com.garsavel.lawsapp.data.entity.TVNKeysRemote
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.nio.file.Files

/**
 * Starts the real app the way its host does, with the stand-ins pointed at freshly written sample
 * content. As on a device, unbinding a service calls no onServiceDisconnected (Robolectric's default
 * does, and the billing helper would reconnect without end).
 */
object TestApp {
    const val DB_NAME = "LawsSample"

    lateinit var content: File

    /** [deep] installs the sample with law 3 through every level; [remoteKeys] = false leaves the app's keys out of the remote config. */
    fun launch(
        installDatabase: Boolean = true, vr: String = SampleContent.CONTENT_VERSION,
        deep: Boolean = false, remoteKeys: Boolean = true
    ): ActivityScenario<MainActivity> {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false)
        content = Files.createTempDirectory("lawsapp").toFile()
        SampleContent.writeZip(File(content, SampleContent.PATH), DB_NAME)
        val keys = if (remoteKeys) listOf("app_keys", "laws_list") else listOf("other_keys", "other_list")
        val remote = SampleContent.writeRemoteConfig(File(content, "remoteconfig.json"), vr, keys[0], keys[1], "pool_config")
        System.setProperty("lawsapp.storage", content.toURI().toString())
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

    /** Lets the stand-ins' background copies finish and their main-thread callbacks run. */
    fun settle(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }
}
