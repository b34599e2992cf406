package unnamed;

import android.util.Log;

/**
 * The listeners of a posted call's events, by kind: 1 "success" hands the call's result to its
 * sink; 2 "error" logs the failure of its client's call.
 */
public final class CallListener {
    public final int kind;
    public final Object target;

    public CallListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public CallListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public void call(Object... args) {
        Object value = args.length > 0 ? args[0] : null;
        switch (this.kind) {
            case 1:
                ((ResultSink) this.target).accept(value);
                return;
            case 2:
                Log.w("RequestClient", "Posting failed: " + value);
                return;
            default:
                throw new IllegalStateException("CallListener kind " + this.kind);
        }
    }
}
