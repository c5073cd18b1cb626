/*
 * An Android started service that builds a new UpWorker and starts it on every start command. A
 * static running flag lets start() skip launching when a start command has already run; onDestroy
 * clears it. launch and stop send start and stop intents for this service through whatever Context
 * they are given.
 */
package com.sollelix.sollelix.operation;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.sollelix.sollelix.SolleLixApplication;

public class UpOperation extends Service {

    /**
     * Static, so every caller and service instance shares it. It is set in onStartCommand and
     * cleared in onDestroy, so it stays false between a launch request and the first start
     * command.
     */
    private static boolean running = false;

    private UpWorker worker;

    /**
     * Uses the application context from SolleLixApplication and checks running first; calling
     * launch directly skips that check.
     */
    public static void start() {
        if (!running) {
            Log.e("hello", "开始");
            launch(SolleLixApplication.getContext());
        } else {
            Log.e("hello", "已经开始");
        }
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, UpOperation.class);
        context.startService(intent);
    }

    /**
     * Only asks the system to stop the service; onDestroy then resets running.
     */
    public static void stop(Context context) {
        Intent intent = new Intent(context, UpOperation.class);
        context.stopService(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is used only through start and
        // stop intents.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        Log.e("消息", "消息停止");
        running = false;
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start command replaces the worker reference with a fresh UpWorker and starts it, so
        // repeated launch calls start more than one worker.
        worker = new UpWorker(this);
        running = true;
        worker.start();
        // Returns the base Service result, leaving the restart behaviour at the platform default.
        return super.onStartCommand(intent, flags, startId);
    }
}
