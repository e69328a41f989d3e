/*
 * Drives the section reader of the app started by TestApp.launch on sample content: each test
 * first calls open() to tap from the step-one list into law 1's first section, then works the
 * reader's controls. Results are checked in four places: the compose tree, the LawsViewModel's
 * current section, the HTML that Robolectric's ShadowWebView recorded from the last
 * loadDataWithBaseURL call, and what the app hands to the platform (preferences, the bookmark
 * database, started intents). The two shadow classes declared inside act only in the print test
 * that names them in @Config, and one of them collects job names in a companion list that the test
 * empties first.
 */
package com.garsavel.lawsapp.ui

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintJob
import android.print.PrintManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.room.Room
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.garsavel.lawsapp.MainActivity
import com.garsavel.lawsapp.data.datasource.BookmarkDatabase
import com.garsavel.lawsapp.testing.SampleContent
import com.garsavel.lawsapp.testing.TestApp
import com.garsavel.lawsapp.testing.viewModel
import com.garsavel.lawsapp.testing.webViews
import com.garsavel.lawsapp.ui.viewmodel.LawsViewModel
import com.garsavel.lawsapp.util.PreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWebView

/** The section reader on the sample database, unpaid. */
@RunWith(RobolectricTestRunner::class)
class ReaderTest {
    /**
     * An empty compose rule, because the activity is launched by TestApp.launch and the rule
     * attaches to whatever it composes.
     */
    @get:Rule val rule = createEmptyComposeRule()
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Set only by open(), so every helper that reads it needs open() to have run first in the same
     * test.
     */
    private lateinit var scenario: ActivityScenario<MainActivity>

    /** Starts the app and taps through step one, chapter and section lists into the reader. */
    private fun open(fontSize: Int? = null) {
        scenario = TestApp.launch()
        // Written after launch but before the reader opens, so the reader starts from this stored
        // size; null leaves the preference as it is.
        fontSize?.let { PreferencesManager(app).saveDataInt("fontSize", it) }
        // Matched ignoring case because the list shows "Parks And Gardens Act"; the waitForIdle
        // after each tap lets the next list compose before its node is looked up.
        listOf("Parks and Gardens Act", "General Provisions", "Short Title").forEach {
            rule.onNodeWithText(it, ignoreCase = true).performClick()
            rule.waitForIdle()
        }
    }

    /**
     * Runs block on the main thread and returns its result; the cast is unchecked because result
     * starts as null, so a nullable T passes through as null.
     */
    private fun <T> onActivity(block: (MainActivity) -> T): T {
        var result: T? = null
        scenario.onActivity { result = block(it) }
        @Suppress("UNCHECKED_CAST") return result as T
    }

    /** The reader's page WebView (every page shows the current section's HTML). */
    private fun page(): WebView = onActivity { webViews(it.window.decorView).first() }

    /**
     * Only the latest load is kept, so after a section change this returns the new section's HTML.
     */
    private fun pageHtml(): String = shadowOf(page()).lastLoadDataWithBaseURL.data

    /**
     * The ZCORDER of the view model's current section, which these tests use as its position: 1
     * for the first section.
     */
    private fun shownSection(): Int = scenario.viewModel<LawsViewModel>().zSectionLaw.value.ZCORDER

    /**
     * Checks that three things agree: the title node on screen, the view model's section order and
     * the page's h4 heading; waitForIdle first so the click's recomposition and page load have
     * landed.
     */
    private fun assertShows(title: String, cOrder: Int) {
        rule.waitForIdle()
        rule.onNodeWithText(title).assertExists()
        assertEquals(cOrder, shownSection())
        assertTrue(pageHtml().contains("<h4>$title</h4>"))
    }

    @Test fun sectionOpensWithBreadcrumbTitleAndTextCutWithActivationLink() {
        open()
        assertShows("Section - 1.1", 1)
        val html = pageHtml()
        // The breadcrumb puts the law heading first, then the chapter as a list item.
        assertTrue(html.contains("<h3>1 - Parks And Gardens Act</h3><ul><h5><li>Chapter 1 - General Provisions</li>"))
        assertTrue(html.contains("<h5>Short Title</h5>"))
        // Handed over as text, not URL-encoded data whose CSS colours' "#" would end the page.
        assertTrue(html.contains("a {color: #0d4594;}"))
        val full = scenario.viewModel<LawsViewModel>().zSecDesc.value.DESC
        // Builds what the unpaid page should keep: the "//SECTION?STPO" links gain the lawid
        // scheme, then the last seventh of the length is dropped, so a 700-character text keeps
        // its first 600.
        val kept = full.replace("//SECTION?STPO", "lawid://SECTION?STPO").let { it.substring(0, it.length - it.length / 7) }
        assertTrue(html.contains(kept + "<i>......"))
        assertTrue(html.contains("href=inapp://"))
        // The tail of the full text must be missing, which shows the cut was made.
        assertFalse(html.contains(full.takeLast(200)))
    }

    @Test fun nextPreviousAndSwipeLoadNeighboursAndStopAtBothEnds() {
        open()
        // On the first section there is no Previous button.
        rule.onNodeWithContentDescription("Previous").assertDoesNotExist()
        rule.onNodeWithContentDescription("Next").performClick()
        assertShows("Section - 1.2", 2)
        rule.onNodeWithContentDescription("Previous").performClick()
        assertShows("Section - 1.1", 1)
        // A left swipe does the same as Next.
        rule.onRoot().performTouchInput { swipeLeft() }
        assertShows("Section - 1.2", 2)
        // Next has already moved to order 2, so SECTION_COUNT - 2 more taps reach the last
        // section; with a count of 5, three taps go from 2 to 5.
        repeat(SampleContent.SECTION_COUNT - 2) { rule.onNodeWithContentDescription("Next").performClick(); rule.waitForIdle() }
        assertShows("Section - 4", SampleContent.SECTION_COUNT)
        rule.onNodeWithContentDescription("Next").assertDoesNotExist()
        // On the last section a swipe leaves it in place, just as Next is gone.
        rule.onRoot().performTouchInput { swipeLeft() }
        assertShows("Section - 4", SampleContent.SECTION_COUNT)
    }

    @Test fun fontButtonsStepTheStoredSizeWithinBoundsOnTheSameSection() {
        val prefs = { PreferencesManager(app).getDataInt("fontSize", 0) }
        open(fontSize = 300)
        // From 300, one step of 10 gives 310, stored and applied as the WebView's textZoom.
        rule.onNodeWithContentDescription("Font Increase").performClick()
        assertShows("Section - 1.1", 1)
        assertEquals(310, prefs())
        assertEquals(310, page().settings.textZoom)
        // A second increase leaves 310 stored, so 310 is where increases stop.
        rule.onNodeWithContentDescription("Font Increase").performClick()
        assertShows("Section - 1.1", 1)
        assertEquals(310, prefs())

        // Written straight into preferences; the Next tap loads the following section, so the
        // decrease below starts from 120.
        PreferencesManager(app).saveDataInt("fontSize", 120)
        rule.onNodeWithContentDescription("Next").performClick()
        assertShows("Section - 1.2", 2)
        rule.onNodeWithContentDescription("Font Decrease").performClick()
        assertShows("Section - 1.2", 2)
        assertEquals(110, prefs())
        // 110 stays after a second decrease, so that is where decreases stop.
        rule.onNodeWithContentDescription("Font Decrease").performClick()
        assertShows("Section - 1.2", 2)
        assertEquals(110, prefs())
    }

    @Test fun breadcrumbToggleRemovesAndRestoresTheBreadcrumb() {
        open()
        rule.onNodeWithContentDescription("Expand/Compress").performClick()
        assertShows("Section - 1.1", 1)
        // The two reads use opposite defaults (false here, true below), so each one would fail if
        // the key were never written.
        assertTrue(PreferencesManager(app).getDataBool("BREAD_CRUMB_OFF", false))
        assertFalse(pageHtml().contains("<h3>"))
        rule.onNodeWithContentDescription("Expand/Compress").performClick()
        rule.waitForIdle()
        assertFalse(PreferencesManager(app).getDataBool("BREAD_CRUMB_OFF", true))
        assertTrue(pageHtml().contains("<h3>1 - Parks And Gardens Act</h3>"))
    }

    @Test fun starTogglesTheSectionBookmark() {
        open()
        // A second Room handle on the "bookme_db" database lets the test see the rows the app
        // writes; main-thread queries are allowed because the test runs on the main thread.
        val dao = Room.databaseBuilder(app, BookmarkDatabase::class.java, "bookme_db").allowMainThreadQueries().build().dao
        rule.onNodeWithContentDescription("Bookmark").performClick()
        // The click does not wait for the insert, so the test polls with settle, which gives up
        // after 20 seconds.
        TestApp.settle { dao.getBookmarks().isNotEmpty() }
        assertEquals(listOf("A1-S1.1" to 1), dao.getBookmarks().map { it.zzHS to it.cOrder })
        // Lets the star recompose with the saved bookmark before the second tap removes it.
        rule.waitForIdle()
        rule.onNodeWithContentDescription("Bookmark").performClick()
        TestApp.settle { dao.getBookmarks().isEmpty() }
        assertTrue(dao.getBookmarks().isEmpty())
    }

    @Test fun shareSendsTheCurrentSectionsSubjectAndHtml() {
        open()
        rule.onNodeWithContentDescription("Next").performClick()
        assertShows("Section - 1.2", 2)
        rule.onNodeWithContentDescription("Share").performClick()
        // Takes the most recent intent the application started.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION") val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/html", send.type)
        // The subject is the law's order, " - ", and the section title.
        assertEquals("1 - Section - 1.2", send.getStringExtra(Intent.EXTRA_SUBJECT))
        val text = send.getCharSequenceExtra(Intent.EXTRA_TEXT).toString()
        assertTrue(text.contains("sets out the definitions"))
    }

    /** The system print service, recording the jobs handed to it. */
    @Implements(PrintManager::class)
    class RecordingPrintManager {
        /**
         * Records the job name and returns no job, so nothing is printed.
         */
        @Implementation
        fun print(name: String, adapter: PrintDocumentAdapter?, attributes: PrintAttributes?): PrintJob? = null.also { jobs += name }
        /**
         * Lives in the companion, so it outlasts a test; the print test clears it before use.
         */
        companion object { val jobs = mutableListOf<String>() }
    }

    /** A WebView engine that finishes loading HTML it is given. */
    @Implements(WebView::class)
    class LoadingWebView : ShadowWebView() {
        @Implementation
        override fun loadDataWithBaseURL(baseUrl: String?, data: String?, mimeType: String?, encoding: String?, historyUrl: String?) {
            // Runs the client's page-load callbacks before the load is recorded, so code that
            // waits for a finished page can go on.
            performSuccessfulPageLoadClientCallbacks()
            super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
        }
    }

    /**
     * The shadows apply to this test only.
     */
    @Config(shadows = [RecordingPrintManager::class, LoadingWebView::class])
    @Test fun printHandsTheCurrentSectionToThePrintService() {
        RecordingPrintManager.jobs.clear()
        open()
        rule.onNodeWithContentDescription("Next").performClick()
        assertShows("Section - 1.2", 2)
        rule.onNodeWithContentDescription("Print").performClick()
        // Polls because the job is handed over only after the page load callbacks run.
        TestApp.settle { RecordingPrintManager.jobs.isNotEmpty() }
        // The job name has the same form as the share subject.
        assertEquals(listOf("1 - Section - 1.2"), RecordingPrintManager.jobs)
    }

    /**
     * Calls the page client's shouldOverrideUrlLoading directly with a hand-built request, as a
     * tapped link would, and returns whether the app took the URL itself.
     */
    private fun click(url: String): Boolean = onActivity {
        val view = webViews(it.window.decorView).first()
        shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
    }

    /**
     * The single WebView in the latest dialog; single() fails if that dialog has none or more than
     * one.
     */
    private fun sheet(): ShadowWebView {
        rule.waitForIdle()
        return shadowOf(webViews(ShadowDialog.getLatestDialog().window!!.decorView).single())
    }

    @Test fun linksOpenTheSheetWithTheLinkedSectionOrTheUrl() {
        open()
        assertTrue(pageHtml().contains("href=\"lawid://SECTION?STPO=2\""))
        // The activation link is taken by the app but opens no dialog.
        assertTrue(click("inapp://GO_TO_PLY_STORE"))
        rule.waitForIdle()
        assertEquals(null, ShadowDialog.getLatestDialog())
        assertTrue(click("lawid://SECTION?STPO=2"))
        val linked = sheet().lastLoadDataWithBaseURL.data
        assertTrue(linked.contains("<h4>Section - 1.2</h4>"))
        assertTrue(linked.contains("sets out the definitions"))
        // Opening the linked section in the sheet leaves the reader on section 1.1.
        assertShows("Section - 1.1", 1)
        assertTrue(click(SampleContent.HTTP_LINK))
        // A web link is loaded by URL rather than as HTML.
        assertEquals(SampleContent.HTTP_LINK, sheet().lastLoadedUrl)
    }
}
