/*
 * Swaps an object field through Unsafe compare-and-swap, retrying while the field still holds
 * expect; false means it now holds something else.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class UnsafeCas {
    public static boolean casReference(Unsafe unsafe, CasTarget owner, long offset, CasNode expect, CasNode update) {
        do {
                if  (unsafe.compareAndSwapObject(owner, offset, expect, update))
            return true;
        } while(unsafe.getObject(owner, offset) == expect);
        return false;
    }
}
