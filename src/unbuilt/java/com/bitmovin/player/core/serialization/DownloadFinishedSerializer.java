/*
 * Converts SourceEvent.DownloadFinished to and from a seven-element structure: download type, url,
 * last redirect location, download time, HTTP status, size and success flag. The static descriptor
 * fixes each element's index, and deserialize and writeDownloadFinished must both use those same
 * indices 0 to 6. Decoding reads elements in whatever order the decoder reports them and records
 * each one in a bit mask. The event is built only when every bit is set.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.network.HttpRequestType;

import unnamed.BundleUtil;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.EnumSerializer;
import unnamed.KSerializer;
import unnamed.MessageFormatter;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerializationErrors;
import unnamed.SerialDescriptor;
import unnamed.StringSerializer;
import unnamed.StructuredEncoder;

public final class DownloadFinishedSerializer implements KSerializer {
    public static final DownloadFinishedSerializer INSTANCE = new DownloadFinishedSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;
    
    static {
        // Element order here defines the indices: downloadType is 0, and url through isSuccess
        // take 1 to 6 in the order they are added.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
            BundleUtil.createDescriptor("com.bitmovin.player.api.event.SourceEvent.DownloadFinished", null, 7,
                "downloadType", false);
        
        pluginGeneratedSerialDescriptor.addElement("url", false);
        pluginGeneratedSerialDescriptor.addElement("lastRedirectLocation", false);
        pluginGeneratedSerialDescriptor.addElement("downloadTime", false);
        pluginGeneratedSerialDescriptor.addElement("httpStatus", false);
        pluginGeneratedSerialDescriptor.addElement("size", false);
        pluginGeneratedSerialDescriptor.addElement("isSuccess", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private DownloadFinishedSerializer() {}
    
    @Override
    public SourceEvent.DownloadFinished deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor sdesc = getDescriptor();
        CompositeDecoder c = decoder.beginStructure(sdesc);
        HttpRequestType downloadType = null;
        String url = null;
        String lastRedirectLocation = null;
        double downloadTime = 0.0;
        int httpStatus = 0;
        long size = 0L;
        boolean isSuccess = false;
        boolean loop = true;
        // Each element has one bit, and bit n is set once index n has been read. A repeated index
        // just overwrites its variable and sets the same bit again.
        int mask = 0;
        
        while (loop) {
            int index = c.decodeElementIndex(sdesc);
            switch (index) {
            // -1 means the decoder has no more elements, which ends the loop.
            case -1:
                loop = false;
                continue;
            case 0: {
                // The HttpRequestType value is decoded through an EnumSerializer built from that
                // type's constant list. The current downloadType is passed in as the previous
                // value.
                HttpRequestType[] types = HttpRequestType.values();
                types.getClass();
                
                downloadType = (HttpRequestType) c.decodeSerializableElement(sdesc, 0,
                    new EnumSerializer("com.bitmovin.player.api.network.HttpRequestType",
                        types), downloadType);
                
                mask |= 0x1;
                break;
            }
            case 1:
                url = c.decodeStringElement(sdesc, 1);
                mask |= 0x2;
                break;
            case 2:
                // Only lastRedirectLocation is nullable, so a decoded null still counts as present
                // once its bit is set.
                lastRedirectLocation = (String) c.decodeNullableSerializableElement(sdesc, 2,
                    StringSerializer.INSTANCE, lastRedirectLocation);
                
                mask |= 0x4;
                break;
            case 3:
                downloadTime = c.decodeDoubleElement(sdesc, 3);
                mask |= 0x8;
                break;
            case 4:
                httpStatus = c.decodeIntElement(sdesc, 4);
                mask |= 0x10;
                break;
            case 5:
                size = c.decodeLongElement(sdesc, 5);
                mask |= 0x20;
                break;
            case 6:
                isSuccess = c.decodeBooleanElement(sdesc, 6);
                mask |= 0x40;
                break;
            default:
                // An index outside 0 to 6 goes to throwUnknownIndex. The return below it is
                // reached only if that call does not throw.
                SerializationErrors.throwUnknownIndex(index);
                return null;
            }
        }
        
        c.endStructure(sdesc);
        // 127 is 0x7F, which means all seven bits. Example: a payload without url gives mask 0x7D,
        // so the check fails and throwMissingFieldException is called with 0x7D against 127.
        if (127 == (mask & 0x7F)) {
            return new SourceEvent.DownloadFinished(downloadType, url, lastRedirectLocation,
                downloadTime, httpStatus, size, isSuccess);
        } else {
            MessageFormatter.throwMissingFieldException(mask, 127, sdesc);
            // Reached only if the call above returns. Throwing null raises NullPointerException,
            // so this branch never ends normally.
            throw null;
        }
    }
    
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
    
    @Override
    public void serialize(Encoder encoder, Object value) {
        writeDownloadFinished(encoder, (SourceEvent.DownloadFinished) value);
    }

    public void writeDownloadFinished(Encoder encoder, SourceEvent.DownloadFinished value) {
        encoder.getClass();
        value.getClass();
        SerialDescriptor sdesc = this.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(sdesc);
        // Built with the same serial name and constants as in deserialize, so both directions
        // agree on how the enum is encoded.
        HttpRequestType[] types = HttpRequestType.values();
        types.getClass();
        EnumSerializer enumSerializer =
            new EnumSerializer("com.bitmovin.player.api.network.HttpRequestType", types);
        
        HttpRequestType downloadType = value.getDownloadType();
        // Elements are written in index order 0 to 6. The redirect location goes through the
        // nullable path so that a null location can be written.
        StructuredEncoder structuredOutput = (StructuredEncoder) output;
        structuredOutput.encodeSerializableElement(sdesc, 0, enumSerializer, downloadType);
        structuredOutput.encodeStringElement(sdesc, 1, value.getUrl());
        structuredOutput.encodeNullableSerializableElement(sdesc, 2, StringSerializer.INSTANCE,
            value.getLastRedirectLocation());
        structuredOutput.encodeDoubleElement(sdesc, 3, value.getDownloadTime());
        structuredOutput.encodeIntElement(4, value.getHttpStatus(), sdesc);
        structuredOutput.encodeLongElement(sdesc, 5, value.getSize());
        structuredOutput.encodeBooleanElement(sdesc, 6, value.isSuccess());
        structuredOutput.endStructure(sdesc);
    }
}
