package com.bitmovin.player.core.audio;

import unnamed.TrackKey;

/**
 * Two-way lookup between tracks and the string ids exposed for them.
 */
public interface TrackIdMapper {

  /**
   * Gets the id of the given [track].
   * If the track was already mapped, its id is returned from the mapping.
   * Otherwise, a new id is assigned to it.
   */
  String getId(TrackKey track);

  /**
   * Returns the associated [TrackKey] for a [trackId] registered by the [TrackIdMapper],
   * or null if the trackId could not be found.
   */
  TrackKey findTrack(String trackId);
}
