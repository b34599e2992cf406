package com.bitmovin.player.core.offline2;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.core.errors2.SourceWarningListener;

import unnamed.BaseListener;
import unnamed.CurrentUserKt;
import unnamed.FunctionAdapter;
import unnamed.SuspendFunction2;

/**
 * Adapts a two-argument function to SourceWarningListener, forwarding each source warning code and
 * message unchanged. Like its offline counterpart, it bases equality on the wrapped function
 * rather than on the adapter instance.
 */
final class SourceWarningListenerAdapter implements SourceWarningListener, FunctionAdapter {
    private final SuspendFunction2 delegate;

    public SourceWarningListenerAdapter(SuspendFunction2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onWarning(SourceWarningCode warningCode, String message) {
        this.delegate.invoke(warningCode, message);
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only to objects that are both a SourceWarningListener and a FunctionAdapter and
        // whose delegates are equal or both null.
        if (other instanceof SourceWarningListener && other instanceof FunctionAdapter) {
            return CurrentUserKt.equalsOrBothNull(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        } else {
            return false;
        }
    }

    @Override
    public final BaseListener getFunctionDelegate() {
        return this.delegate;
    }

    @Override
    public final int hashCode() {
        // Throws if the delegate is null, because the hash comes straight from the delegate.
        return this.getFunctionDelegate().hashCode();
    }
}
