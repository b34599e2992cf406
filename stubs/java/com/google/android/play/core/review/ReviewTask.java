// Stand-in for Play's in-app review API (not served): a finished review task; listeners added to
// it are told at once.
package com.google.android.play.core.review;

public final class ReviewTask<T> {
    /** Told when a review task has finished. */
    public interface Listener<T> {
        void onComplete(ReviewTask<T> task);
    }

    private final T result;

    public ReviewTask(T result) {
        this.result = result;
    }

    public boolean isSuccessful() {
        return true;
    }

    public T getResult() {
        return result;
    }

    public ReviewTask<T> addListener(Listener<T> listener) {
        listener.onComplete(this);
        return this;
    }
}
