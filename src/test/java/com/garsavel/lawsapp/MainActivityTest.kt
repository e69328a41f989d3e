package com.garsavel.lawsapp

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import com.garsavel.lawsapp.app.AppInstance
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
        assertEquals("LawsSample", AppInstance.appConfig.IOSdb)
        rule.onNodeWithText("PARKS AND GARDENS ACT", substring = true, ignoreCase = true).assertExists()
    }
}
