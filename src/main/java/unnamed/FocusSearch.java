package unnamed;

/** A search for the next focusable node, from the focus tree's root. */
public class FocusSearch {
    public FocusNode root;
}
