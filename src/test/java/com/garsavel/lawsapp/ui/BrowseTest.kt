package com.garsavel.lawsapp.ui

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import com.garsavel.lawsapp.app.AppInstance
import com.garsavel.lawsapp.app.THEME
import com.garsavel.lawsapp.testing.SampleContent
import com.garsavel.lawsapp.testing.TestApp
import com.garsavel.lawsapp.ui.viewmodel.LawsViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.Calendar

/** Browsing levels, header row, back/home, UPDATE, theme toggle, home tabs. */
@RunWith(RobolectricTestRunner::class)
class BrowseTest {
    @get:Rule val rule = createEmptyComposeRule()

    private fun text(t: String) = rule.onNodeWithText(t)
    private fun icon(d: String) = rule.onNodeWithContentDescription(d)

    @Test fun tapsThroughLevelsToTheReaderAndBackHome() {
        TestApp.launch()
        // Header row: content info and edition; it takes no tap. Remote vr equals contentVersion: no UPDATE.
        text("Sample Laws").assertIsDisplayed()
        text("${Calendar.getInstance().get(Calendar.YEAR)} Edition").assertIsDisplayed().performClick()
        text("UPDATE").assertDoesNotExist()
        icon("Bookmarks").assertIsDisplayed()

        // Law 1 (ZONEXT 2) -> its chapters -> chapter 2 (ZONEXT 10) -> its sections only.
        text("Parks And Gardens Act").performClick()
        text("General Provisions").assertIsDisplayed()
        text("Opening Hours").performClick()
        text("Temporary Closure").assertIsDisplayed()
        text("Daily Hours").assertIsDisplayed()
        text("Definitions").assertDoesNotExist()
        text("Holiday Hours").performClick()
        text("Section - 2.2").assertIsDisplayed()
        text("Daily Hours").assertDoesNotExist()

        // Back: reader -> sections -> chapters; Home -> step one.
        icon("Up Button").performClick()
        text("Daily Hours").assertIsDisplayed()
        icon("Close").performClick()
        text("General Provisions").assertIsDisplayed()
        icon("Home").performClick()
        text("Sample Laws").assertIsDisplayed()

        // Law 2 has ZONEXT 10: straight to its sections 7-10, no chapters; Home from there.
        text("Public Libraries Act").performClick()
        text("Borrowing").assertIsDisplayed()
        text("Reading Rooms").assertIsDisplayed()
        text("Daily Hours").assertDoesNotExist()
        text("General Provisions").assertDoesNotExist()
        icon("Home").performClick()
        text("Sample Laws").assertIsDisplayed()
    }

    @Test fun updateShowsOnlyForANewerRemoteVersionAndLeadsToTheDownload() {
        TestApp.launch(vr = "2")
        // The next download brings content version 3, newer than the remote 2: no UPDATE afterwards.
        SampleContent.writeZip(File(TestApp.content, SampleContent.PATH), TestApp.DB_NAME, contentVersion = "3")
        text("UPDATE").performClick()
        text("A new version of the law database is available.").assertIsDisplayed()
        icon("Close").performClick()
        text("UPDATE").performClick()
        text("Update database").performClick()
        // The download screen fetches the new zip and pops back to the step-one list.
        TestApp.settle { rule.waitForIdle(); AppInstance.contentInfo.contentVersion == "3" }
        assertEquals("3", AppInstance.contentInfo.contentVersion)
        text("Sample Laws").assertIsDisplayed()
        text("UPDATE").assertDoesNotExist()
    }

    @Test fun themeIconFlipsBetweenLightAndDark() {
        val scenario = TestApp.launch()
        var vm: LawsViewModel? = null
        scenario.onActivity { vm = ViewModelProvider(it)[LawsViewModel::class.java] }
        assertEquals(THEME.DEFAULT, vm!!.theme.value)
        // The system is light here, so the first tap leaves DEFAULT for DARK.
        val seen = (1..3).map { icon("Theme").performClick(); vm!!.theme.value }
        assertEquals(listOf(THEME.DARK, THEME.LIGHT, THEME.DARK), seen)
    }

    @Test fun homeBottomBarSwitchesBetweenStepOneAndSettings() {
        TestApp.launch()
        icon("Settings").performClick().assertIsSelected()
        text("Privacy Policy").assertIsDisplayed()
        text("Parks And Gardens Act").assertDoesNotExist()
        icon("Home").performClick().assertIsSelected()
        text("Parks And Gardens Act").assertIsDisplayed()
        text("Privacy Policy").assertDoesNotExist()
    }
}
