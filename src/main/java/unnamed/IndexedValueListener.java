/*
 * Receives state changes, index selections and fractional scroll positions from an index-driven
 * component.
 */
package unnamed;

public interface IndexedValueListener {
    void onStateChanged(int i);

    void onIndexSelected(int i);

    void onIndexScrolled(int i, float f);
}
