/*
 * Contract for a disposable player that plays one AdBreakData, reports back through a Consumer2
 * callback, and can pause, resume or skip.
 */
package com.bitmovin.player.core.ads3;

import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.ads4.AdBreakData;

import unnamed.Consumer2;

public interface AdBreakPlayer extends Disposable {

    public void pause();

    public void playAdBreak(AdBreakData adBreakData, Consumer2 callback);

    public void resume();

    public void skip();
}
