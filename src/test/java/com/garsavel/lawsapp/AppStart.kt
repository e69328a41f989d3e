/*
 * Runs one launch against a local HttpServer that serves files from the sample folder. Each
 * response is held at its midpoint on a latch, so the download screen can be captured while it is
 * still in progress. The shown function is the predicate that the settle waits use. The screen
 * function walks the unmerged semantics tree for texts and draws the decor view to a PNG.
 */
package com.garsavel.lawsapp

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onRoot
import androidx.test.core.app.ActivityScenario
import com.garsavel.lawsapp.testing.SampleContent
import com.garsavel.lawsapp.testing.TestApp
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app (README "Start the app"; surefire runs it only when asked): no installed database,
 * so it downloads the sample content under app/target/sample through the stand-ins, served over
 * http; the server holds back the second half of the zip until the download screen is captured.
 * Each screen's visible texts are printed and its PNG written to app/target/screens/.
 * Run it alone: its native-graphics sandbox is a second class loader, and Realm's native library
 * loads into only one per JVM.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    /**
     * An empty rule: the activity comes from TestApp.launch, and the rule only queries its Compose
     * tree.
     */
    @get:Rule val rule = createEmptyComposeRule()

    private val screens = File("target/screens")
    private lateinit var scenario: ActivityScenario<MainActivity>

    @Test fun start() {
        val sample = File("target/sample").apply { deleteRecursively(); mkdirs() }
        screens.deleteRecursively(); screens.mkdirs()
        val release = CountDownLatch(1)
        // Port 0 lets the system pick a free port, which is read back when the storage URL is
        // built.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val file = File(sample, exchange.requestURI.path)
            // A length of -1 sends the 404 with no body.
            if (!file.isFile) exchange.sendResponseHeaders(404, -1) else {
                val bytes = file.readBytes()
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                // The header promises every byte, so the client keeps waiting after the first
                // half. Integer division splits 1001 bytes into 500 now and 501 after the latch.
                exchange.responseBody.write(bytes, 0, bytes.size / 2)
                exchange.responseBody.flush()
                // Without a release, the rest is still sent once 60 seconds pass. With no executor
                // set, this blocks the server's dispatch thread, so other requests wait too.
                release.await(60, TimeUnit.SECONDS)
                exchange.responseBody.write(bytes, bytes.size / 2, bytes.size - bytes.size / 2)
            }
            exchange.close()
        }
        server.start()
        try {
            scenario = TestApp.launch(installDatabase = false, dir = sample, storage = "http://127.0.0.1:${server.address.port}/")
            // Waits until the init text is up and the progress has moved past 0 %.
            TestApp.settle { shown("Initializing application") && !shown("0 %") }
            screen(1, "download")
            release.countDown()
            TestApp.settle { shown(SampleContent.LAW_TITLES[0], substring = true) }
            check(shown(SampleContent.LAW_TITLES[0], substring = true)) { "the home screen did not show the step-one list" }
            screen(2, "home")
        } finally {
            release.countDown()
            server.stop(0)
        }
    }

    private fun shown(text: String, substring: Boolean = false) =
        rule.onAllNodesWithText(text, substring, ignoreCase = true).fetchSemanticsNodes().isNotEmpty()

    private fun screen(n: Int, name: String) {
        val root = rule.onRoot(useUnmergedTree = true)
        val texts = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            // Content descriptions are put in brackets to tell them apart from texts.
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.let { texts += it.map { d -> "[$d]" } }
            node.config.getOrNull(SemanticsProperties.Text)?.let { texts += it.map { t -> t.text } }
            node.children.forEach { walk(it) }
        }
        walk(root.fetchSemanticsNode())
        val png = File(screens, "$n-$name.png")
        // onActivity runs the drawing on the main thread, and the bitmap takes the decor view's
        // current size.
        scenario.onActivity { activity ->
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // An empty content description prints as "[]", so it is dropped along with blank texts.
        println("== Screen $n: $name ($png)\n" + texts.filter { it.isNotBlank() && it != "[]" }.joinToString("\n") { "  $it" })
    }
}
