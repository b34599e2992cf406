package unnamed;

/** The focus properties of a focus node; a node that cannot take focus is passed over by a search. */
public class FocusProperties {
    public boolean canFocus = true;
}
