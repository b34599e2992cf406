/*
 * A Box that wraps one Format.
 */
package unnamed;

public final class ContainerBox implements Box {

    public final Format content;


    public ContainerBox(final Format content) {
        this.content = content;
    }

    @Override
    public final int getType() {
        // A fixed integer type code that is the same for every instance.
        return 1718776947;
    }
}
