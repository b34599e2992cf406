/*
 * Converts PlayerEvent.SourceRemoved to and from two elements, the Source at index 0 and an int
 * index at index 1. serialize writes both in order. deserialize reads them in whatever order the
 * decoder reports, records each in encodedElementsMask and rebuilds the event only when both were
 * seen. The Source element uses an o71 with an s36 for the Source class, rebuilt with the same
 * arguments on each call in both directions.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.Source;

import java.lang.annotation.Annotation;

import unnamed.c72;
import unnamed.dm6;
import unnamed.hi1;
import unnamed.i11;
import unnamed.j24;
import unnamed.k11;
import unnamed.n81;
import unnamed.o71;
import unnamed.p79;
import unnamed.s36;
import unnamed.s47;
import unnamed.uf0;
import unnamed.um7;
import unnamed.w26;

public final class SourceRemovedEventSerializer implements j24<PlayerEvent.SourceRemoved> {

    private static final w26 descriptor;
    public static final SourceRemovedEventSerializer INSTANCE;

    private SourceRemovedEventSerializer() {
    }

    @Override
    public void serialize(c72 encoder, PlayerEvent.SourceRemoved obj) {
        s47 descriptor = getDescriptor();
        // Begin structure encoding
        k11 composite = encoder.c(descriptor);
        // Encode elements
        ((um7) composite).z(descriptor, 0, new o71(
                dm6.a.b(Source.class),
                new s36(
                        dm6.a.b(Source.class),
                        new Annotation[0]
                ),
                new j24[0]
        ), obj.getSource());
        ((um7) composite).x(1, obj.getIndex(), descriptor);
        // End structure encoding
        ((um7) composite).b(descriptor);
    }

    @Override
    public s47 getDescriptor() {
        return descriptor;
    }

    @Override
    public PlayerEvent.SourceRemoved deserialize(hi1 decoder) {
        s47 descriptor = getDescriptor();
        // Begin structure decoding
        i11 composite = decoder.c(descriptor);
        // Declare decoded elements and set all the encoding bit masks to 0
        Source sourceValue = null;
        // Holds the decoded index field and is separate from the loop variable index, which is the
        // element position the decoder reports.
        int indexValue = 0;
        // 0x1 marks source and 0x2 marks index.
        int encodedElementsMask = 0;
        // Decoding loop
        loop:
        while (true) {
            final int index = composite.i(descriptor);
            switch (index) {
                // End of structure
                case -1:
                    break loop;
                // Known element read
                case 0:
                    sourceValue = (Source) composite.q(
                            descriptor,
                            0,
                            new o71(
                                    dm6.a.b(Source.class),
                                    new s36(
                                            dm6.a.b(Source.class),
                                            new Annotation[0]
                                    ),
                                    new j24[0]
                            ),
                            sourceValue
                    );
                    encodedElementsMask |= 0x1;
                    break;
                case 1:
                    // Read as an int with r, paired with the x write in serialize.
                    indexValue = composite.r(descriptor, 1);
                    encodedElementsMask |= 0x2;
                    break;
                // Unknown element
                default:
                    uf0.g(index);
                    // Any index other than -1, 0 or 1 lands here, and no event is built on this
                    // path.
                    return null;
            }
        }
        composite.b(descriptor);
        // All non-optional properties should be decoded
        if (0x3 != (encodedElementsMask & 0x3)) {
            p79.P(encodedElementsMask, 0x3, descriptor);
            throw null;
        }
        // Arguments follow the constructor order source, index.
        return new PlayerEvent.SourceRemoved(sourceValue, indexValue);
    }

    static {
        INSTANCE = new SourceRemovedEventSerializer();
        // Declares 2 elements, both flagged false, which matches the check requiring 0x3.
        w26 serialDescriptor = n81.n(
                "com.bitmovin.player.api.event.PlayerEvent.SourceRemoved",
                null, 2, "source", false);
        serialDescriptor.k("index", false);
        descriptor = serialDescriptor;
    }
}
