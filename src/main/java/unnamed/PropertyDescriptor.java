package unnamed;

/**
 * A property as a reflection container reads it: its receivers (each may be null) and whether it
 * can be set.
 */
public class PropertyDescriptor implements AliasNode {
    public Object dispatchReceiver;
    public Object extensionReceiver;
    public boolean isMutable;
    public String name;
}
