package unnamed;

/** A node of the focus tree, which a focus search visits. */
public class FocusNode {
}
