/*
 * Converts playback failures into the player's own error models. Numeric PlaybackError codes are
 * mapped onto PlayerErrorCode or SourceErrorCode. A nested, insertion-ordered map of exception,
 * codec and format details is built for error reports. An ErrorNode and its parents are flattened
 * into a list, and an error's source is resolved against a Timeline. The public functions delegate
 * to private helpers of the same meaning.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.api.deficiency.PlayerErrorCode;
import com.bitmovin.player.api.deficiency.SourceErrorCode;
import com.bitmovin.player.core.renderer.TimelineLookup;

import java.util.LinkedHashMap;
import java.util.List;

import unnamed.ArrayUtils;
import unnamed.CodecDetails;
import unnamed.ErrorNode;
import unnamed.Format;
import unnamed.MapUtils;
import unnamed.MimeTypes;
import unnamed.PlaybackError;
import unnamed.PlayerError;
import unnamed.Position;
import unnamed.SequenceUtils;
import unnamed.SourceId;
import unnamed.Timeline;

/**
 * Helper functions for converting streaming errors into Player error models.
 */
public abstract class ErrorUtils {
    /**
     * Every key is always present in a fixed order. A null details or format yields null values
     * instead of dropped keys. "type" is "video" only when MimeTypes.isVideo accepts the codec
     * MIME type, and "audio" otherwise. "quality" is a nested map of the format's label, bitrate,
     * peak bitrate and MIME type. "stack_trace" joins the exception's stack frames with newlines.
     */
    private static final LinkedHashMap collectErrorDetails(Exception exception, String diagnosticInfo, CodecDetails details, Format format) {
        return MapUtils.linkedMapOf(new Position[]{new Position("error", exception.getMessage()), new Position("diagnostic_info", diagnosticInfo), new Position("codec_name", details != null?details.codecName:null), new Position("type", MimeTypes.isVideo(details != null?details.mimeType:null)?"video":"audio"), new Position("secure", details != null?Boolean.valueOf(details.secure):null), new Position("tunneling", details != null?Boolean.valueOf(details.tunneling):null), new Position("software", details != null?Boolean.valueOf(details.software):null), new Position("hardware", details != null?Boolean.valueOf(details.hardware):null), new Position("vendor", details != null?Boolean.valueOf(details.vendor):null), new Position("quality", MapUtils.linkedMapOf(new Position[]{new Position("name", format != null?format.label:null), new Position("bitrate", format != null?Integer.valueOf(format.bitrate):null), new Position("peak_bitrate", format != null?Integer.valueOf(format.peakBitrate):null), new Position("mimeType", format != null?format.mimeType:null)})), new Position("capabilities", details != null?details.capabilities:null), new Position("stack_trace", ArrayUtils.joinToString(exception.getStackTrace(), "\n", null, null, null, 62))});
    }

    /**
     * The errorMessage argument is stored under the "diagnostic_info" key, while "error" holds the
     * exception's own message.
     */
    public static final LinkedHashMap buildErrorDetails(Exception exception, String errorMessage, CodecDetails details, Format format) {
        return collectErrorDetails(exception, errorMessage, details, format);
    }

    /**
     * Only the listed codes get a specific value, and both 5001 and 5002 share DecoderGeneral with
     * 4002. Example: 4004 gives DecodingExceedsCapabilities, while an unlisted code such as 2001
     * gives General.
     */
    private static final PlayerErrorCode mapPlayerErrorCode(PlaybackError $this$toPlayerErrorCode) {
        switch ($this$toPlayerErrorCode.code) {
            case 1003:
                return PlayerErrorCode.Timeout;
            case 4001:
                return PlayerErrorCode.DecoderInitialization;
            case 4002:
                return PlayerErrorCode.DecoderGeneral;
            case 4003:
                return PlayerErrorCode.DecodingFailed;
            case 4004:
                return PlayerErrorCode.DecodingExceedsCapabilities;
            case 4005:
                return PlayerErrorCode.DecodingUnsupported;
            case 5001:
            case 5002:
                return PlayerErrorCode.DecoderGeneral;
            default:
                return PlayerErrorCode.General;
        }
    }

    /**
     * Checks codes in three groups: 2000–2008 map to I/O and connection codes, 3001–3004 map to
     * General, and 6000–6008 map to DRM codes. Anything else falls through to General. Example:
     * 2004 gives HttpStatusCode, 6007 gives DrmKeyExpired, and 4001 gives General.
     */
    private static final SourceErrorCode mapSourceErrorCode(PlaybackError $this$toSourceErrorCode) {
        switch ($this$toSourceErrorCode.code) {
            case 2000:
                return SourceErrorCode.Io;
            case 2001:
                return SourceErrorCode.ConnectionFailed;
            case 2002:
                return SourceErrorCode.ConnectionTimeout;
            case 2003:
                return SourceErrorCode.Io;
            case 2004:
                return SourceErrorCode.HttpStatusCode;
            case 2005:
                return SourceErrorCode.Io;
            case 2006:
                return SourceErrorCode.Io;
            case 2007:
                return SourceErrorCode.ClearTextConnection;
            case 2008:
                return SourceErrorCode.Io;
            default:
                switch ($this$toSourceErrorCode.code) {
                    case 3001:
                    case 3002:
                    case 3003:
                    case 3004:
                        return SourceErrorCode.General;
                    default:
                        switch ($this$toSourceErrorCode.code) {
                            case 6000:
                                return SourceErrorCode.DrmGeneral;
                            case 6001:
                                return SourceErrorCode.DrmUnsupported;
                            case 6002:
                                return SourceErrorCode.DrmRequestFailed;
                            case 6003:
                                return SourceErrorCode.DrmGeneral;
                            case 6004:
                                return SourceErrorCode.DrmRequestFailed;
                            case 6005:
                                return SourceErrorCode.DrmGeneral;
                            case 6006:
                                return SourceErrorCode.DrmGeneral;
                            case 6007:
                            case 6008:
                                return SourceErrorCode.DrmKeyExpired;
                            default:
                                return SourceErrorCode.General;
                        }
                }
        }
    }

    public static final PlayerErrorCode toPlayerErrorCode(PlaybackError $this$toPlayerErrorCode) {
        return mapPlayerErrorCode($this$toPlayerErrorCode);
    }

    public static final List getChain(ErrorNode $this$chain) {
        return collectChain($this$chain);
    }

    private static final List collectChain(ErrorNode $this$collectChain) {
        // The list starts with the given node and then follows parent links, one step of
        // ChainSelector at a time.
        return SequenceUtils.toList(SequenceUtils.generateSequence(ChainSelector.INSTANCE, $this$collectChain));
    }

    public static final String resolveLabel(PlayerError $this$resolveLabel, Timeline timeline) {
        return resolveLabelValue($this$resolveLabel, timeline);
    }

    private static final String resolveLabelValue(PlayerError playerError, Timeline source) {
        // An error with no source yields null without consulting the timeline.
        SourceId  sourceId = playerError.source;
        return sourceId != null?TimelineLookup.getSourceIdOf(source, sourceId):null;
    }

    public static final SourceErrorCode toSourceErrorCode(PlaybackError $this$toSourceErrorCode) {
        return mapSourceErrorCode($this$toSourceErrorCode);
    }
}
