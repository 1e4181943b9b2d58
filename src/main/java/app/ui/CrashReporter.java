package app.ui;

import android.util.Log;

/**
 * Reports a crash's stack trace before the process ends: it goes to the log under the tag
 * "CrashReporter".
 */
public class CrashReporter {

    public static void report(String stackTrace) {
        Log.e("CrashReporter", stackTrace);
    }
}
