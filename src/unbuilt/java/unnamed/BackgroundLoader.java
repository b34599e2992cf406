/*
 * Callable that runs a synchronous load through RequestWorker.loadSync with the stored name,
 * context and limit, shaping the payload according to mode.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class BackgroundLoader implements Callable {
    public final String name;

    public final Context context;

    public final Object payload;

    public final int limit;

    public final int mode;

    public BackgroundLoader(String name, Context context, Object payload, int limit, int mode) {
        this.mode = mode;
        this.name = name;
        this.context = context;
        this.payload = payload;
        this.limit = limit;
    }

    @Override
    public final Object call() {
        switch (mode) {
            // Mode 0 expects a single LoadRequest and wraps it in a one-element read-only list; a
            // null payload throws NullPointerException, and errors from loadSync propagate because
            // this branch has no catch.
            case 0:
                Object[] filters = {(LoadRequest) payload};
                List list = new ArrayList(1);
                Object o = filters[0];
                Objects.requireNonNull(o);
                list.add(o);
                List unmodList = Collections.unmodifiableList(list);
                return RequestWorker.loadSync(name, context, unmodList, limit);

            default:
                LoadResult result;
                try {
                    result = RequestWorker.loadSync(name, context, (List) payload, limit);
                } catch (Throwable tr) {
                    result = new LoadResult(-3);
                }

                return result;
        }
    }
}
