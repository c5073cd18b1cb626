package com.sollelix.sollelix;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.sollelix.sollelix.model.ChatMessage;
import com.sollelix.sollelix.net.ApiClient;
import com.sollelix.sollelix.net.ApiEndpointsImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Service that polls the server for new messages through MessagePollThread while it runs.
 */
public class MessageService extends Service {
    /**
     * Set from onCreate until onDestroy.
     */
    private static volatile boolean running = false;

    ApiClient apiService = new ApiClient(ApiEndpointsImpl.getInstance());
    Map requestParams = new HashMap();
    /** Messages after this id are requested. */
    long lastMessageId = 0;
    /** Most messages asked for in one poll. */
    int count = 30;

    private MessagePollThread pollThread;

    public static boolean isRunning() {
        return running;
    }

    /**
     * Starting a service that is already running does not call onCreate again, so repeated calls
     * never add a second poll thread.
     */
    public static void start(Context context) {
        context.startService(new Intent(context, MessageService.class));
    }

    public static void stop(Context context) {
        context.stopService(new Intent(context, MessageService.class));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The flag is set before the thread starts, so isRunning is already true when polling
        // begins.
        running = true;
        pollThread = new MessagePollThread(this);
        pollThread.setRunning(true);
        pollThread.start();
    }

    @Override
    public void onDestroy() {
        // The thread is neither joined nor interrupted here. It is only told through its own
        // running flag.
        pollThread.setRunning(false);
        running = false;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not offered; callers use start and stop instead.
        return null;
    }

    /**
     * Splits polled messages by behaviour type into groups 0 (chat), 1 (visitors), 2 (gifts)
     * and 3 (comments). All four groups are always present; other types are left out.
     */
    public Map<Integer, List<ChatMessage>> parseMessages(List messages) {
        Map<Integer, List<ChatMessage>> groups = new HashMap<Integer, List<ChatMessage>>();
        for (int type = 0; type < 4; type++) {
            groups.put(type, new ArrayList<ChatMessage>());
        }
        // For example, types 0, 0 and 5 put two messages in group 0 and leave groups 1 to 3 empty.
        for (int i = 0; i < messages.size(); i++) {
            ChatMessage message = (ChatMessage) messages.get(i);
            List<ChatMessage> group = groups.get(message.getBehaviorType());
            if (group != null) {
                group.add(message);
            }
        }
        return groups;
    }
}
