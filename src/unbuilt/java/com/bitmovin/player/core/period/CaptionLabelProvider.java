/*
 * Produces a display name for a caption format, computed once per format id and then cached. The
 * name comes from the format's label, except for HLS where the label is skipped, then from its
 * language, and otherwise from a numbered fallback.
 */
package com.bitmovin.player.core.period;

import com.bitmovin.player.api.source.SourceType;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.Format;

public final class CaptionLabelProvider implements SourceNameFormatter {
    /**
     * Keyed by format id; all formats without an id share one entry and so one name.
     */
    private final Map labelCache;
    /**
     * Starts at 1 per provider and grows only when a fallback is generated. Example: the first two
     * formats with neither label nor language get "Captions (CC1)" and "Captions (CC2)"; a
     * repeated id returns its cached name without advancing the counter.
     */
    private int labelCounter;

    public CaptionLabelProvider() {
        this.labelCache = new LinkedHashMap();
        this.labelCounter = 1;
    }

    @Override
    public String formatSourceName(SourceType protocol, Format format) {
        protocol.getClass();
        format.getClass();
        Map cache = this.labelCache;
        String key = format.id;
        if (key == null) {
            key = "";
        }
        Object label = cache.get(key);
        if (label == null) {
            label = resolveLabel(format, protocol);
            cache.put(key, label);
        }
        return (String) label;
    }

    private final String resolveLabel(Format format, SourceType protocol) {
        String label;
        switch (protocol) {
            // For Hls the label is dropped, so the language decides.
            case Hls:
                label = null;
                break;
            default:
                label = format.label;
                break;
        }
        if (label == null) {
            label = format.language;
        }
        if (label == null) {
            return generateFallbackLabel();
        }
        return label;
    }

    private final String generateFallbackLabel() {
        String message = String.format("Captions (CC%d)", Arrays.copyOf(new Object[]{Integer.valueOf(this.labelCounter++)}, 1));
        return message;
    }
}
