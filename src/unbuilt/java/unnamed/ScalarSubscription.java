/*
 * Delivers one value to an observer, either pushed by run or pulled through fused polling. run
 * moves the state from idle to emitting with compareAndSet, so it sends the value at most once. It
 * completes only if neither dispose nor clear ran during onNext.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

// States: 0 idle, 1 fused, 2 emitting, 3 done
public final class ScalarSubscription extends AtomicInteger implements FusedQueue, Runnable {
    private static final long serialVersionUID = 3880992722410194083L;
    public final Observer subscriber;
    public final Object value;

    public ScalarSubscription(Observer subscriber, Object value) {
        this.subscriber = subscriber;
        this.value = value;
    }

    @Override
    public final int requestFusion() {
        // After fusion, poll hands out the value once and then reports empty.
        lazySet(1);
        return 1;
    }

    @Override
    public final void clear() {
        lazySet(3);
    }

    @Override
    public final void dispose() {
        set(3);
    }

    @Override
    public final boolean isEmpty() {
        // Reports a value only while fused and not yet polled or cleared.
        return get() != 1;
    }

    @Override
    public final boolean offer(Object item) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final Object poll() {
        if (get() == 1) {
            lazySet(3);
            return this.value;
        } else {
            return null;
        }
    }

    @Override
    public final void run() {
        if (get() == 0 && this.compareAndSet(0, 2)) {
            Object item = this.value;
            Observer observer = this.subscriber;
            observer.onNext(item);
            // A dispose during onNext sets state 3, so onComplete is skipped.
            if (this.get() == 2) {
                this.lazySet(3);
                observer.onComplete();
            }

        }
    }
}
