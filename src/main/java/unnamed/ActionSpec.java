/*
 * Contract for an action entry exposing a numeric id, an action string and a name.
 */
package unnamed;

public interface ActionSpec {
    int getId();

    String getAction();

    String name();
}
