/*
 * Downloads a zipped law database from Firebase Storage or from Amplify Storage into a temp file,
 * publishes the download's percent progress as Compose state, and then installs it. Installing
 * (processDownload) deletes the old database file, unzips the archive into the app's files
 * directory, reloads content info and the Realm configurations in the data source, records the
 * download in the timed cache, and starts a bookmark migration in the background. Both download
 * methods skip the network and report (true, "NA") while an earlier download is still within its
 * cache time and debug is off. Results reach the caller through the (Boolean, String) callback.
 */
package com.garsavel.lawsapp.ui.viewmodel

import android.content.Context
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.asFloatState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.amplifyframework.AmplifyException
import com.amplifyframework.core.Amplify
import com.amplifyframework.storage.options.StorageDownloadFileOptions
import com.garsavel.lawsapp.app.AppInstance
import com.garsavel.lawsapp.data.datasource.LawDataSource
import com.garsavel.lawsapp.data.service.LawDataService
import com.garsavel.lawsapp.ui.repository.BookmarkRepository
import com.garsavel.lawsapp.ui.repository.LawsRepository
import com.garsavel.lawsapp.util.BookmarkUtil
import com.garsavel.lawsapp.util.LawsUtil
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.ktx.storage
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.ZipFile
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hilt injects the dependencies; dataSource receives the new Realm configurations after each
 * install, and the two repositories supply the section count and the bookmark migration.
 */
@HiltViewModel
class DownloadViewModel @Inject constructor(
    val dataSource: LawDataSource,
    val dataService: LawDataService,
    val lawsRepository: LawsRepository,
    val bookmarkRepository: BookmarkRepository

) : ViewModel() {
    /**
     * Holds the running download's percent as a whole number, such as 37.0F; both download methods
     * write it from their progress callbacks, and resetProgressValue puts it back to 0.
     */
    private val _progressValue = mutableStateOf(0.0F)
    /**
     * Read-only view for the UI; the progress log lines also read it back after each write.
     */
    val progressValue = _progressValue.asFloatState()

    /**
     * Compose state the UI can observe; in this class it is only ever set to true, through
     * setDownloadOk.
     */
    var downloadOK = mutableStateOf(false)

    fun setDownloadOk() {
        downloadOK.value = true
    }

    fun resetProgressValue() {
        _progressValue.value = 0.0F
    }

    /**
     * Fetches path/fileName from the default Firebase Storage bucket into a temp zip and installs
     * it. An IOException from the install is caught in the first success listener and reported by
     * the last one, so the caller gets (false, message) instead of (true, "SUCCESS").
     */
    fun downloadFromGPCStorage(context: Context, path: String, fileName: String, callback: (Boolean, String) -> Unit) {
        // A download still within cache time ends here with (true, "NA") and no network call; with
        // debug on, a fresh download always runs.
        if (LawsUtil.hasDownloadedDBWithInCacheTime() && !LawsUtil.isDebugOn()) {
            println("hasDownloadedDBWithInCacheTime -----")
            callback (true, "NA")
        }
        else {
            val storage = Firebase.storage
            val storageRef = storage.reference
            // Adds a slash only when one is missing: path "laws" or "laws/" with fileName "tx.zip"
            // both give "laws/tx.zip".
            val cloudPath = (if (!path.endsWith("/")) "$path/" else path) + fileName
            val gsReference = storageRef.child(cloudPath)

            // Created in the default temp directory. It is deleted once processDownload has
            // unzipped it, or when the download fails.
            val tempFile = File.createTempFile("law", ".zip")
            // Set when the downloaded zip could not be installed; reported instead of success.
            var processError: Exception? = null

            println("DOWNLOAD....SOURCE. >>>>>.......... $cloudPath")
            println("DOWNLOAD....DESTIN. >>>>>.......... ${tempFile.absoluteFile}")

            gsReference.getFile(tempFile).addOnSuccessListener {
                println("Local temp file has been created...:" + fileName + "...." + it.bytesTransferred/1000)
                println("New File Location -- ${context.filesDir.absolutePath}")
                try {
                    processDownload(context, tempFile)
                } catch (e: IOException) {
                    processError = e
                }
            }.addOnFailureListener {
                println("ERROR>.........." + it.localizedMessage)
                tempFile.delete()
                callback (false, "ERROR : " + it.localizedMessage)
            }.addOnProgressListener {
                // The fraction comes from byte counts: 512 of 2048 bytes gives 25.0, stored as
                // 25.0F; the Int cast truncates, so 99.9 shows as 99.
                val progress = 100.0 * it.bytesTransferred / it.totalByteCount
                _progressValue.value = progress.toInt().toFloat()
                println("Downloaded -- $progress -- ${progress.toInt()}%... >>> ${progressValue.value}")
            }.addOnSuccessListener {
                println("Download is success -------")
                // Reads the error that the earlier success listener on the same task may have
                // captured.
                processError?.let { callback (false, "ERROR : " + it.localizedMessage) } ?: callback (true, "SUCCESS")
            }
        }
    }

    /**
     * Same flow as downloadFromGPCStorage, but through Amplify Storage; here success is reported
     * only after processDownload has returned.
     */
    fun downloadFromAWSStorage(context: Context, path: String, fileName: String, callback: (Boolean, String) -> Unit) {

        if (LawsUtil.hasDownloadedDBWithInCacheTime() && !LawsUtil.isDebugOn()) {
            println("hasDownloadedDBWithInCacheTime -----")
            callback (true, "NA")
        }
        else {

            // Amplify has to be set up before Amplify.Storage is used.
            LawsUtil.initializeAWS(context)
            val cloudPath = (if (!path.endsWith("/")) "$path/" else path) + fileName

            val tempFile = File.createTempFile("law", ".zip")

            println("DOWNLOAD....SOURCE. >>>>>.......... $cloudPath")
            println("DOWNLOAD....DESTIN. >>>>>.......... ${tempFile.absoluteFile}")

            val options = StorageDownloadFileOptions.defaultInstance()
            try {
                Amplify.Storage.downloadFile(
                    cloudPath,
                    tempFile,
                    options,
                    { progress ->
                        Log.i("MyAmplifyApp", "Fraction completed: " + progress.fractionCompleted)
                        // fractionCompleted is already a 0–1 fraction: 0.37 gives 37.0, then
                        // 37.0F.
                        val percent = 100.0 * progress.fractionCompleted
                        _progressValue.value = percent.toInt().toFloat()
                        println("Downloaded -- $percent -- ${percent.toInt()}%... >>> ${progressValue.value}")
                    },
                    { result ->
                        Log.i("initializeAWS", "Successfully downloaded: " + result.file.name)
                        println("initializeAWS: Successfully downloaded: " + result.file.name)
                        // Here the caller hears of success only after processDownload has
                        // returned, and of the failure if the zip could not be installed.
                        try {
                            processDownload(context, tempFile)
                            callback (true, "SUCCESS")
                        } catch (e: IOException) {
                            callback (false, "ERROR : " + e.localizedMessage)
                        }
                    },
                    { error ->
                        Log.e("initializeAWS", "Download Failure", error)
                        println("initializeAWS: Download Failure: " + error)
                        error.printStackTrace()
                        tempFile.delete()
                        callback (false, "ERROR : " + error.localizedMessage)
                    }
                )

            } catch (awsE: AmplifyException) {
                // Catches errors thrown while the download is being started, not those delivered
                // to the error callback above.
                println("downloadFromAWSStorage: AmplifyException AWS ERROR.... " + awsE.localizedMessage)
                callback (false, "ERROR : " + awsE.localizedMessage)
            } catch (e: Exception) {
                println("downloadFromAWSStorage: Exception AWS ERROR.... " + e.localizedMessage)
                callback (false, "ERROR : " + e.localizedMessage)
            }
        }
    }

    /**
     * Order matters: the old database file is deleted first so that unzip writes a fresh copy, and
     * the Realm configurations are rebuilt only after the new files are in place. An IOException
     * from unzip propagates to the callers' handlers; in that case the temp file is kept and none
     * of the later steps run.
     */
    private fun processDownload (context: Context, localFile: File) {

        LawsUtil.ifFileExistDeleteIt(context.filesDir.absolutePath + "/" + AppInstance.appConfig.IOSdb)
        val destinationDir = context.filesDir.absolutePath
        unzip(localFile, destinationDir)

        localFile.delete()

        LawsUtil.contentInfoInitialization(context)

        // A null configuration leaves the data source's current one in place.
        LawsUtil.getRealmConfigNanna(
            context
        )?.let { dataSource.setRealmConfigNanna(it) }
        LawsUtil.getRealmConfigSrc(
            context
        )?.let { dataSource.setRealmConfigSrc(it) }

        AppInstance.downloadTimedCache.put("expTime", "expTime")

        // Copied into AppInstance after the new Realm configurations have been set on the data
        // source.
        AppInstance.sectionCount = lawsRepository.sectionCount
        println("AppInstance.sectionCountDDD: ${AppInstance.sectionCount}")

        println("BOOKMARK_ migration Start")

        // Launched without waiting, so processDownload, and the success callback after it, can
        // finish before the migration does; oldFilesToDelete below may run while the migration is
        // still going.
        viewModelScope.launch(Dispatchers.IO) {
            println("BOOKMARK_ Dispatchers START")
            BookmarkUtil.bookmarkMigration(lawsRepository, bookmarkRepository)
            println("BOOKMARK_ Dispatchers END")
        }
        println("BOOKMARK_ migration End")
        // clean up
        LawsUtil.oldFilesToDelete(context)
    }

    /**
     * Downloads a fixed key into filesDir/download.txt and only logs progress, result and error;
     * it installs nothing and takes no callback.
     */
    fun downloadFile(context: Context) {

        val tempFile = File(context.filesDir.toString() + "/download.txt")

        val options = StorageDownloadFileOptions.defaultInstance()
        Amplify.Storage.downloadFile(
            "TVN_LABS/US_LAWS/DEBUG/com.tvn.TXLaws.zip",
            tempFile,
            options,
            { progress ->
                Log.i("MyAmplifyApp", "Fraction completed: " + progress.fractionCompleted)
                println(
                "initializeAWS: Fraction completed: " + progress.fractionCompleted
            )
            },
            { result ->
                Log.i("initializeAWS", "Successfully downloaded: " + result.file.name)
                println("initializeAWS: Successfully downloaded: " + result.file.name)
            },
            { error ->
                Log.e("initializeAWS", "Download Failure", error)
                println("initializeAWS: Download Failure: $error")
                error.printStackTrace() }
        )
    }

    /**
     * Chunk size in bytes for copying each zip entry to disk.
     */
    private val bufferSize = 4096

    @Throws(IOException::class)
    fun unzip(zipFile: File, destDirectory: String) {
        val destDir = File(destDirectory)

        if (!destDir.exists()) {
            destDir.mkdirs()
        }
        // The canonical form resolves ".." and links, so the containment check below compares real
        // locations.
        val destCanonicalPath = destDir.canonicalPath

        ZipFile(zipFile).use { zip ->
            zip.entries().asSequence().forEach { entry ->
                val filePath = destDirectory + File.separator + entry.name
                // An entry named "../x" resolves outside destDir and is skipped, so nothing is
                // written above the destination.
                if (!isInsideDirectory(destCanonicalPath, File(filePath))) {
                    println("unzip skipped entry outside destination: ${entry.name}")
                    return@forEach
                }
                zip.getInputStream(entry).use { input ->
                    if (!entry.isDirectory) {
                        // if the entry is a file, extract it
                        extractFile(input, filePath)
                    } else {
                        // if the entry is a directory, make the directory
                        val dir = File(filePath)
                        // mkdir creates one level only; a file in a nested folder is written only
                        // if its parent directory already exists when that entry is reached, since
                        // FileOutputStream does not create parents.
                        dir.mkdir()
                    }
                }
            }
        }
    }

    @Throws(IOException::class)
    private fun isInsideDirectory(baseCanonicalPath: String, file: File): Boolean {
        val path = file.canonicalPath
        return path == baseCanonicalPath || path.startsWith(baseCanonicalPath + File.separator)
    }

    @Throws(IOException::class)
    private fun extractFile(inputStream: InputStream, destFilePath: String) {
        println("extractFile destFilePath: $destFilePath")
        // Entries whose path contains .DS_Store or __MACOSX are skipped and never written.
        if(!destFilePath.contains(".DS_Store") && !destFilePath.contains("__MACOSX")){
            // Removes any existing file first, so the entry fully replaces it.
            LawsUtil.ifFileExistDeleteIt(destFilePath)
            try {
                BufferedOutputStream(FileOutputStream(destFilePath)).use { bos ->
                    val bytesIn = ByteArray(bufferSize)
                    var read: Int
                    // read holds the byte count of each chunk, and -1 marks the end of the entry;
                    // only the bytes actually read are written, so a short last chunk adds no
                    // stale data.
                    while (inputStream.read(bytesIn).also { read = it } != -1) {
                        bos.write(bytesIn, 0, read)
                    }
                }
            }catch (e: Exception){
                // The caller reports the failure: the old database is already gone.
                println("ERROR ------ ${e.localizedMessage}")
                throw e
            }
        }
    }

    fun cleanUpOldFiles() {
    }
}
