/*
 * Handles any uncaught exception in three steps. It schedules DebugActivity to open with the stack
 * trace, reports the trace through CrashReporter, and then kills the process.
 */
package app.ui;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.util.Log;

import com.midalix.use.DebugActivity;
import com.midalix.use.SketchApplication;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    final SketchApplication application;

    public CrashHandler(SketchApplication application) {
        this.application = application;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        // Schedule DebugActivity with the stack trace, then kill the crashed process
        Intent intent = new Intent(application.getApplicationContext(), DebugActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("error", Log.getStackTraceString(e));
        // The request code 11111 identifies this pending intent, and FLAG_ONE_SHOT lets it be used
        // only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(application.getApplicationContext(), 11111, intent, PendingIntent.FLAG_ONE_SHOT);
        AlarmManager manager = (AlarmManager) application.getSystemService(Context.ALARM_SERVICE);
        // The 1000 ms trigger is a point on the since-boot clock that has already passed, so
        // AlarmManager delivers the intent as soon as the alarm is set.
        manager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, 1000L, pendingIntent);
        // The report goes out before the kill, because no code in this process runs after
        // killProcess.
        CrashReporter.report(Log.getStackTraceString(e));
        Process.killProcess(Process.myPid());
        System.exit(1);
        SketchApplication.getUncaughtExceptionHandler(application).uncaughtException(thread, e);
    }
}
