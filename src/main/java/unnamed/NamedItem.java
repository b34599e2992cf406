/*
 * Contract for any item that can supply a text label.
 */
package unnamed;

public interface NamedItem {
    String getLabel();
}
