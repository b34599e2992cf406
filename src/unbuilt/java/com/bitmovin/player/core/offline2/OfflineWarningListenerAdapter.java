/*
 * Adapts a two-argument function to OfflineWarningListener, passing each warning code and message
 * straight to it. Equality and hashing follow the wrapped function, so two adapters around the
 * same function are equal.
 */
package com.bitmovin.player.core.offline2;

import com.bitmovin.player.api.deficiency.OfflineWarningCode;
import com.bitmovin.player.core.errors2.OfflineWarningListener;

import unnamed.BaseListener;
import unnamed.CurrentUserKt;
import unnamed.FunctionAdapter;
import unnamed.SuspendFunction2;

final class OfflineWarningListenerAdapter implements OfflineWarningListener, FunctionAdapter {
    private final SuspendFunction2 delegate;

    public OfflineWarningListenerAdapter(SuspendFunction2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onWarning(OfflineWarningCode warningCode, String message) {
        this.delegate.invoke(warningCode, message);
    }

    @Override
    public final boolean equals(Object other) {
        // Only an object that is both an OfflineWarningListener and a FunctionAdapter can be
        // equal; the two delegates are then compared, and two null delegates count as equal.
        if (other instanceof OfflineWarningListener && other instanceof FunctionAdapter) {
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
        // The delegate must not be null, since its hashCode is called directly.
        return this.getFunctionDelegate().hashCode();
    }
}
