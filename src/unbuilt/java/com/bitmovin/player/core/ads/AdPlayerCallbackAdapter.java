/*
 * Turns the player's ad progress and quartile events into calls on one IMA VideoAdPlayerCallback.
 * Each forwarded event reads the AdMediaInfo from the supplier at the moment it fires, so it
 * reports whatever ad is loaded then, not the one present at registration. Events that IMA's
 * callback has no method for (clicks, skips, unloads, seeks, quartiles, ad sources) go to
 * AdQuartileListener's default handling instead. Equality and hashing depend only on the wrapped
 * callback, so a freshly built adapter can stand in for an earlier one.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.advertising.AdQuartile;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.ads2.AdProgressListener;
import com.bitmovin.player.core.ads2.AdQuartileListener;
import com.bitmovin.player.core.media.TimeConverter;
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;

import unnamed.CompletionCallback;
import unnamed.CurrentUserKt;

final class AdPlayerCallbackAdapter implements AdQuartileListener, AdProgressListener {

    private final VideoAdPlayer.VideoAdPlayerCallback callback;
    /**
     * ImaAdPlayer passes in a property reference to its current media info, and this is invoked
     * again on every forwarded event.
     */
    private final CompletionCallback mediaInfoSupplier;

    public AdPlayerCallbackAdapter(VideoAdPlayer.VideoAdPlayerCallback callback,
            CompletionCallback completionCallback) {
        ((Object) callback).getClass();
        completionCallback.getClass();
        this.callback = callback;
        this.mediaInfoSupplier = completionCallback;
    }

    /**
     * The supplier's result is cast without a check, so a value that is not an AdMediaInfo fails
     * here with a ClassCastException.
     */
    private final AdMediaInfo fetchMediaInfo() {
        return (AdMediaInfo) this.mediaInfoSupplier.invoke();
    }

    @Override
    public void onProgress(double currentTime, double adDuration) {
        // IMA's VideoProgressUpdate takes milliseconds, so both player times pass through
        // TimeConverter.toMillis.
        this.callback.onAdProgress(fetchMediaInfo(),
                new VideoProgressUpdate(TimeConverter.toMillis(currentTime), TimeConverter.toMillis(adDuration)));
    }

    @Override
    public void onPlay() {
        this.callback.onPlay(fetchMediaInfo());
    }

    @Override
    public void onResume(double d) {
        this.callback.onResume(fetchMediaInfo());
    }

    @Override
    public void onAdClicked() {
        // Only the listener's default runs, and the IMA callback is not told about clicks.
        AdQuartileListener.DefaultImpls.onAdClicked(this);
    }

    @Override
    public void onLoaded() {
        this.callback.onLoaded(fetchMediaInfo());
    }

    /**
     * Two adapters are equal when they wrap the same callback; an adapter also equals its wrapped
     * callback itself. Removal relies on the containers matching this way.
     */
    public boolean equals(Object obj) {
        if (obj instanceof AdPlayerCallbackAdapter) {
            return CurrentUserKt.areEqual(this.callback, ((AdPlayerCallbackAdapter) obj).callback);
        }
        return CurrentUserKt.areEqual(this.callback, obj);
    }

    @Override
    public void onEnded() {
        this.callback.onEnded(fetchMediaInfo());
    }

    @Override
    public void onAdSkipped() {
        AdQuartileListener.DefaultImpls.onAdSkipped(this);
    }

    @Override
    public void onAdUnloaded() {
        AdQuartileListener.DefaultImpls.onAdUnloaded(this);
    }

    public int hashCode() {
        // Agrees with equals: adapters that wrap the same callback, and an adapter compared with
        // its own callback, all share that callback's hash code.
        return this.callback.hashCode();
    }

    @Override
    public void onSeeked(double d) {
        AdQuartileListener.DefaultImpls.onSeeked(this, d);
    }

    @Override
    public void onError() {
        this.callback.onError(fetchMediaInfo());
    }

    @Override
    public void onQuartile(AdQuartile adQuartile) {
        AdQuartileListener.DefaultImpls.onQuartile(this, adQuartile);
    }

    @Override
    public void onPause(double d) {
        this.callback.onPause(fetchMediaInfo());
    }

    @Override
    public void onAdSource(SourceConfig sourceConfig) {
        AdQuartileListener.DefaultImpls.onAdSource(this, sourceConfig);
    }

    @Override
    public void onContentComplete() {
        // This event needs no media info, so it cannot fail on an unset media info reference.
        this.callback.onContentComplete();
    }
}
