/*
 * A state whose type 0 does not loop while any other type does. createSibling keeps that choice
 * under a new typeface, mapping every nonzero type to 1.
 */
package unnamed;

public final class ToggleState extends BaseState {
    public final int type;

    public ToggleState(Typeface2 typeface2, int type) {
        super(typeface2);
        this.type = type;
    }

    @Override
    public final boolean isLooping() {
        switch (this.type) {
            case 0:
                return false;
            default:
                return true;
        }
    }

    @Override
    public final AbstractState createSibling(Typeface2 typeface2) {
        switch (this.type) {
            case 0:
                return new ToggleState(typeface2, 0);
            default:
                return new ToggleState(typeface2, 1);
        }
    }
}
