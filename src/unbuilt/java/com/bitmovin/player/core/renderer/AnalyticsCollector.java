/*
 * Declares the player surface the renderer layer drives: listener registration, media source
 * setup, transport control, position, format and timeline queries, renderer enabling, video output
 * targets and message scheduling. The createMessage, createMessageAt, createMessageWithDelivery
 * and sendMessage methods each take a trailing continuation argument and return a plain Object
 * rather than a typed result.
 */
package com.bitmovin.player.core.renderer;

import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

import java.util.List;
import java.util.Set;

import unnamed.dz5;
import unnamed.i27;
import unnamed.jc;
import unnamed.o28;
import unnamed.ox7;
import unnamed.p71;
import unnamed.pv4;
import unnamed.pz2;
import unnamed.so6;
import unnamed.xy5;
import unnamed.zg8;

public interface AnalyticsCollector {
    void addAnalyticsListener(jc listener);

    void addListener(dz5 listener);

    void addMediaSource(int index, pv4 mediaSource);

    Object createMessage(p71 continuation);

    Object createMessageAt(long positionMs, p71 continuation);

    Object createMessageWithDelivery(boolean value, p71 continuation);

    int getAudioSessionId();

    pz2 getAudioFormat();

    long getBufferedPosition();

    long getCurrentLiveOffset();

    long getCurrentPosition();

    ox7 getCurrentTimeline();

    o28 getCurrentTracks();

    long getDuration();

    boolean getPlayWhenReady();

    Looper getPlaybackLooper();

    xy5 getPlaybackParameters();

    int getPlaybackState();

    so6[] getRendererCapabilities();

    int getRendererCount();

    /**
     * getRendererCapabilities, getRendererCount and getRendererType all describe the same renderer
     * list; this method takes an index into it.
     */
    int getRendererType(int index);

    pz2 getVideoFormat();

    boolean isCurrentMediaItemLive();

    void prepare();

    void release();

    void removeAnalyticsListener(jc listener);

    void removeListener(dz5 listener);

    void seekTo(int mediaItemIndex, long positionMs);

    void seekTo(long positionMs);

    void setDisabledRendererTypes(Set rendererTypes);

    void setEnabledRendererTypes(Set rendererTypes);

    void setMediaSources(List mediaSources, boolean resetPosition);

    void setPlayWhenReady(boolean playWhenReady);

    void setPlaybackParameters(xy5 playbackParameters);

    void setRepeatMode(int repeatMode);

    void setSeekParameters(i27 seekParameters);

    /**
     * Sets a seek target together with the seek parameters to use for it in one call, whereas
     * setSeekParameters only changes the parameters.
     */
    void setSeekTargetWithParameters(long positionMs, i27 seekParameters);

    void setVideoFrameMetadataListener(zg8 listener);

    void setVideoSurface(Surface surface);

    void setVideoSurfaceHolder(SurfaceHolder surfaceHolder);

    void setVideoTextureView(TextureView textureView);

    void setVolume(float volume);

    Object sendMessage(p71 continuation);

    void stop();
}
