/*
 * Turns law records into display titles and themed HTML pages, trimming the text for readers
 * without a subscription. It also builds the Realm configurations that open the downloaded,
 * encrypted law databases. Shared state lives in AppInstance: appConfig names the database folder,
 * contentInfo holds the stored keys, lawConfig and tvnKeysRemote choose the download source and
 * the paywall, and the timed caches flag debug mode and recent downloads. When a stored key is
 * missing, getBeega reloads ContentInfo.json through contentInfoInitialization, and isDBFileValid
 * checks that both database files and that JSON are present. The remaining helpers handle file
 * cleanup, subscriptions, dates and Amplify setup from Firebase Remote Config.
 */
package com.garsavel.lawsapp.util

import android.app.UiModeManager
import android.content.Context
import android.os.Build
import android.os.Environment
import android.util.Base64
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin
import com.amplifyframework.core.Amplify
import com.amplifyframework.core.AmplifyConfiguration
import com.amplifyframework.storage.s3.AWSS3StoragePlugin
import com.garsavel.lawsapp.app.AppConstant
import com.garsavel.lawsapp.app.AppInstance
import com.garsavel.lawsapp.app.CLOUD
import com.garsavel.lawsapp.app.ScriptConstant
import com.garsavel.lawsapp.app.THEME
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
import com.garsavel.lawsapp.data.model.ZStep
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.Gson
import io.realm.kotlin.RealmConfiguration
import java.io.File
import java.io.UnsupportedEncodingException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.json.JSONObject

/**
 * Holds no state of its own; the mutable state it reads and writes lives in AppInstance, in
 * preferences and in app files.
 */
object LawsUtil {

    fun getTitle(zStep: ZStep): String {
        // The category words are capitalized through the String extension, while the code title is
        // appended as stored, with one space between them.
        return zStep.ZGCATG.getCapitalizeWords() + " " + zStep.ZECODETITLE
    }

    fun getSubTitle(zStep: ZStep): String {
        return zStep.ZFCODEDESC.getCapitalizeWords()
    }

    /**
     * Nothing is capitalized here; the code title and the section index are joined with a single
     * space.
     */
    fun getSectionTitle(zSec: ZSECTIONLAW): String {
        return zSec.ZECODETITLE + " " + zSec.ZDSECINDEX
    }

    /**
     * Same format as getTitle, for a ZSTEPONE record.
     */
    fun getTitleStepOne(zStep: ZSTEPONE): String {
        return zStep.ZGCATG.getCapitalizeWords() + " " + zStep.ZECODETITLE
    }

    fun getSubTitleStepOne(zStep: ZSTEPONE): String {
        return zStep.ZFCODEDESC.getCapitalizeWords()
    }

    /**
     * Up to Android R, this reads the app's AppCompat night mode. After R, it reads the system
     * UiModeManager setting. Any other value, such as follow-system or auto, maps to DEFAULT.
     */
    fun getMode(context: Context): THEME {
        val currentMode =
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                when (AppCompatDelegate.getDefaultNightMode()) {
                    AppCompatDelegate.MODE_NIGHT_NO -> THEME.LIGHT
                    AppCompatDelegate.MODE_NIGHT_YES -> THEME.DARK
                    else -> THEME.DEFAULT
                }
            } else {
                val uiModeManager =
                    context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
                when (uiModeManager.nightMode) {
                    UiModeManager.MODE_NIGHT_NO -> THEME.LIGHT
                    UiModeManager.MODE_NIGHT_YES -> THEME.DARK
                    else -> THEME.DEFAULT
                }
            }
        return currentMode
    }

    /**
     * Returns the theme name, "light" or "dark", that getPolishedHTMLData puts into the HTML
     * template. An explicit DARK or LIGHT wins. Any other theme is resolved from the device
     * through getMode, and if that is also DEFAULT the page falls back to "light".
     */
    fun pickCSSTheme(theme: THEME, context: Context): String {
        var mode = "light"
        when (theme) {
            THEME.DARK -> {
                println("MODE: DARK IN")
                mode = "dark"
            }

            THEME.LIGHT -> {
                println("MODE: LIGHT IN")
                mode = "light"
            }

            else -> {
                println("MODE: DEFAULT IN")
                when (getMode(context = context)) {
                    THEME.DARK -> {
                        println("MODE SYSTEM: DARK IN")
                        mode = "dark"
                    }

                    THEME.LIGHT -> {
                        println("MODE SYSTEM: LIGHT IN")
                        mode = "light"
                    }

                    else -> {
                        mode = "light"
                    }
                }
            }
        }
        return mode
    }

    /**
     * Builds the full themed page in this order: the breadcrumb, an h4 of code title and section
     * index, an h5 of the capitalized description, a rule, and then the law text after link
     * rewriting and possible trimming.
     */
    fun getPolishedHTMLData(
        zSectionLaw: ZSECTIONLAW,
        zSrc: ZSRC,
        preferencesManager: PreferencesManager,
        hasSubscription: Boolean,
        theme: THEME,
        context: Context
    ): String {
        val sectionDesc: String =
            zSectionLaw.ZECODETITLE + " - " + zSectionLaw.ZDSECINDEX
        val fLaws: String =
            replaceSrcDesc(data = zSrc.DESC, hasSubscription = hasSubscription)
        val breadCrumb = getSectionBreadCrumb(
            sectionLaw = zSectionLaw, preferencesManager = preferencesManager
        )
        val description: String = getCapitalizeWords(zSectionLaw.ZFCODEDESC)
        val strLaws = breadCrumb + "<h4>" + sectionDesc + "</h4><h5>" + description + "</h5><hr/>" +
                "<br/> " + fLaws + " <br/>"

        val mode = pickCSSTheme(theme = theme, context = context)
        println("MODE: $mode")
        // HTML_DATA is a format string whose first placeholder takes the theme name and whose
        // second takes the body. Because strLaws is passed as an argument, a % inside the law text
        // is not read as a format code.
        return ScriptConstant.HTML_DATA.format(mode, strLaws)
    }

    /**
     * Builds the same body as getPolishedHTMLData, but without a theme or template, wrapped in
     * bare html and body tags for email and print.
     */
    fun getPolishedHTMLDataEmailPrint(
        zSectionLaw: ZSECTIONLAW,
        zSrc: ZSRC,
        preferencesManager: PreferencesManager,
        hasSubscription: Boolean
    ): String {
        val sectionDesc: String =
            zSectionLaw.ZECODETITLE + " - " + zSectionLaw.ZDSECINDEX
        val fLaws: String =
            replaceSrcDesc(data = zSrc.DESC, hasSubscription = hasSubscription)
        val breadCrumb = getSectionBreadCrumb(
            sectionLaw = zSectionLaw, preferencesManager = preferencesManager
        )
        val description: String = getCapitalizeWords(zSectionLaw.ZFCODEDESC)
        val strLaws = breadCrumb + "<h4>" + sectionDesc + "</h4><h5>" + description + "</h5><hr/>" +
                "<br/> " + fLaws + " <br/>"

        return "<html><body>${strLaws}</body></html>"
    }


    /**
     * Blank input comes back unchanged. Otherwise the method prefixes the lawid scheme to section
     * links, strips the leading # from href values, and may then cut off the end of the text.
     */
    private fun replaceSrcDesc(data: String, hasSubscription: Boolean): String {
        var fLaws = data
        if (fLaws.isNotBlank()) {
            fLaws = fLaws.replace("//SECTION?STPO", "lawid://SECTION?STPO")
            // Turns href="#target" into href="target", so in-page anchors become plain relative
            // links.
            fLaws = fLaws.replace("href=\"#", "href=\"")

            // Without a subscription only part of the text is shown
            if (AppInstance.lawConfig.disableSub != true) {
                if (!hasSubscription) {
                    // Trimming needs at least 77 characters, because length / 7 must exceed 10,
                    // and it is skipped while the DEBUG flag is in the timed cache. Example: 700
                    // characters lose 700 / 7 = 100 from the end, which keeps the first 600, and
                    // then the activation markup is appended.
                    if (!isDebugOn() && fLaws.length > 50 && fLaws.length / 7 > 10) {
                        fLaws = fLaws.substring(0, fLaws.length - (fLaws.length / 7))
                        fLaws += activateForFulVersion()
                    }
                }
            }

        }
        return fLaws
    }

    private fun activateForFulVersion(): String {
        return ("<i>......<br/><br/><br/><br/><a " +
                "href=inapp://GO_TO_PLY_STORE>***  Activate to get full version .....</a><br/><br/></i>")
    }

    /**
     * Returns "" when the index is blank or when appConfig turns section display off. Otherwise it
     * joins symbol and index and trims the result, so a blank symbol with index "12" gives "12"
     * rather than " 12".
     */
    fun displaySecIndex(symbol: String, index: String): String {
        return if (index.isBlank() || !AppInstance.appConfig.isDisplaySec) {
            ""
        } else {
            "$symbol $index".trim()
        }
    }

    /**
     * Null-safe wrapper around the String extension; a null value gives "".
     */
    fun getCapitalizeWords(value: String?): String =
        value?.getCapitalizeWords() ?: ""


    /**
     * The preference check comes first, so turning it off returns "" even for a null section.
     * ZSEC1 becomes the heading, and ZSEC2 to ZSEC9 become list items in that order. The <ul>
     * wrapper is always emitted, even when no level is present.
     */
    fun getSectionBreadCrumb(
        sectionLaw: ZSECTIONLAW?,
        preferencesManager: PreferencesManager
    ): String {
        if (preferencesManager.getDataBool(key = AppConstant.BREAD_CRUMB_OFF, defaultValue = false)) {
            return ""
        }
        sectionLaw ?: return ""

        val stringBuilder = StringBuilder("")
        // ZSEC1 shows only its code title and description, while ZSEC2 to ZSEC9 also lead with
        // their capitalized category.
        sectionLaw.ZSEC1?.let {
            stringBuilder.append("<h3>")
            stringBuilder.append("${it.ZECODETITLE} - ${
                getCapitalizeWords(
                    it.ZFCODEDESC
                )
            }")
            stringBuilder.append("</h3>")
        }
        // The h5 sits inside the ul and wraps every list item, so all levels share the h5 styling.
        stringBuilder.append("<ul><h5>")
        sectionLaw.ZSEC2?.let {
            stringBuilder.append("<li>")
            stringBuilder.append("${getCapitalizeWords(it.ZGCATG)} ${getCapitalizeWords(it.ZECODETITLE)} - ${
                getCapitalizeWords(
                    it.ZFCODEDESC
                )
            }")
            stringBuilder.append("</li>")
        }
        sectionLaw.ZSEC3?.let {
            stringBuilder.append("<li>")
            stringBuilder.append("${getCapitalizeWords(it.ZGCATG)} ${getCapitalizeWords(it.ZECODETITLE)} - ${
                getCapitalizeWords(
                    it.ZFCODEDESC
                )
            }")
            stringBuilder.append("</li>")
        }
        sectionLaw.ZSEC4?.let {
            stringBuilder.append("<li>")
            stringBuilder.append("${getCapitalizeWords(it.ZGCATG)} ${getCapitalizeWords(it.ZECODETITLE)} - ${
                getCapitalizeWords(
                    it.ZFCODEDESC
                )
            }")
            stringBuilder.append("</li>")
        }
        sectionLaw.ZSEC5?.let {
            stringBuilder.append("<li>")
            stringBuilder.append("${getCapitalizeWords(it.ZGCATG)} ${getCapitalizeWords(it.ZECODETITLE)} - ${
                getCapitalizeWords(
                    it.ZFCODEDESC
                )
            }")
            stringBuilder.append("</li>")
        }
        sectionLaw.ZSEC6?.let {
            stringBuilder.append("<li>")
            stringBuilder.append("${getCapitalizeWords(it.ZGCATG)} ${getCapitalizeWords(it.ZECODETITLE)} - ${
                getCapitalizeWords(
                    it.ZFCODEDESC
                )
            }")
            stringBuilder.append("</li>")
        }
        sectionLaw.ZSEC7?.let {
            stringBuilder.append("<li>")
            stringBuilder.append("${getCapitalizeWords(it.ZGCATG)} ${getCapitalizeWords(it.ZECODETITLE)} - ${
                getCapitalizeWords(
                    it.ZFCODEDESC
                )
            }")
            stringBuilder.append("</li>")
        }
        sectionLaw.ZSEC8?.let {
            stringBuilder.append("<li>")
            stringBuilder.append("${getCapitalizeWords(it.ZGCATG)} ${getCapitalizeWords(it.ZECODETITLE)} - ${
                getCapitalizeWords(
                    it.ZFCODEDESC
                )
            }")
            stringBuilder.append("</li>")
        }
        sectionLaw.ZSEC9?.let {
            stringBuilder.append("<li>")
            stringBuilder.append("${getCapitalizeWords(it.ZGCATG)} ${getCapitalizeWords(it.ZECODETITLE)} - ${
                getCapitalizeWords(
                    it.ZFCODEDESC
                )
            }")
            stringBuilder.append("</li>")
        }
        // Closes the h5 and the list and adds a rule, which separates the breadcrumb from the
        // section heading that getPolishedHTMLData appends next.
        stringBuilder.append("</h5></ul><hr/>")
        return stringBuilder.toString()
    }

    /**
     * A null input returns a blank ZStep with ZFM left at its default. A non-null input is marked
     * with ZFM = 1.
     */
    fun mapZLaw1(zStepOne: ZSTEPONE?): ZStep {
        // A fresh ZStep is made on each call and the ZSTEPONE source is only read. Seven fields
        // are copied from it, and every other ZStep field keeps its default.
        val step = ZStep()
        zStepOne?.let {
            step.ZFM = 1
            step.Z_PK = it.Z_PK
            step.ZONEXT = it.ZONEXT
            step.ZCORDER = it.ZCORDER
            step.ZGCATG = it.ZGCATG
            step.ZDSECINDEX = it.ZDSECINDEX
            step.ZECODETITLE = it.ZECODETITLE
            step.ZFCODEDESC = it.ZFCODEDESC
        }
        return step
    }

    /**
     * Returns a Realm configuration for the .lo database, which holds ZSTEPONE to ZSTEPNINE and
     * ZSECTIONLAW under filesDir/<IOSdb>/. It returns null when that file is missing.
     */
    fun getRealmConfigNanna(appContext: Context): RealmConfiguration? {
        val ioSdb = AppInstance.appConfig.IOSdb
        val path: String =
            appContext.filesDir.absolutePath + "/" + ioSdb + "/"

        // Existence is read first. Any entry under the folder whose name contains "backup" is then
        // deleted, even when the database itself is missing.
        val fileExist = File("$path/${ioSdb}.lo").exists()
        deleteBackUpFiles(path)
        if (!fileExist) {
            println("File does not exist.")
            return null
        }

        val builder = RealmConfiguration.Builder(
            schema = setOf(
                ZSTEPONE::class, ZSTEPTWO::class, ZSTEPTHREE::class,
                ZSTEPFOUR::class, ZSTEPFIVE::class, ZSTEPSIX::class, ZSTEPSEVEN::class,
                ZSTEPEIGHT::class, ZSTEPNINE::class, ZSECTIONLAW::class
            )
        )
            .directory(path)
            .name("${ioSdb}.lo")
            .schemaVersion(1)

        // The key comes from contentInfo.testtext, decoded by getBeega. A blank result leaves the
        // configuration unencrypted. Otherwise the key's UTF-8 bytes become the Realm key, and
        // Realm requires that key to be 64 bytes long.
        var encKey = getBeega(AppInstance.contentInfo.testtext, appContext)
        if (encKey.isNotBlank()) {
            val key1: ByteArray = encKey.toByteArray(Charsets.UTF_8)
            builder.encryptionKey(key1)
        }

        return builder.build()

    }

    /**
     * Follows the same steps as getRealmConfigNanna, but for the .hi file. Its only table is ZSRC,
     * whose DESC text replaceSrcDesc reads, and its key comes from contentInfo.testtext2.
     */
    fun getRealmConfigSrc(appContext: Context): RealmConfiguration? {
        val ioSdb = AppInstance.appConfig.IOSdb
        val path: String =
            appContext.filesDir.absolutePath + "/" + ioSdb + "/"

        val fileExist = File("$path/${ioSdb}.hi").exists()
        deleteBackUpFiles(path)
        if (!fileExist) {
            println("File does not exist.")
            return null
        }

        val builder = RealmConfiguration.Builder(
            schema = setOf(
                ZSRC::class
            )
        )
            .directory(path)
            .name("${ioSdb}.hi")
            .schemaVersion(1)

        var encKey = getBeega(AppInstance.contentInfo.testtext2, appContext)
        if (encKey.isNotBlank()) {
            val key1: ByteArray = encKey.toByteArray(Charsets.UTF_8)
            builder.encryptionKey(key1)
        }

        return builder.build()
    }

    // Decodes the stored key: three rounds of dropping an 8 character prefix and Base64 decoding
    private fun getBeega(str: String?, appContext: Context): String {
        var encKey = str
        // A null or blank input reloads ContentInfo.json from disk and falls back to testtext2,
        // whichever key the caller asked for.
        if (encKey.isNullOrBlank()) {
            contentInfoInitialization(appContext)
            encKey = AppInstance.contentInfo.testtext2
        }
        // If the fallback is still null, the elvis branch returns "" at once. The let block itself
        // yields Unit, so the elvis branch is reached only on null.
        encKey?.let {
            try {
                for (v in 1..3) {
                    try {
                        // Each round decodes what remains after the first 8 characters, and
                        // String(data) uses the platform default charset. Invalid Base64 throws
                        // IllegalArgumentException, which the outer catch swallows, so the value
                        // decoded up to that point is returned.
                        val data = Base64.decode(encKey?.drop(8), Base64.DEFAULT)
                        encKey = String(data)
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                        return@let
                    }
                }
            } catch (e: Throwable) {

            }
        } ?: return ""
        return encKey ?: ""
    }

    /**
     * Replaces AppInstance.contentInfo with the contents of ContentInfo.json from the database
     * folder. A missing file leaves the current value in place, and read or parse errors are only
     * logged.
     */
    fun contentInfoInitialization(context: Context) {
        try {
            val path: String =
                context.filesDir.absolutePath + "/" + AppInstance.appConfig.IOSdb + "/"

            val file = File("$path/ContentInfo.json")
            if (file.exists()) {
                val jsonString = file.readText()
                val result = Gson().fromJson(jsonString, ContentInfo::class.java)
                AppInstance.contentInfo = result
            }
        } catch (e: Exception) {
            println("Error contentInfoInitialization - ${e.localizedMessage}")
        }
    }

    /**
     * Reads the Amplify JSON from Firebase Remote Config under appConfig.poolIdKey. When the value
     * is blank, the method blocks the calling thread for 5 seconds and reads it once more. If it
     * is still blank, Amplify is left unconfigured.
     */
    fun initializeAWS(context: Context) {
        try {
            val remoteConfig = Firebase.remoteConfig
            var configAWS: String = remoteConfig[AppInstance.appConfig.poolIdKey].asString()
            println("initializeAWS 1: ${configAWS}")
            if (configAWS.isBlank()) {
                println("Before delay")
                Thread.sleep(5000)
                println("After delay")
                configAWS = remoteConfig[AppInstance.appConfig.poolIdKey].asString()
            }
            if (configAWS.isNotBlank()) {
                val awsConfigJson = JSONObject(configAWS)
                // This log line calls getJSONObject, which throws when the config has no storage
                // object, so that key must be present before the plugins are added.
                println("initializeAWS: ${awsConfigJson.getJSONObject("storage")}")
                // Both plugins are added before configure, which parses the JSON and sets up auth
                // and S3 storage. Invalid JSON or a configure failure is caught and logged.
                Amplify.addPlugin(AWSCognitoAuthPlugin())
                Amplify.addPlugin(AWSS3StoragePlugin())
                Amplify.configure(
                    AmplifyConfiguration.fromJson(awsConfigJson),
                    context
                )
                Log.i("initializeAWS", "Initialized Amplify")
                println("initializeAWS - Initialized Amplify")
            } else
                println("initializeAWS: ERROR in initializeAWS AWS REMOTE CONFIG BLANK")
        } catch (e: Exception) {
            println("initializeAWS: ERROR in initializeAWS AWS ${e.localizedMessage}")
        }
    }

    /**
     * Removes files by name prefix: entries in dataDir/databases that start with fav01 or nax, and
     * entries in filesDir that start with .realm, src.hi or assetpacks. Matching directories are
     * removed recursively through ifFileExistDeleteIt.
     */
    fun oldFilesToDelete(context: Context) {
        try {
            // Context.dataDir requires API level 24 or higher.
            var path = context.dataDir.absolutePath
            path += "/databases"
            val delDB = arrayOf("fav01", "nax")
            File(path).listFiles()?.forEach {
                println("DELETE_DB - ${it.name}")
                delDB.forEach { dbFile ->
                    println("DELETE_delDB - ${dbFile}")
                    // An entry that matches several prefixes is deleted on the first match; later
                    // matches find it gone and do nothing.
                    if (it.name.startsWith(dbFile)) {
                        ifFileExistDeleteIt("$path/${it.name}")
                    }
                }
            }
            path = context.filesDir.absolutePath
            val delFL = arrayOf(".realm", "src.hi", "assetpacks")
            File(path).listFiles()?.forEach {
                println("DELETE_FL - ${it.name}")
                delFL.forEach { dbFile ->
                    println("DELETE_delFL - ${dbFile}")
                    if (it.name.startsWith(dbFile)) {
                        ifFileExistDeleteIt("$path/${it.name}")
                    }
                }
            }
        } catch (e: Exception) {
            println("Error deleting old files.. ${e.localizedMessage}")
        }
    }

    /**
     * Deletes a file, or a directory with all its contents. Missing paths are ignored, failures
     * are only logged, and the delete result is printed, not returned.
     */
    fun ifFileExistDeleteIt(filePath: String) {
        try {
            println("DELETE_: $filePath")
            val file = File(filePath)
            if (file.exists()) {
                println("File exists, DELETE it: $file")
                if (file.isFile) {
                    return println("File exists, DELETED_FILE: ${file.delete()}")
                } else if (file.isDirectory) {
                    return println("File exists, DELETED_FOLDER: ${file.deleteRecursively()}")
                }
            }
        } catch (e: Exception) {
            println("Error deleting file - $filePath")
        }
    }

    /**
     * Returns true only when the .hi file exceeds 300000 bytes, the .lo file exceeds 75000 bytes,
     * and ContentInfo.json exists in filesDir/<IOSdb>/. Example: a .lo file of exactly 75000 bytes
     * fails, because the check is strictly greater than.
     */
    fun isDBFileValid(appContext: Context): Boolean {
        println("isDBFileValid - PRESENT?")
        val ioSdb = AppInstance.appConfig.IOSdb
        try {
            val path: String =
                appContext.filesDir.absolutePath + "/" + ioSdb + "/"

            val hiFile = File("$path/${ioSdb}.hi")
            val hiPathExist = hiFile.exists() && hiFile.length() > 300000

            val loFile = File("$path/${ioSdb}.lo")
            var loPathExist = loFile.exists()
            println("FILE SIZE: ${loFile.length()}")
            loPathExist = loPathExist && loFile.length() > 75000

            val contentInfoFileExists = File("$path/ContentInfo.json").exists()
            return if (hiPathExist && loPathExist && contentInfoFileExists) {
                println("All File Exists")
                true
            } else {
                println("One of the file is missing hi-${hiPathExist}, " +
                        " lo-${loPathExist}, " +
                        " plist-${contentInfoFileExists}")
                false
            }
        } catch (e: Exception) {
            println("Error in dbFileValid file - $ioSdb")
            println("ONE OF THE FILE IS MISSING")
            return false
        }
    }

    /**
     * Walks dbPath top-down, including subfolders, and deletes every entry whose name contains
     * "backup". The results of the deletes are ignored.
     */
    private fun deleteBackUpFiles(dbPath: String) {
        try {
            val file = File(dbPath)
            if (file.exists()) {
                println("File exists, DELETE it:. $file")
            }
            File(dbPath).walk().forEach {
                println("File:" + it)
                if (it.name.contains("backup")) {
                    println("FOUND BACKUP.........")
                    it.delete()
                }
            }
        } catch (e: Exception) {
            println("Error deleting backup file - $dbPath")
        }
    }

    /**
     * Prints storage diagnostics. It indexes fileList()[0] and getExternalFilesDirs()[0], so
     * filesDir must hold at least one file or the call throws.
     */
    fun debugMe(context: Context) {
        println("CALLING TEST ME *********** >>>" + Environment.getExternalStorageState())
        println("External File location123 - " + File(Environment.getExternalStorageState()).path)
        val f = context.fileList()
        println("Files size ---- " + f.size)
        println("Files ---- " + f[0])
        println("AM I GOOD TO GO --- " + isExternalStorageReadable())
        val dirs = ContextCompat.getExternalFilesDirs(context, null)
        println("primaryExternalStorage --- " + dirs[0])
        val appSpecificExternalDir = File(context.getExternalFilesDir(null), "")
        context.getExternalFilesDir(null)
        println("appSpecificExternalDir -- $appSpecificExternalDir")
        fileExist()
    }

    /**
     * Checks if a volume containing external storage is available to at least read.
     */
    fun isExternalStorageReadable(): Boolean {
        return Environment.getExternalStorageState() in
                setOf(Environment.MEDIA_MOUNTED, Environment.MEDIA_MOUNTED_READ_ONLY)
    }

    /**
     * Both names are relative paths, so they resolve against the process working directory, not
     * against filesDir.
     */
    fun fileExist() {
        if (File("sample.txt").exists()) {
            println("The file 'sample.txt' exists.")
        } else {
            println("The file 'sample.txt' does not exist.")
        }
        if (File("FLdb.realm").exists()) {
            println("The file 'FLdb.realm' exists.")
        } else {
            println("The file 'FLdb.realm' does not exist.")
        }
    }

    /**
     * Compares lawConfig.vr with contentInfo.contentVersion. A blank value on either side, or two
     * equal values, gives false. Otherwise the result is true when the content version is at most
     * the config version. Example: vr "5" with content "3" gives 3 <= 5, which is true, while
     * content "7" gives false. A non-numeric content version becomes 100 and a non-numeric config
     * version becomes 1.
     */
    fun isUpdateAvailable(): Boolean {
        println("isUpdateAvailable: Check")
        var updateAvailable = false
        val contentInfo: ContentInfo = AppInstance.contentInfo
        val lawConfig: LawConfig = AppInstance.lawConfig
        try {
            // A blank version skips to the end, which logs and returns false.
            if (contentInfo.contentVersion.isNullOrBlank() || lawConfig.vr.isNullOrBlank()) {
            } else {
                val configVr: String = lawConfig.vr ?: "1"
                val contentVr: String = contentInfo.contentVersion ?: "1"

                if (configVr == contentVr) {
                    println("isUpdateAvailable: Latest_files")
                    updateAvailable = false
                } else {
                    val configVrInt: Int = configVr.toIntOrNull() ?: 1
                    val contentVrInt: Int = contentVr.toIntOrNull() ?: 100
                    updateAvailable =
                        (contentVrInt <= configVrInt)
                    println("isUpdateAvailable: contentVrInt:$contentVrInt <= configVrInt:$configVrInt --> $updateAvailable")
                }
                return updateAvailable
            }
        } catch (e: Exception) {
            println("isUpdateAvailable: Error: isUpdateAvailable ${e.localizedMessage}")
        }
        println("isUpdateAvailable: Latest_files error")
        return updateAvailable
    }

    /**
     * Returns true when currentSubscription contains appConfig.auto. Otherwise the stored expTime,
     * in milliseconds, grants a grace period while it lies in the future. The default of 0 means
     * no grace period.
     */
    fun isInAppPurchaseValid(
        currentSubscription: List<String>,
        preferencesManager: PreferencesManager
    ): Boolean {
        val subs = currentSubscription.contains(AppInstance.appConfig.auto)
        if (!subs) {
            val expTime: Long =
                preferencesManager.getDataLong(
                    key = "expTime",
                    defaultValue = 0L
                )
            if (expTime > System.currentTimeMillis()) {
                println("EXP_TIME: On grace period till - ${getFormattedTime(expTime)}")
                return true
            } else {
                println("EXP_TIME: On grace period Expired - ${getFormattedTime(expTime)}")
            }
        }
        return subs
    }

    fun clearCacheData(preferencesManager: PreferencesManager, key: String) {
        preferencesManager.remove(key)
        println("REMOVED KEY - $key")
    }

    /**
     * Formats milliseconds as yyyy.MM.dd HH:mm in the device's default time zone and locale, which
     * is the same output as getFormattedTime.
     */
    fun getPurchaseTime(time: Long): String {
        val date = Date(time)
        val format = SimpleDateFormat("yyyy.MM.dd HH:mm")
        return format.format(date)
    }

    fun getFormattedTime(time: Long): String {
        val date = Date(time)
        val format = SimpleDateFormat("yyyy.MM.dd HH:mm")
        return format.format(date)
    }

    /**
     * Same pattern as getFormattedTime, with seconds added.
     */
    fun getFormattedTimeSS(time: Long): String {
        val date = Date(time)
        val format = SimpleDateFormat("yyyy.MM.dd HH:mm:ss")
        return format.format(date)
    }

    /**
     * Adds one calendar year to time and returns that moment, formatted, along with whether it has
     * already passed. Example: a purchase at 10:00 on some day maps to the same day and time one
     * year later, and the flag turns true once the current time is past it.
     */
    fun getExpireDate(time: Long): Pair<String, Boolean> {
        val date = Date(time)
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.YEAR, 1)
        val format = SimpleDateFormat("yyyy.MM.dd HH:mm")
        val currentDate = Date()
        return if (calendar.time.before(currentDate)) {
            Pair(format.format(calendar.time), true)
        } else {
            Pair(format.format(calendar.time), false)
        }
    }

    /**
     * Debug mode counts as on while the timed cache returns an entry for DEBUG. replaceSrcDesc
     * skips trimming during that time.
     */
    fun isDebugOn(): Boolean {
        return AppInstance.timedCache.get("DEBUG") != null
    }

    /**
     * Returns true while downloadTimedCache still returns an expTime entry.
     */
    fun hasDownloadedDBWithInCacheTime(): Boolean {
        return AppInstance.downloadTimedCache.get("expTime") != null
    }

    /**
     * Fills the <<>> placeholder in the subscription policy text with the price. The stored text
     * is overwritten, so after the first call with a price no placeholder remains and later prices
     * have no effect.
     */
    fun setProductPriceInTOS(price: String) {
        val old = AppInstance.tvnKeysRemote.TVN_US_LAWS_POLICY_SUBSCRIPTION
        if (price.isNotBlank() && old.isNotBlank()) {
            AppInstance.tvnKeysRemote.TVN_US_LAWS_POLICY_SUBSCRIPTION =
                old.replace("<<>>", price)
        }
    }

    /**
     * Builds a device summary from Build fields, one field per line.
     */
    fun getSystemDetail(context: Context): String {
        return "Brand: " + Build.BRAND +
                " \nModel: " + Build.MODEL +
                " \nSDK: " + Build.VERSION.SDK_INT +
                " \nManufacture: " + Build.MANUFACTURER +
                " \nBrand: " + Build.BRAND +
                " \nUser: " + Build.USER +
                " \nType: " + Build.TYPE +
                " \nBoard: " + Build.BOARD +
                " \nVersion Code: " + Build.VERSION.RELEASE
    }

    /**
     * Returns a triple of download root, cloud and source note. It starts with
     * appConfig.cldDownloadRoot on AWS with "na". tvnKeysRemote.SOURCE then picks AWS or GPC, and
     * a non-blank lawConfig.cld matching either value overrides that choice. Unknown values keep
     * the earlier choice.
     */
    fun getDownloadFromRootLocation(): Triple<String, CLOUD, String> {
        val configs: TVNKeysRemote = AppInstance.tvnKeysRemote
        val lawConfig: LawConfig = AppInstance.lawConfig
        var path: Triple<String, CLOUD, String> = Triple(
            first = AppInstance.appConfig.cldDownloadRoot,
            second = CLOUD.AWS,
            third = "na"
        )
        configs.run {
            if (SOURCE == CLOUD.AWS.value) {
                path = getAWSSource()
            } else if (SOURCE == CLOUD.GPC.value) {
                path = getGPCSource()
            }
        }
        // The law config's cloud setting overrides the source above
        lawConfig.run {
            cld?.let {
                if (it.isNotBlank()) {
                    if (it == CLOUD.AWS.value) {
                        path = getAWSSource()
                    } else if (it == CLOUD.GPC.value) {
                        path = getGPCSource()
                    }
                }
            }
        }
        println("DownloadCompose:: $path")
        return path
    }

    /**
     * Picks the S3 path in priority order: the debug path when DEBUG_PATH_ON is set, then a
     * non-blank lawConfig.pth, then a non-empty S3_PATH, and otherwise appConfig.cldDownloadRoot.
     * The third value reads "lawConfigPth - yes" only when lawConfig.pth was used.
     */
    fun getAWSSource(): Triple<String, CLOUD, String> {
        var downloadPath: String = AppInstance.appConfig.cldDownloadRoot
        val configs: TVNKeysRemote = AppInstance.tvnKeysRemote
        val lawConfig: LawConfig = AppInstance.lawConfig
        var configSrc = "lawConfigPth - no"
        // The label gives return@getAWS a target, so the first match skips the later checks.
        run getAWS@{
            configs.run {
                if (AppInstance.DEBUG_PATH_ON) {
                    println("DownloadCompose S3_DEBUG: ${configs.S3_PATH_DEBUG}")
                    downloadPath = configs.S3_PATH_DEBUG
                    return@getAWS
                } else if (!lawConfig.pth.isNullOrBlank()) {
                    println("DownloadCompose S3_lawConfig.pth: ${lawConfig.pth!!}")
                    downloadPath = lawConfig.pth!!
                    configSrc = "lawConfigPth - yes"
                    return@getAWS
                } else if (configs.S3_PATH != "") {
                    println("DownloadCompose S3_tvnKeysRemote_Path: ${configs.S3_PATH}")
                    downloadPath = configs.S3_PATH
                    return@getAWS
                }
            }
        }
        return Triple(
            first = downloadPath,
            second = CLOUD.AWS,
            third = configSrc
        )
    }

    /**
     * Same priority as getAWSSource, using the FB paths, with CLOUD.GPC as the cloud.
     */
    fun getGPCSource(): Triple<String, CLOUD, String> {
        var downloadPath: String = AppInstance.appConfig.cldDownloadRoot
        val configs: TVNKeysRemote = AppInstance.tvnKeysRemote
        val lawConfig: LawConfig = AppInstance.lawConfig
        var configSrc = "lawConfigPth - no"
        run getGPC@{
            configs.run {
                if (AppInstance.DEBUG_PATH_ON) {
                    println("downloadPath GPC_DEBUG: ${configs.FB_PATH_DEBUG}")
                    downloadPath = configs.FB_PATH_DEBUG
                    return@getGPC

                } else if (!lawConfig.pth.isNullOrBlank()) {
                    println("DownloadCompose GPC_lawConfig.pth: ${lawConfig.pth!!}")
                    downloadPath = lawConfig.pth!!
                    configSrc = "lawConfigPth - yes"
                    return@getGPC
                } else if (configs.FB_PATH != "") {
                    println("downloadPath GPC_tvnKeysRemote_Path: ${configs.FB_PATH}")
                    downloadPath = configs.FB_PATH
                }
            }
        }
        return Triple(
            first = downloadPath,
            second = CLOUD.GPC,
            third = configSrc
        )
    }

    /**
     * Clears text such as "<year> Edition" when the leading year is 2000 or later and falls
     * outside the range from two years before the current year to one year after it. Example: a
     * year three before the current one returns "". Text without "Edition", and years below 2000,
     * are kept. A non-numeric first word throws NumberFormatException, which is swallowed, so the
     * text comes back unchanged.
     */
    fun getEdition(text: String): String {
        var edition = text
        try {
            if (edition.isNotBlank() && edition.contains("Edition")) {
                val words = edition.split(" ")
                if (words.isNotEmpty()) {
                    val year = words[0].trim().toInt()
                    val currentYear = Calendar.getInstance().get(Calendar.YEAR)
                    if (year != currentYear &&
                        year != currentYear - 1 &&
                        year != currentYear - 2 &&
                        year != currentYear + 1 &&
                        year >= 2000
                    ) {
                        edition = ""
                    }
                }
            }
        } catch (e: Exception) {
        }
        return edition
    }
}
