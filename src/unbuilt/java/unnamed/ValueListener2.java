/*
 * Callback interface with one method, onEvent, taking an a41 value.
 */
package unnamed;

public interface ValueListener2 {
    void onEvent(a41 failure);
}
