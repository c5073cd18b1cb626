/*
 * Catches exceptions that no thread handles, once init has registered the single shared instance
 * as the default handler. On a crash it turns the stack trace into text, logs it, and appends it
 * with a timestamp through FileUtils.appendLogFile. It then closes the app's activities, tells the
 * Umeng agent the process is ending, and exits.
 */
package com.sollelix.sollelix.crash;

import android.content.Context;
import android.util.Log;

import com.sollelix.sollelix.SolleLixApplication;
import com.sollelix.sollelix.operation.FileUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static CrashHandler instance = new CrashHandler();
    private Thread.UncaughtExceptionHandler defaultHandler;
    private String tag = CrashHandler.class.getSimpleName();

    private Context context;

    private CrashHandler() {}

    public static CrashHandler getInstance() {
        return instance;
    }

    /**
     * Returns null for a null throwable; otherwise prints the trace into an in-memory buffer and
     * returns it as text.
     */
    public static String getStackTraceString(Throwable tr) throws IOException {
        if (tr == null) {
            return null;
        }
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            tr.printStackTrace(new PrintStream(outputStream));
        } finally {
            outputStream.close();
        }
        return outputStream.toString();
    }

    public void init(Context c) {
        context = c;
        // Keeps the handler that was installed before this one replaces it.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        try {
            String stackTraceString = getStackTraceString(e);
            Log.e(tag, "异常退出：" + stackTraceString);
            FileUtils.appendLogFile("异常退出  " + stackTraceString + " " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + "\n");
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        // Cleanup and exit still run when writing the log fails, because the IOException is caught
        // above.
        SolleLixApplication.getInstance().finishActivities();
        MobclickAgent.onKillProcess(SolleLixApplication.getContext());
        System.exit(0);
    }

}
