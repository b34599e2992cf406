package unnamed;

/**
 * A rule that allows or denies permissions, with a description of what it restricts.
 */
public interface Restriction {
    boolean isAllowed(Permission permission);

    String getDescription();
}
