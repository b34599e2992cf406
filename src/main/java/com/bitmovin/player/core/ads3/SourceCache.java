package com.bitmovin.player.core.ads3;

/**
 * The ad source cache that AdComponentFactory hands to AdSourceLoader; its callers name no member.
 */
public interface SourceCache {
}
