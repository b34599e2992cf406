/*
 * Wraps one untyped field, data, whose meaning depends on the constructor used: a bounded task
 * deque, a Bundle, a map of listener queues, a ServiceRoot, annotations, a KotlinType, a database,
 * a view operation or a log-level threshold. Each method casts data to the type it needs, so it
 * only works on instances built with the matching constructor, and any other instance fails with
 * ClassCastException. The listener methods share the map built by the int constructor with 4:
 * addListener creates one queue per event name, dispatchEvent calls every callback in that queue,
 * and removeListener drops the first match.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import ist.giloo.android.data.local.db.AppDatabase;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class EventHolder implements LoaderFactory, AnnotationOwner, ServiceComponent, ValueHolder {
    public Object data;

    /**
     * Always throws, so a caller's following throw null is never reached. Codes 1 and 2 report a
     * getter that returned null (IllegalStateException); any other code reports a null constructor
     * argument (IllegalArgumentException).
     */
    public static void reportNullReceiver(int i) {
        String str;
        // Getter messages fill two format slots (class, method). Parameter messages fill three
        // (parameter name, class, "<init>").
        Object[] objArr = new Object[(i == 1 || i == 2) ? 2 : 3];
        if (i == 1 || i == 2) {
            objArr[0] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
        } else {
            objArr[0] = "receiverType";
        }
        if (i == 1) {
            objArr[1] = "getType";
        } else if (i != 2) {
            objArr[1] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
        } else {
            objArr[1] = "getOriginal";
        }
        if (i != 1 && i != 2) {
            objArr[2] = "<init>";
        }
        if (i == 1) {
            str = "@NotNull method %s.%s must not return null";
        } else if (i != 2) {
            str = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        } else {
            str = "@NotNull method %s.%s must not return null";
        }
        String format = String.format(str, objArr);
        if (i == 1 || i == 2) {
            throw new IllegalStateException(format);
        }
        throw new IllegalArgumentException(format);
    }

    /**
     * Same scheme for annotations: only code 1 is the getter case; every other code reports the
     * null "annotations" argument.
     */
    public static void reportNullAnnotations(int i) {
        String str;
        Object[] objArr = new Object[(i == 1) ? 2 : 3];
        if (i == 1) {
            objArr[0] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
        } else {
            objArr[0] = "annotations";
        }
        if (i != 1) {
            objArr[1] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
        } else {
            objArr[1] = "getAnnotations";
        }
        if (i != 1) {
            objArr[2] = "<init>";
        }
        if (i == 1) {
            str = "@NotNull method %s.%s must not return null";
        } else {
            str = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        }
        String format = String.format(str, objArr);
        if (i == 1) {
            throw new IllegalStateException(format);
        }
        throw new IllegalArgumentException(format);
    }

    @Override
    public LoaderHandle createLoader(TimeCodeBinding timeCodeBinding) {
        // data must be a LoaderPool here, and the binding argument is not read.
        return new DataLoader(2, (LoaderPool) this.data);
    }

    public abstract void log(LogLevel level, String str);

    /**
     * 4 gives the ConcurrentHashMap used by the listener methods, 7 gives a Bundle, and any other
     * value gives an ArrayDeque with room for the 20 tasks that enqueue accepts.
     */
    public EventHolder(int i) {
        if (i != 4) {
            if (i != 7) {
                // touches the shared character table before the queue is created
                char[] chars = CharUtil.CHAR_TABLE;
                this.data = new ArrayDeque(20);
            } else {
                this.data = new Bundle();
            }
        } else {
            this.data = new ConcurrentHashMap();
        }
    }

    @Override
    public RootScope getScope() {
        // The scope is checked as active before it is returned; releaseRoot does the same check
        // before releasing.
        RootScope scope = ((ServiceRoot) this.data).scope;
        ServiceRoot.checkActive(scope);
        return scope;
    }

    @Override
    public Context getContext() {
        return ((ServiceRoot) this.data).context;
    }

    @Override
    public Dispatcher getDispatcher() {
        return ((ServiceRoot) this.data).dispatcher;
    }

    @Override
    public ItemCollection getAnnotations() {
        ItemCollection annotations = (ItemCollection) this.data;
        if (annotations != null) {
            return annotations;
        }
        reportNullAnnotations(1);
        throw null;
    }

    @Override
    public KotlinType getType() {
        KotlinType type = (KotlinType) this.data;
        if (type != null) {
            return type;
        }
        reportNullReceiver(1);
        throw null;
    }

    @Override
    public ItemFactory getItemFactory() {
        return ((ServiceRoot) this.data).itemFactory;
    }

    @Override
    public RootSettings getSettings() {
        RootSettings settings = ((ServiceRoot) this.data).settings;
        ServiceRoot.checkActive(settings);
        return settings;
    }

    public abstract String getTag();

    public EventHolder dispatchEvent(String str, Object... objArr) {
        // An event name with no listeners is a no-op. ConcurrentLinkedQueue's iterator is weakly
        // consistent, so callbacks added or removed during dispatch do not throw. Returns this so
        // calls can be chained.
        ConcurrentLinkedQueue concurrentLinkedQueue = (ConcurrentLinkedQueue) ((ConcurrentHashMap) this.data).get(str);
        if (concurrentLinkedQueue != null) {
            Iterator it = concurrentLinkedQueue.iterator();
            while (it.hasNext()) {
                ((Callback) it.next()).call(objArr);
            }
        }
        return this;
    }

    public boolean hasMatchingVisibility() {
        // 0 = no view, 2 = visible, 3 = gone, 4 = invisible
        int i;
        ViewOperation operation = (ViewOperation) this.data;
        View view = operation.owner.view;
        if (view != null) {
            // A VISIBLE view with alpha 0 counts as invisible (4), so a fully transparent view
            // never matches an expected visible state.
            if (view.getAlpha() == 0.0f && view.getVisibility() == 0) {
                i = 4;
            } else {
                int visibility = view.getVisibility();
                if (visibility == 0) {
                    i = 2;
                } else if (visibility == 4) {
                    i = 4;
                } else if (visibility == 8) {
                    i = 3;
                } else {
                    // Any visibility other than VISIBLE, INVISIBLE or GONE is reported, and the
                    // check fails.
                    Logger2.report(TextUtil.appendInt(visibility, "Unknown visibility "));
                    return false;
                }
            }
        } else {
            i = 0;
        }
        int expected = operation.state;
        // Matches when the states are equal or when neither is visible (2). For example, gone (3)
        // against an expected invisible (4) is true, but visible (2) against an expected no view
        // (0) is false.
        if (i == expected || (i != 2 && expected != 2)) {
            return true;
        }
        return false;
    }

    public void logIfEnabled(LogLevel level, String str) {
        // data is the minimum level. A message is logged when the threshold compares at or below
        // its level; an equal level logs.
        if (((LogLevel) this.data).compareTo(level) <= 0) {
            log(level, str);
        }
    }

    public void removeListener(String str, Callback callback) {
        ConcurrentLinkedQueue concurrentLinkedQueue = (ConcurrentLinkedQueue) ((ConcurrentHashMap) this.data).get(str);
        if (concurrentLinkedQueue != null) {
            Iterator it = concurrentLinkedQueue.iterator();
            while (it.hasNext()) {
                Callback existing = (Callback) it.next();
                // Removes only the first match, either the callback itself or a OnceCallback
                // wrapping it, so callbacks registered through addOnceListener can be removed with
                // the original callback. Duplicates added twice need two calls.
                if (callback.equals(existing) || ((existing instanceof OnceCallback) && callback.equals(((OnceCallback) existing).callback))) {
                    it.remove();
                    return;
                }
            }
        }
    }

    public EventHolder(Object obj) {
        this.data = obj;
    }

    public void enqueue(Task2 task2) {
        ArrayDeque arrayDeque = (ArrayDeque) this.data;
        // Once 20 tasks are queued, further tasks are dropped silently.
        if (arrayDeque.size() < 20) {
            arrayDeque.offer(task2);
        }
    }

    public void addListener(String str, Callback callback) {
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.data;
        ConcurrentLinkedQueue concurrentLinkedQueue2 = (ConcurrentLinkedQueue) concurrentHashMap.get(str);
        // If another thread installs a queue for the same name between get and putIfAbsent, the
        // existing queue is used instead, so no callback is lost. The same callback may be added
        // more than once.
        if (concurrentLinkedQueue2 == null) {
            concurrentLinkedQueue2 = new ConcurrentLinkedQueue();
            ConcurrentLinkedQueue concurrentLinkedQueue3 = (ConcurrentLinkedQueue) concurrentHashMap.putIfAbsent(str, concurrentLinkedQueue2);
            if (concurrentLinkedQueue3 != null) {
                concurrentLinkedQueue2 = concurrentLinkedQueue3;
            }
        }
        concurrentLinkedQueue2.add(callback);
    }

    public void addOnceListener(String str, Callback callback) {
        // The wrapper keeps this holder and the event name beside the callback, which lets
        // removeListener match it by its inner callback.
        addListener(str, new OnceCallback(this, str, callback));
    }

    public RootConfig getRootConfig() {
        return ((ServiceRoot) this.data).rootConfig;
    }

    public RootStore getRootStore() {
        RootStore store = ((ServiceRoot) this.data).rootStore;
        // Store and session are checked as initialized before they are returned.
        ServiceRoot.checkInitialized(store);
        return store;
    }

    public RootSession getRootSession() {
        RootSession session = ((ServiceRoot) this.data).rootSession;
        ServiceRoot.checkInitialized(session);
        return session;
    }

    public void releaseRoot() {
        RootScope scope = ((ServiceRoot) this.data).scope;
        ServiceRoot.checkActive(scope);
        scope.release();
    }

    public EventHolder(ServiceRoot serviceRoot) {
        // Rejects a null root up front, so the accessors that read fields from it don't fail
        // later.
        GeneralUtils.checkNotNull(serviceRoot);
        this.data = serviceRoot;
    }

    /**
     * Leaves data null, so every accessor that casts and dereferences it fails until data is
     * assigned.
     */
    public EventHolder() {
    }

    public EventHolder(ItemCollection annotations) {
        // A null argument makes reportNullAnnotations(0) throw IllegalArgumentException naming
        // parameter "annotations"; the KotlinType constructor below follows the same pattern.
        if (annotations == null) {
            reportNullAnnotations(0);
            throw null;
        }
        this.data = annotations;
    }

    public EventHolder(KotlinType type) {
        if (type == null) {
            reportNullReceiver(0);
            throw null;
        }
        this.data = type;
    }

    public EventHolder(AppDatabase appDatabase) {
        this.data = appDatabase;
        new AtomicBoolean(false);
        new LazyField(new IndexedTask(22, this));
    }

    public EventHolder(ViewOperation operation) {
        this.data = operation;
    }
}
