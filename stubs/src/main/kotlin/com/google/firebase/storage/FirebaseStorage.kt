// Stand-in for Firebase Storage (com.google.firebase:firebase-storage, served by no registry
// here): a reference is a "/"-joined path; getFile fetches `<lawsapp.storage><path>` into a local
// file (see StorageTask.kt for how the result reaches the listeners).
package com.google.firebase.storage

import java.io.File

class FirebaseStorage private constructor() {
    val reference: StorageReference
        get() = StorageReference("")

    internal companion object {
        val instance = FirebaseStorage()
    }
}

class StorageReference internal constructor(private val path: String) {

    fun child(pathString: String): StorageReference =
        StorageReference((path.split('/') + pathString.split('/')).filter { it.isNotEmpty() }.joinToString("/"))

    fun getFile(destinationFile: File): FileDownloadTask = FileDownloadTask(path, destinationFile).also { it.start() }
}
