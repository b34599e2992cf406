/*
 * Contract for turning a format list into video qualities using a per-index decision function.
 */
package com.bitmovin.player.core.quality;

import java.util.List;

import unnamed.Consumer2;
import unnamed.FormatList;

public interface VideoQualityMapper {
    List mapQualities(FormatList formatList, Consumer2 decisionFor);
}
