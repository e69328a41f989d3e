/*
 * Exercises search and bookmarks on the app started by TestApp.launch. The search helper finds
 * controls through semantics, not text: the query field is the one node with a set-text action,
 * and the scope is the radio button at a given index. Bookmark rows are read through the
 * BookmarkRepository of the activity's DownloadViewModel, on the IO dispatcher because Room
 * refuses the main thread. Waits combine compose idling with TestApp.settle polling, which stops
 * without failing at its limit, so the assertion that follows is what reports a timeout.
 */
package com.garsavel.lawsapp.ui

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import com.garsavel.lawsapp.data.model.Bookmark
import com.garsavel.lawsapp.data.model.ZSECTIONLAW
import com.garsavel.lawsapp.testing.TestApp
import com.garsavel.lawsapp.testing.viewModel
import com.garsavel.lawsapp.ui.repository.BookmarkRepository
import com.garsavel.lawsapp.ui.viewmodel.BookmarkViewModel
import com.garsavel.lawsapp.ui.viewmodel.DownloadViewModel
import com.garsavel.lawsapp.util.BookmarkUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Search scopes and law filter, bookmark toggle and list, bookmark migration. */
@RunWith(RobolectricTestRunner::class)
class SearchBookmarkTest {
    @get:Rule val rule = createEmptyComposeRule()

    private fun text(t: String) = rule.onNodeWithText(t)
    private fun icon(d: String) = rule.onNodeWithContentDescription(d)
    /**
     * Each poll lets compose go idle first, then tests the condition.
     */
    private fun waitFor(condition: () -> Boolean) = TestApp.settle { rule.waitForIdle(); condition() }
    /**
     * Uses fetchSemanticsNodes instead of an assertion, so a missing node does not throw while
     * polling.
     */
    private fun waitForText(t: String) = waitFor { rule.onAllNodesWithText(t).fetchSemanticsNodes().isNotEmpty() }

    /** Opens the search bar if needed, picks scope 0 Titles / 1 Content / 2 Section #, submits [query]. */
    private fun search(scope: Int, query: String) {
        // Opens the bar only when no text field is present, so search can be called again while
        // the bar is still open.
        if (rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isEmpty()) icon("Search").performClick()
        rule.onNode(hasSetTextAction()).performClick()
        // Radio buttons are indexed in display order: 0 Titles, 1 Content, 2 Section #.
        rule.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.RadioButton))[scope].performClick()
        // Replacement clears any earlier query, and the IME action below submits it.
        rule.onNode(hasSetTextAction()).performTextReplacement(query)
        rule.onNode(hasSetTextAction()).performImeAction()
    }

    /** Room refuses the main thread, which is the test's thread under Robolectric. */
    private fun rows(repo: BookmarkRepository) = runBlocking(Dispatchers.IO) { repo.fetchBookmarks() }

    @Test fun searchesEachScopeAndOpensAResult() {
        TestApp.launch()
        // Two characters: a toast, no search screen.
        search(0, "sh")
        // Fewer than three characters gives this toast instead of a search.
        assertEquals("Search text should be at least three characters", ShadowToast.getTextOfLatestToast())
        // No Close icon means the results screen never opened.
        icon("Close").assertDoesNotExist()

        // Titles, all laws: law 1's section 1.1 and law 2's section 1.
        search(0, "short")
        // One title match in each law.
        rule.onAllNodesWithText("Short Title").assertCountEquals(2)
        text("Section - 1.1").assertIsDisplayed()
        text("Section - 1").assertIsDisplayed()
        icon("Close").performClick()

        // Content (section text, not titles): law 2's section 1 only.
        search(1, "libraries act sets out the short")
        text("Section - 1").assertIsDisplayed()
        text("Section - 1.1").assertDoesNotExist()
        icon("Close").performClick()

        // Section number; a result opens the reader on that section.
        search(2, "2.2")
        // Only one node mentions "Section", so the number search found section 2.2 alone.
        rule.onAllNodesWithText("Section", substring = true).assertCountEquals(1)
        text("Holiday Hours").performClick()
        text("Section - 2.2").assertIsDisplayed()
        // The Up button shows the reader has opened.
        icon("Up Button").assertIsDisplayed()
    }

    @Test fun searchFromAStepXScreenKeepsToThatLaw() {
        TestApp.launch()
        // Searching from inside law 1's list limits results to law 1.
        text("Parks And Gardens Act").performClick()
        search(0, "short")
        text("Section - 1.1").assertIsDisplayed()
        text("Section - 1").assertDoesNotExist()
        rule.onAllNodesWithText("Short Title").assertCountEquals(1)
    }

    @Test fun bookmarksASectionListsOpensAndRemovesIt() {
        val scenario = TestApp.launch()
        val bookmarks = scenario.viewModel<BookmarkViewModel>()
        // Rows are read through the repository held by the DownloadViewModel.
        val repo = scenario.viewModel<DownloadViewModel>().bookmarkRepository
        text("Public Libraries Act").performClick()
        text("Borrowing").performClick()
        icon("Bookmark").performClick()
        // The bookmark is saved in the background; this flag shows when it is done.
        waitFor { bookmarks.isBookmarkPresent.value }
        // The row's key and order for law 2's section 2.
        assertEquals(listOf("A2-S2" to 8), rows(repo).map { it.zzHS to it.cOrder })

        icon("Back to Top Level").performClick()
        icon("Bookmarks").performClick()
        // The bookmarks list fills after it opens, so the test waits for the row.
        waitForText("Borrowing")
        text("Short Title").assertDoesNotExist()
        text("Borrowing").performClick()
        text("Section - 2").assertIsDisplayed()
        // Opening the section from the list reloads the flag before the star is tapped to remove
        // it.
        waitFor { bookmarks.isBookmarkPresent.value }
        icon("Bookmark").performClick()
        waitFor { !bookmarks.isBookmarkPresent.value }
        assertTrue(rows(repo).isEmpty())
        icon("Up Button").performClick()
        // Once the only bookmark is gone the list shows its empty text.
        waitForText("No bookmarks")
        text("Borrowing").assertDoesNotExist()
    }

    @Test fun secondDownloadMigratesMatchedBookmarksAndDropsTheRest() {
        val scenario = TestApp.launch()
        val repo = scenario.viewModel<DownloadViewModel>().bookmarkRepository
        // Built from an empty ZSECTIONLAW, then the fields that migration matches on are set.
        fun bm(zzHS: String, law: Int, index: String, desc: String, cOrder: Int): Bookmark =
            BookmarkUtil.buildBookmarkObj(ZSECTIONLAW())
                .copy(zzHS = zzHS, cOrderStepOne = law, dIndex = index, fDesc = desc, cOrder = cOrder)
        runBlocking(Dispatchers.IO) {
            repo.upsertBookmark(bm("A2-S3", 2, "3", "RETURNS AND FINES", 99)) // by zzHS
            repo.upsertBookmark(bm("old-1", 1, "2.2", "HOLIDAY HOURS", 1))    // by law, index and title
            repo.upsertBookmark(bm("old-2", 2, "4", "RENAMED", 1))            // by law and index
            repo.upsertBookmark(bm("old-3", 1, "1", "SHORT TITLE", 7))        // index and title exist in law 2 only
        }
        // All four rows are in place before the download starts.
        assertEquals(4, rows(repo).size)

        icon("Settings").performClick()
        text("Update database").performScrollTo().performClick()
        text("Update database").performClick()
        // Polls until migration has removed at least one row.
        waitFor { rows(repo).size < 4 }

        val after = rows(repo)
        // After the download, A2-S3 keeps its key with new order 9; old-1 and old-2 are rekeyed to
        // A1-S2.2 and A2-S4; old-3 is dropped because its index and title only exist in law 2.
        assertEquals(listOf("A1-S2.2" to 5, "A2-S3" to 9, "A2-S4" to 10), after.map { it.zzHS to it.cOrder })
        assertEquals(listOf(1, 2, 2), after.map { it.cOrderStepOne })
        // Every row that remains has iExtra3 equal to 1.
        assertFalse(after.any { it.iExtra3 != 1 })
    }
}
