package com.bitmovin.player.core.audio;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.AudioLabeler;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.core.errors2.AudioQualityStore;
import com.bitmovin.player.core.media2.TrackRoleMapper;
import com.bitmovin.player.core.source.ArrayToListUtils;

import java.util.Iterator;
import java.util.List;

import unnamed.EmptyList;
import unnamed.Format;
import unnamed.TrackKey;

/**
 * Builds public AudioTrack objects from track data and reports tracks that were dropped.
 */
public abstract class AudioTrackHelper {
  /**
   * Creates a copy of the given AudioTrack, whereas properties can be specifically overridden.
   * Each bit set in [mask] keeps the track's own value for the matching property.
   *
   * @param track The audio track to copy
   * @param url The url of the audio track
   * @param label The label of the audio track
   * @param id The id of the audio track
   * @param isDefault true if the track is the default track, false otherwise
   * @param roles the roles of the track
   * @param language the track language
   * @param mask the properties for which the track's own value is kept
   * @return the new AudioTrack
   */
  public static AudioTrack copyAudioTrack(AudioTrack track, String url, String label, String id, boolean isDefault, List roles, String language, int mask, Object obj) {
    // Mask bits: 0 url, 1 label, 2 id, 3 isDefault, 4 roles, 5 language. For example, mask 3 keeps
    // the track's url and label and takes the other four values from the arguments.
    return copyAudioTrack(track, (mask & (1 << 0)) != 0 ? track.getUrl() : url, (mask & (1 << 1)) != 0 ? track.getLabel() : label, (mask & (1 << 2)) != 0 ? track.getId() : id, (mask & (1 << 3)) != 0 ? track.isDefault() : isDefault, (mask & (1 << 4)) != 0 ? track.getRoles() : roles, (mask & (1 << 5)) != 0 ? track.getLanguage() : language);
  }

  private static final AudioTrack copyAudioTrack(AudioTrack track, String url, String label, String id, boolean isDefault, List roles, String language) {
    // The AudioTrack constructor takes language before roles, the reverse of this method's
    // parameter order.
    return new AudioTrack(url, label, id, isDefault, language, roles);
  }

  /**
   * Derives language, label and roles from the track's formats, then lets the configured labeler
   * replace the label.
   */
  private static final AudioTrack buildAudioTrack(TrackKey trackKey, SourceConfig config, String id, boolean isDefault) {
    Iterable formats = ArrayToListUtils.toList(trackKey);
    Iterator iterator = formats.iterator();
    String sequence = null;

    // first format that declares a language
    while (iterator.hasNext()) {
      sequence = ((Format) iterator.next()).language;
      if (sequence != null) {
        break;
      }
    }

    // Falls back to "unknown" when no format declares a language, so language is never null.
    final String language = sequence == null ? "unknown" : sequence;
    iterator = formats.iterator();
    sequence = null;

    // first format that provides a name for the source type
    while (iterator.hasNext()) {
      sequence = getNameForType((Format) iterator.next(), config.getType());
      if (sequence != null) {
        break;
      }
    }

    // The label falls back to the language, so it is never null either.
    final String label = sequence == null ? language : sequence;
    Format format = null;

    // Roles come from the first format with a non-null id, which may not be the format that
    // supplied the language or the label.
    for (Object element : formats) {
      if (((Format) element).id != null) {
        format = (Format) element;
        break;
      }
    }

    List roles;
    if (format == null || (roles = TrackRoleMapper.toMediaTrackRoles(format)) == null) {
      roles = EmptyList.INSTANCE;
    }

    // The track is built with an empty url.
    AudioTrack audioTrack = new AudioTrack("", label, id, isDefault, language, roles);
    AudioLabeler labeler1 = config.getLabelingConfig().getAudioLabeler();
    String temp;
    // With no labeler, or a labeler that returns null, the derived label is kept.
    if (labeler1 == null || (temp = labeler1.getAudioLabel(audioTrack)) == null) {
      temp = audioTrack.getLabel();
    }

    // mask 61 keeps every property of the track except its label
    return copyAudioTrack(audioTrack, null, temp, null, false, null, null, 61, null);
  }

  public static final AudioTrack createAudioTrack(TrackKey trackKey, SourceConfig config, String id, boolean isDefault) {
    return buildAudioTrack(trackKey, config, id, isDefault);
  }

  /**
   * HLS sources name a track by the format id; every other source type uses the format label.
   */
  private static final String getNameForType(Format format, SourceType sourceType) {
    switch (sourceType) {
      case Hls:
        return format.id;
      default:
        return format.label;
    }
  }

  public static final void reportFilteredTrack(AudioQualityStore sink, AudioTrack track) {
    sendFilteredWarning(sink, track);
  }

  private static final void sendFilteredWarning(AudioQualityStore sink, AudioTrack track) {
    // The message names only the language, so filtered tracks that share a language produce
    // identical warnings.
    sink.emit(new SourceEvent.Warning(SourceWarningCode.MediaFiltered, "An audio track for language " + track.getLanguage() + " was filtered out of the source"));
  }
}
