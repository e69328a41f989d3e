/*
 * Starts the whole app under Robolectric through TestApp and checks what start-up leaves behind:
 * the application class, the configuration objects on AppInstance and the first list on screen.
 * The compose rule is empty, so it binds to whichever activity TestApp.launch starts. Each
 * assertion on AppInstance reads values set during that launch.
 */
package com.garsavel.lawsapp

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import com.garsavel.lawsapp.app.AppInstance
import com.garsavel.lawsapp.data.entity.AppConfig
import com.garsavel.lawsapp.data.entity.LawConfig
import com.garsavel.lawsapp.data.entity.TVNKeysRemote
import com.garsavel.lawsapp.testing.TestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule val rule = createEmptyComposeRule()

    @Test fun startsThroughTheHiltApplicationOnTheStepOneList() {
        TestApp.launch()
        assertTrue(ApplicationProvider.getApplicationContext<LawsApplication>() is LawsApplication)
        // IOSdb is the name under which the sample database is installed and looked up, so the
        // list below depends on it.
        assertEquals("LawsSample", AppInstance.appConfig.IOSdb)
        rule.onNodeWithText("PARKS AND GARDENS ACT", substring = true, ignoreCase = true).assertExists()
    }

    @Test fun settingsFromThePlistAndTheRemoteConfigReachAppInstance() {
        // The scenario is closed at once. Only the values loaded during start-up are checked, and
        // the relaunch below starts without this activity.
        TestApp.launch().close()
        assertEquals(AppConfig(
            name = "Laws Reader", emailName = "LawsReader", pkg = "com.garsavel.lawsapp", IOSdb = "LawsSample",
            auto = "laws_sub_auto", subscriptionPlanId = "laws_sub_plan", inAppOneTime = "laws_one_time",
            isDisplaySec = true, appVersion = "1.0", libVersion = "1", cldDownloadRoot = "laws/",
            appSpecificRemoteKey = "app_keys", lawsListUpdateRemoteKey = "laws_list", poolIdKey = "pool_config"
        ), AppInstance.appConfig)
        // Pairs let one assertion cover two fields. These are the values
        // SampleContent.writeRemoteConfig writes by default.
        assertEquals("feedback@example.com" to "laws", AppInstance.tvnKeysRemote.FEED_BACK_EMAIL to AppInstance.tvnKeysRemote.S3_PATH)
        assertEquals("Sample Laws" to "1", AppInstance.lawConfig.ttl to AppInstance.lawConfig.vr)

        // Without the app's keys in the remote config the defaults stay and the app still starts.
        TestApp.launch(installDatabase = false, remoteKeys = false)
        assertEquals(TVNKeysRemote() to LawConfig(), AppInstance.tvnKeysRemote to AppInstance.lawConfig)
        rule.onNodeWithText("PARKS AND GARDENS ACT", substring = true, ignoreCase = true).assertExists()
    }
}
