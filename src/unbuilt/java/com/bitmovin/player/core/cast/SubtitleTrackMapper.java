/*
 * Converts player SubtitleTrack objects into Cast MediaTrack objects. toMediaTracks maps a list in
 * order and gives each track its zero-based position as its id. toMediaTrack fills the MediaTrack
 * from the label, URL, language, mime type and the names from roleNamesOf. roleNamesOf adds a
 * forced-subtitle role to forced tracks that lack one and maps known role values to fixed
 * lowercase names.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.media.MediaTrackRole;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.core.period.MediaRoleType;
import com.bitmovin.player.core.util.MimeTypeUtil;
import com.google.android.gms.cast.MediaTrack;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import unnamed.do9;
import unnamed.ho9;
import unnamed.no9;
import unnamed.pv0;
import unnamed.qv0;
import unnamed.tq3;
import unnamed.yb5;

public abstract class SubtitleTrackMapper {
    public static final MediaTrack toMediaTrack(SubtitleTrack $this$toMediaTrack, long trackId) {
        // The value 1 is passed both as the second and as the seventh MediaTrack constructor
        // argument.
        int type = 1;
        String name = $this$toMediaTrack.getLabel();
        String url = $this$toMediaTrack.getUrl();
        String language = $this$toMediaTrack.getLanguage();
        List subtypes = roleNamesOf($this$toMediaTrack);
        // copy the role names into an immutable list
        if (subtypes != null) {
            ho9 emptyIterator = no9.i;
            // A do9 becomes a no9 via e(); if h() is true on that result, its elements are copied
            // out with do9.h and rebuilt by no9.o.
            if (subtypes instanceof do9) {
                no9 immutableRoles = ((do9) subtypes).e();
                subtypes = immutableRoles;
                if (immutableRoles.h()) {
                    Object[] elements = immutableRoles.toArray(do9.h);
                    subtypes = no9.o(elements.length, elements);
                }
            } else {
                // Any other list is copied to an array, each element is passed with its index to
                // yb5.b0, and no9.o builds the result from the length and the array.
                Object[] elements = subtypes.toArray();
                int length = elements.length;
                for (int index = 0; index < length; index++) {
                    yb5.b0(index, elements[index]);
                }
                subtypes = no9.o(length, elements);
            }
        }
        String mimeType = $this$toMediaTrack.getMimeType();
        // A null mime type falls back to MimeTypeUtil.fromUrl on the track URL.
        String contentType = mimeType == null ? MimeTypeUtil.INSTANCE.fromUrl($this$toMediaTrack.getUrl()) : mimeType;
        return new MediaTrack(trackId, type, url, contentType, name, language, type, subtypes, null);
    }

    public static final List toMediaTracks(List $this$toMediaTracks) {
        Collection destination = new ArrayList(qv0.c0($this$toMediaTracks, 10));
        int index = 0;
        for (Object item : $this$toMediaTracks) {
            // Ids follow list position, so three tracks get 0, 1 and 2. The negative branch is
            // reached only if the int counter wraps past Integer.MAX_VALUE; there yb5.T() runs
            // before throw null raises NullPointerException.
            int trackIndex = index++;
            if (trackIndex < 0) {
                yb5.T();
                throw null;
            }

            destination.add(toMediaTrack((SubtitleTrack) item, trackIndex));
        }

        return (List) destination;
    }

    private static final List roleNamesOf(SubtitleTrack $this$roleNamesOf) {
        List roles = $this$roleNamesOf.getRoles();
        List finalRoles = roles;
        // forced tracks always carry the forced-subtitle role
        if ($this$roleNamesOf.isForced()) {
            Iterable rolesIterable = (Iterable) roles;
            boolean hasNoForcedRole;
            label23: {
                // An empty collection counts as lacking the role without iterating; otherwise each
                // value is compared with tq3.h, and the first match leaves the labelled block.
                if (rolesIterable instanceof Collection && ((Collection) rolesIterable).isEmpty()) {
                    hasNoForcedRole = true;
                } else {
                    Iterator roleIterator = rolesIterable.iterator();

                    while (roleIterator.hasNext()) {
                        MediaTrackRole role = (MediaTrackRole) roleIterator.next();
                        if (tq3.h(role.getValue(), MediaRoleType.ForcedSubtitle.getValue())) {
                            hasNoForcedRole = false;
                            break label23;
                        }
                    }

                    hasNoForcedRole = true;
                }
            }

            if (hasNoForcedRole) {
                // The added role carries only the ForcedSubtitle value, which the mapping below
                // turns into forced_subtitle. Tracks that are not forced keep their roles as they
                // are.
                finalRoles = pv0.J0(roles, new MediaTrackRole("", MediaRoleType.ForcedSubtitle.getValue(), null, 4, null));
            }
        }

        ArrayList roleNames = new ArrayList();
        Iterator roleIterator = finalRoles.iterator();

        // Each value is checked against eleven MediaRoleType values in turn, and unmatched values
        // are dropped, so the list may be empty but is never null. For example, Main, Dub and an
        // unmatched value give main and dub.
        while (roleIterator.hasNext()) {
            String value = ((MediaTrackRole) roleIterator.next()).getValue();

            String roleName;
            if (tq3.h(value, MediaRoleType.Main.getValue())) {
                roleName = "main";
            } else if (tq3.h(value, MediaRoleType.Alternate.getValue())) {
                roleName = "alternate";
            } else if (tq3.h(value, MediaRoleType.Supplementary.getValue())) {
                roleName = "supplementary";
            } else if (tq3.h(value, MediaRoleType.Commentary.getValue())) {
                roleName = "commentary";
            } else if (tq3.h(value, MediaRoleType.Dub.getValue())) {
                roleName = "dub";
            } else if (tq3.h(value, MediaRoleType.Emergency.getValue())) {
                roleName = "emergency";
            } else if (tq3.h(value, MediaRoleType.Caption.getValue())) {
                roleName = "caption";
            } else if (tq3.h(value, MediaRoleType.Subtitle.getValue())) {
                roleName = "subtitle";
            } else if (tq3.h(value, MediaRoleType.Sign.getValue())) {
                roleName = "sign";
            } else if (tq3.h(value, MediaRoleType.Description.getValue())) {
                roleName = "description";
            } else if (tq3.h(value, MediaRoleType.ForcedSubtitle.getValue())) {
                roleName = "forced_subtitle";
            } else {
                roleName = null;
            }

            if (roleName != null) {
                roleNames.add(roleName);
            }
        }

        return roleNames;
    }
}
