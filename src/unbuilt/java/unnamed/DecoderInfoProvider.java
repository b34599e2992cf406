/*
 * Implements DecoderSelector by handing the mime type and both flags unchanged to
 * DecoderRegistry.queryDecoderInfos and returning its list.
 */
package unnamed;

import java.util.List;

public final class DecoderInfoProvider implements DecoderSelector {
    @Override
    public final List getDecoderInfos(String mimeType, boolean secure, boolean tunneling) {
        return DecoderRegistry.queryDecoderInfos(mimeType, secure, tunneling);
    }
}
