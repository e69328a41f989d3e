package com.garsavel.lawsapp.download

interface Downloader {
    /**
     * Returns the download manager's id for the request.
     */
    fun downloadFile(url: String) : Long
}
