/*
 * Maps TimelineReferencePoint to the strings "end" and "start" and back, under a primitive STRING
 * descriptor. Writing covers End and Start. Reading turns "end" into End and every other string
 * into Start.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.source.TimelineReferencePoint;

import unnamed.Checks;
import unnamed.CurrentUserKt;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.KSerializer;
import unnamed.PrimitiveKind;
import unnamed.SerialDescriptor;
import unnamed.SerialDescriptorsKt;

public final class TimelineReferencePointSerializer
implements KSerializer {
    public static final TimelineReferencePointSerializer INSTANCE =
        new TimelineReferencePointSerializer();

    private TimelineReferencePointSerializer() {}
    
    @Override
    public SerialDescriptor getDescriptor() {
        // A new descriptor is built on each call rather than stored in a field.
        return SerialDescriptorsKt.PrimitiveSerialDescriptor("TimelineReferencePoint", PrimitiveKind.STRING);
    }
    
    @Override
    public TimelineReferencePoint deserialize(Decoder decoder) {
        decoder.getClass();
        String string = decoder.decodeString();
        
        // Unknown values fall back to Start
        TimelineReferencePoint point;
        // Only an exact match with "end" yields End. "start" and all other strings take the Start
        // branches, so End and Start both round-trip.
        if (CurrentUserKt.areEqual(string, "end")) {
            point = TimelineReferencePoint.End;
        } else if (!CurrentUserKt.areEqual(string, "start")) {
            point = TimelineReferencePoint.Start;
        } else {
            point = TimelineReferencePoint.Start;
        }
        
        return point;
    }
    
    @Override
    public void serialize(Encoder encoder, Object value) {
        writeTimelineReferencePoint(encoder, (TimelineReferencePoint) value);
    }

    public void writeTimelineReferencePoint(Encoder encoder, TimelineReferencePoint value) {
        encoder.getClass();
        value.getClass();
        String string;
        switch (value) {
        case End:
            string = "end";
            break;
        case Start:
            string = "start";
            break;
        default:
            // A value other than End or Start goes to Checks.unreachable(), and nothing is encoded
            // for it.
            Checks.unreachable();
            return;
        }
        
        encoder.encodeString(string);
    }
}
