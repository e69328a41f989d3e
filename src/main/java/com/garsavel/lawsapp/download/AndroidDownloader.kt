/*
 * Downloader backed by the system DownloadManager: each URL is enqueued as one request, and its id
 * is returned.
 */
package com.garsavel.lawsapp.download

import android.app.DownloadManager
import android.content.Context
import android.net.Uri

class AndroidDownloader(
    private val context: Context
) : Downloader{

    private val downloadManager = context.getSystemService(DownloadManager::class.java)

    override fun downloadFile(url: String) : Long {
        val request = DownloadManager.Request(Uri.parse(url))
            .setMimeType("image/jpeg")

        // The !! throws if the system gives no DownloadManager.
        return downloadManager!!.enqueue(request)
    }
}
