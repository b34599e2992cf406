/*
 * Turns an x07 entry into SCTE Metadata. The entry's a string is split into comma-separated
 * attributes and each attribute into a key and an optional value. The time comes from entry.b
 * through TimeUtils.toSeconds.
 */
package com.bitmovin.player.core.scte;

import com.bitmovin.player.api.metadata.Metadata;
import com.bitmovin.player.api.metadata.scte.ScteMessage;
import com.bitmovin.player.core.media.TimeUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.d38;
import unnamed.hn7;
import unnamed.i47;
import unnamed.pi2;
import unnamed.pm6;
import unnamed.pv0;
import unnamed.qv0;
import unnamed.x07;

public abstract class ScteMetadataParser {
    /**
     * Group 1 matches runs of non-comma characters or whole double-quoted strings, so commas
     * inside quotes do not split. For A=1,B="x,y" the matches are A=1 and B="x,y", with each
     * trailing comma outside the group.
     */
    private static final pm6 ATTRIBUTE_PATTERN = new pm6("((?:[^,\"]|\"[^\"]*\")+),?");

    private static final List splitAttributes(x07 entry) {
        pi2 matches = pm6.a(ATTRIBUTE_PATTERN, entry.a);
        AttributeValueExtractor extractor = AttributeValueExtractor.INSTANCE;
        extractor.getClass();
        return i47.X(new d38(matches, extractor));
    }

    private static final List parseMessages(x07 entry) {
        Iterable attributes = splitAttributes(entry);
        ArrayList messages = new ArrayList(qv0.c0(attributes, 10));
        Iterator it = attributes.iterator();
        while (it.hasNext()) {
            // Split each attribute into its key and optional quoted value
            List parts = hn7.m0((String) it.next(), new String[]{"="}, 2, 2);
            String key = (String) parts.get(0);
            // When pv0.w0 yields null for index 1, the message gets a null value; otherwise the
            // value goes through hn7.w0 with the quote character.
            String value = (String) pv0.w0(1, parts);
            messages.add(new ScteMessage(key, value == null ? null : hn7.w0(value, '\"')));
        }
        return messages;
    }

    public static final Metadata parse(x07 entry) {
        entry.getClass();
        return new Metadata(parseMessages(entry), TimeUtils.toSeconds(entry.b));
    }
}
