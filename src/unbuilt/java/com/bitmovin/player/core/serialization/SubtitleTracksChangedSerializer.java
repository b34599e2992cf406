/*
 * Converts SourceEvent.SubtitleTracksChanged to and from two lists of SubtitleTrack:
 * oldSubtitleTracks at index 0 and newSubtitleTracks at index 1. The shared INSTANCE and static
 * descriptor keep indices aligned between directions. Each list goes through the same element
 * serializer on both sides, a ContextualSerializer for SubtitleTrack wrapped by rs, so the
 * concrete SubtitleTrack serializer comes from the format's serializers module. deserialize builds
 * the event only after both lists were read.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;

import java.util.List;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.ContextualSerializer;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.KSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.Reflection;
import unnamed.SerialDescriptor;
import unnamed.UnknownFieldExceptions;
import unnamed.n81;
import unnamed.p79;
import unnamed.rs;

public final class SubtitleTracksChangedSerializer implements KSerializer {
    public static final SubtitleTracksChangedSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    private SubtitleTracksChangedSerializer() {
    }

    /**
     * Reads until decodeElementIndex returns -1. The old-tracks list (index 0) is kept in local1
     * and the new-tracks list (index 1) in local0.
     */
    @Override
    public SourceEvent.SubtitleTracksChanged deserialize(Decoder decoder) {
        int seen0;
        int index;
        Decoder decoder2 = decoder;
        SerialDescriptor descriptor2 = getDescriptor();
        SerialDescriptor serialDescriptor = descriptor2;
        CompositeDecoder beginStructure = decoder2.beginStructure(serialDescriptor);
        Object local0 = null;
        seen0 = 0;
        Object local1 = null;
        boolean local2 = true;
        while (local2) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            index = decodeElementIndex;
            if (decodeElementIndex != -1) {
                switch (index) {
                    case 0:
                        // A new element serializer is built on each call. The value already held
                        // for this index is passed along, and a repeated index is assigned over
                        // it.
                        Object decodeSerializableElement = beginStructure.q(descriptor2, 0, new rs(new ContextualSerializer(Reflection.factory.b(SubtitleTrack.class), null, new KSerializer[0]), 0), local1);
                        local1 = decodeSerializableElement;
                        seen0 |= 1;
                        break;
                    case 1:
                        Object decodeSerializableElement2 = beginStructure.q(descriptor2, 1, new rs(new ContextualSerializer(Reflection.factory.b(SubtitleTrack.class), null, new KSerializer[0]), 0), local0);
                        local0 = decodeSerializableElement2;
                        seen0 |= 2;
                        break;
                    default:
                        // Indices other than 0 and 1 go to throwUnknown.
                        UnknownFieldExceptions.throwUnknown(index);
                        return null;
                }
            } else {
                local2 = false;
            }
        }
        beginStructure.endStructure(descriptor2);
        // Example: only oldSubtitleTracks present gives seen0 = 1, 3 & 1 = 1, and the
        // missing-field branch runs. Both lists are needed even if one of them is empty.
        index = 3 & seen0;
        Object obj = local0;
        if (3 != index) {
            p79.P(seen0, 3, descriptor2);
            throw null;
        }
        // local1 becomes the old tracks and local0 the new tracks. A null value passes the List
        // casts unchanged.
        return new SourceEvent.SubtitleTracksChanged((List) local1, (List) obj);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        encode(encoder, (SourceEvent.SubtitleTracksChanged) obj);
    }

    /**
     * Both lists are written with encodeNullableSerializableElement, so a null from either getter
     * reaches the format as null. The old list is always written before the new one.
     */
    public void encode(Encoder encoder, SourceEvent.SubtitleTracksChanged subtitleTracksChanged) {
        SourceEvent.SubtitleTracksChanged subtitleTracksChanged2 = subtitleTracksChanged;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Elements are written through the composite encoder returned by the format in use.
        CompositeEncoder taggedEncoder = beginStructure;
        taggedEncoder.encodeNullableSerializableElement(descriptor2, 0, new rs(new ContextualSerializer(Reflection.factory.b(SubtitleTrack.class), null, new KSerializer[0]), 0), subtitleTracksChanged2.getOldSubtitleTracks());
        taggedEncoder.encodeNullableSerializableElement(descriptor2, 1, new rs(new ContextualSerializer(Reflection.factory.b(SubtitleTrack.class), null, new KSerializer[0]), 0), subtitleTracksChanged2.getNewSubtitleTracks());
        taggedEncoder.endStructure(descriptor2);
    }

    static {
        SubtitleTracksChangedSerializer subtitleTracksChangedSerializer = new SubtitleTracksChangedSerializer();
        INSTANCE = subtitleTracksChangedSerializer;
        PluginGeneratedSerialDescriptor subtitleTracksChanged = n81.n("com.bitmovin.player.api.event.SourceEvent.SubtitleTracksChanged", null, 2, "oldSubtitleTracks", false);
        // newSubtitleTracks is appended after oldSubtitleTracks, which fixes it at index 1 for
        // both encode and deserialize.
        subtitleTracksChanged.addElement("newSubtitleTracks", false);
        descriptor = subtitleTracksChanged;
    }
}
