// Stand-in support shared by the Firebase and Amplify stand-ins (those SDKs are served by no
// registry here): reads the settings `lawsapp.remoteconfig` / `lawsapp.storage` (system property,
// else the same-named environment variable), fetches a storage path under the `lawsapp.storage`
// base URL into a local file on a background thread, and posts callbacks to the main thread.
package com.garsavel.lawsapp.stubs

import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import kotlin.concurrent.thread

internal object StandIn {
    const val REMOTE_CONFIG = "lawsapp.remoteconfig"
    const val STORAGE = "lawsapp.storage"

    private const val BUFFER_SIZE = 16 * 1024

    /** The setting's value, or null when neither property nor environment variable is set. */
    fun setting(name: String): String? =
        (System.getProperty(name) ?: System.getenv(name))?.trim()?.takeIf { it.isNotEmpty() }

    /** Runs [block] on the Android main thread (queued even when called from it). */
    fun onMain(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }

    /**
     * Copies `<lawsapp.storage>/<path>` into [file] on a background thread. [progress] gets
     * (bytes so far, total bytes) on that thread each time the whole percent changes, and once at
     * the end; [done] gets null on success or the failure.
     */
    fun fetch(path: String, file: File, progress: (Long, Long) -> Unit, done: (Exception?) -> Unit) {
        thread(isDaemon = true, name = "lawsapp-storage") {
            done(
                try {
                    copy(path, file, progress)
                    null
                } catch (e: Exception) {
                    e
                }
            )
        }
    }

    private fun copy(path: String, file: File, progress: (Long, Long) -> Unit) {
        val base = setting(STORAGE) ?: throw IOException("Storage is not set up: $STORAGE is empty")
        val location = (if (base.endsWith("/")) base else "$base/") + path.trimStart('/')
        val (input, length) = open(location, path)
        input.use { source ->
            file.parentFile?.mkdirs()
            file.outputStream().use { target ->
                val buffer = ByteArray(BUFFER_SIZE)
                var copied = 0L
                var percent = -1L
                while (true) {
                    val read = source.read(buffer)
                    if (read < 0) break
                    target.write(buffer, 0, read)
                    copied += read
                    if (length > 0 && copied < length && copied * 100 / length != percent) {
                        percent = copied * 100 / length
                        progress(copied, length)
                    }
                }
                progress(copied, if (length > 0) length else copied)
            }
        }
    }

    /** Opens [location]; a missing object fails with a message naming [path]. */
    private fun open(location: String, path: String): Pair<InputStream, Long> {
        val missing = "Object does not exist at location: $path"
        if (location.startsWith("file:")) {
            val source = runCatching { File(URI(location)) }.getOrElse { File(URL(location).path) }
            if (!source.isFile) throw FileNotFoundException(missing)
            return source.inputStream() to source.length()
        }
        val connection = URL(location).openConnection()
        if (connection is HttpURLConnection) {
            val code = connection.responseCode
            if (code == HttpURLConnection.HTTP_NOT_FOUND) throw FileNotFoundException(missing)
            if (code >= 400) throw IOException("Download of $path failed: HTTP $code")
        }
        return connection.getInputStream() to connection.contentLengthLong
    }
}
