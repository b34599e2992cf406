package unnamed;

/** What an annotated text's range holds, in the order its saved form numbers them. */
public enum RangeKind {
    PARAGRAPH,
    SPAN,
    VERBATIM,
    URL,
    LINK,
    CLICKABLE,
    TAG
}
