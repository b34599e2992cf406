/*
 * Converts SourceEvent.AudioTrackRemoved to and from a structure with one element, index 0, which
 * holds the removed audio track. encode writes that element between encoder.c and b. deserialize
 * loops over the indices from i, keeps the track, and rebuilds the event only if index 0 was seen.
 * All methods share the static descriptor through getDescriptor.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.AudioTrack;

import unnamed.c72;
import unnamed.dm6;
import unnamed.hi1;
import unnamed.i11;
import unnamed.j24;
import unnamed.k11;
import unnamed.n81;
import unnamed.o71;
import unnamed.p79;
import unnamed.s47;
import unnamed.uf0;
import unnamed.um7;
import unnamed.w26;

public final class AudioTrackRemovedSerializer implements j24 {
    public static final AudioTrackRemovedSerializer INSTANCE = new AudioTrackRemovedSerializer();
    private static final w26 descriptor;

    private AudioTrackRemovedSerializer() {
    }

    @Override
    public SourceEvent.AudioTrackRemoved deserialize(hi1 decoder) {
        s47 descriptor = this.getDescriptor();
        i11 beginStructure = decoder.c(descriptor);
        boolean loop = true;
        int decodeElementIndex = 0;
        // bit mask of the elements read so far
        int readElements = 0;
        AudioTrack audioTrack = null;

        // Indices are taken until i returns -1. Any index other than 0 or -1 calls uf0.g and
        // returns null before b is called.
        while (loop) {
            decodeElementIndex = beginStructure.i(descriptor);
            switch (decodeElementIndex) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    audioTrack = (AudioTrack) beginStructure.q(descriptor, 0, new o71(dm6.a.b(AudioTrack.class), null, new j24[0]), audioTrack);
                    readElements |= 1;
                    break;
                default:
                    uf0.g(decodeElementIndex);
                    return null;
            }
        }

        beginStructure.b(descriptor);
        // Only bit 1 can ever be set, so comparing the whole mask with 1 is the same as testing
        // that bit. Input with no element 0 leaves the mask at 0 and ends in the throw.
        if (1 != readElements) {
            p79.P(readElements, 1, descriptor);
            throw null;
        } else {
            return new SourceEvent.AudioTrackRemoved(audioTrack);
        }
    }

    @Override
    public s47 getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(c72 encoder, Object obj) {
        this.encode(encoder, (SourceEvent.AudioTrackRemoved) obj);
    }

    public void encode(c72 encoder, SourceEvent.AudioTrackRemoved audioTrackRemoved) {
        s47 serialDescriptor = this.getDescriptor();
        k11 compositeEncoder = encoder.c(serialDescriptor);
        ((um7) compositeEncoder).z(serialDescriptor, 0, new o71(dm6.a.b(AudioTrack.class), null, new j24[0]), audioTrackRemoved.getAudioTrack());
        compositeEncoder.b(serialDescriptor);
    }

    static {
        // A single element named track at index 0, flagged false to match the required check in
        // deserialize.
        descriptor = n81.n("com.bitmovin.player.api.event.SourceEvent.AudioTrackRemoved", null, 1, "track", false);
    }
}
