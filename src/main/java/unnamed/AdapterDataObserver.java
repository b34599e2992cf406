/*
 * Observer base: range changes fall through to onReset; subclasses must implement onDone and
 * onStateChanged.
 */
package unnamed;

public abstract class AdapterDataObserver {

    public void onSingleChanged(int index) {
    }

    public void onRangeChanged(int start, int end) {
        onReset();
    }

    public abstract void onDone();
    public abstract void onStateChanged(int state);
    public void onReset() {
    }

}
