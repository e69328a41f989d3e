// Stand-in for Amplify's storage result types (com.amplifyframework:core, served by no registry
// here): the progress of a transfer and the downloaded file.
package com.amplifyframework.storage.result

import java.io.File

class StorageTransferProgress(private val currentBytes: Long, private val totalBytes: Long) {
    /** From 0.0 to 1.0; 0.0 while the total is unknown. */
    val fractionCompleted: Double
        get() = if (totalBytes > 0) currentBytes.toDouble() / totalBytes else 0.0
}

class StorageDownloadFileResult(val file: File)
