package unnamed;

/** How a child's parent uses it during a pass: in its measure block, in its layout block, or not at all. */
public enum UsageKind {
    InMeasureBlock,
    InLayoutBlock,
    NotUsed
}
