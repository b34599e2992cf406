/*
 * Function-reference object for MemberLoader.loadProperty. getName, getOwner and getSignature
 * describe the referenced member for reflection, and invoke calls it. The shared INSTANCE has
 * arity 2: the loader receiver plus the property proto.
 */
package unnamed;

public final class LoadPropertyReference extends CallableReferenceBase implements TwoArgFunction {
        public static final LoadPropertyReference INSTANCE = new LoadPropertyReference(2);

        @Override
        public final String getName() {
            return "loadProperty";
        }

        @Override
        public final KClassRef getOwner() {
            return ReflectionHolder.factory.getOrCreateKotlinClass(MemberLoader.class);
        }

        @Override
        public final String getSignature() {
            return "loadProperty(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Property;)Lorg/jetbrains/kotlin/descriptors/PropertyDescriptor;";
        }

        @Override
        public final Object invoke(Object o, Object o1) {
            MemberLoader deserializer = (MemberLoader) o;
            ProtoBufProperty proto = (ProtoBufProperty) o1;
            // Both arguments are null-checked first, so a null loader or proto throws
            // NullPointerException before loadProperty runs.
            deserializer.getClass();
            proto.getClass();
            return deserializer.loadProperty(proto);
        }

        public LoadPropertyReference(int arity) {
            super(arity);
        }
    }
