/*
 * Implements IMA's VideoAdPlayer on top of a DelegatingPlayer. IMA's load, play, pause and stop
 * requests become player calls, and each IMA callback is wrapped in an adapter registered with
 * both the player and a callback set. The AdMediaInfo stored by loadAd is the shared state that
 * every adapter reads when it forwards an event. Play, pause and stop still act on the player when
 * IMA passes null media info, but they also emit a warning.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ads5.AdPlayerCallbackSet;
import com.bitmovin.player.core.media.TimeConverter;
import com.google.ads.interactivemedia.v3.api.AdPodInfo;
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;

import unnamed.Consumer2;

public final class ImaAdPlayer implements VideoAdPlayer {

    private final DelegatingPlayer player;
    private final AdPlayerCallbackSet callbackSet;
    private final Consumer2 eventEmitter;
    /**
     * This stays null until the first loadAd, and until then the adapters' media info references
     * throw when read.
     */
    private AdMediaInfo currentMediaInfo;

    public ImaAdPlayer(DelegatingPlayer player, AdPlayerCallbackSet callbackSet, Consumer2 eventEmitter) {
        player.getClass();
        callbackSet.getClass();
        eventEmitter.getClass();
        this.player = player;
        this.callbackSet = callbackSet;
        this.eventEmitter = eventEmitter;
    }

    /**
     * Non-null info is ignored. Null info produces an InconsistentStateInIma warning whose message
     * names the caller in backticks, for example "Received illegal nullability from IMA in
     * `pauseAd`".
     */
    private final void reportNullMediaInfo(AdMediaInfo info, String str) {
        if (info != null) {
            return;
        }
        Consumer2 consumer2 = this.eventEmitter;
        StringBuilder builder = new StringBuilder("Received illegal nullability from IMA in ");
        builder.append('`');
        builder.append(str);
        builder.append('`');
        consumer2.invoke(new PlayerEvent.Warning(PlayerWarningCode.InconsistentStateInIma, builder.toString()));
    }
    public void addCallback(VideoAdPlayer.VideoAdPlayerCallback videoAdPlayerCallback) {
        ((Object) videoAdPlayerCallback).getClass();
        // Each call builds a new adapter, and its media info is read later through a reference to
        // this player rather than fixed now.
        AdPlayerCallbackAdapter adPlayerCallbackAdapter = new AdPlayerCallbackAdapter(videoAdPlayerCallback, new MediaInfoAddRef(this));
        this.player.addCallback(adPlayerCallbackAdapter);
        this.callbackSet.add(adPlayerCallbackAdapter);
    }

    public VideoProgressUpdate getAdProgress() {
        // A negative duration means nothing is ready, so IMA gets VIDEO_TIME_NOT_READY. With a
        // duration of 12.5 and a current time of 3.0, the update is built from both values
        // converted to milliseconds.
        if (this.player.getDuration() < 0.0d) {
            VideoProgressUpdate vpu = VideoProgressUpdate.VIDEO_TIME_NOT_READY;
            ((Object) vpu).getClass();
            return vpu;
        }
        return new VideoProgressUpdate(TimeConverter.toMillis(this.player.getCurrentTime()), TimeConverter.toMillis(this.player.getDuration()));
    }

    public int getVolume() {
        return this.player.getVolume();
    }

    @Override // com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
    public void loadAd(AdMediaInfo adMediaInfo, AdPodInfo adPodInfo) {
        ((Object) adMediaInfo).getClass();
        ((Object) adPodInfo).getClass();
        // The media info is stored before the URL is loaded, so adapter events from this point on
        // report this ad.
        this.currentMediaInfo = adMediaInfo;
        DelegatingPlayer delegatingPlayer = this.player;
        String url = adMediaInfo.getUrl();
        url.getClass();
        delegatingPlayer.loadUrl(url);
    }

    public void pauseAd(AdMediaInfo adMediaInfo) {
        this.player.pause();
        reportNullMediaInfo(adMediaInfo, "pauseAd");
    }

    public void playAd(AdMediaInfo adMediaInfo) {
        this.player.play();
        reportNullMediaInfo(adMediaInfo, "playAd");
    }

    public void release() {
        this.player.unload();
    }

    public void removeCallback(VideoAdPlayer.VideoAdPlayerCallback videoAdPlayerCallback) {
        ((Object) videoAdPlayerCallback).getClass();
        // This new adapter equals the one made in addCallback because equality depends only on the
        // wrapped callback, so the player and the set can find and drop the original.
        AdPlayerCallbackAdapter adPlayerCallbackAdapter = new AdPlayerCallbackAdapter(videoAdPlayerCallback, new MediaInfoRemoveRef(this));
        this.player.removeCallback(adPlayerCallbackAdapter);
        this.callbackSet.remove(adPlayerCallbackAdapter);
    }

    public void stopAd(AdMediaInfo adMediaInfo) {
        // Stopping an ad unloads the player, exactly as release does.
        this.player.unload();
        reportNullMediaInfo(adMediaInfo, "stopAd");
    }

    /**
     * These static accessors let MediaInfoAddRef and MediaInfoRemoveRef read and write the private
     * media info field.
     */
    public static final void setCurrentMediaInfo(ImaAdPlayer imaAdPlayer, AdMediaInfo adMediaInfo) {
        imaAdPlayer.currentMediaInfo = adMediaInfo;
    }

    public static final AdMediaInfo getCurrentMediaInfo(ImaAdPlayer imaAdPlayer) {
        return imaAdPlayer.currentMediaInfo;
    }
}
