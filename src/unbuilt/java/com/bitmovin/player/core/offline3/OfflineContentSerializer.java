/*
 * Turns an OfflineContent into JSON bytes. The content's resource identifier callback and any
 * Widevine message and license callbacks are grouped into OfflineContentCallbacks, converted and
 * placed into an OfflineContentDescriptor together with the ID, root folder and source config. The
 * descriptor is then encoded with the shared JSON serializer from SerializerRegistry and converted
 * to bytes.
 */
package com.bitmovin.player.core.offline3;

import com.bitmovin.player.api.drm.DrmConfig;
import com.bitmovin.player.api.drm.PrepareLicenseCallback;
import com.bitmovin.player.api.drm.PrepareMessageCallback;
import com.bitmovin.player.api.drm.WidevineConfig;
import com.bitmovin.player.api.offline.ResourceIdentifierCallback;
import com.bitmovin.player.core.eventmapping.SerializerRegistry;
import com.bitmovin.player.core.offline.ByteArrayUtil;
import com.bitmovin.player.core.offline.CallbacksConverter;
import com.bitmovin.player.core.offline.DrmCallbacks;
import com.bitmovin.player.core.offline.OfflineContentCallbacks;
import com.bitmovin.player.core.offline.OfflineContentDescriptor;
import com.bitmovin.player.core.offline.WidevineCallbacks;
import com.bitmovin.player.offline.OfflineContent;

import unnamed.TextCharsets;

public abstract class OfflineContentSerializer {
    /**
     * Both Widevine callbacks become null when the DRM config is not a WidevineConfig, including
     * when it is null, because instanceof is false for null.
     */
    private static final OfflineContentCallbacks createDrmRequest(OfflineContent offlineContent) {
        WidevineConfig messageConfig;
        PrepareMessageCallback messageCallback;
        PrepareLicenseCallback licenseCallback;
        ResourceIdentifierCallback callback = offlineContent.getResourceIdentifierCallback$player_core_release();
        DrmConfig drmConfig = offlineContent.getSourceConfig().getDrmConfig();
        WidevineConfig widevineConfig = null;
        if (drmConfig instanceof WidevineConfig) {
            messageConfig = (WidevineConfig) drmConfig;
        } else {
            messageConfig = null;
        }
        if (messageConfig != null) {
            messageCallback = messageConfig.getPrepareMessageCallback();
        } else {
            messageCallback = null;
        }
        // The DRM config is read again for the license callback; both reads see the same source
        // config.
        DrmConfig drmConfig2 = offlineContent.getSourceConfig().getDrmConfig();
        if (drmConfig2 instanceof WidevineConfig) {
            widevineConfig = (WidevineConfig) drmConfig2;
        }
        if (widevineConfig != null) {
            licenseCallback = widevineConfig.getPrepareLicenseCallback();
        } else {
            licenseCallback = null;
        }
        return new OfflineContentCallbacks(callback, new DrmCallbacks(new WidevineCallbacks(messageCallback, licenseCallback)));
    }

    private static final OfflineContentDescriptor createContentDescriptor(OfflineContent offlineContent) {
        // The descriptor's fixed arguments are passed as they stand; only the content fields and
        // converted callbacks vary.
        return new OfflineContentDescriptor(0, offlineContent.getContentID(), offlineContent.getRootFolder(), offlineContent.getSourceConfig(), CallbacksConverter.convert(createDrmRequest(offlineContent)), 1, null);
    }

    public static final byte[] serializeContent(OfflineContent offlineContent) {
        offlineContent.getClass();
        // The JSON string is encoded with TextCharsets.DEFAULT and the resulting array is checked
        // by ByteArrayUtil.requireBytes before it is returned.
        return ByteArrayUtil.requireBytes(SerializerRegistry.cafSerializers.getJson().encodeToString(OfflineContentDescriptor.Companion.serializer(), createContentDescriptor(offlineContent)).getBytes(TextCharsets.DEFAULT));
    }
}
