/*
 * Manages audio qualities on top of BaseTrackController, passing it 1 and the audio track type.
 * Each track format is turned into an AudioQuality labelled in kbps. Formats that get filtered out
 * are reported on the source as MediaFiltered warnings. After every formats change, the base
 * handling runs first and then any pending quality is reselected by bitrate. Format filtering is
 * switched off here, and getQualityById always returns null.
 */
package com.bitmovin.player.core.audio2;

import android.os.Handler;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.Quality;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.core.config.PlayerConfig2;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.media.ValueComparator;
import com.bitmovin.player.core.period.BaseTrackController;
import com.bitmovin.player.core.playback.AppInfo;
import com.bitmovin.player.core.playback.PlayerSource;
import com.bitmovin.player.core.playback.SourceHolder;
import com.bitmovin.player.core.renderer.AnalyticsCollector;

import java.util.List;

import unnamed.BundleUtil;
import unnamed.FormatList;
import unnamed.Scheduler;
import unnamed.TrackFormat;

public class AudioQualityController extends BaseTrackController implements AudioQualityTrackController {
    /**
     * Restored on the next formats change and consumed at most once.
     */
    private AudioQuality pendingQuality;

    public AudioQualityController(EventEmitter2 eventEmitter2, SourceHolder sourceHolder, AppInfo appInfo, AnalyticsCollector analyticsCollector, PlayerConfig2 playerConfig2, Scheduler scheduler, Handler handler) {
        super(1, AudioQualityTrackController.TRACK_TYPE, eventEmitter2, sourceHolder, appInfo, analyticsCollector, playerConfig2, scheduler, handler);
        // initialize runs only after the super constructor has stored all dependencies.
        initialize();
    }

    // Selects the quality with the pending quality's bitrate, or "auto" if there is none
    private void restorePendingQuality() {
        AudioQuality audioQuality = this.pendingQuality;
        if (audioQuality == null) {
            return;
        }
        int bitrate = audioQuality.getBitrate();
        // Cleared before the search, so a failed match falls back to auto once and is not retried
        // on later format changes.
        this.pendingQuality = null;
        for (AudioQuality next : (List<AudioQuality>) qualities) {
            // Matching uses bitrate only, and the first equal bitrate wins even if id or codec
            // differs. For example, a pending 128000 against qualities [64000, 128000] selects the
            // id of the second quality.
            if (ValueComparator.areEqual(Integer.valueOf(next.getBitrate()), Integer.valueOf(bitrate))) {
                selectTrack(next.getId());
                return;
            }
        }
        selectTrack("auto");
    }

    @Override
    public boolean isFilterEnabled() {
        return false;
    }

    @Override
    public void onFormatFiltered(PlayerSource playerSource, TrackFormat format) {
        // Without a source there is nowhere to emit the warning, so the filtered format goes
        // unreported.
        if (playerSource == null) {
            return;
        }
        SourceWarningCode code = SourceWarningCode.MediaFiltered;
        StringBuilder builder = new StringBuilder("The audio quality with ID ").append(format.id).append(", language ")
                .append(format.language).append(", codecs ").append(format.codec).append(" and bitrate ");
        String message = BundleUtil.appendAndBuild(format.bitrate, " was filtered out of the playback session", builder);
        SourceEvent.Warning warning = new SourceEvent.Warning(code, message);
        playerSource.getStreamConfig().emit(warning);
    }

    public void onAudioQualityChanged(AudioQuality from, AudioQuality to) {
    }

    @Override
    public void onQualityChanged(Quality from, Quality to) {
        onAudioQualityChanged((AudioQuality) from, (AudioQuality) to);
    }

    @Override
    public void onFormatsChanged(FormatList formatList) {
        super.onFormatsChanged(formatList);
        restorePendingQuality();
    }

    @Override
    public AudioQuality toAudioQuality(TrackFormat format) {
        // The label is the bitrate divided by 1000 plus kbps. For example, 128000 becomes 128kbps.
        String label = format.bitrate / 1000 + "kbps";
        String str = format.id;
        if (str == null) {
            // A format without an id gets one from generateId, so the quality still has an id for
            // selectTrack.
            str = generateId();
        }
        return new AudioQuality(str, label, format.bitrate, format.averageBitrate, format.peakBitrate, format.codec);
    }

    public AudioQuality withLabel(AudioQuality audioQuality, String label) {
        return new AudioQuality(audioQuality.getId(), label, audioQuality.getBitrate(), audioQuality.getAverageBitrate(), audioQuality.getPeakBitrate(), audioQuality.getCodec());
    }

    @Override
    public Quality relabel(Quality quality, String label) {
        return withLabel((AudioQuality) quality, label);
    }

    @Override
    public boolean isAudioType(String str) {
        // Any string containing audio matches, for example audio/mp4. A null string returns false.
        return str != null && str.contains("audio");
    }

    @Override
    public String getQualityById(String qualityId) {
        return null;
    }

    @Override
    public void dispose() {
        super.dispose();
    }
}
