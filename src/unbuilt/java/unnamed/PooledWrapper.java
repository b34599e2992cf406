/*
 * Wraps an object so that equality and hashing follow the wrapped value. obtain reuses an instance
 * polled from the shared POOL under its lock, or creates one, and then stores the given value in
 * it.
 */
package unnamed;

import java.util.ArrayDeque;

public final class PooledWrapper {
    public static final ArrayDeque POOL;
    public Object value;

    static {
        char[] hexChars = HexChars.DIGITS;
        POOL = new ArrayDeque(0);
    }

    public static PooledWrapper obtain(Object model) {
        ArrayDeque arrayDeque = POOL;
        PooledWrapper pooledWrapper;
        synchronized (arrayDeque) {
            pooledWrapper = (PooledWrapper) arrayDeque.poll();
        }
        if (pooledWrapper == null) {
            pooledWrapper = new PooledWrapper();
        }
        pooledWrapper.value = model;
        return pooledWrapper;
    }

    @Override 
    public final boolean equals(Object other) {
        if (other instanceof PooledWrapper) {
            // Both equals and hashCode call through value, so it must be non-null before comparing
            // or hashing.
            if (this.value.equals(((PooledWrapper) other).value)) {
                return true;
            }
        }
        return false;
    }

    @Override 
    public final int hashCode() {
        return this.value.hashCode();
    }
}
