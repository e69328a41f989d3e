/*
 * Reads the sample law database through the same view models the screens use, taken from a
 * launched activity with the viewModel helper. It checks each kind of query: the step lists level
 * by level, single sections by several keys, section texts and the three search scopes. The last
 * test builds the repository by hand from AppModule with no app launched, so every query must fall
 * back to its empty answer.
 */
package com.garsavel.lawsapp.data

import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import com.garsavel.lawsapp.app.AppInstance
import com.garsavel.lawsapp.data.service.LawDataServiceImpl
import com.garsavel.lawsapp.di.AppModule
import com.garsavel.lawsapp.testing.SampleContent
import com.garsavel.lawsapp.testing.TestApp
import com.garsavel.lawsapp.testing.viewModel
import com.garsavel.lawsapp.ui.repository.LawsRepository
import com.garsavel.lawsapp.ui.viewmodel.DownloadViewModel
import com.garsavel.lawsapp.ui.viewmodel.LawsViewModel
import com.garsavel.lawsapp.ui.viewmodel.SearchViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The law data as the screens get it: the activity's Hilt view models over the singleton
 * LawsRepository -> LawDataServiceImpl -> LawDataSource, on the sample database.
 */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    @get:Rule val rule = createEmptyComposeRule()

    @Test fun stepListsFollowZonextThroughEveryLevelToTheSections() {
        // deep adds the third law, whose rows run through all nine levels. The other tests use the
        // two-law database.
        val laws = TestApp.launch(deep = true).viewModel<LawsViewModel>()
        val stepOne = laws.getStepOne()!!
        assertEquals(SampleContent.LAW_TITLES + SampleContent.DEEP_LAW_TITLE, stepOne.map { it.ZFCODEDESC })
        // ZONEXT tells which level a row opens next. Law 1 opens its chapters with 2, law 2 opens
        // its sections directly with 10, and law 3 also opens level two.
        assertEquals(listOf(1 to 2, 2 to 10, 3 to 2), stepOne.map { it.ZCORDER to it.ZONEXT })
        // Law 1: its chapters (level 2) lead to sections by ZS2; law 2 leads straight to its own by ZS1.
        val chapters = laws.getStepXList(2, 1)
        assertEquals(SampleContent.CHAPTER_TITLES, chapters.map { it.ZFCODEDESC })
        assertEquals(listOf(1 to 10, 2 to 10), chapters.map { it.ZCORDER to it.ZONEXT })
        // getSectionsList takes a level and the ZCORDER of a row at that level. Level 2 with
        // chapter 2 gives sections 4 to 6, and level 1 with law 2 gives sections 7 to 10.
        assertEquals(listOf(4, 5, 6), laws.getSectionsList(2, chapters[1].ZCORDER).map { it.ZCORDER })
        assertEquals(listOf(7, 8, 9, 10), laws.getSectionsList(1, 2).map { it.ZCORDER })
        // Law 3: one row per level, each naming the next level, level nine's naming the sections.
        var parent = 3
        // Each step passes the found row's ZCORDER on as the next parent. Law 3 leads to level
        // two's row 3, which leads to level three's row 3, then to rows 4 to 9, so the sections
        // are asked for under parent 9.
        for (level in 2..9) {
            val row = laws.getStepXList(level, parent).single()
            assertEquals("LEVEL $level" to level + 1, row.ZFCODEDESC to row.ZONEXT)
            parent = row.ZCORDER
        }
        val section = laws.getSectionsList(9, parent).single()
        assertEquals(11, section.ZCORDER)
        assertEquals(SampleContent.DEEP_LAW_TITLE, section.ZSEC1?.ZFCODEDESC)
        // Section 11 holds a reference to its row at every level, so all eight level titles read
        // straight off it.
        assertEquals((2..9).map { "LEVEL $it" }, with(section) {
            listOf(ZSEC2?.ZFCODEDESC, ZSEC3?.ZFCODEDESC, ZSEC4?.ZFCODEDESC, ZSEC5?.ZFCODEDESC,
                ZSEC6?.ZFCODEDESC, ZSEC7?.ZFCODEDESC, ZSEC8?.ZFCODEDESC, ZSEC9?.ZFCODEDESC)
        })
    }

    @Test fun sectionsByOrderHsCodeAndIndexWithTheirDescriptionAndCount() {
        val scenario = TestApp.launch()
        val laws = scenario.viewModel<LawsViewModel>()
        val repository = scenario.viewModel<DownloadViewModel>().lawsRepository
        // sectionCount counts the ten sections of the two-law database.
        assertEquals(SampleContent.SECTION_COUNT, laws.sectionCount)

        val section = laws.getSectionLawDesc(5)
        // The lookup also publishes its result: zSectionLaw holds the very object returned.
        assertSame(section, laws.zSectionLaw.value)
        assertEquals("A1-S2.2", section.ZZHS)
        assertEquals(SampleContent.LAW_TITLES[0] to SampleContent.CHAPTER_TITLES[1],
            section.ZSEC1?.ZFCODEDESC to section.ZSEC2?.ZFCODEDESC)
        assertEquals(9, laws.getSectionByZZHS("A2-S3").ZCORDER)
        // A lookup that misses gives an object with ZCORDER 0 rather than null.
        assertEquals(0 to 0, laws.getSectionByZZHS("A9-S9").ZCORDER to laws.getSectionByCOrder(99).ZCORDER)
        // The result follows ZCORDER, not the order of the given list, and an empty list gives an
        // empty result.
        assertEquals(listOf(2, 9), laws.getSectionsListByCOrders(listOf(9, 2)).map { it.ZCORDER })
        assertEquals(0, laws.getSectionsListByCOrders(emptyList()).size)

        // Index lookups stay within the step-one law; the description must match as well.
        assertEquals(9, repository.fetchSectionByIndex(2, zDSECINDEX = "3")?.ZCORDER)
        assertNull(repository.fetchSectionByIndex(1, zDSECINDEX = "3"))
        // Index and description must both match. Index "1" with SHORT TITLE is section 7, while
        // BORROWING belongs to index "2".
        assertEquals(7, repository.fetchSectionByIndexDesc(2, zDSECINDEX = "1", zFCODEDESC = "SHORT TITLE")?.ZCORDER)
        assertNull(repository.fetchSectionByIndexDesc(2, zDSECINDEX = "1", zFCODEDESC = "BORROWING"))

        val description = laws.getSecDescription(3)
        assertSame(description, laws.zSecDesc.value)
        assertEquals(3 to "APPLICATION", description.PK to description.HEAD)
        assertTrue(description.DESC.contains("sets out the application"))
        // A missing description comes back as an object with PK 0, not null.
        assertEquals(0, laws.getSecDescription(99).PK)
    }

    @Test fun searchEachScopeWithAndWithoutALawFilter() {
        val search = TestApp.launch().viewModel<SearchViewModel>()
        // srcScope on AppInstance picks what is searched: 0 titles, 1 section texts, 2 indexes.
        // Each search therefore sets the scope first, and lawId 0 searches every law.
        fun find(scope: Int, text: String, lawId: Int): List<Int>? {
            AppInstance.srcScope = scope
            return search.onSearchTextChange(text, lawId)?.map { it.ZCORDER }
        }
        assertEquals(listOf(1, 7), find(0, "short TITLE", 0))
        assertEquals(listOf(7), find(0, "short title", 2))
        assertEquals(emptyList<Int>(), find(0, "section 1.2", 0))
        // Content: the link text "section 1.2" is in the texts of sections 1 and 3 only.
        assertEquals(listOf(1, 3), find(1, "SECTION 1.2", 0))
        assertEquals(emptyList<Int>(), find(1, "section 1.2", 2))
        assertEquals(listOf(7), find(1, "sets out the short title", 2))
        assertEquals(emptyList<Int>(), find(1, "no such words", 0))
        // Index search matches on containing the text. "1" hits 1.1, 1.2, 1.3, 2.1 and law 2's
        // "1", which are sections 1, 2, 3, 4 and 7.
        assertEquals(listOf(1, 2, 3, 4, 7), find(2, "1", 0))
        assertEquals(listOf(7), find(2, "1", 2))
    }

    @Test fun withoutRealmConfigsEveryQueryAnswersNoData() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The repository is built straight from AppModule's data source without a launch, so it
        // has no Realm configurations to open.
        val repository = LawsRepository(LawDataServiceImpl(AppModule().providesDatabaseSource(context), context))
        assertEquals(0, repository.sectionCount)
        // Sizes can't be negative, so a sum of 0 shows that all five lists are empty.
        assertEquals(0, repository.fetchOne().size + repository.fetch2(1).size + repository.fetch9(1).size +
            repository.fetchSectionList(1, 1).size + repository.fetchSectionListByCOrders(listOf(1)).size)
        assertEquals(0 to 0, repository.fetchSectionByCOrder(1).ZCORDER to repository.fetchSectionByZZHS("A1-S1.1").ZCORDER)
        assertNull(repository.fetchSectionByIndex(1, zDSECINDEX = "1.1"))
        assertNull(repository.fetchSectionByIndexDesc(1, zDSECINDEX = "1.1", zFCODEDESC = "SHORT TITLE"))
        assertEquals(0, repository.getSectionDescription(1).PK)
        for (scope in 0..2) {
            AppInstance.srcScope = scope
            // A null search result counts as no data.
            assertEquals(0, repository.searchSections("title", 0)?.size ?: 0)
        }
        // srcScope lives on the global AppInstance, so it is put back to the title scope for the
        // tests that follow.
        AppInstance.srcScope = 0
    }
}
