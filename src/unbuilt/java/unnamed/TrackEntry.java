/*
 * A MediaSegment that also carries a name and its child list, wrapped by ImmutableSequence.copyOf.
 * The short constructor builds an entry with no parent, zero duration, index -1, no encryption
 * data and no children, keeping the URL, byte range and key fields.
 */
package unnamed;

import java.util.List;

public final class TrackEntry
extends MediaSegment {
    public final ImmutableSequence children;
    public final String name;

    public TrackEntry(String url, long offset, long length, String keyUri, String iv) {
        this(url, null, "", 0L, -1, -9223372036854775807L, null, keyUri, iv, offset, length, false, ArraySequence.EMPTY);
    }

    public TrackEntry(String url, TrackEntry parent, String name, long duration, int index, long start, EncryptionData encryption, String keyUri, String iv, long offset, long length, boolean hasGap, List children) {
        super(url, parent, duration, index, start, encryption, keyUri, iv, offset, length, hasGap);
        this.name = name;
        this.children = ImmutableSequence.copyOf(children);
    }
}
