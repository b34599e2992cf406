/*
 * Holds two shared static defaults: the LEFT_BOTTOM badge position and one ProtoDefaults instance.
 */
package unnamed;

public abstract class DefaultsHolder {
    public static final BadgePositions DEFAULT_POSITION = BadgePositions.LEFT_BOTTOM;
    public static final ProtoDefaults defaults = new ProtoDefaults();
}
