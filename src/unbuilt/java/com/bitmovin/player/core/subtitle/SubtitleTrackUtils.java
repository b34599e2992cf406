/*
 * Builds SubtitleTrack lists from a sequence of media formats and checks tracks against a source
 * config. getTracks drops formats that have no id and turns each remaining format into a track
 * named by the source-name formatter. The config's label resolver and the optional forced-subtitle
 * callback can then override the label and the forced flag. Overrides go through copy$default,
 * which rebuilds a track and keeps the current value of every field whose mask bit is set.
 * containsTrack matches tracks by id alone.
 */
package com.bitmovin.player.core.subtitle;

import com.bitmovin.player.api.media.subtitle.ForcedSubtitleCallback;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.drm2.TrackLabelResolver;
import com.bitmovin.player.core.media2.TrackRoleMapper;
import com.bitmovin.player.core.period.SourceNameFormatter;
import com.bitmovin.player.core.source.ArrayToListUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import unnamed.CollectionUtils;
import unnamed.CurrentUserKt;
import unnamed.Format;
import unnamed.ItemSequence;

public abstract class SubtitleTrackUtils {
    private static final SubtitleTrack applyForced(SubtitleTrack track, ForcedSubtitleCallback callback) {
        // Mask 127 sets bits 1 through 64, which keeps URL, label, id, default flag, roles,
        // language and MIME type from the track. Bit 128 stays clear, so only the forced flag
        // comes from the callback. With no callback, the track is returned unchanged.
        return callback != null ? copy$default(track, (String) null, (String) null, (String) null, false, (List) null, (String) null, (String) null, callback.isForcedSubtitle(track), 127, (Object) null) : track;
    }

    private static final SubtitleTrack applyLabel(SubtitleTrack track, SourceConfig sourceConfig) {
        String label = TrackLabelResolver.getLabel2(sourceConfig, track);
        // Returns the same instance when the resolved label equals the current one, with two nulls
        // counting as equal, so a copy is made only when the label actually changes.
        if (!(!CurrentUserKt.equalsOrBothNull(label, track.getLabel()))) {
            return track;
        }
        // Mask 253 sets every bit except 2, so the resolved label replaces the formatter's name
        // and every other field is kept.
        return copy$default(track, (String) null, label, (String) null, false, (List) null, (String) null, (String) null, false, 253, (Object) null);
    }

    private static final List buildTracks(ItemSequence sequence, SourceConfig sourceConfig, ForcedSubtitleCallback callback, SourceNameFormatter sourceNameFormatter) {
        Iterable formats = ArrayToListUtils.toList(sequence);
        Collection formatsWithId = new ArrayList();
        for (Object element : formats) {
            Format format = (Format) element;
            // Skips formats without an id, because toSubtitleTrack requires a non-null id.
            if (format.id != null) {
                formatsWithId.add(element);
            }
        }
        Iterable filteredFormats = (List) formatsWithId;
        Collection tracks = new ArrayList(CollectionUtils.collectionSizeOrDefault(filteredFormats, 10));
        for (Object item : filteredFormats) {
            Format format = (Format) item;
            tracks.add(toSubtitleTrack(format, sourceConfig, callback, sourceNameFormatter));
        }
        return (List) tracks;
    }

    private static final boolean containsTrackId(SourceConfig sourceConfig, SubtitleTrack track) {
        boolean contains;
        Iterable subtitleTracks = (Iterable) sourceConfig.getSubtitleTracks();
        // An empty collection returns false without iterating; otherwise the scan stops at the
        // first match.
        if (subtitleTracks instanceof Collection && ((Collection) subtitleTracks).isEmpty()) {
            contains = false;
        } else {
            Iterator iterator = subtitleTracks.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    contains = false;
                    break;
                }
                Object element = iterator.next();
                SubtitleTrack candidate = (SubtitleTrack) element;
                // Matches by id only, and two null ids count as a match.
                if (CurrentUserKt.equalsOrBothNull(candidate.getId(), track.getId())) {
                    contains = true;
                    break;
                }
            }
        }
        return contains;
    }

    public static SubtitleTrack copy$default(SubtitleTrack subtitleTrack, String str, String str2, String str3, boolean z, List list, String str4, String str5, boolean z2, int i, Object obj) {
        // Each bit selects, per field, either the track's current value (bit set) or the passed
        // argument (bit clear): 1 URL, 2 label, 4 id, 8 default, 16 roles, 32 language, 64 MIME
        // type, 128 forced. An argument whose bit is set is ignored.
        return newTrack(subtitleTrack, (i & 1) != 0 ? subtitleTrack.getUrl() : str, (i & 2) != 0 ? subtitleTrack.getLabel() : str2, (i & 4) != 0 ? subtitleTrack.getId() : str3, (i & 8) != 0 ? subtitleTrack.isDefault() : z, (i & 16) != 0 ? subtitleTrack.getRoles() : list, (i & 32) != 0 ? subtitleTrack.getLanguage() : str4, (i & 64) != 0 ? subtitleTrack.getMimeType() : str5, (i & 128) != 0 ? subtitleTrack.isForced() : z2);
    }

    public static final List getTracks(ItemSequence sequence, SourceConfig sourceConfig, ForcedSubtitleCallback callback, SourceNameFormatter sourceNameFormatter) {
        return buildTracks(sequence, sourceConfig, callback, sourceNameFormatter);
    }

    private static final SubtitleTrack toSubtitleTrack(Format format, SourceConfig sourceConfig, ForcedSubtitleCallback callback, SourceNameFormatter sourceNameFormatter) {
        String id = Objects.requireNonNull(format.id);
        // New tracks start with the default flag false. The forced flag comes from the format's
        // accessibility check and the roles are mapped from the format. The label is applied
        // before the forced callback runs, so the callback sees the resolved label.
        return applyForced(applyLabel(new SubtitleTrack("", format.mimeType, sourceNameFormatter.formatSourceName(sourceConfig.getType(), format), id, false, format.language, TrackRoleMapper.hasAccessibilityFlag(format), TrackRoleMapper.toMediaTrackRoles(format)), sourceConfig), callback);
    }

    public static final boolean containsTrack(SourceConfig sourceConfig, SubtitleTrack track) {
        return containsTrackId(sourceConfig, track);
    }

    private static final SubtitleTrack newTrack(SubtitleTrack subtitleTrack, String url, String label, String id, boolean isDefault, List roles, String language, String mimeType, boolean isForced) {
        // Reorders the arguments for the SubtitleTrack constructor, which takes MIME type second
        // and roles last.
        return new SubtitleTrack(url, mimeType, label, id, isDefault, language, isForced, roles);
    }
}
