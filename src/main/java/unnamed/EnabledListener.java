/*
 * Callback interface whose one method receives a boolean value.
 */
package unnamed;

public interface EnabledListener {
    void onChanged(boolean z);
}
