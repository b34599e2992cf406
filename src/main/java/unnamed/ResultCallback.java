/*
 * Callback with two outcomes: an Exception on failure or an Object on success.
 */
package unnamed;

public interface ResultCallback {
    void onError(Exception exc);

    void onSuccess(Object obj);
}
