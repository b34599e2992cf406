package unnamed;

/**
 * An item of a content list; LogOnFailure's variant 23 accepts any non-null one.
 */
public class ContentItem {
}
