/*
 * Track selector built on zp1 that adds per-key codec priority lists, emsg track filtering, a
 * per-source parameters hook and listeners for adaptive selections. Its base parameters come from
 * PlayerConfig once, at construction. getParameters then lets an optional ParametersAdjuster
 * rewrite them for the source of the media period. After selectTracks, each
 * QualityAdaptiveTrackSelection is given the audio or video listener that matches its renderer
 * type, unless stitchedCommands is true. The codec priority maps start null, so
 * setAudioCodecPriorities and setVideoCodecPriorities must be called before the matching get, put
 * or remove.
 */
package com.bitmovin.player.core.selection;

import android.content.Context;
import android.util.Pair;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.renderer.TimelineLookup;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import unnamed.bn4;
import unnamed.kd2;
import unnamed.ld2;
import unnamed.nv4;
import unnamed.ox7;
import unnamed.pp1;
import unnamed.pz2;
import unnamed.qp1;
import unnamed.zp1;

public class QualityTrackSelector extends zp1 {
    private Map audioCodecPriorities;
    private QualityAdaptiveTrackSelection.SelectionListener audioSelectionListener;
    private ParametersAdjuster parametersAdjuster;
    private UnsupportedTrackListener unsupportedTrackListener;
    private Map videoCodecPriorities;
    private QualityAdaptiveTrackSelection.SelectionListener videoSelectionListener;

    public interface UnsupportedTrackListener {
        void onTrackNotSupported(String fallbackRegionId, pz2 format);
    }

    public QualityTrackSelector(Context context, kd2 trackSelectorProvider, PlayerConfig playerConfig) {
        super(createParameters(playerConfig), trackSelectorProvider, context);
    }

    private static final String getEmsgSchemeId(pz2 format) {
        String mimeType = format.m;
        String id = format.a;
        // Only a format whose m field equals application/x-emsg and whose a field ends in :emsg
        // yields an id; anything else, including a null a field, gives null.
        if (!"application/x-emsg".equals(mimeType) || id == null || !id.endsWith(":emsg")) {
            return null;
        }
        // Drops the five-character suffix :emsg, so abc:emsg becomes abc.
        return id.substring(0, id.length() - 5);
    }

    public void putVideoCodecPriorities(String key, List value) {
        this.videoCodecPriorities.put(key, value);
    }

    @Override
    public List getAudioCodecPriorities(String key) {
        List codecs = (List) this.audioCodecPriorities.get(key);
        // A missing key yields the shared immutable empty list rather than null.
        return codecs == null ? Collections.EMPTY_LIST : codecs;
    }

    @Override
    public qp1 getParameters(nv4 mediaPeriodId, ox7 timeline, bn4 mappedTrackInfo) {
        qp1 parameters = super.getParameters(mediaPeriodId, timeline, mappedTrackInfo);
        // With no source id for this period the base parameters are returned unadjusted, as they
        // also are when no adjuster is set.
        String sourceIdOf = TimelineLookup.getSourceIdOf(timeline, mediaPeriodId);
        if (sourceIdOf == null) {
            return parameters;
        }
        ParametersAdjuster parametersAdjuster = this.parametersAdjuster;
        return parametersAdjuster == null ? parameters : parametersAdjuster.adjust(parameters, sourceIdOf, mediaPeriodId, mappedTrackInfo);
    }

    @Override
    public List getVideoCodecPriorities(String key) {
        List codecs = (List) this.videoCodecPriorities.get(key);
        return codecs == null ? Collections.EMPTY_LIST : codecs;
    }

    @Override
    public void onTrackNotSupportedForAdaptation(String decoderName, pz2 format) {
        UnsupportedTrackListener unsupportedTrackListener = this.unsupportedTrackListener;
        if (unsupportedTrackListener != null) {
            unsupportedTrackListener.onTrackNotSupported(decoderName, format);
        }
    }

    @Override
    public Pair selectTracks(bn4 mappedTrackInfo, int[][][] rendererFormatSupports, int[] rendererMixedMimeTypeAdaptationSupport, nv4 mediaPeriodId, ox7 timeline, Boolean stitchedCommands) {
        Pair pairSelectTracks = super.selectTracks(mappedTrackInfo, rendererFormatSupports, rendererMixedMimeTypeAdaptationSupport, mediaPeriodId, timeline, stitchedCommands);
        // stitchedCommands is unboxed, so null throws NullPointerException; when it is true no
        // listeners are attached.
        if (stitchedCommands.booleanValue()) {
            return pairSelectTracks;
        }
        int i = 0;
        int length = ((ld2[]) pairSelectTracks.second).length;
        while (i < length) {
            ld2 trackSelectionSnapshot = ((ld2[]) pairSelectTracks.second)[i];
            if (trackSelectionSnapshot instanceof QualityAdaptiveTrackSelection) {
                // The selection array and mappedTrackInfo.b are both indexed by renderer position;
                // type 1 gets the audio listener, type 2 gets the video listener and other types
                // get none.
                int rendererType = mappedTrackInfo.b[i];
                if (rendererType == 1) {
                    ((QualityAdaptiveTrackSelection) trackSelectionSnapshot).setSelectionListener(this.audioSelectionListener);
                } else if (rendererType == 2) {
                    ((QualityAdaptiveTrackSelection) trackSelectionSnapshot).setSelectionListener(this.videoSelectionListener);
                }
            }
            i++;
        }
        return pairSelectTracks;
    }

    @Override
    public boolean shouldExcludeOtherTrack(pz2 format, String fallbackRegionId, String outputRegionId) {
        String emsgSchemeId = getEmsgSchemeId(format);
        // Returns true only when the format has an emsg scheme id that matches neither region id,
        // so a non-emsg format is never excluded. With id abc:emsg and region ids abc and xyz, the
        // result is false.
        return (emsgSchemeId == null || emsgSchemeId.equals(fallbackRegionId) || emsgSchemeId.equals(outputRegionId)) ? false : true;
    }

    public void setVideoCodecPriorities(Map priorities) {
        this.videoCodecPriorities = priorities;
    }

    public void removeVideoCodecPriorities(String key) {
        this.videoCodecPriorities.remove(key);
    }

    public void invalidateSelection() {
        invalidate();
    }

    private static final qp1 createParameters(PlayerConfig playerConfig) {
        // Decoding during ads is disabled exactly when the tweak enabling main content decoding is
        // false; the flag goes into builder.B on a copy of qp1.E.
        boolean disableDecodingDuringAds = !playerConfig.getTweaksConfig().getEnableMainContentDecodingDuringAds();
        pp1 builder = new pp1(qp1.E);
        builder.B = disableDecodingDuringAds;
        return new qp1(builder);
    }

    public void setParametersAdjuster(ParametersAdjuster parametersAdjuster) {
        this.parametersAdjuster = parametersAdjuster;
    }

    public void setAudioCodecPriorities(Map priorities) {
        this.audioCodecPriorities = priorities;
    }

    public void putAudioCodecPriorities(String key, List value) {
        this.audioCodecPriorities.put(key, value);
    }

    public void removeAudioCodecPriorities(String key) {
        this.audioCodecPriorities.remove(key);
    }

    public void setVideoSelectionListener(QualityAdaptiveTrackSelection.SelectionListener videoSelectionListener) {
        this.videoSelectionListener = videoSelectionListener;
    }

    public void setUnsupportedTrackListener(UnsupportedTrackListener unsupportedTrackListener) {
        this.unsupportedTrackListener = unsupportedTrackListener;
    }
}
