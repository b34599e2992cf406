/*
 * Shared constants, one WrappedDelegate for each of the eight JVM primitive kinds from boolean to
 * double. The text form of an instance comes from EqualityPolicies.toDescriptor.
 */
package unnamed;

public abstract class PrimitiveTypes {

    public static final WrappedDelegate BOOLEAN_TYPE = new WrappedDelegate(JvmPrimitive.BOOLEAN);

    public static final WrappedDelegate CHAR_TYPE = new WrappedDelegate(JvmPrimitive.CHAR);

    public static final WrappedDelegate BYTE_TYPE = new WrappedDelegate(JvmPrimitive.BYTE);

    public static final WrappedDelegate SHORT_TYPE = new WrappedDelegate(JvmPrimitive.SHORT);

    public static final WrappedDelegate INT_TYPE = new WrappedDelegate(JvmPrimitive.INT);

    public static final WrappedDelegate FLOAT_TYPE = new WrappedDelegate(JvmPrimitive.FLOAT);

    public static final WrappedDelegate LONG_TYPE = new WrappedDelegate(JvmPrimitive.LONG);

    public static final WrappedDelegate DOUBLE_TYPE = new WrappedDelegate(JvmPrimitive.DOUBLE);

    /**
     * The class is abstract, so this serves only subclass instances.
     */
    @Override
    public final String toString() {
        return EqualityPolicies.toDescriptor(this);
    }
}
