/*
 * Callback contract for delivering a result, handling cancellation, and receiving an AppException.
 */
package unnamed;

public interface CancellableCallback {
    void onResult(Object object);

    void setCancellable(AppException cancellable);

    void onCancel();
}
