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
 */
object SampleContent {
    /** S3_PATH / FB_PATH of the remote config: the zip is fetched from `<storage>/laws/<IOSdb>.zip`. */
    const val PATH = "laws"
    const val DEBUG_PATH = "laws-debug"
    const val CONTENT_VERSION = "1"
    const val SECTION_COUNT = 10
    const val HTTP_LINK = "http://127.0.0.1/guide/parks.html"

    val LAW_TITLES = listOf("PARKS AND GARDENS ACT", "PUBLIC LIBRARIES ACT")
    val CHAPTER_TITLES = listOf("GENERAL PROVISIONS", "OPENING HOURS")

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
        Row(2, 0, "4", "READING ROOMS")
    )

    private val WORDS = ("the a park garden library visitor council keeper bench path gate lawn tree book " +
            "reader loan notice fee rule hour day season public member may shall must not within after " +
            "before each any person officer permit request record order lamp pond fountain shelf card").split(" ")

    /** Writes `<dir>/<dbName>.zip`: the `<dbName>/` entry first, then `.lo`, `.hi`, `ContentInfo.json`. */
    fun writeZip(dir: File, dbName: String, contentVersion: String = CONTENT_VERSION): File {
        dir.mkdirs()
        val zip = File(dir, "$dbName.zip")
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
    fun installInto(filesDir: File, dbName: String, contentVersion: String = CONTENT_VERSION) {
        val target = File(filesDir, dbName)
        target.mkdirs()
        withDatabase(dbName, contentVersion) { files ->
            files.forEach { it.copyTo(File(target, it.name), overwrite = true) }
        }
    }

    /**
     * JSON object file (key -> string value) for the `lawsapp.remoteconfig` setting. The keys default
     * to the loaded AppInstance.appConfig at call time.
     */
    fun writeRemoteConfig(
        file: File,
        vr: String = CONTENT_VERSION,
        appSpecificKey: String = AppInstance.appConfig.appSpecificRemoteKey,
        lawsListKey: String = AppInstance.appConfig.lawsListUpdateRemoteKey,
        poolIdKey: String = AppInstance.appConfig.poolIdKey
    ): File {
        val gson = GsonBuilder().disableHtmlEscaping().create()
        val keys = TVNKeysRemote(
            TEST_VALUE = "sample",
            SOURCE = "AWS",
            EMAIL = "help@example.com",
            S3_PATH = PATH,
            S3_PATH_DEBUG = DEBUG_PATH,
            FB_PATH = PATH,
            FB_PATH_DEBUG = DEBUG_PATH,
            PRIVACY_POLICY_URL = "http://127.0.0.1/privacy.html",
            TOS_URL = "http://127.0.0.1/terms.html",
            FEED_BACK_EMAIL = "feedback@example.com",
            TVN_US_LAWS_POLICY_DISCLAIMER = "<h3>Disclaimer</h3><p>Sample texts made up for testing. Not legal advice.</p>",
            TVN_US_LAWS_POLICY_PRIVATE = "<h3>Privacy</h3><p>Bookmarks and settings stay on this device.</p>",
            TVN_US_LAWS_POLICY_SUBSCRIPTION = "<h3>Subscription</h3><p>The yearly plan costs <<>> and renews until cancelled.</p>"
        )
        val lawConfig = LawConfig(ttl = "Sample Laws", des = "Two made-up acts", vr = vr, sz = "1", disableSub = false)
        val amplify = mapOf(
            "UserAgent" to "aws-amplify-cli/2.0", "Version" to "1.0",
            "auth" to mapOf("plugins" to mapOf("awsCognitoAuthPlugin" to mapOf(
                "CredentialsProvider" to mapOf("CognitoIdentity" to mapOf("Default" to mapOf(
                    "PoolId" to "us-east-1:00000000-0000-0000-0000-000000000000", "Region" to "us-east-1")))))),
            "storage" to mapOf("plugins" to mapOf("awsS3StoragePlugin" to mapOf(
                "bucket" to "sample-laws", "region" to "us-east-1", "defaultAccessLevel" to "guest")))
        )
        file.parentFile?.mkdirs()
        file.writeText(gson.toJson(mapOf(appSpecificKey to gson.toJson(keys), lawsListKey to gson.toJson(lawConfig),
            poolIdKey to gson.toJson(amplify))))
        return file
    }

    /** `main(outDir, dbName[, appSpecificKey, lawsListKey, poolIdKey])`: zips under outDir/laws and outDir/laws-debug, outDir/remoteconfig.json. */
    @JvmStatic
    fun main(args: Array<String>) {
        val out = File(args[0])
        writeZip(File(out, PATH), args[1])
        writeZip(File(out, DEBUG_PATH), args[1])
        writeRemoteConfig(
            File(out, "remoteconfig.json"),
            appSpecificKey = args.getOrElse(2) { AppInstance.appConfig.appSpecificRemoteKey },
            lawsListKey = args.getOrElse(3) { AppInstance.appConfig.lawsListUpdateRemoteKey },
            poolIdKey = args.getOrElse(4) { AppInstance.appConfig.poolIdKey }
        )
    }

    /** Writes the database into a temporary folder and hands over `.lo`, `.hi` and `ContentInfo.json`. */
    private fun withDatabase(dbName: String, contentVersion: String, use: (List<File>) -> Unit) {
        val work = Files.createTempDirectory("sample-law").toFile()
        try {
            val laws = LAW_TITLES.mapIndexed { i, title ->
                ZSTEPONE().apply {
                    Z_PK = i + 1; ZCORDER = i + 1; ZONEXT = if (i == 0) 2 else 10
                    ZGCATG = "ACT"; ZECODETITLE = "${i + 1}"; ZFCODEDESC = title; ZZHS = "A${i + 1}"
                }
            }
            val chapters = CHAPTER_TITLES.mapIndexed { i, title ->
                ZSTEPTWO().apply {
                    Z_PK = i + 1; ZCORDER = i + 1; ZONEXT = 10; ZSTEPTWOTOONE = 1; ZONE = laws[0]
                    ZGCATG = "CHAPTER"; ZECODETITLE = "${i + 1}"; ZFCODEDESC = title; ZZHS = "A1-C${i + 1}"
                }
            }
            val sections = ROWS.mapIndexed { i, row ->
                ZSECTIONLAW().apply {
                    Z_PK = i + 1; ZCORDER = i + 1
                    ZDSECINDEX = row.index; ZECODETITLE = "Section"; ZFCODEDESC = row.desc
                    ZZHS = "A${row.law}-S${row.index}"; ZHCODEDESC = filler(i + 101, 9000)
                    ZS1 = row.law; ZSEC1 = laws[row.law - 1]
                    if (row.chapter > 0) {
                        ZS2 = row.chapter; ZSEC2 = chapters[row.chapter - 1]
                    }
                }
            }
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
                laws.forEach { copyToRealm(it, UpdatePolicy.ALL) }
                chapters.forEach { copyToRealm(it, UpdatePolicy.ALL) }
                sections.forEach { copyToRealm(it, UpdatePolicy.ALL) }
            }
            lo.close()

            val hi = Realm.open(
                RealmConfiguration.Builder(schema = setOf(ZSRC::class))
                    .directory(work.absolutePath).name("$dbName.hi").schemaVersion(1).build()
            )
            hi.writeBlocking {
                sections.forEach { s ->
                    copyToRealm(ZSRC().apply { PK = s.ZCORDER; INXD = s.ZCORDER; HEAD = s.ZFCODEDESC ?: ""; DESC = sectionText(s) })
                }
            }
            hi.close()

            val info = File(work, "ContentInfo.json")
            info.writeText(Gson().toJson(ContentInfo(
                updatedOn = "2024-01-01", contentVersion = contentVersion, prodBundle = dbName,
                testtext = "", testtext2 = "", shortDesc = "Sample Laws", title = "Sample Laws",
                edition = "${Calendar.getInstance().get(Calendar.YEAR)} Edition", supportedVersion = "1"
            )))
            val files = listOf(File(work, "$dbName.lo"), File(work, "$dbName.hi"), info)
            check(files[0].length() > 75000 && files[1].length() > 300000) { "sample database too small" }
            use(files)
        } finally {
            work.deleteRecursively()
        }
    }

    private fun sectionText(s: ZSECTIONLAW): String {
        val law = LAW_TITLES[s.ZS1 - 1].lowercase()
        val links = when (s.ZCORDER) {
            1 -> "<p>See <a href=\"//SECTION?STPO=2\">section 1.2</a> and the <a href=\"$HTTP_LINK\">visitor guide</a>.</p>"
            3 -> "<p>Words used here have the meaning given in <a href=\"//SECTION?STPO=2\">section 1.2</a>.</p>"
            else -> ""
        }
        return "<p><b>${s.ZDSECINDEX}.</b> This section of the $law sets out the ${s.ZFCODEDESC?.lowercase()}.</p>" +
                links + filler(s.ZCORDER, 36000)
    }

    /** Deterministic made-up paragraphs of about [length] characters. */
    private fun filler(seed: Int, length: Int): String {
        val text = StringBuilder()
        var x = seed * 7919L + 17
        while (text.length < length) {
            text.append("<p>")
            repeat(60) {
                x = (x * 1103515245L + 12345L) and 0x7fffffffL
                text.append(WORDS[(x % WORDS.size).toInt()]).append(' ')
            }
            text.append("</p>")
        }
        return text.toString()
    }
}
