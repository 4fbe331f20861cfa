package com.dev.merchsquare.merchsteemapp

/**
 * Test harness helper: Retrofit picks its platform once, from "java.vm.name". On a device that is
 * Android, whose callbacks run on the main looper, which the app's LiveData code needs; on the
 * JVM they would run on OkHttp's threads. This makes Retrofit take the Android platform in the
 * Robolectric sandbox (the property is set only while its Platform class initialises).
 * Call it before the first Retrofit call of a test.
 */
object RetrofitOnMainThread {
    fun install() {
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try {
            Class.forName("retrofit2.Platform", true, RetrofitOnMainThread::class.java.classLoader)
        } finally {
            System.setProperty("java.vm.name", vm)
        }
    }
}
