/*
 * Predicate over stored track-state records that answers true when a record's track is contained
 * in the given ignore list, so it relies on the list's contains and the tracks' equals; the
 * untyped invoke casts its argument and delegates to the typed one.
 */
package com.bitmovin.player.core.offline2;

import com.bitmovin.player.core.trackstate.SerializableTrack;
import com.bitmovin.player.core.trackstate.TrackStateRecord;

import java.util.List;

import unnamed.q23;
import unnamed.v44;

 final class ExcludedTrackPredicate extends v44 implements q23 {
    final List<SerializableTrack> tracksToIgnore;

    public ExcludedTrackPredicate(List<SerializableTrack> list) {
        super(1);
        this.tracksToIgnore = list;
    }

    public final Boolean invoke(TrackStateRecord trackStateRecord) {
        return this.tracksToIgnore.contains(trackStateRecord.getTrack());
    }

    @Override
    public Object invoke(Object o) {
        return invoke((TrackStateRecord) o);
    }
}
