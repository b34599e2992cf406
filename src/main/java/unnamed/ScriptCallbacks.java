/*
 * A callback with one method for each way a script run can end: it completes, is cancelled or
 * fails.
 */
package unnamed;

public interface ScriptCallbacks {
    void onComplete();
    void onCancel();
    void onError();
}
