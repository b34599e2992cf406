/*
 * Converts AdSurvey to and from a two-element structure, uri at index 0 and type at index 1, both
 * passed through dn7.a. serialize writes both elements unconditionally; deserialize collects them
 * in whatever order the decoder reports and rebuilds the survey only when both were seen.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.vast.AdSurvey;

import unnamed.c72;
import unnamed.dn7;
import unnamed.hi1;
import unnamed.i11;
import unnamed.j24;
import unnamed.k11;
import unnamed.n81;
import unnamed.p79;
import unnamed.s47;
import unnamed.uf0;
import unnamed.w26;

public final class AdSurveySerializer implements j24<AdSurvey> {

    private static final w26 descriptor;
    public static final AdSurveySerializer INSTANCE;

    private AdSurveySerializer() {
    }

    @Override
    public void serialize(c72 encoder, AdSurvey obj) {
        s47 descriptor = getDescriptor();
        // Begin structure encoding
        k11 composite = encoder.c(descriptor);
        // Encode elements
        composite.p(descriptor, 0, dn7.a, obj.getUri());
        composite.p(descriptor, 1, dn7.a, obj.getType());
        // End structure encoding
        composite.b(descriptor);
    }

    @Override
    public s47 getDescriptor() {
        return descriptor;
    }

    @Override
    public AdSurvey deserialize(hi1 decoder) {
        s47 descriptor = getDescriptor();
        // Begin structure decoding
        i11 composite = decoder.c(descriptor);
        // Declare decoded elements and set all the encoding bit masks to 0
        String uriValue = null;
        String typeValue = null;
        // 0x1 marks uri and 0x2 marks type, so a complete read gives 0x3.
        int encodedElementsMask = 0;
        // Decoding loop
        loop:
        while (true) {
            // -1 ends the loop, and indexes 0 and 1 may arrive in either order.
            final int index = composite.i(descriptor);
            switch (index) {
                // End of structure
                case -1:
                    break loop;
                // Known element read
                case 0:
                    uriValue = (String) composite.w(descriptor, 0, dn7.a, uriValue);
                    encodedElementsMask |= 0x1;
                    break;
                case 1:
                    typeValue = (String) composite.w(descriptor, 1, dn7.a, typeValue);
                    encodedElementsMask |= 0x2;
                    break;
                // Unknown element
                default:
                    // Any index other than -1, 0 or 1 lands here, and no AdSurvey is built on this
                    // path.
                    uf0.g(index);
                    return null;
            }
        }
        composite.b(descriptor);
        // All non-optional properties should be decoded
        if (0x3 != encodedElementsMask) {
            p79.P(encodedElementsMask, 0x3, descriptor);
            throw null;
        }
        return new AdSurvey(uriValue, typeValue);
    }

    static {
        INSTANCE = new AdSurveySerializer();
        // Declares 2 elements, with uri and type both flagged false, which matches the check that
        // both be present.
        w26 serialDescriptor = n81.n(
                "com.bitmovin.player.api.advertising.vast.AdSurvey",
                null, 2, "uri", false);
        serialDescriptor.k("type", false);
        descriptor = serialDescriptor;
    }
}
