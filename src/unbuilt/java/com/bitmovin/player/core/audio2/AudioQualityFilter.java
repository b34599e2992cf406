/*
 * Turns a format list, together with a decision for each index, into a list of audio qualities.
 */
package com.bitmovin.player.core.audio2;

import java.util.List;

import unnamed.Consumer2;
import unnamed.FormatList;

public interface AudioQualityFilter {
    List toAudioQualities(FormatList formatList, Consumer2 decisions);
}
