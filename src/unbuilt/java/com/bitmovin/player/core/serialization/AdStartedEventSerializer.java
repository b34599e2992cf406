/*
 * Converts PlayerEvent.AdStarted to and from a structure of eight indexed elements, clientType at
 * 0 through ad at 7, described by a descriptor built once in the static block. serialize opens a
 * composite on the encoder, writes each element at its descriptor index and closes the composite.
 * deserialize opens a composite on the decoder, reads elements in whatever order the decoder
 * reports their indexes, and records each index it sees as a bit in encodedElementsMask. After the
 * loop, the first seven elements must all have been seen before the event is rebuilt; ad alone may
 * be absent and then becomes null.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.api.advertising.AdSourceType;
import com.bitmovin.player.api.event.PlayerEvent;

import java.lang.annotation.Annotation;

import unnamed.c72;
import unnamed.dm6;
import unnamed.dn7;
import unnamed.hi1;
import unnamed.i11;
import unnamed.j24;
import unnamed.k11;
import unnamed.n81;
import unnamed.o71;
import unnamed.p79;
import unnamed.s36;
import unnamed.s47;
import unnamed.sq3;
import unnamed.uf0;
import unnamed.um7;
import unnamed.w26;

public final class AdStartedEventSerializer implements j24<PlayerEvent.AdStarted> {

    /**
     * Built once in the static block, where element names are registered in index order;
     * reordering those calls would shift every index used in serialize and deserialize.
     */
    private static final w26 descriptor;
    public static final AdStartedEventSerializer INSTANCE;

    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private AdStartedEventSerializer() {
    }

    @Override
    public void serialize(c72 encoder, PlayerEvent.AdStarted obj) {
        s47 descriptor = getDescriptor();
        // Begin structure encoding
        k11 composite = encoder.c(descriptor);
        // Encode elements
        composite.p(descriptor, 0, new o71(
                dm6.a.b(AdSourceType.class),
                sq3.w(AdSourceType.Companion.serializer()),
                new j24[0]
        ), obj.getClientType());
        // clickThroughUrl and position are both written with dn7.a, the same argument deserialize
        // passes back for indexes 1 and 5.
        composite.p(descriptor, 1, dn7.a, obj.getClickThroughUrl());
        ((um7) composite).x(2, obj.getIndexInQueue(), descriptor);
        ((um7) composite).t(descriptor, 3, obj.getDuration());
        ((um7) composite).t(descriptor, 4, obj.getTimeOffset());
        composite.p(descriptor, 5, dn7.a, obj.getPosition());
        ((um7) composite).t(descriptor, 6, obj.getSkipOffset());
        // Element 7 is written when composite.e reports true for the descriptor or the ad is
        // non-null. A null ad with e false leaves the element out, and deserialize then sees bit
        // 0x80 unset and passes null.
        if (composite.e(descriptor) || obj.getAd() != null) {
            composite.p(descriptor, 7, new o71(
                    dm6.a.b(Ad.class),
                    sq3.w(new s36(
                            dm6.a.b(Ad.class),
                            new Annotation[0]
                    )),
                    new j24[0]
            ), obj.getAd());
        }
        // End structure encoding
        composite.b(descriptor);
    }

    @Override
    public s47 getDescriptor() {
        return descriptor;
    }

    @Override
    public PlayerEvent.AdStarted deserialize(hi1 decoder) {
        s47 descriptor = getDescriptor();
        // Begin structure decoding
        i11 composite = decoder.c(descriptor);
        // Declare decoded elements and set all the encoding bit masks to 0
        AdSourceType clientTypeValue = null;
        String clickThroughUrlValue = null;
        int indexInQueueValue = 0;
        double durationValue = 0.0;
        double timeOffsetValue = 0.0;
        String positionValue = null;
        double skipOffsetValue = 0.0;
        Ad adValue = null;
        // Bit n is set when element n is read, from 0x1 for clientType up to 0x80 for ad; reading
        // indexes 0 through 6 gives 0x7F.
        int encodedElementsMask = 0;
        // Decoding loop
        loop:
        while (true) {
            // Indexes arrive in the order the decoder reports them, not necessarily 0 to 7; -1
            // ends the loop.
            final int index = composite.i(descriptor);
            switch (index) {
                // End of structure
                case -1:
                    break loop;
                // Known element read
                case 0:
                    // Each read passes the variable's current value in; a repeated index
                    // overwrites the variable and sets the same bit again.
                    clientTypeValue = (AdSourceType) composite.w(
                            descriptor,
                            0,
                            new o71(
                                    dm6.a.b(AdSourceType.class),
                                    sq3.w(AdSourceType.Companion.serializer()),
                                    new j24[0]
                            ),
                            clientTypeValue
                    );
                    encodedElementsMask |= 0x1;
                    break;
                case 1:
                    clickThroughUrlValue = (String) composite.w(
                            descriptor,
                            1,
                            dn7.a,
                            clickThroughUrlValue
                    );
                    encodedElementsMask |= 0x2;
                    break;
                case 2:
                    // indexInQueue is read into an int, matching the x call that writes index 2 in
                    // serialize.
                    indexInQueueValue = composite.r(descriptor, 2);
                    encodedElementsMask |= 0x4;
                    break;
                case 3:
                    durationValue = composite.z(descriptor, 3);
                    encodedElementsMask |= 0x8;
                    break;
                case 4:
                    timeOffsetValue = composite.z(descriptor, 4);
                    encodedElementsMask |= 0x10;
                    break;
                case 5:
                    positionValue = (String) composite.w(
                            descriptor,
                            5,
                            dn7.a,
                            positionValue
                    );
                    encodedElementsMask |= 0x20;
                    break;
                case 6:
                    skipOffsetValue = composite.z(descriptor, 6);
                    encodedElementsMask |= 0x40;
                    break;
                case 7:
                    adValue = (Ad) composite.w(
                            descriptor,
                            7,
                            new o71(
                                    dm6.a.b(Ad.class),
                                    sq3.w(new s36(
                                            dm6.a.b(Ad.class),
                                            new Annotation[0]
                                    )),
                                    new j24[0]
                            ),
                            adValue
                    );
                    encodedElementsMask |= 0x80;
                    break;
                // Unknown element
                default:
                    // Any index other than -1 through 7 lands here, and the event is never built
                    // on this path.
                    uf0.g(index);
                    return null;
            }
        }
        // The composite is closed only after -1 ends the loop, and the required-field check runs
        // after that.
        composite.b(descriptor);
        // All non-optional properties should be decoded
        if (0x7F != (encodedElementsMask & 0x7F)) {
            p79.P(encodedElementsMask, 0x7F, descriptor);
            throw null;
        }
        // The ad argument is null unless bit 0x80 was set, even though adValue already starts as
        // null.
        return new PlayerEvent.AdStarted(
                clientTypeValue,
                clickThroughUrlValue,
                indexInQueueValue,
                durationValue,
                timeOffsetValue,
                positionValue,
                skipOffsetValue,
                ((0x80 & encodedElementsMask) == 0) ? null : adValue
        );
    }

    static {
        INSTANCE = new AdStartedEventSerializer();
        // Declares 8 elements, with clientType registered here as index 0 and each k call
        // appending the next index; the last flag is true only for ad, the one element deserialize
        // treats as optional.
        w26 serialDescriptor = n81.n(
                "com.bitmovin.player.api.event.PlayerEvent.AdStarted",
                null, 8, "clientType", false);
        serialDescriptor.k("clickThroughUrl", false);
        serialDescriptor.k("indexInQueue", false);
        serialDescriptor.k("duration", false);
        serialDescriptor.k("timeOffset", false);
        serialDescriptor.k("position", false);
        serialDescriptor.k("skipOffset", false);
        serialDescriptor.k("ad", true);
        descriptor = serialDescriptor;
    }
}
