// Stand-in for Firebase Storage's download task and listener types (firebase-storage, served by
// no registry here): the copy runs on a background thread; progress snapshots and then the
// success or failure reach the listeners on the Android main thread, in the order they were
// added. A listener added after the task finished is called with the outcome at once (posted).
package com.google.firebase.storage

import com.garsavel.lawsapp.stubs.StandIn
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import java.io.File

fun interface OnProgressListener<T> {
    fun onProgress(snapshot: T)
}

abstract class StorageTask<R> internal constructor() {
    private val successListeners = mutableListOf<OnSuccessListener<in R>>()
    private val failureListeners = mutableListOf<OnFailureListener>()
    private val progressListeners = mutableListOf<OnProgressListener<in R>>()
    private var finished = false
    private var result: R? = null
    private var error: Exception? = null

    fun addOnSuccessListener(listener: OnSuccessListener<in R>): StorageTask<R> {
        synchronized(this) {
            if (!finished) {
                successListeners += listener
            } else if (error == null) {
                @Suppress("UNCHECKED_CAST")
                val value = result as R
                StandIn.onMain { listener.onSuccess(value) }
            }
        }
        return this
    }

    fun addOnFailureListener(listener: OnFailureListener): StorageTask<R> {
        synchronized(this) {
            if (!finished) failureListeners += listener
            else error?.let { StandIn.onMain { listener.onFailure(it) } }
        }
        return this
    }

    fun addOnProgressListener(listener: OnProgressListener<in R>): StorageTask<R> {
        synchronized(this) { progressListeners += listener }
        return this
    }

    internal fun progress(snapshot: R) = StandIn.onMain {
        synchronized(this) { progressListeners.toList() }.forEach { it.onProgress(snapshot) }
    }

    internal fun succeed(value: R) = StandIn.onMain {
        synchronized(this) {
            finished = true
            result = value
            successListeners.toList()
        }.forEach { it.onSuccess(value) }
    }

    internal fun fail(e: Exception) = StandIn.onMain {
        synchronized(this) {
            finished = true
            error = e
            failureListeners.toList()
        }.forEach { it.onFailure(e) }
    }
}

class FileDownloadTask internal constructor(
    private val path: String,
    private val destinationFile: File
) : StorageTask<FileDownloadTask.TaskSnapshot>() {

    class TaskSnapshot internal constructor(val bytesTransferred: Long, val totalByteCount: Long)

    internal fun start() = StandIn.fetch(path, destinationFile, { done, total -> progress(TaskSnapshot(done, total)) }) { e ->
        if (e == null) destinationFile.length().let { succeed(TaskSnapshot(it, it)) } else fail(e)
    }
}
