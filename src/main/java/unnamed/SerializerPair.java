package unnamed;

import kotlinx.serialization.KSerializer;

/** The serializers of a pair or triple's parts, whose descriptor ActionHandler2 builds element by element. */
public final class SerializerPair {
    public final KSerializer first;
    public final Object second;
    public final Object third;

    public SerializerPair(KSerializer first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
