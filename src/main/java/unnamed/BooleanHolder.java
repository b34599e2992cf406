/*
 * Mutable box for one boolean, false unless given a value.
 */
package unnamed;

public final class BooleanHolder {
    public boolean value;

    public BooleanHolder() {
    }

    public BooleanHolder(boolean value) {
        this.value = value;
    }
}
