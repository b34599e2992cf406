/*
 * Maps named media formats to their MIME type strings, with nested enums for audio, text and video
 * formats. toString returns the MIME string, so concatenating or printing a constant yields, for
 * example, application/dash+xml rather than Dash. The built-in valueOf still matches constant
 * names only: valueOf("Dash") succeeds, while valueOf("application/dash+xml") throws
 * IllegalArgumentException.
 */
package com.bitmovin.player.core.media;

import unnamed.EnumEntries;
import unnamed.Enums;

public enum MimeType {
    Json("application/json"),
    Dash("application/dash+xml"),
    Hls("application/x-mpegURL"),
    SmoothStreaming("application/vnd.ms-sstr+xml");

    private final String mimeType;

    private static final EnumEntries entries = Enums.entriesOf(values());

    MimeType(String str) {
        this.mimeType = str;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    @Override
    public String toString() {
        return this.mimeType;
    }

    public enum AudioMimeType {
        Mp4("audio/mp4"),
        Mpeg("audio/mpeg");

        private final String mimeType;

        private static final EnumEntries entries = Enums.entriesOf(values());

        AudioMimeType(String str) {
            this.mimeType = str;
        }

        public final String getMimeType() {
            return this.mimeType;
        }

        @Override
        public String toString() {
            return this.mimeType;
        }
    }

    public enum TextMimeType {
        WebVtt("text/vtt");

        private final String mimeType;

        private static final EnumEntries entries = Enums.entriesOf(values());

        TextMimeType(String str) {
            this.mimeType = str;
        }

        public final String getMimeType() {
            return this.mimeType;
        }

        @Override
        public String toString() {
            return this.mimeType;
        }
    }

    public enum VideoMimeType {
        Mp4("video/mp4"),
        WebM("video/webm"),
        H263("video/3gpp");

        private final String mimeType;

        private static final EnumEntries entries = Enums.entriesOf(values());

        VideoMimeType(String str) {
            this.mimeType = str;
        }

        public final String getMimeType() {
            return this.mimeType;
        }

        @Override
        public String toString() {
            return this.mimeType;
        }
    }
}
