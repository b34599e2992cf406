/*
 * Holds the connection state for a bound review service and owns the callbacks that wait on it.
 * Handlers come from a static map keyed by service name. The constructor always sets the same
 * name, so every instance resolves to one HandlerThread, created on first use. pendingCallbacks is
 * guarded by lock, and failPendingRequests drains it by failing each waiting callback with a
 * RemoteException that says the binder has died.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.RemoteException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

public final class InAppReviewConnector {
    /**
     * Access is synchronized on the map itself. This class never removes entries, so a created
     * handler thread keeps running.
     */
    public static final HashMap sInstances = new HashMap();
    public final WeakReference activityRef;
    public final ArrayList pendingRequests;
    /**
     * Callbacks waiting for a service reply. This class only reads or clears the set while holding
     * lock.
     */
    public final HashSet pendingCallbacks;

    public final String serviceName;
    public final ClientFactory clientFactory;

    public final Object lock;
    public final ReviewDeathRecipient deathRecipient;
    public final AtomicInteger requestCount;
    public final Context context;

    public final Intent bindIntent;
    public ReviewServiceConnection serviceConnection;
    public ICommandService reviewService;
    public boolean bound;

    public InAppReviewConnector(Context context, ClientFactory service, Intent callClassIntent) {
        this.pendingRequests = new ArrayList();
        this.pendingCallbacks = new HashSet();
        this.lock = new Object();
        this.deathRecipient = new ReviewDeathRecipient(this);
        this.requestCount = new AtomicInteger(0);

        this.context = context;
        this.clientFactory = service;

        this.serviceName = "com.google.android.finsky.inappreviewservice.InAppReviewService";
        this.bindIntent = callClassIntent;

        this.activityRef = new WeakReference((Object) null);
    }

    // One handler thread per service name, shared by all instances
    public final Handler getHandler() {
        String serviceNameFromIntent = this.serviceName;
        HashMap hashMap = sInstances;

        // The check and the insert happen under one lock, so two callers cannot start two threads
        // for the same name.
        synchronized (hashMap) {
            if (!hashMap.containsKey(serviceNameFromIntent)) {
                HandlerThread handlerThread = new HandlerThread(serviceNameFromIntent, 10);
                handlerThread.start();
                Handler handler = new Handler(handlerThread.getLooper());
                hashMap.put(serviceNameFromIntent, handler);
            }

            return (Handler) hashMap.get(serviceNameFromIntent);
        }
    }

    public final void failPendingRequests() {
        synchronized (this.lock) {
            HashSet hashSet = this.pendingCallbacks;

            for (Iterator it = hashSet.iterator(); it.hasNext(); ) {
                UsageReportingCallback taskCompletionSource = (UsageReportingCallback) it.next();
                taskCompletionSource.fail(
                        new RemoteException(
                                String.valueOf(this.serviceName).concat(" : Binder has died.")));
            }

            // Clearing after the loop means each callback is failed at most once, and a repeated
            // call finds the set empty.
            hashSet.clear();
        }
    }
}
