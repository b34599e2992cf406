/*
 * Declares one conversion from an AdBundle into the AdBreakData that AdBreakPlayer.playAdBreak
 * accepts.
 */
package com.bitmovin.player.core.ads3;

import com.bitmovin.player.core.ads4.AdBreakData;

import unnamed.AdBundle;

public interface AdBreakConverter {

    public AdBreakData toAdBreak(AdBundle adBundle);
}
