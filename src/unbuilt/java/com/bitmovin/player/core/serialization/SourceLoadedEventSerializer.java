/*
 * Converts SourceEvent.Loaded to and from a one-element structure that holds its Source at index
 * 0. The Source element uses an o71 built from the Source class and an s36 for the same class with
 * no annotations, constructed afresh on each call with identical arguments in both directions.
 * serialize writes the source unconditionally; deserialize reads it, requires that it was seen and
 * wraps it in a new event.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;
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

public final class SourceLoadedEventSerializer implements j24<SourceEvent.Loaded> {

    /**
     * Declared as s47 and assigned directly from n81.n, because there is only one element name and
     * no k calls are needed.
     */
    private static final s47 descriptor;
    public static final SourceLoadedEventSerializer INSTANCE;

    private SourceLoadedEventSerializer() {
    }

    @Override
    public void serialize(c72 encoder, SourceEvent.Loaded obj) {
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
        // End structure encoding
        ((um7) composite).b(descriptor);
    }

    @Override
    public s47 getDescriptor() {
        return descriptor;
    }

    @Override
    public SourceEvent.Loaded deserialize(hi1 decoder) {
        s47 descriptor = getDescriptor();
        // Begin structure decoding
        i11 composite = decoder.c(descriptor);
        // Declare decoded elements and set all the encoding bit masks to 0
        Source paramValue = null;
        // Only bit 0x1, for the source element, can be set.
        int encodedElementsMask = 0;
        // Decoding loop
        loop:
        while (true) {
            // -1 ends the loop, 0 reads the source, and any other index takes the default branch.
            final int index = composite.i(descriptor);
            switch (index) {
                // End of structure
                case -1:
                    break loop;
                // Known element read
                case 0:
                    paramValue = (Source) composite.q(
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
                            paramValue
                    );
                    encodedElementsMask |= 0x1;
                    break;
                // Unknown element
                default:
                    uf0.g(index);
                    // No event is built on this path.
                    return null;
            }
        }
        composite.b(descriptor);
        // All non-optional properties should be decoded
        if (0x1 != encodedElementsMask) {
            p79.P(encodedElementsMask, 0x1, descriptor);
            throw null;
        }
        return new SourceEvent.Loaded(paramValue);
    }

    static {
        INSTANCE = new SourceLoadedEventSerializer();
        // Declares 1 element, with source registered as index 0 and flagged false.
        descriptor = n81.n(
                "com.bitmovin.player.api.event.SourceEvent.Loaded",
                null,
                1,
                "source",
                false);
    }
}
