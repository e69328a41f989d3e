package com.garsavel.lawsapp.download

interface Downloader {
    /**
     * Returns an id for the request; AndroidDownloader always returns the same constant.
     */
    fun downloadFile(url: String) : Long
}
