/*
 * Drives the settings tab of the app started by TestApp.launch and reads outcomes through
 * Robolectric: HTML recorded by the WebView shadow, intents captured by the application shadow,
 * shared preferences and the app's caches, log entries and the download manager shadow.
 * openSettings must run first because it sets the scenario that webPage reads; the last test uses
 * neither and calls AndroidDownloader directly. Several tests change process-wide state such as
 * AppInstance fields and System.out, which TestApp.launch or a finally block puts back.
 */
package com.garsavel.lawsapp.ui

import android.app.Application
import android.app.DownloadManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.garsavel.lawsapp.MainActivity
import com.garsavel.lawsapp.app.AppInstance
import com.garsavel.lawsapp.download.AndroidDownloader
import com.garsavel.lawsapp.testing.TestApp
import com.garsavel.lawsapp.testing.webViews
import com.garsavel.lawsapp.util.PreferencesManager
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** Settings list, policy pages, activation, debug screen and the download manager helper. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule val rule = createEmptyComposeRule()
    /**
     * A getter, so each use fetches the application context again.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var scenario: ActivityScenario<MainActivity>

    private fun openSettings() {
        scenario = TestApp.launch()
        rule.onNodeWithContentDescription("Settings").performClick()
        rule.waitForIdle()
    }

    private fun tap(text: String) {
        // Scrolls first, because entries lower in the list may be outside the viewport.
        rule.onNodeWithText(text).performScrollTo().performClick()
        rule.waitForIdle()
    }

    private fun webPage(): String {
        var html = ""
        // single() fails unless the screen holds exactly one WebView.
        scenario.onActivity { html = shadowOf(webViews(it.window.decorView).single()).lastLoadDataWithBaseURL.data }
        return html
    }

    @Test fun privacyAndDisclaimerOpenTheWebScreenWithTheRemoteTexts() {
        openSettings()
        tap("Privacy Policy")
        rule.onNodeWithText("Private Policy").assertExists()
        // The page uses the light theme's body class and then shows the remote privacy text.
        assertTrue(webPage().contains("<body class=\"light\">\n<h3>Privacy</h3><p>Bookmarks and settings stay on this device.</p>"))
        rule.onNodeWithContentDescription("arrow_back").performClick()
        // Back on home, which opens on its Home tab again.
        rule.onNodeWithContentDescription("Settings").performClick()
        tap("Disclaimer")
        assertTrue(webPage().contains("<p>Sample texts made up for testing. Not legal advice.</p>"))
    }

    @Test fun rateShareAndFeedbackStartTheirIntents() {
        openSettings()
        val link = "market://details?id=com.garsavel.lawsapp"
        tap("Rate this app")
        val rate = shadowOf(app).nextStartedActivity
        // Action and data are compared as one pair, so a failure shows both.
        assertEquals(Intent.ACTION_VIEW to Uri.parse(link), rate.action to rate.data)

        tap("Share this app")
        val share = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("Link to download Laws Reader \n $link", share.getStringExtra(Intent.EXTRA_TEXT))

        // No mail app: a chooser around the feedback mail.
        tap("Contact us")
        // With nothing able to handle the mail, the app starts a chooser around it.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION") val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals(listOf("feedback@example.com"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT)!!.startsWith("GP:LawsReader 1.0  1 _N_ ("))

        // A mail app that takes it: sent straight to Gmail; a blank feedback address falls back to EMAIL.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(mail).setPackage(null),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.mail"; name = "Mail" } })
        AppInstance.tvnKeysRemote.FEED_BACK_EMAIL = ""
        tap("Contact us")
        val direct = shadowOf(app).nextStartedActivity
        // This time the mail goes straight to one app's package instead of a chooser.
        assertEquals("com.google.android.gm", direct.`package`)
        assertEquals(listOf("help@example.com"), direct.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())

        // Gmail not installed: starting the pinned mail fails, and the chooser offers the unpinned mail.
        shadowOf(app).checkActivities(true)
        // checkActivities(true) makes starting an intent with no handler throw; only the chooser
        // gets one, so the pinned mail fails and the chooser is used.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_CHOOSER),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "android"; name = "Chooser" } })
        tap("Contact us")
        @Suppress("DEPRECATION") val offered = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The mail in the chooser has no package set and uses the fallback address.
        assertEquals(null to listOf("help@example.com"), offered.`package` to offered.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }

    @Test fun tenVersionTapsOpenTheDebugScreenWhoseButtonsWork() {
        openSettings()
        // Nine taps are not enough; the tenth shows Debug.
        repeat(9) { tap("Version") }
        rule.onNodeWithText("Debug").assertDoesNotExist()
        tap("Version")
        tap("Debug")

        val prefs = PreferencesManager(app)
        // Puts expTime into the preferences file named by appConfig.pkg, so Cache Clear can be
        // seen resetting it.
        app.getSharedPreferences(AppInstance.appConfig.pkg, 0).edit().putLong("expTime", 1L).commit()
        tap("Cache Insert")
        assertEquals("someValue", AppInstance.timedCache.get("someKey"))
        val out = ByteArrayOutputStream()
        val stdout = System.out
        // Captures standard output for the read; the finally block restores it even if the tap
        // throws.
        System.setOut(PrintStream(out, true))
        try { tap("Cache Read") } finally { System.setOut(stdout) }
        assertTrue(out.toString().contains("CacheData: cache - someValue"))
        tap("Cache Clear")
        assertEquals(null, AppInstance.timedCache.get("someKey"))
        // Clearing also removes the DEBUG key.
        assertEquals(null, AppInstance.timedCache.get("DEBUG"))
        assertEquals(0L, prefs.getDataLong("expTime", 0L))

        // The button label shows its state after a newline, and turning it on shows a path
        // containing laws-debug.
        tap("DebugPathDB\nfalse")
        rule.onNodeWithText("DebugPathDB\ntrue").assertExists()
        rule.onNodeWithText("laws-debug", substring = true).assertExists()
        tap("Section Count")
        // The section count of the sample database.
        rule.onNodeWithText("10").assertExists()

        val db = File(app.filesDir, AppInstance.appConfig.IOSdb)
        // The database path is a directory here, and Delete DB removes it entirely.
        assertTrue(db.isDirectory)
        tap("Delete DB")
        assertFalse(db.exists())
    }

    @Test fun activationShowsTheUnpaidStateAndABillingErrorAfterSubscribe() {
        openSettings()
        tap("Activate")
        rule.onNodeWithText("Activate to unlock the full text of every section.").assertExists()
        // Clears earlier log entries so that only new BillingError entries count.
        ShadowLog.clear()
        tap("Activate")
        // Polls until the failed subscribe has been logged.
        TestApp.settle { ShadowLog.getLogsForTag("BillingError").isNotEmpty() }
        assertTrue(ShadowLog.getLogsForTag("BillingError").isNotEmpty())
        // The screen still shows the unpaid text after the error.
        rule.onNodeWithText("Activate to unlock the full text of every section.").assertExists()
        tap("Terms of service")
        assertTrue(webPage().contains("The yearly plan costs"))
    }

    @Test fun androidDownloaderEnqueuesTheRequest() {
        val url = "http://127.0.0.1/laws/cover.jpg"
        // Runs without launching the app, using the application context directly.
        val id = AndroidDownloader(app).downloadFile(url)
        val manager = shadowOf(app.getSystemService(DownloadManager::class.java))
        // Exactly one request is queued.
        assertEquals(1, manager.requestCount)
        val request = manager.getRequest(id)
        assertEquals(Uri.parse(url), shadowOf(request).uri)
        // The .jpg URL gives the request an image/jpeg type.
        assertEquals("image/jpeg", shadowOf(request).mimeType)
    }
}
