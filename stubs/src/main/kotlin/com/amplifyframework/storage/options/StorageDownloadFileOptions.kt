// Stand-in for Amplify's download options (com.amplifyframework:core, served by no registry
// here): only the default instance, which sets nothing.
package com.amplifyframework.storage.options

class StorageDownloadFileOptions private constructor() {
    companion object {
        @JvmStatic
        fun defaultInstance(): StorageDownloadFileOptions = StorageDownloadFileOptions()
    }
}
