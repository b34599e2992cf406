package unnamed;

import java.util.Arrays;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * The lazy values of a SerialDescriptorImpl, told apart by kind: 0 the child serializers of its
 * generated serializer, 1 the descriptors of its type parameters, 2 its hash code (serial name,
 * type parameters, then the names and kinds of the element descriptors).
 */
public final class ChildFactory implements Function0 {
    public final SerialDescriptorImpl descriptor;
    public final int kind;

    public ChildFactory(SerialDescriptorImpl descriptor, int kind) {
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        SerialDescriptorImpl d = this.descriptor;
        switch (this.kind) {
            case 0:
                return d.kind == null ? new KSerializer[0] : d.kind.childSerializers();
            case 1: {
                KSerializer[] params = d.kind == null ? null : d.kind.typeParametersSerializers();
                if (params == null) {
                    return new SerialDescriptor[0];
                }
                SerialDescriptor[] descriptors = new SerialDescriptor[params.length];
                for (int i = 0; i < params.length; i++) {
                    descriptors[i] = params[i].getDescriptor();
                }
                return descriptors;
            }
            default: {
                int result = 31 * d.getSerialName().hashCode()
                        + Arrays.hashCode((SerialDescriptor[]) d.typeParameterDescriptors.getValue());
                int namesHash = 1;
                int kindHash = 1;
                for (int i = 0; i < d.getElementsCount(); i++) {
                    SerialDescriptor element = d.getElementDescriptor(i);
                    namesHash = 31 * namesHash + element.getSerialName().hashCode();
                    kindHash = 31 * kindHash + element.getKind().hashCode();
                }
                result = 31 * result + namesHash;
                return 31 * result + kindHash;
            }
        }
    }
}
