/*
 * Declares a mapping from a source type and its first available format to a string.
 */
package com.bitmovin.player.core.d0;

import com.bitmovin.player.api.source.SourceType;

import unnamed.Format;

public interface C {
    String a(SourceType sourceType, Format firstAvailableFormat);
}
