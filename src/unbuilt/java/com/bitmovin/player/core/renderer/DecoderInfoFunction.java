/*
 * Adapts a decoder-lookup object into a three-argument function: invoke casts the mime type and
 * the two flags and forwards them to that object's getDecoderInfos, returning its list.
 */
package com.bitmovin.player.core.renderer;

import java.util.List;

import unnamed.b43;
import unnamed.g33;
import unnamed.lq4;

final class DecoderInfoFunction extends b43 implements g33 {
    public DecoderInfoFunction(Object target) {
        // The arity 3, method name and JVM descriptor passed up describe the wrapped
        // getDecoderInfos(String, boolean, boolean) reference.
        super(3, 0, lq4.class, target, "getDecoderInfos", "getDecoderInfos(Ljava/lang/String;ZZ)Ljava/util/List;");
    }

    public final List callGetDecoderInfos(String mimeType, boolean secureDecoderRequired, boolean tunnelingDecoderRequired) {
        return ((lq4) receiver).getDecoderInfos(mimeType, secureDecoderRequired, tunnelingDecoderRequired);
    }

    @Override
    public Object invoke(Object mimeType, Object secureDecoderRequired, Object tunnelingDecoderRequired) {
        return callGetDecoderInfos((String) mimeType, (Boolean) secureDecoderRequired, (Boolean) tunnelingDecoderRequired);
    }
}
