/*
 * Gives FutureBase and WaiterNode field access through sun.misc.Unsafe: plain stores for a
 * waiter's next and thread links, compare-and-set calls through helper classes for a future's
 * status, value and waiters, and swap-to-EMPTY loops built on those. The static block finds an
 * Unsafe, first directly and then through a privileged action, and resolves the five field offsets
 * once for all instances.
 */
package unnamed;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import sun.misc.Unsafe;

public final class UnsafeAtomics extends AbstractIntrinsics {
    public static final Unsafe UNSAFE;

    public static final long nextOffset;

    public static final long threadOffset;

    public static final long valueOffset;

    public static final long statusOffset;

    public static final long waiterHeadOffset;

    static {
        long waiterHead = 0L;
        long status = 0L;
        long value = 0L;
        long thread = 0L;
        long next = 0L;
        Unsafe loaded = null;
        initialize:
        {
            Unsafe unsafe;
            try {
                // getUnsafe throws SecurityException for callers outside the boot class path,
                // hence the privileged fallback.
                unsafe = Unsafe.getUnsafe();
            } catch (SecurityException tryReflectionInstead) {
                try {
                    unsafe = (Unsafe) AccessController.doPrivileged(new UnsafeLookupAction());
                } catch (PrivilegedActionException e) {
                    Logger.logError("Could not initialize intrinsics", e.getCause());
                    // Leaving the block here skips the offset lookups, so every offset stays 0 and
                    // UNSAFE stays null.
                    break initialize;
                }
            }
            try {
                waiterHead = unsafe.objectFieldOffset(FutureBase.class.getDeclaredField(""));
                status = unsafe.objectFieldOffset(FutureBase.class.getDeclaredField(""));
                value = unsafe.objectFieldOffset(FutureBase.class.getDeclaredField(""));
                thread = unsafe.objectFieldOffset(WaiterNode.class.getDeclaredField(""));
                next = unsafe.objectFieldOffset(WaiterNode.class.getDeclaredField(""));
                // UNSAFE is set only after all five offsets resolve, so a non-null UNSAFE means
                // each offset was found.
                loaded = unsafe;
            } catch (NoSuchFieldException e) {
                Logger.logException(e);
            }
        }
        // Offsets and the Unsafe instance keep their defaults when a lookup above fails
        waiterHeadOffset = waiterHead;
        statusOffset = status;
        valueOffset = value;
        threadOffset = thread;
        nextOffset = next;
        UNSAFE = loaded;
    }

    @Override
    public void setNext(WaiterNode waiter, WaiterNode next) {
        // A plain store that gives no ordering or visibility guarantee by itself.
        UNSAFE.putObject(waiter, nextOffset, next);
    }

    @Override
    public void setThread(WaiterNode waiter, Thread newValue) {
        UNSAFE.putObject(waiter, threadOffset, newValue);
    }

    /**
     * Performs a compare-and-set operation on the listeners field.
     */
    @Override
    public boolean casStatus(
            FutureBase future, ListenerNode expect, ListenerNode update) {
        return StatusCas.cas(UNSAFE, future, statusOffset, expect, update);
    }

    /**
     * Performs a compare-and-set operation on the value field.
     */
    @Override
    public boolean casValue(
            FutureBase future, Object expect, Object update) {
        return ValueCas.cas(UNSAFE, future, valueOffset, expect, update);
    }

    /**
     * Performs a compare-and-set operation on the waiters field.
     */
    @Override
    public boolean casWaiters(FutureBase future, WaiterNode expect, WaiterNode update) {
        return WaiterCas.cas(UNSAFE, future, waiterHeadOffset, expect, update);
    }

    @Override
    public ListenerNode getAndUnsetStatus(FutureBase future) {
        ListenerNode pre;
        do {
            // Re-read on each retry; an already EMPTY field is returned without a write, otherwise
            // it is swapped for EMPTY, and the loop repeats if another thread changed it first.
            // Example: listeners holds A, the swap from A to EMPTY succeeds, and A is returned.
            pre = future.listeners;
            if (ListenerNode.EMPTY == pre) {
                break;
            }
        } while (!casStatus(future, pre, ListenerNode.EMPTY));
        return pre;
    }

    @Override
    public WaiterNode getAndUnsetWaiters(FutureBase future) {
        WaiterNode pre;
        do {
            // Same loop for waiters: the caller gets the whole detached list, or EMPTY when there
            // was none.
            pre = future.waiters;
            if (WaiterNode.EMPTY == pre) {
                break;
            }
        } while (!casWaiters(future, pre, WaiterNode.EMPTY));
        return pre;
    }
}
