// Stand-in for Amplify's Storage category (com.amplifyframework:core, served by no registry
// here): downloadFile fetches `<lawsapp.storage><key>` into the local file on a background
// thread and reports progress, then success or a StorageException, on the Android main thread.
// It fails when Amplify was not configured with a `storage` object.
package com.amplifyframework.storage

import com.amplifyframework.AmplifyException
import com.amplifyframework.core.Consumer
import com.amplifyframework.storage.options.StorageDownloadFileOptions
import com.amplifyframework.storage.result.StorageDownloadFileResult
import com.amplifyframework.storage.result.StorageTransferProgress
import com.garsavel.lawsapp.stubs.StandIn
import java.io.File
import org.json.JSONObject

class StorageCategory internal constructor() {
    @Volatile
    private var settings: JSONObject? = null

    internal fun configure(storage: JSONObject?) {
        settings = storage
    }

    fun downloadFile(
        key: String,
        local: File,
        options: StorageDownloadFileOptions,
        onProgress: Consumer<StorageTransferProgress>,
        onSuccess: Consumer<StorageDownloadFileResult>,
        onError: Consumer<StorageException>
    ) {
        if (settings == null) {
            StandIn.onMain { onError.accept(StorageException("Storage category is not configured; call Amplify.configure with a storage object first")) }
            return
        }
        StandIn.fetch(key, local, { done, total -> StandIn.onMain { onProgress.accept(StorageTransferProgress(done, total)) } }) { e ->
            StandIn.onMain {
                if (e == null) onSuccess.accept(StorageDownloadFileResult(local))
                else onError.accept(StorageException(e.message ?: "Download of $key failed", e))
            }
        }
    }
}

class StorageException(message: String, cause: Throwable? = null) : AmplifyException(message, cause)
