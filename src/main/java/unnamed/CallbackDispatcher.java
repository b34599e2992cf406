/*
 * Routes each accept call to one of four behaviours chosen by kind. target is cast to the type
 * that behaviour needs: a typeface callback, a String key into FontWorker's pending replies, a
 * payload handler or a payload listener. Every cast happens inside accept, so a kind paired with
 * the wrong target type fails with a ClassCastException only when a value arrives.
 */
package unnamed;

import java.util.ArrayList;

public final class CallbackDispatcher implements ValueConsumer {
    public final int kind;
    public final Object target;

    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0: {
                TypefaceLoadResult result = (TypefaceLoadResult) obj;
                // A null result is replaced by a TypefaceLoadResult built with -3, so onResult
                // never receives null.
                if (result == null) {
                    result = new TypefaceLoadResult(-3);
                }
                ((TypefaceCallback) obj2).onResult(result);
                return;
            }
            case 1: {
                TypefaceLoadResult result2 = (TypefaceLoadResult) obj;
                // Kind 1 finds and removes the waiting list for the key under FontWorker.lock, so
                // a list is handed out once even if two results race for it; a key with no list
                // returns without doing anything.
                Object lock = FontWorker.lock;
                ArrayList list;
                synchronized (lock) {
                    androidx.collection.SimpleArrayMap pendingReplies = FontWorker.pendingReplies;
                    list = (ArrayList) pendingReplies.get((String) obj2);
                    if (list == null) {
                        return;
                    }
                    pendingReplies.remove((String) obj2);
                }
                // Replies are delivered outside the lock.
                for (int i2 = 0; i2 < list.size(); i2++) {
                    ((ValueConsumer) list.get(i2)).accept(result2);
                }
                return;
            }
            case 2: {
                Payload payload = (Payload) obj;
                ArrayList arrayList = new ArrayList();
                new ArrayList();
                // The handler receives a collector backed by a fresh empty list, and that list is
                // not read back afterwards.
                PayloadCollector collector = new PayloadCollector(arrayList);
                ((PayloadHandler) obj2).handle(payload, collector);
                return;
            }
            // Any kind other than 0, 1 or 2 passes the payload unchanged to a PayloadListener
            // target.
            default:
                ((PayloadListener) obj2).onPayload((Payload) obj);
                return;
        }
    }

    /** The executor that a task's listeners are told on: the main thread, as Play services' tasks tell them. */
    public final java.util.concurrent.Executor getExecutor() {
        return com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD;
    }
}
