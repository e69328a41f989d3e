package com.garsavel.lawsapp.download

import android.app.DownloadManager
import android.content.Context
import android.net.Uri

class AndroidDownloader(
    private val context: Context
) : Downloader{

    private val downloadManager = context.getSystemService(DownloadManager::class.java)

    // The request is built but not enqueued; a fixed id is returned.
    override fun downloadFile(url: String) : Long {
        val request = DownloadManager.Request(Uri.parse(url))
            .setMimeType("image/jpeg")

        // Nothing is enqueued, so this id cannot be used to query or cancel a download.
        return 1000
    }
}
