/*
 * Delivers intents inside the app through one shared instance. Receivers and their filters sit in
 * a synchronized map kept in registration order; registering the same receiver again replaces its
 * filter but keeps its place. sendBroadcast picks the matching receivers under the lock, then
 * posts one main-thread task per receiver, so delivery is always later than the call, even on the
 * main thread, and follows registration order. Each task checks that its receiver is still
 * registered before calling onReceive.
 */
package www.wanny.hifoyping.com.framework_ui.servicebroadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * In-process broadcasts: an intent sent here reaches, on the main thread, each registered receiver
 * whose filter holds the intent's action. Nothing leaves the app.
 */
public class LocalBroadcastManager {

    /**
     * Created by the first getInstance call; later calls ignore their context.
     */
    private static LocalBroadcastManager instance;
    private final Context appContext;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final LinkedHashMap<BroadcastReceiver, IntentFilter> receivers = new LinkedHashMap<>();

    private LocalBroadcastManager(Context context) {
        // Only the application context is kept, so the shared instance holds no Activity; every
        // receiver gets this context, not the sender's.
        appContext = context.getApplicationContext();
    }

    public static synchronized LocalBroadcastManager getInstance(Context context) {
        if (instance == null) {
            instance = new LocalBroadcastManager(context);
        }
        return instance;
    }

    public synchronized void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        receivers.put(receiver, filter);
    }

    public synchronized void unregisterReceiver(BroadcastReceiver receiver) {
        receivers.remove(receiver);
    }

    /**
     * May be called from any thread. A receiver unregistered before delivery is skipped.
     */
    public void sendBroadcast(final Intent intent) {
        // Matching receivers are copied out so the lock is released before any task is posted.
        ArrayList<BroadcastReceiver> targets = new ArrayList<>();
        synchronized (this) {
            for (BroadcastReceiver receiver : receivers.keySet()) {
                // An intent with no action reaches no receiver.
                if (intent.getAction() != null && receivers.get(receiver).hasAction(intent.getAction())) {
                    targets.add(receiver);
                }
            }
        }
        for (final BroadcastReceiver receiver : targets) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    synchronized (LocalBroadcastManager.this) {
                        if (!receivers.containsKey(receiver)) {
                            return;
                        }
                    }
                    // Called without the lock held, so other threads can register or send while a
                    // receiver runs.
                    receiver.onReceive(appContext, intent);
                }
            });
        }
    }
}
