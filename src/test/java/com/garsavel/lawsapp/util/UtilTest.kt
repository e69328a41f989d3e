/*
 * Unit tests for the app's utilities, run under Robolectric. Preference reads and writes are
 * checked across separate manager instances, along with how the stored `expTime` entry decides
 * purchase validity. Other tests cover timed cache expiry, building bookmarks from a section, and
 * the plist SAX handler on both accepted and rejected documents.
 */
package com.garsavel.lawsapp.util

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.lifecycle.ViewModelProvider
import com.garsavel.lawsapp.app.AppInstance
import com.garsavel.lawsapp.app.BOOKMARK_SCOPE
import com.garsavel.lawsapp.data.model.Bookmark
import com.garsavel.lawsapp.data.model.ZSECTIONLAW
import com.garsavel.lawsapp.testing.TestApp
import com.garsavel.lawsapp.ui.viewmodel.LawsViewModel
import com.garsavel.lawsapp.util.cache.TimedCache
import com.garsavel.lawsapp.util.inapp.BillingHelper
import com.garsavel.lawsapp.util.plist.PropertyListHandler
import com.garsavel.lawsapp.util.plist.PropertyValue
import java.util.concurrent.TimeUnit
import javax.xml.parsers.SAXParserFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UtilTest {
    /**
     * An empty compose rule launches no activity, so each test that needs one starts it through
     * TestApp.launch.
     */
    @get:Rule val rule = createEmptyComposeRule()

    @Test fun preferencesRoundTripInTheFileBillingWritesExpTimeTo() {
        TestApp.launch().onActivity { activity ->
            val prefs = PreferencesManager(activity)
            // Nothing is stored yet, so the given default of 250 comes back.
            assertEquals(250, prefs.getDataInt("fontSize", 250))
            prefs.saveDataInt("fontSize", 240)
            prefs.saveDataBool("BREAD_CRUMB_OFF", true)
            // A second instance reads the values the first one saved, so they outlive the object
            // that wrote them.
            val again = PreferencesManager(activity)
            assertEquals(240 to true, again.getDataInt("fontSize", 250) to again.getDataBool("BREAD_CRUMB_OFF", false))
            again.remove("fontSize")
            // A removal through one instance is seen by the other, so the reads fall back to the
            // default again.
            assertEquals(250, prefs.getDataInt("fontSize", 250))

            // Unpaid until the billing helper stores a grace period (or a subscription is active).
            assertFalse(LawsUtil.isInAppPurchaseValid(emptyList(), prefs))
            // A list holding the configured `auto` value counts as valid even when no expiry is
            // stored.
            assertTrue(LawsUtil.isInAppPurchaseValid(listOf(AppInstance.appConfig.auto), prefs))
            // Reflection is needed because setExpireTime is private; per the test name, it writes
            // `expTime` into the same preferences.
            BillingHelper::class.java.getDeclaredMethod("setExpireTime").apply { isAccessible = true }
                .invoke(BillingHelper(activity))
            assertTrue(LawsUtil.isInAppPurchaseValid(emptyList(), prefs))
            // Once `expTime` is removed, validity again depends only on the list passed in.
            prefs.remove("expTime")
            assertFalse(LawsUtil.isInAppPurchaseValid(emptyList(), prefs))
        }
    }

    @Test fun timedCacheEntriesLastTheirDurationOnly() {
        // The 300 ms sleep below is three times this 100 ms lifetime, which leaves room for timer
        // slack.
        val short = TimedCache.expiringEvery(100, TimeUnit.MILLISECONDS)
        short.put("key", "value")
        assertEquals("value", short.get("key"))
        assertTrue(short.check("key"))
        // These are the exact keys that hasDownloadedDBWithInCacheTime and isDebugOn look up.
        AppInstance.downloadTimedCache.put("expTime", "expTime")
        AppInstance.timedCache.put("DEBUG", "DEBUG")
        Thread.sleep(300)
        assertNull(short.get("key"))
        assertFalse(short.check("key"))
        // The app's caches (120 s, 600 s) still hold theirs until removed.
        assertTrue(LawsUtil.hasDownloadedDBWithInCacheTime() && LawsUtil.isDebugOn())
        // The entries are removed by hand because their lifetimes are far longer than the test.
        AppInstance.downloadTimedCache.remove("expTime")
        AppInstance.timedCache.remove("DEBUG")
        assertFalse(LawsUtil.hasDownloadedDBWithInCacheTime() || LawsUtil.isDebugOn())
    }

    @Test fun bookmarkIsBuiltFromTheReadersSection() {
        lateinit var laws: LawsViewModel
        // `laws` is lateinit, so the next line throws if onActivity did not run the block first.
        TestApp.launch().onActivity { laws = ViewModelProvider(it)[LawsViewModel::class.java] }
        val section = laws.getSectionLawDesc(5)
        val bookmark = BookmarkUtil.buildBookmarkObj(section)
        // dateAdded and uid are copied from the result, so the comparison checks every other field
        // exactly.
        assertEquals(Bookmark(
            aLawName = "Act 1 - Parks And Gardens Act", cOrder = 5, cOrderStepOne = 1, dIndex = "2.2",
            eTitle = "Section", fDesc = "HOLIDAY HOURS", gCatg = BOOKMARK_SCOPE.SECTION.value, zzHS = "A1-S2.2",
            iExtra1 = "", iExtra2 = "", iExtra3 = 1, iExtra4 = 0, jCurrentClass = "", jNextClass = "", oNext = 0,
            dateAdded = bookmark.dateAdded, uid = bookmark.uid
        ), bookmark)
        assertTrue(bookmark.dateAdded > 0 && !bookmark.uid.isNullOrBlank())
        // Each call produces a fresh uid, even for the same section.
        assertNotEquals(bookmark.uid, BookmarkUtil.buildBookmarkObj(section).uid)
        // A default section with no owning law still builds, giving an empty law name and 0.
        val orphan = BookmarkUtil.buildBookmarkObj(ZSECTIONLAW())
        assertEquals("" to 0, orphan.aLawName to orphan.cOrderStepOne)
    }

    /**
     * The handler acts as the SAX content handler, then returns the top-level collections it
     * collected.
     */
    private fun parse(xml: String): List<PropertyValue.CollectionProperty> =
        PropertyListHandler().also { SAXParserFactory.newInstance().newSAXParser().parse(xml.byteInputStream(), it) }
            .getParsedDocument()

    /**
     * trimIndent matters here because an XML declaration must be the very first thing in the
     * input.
     */
    @Test fun plistOfEveryElementKindIndentedAsUsual() {
        val document = parse("""
            <?xml version="1.0" encoding="UTF-8"?>
            <plist version="1.0">
                <dict>
                    <key>name</key>
                    <string> Laws Reader </string>
                    <key>count</key>
                    <integer>-42</integer>
                    <key>updated</key>
                    <date>2024-01-01T00:00:00Z</date>
                    <key>on</key>
                    <true/>
                    <key>off</key>
                    <false/>
                    <key>blob</key>
                    <data>AAAA</data>
                    <key>list</key>
                    <array>
                        <dict>
                            <key>inner</key>
                            <string>1</string>
                        </dict>
                    </array>
                    <key>sub</key>
                    <dict>
                        <key>same</key>
                        <string>first</string>
                        <key>same</key>
                        <string>second</string>
                    </dict>
                </dict>
            </plist>
        """.trimIndent())
        // Whitespace inside strings and the date text are kept as written. The expected map has no
        // `blob` entry. Under `sub`, the repeated key keeps the later value, "second".
        assertEquals(listOf(PropertyValue.Dictionary(hashMapOf(
            "name" to PropertyValue.StringProp(" Laws Reader "),
            "count" to PropertyValue.IntegerProp(-42),
            "updated" to PropertyValue.DateProp("2024-01-01T00:00:00Z"),
            "on" to PropertyValue.BoolProp(true),
            "off" to PropertyValue.BoolProp(false),
            "list" to PropertyValue.Array(mutableListOf(PropertyValue.Dictionary(hashMapOf("inner" to PropertyValue.StringProp("1"))))),
            "sub" to PropertyValue.Dictionary(hashMapOf("same" to PropertyValue.StringProp("second")))
        ))), document)
    }

    /**
     * The expected failure defaults to IllegalStateException and is overridden only for the
     * integer case.
     */
    @Test fun plistRejectsMisplacedOrUnknownElements() {
        fun rejects(body: String, type: Class<out Exception> = IllegalStateException::class.java) =
            assertThrows(type) { parse("<plist>$body</plist>") }
        rejects("<string>top level</string>")
        rejects("<dict><string>no key</string></dict>")
        rejects("<array><string>not a dict</string></array>")
        rejects("<array><true/></array>")
        rejects("<dict><key>a</key><key>b</key><string>x</string></dict>")
        rejects("<dict><key>a</key><real>1.5</real></dict>")
        // A non-integral integer body fails with NumberFormatException rather than a structural
        // error.
        rejects("<dict><key>a</key><integer>1.5</integer></dict>", NumberFormatException::class.java)
    }
}
