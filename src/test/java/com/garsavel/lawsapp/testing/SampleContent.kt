/*
 * Builds the sample law database for tests and the remote config that points the app at it.
 * withDatabase is the single builder: it creates both Realm files and ContentInfo.json in a
 * temporary folder, passes them to a callback, then deletes the folder. writeZip and installInto
 * therefore copy or zip the files inside that callback. Section texts come from sectionText and
 * filler, which pad each row so the files pass the app's size check. writeRemoteConfig is
 * independent of the database and reads AppInstance.appConfig for its default keys, so the config
 * must already be loaded when it is called with defaults.
 */
package com.garsavel.lawsapp.testing

import com.garsavel.lawsapp.app.AppInstance
import com.garsavel.lawsapp.data.entity.ContentInfo
import com.garsavel.lawsapp.data.entity.LawConfig
import com.garsavel.lawsapp.data.entity.TVNKeysRemote
import com.garsavel.lawsapp.data.model.ZSECTIONLAW
import com.garsavel.lawsapp.data.model.ZSRC
import com.garsavel.lawsapp.data.model.ZSTEPEIGHT
import com.garsavel.lawsapp.data.model.ZSTEPFIVE
import com.garsavel.lawsapp.data.model.ZSTEPFOUR
import com.garsavel.lawsapp.data.model.ZSTEPNINE
import com.garsavel.lawsapp.data.model.ZSTEPONE
import com.garsavel.lawsapp.data.model.ZSTEPSEVEN
import com.garsavel.lawsapp.data.model.ZSTEPSIX
import com.garsavel.lawsapp.data.model.ZSTEPTHREE
import com.garsavel.lawsapp.data.model.ZSTEPTWO
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.UpdatePolicy
import java.io.File
import java.nio.file.Files
import java.util.Calendar
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Made-up law database for tests, written with the app's own Realm models and the configuration
 * shape of LawsUtil.getRealmConfigNanna/getRealmConfigSrc (no encryption key).
 *
 * Content: law 1 (ZSTEPONE ZCORDER 1, ZONEXT 2) has two chapters (ZSTEPTWO ZCORDER 1, 2, ZONEXT 10)
 * holding sections 1-3 and 4-6; law 2 (ZCORDER 2, ZONEXT 10) holds sections 7-10 directly.
 * Section ZCORDER runs 1..[SECTION_COUNT]; ZSRC.PK = ZCORDER. Section 1 links to section 2
 * (`//SECTION?STPO=2`, which the app rewrites to `lawid://SECTION?STPO=2`) and to [HTTP_LINK];
 * section 3 links to section 2 as well.
 * With `deep`, law 3 ([DEEP_LAW_TITLE]) runs through every level: its level-n row (n = 2..9,
 * "Division n", "LEVEL n", ZCORDER n except 3 at level 2) opens level n+1, level nine's opens section 11.
 * Rows are written in reverse order, so only a sorted query lists them by ZCORDER.
 */
object SampleContent {
    /** S3_PATH of the remote config: the AWS path fetches `<storage>/laws/<IOSdb>.zip`. */
    const val PATH = "laws"
    /** FB_PATH of the remote config: the GPC path fetches `<storage>/laws-gpc/<IOSdb>.zip`. */
    const val GPC_PATH = "laws-gpc"
    /**
     * Serves as both S3_PATH_DEBUG and FB_PATH_DEBUG in the remote config.
     */
    const val DEBUG_PATH = "laws-debug"
    /**
     * Default for both the remote LawConfig vr and ContentInfo's contentVersion, so a database and
     * config built with defaults agree.
     */
    const val CONTENT_VERSION = "1"
    /**
     * Counts only the two-law database. With deep, section 11 is added but this value stays 10.
     */
    const val SECTION_COUNT = 10
    /**
     * Written into section 1's text as an outside link beside the in-app one.
     */
    const val HTTP_LINK = "http://127.0.0.1/guide/parks.html"

    /**
     * Position i becomes law ZCORDER i + 1, and the deep law is appended as the third.
     */
    val LAW_TITLES = listOf("PARKS AND GARDENS ACT", "PUBLIC LIBRARIES ACT")
    val CHAPTER_TITLES = listOf("GENERAL PROVISIONS", "OPENING HOURS")
    const val DEEP_LAW_TITLE = "MUSEUMS ACT"

    /**
     * One section row. law is the step-one ZCORDER; chapter is the ZSTEPTWO ZCORDER, or 0 when the
     * section hangs directly off its law.
     */
    private class Row(val law: Int, val chapter: Int, val index: String, val desc: String)

    /** Sections in reading order (ZCORDER = position + 1). */
    private val ROWS = listOf(
        Row(1, 1, "1.1", "SHORT TITLE"),
        Row(1, 1, "1.2", "DEFINITIONS"),
        Row(1, 1, "1.3", "APPLICATION"),
        Row(1, 2, "2.1", "DAILY HOURS"),
        Row(1, 2, "2.2", "HOLIDAY HOURS"),
        Row(1, 2, "2.3", "TEMPORARY CLOSURE"),
        Row(2, 0, "1", "SHORT TITLE"),
        Row(2, 0, "2", "BORROWING"),
        Row(2, 0, "3", "RETURNS AND FINES"),
        Row(2, 0, "4", "READING ROOMS"),
        Row(3, 0, "A", "ADMISSION")
    )

    /**
     * Forty-four words, split on single spaces. None of them is section, short or title, so the
     * padding never adds matches to the title and content searches the tests run.
     */
    private val WORDS = ("the a park garden library visitor council keeper bench path gate lawn tree book " +
            "reader loan notice fee rule hour day season public member may shall must not within after " +
            "before each any person officer permit request record order lamp pond fountain shelf card").split(" ")

    /** Writes `<dir>/<dbName>.zip`: the `<dbName>/` entry first, then `.lo`, `.hi`, `ContentInfo.json`. */
    fun writeZip(dir: File, dbName: String, contentVersion: String = CONTENT_VERSION): File {
        /**
         * Creates the target folder so a fresh path can be written to.
         */
        dir.mkdirs()
        val zip = File(dir, "$dbName.zip")
        /**
         * The zip must be written inside the callback, because the files exist only until
         * withDatabase returns.
         */
        withDatabase(dbName, contentVersion) { files ->
            ZipOutputStream(zip.outputStream()).use { out ->
                out.putNextEntry(ZipEntry("$dbName/"))
                out.closeEntry()
                files.forEach { file ->
                    out.putNextEntry(ZipEntry("$dbName/${file.name}"))
                    file.inputStream().use { it.copyTo(out) }
                    out.closeEntry()
                }
            }
        }
        return zip
    }

    /** Puts the three files straight into `<filesDir>/<dbName>/`, as a finished download leaves them. */
    fun installInto(filesDir: File, dbName: String, contentVersion: String = CONTENT_VERSION, deep: Boolean = false) {
        val target = File(filesDir, dbName)
        target.mkdirs()
        // overwrite = true lets a test install again over an earlier install with the same name.
        withDatabase(dbName, contentVersion, deep) { files ->
            files.forEach { it.copyTo(File(target, it.name), overwrite = true) }
        }
    }

    /**
     * JSON object file (key -> string value) for the `lawsapp.remoteconfig` setting. The keys default
     * to the loaded AppInstance.appConfig at call time; [source] is TVNKeysRemote.SOURCE ("AWS", "GPC").
     */
    fun writeRemoteConfig(
        file: File,
        vr: String = CONTENT_VERSION,
        appSpecificKey: String = AppInstance.appConfig.appSpecificRemoteKey,
        lawsListKey: String = AppInstance.appConfig.lawsListUpdateRemoteKey,
        poolIdKey: String = AppInstance.appConfig.poolIdKey,
        source: String = "AWS"
    ): File {
        // HTML escaping is off, so the policy texts keep their <, > and = characters literally
        // instead of as Unicode escapes.
        val gson = GsonBuilder().disableHtmlEscaping().create()
        // S3_PATH and FB_PATH are the folders the download tests serve zips from, and SOURCE picks
        // which of them a first run uses.
        val keys = TVNKeysRemote(
            TEST_VALUE = "sample",
            SOURCE = source,
            EMAIL = "help@example.com",
            S3_PATH = PATH,
            S3_PATH_DEBUG = DEBUG_PATH,
            FB_PATH = GPC_PATH,
            FB_PATH_DEBUG = DEBUG_PATH,
            PRIVACY_POLICY_URL = "http://127.0.0.1/privacy.html",
            TOS_URL = "http://127.0.0.1/terms.html",
            FEED_BACK_EMAIL = "feedback@example.com",
            TVN_US_LAWS_POLICY_DISCLAIMER = "<h3>Disclaimer</h3><p>Sample texts made up for testing. Not legal advice.</p>",
            TVN_US_LAWS_POLICY_PRIVATE = "<h3>Privacy</h3><p>Bookmarks and settings stay on this device.</p>",
            TVN_US_LAWS_POLICY_SUBSCRIPTION = "<h3>Subscription</h3><p>The yearly plan costs <<>> and renews until cancelled.</p>"
        )
        // vr defaults to CONTENT_VERSION, the same version the database's ContentInfo.json carries
        // unless either is overridden.
        val lawConfig = LawConfig(ttl = "Sample Laws", des = "Two made-up acts", vr = vr, sz = "1", disableSub = false)
        // A nested map laid out like an Amplify configuration, with a Cognito credentials provider
        // and an S3 storage plugin. It is written under poolIdKey.
        val amplify = mapOf(
            "UserAgent" to "aws-amplify-cli/2.0", "Version" to "1.0",
            "auth" to mapOf("plugins" to mapOf("awsCognitoAuthPlugin" to mapOf(
                "CredentialsProvider" to mapOf("CognitoIdentity" to mapOf("Default" to mapOf(
                    "PoolId" to "us-east-1:00000000-0000-0000-0000-000000000000", "Region" to "us-east-1")))))),
            "storage" to mapOf("plugins" to mapOf("awsS3StoragePlugin" to mapOf(
                "bucket" to "sample-laws", "region" to "us-east-1", "defaultAccessLevel" to "guest")))
        )
        // parentFile is null for a bare file name, hence the safe call.
        file.parentFile?.mkdirs()
        // Each value is itself a JSON string, so the file is an outer object whose values are JSON
        // texts. For example, appSpecificKey maps to the string
        // {"TEST_VALUE":"sample","SOURCE":"AWS",...}.
        file.writeText(gson.toJson(mapOf(appSpecificKey to gson.toJson(keys), lawsListKey to gson.toJson(lawConfig),
            poolIdKey to gson.toJson(amplify))))
        return file
    }

    /** Writes the database into a temporary folder and hands over `.lo`, `.hi` and `ContentInfo.json`. */
    private fun withDatabase(dbName: String, contentVersion: String, deep: Boolean = false, use: (List<File>) -> Unit) {
        // A fresh temporary folder per call, so two builds never see each other's files.
        val work = Files.createTempDirectory("sample-law").toFile()
        try {
            val laws = (if (deep) LAW_TITLES + DEEP_LAW_TITLE else LAW_TITLES).mapIndexed { i, title ->
                ZSTEPONE().apply {
                    // Law 2 (i == 1) opens its sections directly with ZONEXT 10. Laws 1 and 3 open
                    // level two with ZONEXT 2.
                    Z_PK = i + 1; ZCORDER = i + 1; ZONEXT = if (i == 1) 10 else 2
                    ZGCATG = "ACT"; ZECODETITLE = "${i + 1}"; ZFCODEDESC = title; ZZHS = "A${i + 1}"
                }
            }
            val chapters = CHAPTER_TITLES.mapIndexed { i, title ->
                ZSTEPTWO().apply {
                    // Both chapters hang off law 1, through the ID ZSTEPTWOTOONE and through the
                    // reference ZONE.
                    Z_PK = i + 1; ZCORDER = i + 1; ZONEXT = 10; ZSTEPTWOTOONE = 1; ZONE = laws[0]
                    ZGCATG = "CHAPTER"; ZECODETITLE = "${i + 1}"; ZFCODEDESC = title; ZZHS = "A1-C${i + 1}"
                }
            }
            // Without deep, laws has no third element, so ZONE is null. In that case no section
            // refers to these rows, so none of them is written.
            val d2 = ZSTEPTWO().apply { ZSTEPTWOTOONE = 3; ZONE = laws.getOrNull(2); Z_PK = 3; ZCORDER = 3; ZONEXT = 3; ZGCATG = "DIVISION"; ZECODETITLE = "2"; ZFCODEDESC = "LEVEL 2" }
            // Each level's parent ID equals the ZCORDER of the row above. That is 3 for levels
            // three and four, since d2 and d3 both have ZCORDER 3, then 4 to 8, matching the walk
            // DataLayerTest makes.
            val d3 = ZSTEPTHREE().apply { ZSTEPTHREETOTWO = 3; ZTWO = d2; Z_PK = 3; ZCORDER = 3; ZONEXT = 4; ZGCATG = "DIVISION"; ZECODETITLE = "3"; ZFCODEDESC = "LEVEL 3" }
            val d4 = ZSTEPFOUR().apply { ZSTEPFOURTOTHREE = 3; ZTHREE = d3; Z_PK = 4; ZCORDER = 4; ZONEXT = 5; ZGCATG = "DIVISION"; ZECODETITLE = "4"; ZFCODEDESC = "LEVEL 4" }
            val d5 = ZSTEPFIVE().apply { ZSTEPFIVETOFOUR = 4; ZFOUR = d4; Z_PK = 5; ZCORDER = 5; ZONEXT = 6; ZGCATG = "DIVISION"; ZECODETITLE = "5"; ZFCODEDESC = "LEVEL 5" }
            val d6 = ZSTEPSIX().apply { ZSTEPSIXTOFIVE = 5; ZFIVE = d5; Z_PK = 6; ZCORDER = 6; ZONEXT = 7; ZGCATG = "DIVISION"; ZECODETITLE = "6"; ZFCODEDESC = "LEVEL 6" }
            val d7 = ZSTEPSEVEN().apply { ZSTEPSEVENTOSIX = 6; ZSIX = d6; Z_PK = 7; ZCORDER = 7; ZONEXT = 8; ZGCATG = "DIVISION"; ZECODETITLE = "7"; ZFCODEDESC = "LEVEL 7" }
            val d8 = ZSTEPEIGHT().apply { ZSTEPEIGHTTOSEVEN = 7; ZSEVEN = d7; Z_PK = 8; ZCORDER = 8; ZONEXT = 9; ZGCATG = "DIVISION"; ZECODETITLE = "8"; ZFCODEDESC = "LEVEL 8" }
            val d9 = ZSTEPNINE().apply { ZSTEPNINETOEIGHT = 8; ZEIGHT = d8; Z_PK = 9; ZCORDER = 9; ZONEXT = 10; ZGCATG = "DIVISION"; ZECODETITLE = "9"; ZFCODEDESC = "LEVEL 9" }
            // Without deep, the law-3 row is filtered out before numbering. Positions then stay 1
            // to 10, and with deep the extra section becomes 11.
            val sections = ROWS.filter { deep || it.law < 3 }.mapIndexed { i, row ->
                ZSECTIONLAW().apply {
                    Z_PK = i + 1; ZCORDER = i + 1
                    ZDSECINDEX = row.index; ZECODETITLE = "Section"; ZFCODEDESC = row.desc
                    // ZZHS joins law and index; row 5, for example, gives A1-S2.2. ZHCODEDESC gets
                    // 9000 characters of padding seeded by i + 101, about 90000 over ten sections,
                    // which feeds the .lo size check below.
                    ZZHS = "A${row.law}-S${row.index}"; ZHCODEDESC = filler(i + 101, 9000)
                    ZS1 = row.law; ZSEC1 = laws[row.law - 1]
                    // Chapter 0 leaves ZS2 and ZSEC2 unset, so law 2's sections list directly
                    // under the law.
                    if (row.chapter > 0) {
                        ZS2 = row.chapter; ZSEC2 = chapters[row.chapter - 1]
                    }
                    if (row.law == 3) {
                        // The deep section names every level. ZS2 and ZS3 are both 3 because d2
                        // and d3 share ZCORDER 3, and the rest equal their level.
                        ZS2 = 3; ZS3 = 3; ZS4 = 4; ZS5 = 5; ZS6 = 6; ZS7 = 7; ZS8 = 8; ZS9 = 9
                        ZSEC2 = d2; ZSEC3 = d3; ZSEC4 = d4; ZSEC5 = d5; ZSEC6 = d6; ZSEC7 = d7; ZSEC8 = d8; ZSEC9 = d9
                    }
                }
            }
            // .lo holds the nine step levels and the sections, and both files use schemaVersion 1.
            val lo = Realm.open(
                RealmConfiguration.Builder(
                    schema = setOf(
                        ZSTEPONE::class, ZSTEPTWO::class, ZSTEPTHREE::class,
                        ZSTEPFOUR::class, ZSTEPFIVE::class, ZSTEPSIX::class, ZSTEPSEVEN::class,
                        ZSTEPEIGHT::class, ZSTEPNINE::class, ZSECTIONLAW::class
                    )
                ).directory(work.absolutePath).name("$dbName.lo").schemaVersion(1).build()
            )
            lo.writeBlocking {
                // Only laws, chapters and sections are passed in; the division rows d2 to d9 enter
                // only as objects referenced by section 11. UpdatePolicy.ALL makes a second copy
                // of an object with an existing primary key update that object instead of failing.
                laws.reversed().forEach { copyToRealm(it, UpdatePolicy.ALL) }
                chapters.reversed().forEach { copyToRealm(it, UpdatePolicy.ALL) }
                sections.reversed().forEach { copyToRealm(it, UpdatePolicy.ALL) }
            }
            // Closed before hi is opened and before the files are handed on.
            lo.close()

            val hi = Realm.open(
                RealmConfiguration.Builder(schema = setOf(ZSRC::class))
                    .directory(work.absolutePath).name("$dbName.hi").schemaVersion(1).build()
            )
            hi.writeBlocking {
                // One ZSRC per section, with PK and INXD equal to its ZCORDER; that is how
                // getSecDescription(3) reaches section 3's text.
                sections.reversed().forEach { s ->
                    copyToRealm(ZSRC().apply { PK = s.ZCORDER; INXD = s.ZCORDER; HEAD = s.ZFCODEDESC ?: ""; DESC = sectionText(s) })
                }
            }
            hi.close()

            val info = File(work, "ContentInfo.json")
            // contentVersion and prodBundle follow the arguments, and the edition string uses the
            // current year.
            info.writeText(Gson().toJson(ContentInfo(
                updatedOn = "2024-01-01", contentVersion = contentVersion, prodBundle = dbName,
                testtext = "", testtext2 = "", shortDesc = "Sample Laws", title = "Sample Laws",
                edition = "${Calendar.getInstance().get(Calendar.YEAR)} Edition", supportedVersion = "1"
            )))
            val files = listOf(File(work, "$dbName.lo"), File(work, "$dbName.hi"), info)
            // Enforces the same limits as LawsUtil.isDBFileValid. Ten hi texts of about 36000
            // padding characters each exceed 300000, and ten lo rows of 9000 exceed 75000.
            check(files[0].length() > 75000 && files[1].length() > 300000) { "sample database too small" }
            use(files)
        } finally {
            work.deleteRecursively()
        }
    }

    private fun sectionText(s: ZSECTIONLAW): String {
        // ZS1 - 1 indexes the titles, with the deep title at index 2 for law 3.
        val law = (LAW_TITLES + DEEP_LAW_TITLE)[s.ZS1 - 1].lowercase()
        // Only sections 1 and 3 carry link text, which is why a content search for section 1.2
        // finds exactly those two.
        val links = when (s.ZCORDER) {
            1 -> "<p>See <a href=\"//SECTION?STPO=2\">section 1.2</a> and the <a href=\"$HTTP_LINK\">visitor guide</a>.</p>"
            3 -> "<p>Words used here have the meaning given in <a href=\"//SECTION?STPO=2\">section 1.2</a>.</p>"
            else -> ""
        }
        // Section 7, for example, starts with <p><b>1.</b> This section of the public libraries
        // act sets out the short title.</p> and continues with 36000 characters of padding seeded
        // by 7.
        return "<p><b>${s.ZDSECINDEX}.</b> This section of the $law sets out the ${s.ZFCODEDESC?.lowercase()}.</p>" +
                links + filler(s.ZCORDER, 36000)
    }

    /** Deterministic made-up paragraphs of about [length] characters. */
    private fun filler(seed: Int, length: Int): String {
        val text = StringBuilder()
        // Seed 1, for example, starts x at 7936, and equal seeds always give equal text.
        var x = seed * 7919L + 17
        // Whole paragraphs of 60 words are added until the length is reached, so the text has at
        // least that many characters and ends with </p>.
        while (text.length < length) {
            text.append("<p>")
            repeat(60) {
                // The mask keeps x within 31 bits and non-negative, so x % WORDS.size is always a
                // valid index.
                x = (x * 1103515245L + 12345L) and 0x7fffffffL
                text.append(WORDS[(x % WORDS.size).toInt()]).append(' ')
            }
            text.append("</p>")
        }
        return text.toString()
    }
}
