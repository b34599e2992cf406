/*
 * Rebuilds an OfflineContent from stored bytes by trying several stored formats in turn. The
 * public entry point passes the bytes to a JSON decoder, then to a parcel decoder, then to a
 * fallback JSON decoder, and returns the first one that succeeds. Each attempt catches every
 * Throwable and turns it into null, so a failure moves on to the next step. The primary JSON form
 * carries the callbacks as embedded parcel bytes; these are restored and attached to the source
 * config and to the result.
 */
package com.bitmovin.player.core.offline;

import android.os.Parcelable;

import com.bitmovin.player.api.drm.DrmConfig;
import com.bitmovin.player.api.drm.WidevineConfig;
import com.bitmovin.player.api.offline.ResourceIdentifierCallback;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.content.OfflineContentCreator;
import com.bitmovin.player.core.parcel.ParcelCreatorProvider;
import com.bitmovin.player.core.eventmapping.SerializerRegistry;
import com.bitmovin.player.offline.OfflineContent;
import com.bitmovin.player.util.ParcelUtil;

import unnamed.BaseTransitionHelper;
import unnamed.ClockSource;
import unnamed.EmptyList;
import unnamed.Failure2;
import unnamed.KClass;
import unnamed.KSerializer;
import unnamed.Logger2;
import unnamed.Reflection;
import unnamed.ResultUtils;
import unnamed.SerializerErrors;
import unnamed.TextCharsets;

public abstract class OfflineContentDeserializer {

    // Tries the current JSON format first, then the parcel format, then the fallback JSON format.
    public static final OfflineContent deserialize(byte[] data) {
        OfflineContent content = tryDeserializeJson(data);
        if (content == null) {
            content = deserializeParcel(data);
            if (content == null) {
                OfflineContent fallbackOfflineContent = deserializeWithFallback(data);
                if (fallbackOfflineContent != null) {
                    return fallbackOfflineContent;
                }
                // This is reached only when all three formats have failed, and the caller then
                // receives null and must handle it.
                Logger2.log("Could not recreated/deserialize OfflineContent from stored data");
                return null;
            }
        }
        return content;
    }

    public static final OfflineContent deserializeJson(byte[] data) {
        BaseTransitionHelper json = SerializerRegistry.cafSerializers.getJson();
        // The bytes are read as UTF-8 text before JSON decoding. Nothing in this method catches
        // decoding errors, so they reach its caller.
        String src = new String(data, TextCharsets.UTF_8);

        SerializedOfflineContent serialized = (SerializedOfflineContent) json.decodeFromString(SerializedOfflineContent.Companion.serializer(), src);
        // The callbacks are stored as parcel bytes; a failure to read them is not fatal.
        Object datum;
        // Any failure here, including a failed cast, becomes a Failure2, so the content can still
        // be built without callbacks.
        try {
            byte[] parcelBytes = serialized.getParcelBytes();
            Parcelable.Creator creator = ParcelCreatorProvider.getCreator();
            datum = (OfflineContentCallbacks) ParcelUtil.unmarshall(parcelBytes, creator);
        } catch (Throwable throwable) {
            datum = new Failure2(throwable);
        }
        // callbacks is null whenever the parcel step failed.
        OfflineContentCallbacks callbacks = (OfflineContentCallbacks) (ResultUtils.exceptionOrNull(datum) != null ? null : datum);
        OfflineContent.Companion companion = OfflineContent.Companion;
        String id = serialized.getId(), metadata = serialized.getMetadata();
        SourceConfig sourceConfig = serialized.getSourceConfig();
        WidevineCallbacks widevineCallbacks = null;
        if (callbacks != null) {
            DrmCallbacks drmCallbacks = callbacks.getDrmCallbacks();
            if (drmCallbacks != null) {
                widevineCallbacks = drmCallbacks.getWidevineCallbacks();
            }
        }
        // The Widevine callbacks are copied onto the source config only when its DRM config is a
        // WidevineConfig. Other or absent DRM configs are left unchanged.
        if (widevineCallbacks != null) {
            DrmConfig drmConfig = sourceConfig.getDrmConfig();
            WidevineConfig widevineConfig = ((drmConfig instanceof WidevineConfig) ? (WidevineConfig) drmConfig : null);
            if (widevineConfig != null) {
                widevineConfig.setPrepareMessageCallback(widevineCallbacks.getPrepareMessageCallback());
                widevineConfig.setPrepareLicenseCallback(widevineCallbacks.getPrepareLicenseCallback());
            }
        }
        ResourceIdentifierCallback resourceIdentifierCallback = (callbacks != null) ? callbacks.getResourceIdentifierCallback() : null;
        // The resource callback, which may be null, is passed to the factory along with the
        // decoded id, metadata and source config.
        return companion.create(id, metadata, sourceConfig, resourceIdentifierCallback);
    }

    private static final OfflineContent deserializeParcel(byte[] data) {
        Object result;
        try {
            // Treats the whole byte array as a parcel of OfflineContent.
            result = (OfflineContent) ParcelUtil.unmarshall(data, OfflineContentCreator.INSTANCE);
        } catch (Throwable throwable) {
            result = new Failure2(throwable);
        }
        // Any thrown error yields null, which lets deserialize try the next format.
        return (OfflineContent) ((result instanceof Failure2) ? null : result);
    }

    private static final OfflineContent deserializeWithFallback(byte[] data) {
        Object result;
        try {
            BaseTransitionHelper json = SerializerRegistry.cafSerializers.getFallbackJson();
            String src = new String(data, TextCharsets.UTF_8);
            ClockSource serializersModule = json.clockSource;
            KClass type = Reflection.factory.getOrCreateKotlinClass(OfflineContent.class);
            // Looks up the OfflineContent serializer with no type arguments. If none is found,
            // serializerNotRegistered is called, and anything thrown ends up in the catch.
            KSerializer serializer = serializersModule.serializerOrNull(type, EmptyList.INSTANCE);
            if (serializer == null)
                SerializerErrors.serializerNotRegistered(type);
            result = (OfflineContent) json.decodeFromString(serializer, src);
        } catch (Throwable throwable) {
            result = new Failure2(throwable);
        }
        return (OfflineContent) ((result instanceof Failure2) ? null : result);
    }

    private static final OfflineContent tryDeserializeJson(byte[] data) {
        Object result;
        try {
            // Wraps the public JSON path so that its errors become null instead of escaping from
            // deserialize.
            result = deserializeJson(data);
        } catch (Throwable throwable) {
            result = new Failure2(throwable);
        }
        return (OfflineContent) ((result instanceof Failure2) ? null : result);
    }
}
