/*
 * Converts Creative to and from a three-element structure: id and adId passed through dn7.a, and
 * universalAdId passed through an o71 built from the UniversalAdId class. serialize writes all
 * three in index order. deserialize accepts them in whatever order the decoder reports, sets one
 * mask bit per element and rebuilds the Creative only if all three were seen. The o71 for
 * universalAdId is built anew on each call in both directions, with the same arguments each time.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.vast.Creative;
import com.bitmovin.player.api.advertising.vast.UniversalAdId;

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
import unnamed.s47;
import unnamed.uf0;
import unnamed.w26;

public final class CreativeSerializer implements j24<Creative> {

    private static final w26 descriptor;
    public static final CreativeSerializer INSTANCE;

    private CreativeSerializer() {
    }

    @Override
    public void serialize(c72 encoder, Creative obj) {
        s47 descriptor = getDescriptor();
        // Begin structure encoding
        k11 composite = encoder.c(descriptor);
        // Encode elements
        composite.p(descriptor, 0, dn7.a, obj.getId());
        composite.p(descriptor, 1, dn7.a, obj.getAdId());
        // This o71 takes null as its second argument; deserialize builds one with the same
        // arguments for index 2.
        composite.p(descriptor, 2, new o71(
                dm6.a.b(UniversalAdId.class),
                null,
                new j24[0]
        ), obj.getUniversalAdId());
        // End structure encoding
        composite.b(descriptor);
    }

    @Override
    public s47 getDescriptor() {
        return descriptor;
    }

    @Override
    public Creative deserialize(hi1 decoder) {
        s47 descriptor = getDescriptor();
        // Begin structure decoding
        i11 composite = decoder.c(descriptor);
        // Declare decoded elements and set all the encoding bit masks to 0
        String idValue = null;
        String adIdValue = null;
        UniversalAdId universalAdIdValue = null;
        // 0x1 marks id, 0x2 marks adId and 0x4 marks universalAdId; all three give 0x7.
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
                    idValue = (String) composite.w(descriptor, 0, dn7.a, idValue);
                    encodedElementsMask |= 0x1;
                    break;
                case 1:
                    adIdValue = (String) composite.w(descriptor, 1, dn7.a, adIdValue);
                    encodedElementsMask |= 0x2;
                    break;
                case 2:
                    // Uses the same o71 arguments as the index 2 write in serialize.
                    universalAdIdValue = (UniversalAdId) composite.w(descriptor, 2, new o71(
                            dm6.a.b(UniversalAdId.class),
                            null,
                            new j24[0]
                    ), universalAdIdValue);
                    encodedElementsMask |= 0x4;
                    break;
                // Unknown element
                default:
                    // Any index other than -1, 0, 1 or 2 lands here, and no Creative is built on
                    // this path.
                    uf0.g(index);
                    return null;
            }
        }
        composite.b(descriptor);
        // All non-optional properties should be decoded
        if (0x7 != (encodedElementsMask & 0x7)) {
            p79.P(encodedElementsMask, 0x7, descriptor);
            throw null;
        }
        // Arguments follow constructor order id, adId, universalAdId, which is also the index
        // order.
        return new Creative(idValue, adIdValue, universalAdIdValue);
    }

    static {
        INSTANCE = new CreativeSerializer();
        // Declares 3 elements, each flagged false, so none may be absent.
        w26 serialDescriptor = n81.n(
                "com.bitmovin.player.api.advertising.vast.Creative",
                null, 3, "id", false);
        serialDescriptor.k("adId", false);
        serialDescriptor.k("universalAdId", false);
        descriptor = serialDescriptor;
    }
}
