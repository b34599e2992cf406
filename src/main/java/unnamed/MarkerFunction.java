package unnamed;

/**
 * Adds no members to BaseListener; implementing it only tags a listener with this type.
 */
public interface MarkerFunction extends BaseListener {
}
