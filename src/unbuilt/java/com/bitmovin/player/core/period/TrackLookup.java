/*
 * Finds the track list stored for a period in a player store. Both lookups scan a map's keys for
 * the first CombinedPeriodId that TrackMatchUtils.matchesTrack pairs with the period, so the key
 * iteration order decides between several matches. getTracksFor goes through the chapter map and
 * an audio selection and returns null at any missing step. getFallbackTracksFor reads the track
 * map and, when no key matches, returns the list from one entry of that map instead.
 */
package com.bitmovin.player.core.period;

import java.util.List;
import java.util.Map;

import unnamed.en4;
import unnamed.pv0;
import unnamed.qr5;

public abstract class TrackLookup {
    public static final List getTracksFor(com.bitmovin.player.core.actions.PlayerState2 playerStore, com.bitmovin.player.core.source.TrackInfo period) {
        return findTracksByPeriod(playerStore, period);
    }

    public static final List getFallbackTracksFor(com.bitmovin.player.core.actions.PlayerState2 playerStore, com.bitmovin.player.core.source.TrackInfo period) {
        return findFallbackTracks(playerStore, period);
    }

    private static final List findTracksByPeriod(com.bitmovin.player.core.actions.PlayerState2 playerStore, com.bitmovin.player.core.source.TrackInfo period) {
        com.bitmovin.player.core.source.CombinedPeriodId combinedPeriodId = null;
        for (Object key : ((Map) playerStore.getChapterMap().getValue()).keySet()) {
            com.bitmovin.player.core.source.CombinedPeriodId combinedPeriodId2 = (com.bitmovin.player.core.source.CombinedPeriodId) key;
            if (com.bitmovin.player.core.source.TrackMatchUtils.matchesTrack(combinedPeriodId2, period)) {
                combinedPeriodId = combinedPeriodId2;
                break;
            }
        }
        if (combinedPeriodId == null) {
            return null;
        }
        // The audio selection is looked up in the DRM map under the same key; without one there is
        // no track to index by.
        com.bitmovin.player.core.audioselection.AudioSelection audioSelection = (com.bitmovin.player.core.audioselection.AudioSelection) ((Map) playerStore.getDrmMap().getValue()).get(combinedPeriodId);
        if (audioSelection == null) {
            return null;
        }
        // The chapter map's value for the key is itself a map, which is indexed by the selection's
        // track to reach the list.
        Map map = (Map) ((Map) playerStore.getChapterMap().getValue()).get(combinedPeriodId);
        if (map != null) {
            return (List) map.get(audioSelection.getTrack());
        }
        return null;
    }

    private static final List findFallbackTracks(com.bitmovin.player.core.actions.PlayerState2 playerStore, com.bitmovin.player.core.source.TrackInfo period) {
        Map trackMap = (Map) playerStore.getTrackMap().getValue();
        com.bitmovin.player.core.source.CombinedPeriodId combinedPeriodId = null;
        for (Object key : trackMap.keySet()) {
            com.bitmovin.player.core.source.CombinedPeriodId combinedPeriodId2 = (com.bitmovin.player.core.source.CombinedPeriodId) key;
            if (com.bitmovin.player.core.source.TrackMatchUtils.matchesTrack(combinedPeriodId2, period)) {
                combinedPeriodId = combinedPeriodId2;
                break;
            }
        }
        if (combinedPeriodId == null) {
            // No matching period: fall back to an entry of the track map
            qr5 fallbackEntry = (qr5) pv0.D0(en4.a0((Map) playerStore.getTrackMap().getValue()));
            if (fallbackEntry != null) {
                return (List) fallbackEntry.i;
            }
            return null;
        }
        // With a matching key, the value under that key is returned, or null if the map holds
        // none.
        return (List) ((Map) playerStore.getTrackMap().getValue()).get(combinedPeriodId);
    }
}
