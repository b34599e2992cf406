/*
 * Factory for VideoFrameRateCalculator: each get() resolves the frame renderer and playback clock
 * providers and constructs a new calculator through newInstance.
 */
package com.bitmovin.player.core.quality;

import com.bitmovin.player.core.media.PlaybackClock;
import com.bitmovin.player.core.renderer.FrameRenderer;

import unnamed.Factory;
import unnamed.Provider;

public final class VideoFrameRateCalculatorFactory implements Factory {
    private final Provider rendererProvider;
    private final Provider clockProvider;

    public VideoFrameRateCalculatorFactory(Provider rendererProvider, Provider clockProvider) {
        this.rendererProvider = rendererProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public VideoFrameRateCalculator get() {
        // Provider values are cast here; a mismatch throws ClassCastException.
        return newInstance((FrameRenderer) this.rendererProvider.get(), (PlaybackClock) this.clockProvider.get());
    }

    public static VideoFrameRateCalculatorFactory create(Provider rendererProvider, Provider clockProvider) {
        return new VideoFrameRateCalculatorFactory(rendererProvider, clockProvider);
    }

    /**
     * The new calculator calls the renderer's addFrameRenderedListener during construction, so
     * every instance built here registers its own callback.
     */
    public static VideoFrameRateCalculator newInstance(FrameRenderer frameRenderer, PlaybackClock playbackClock) {
        return new VideoFrameRateCalculator(frameRenderer, playbackClock);
    }
}
