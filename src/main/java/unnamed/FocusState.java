package unnamed;

/** The focus state of a focus node: focused, holding a focused descendant, captured, or neither. */
public enum FocusState {
    Active,
    ActiveParent,
    Captured,
    Inactive
}
