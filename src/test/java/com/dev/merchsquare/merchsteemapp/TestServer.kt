package com.dev.merchsquare.merchsteemapp

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * Test harness: starts the backend replacement (stubs/backend) once on a loopback port and points
 * every base URL of the app at it through the system properties the network code reads. Call
 * [start] before the first screen or view model touches the network.
 */
object TestServer {
    val server: backend.Main by lazy {
        backend.Main.start(0).also { s ->
            System.setProperty("merchsquare.api", s.url("MerchApp"))
            System.setProperty("merchsquare.amazon.api", s.url("amazon"))
            System.setProperty("merchsquare.instagram.api", s.url("ig-api"))
            System.setProperty("merchsquare.instagram.graph", s.url("ig-graph"))
            System.setProperty("merchsquare.steemconnect", s.url("steemconnect"))
            System.setProperty("merchsquare.steem.node", s.url("steem"))
            System.setProperty("merchsquare.media", "http://127.0.0.1:${s.port()}")
        }
    }

    fun start(): backend.Main = server
}

/**
 * Runs [block] while the backend replacement holds its replies, as on a slow network: requests
 * made in it are answered only after it returns.
 */
fun <T> whileServerWaits(block: () -> T): T = synchronized(TestServer.start().store()) { block() }

/**
 * Runs the main looper until [done] holds: replies come back on network threads and are posted
 * to the main thread. Fails after [millis].
 */
fun awaitUntil(millis: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + millis
    while (!done()) {
        check(System.currentTimeMillis() < end) { "condition not met within $millis ms" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}
