package com.sollelix.sollelix;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import java.util.List;

/**
 * Background service whose MessagePollThread starts MessageService while the app is in the
 * foreground and stops it otherwise.
 */
public class AppRunService extends Service {
    /**
     * While false, MessagePollThread does not start MessageService.
     */
    public static boolean messageEnabled = true;

    private MessagePollThread pollThread;

    @Override
    public void onCreate() {
        super.onCreate();
        // Started once per service instance. onDestroy only clears the running flag and does not
        // wait for the thread.
        pollThread = new MessagePollThread(this);
        pollThread.setRunning(true);
        pollThread.start();
    }

    @Override
    public void onDestroy() {
        pollThread.setRunning(false);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, never bound.
        return null;
    }

    /**
     * True when this app's process is in the foreground.
     */
    public boolean isAppRunning(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // The list can be null, which counts as not running.
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                // Only the process named like the package counts, and only at exactly foreground
                // importance. A visible process counts as not running.
                if (process.processName.equals(context.getPackageName())
                        && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true;
                }
            }
        }
        return false;
    }
}
