/*
 * Singleton q23 function: invoke casts its argument to mn4, takes element 1 of the pn4 match's nn4
 * group list, and returns hn7.v0 of it as a String.
 */
package com.bitmovin.player.core.scte;

import unnamed.hn7;
import unnamed.mn4;
import unnamed.nn4;
import unnamed.pn4;
import unnamed.q23;
import unnamed.v44;

final class AttributeValueExtractor extends v44 implements q23 {
    public static final AttributeValueExtractor INSTANCE = new AttributeValueExtractor();

    public AttributeValueExtractor() {
        super(1);
    }

    // Extracts the first capture group of an attribute match
    public final String extract(mn4 match) {
        match.getClass();
        return hn7.v0((String) ((nn4) ((pn4) match).a()).get(1)).toString();
    }

    @Override
    public Object invoke(Object o) {
        return extract((mn4) o);
    }
}
