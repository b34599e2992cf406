/*
 * Converts PlayerEvent.TimeChanged to and from a one-element structure whose element 0, named
 * time, holds the time as a double. encode writes getTime at index 0. deserialize reads indices
 * until -1, takes the double from z, and builds the event only when index 0 was present.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import unnamed.c72;
import unnamed.hi1;
import unnamed.i11;
import unnamed.j24;
import unnamed.k11;
import unnamed.n81;
import unnamed.p79;
import unnamed.s47;
import unnamed.uf0;
import unnamed.um7;
import unnamed.w26;

public final class TimeChangedSerializer implements j24 {
    public static final TimeChangedSerializer INSTANCE = new TimeChangedSerializer();
    private static final w26 descriptor;

    private TimeChangedSerializer() {
    }

    @Override
    public PlayerEvent.TimeChanged deserialize(hi1 decoder) {
        s47 descriptor = this.getDescriptor();
        i11 beginStructure = decoder.c(descriptor);
        boolean loop = true;
        int decodeElementIndex = 0;
        // bit mask of the elements read so far
        int readElements = 0;
        // The value 0.0 is only a starting value. Input without index 0 never reaches the
        // constructor, so a missing time is not turned into 0.0.
        double timeChanged = 0.0D;

        while (loop) {
            decodeElementIndex = beginStructure.i(descriptor);
            switch (decodeElementIndex) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    timeChanged = beginStructure.z(descriptor, 0);
                    readElements |= 1;
                    break;
                default:
                    uf0.g(decodeElementIndex);
                    return null;
            }
        }

        beginStructure.b(descriptor);
        // readElements can only be 0 or 1 here. A value of 0 leads to p79.P with the required mask
        // 1 and then the throw.
        if (1 != readElements) {
            p79.P(readElements, 1, descriptor);
            throw null;
        } else {
            return new PlayerEvent.TimeChanged(timeChanged);
        }
    }

    @Override
    public s47 getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(c72 encoder, Object obj) {
        this.encode(encoder, (PlayerEvent.TimeChanged) obj);
    }

    /**
     * The time is written under index 0, the same index that deserialize reads back with z.
     */
    public void encode(c72 encoder, PlayerEvent.TimeChanged timeChanged) {
        s47 serialDescriptor = this.getDescriptor();
        k11 compositeEncoder = encoder.c(serialDescriptor);
        ((um7) compositeEncoder).t(serialDescriptor, 0, timeChanged.getTime());
        compositeEncoder.b(serialDescriptor);
    }

    static {
        descriptor = n81.n("com.bitmovin.player.api.event.PlayerEvent.TimeChanged", null, 1, "time", false);
    }
}
