/*
 * Hands out reusable slot objects from a growable array and tracks how many are in use, optionally
 * publishing that count through a CounterFlow. acquire and release change size and nextSlot under
 * this object's lock and update the counter afterwards. release also resumes the continuations its
 * slot gives back. Subclasses supply the slot type and the initial array.
 */
package unnamed;



import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.Continuation;
import java.util.Arrays;

public abstract class SlotAllocator {
    public CounterFlow subscriptionCount;
    public int size = 0;
    public int nextSlot = 0;
    public MatchStrategy[] slots = null;

    public abstract MatchStrategy createSlot();

    public abstract MatchStrategy[] createSlotArray();

    public final MatchStrategy acquire() {
        MatchStrategy matchStrategy;
        CounterFlow sharedFlow;
        synchronized (this) {
            MatchStrategy[] matchStrategyArr = this.slots;
            if (matchStrategyArr == null) {
                matchStrategyArr = createSlotArray();
                this.slots = matchStrategyArr;
            } else {
                int i = this.size;
                // When the in-use count has reached the array length, the array is doubled. For
                // example, 4 slots with size 4 become 8, with the new half left null.
                if (i >= matchStrategyArr.length) {
                    Object copyOf = Arrays.copyOf(matchStrategyArr, matchStrategyArr.length * 2);
                    MatchStrategy[] matchStrategyArr2 = (MatchStrategy[]) copyOf;
                    this.slots = matchStrategyArr2;
                    matchStrategyArr = matchStrategyArr2;
                }
            }
            int i2 = this.nextSlot;
            // Scans round-robin from nextSlot, creating missing slots, until one accepts this
            // allocator through matches. The index after that slot, wrapping to 0, becomes the
            // next starting point.
            while (true) {
                matchStrategy = matchStrategyArr[i2];
                if (matchStrategy == null) {
                    matchStrategy = createSlot();
                    matchStrategyArr[i2] = matchStrategy;
                }
                i2++;
                if (i2 >= matchStrategyArr.length) {
                    i2 = 0;
                }
                if (matchStrategy.matches(this)) {
                    break;
                }
            }
            this.nextSlot = i2;
            this.size++;
            sharedFlow = this.subscriptionCount;
        }
        // The counter is updated after the lock is released, and only once something has requested
        // it.
        if (sharedFlow != null) {
            sharedFlow.update(1);
        }
        return matchStrategy;
    }

    public final void release(MatchStrategy slot) {
        CounterFlow sharedFlow;
        Continuation[] continuationArr;
        synchronized (this) {
            this.size--;
            sharedFlow = this.subscriptionCount;
            // With no slots in use, the next scan restarts from index 0.
            if (this.size == 0) {
                this.nextSlot = 0;
            }
            continuationArr = slot.free(this);
        }
        // Continuations returned by free are resumed outside the lock, so resumed code never runs
        // while this allocator is locked.
        int length = continuationArr.length;
        int i = 0;
        while (i < length) {
            Continuation continuation = continuationArr[i];
            if (continuation != null) {
                continuation.resumeWith(UnitObject.INSTANCE);
            }
            i++;
        }
        if (sharedFlow != null) {
            sharedFlow.update(-1);
        }
    }

    public final CounterFlow getSubscriptionCount() {
        CounterFlow l;
        synchronized (this) {
            l = this.subscriptionCount;
            if (l == null) {
                // Created on first request and seeded with the current size, so later acquire and
                // release calls each move it by one.
                l = new CounterFlow(1, Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST);
                l.setInitialCount(this.size);
                this.subscriptionCount = l;
            }
        }
        return l;
    }
}
