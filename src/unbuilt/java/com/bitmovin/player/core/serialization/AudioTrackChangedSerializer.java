/*
 * Converts SourceEvent.AudioTrackChanged to and from a structure with two elements: element 0 is
 * the old audio track and element 1 is the new one. encode writes both elements in index order
 * between encoder.c and b. deserialize reads indices in whatever order i returns them until it
 * gets -1, and rebuilds the event only when both were seen. All methods share the one static
 * descriptor built in the static block.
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
import unnamed.w26;

public final class AudioTrackChangedSerializer implements j24 {
    public static final AudioTrackChangedSerializer INSTANCE = new AudioTrackChangedSerializer();
    private static final w26 descriptor;

    private AudioTrackChangedSerializer() {
    }

    @Override
    public SourceEvent.AudioTrackChanged deserialize(hi1 decoder) {
        s47 descriptor = this.getDescriptor();
        i11 beginStructure = decoder.c(descriptor);
        boolean loop = true;
        int decodeElementIndex = 0;
        // bit mask of the elements read so far
        int readElements = 0;
        AudioTrack oldAudioTrack = null;
        AudioTrack newAudioTrack = null;

        // Each pass asks i for the next index. -1 ends the loop, 0 and 1 store a track and set
        // bits 1 and 2 of readElements, and any other index calls uf0.g and returns null without
        // reaching b.
        while (loop) {
            decodeElementIndex = beginStructure.i(descriptor);
            switch (decodeElementIndex) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    // The current value is passed back in as the last argument, so a repeated
                    // index 0 hands the earlier result to w while the bit simply stays set.
                    oldAudioTrack = (AudioTrack) beginStructure.w(descriptor, 0, new o71(dm6.a.b(AudioTrack.class), null, new j24[0]), oldAudioTrack);
                    readElements |= 1;
                    break;
                case 1:
                    newAudioTrack = (AudioTrack) beginStructure.w(descriptor, 1, new o71(dm6.a.b(AudioTrack.class), null, new j24[0]), newAudioTrack);
                    readElements |= 2;
                    break;
                default:
                    uf0.g(decodeElementIndex);
                    return null;
            }
        }

        beginStructure.b(descriptor);
        // Both bits are required. For example, reading only index 1 leaves readElements at 2, and
        // 2 & 3 is 2, not 3, so p79.P gets the mask and the required mask 3, and the method ends
        // by throwing.
        if (3 != (readElements & 3)) {
            p79.P(readElements, 3, descriptor);
            throw null;
        } else {
            return new SourceEvent.AudioTrackChanged(oldAudioTrack, newAudioTrack);
        }
    }

    @Override
    public s47 getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(c72 encoder, Object obj) {
        this.encode(encoder, (SourceEvent.AudioTrackChanged) obj);
    }

    public void encode(c72 encoder, SourceEvent.AudioTrackChanged audioTrackChanged) {
        s47 serialDescriptor = this.getDescriptor();
        k11 compositeEncoder = encoder.c(serialDescriptor);
        compositeEncoder.p(serialDescriptor, 0, new o71(dm6.a.b(AudioTrack.class), null, new j24[0]), audioTrackChanged.getOldAudioTrack());
        compositeEncoder.p(serialDescriptor, 1, new o71(dm6.a.b(AudioTrack.class), null, new j24[0]), audioTrackChanged.getNewAudioTrack());
        compositeEncoder.b(serialDescriptor);
    }

    static {
        // Names are registered in index order, sourceAudio for 0 and targetAudio for 1, so they
        // pair with the old and new track. Each is flagged false, and deserialize requires both.
        w26 serialDescriptor = n81.n("com.bitmovin.player.api.event.SourceEvent.AudioTrackChanged", null, 2, "sourceAudio", false);
        serialDescriptor.k("targetAudio", false);
        descriptor = serialDescriptor;
    }
}
