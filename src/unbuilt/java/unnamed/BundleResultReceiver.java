/*
 * Binder stub that receives one Bundle from a remote call and lets another thread block until it
 * arrives. handleTransaction accepts only code 1, reads the Bundle from the parcel and hands it to
 * deliverBundle. deliverBundle stores the Bundle in slot, sets ready and wakes a waiter.
 * awaitBundle waits on slot for at most the given time, so the result may be null after a timeout.
 * castFromBundle then takes the value under key "r" and checks its type.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class BundleResultReceiver extends RemoteInterfaceStub implements BundleReceiverApi {
    /**
     * Set under slot's lock before notify, so a waiter that arrives after delivery skips the wait
     * instead of blocking for the full timeout.
     */
    public boolean ready;
    public final AtomicReference slot;

    public BundleResultReceiver() {
        super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
        this.slot = new AtomicReference();
    }

    public static Object castFromBundle(Bundle bundle, Class cls) {
        if (bundle == null) {
            return null;
        }
        Object obj = bundle.get("r");
        if (obj == null) {
            return null;
        }
        try {
            return cls.cast(obj);
        } catch (ClassCastException e) {
            Log.w("AM", "Unexpected object type. Expected, Received: " + cls.getCanonicalName() + ", " + obj.getClass().getCanonicalName(), e);
            // The mismatch is logged with both type names and then rethrown to the caller.
            throw e;
        }
    }

    public final String awaitString(long timeoutMillis) {
        return (String) castFromBundle(awaitBundle(timeoutMillis), String.class);
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            return false;
        }
        Bundle bundle = (Bundle) ParcelCodec.readTyped(data, Bundle.CREATOR);
        ParcelCodec.checkConsumed(data);
        deliverBundle(bundle);
        reply.writeNoException();
        return true;
    }

    public final Bundle awaitBundle(long timeoutMillis) {
        AtomicReference atomicReference;
        synchronized (this.slot) {
            try {
                // Waiting only while ready is false avoids a lost wakeup; after a timeout this
                // returns whatever slot holds, possibly null.
                if (!this.ready) {
                    try {
                        this.slot.wait(timeoutMillis);
                    } catch (InterruptedException interrupted) {
                        // An interrupted wait gives null, the same as an empty result.
                        return null;
                    }
                }
                atomicReference = this.slot;
            } catch (Throwable th) {
                throw th;
            }
        }
        return (Bundle) atomicReference.get();
    }

    @Override
    public final void deliverBundle(Bundle bundle) {
        synchronized (this.slot) {
            try {
                this.slot.set(bundle);
                this.ready = true;
            } finally {
                // Notifying in finally wakes the waiter even if storing the bundle threw.
                this.slot.notify();
            }
        }
    }
}
