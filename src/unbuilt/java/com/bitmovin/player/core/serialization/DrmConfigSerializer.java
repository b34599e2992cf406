/*
 * Maps DrmConfig to and from DrmConfigData. Writing picks a shape by runtime type: a
 * ClearKeyConfig fills only the clear-key entries, and any other config fills the license URL and
 * headers. Reading reverses this, producing a ClearKeyConfig whenever clear-key entries are
 * present and a WidevineConfig otherwise. Either way, licenseRenewable is applied only when it was
 * stored.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.drm.ClearKeyConfig;
import com.bitmovin.player.api.drm.ClearKeyConfigEntry;
import com.bitmovin.player.api.drm.DrmConfig;
import com.bitmovin.player.api.drm.WidevineConfig;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.CollectionUtils;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.KSerializer;
import unnamed.MapsKt;
import unnamed.SerialDescriptor;

public final class DrmConfigSerializer implements KSerializer {
    public static final DrmConfigSerializer INSTANCE = new DrmConfigSerializer();
    private static final SerialDescriptor descriptor = DrmConfigData.Companion.serializer().getDescriptor();

    private DrmConfigSerializer() {}
    
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
    
    @Override
    public DrmConfig deserialize(Decoder decoder) {
        decoder.getClass();
        DrmConfigData drmConfigData =
            (DrmConfigData) decoder.decodeSerializableValue(DrmConfigData.Companion.serializer());
        // The presence of clear-key entries alone chooses the type, and any Widevine data
        // alongside them is not read.
        if (drmConfigData.getClearKeyEntries() != null) {
            List clearKeyEntries = drmConfigData.getClearKeyEntries();
            ClearKeyConfigEntry[] entries =
                (ClearKeyConfigEntry[]) clearKeyEntries.toArray(new ClearKeyConfigEntry[0]);
            // Arrays.copyOf gives the config its own array rather than the one produced from the
            // list.
            ClearKeyConfig clearKeyConfig = new ClearKeyConfig(Arrays.copyOf(entries, entries.length));
            Boolean licenseRenewable = drmConfigData.getLicenseRenewable();
            // A missing flag leaves the config's own default in place.
            if (licenseRenewable != null) {
                clearKeyConfig.setLicenseRenewable(licenseRenewable);
            }
            return (DrmConfig) clearKeyConfig;
        } else {
            WidevineData widevineData = drmConfigData.getWidevine();
            // With no Widevine block, the config is built with a null license URL, and null
            // headers are set below.
            String licenseUrl = widevineData != null ? widevineData.getLicenseUrl() : null;
            WidevineConfig widevineConfig = new WidevineConfig(licenseUrl);
            WidevineData widevineData1 = drmConfigData.getWidevine();
            Map headers = null;
            if (widevineData1 != null) {
                Iterable httpHeaderEntries = widevineData1.getHttpHeaders();
                if (httpHeaderEntries != null) {
                    // Presizes the map from the entry count, with a floor of 16.
                    int capacity = MapsKt.mapCapacity(
                        CollectionUtils.collectionSizeOrDefault(httpHeaderEntries, 10));
                    Map map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                    // Headers keep their entry order. A repeated name keeps its first position but
                    // takes the last value, so A=1 followed by A=2 gives A=2.
                    for (HttpHeaderEntry entry : (Iterable<HttpHeaderEntry>) httpHeaderEntries) {
                        map.put(entry.getName(), entry.getValue());
                    }
                    headers = new LinkedHashMap<>(map);
                }
            }

            widevineConfig.setHttpHeaders(headers);
            Boolean bool = drmConfigData.getLicenseRenewable();
            if (bool != null) {
                widevineConfig.setLicenseRenewable(bool);
            }

            return widevineConfig;
        }
    }
    
    @Override
    public void serialize(Encoder encoder, Object value) {
        writeDrmConfig(encoder, (DrmConfig) value);
    }

    public void writeDrmConfig(Encoder encoder, DrmConfig value) {
        encoder.getClass();
        value.getClass();
        DrmConfigData drmConfigData;
        if (value instanceof ClearKeyConfig) {
            Object serializer = DrmConfigData.Companion;
            ClearKeyConfigEntry[] entries = ((ClearKeyConfig) value).getEntries();
            // Arrays.asList wraps the entries array in a fixed-size list view.
            List entriesList = Arrays.asList(entries);
            Boolean licenseRenewable = value.isLicenseRenewable();
            drmConfigData = new DrmConfigData(null, null, entriesList, licenseRenewable);
        } else {
            Object serializer = DrmConfigData.Companion;
            // Any config that is not a ClearKeyConfig goes through this branch, so only its
            // license URL, headers and renewal flag are kept.
            String licenseUrl = value.getLicenseUrl();
            Map<String, String> headers = value.getHttpHeaders();
            Boolean licenseRenewable = value.isLicenseRenewable();
            // mask 4 leaves the clear-key entries at their default
            drmConfigData = new DrmConfigData(licenseUrl, headers, null, licenseRenewable, 4, null);
        }
        encoder.encodeSerializableValue(DrmConfigData.Companion.serializer(), drmConfigData);
    }
}
