/*
 * Callback interface that takes one CallbackResult through onResult.
 */
package unnamed;

public interface ResultCallback6 {
    void onResult(CallbackResult result);
}
