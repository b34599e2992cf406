/*
 * Maps deficiency codes to Android string resource ids and fills numbered placeholders in the
 * resolved strings. Error and warning lookups branch on the code's subtype (player, source or
 * offline) into a switch over that subtype's constants. The error switches produce an int for each
 * constant, while the warning switches return null for constants they do not list. formatMessage
 * loads the string through the Context and substitutes the arguments in list order.
 */
package com.bitmovin.player.core.errors2;

import android.content.Context;

import com.bitmovin.player.api.deficiency.ErrorCode;
import com.bitmovin.player.api.deficiency.OfflineErrorCode;
import com.bitmovin.player.api.deficiency.OfflineWarningCode;
import com.bitmovin.player.api.deficiency.PlayerErrorCode;
import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.deficiency.SourceErrorCode;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.deficiency.WarningCode;
import com.bitmovin.player.core.R_2;

import java.util.Iterator;
import java.util.List;

import unnamed.ArrayUtilsKt;
import unnamed.Checks;
import unnamed.StringsKt;

public abstract class MessageResources {
    public static final Integer getErrorResId(ErrorCode errorCode) {
        return errorResId(errorCode);
    }

    /**
     * Returns null only when the code is none of the three known error subtypes. Otherwise the int
     * from the subtype switch is boxed, including the 0 that the default branches return.
     */
    private static final Integer errorResId(ErrorCode errorCode) {
        int resId;
        if (errorCode instanceof PlayerErrorCode) {
            resId = playerErrorResId((PlayerErrorCode) errorCode);
        } else {
            if (errorCode instanceof SourceErrorCode) {
                resId = sourceErrorResId((SourceErrorCode) errorCode);
            } else {
                if (!(errorCode instanceof OfflineErrorCode)) {
                    return null;
                }
                resId = offlineErrorResId((OfflineErrorCode) errorCode);
            }
        }
        return Integer.valueOf(resId);
    }

    /**
     * The list holds the arguments in placeholder order, with index 0 first.
     */
    public static final String formatMessage(Context context, int i, List list) {
        return replacePlaceholders(context, i, list);
    }

    // Replaces each "{{index}}" placeholder with the argument at that index.
    private static final String replacePlaceholders(Context context, int i, List list) {
        // The template comes from the app resources through context.getString, so i must be a
        // valid string resource id.
        String string = context.getString(i);
        Iterator it = list.iterator();
        int i2 = 0;
        while (it.hasNext()) {
            Object next = it.next();
            // i3 holds the next index and is computed before the replacement, so the counter
            // advances once per argument.
            int i3 = i2 + 1;
            // i2 only becomes negative once the counter has wrapped past Integer.MAX_VALUE. That
            // case goes to ArrayUtilsKt.throwIndexOverflow instead of producing a negative
            // placeholder.
            if (i2 < 0) {
                ArrayUtilsKt.throwIndexOverflow();
                throw null;
            }
            // Each element is cast to String, so a non-String argument fails here. Replacements
            // run one after another on the result so far: the template "{{0}} of {{1}}" with ["3",
            // "5"] becomes "3 of {{1}}" and then "3 of 5". If an argument itself contains "{{1}}",
            // that text is replaced in the next step. Placeholders without a matching argument
            // stay in the text.
            string = StringsKt.replace(string, "{{" + i2 + "}}", (String) next);
            i2 = i3;
        }
        return string;
    }

    public static final Integer getWarningResId(WarningCode warningCode) {
        return warningResId(warningCode);
    }

    /**
     * Null is returned both for unknown WarningCode subtypes and for constants that a subtype
     * switch does not list.
     */
    private static final Integer warningResId(WarningCode warningCode) {
        if (warningCode instanceof PlayerWarningCode) {
            return playerWarningResId((PlayerWarningCode) warningCode);
        }
        if (warningCode instanceof SourceWarningCode) {
            return toSourceWarningResId((SourceWarningCode) warningCode);
        }
        if (warningCode instanceof OfflineWarningCode) {
            return offlineWarningResId((OfflineWarningCode) warningCode);
        }
        return null;
    }

    /**
     * Each listed constant has its own string. The default branch calls Checks.unreachable and
     * then returns 0 as the int result.
     */
    private static final int playerErrorResId(PlayerErrorCode playerErrorCode) {
        switch (playerErrorCode) {
            case General -> {
                return R_2.string.player_general_error;
            }
            case LicenseKeyNotFound -> {
                return R_2.string.license_key_not_found;
            }
            case LicenseAuthenticationFailed -> {
                return R_2.string.license_authentication_failed;
            }
            case DecoderGeneral -> {
                return R_2.string.player_decoding_general_error;
            }
            case DecoderInitialization -> {
                return R_2.string.player_decoding_initialization_error;
            }
            case DecodingFailed -> {
                return R_2.string.player_decoding_failed_error;
            }
            case DecodingUnsupported -> {
                return R_2.string.player_decoding_unsupported_error;
            }
            case DecodingExceedsCapabilities -> {
                return R_2.string.player_decoding_capabilities_error;
            }
            case Timeout -> {
                return R_2.string.player_timeout_error;
            }
            case InconsistentStateInIntegration -> {
                return R_2.string.player_inconsistent_integration_state;
            }
            default -> {
                Checks.unreachable();
                return 0;
            }
        }
    }

    /**
     * Only General has a string. Any other player warning, such as IncorrectApiUsage, returns
     * null, so DeficiencyMessageFormatter produces an empty message for it.
     */
    private static final Integer playerWarningResId(PlayerWarningCode playerWarningCode) {
        switch (playerWarningCode) {
            case General -> {
                return Integer.valueOf(R_2.string.player_general_warning);
            }
            default -> {
                return null;
            }
        }
    }

    private static final int offlineErrorResId(OfflineErrorCode offlineErrorCode) {
        switch (offlineErrorCode) {
            case General -> {
                return R_2.string.offline_general_error;
            }
            case DownloadFailed -> {
                return R_2.string.offline_download_failed;
            }
            case InsufficientStorage -> {
                return R_2.string.offline_insufficient_storage;
            }
            case FileAccessDenied -> {
                return R_2.string.file_access_denied;
            }
            case FolderLocked -> {
                return R_2.string.folder_locked;
            }
            case DeadLock -> {
                return R_2.string.dead_lock;
            }
            case NoOptionsAvailable -> {
                return R_2.string.no_options_available;
            }
            // The offline DRM codes reuse the drm_general and drm_unsupported strings that the
            // matching source error codes also use.
            case DrmGeneral -> {
                return R_2.string.drm_general;
            }
            case DrmUnsupported -> {
                return R_2.string.drm_unsupported;
            }
            default -> {
                Checks.unreachable();
                return 0;
            }
        }
    }

    /**
     * Only General is mapped; every other offline warning constant returns null.
     */
    private static final Integer offlineWarningResId(OfflineWarningCode offlineWarningCode) {
        switch (offlineWarningCode) {
            case General -> {
                return Integer.valueOf(R_2.string.offline_general_warning);
            }
            default -> {
                return null;
            }
        }
    }

    /**
     * Unlike the other error switches, this default branch leaves the switch after
     * Checks.unreachable and reaches the trailing return 0.
     */
    private static final int sourceErrorResId(SourceErrorCode sourceErrorCode) {
        switch (sourceErrorCode) {
            case General -> {
                return R_2.string.source_general_error;
            }
            case DrmGeneral -> {
                return R_2.string.drm_general;
            }
            case DrmUnsupported -> {
                return R_2.string.drm_unsupported;
            }
            case DrmRequestFailed -> {
                return R_2.string.drm_request_failed;
            }
            case DrmKeyExpired -> {
                return R_2.string.drm_key_expired;
            }
            case Io -> {
                return R_2.string.source_io_general_error;
            }
            case ConnectionFailed -> {
                return R_2.string.source_io_connection_error;
            }
            case ConnectionTimeout -> {
                return R_2.string.source_io_timeout_error;
            }
            case HttpStatusCode -> {
                return R_2.string.source_io_http_status_error;
            }
            case ClearTextConnection -> {
                return R_2.string.source_io_clear_text_error;
            }
            default -> {
                Checks.unreachable();
            }
        }
        return 0;
    }

    /**
     * A warning constant not listed here returns null, and the formatter then produces an empty
     * message for it.
     */
    private static final Integer toSourceWarningResId(SourceWarningCode sourceWarningCode) {
        switch (sourceWarningCode) {
            case UnsupportedCodecOrFormat -> {
                return Integer.valueOf(R_2.string.unsupported_codec_or_format);
            }
            case ThumbnailLoadingFailed -> {
                return Integer.valueOf(R_2.string.thumbnail_loading_failed);
            }
            case ThumbnailParsingFailed -> {
                return Integer.valueOf(R_2.string.thumbnail_parsing_failed);
            }
            case SubtitleLoadingFailed -> {
                return Integer.valueOf(R_2.string.subtitle_parsing_failed);
            }
            case SubtitleParsingFailed -> {
                return Integer.valueOf(R_2.string.subtitle_parsing_failed);
            }
            case MetadataParsingFailed -> {
                return Integer.valueOf(R_2.string.metadata_parsing_failed);
            }
            case DrmSecurityLevelEnforcementFailed -> {
                return Integer.valueOf(R_2.string.drm_security_level_enforcement_failed);
            }
            default -> {
                return null;
            }
        }
    }

}
