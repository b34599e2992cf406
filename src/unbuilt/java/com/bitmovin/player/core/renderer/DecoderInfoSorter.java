/*
 * Wraps a decoder-list provider and reorders what it returns, splitting decoders by their h flag
 * into two lists, each filled in the provider's iteration order.
 */
package com.bitmovin.player.core.renderer;

import java.util.ArrayList;
import java.util.List;

import unnamed.al1;
import unnamed.cq4;
import unnamed.g33;
import unnamed.lq4;
import unnamed.pv0;

public final class DecoderInfoSorter implements lq4 {

    private final g33 decoderInfoProvider;

    public DecoderInfoSorter(g33 decoderInfoProvider) {
        this.decoderInfoProvider = decoderInfoProvider;
    }

    @Override
    public List getDecoderInfos(String mimeType, boolean secureDecoderRequired, boolean tunnelingDecoderRequired) {
        // The provider gets both flags boxed and must hand back a List, otherwise the cast fails.
        Iterable iterable = (List) this.decoderInfoProvider.invoke(mimeType, Boolean.valueOf(secureDecoderRequired), Boolean.valueOf(tunnelingDecoderRequired));
        ArrayList otherDecoders = new ArrayList();
        ArrayList flaggedDecoders = new ArrayList();
        // Decoders with the flag set are moved behind all others
        for (Object decoderInfo : iterable) {
            if (((cq4) decoderInfo).h) {
                flaggedDecoders.add(decoderInfo);
            } else {
                otherDecoders.add(decoderInfo);
            }
        }
        return pv0.I0(otherDecoders, flaggedDecoders);
    }

    /**
     * When bit 0 of mask is set, the given provider is ignored and a DecoderInfoFunction over
     * lq4.b is used instead; for example mask 1 or 3 selects it, while mask 0 or 2 keeps
     * decoderInfoProvider.
     */
    public DecoderInfoSorter(g33 decoderInfoProvider, int mask, al1 marker) {
        this((mask & 1) != 0 ? new DecoderInfoFunction(lq4.b) : decoderInfoProvider);
    }
}
