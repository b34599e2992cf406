/*
 * Fallback policy whose eligibility test uses the configured HTTP status code list when one is set
 * and defers to the base policy's rule otherwise.
 */
package com.bitmovin.player.core.renderer;

import com.bitmovin.player.api.PlayerConfig;

import java.io.IOException;
import java.util.List;

import unnamed.qn1;

public final class HttpFallbackPolicy extends qn1 {
    private final List httpStatusCodesToFallback;

    public HttpFallbackPolicy(PlayerConfig playerConfig) {
        this.httpStatusCodesToFallback = playerConfig.getTweaksConfig().getHttpStatusCodesToTryFallback();
    }

    @Override
    public boolean isEligibleForFallback(IOException exception) {
        // Only a null list, not an empty one, selects the base behaviour.
        List list2 = this.httpStatusCodesToFallback;
        return list2 != null ? FallbackUtil.isHttpStatusFallbackEligible(exception, list2) : super.isEligibleForFallback(exception);
    }

    @Override
    public void onLoadTaskConcluded(long loadTaskId) {
    }
}
