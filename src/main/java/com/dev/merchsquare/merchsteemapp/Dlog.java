/*
 * Sends app log messages to Android's Log under the tag Buzzi>>, but only release_d and release_e
 * write anything, while v, d, e, w and i have empty bodies and drop their input. Each message that
 * is written first passes through buildLogMsg, which prefixes the calling file and method.
 */
package com.dev.merchsquare.merchsteemapp;

import android.util.Log;

public class Dlog {

    final static String TAG = "Buzzi" + ">>";

    public static final void v(String message) {
    }

    public static final void d(String message) {
    }

    public static final void release_d(String pMsg) {
        Log.d("Buzzi" + ">>", buildLogMsg(pMsg));
    }

    public static final void release_e(String pMsg) {
        Log.e("Buzzi" + ">>", buildLogMsg(pMsg));
    }

    public static final void e(String message) {
    }

    public static final void w(String message) {
    }

    public static final void i(String message) {
    }

    /**
     * Builds "[File::method]message" by removing ".java" from the frame's file name; for example,
     * release_d("hi") called from MainActivity.onCreate gives "[MainActivity::onCreate]hi". The
     * fixed frame index fits only calls that come through release_d or release_e, so calling this
     * method directly reports some other frame.
     */
    public static String buildLogMsg(String message) {
        // Frame 4 is the code that called the public logging method.
        StackTraceElement ste = Thread.currentThread().getStackTrace()[4];

        return "[" + ste.getFileName().replace(".java", "") +
                "::" +
                ste.getMethodName() +
                "]" + message;
    }
}
