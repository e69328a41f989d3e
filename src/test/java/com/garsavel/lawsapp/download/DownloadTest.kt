/*
 * Drives the database download both as a first run meets it and as DownloadViewModel performs it
 * on demand. Zips are served from folders under TestApp.content. Tests fill or empty those folders
 * with SampleContent.writeZip, deleteRecursively or hand-built zips to make a cloud path succeed
 * or fail. Results are read from the screen, waiting with TestApp.settle until a text shows, or
 * from the message each download passes to its callback, gathered in a list. The last two tests
 * call unzip and LawsUtil.isDBFileValid directly on files laid out in the app's files folder.
 */
package com.garsavel.lawsapp.download

import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.garsavel.lawsapp.app.AppInstance
import com.garsavel.lawsapp.app.CLOUD
import com.garsavel.lawsapp.testing.SampleContent
import com.garsavel.lawsapp.testing.TestApp
import com.garsavel.lawsapp.testing.viewModel
import com.garsavel.lawsapp.ui.viewmodel.DownloadViewModel
import com.garsavel.lawsapp.util.LawsUtil
import java.io.File
import java.io.RandomAccessFile
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DownloadTest {
    @get:Rule val rule = createEmptyComposeRule()

    private val context: Context get() = ApplicationProvider.getApplicationContext()
    /**
     * The name every served zip is written under, matching writeZip's `<dbName>.zip`.
     */
    private val zipName = TestApp.DB_NAME + ".zip"

    /**
     * Returns a Boolean instead of asserting, so it can serve both as a settle condition and in
     * assertFalse.
     */
    private fun shown(text: String) =
        rule.onAllNodesWithText(text, substring = true, ignoreCase = true).fetchSemanticsNodes().isNotEmpty()

    /** No database: home sends to the download, which installs the zip served only under [source]'s path. */
    private fun firstRunReachesTheStepOneList(source: String, path: String) {
        TestApp.launch(installDatabase = false, source = source)
        // The SOURCE named in the remote config picks both the storage path and the CLOUD value.
        assertEquals(path to CLOUD.valueOf(source), LawsUtil.getDownloadFromRootLocation().run { first to second })
        TestApp.settle { shown(SampleContent.LAW_TITLES[0]) }
        assertTrue(LawsUtil.isDBFileValid(context))
        assertEquals(SampleContent.SECTION_COUNT, AppInstance.sectionCount)
        SampleContent.LAW_TITLES.forEach { rule.onNodeWithText(it, substring = true, ignoreCase = true).assertExists() }
        // A finished download leaves no retry button behind.
        assertFalse(shown("Retry Download"))
    }

    @Test fun firstRunDownloadsThroughAwsToTheStepOneList() = firstRunReachesTheStepOneList("AWS", SampleContent.PATH)

    @Test fun firstRunDownloadsThroughGpcWhenTheSourceIsGpc() = firstRunReachesTheStepOneList("GPC", SampleContent.GPC_PATH)

    @Test fun aMissingZipOffersRetryAndTheThirdFailureSwitchesToTheOtherCloud() {
        TestApp.launch(installDatabase = false, serveZip = false)
        // Only the GPC path serves the zip: the AWS attempts fail until the retry switches cloud.
        SampleContent.writeZip(File(TestApp.content, SampleContent.GPC_PATH), TestApp.DB_NAME)
        // Each of three failures shows Retry Download without reaching home. The click after the
        // third one leads to the GPC path, where the zip waits.
        repeat(3) { retry ->
            TestApp.settle { shown("Retry Download") }
            assertFalse("home after $retry retries", shown(SampleContent.LAW_TITLES[0]))
            rule.onNodeWithText("Retry Download").performClick()
        }
        TestApp.settle { shown(SampleContent.LAW_TITLES[0]) }
        assertTrue(shown(SampleContent.LAW_TITLES[0]))
        assertTrue(LawsUtil.isDBFileValid(context))
    }

    @Test fun aSecondDownloadWithinTheCacheTimeIsSkippedUnlessDebugIsOn() {
        val scenario = TestApp.launch(installDatabase = false)
        TestApp.settle { shown(SampleContent.LAW_TITLES[0]) }
        // The served AWS zip is removed after the first download, so any download that actually
        // runs now must fail.
        File(TestApp.content, SampleContent.PATH).deleteRecursively()
        val answers = mutableListOf<String>()
        val viewModel = scenario.viewModel<DownloadViewModel>()
        scenario.onActivity {
            viewModel.downloadFromAWSStorage(it, SampleContent.PATH, zipName) { _, msg -> answers += msg }
            viewModel.downloadFromGPCStorage(it, SampleContent.GPC_PATH, zipName) { _, msg -> answers += msg }
        }
        // Within the cache time both clouds answer NA without downloading, and both answers are
        // there without settling.
        assertEquals(listOf("NA", "NA"), answers)
        // The DEBUG entry in timedCache lifts the skip. The AWS download now runs, finds no zip
        // and reports ERROR, while the installed database stays valid.
        AppInstance.timedCache.put("DEBUG", "DEBUG")
        scenario.onActivity { viewModel.downloadFromAWSStorage(it, SampleContent.PATH, zipName) { _, msg -> answers += msg } }
        TestApp.settle { answers.size == 3 }
        assertTrue(answers.toString(), answers.getOrElse(2) { "" }.startsWith("ERROR"))
        assertTrue(LawsUtil.isDBFileValid(context))
    }

    @Test fun aZipThatCannotBeWrittenIsReportedAsAFailureOnBothClouds() {
        val scenario = TestApp.launch()
        // DEBUG keeps both downloads below from being skipped by the cache time.
        AppInstance.timedCache.put("DEBUG", "DEBUG")
        // "x" is written as a file, so "x/y" below it can't be.
        listOf(SampleContent.PATH, SampleContent.GPC_PATH).forEach { path ->
            ZipOutputStream(File(TestApp.content, "$path/$zipName").apply { parentFile!!.mkdirs() }.outputStream()).use { out ->
                listOf("${TestApp.DB_NAME}/", "${TestApp.DB_NAME}/x", "${TestApp.DB_NAME}/x/y").forEach { name ->
                    out.putNextEntry(ZipEntry(name))
                    // Names ending in / are folder entries and get no data.
                    if (!name.endsWith("/")) out.write(name.toByteArray())
                    out.closeEntry()
                }
            }
        }
        val answers = mutableListOf<String>()
        val viewModel = scenario.viewModel<DownloadViewModel>()
        scenario.onActivity {
            viewModel.downloadFromAWSStorage(it, SampleContent.PATH, zipName) { _, msg -> answers += msg }
            viewModel.downloadFromGPCStorage(it, SampleContent.GPC_PATH, zipName) { _, msg -> answers += msg }
        }
        // Each cloud finds a zip whose x/y entry can't be created below the file x, and each must
        // answer with a message starting with ERROR.
        TestApp.settle { answers.size == 2 }
        assertEquals(answers.toString(), listOf(true, true), answers.map { it.startsWith("ERROR") })
    }

    @Test fun unzipSkipsEntriesOutsideTheFolderAndMacMetadata() {
        val viewModel = TestApp.launch().viewModel<DownloadViewModel>()
        val files = context.filesDir
        // files2 is created beside the files folder first. An escaping entry would then find its
        // target folder in place, so its absence proves the entry was skipped.
        File(files.parentFile, "files2").mkdirs()
        val zip = File.createTempFile("entries", ".zip")
        ZipOutputStream(zip.outputStream()).use { out ->
            listOf("db/", "db/a.lo", "db/.DS_Store", "__MACOSX/", "__MACOSX/._a.lo", "../outside.txt", "../files2/x")
                .forEach { name ->
                    out.putNextEntry(ZipEntry(name))
                    if (!name.endsWith("/")) out.write(name.toByteArray())
                    out.closeEntry()
                }
        }
        // Of all the entries, only db/a.lo lies inside the target folder and isn't Mac metadata.
        viewModel.unzip(zip, files.absolutePath)
        assertEquals("db/a.lo", File(files, "db/a.lo").readText())
        assertFalse(File(files, "db/.DS_Store").exists())
        assertFalse(File(files, "__MACOSX/._a.lo").exists())
        assertFalse(File(files.parentFile, "outside.txt").exists())
        assertFalse(File(files.parentFile, "files2/x").exists())
    }

    @Test fun dbFileIsValidOnlyAboveBothSizeThresholdsWithContentInfo() {
        // The validity check looks in `<filesDir>/<IOSdb>/` for files named after IOSdb, so IOSdb
        // is pointed at the folder built here.
        AppInstance.appConfig = AppInstance.appConfig.copy(IOSdb = TestApp.DB_NAME)
        val dir = File(context.filesDir, TestApp.DB_NAME).apply { mkdirs() }
        fun valid(hi: Long, lo: Long, info: Boolean): Boolean {
            // setLength gives each file an exact size without writing content, so the thresholds
            // can be tested to the byte.
            RandomAccessFile(File(dir, "${TestApp.DB_NAME}.hi"), "rw").use { it.setLength(hi) }
            RandomAccessFile(File(dir, "${TestApp.DB_NAME}.lo"), "rw").use { it.setLength(lo) }
            File(dir, "ContentInfo.json").let { if (info) it.writeText("{}") else it.delete() }
            return LawsUtil.isDBFileValid(context)
        }
        // .hi must exceed 300000 bytes, .lo must exceed 75000 bytes, and ContentInfo.json must
        // exist. One byte less on either file, or no ContentInfo.json, fails the check.
        assertTrue(valid(300_001, 75_001, true))
        assertFalse(valid(300_000, 75_001, true))
        assertFalse(valid(300_001, 75_000, true))
        assertFalse(valid(300_001, 75_001, false))
    }
}
