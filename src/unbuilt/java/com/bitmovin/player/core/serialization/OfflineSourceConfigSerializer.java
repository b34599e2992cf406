/*
 * Converts offline source configs to and from OfflineSourceConfigData, which is the value actually
 * encoded and decoded. Serializing copies each getter's value into that data object. Deserializing
 * decodes the data object and asks SourceResolver for the URL and source type. It then rebuilds
 * the config from those two, the DRM id, two file paths and the offline-only flag.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.offline.OfflineSourceConfig;
import com.bitmovin.player.api.source.SourceType;

import java.io.File;
import java.util.Objects;

import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.KSerializer;
import unnamed.Position;
import unnamed.SerialDescriptor;

public final class OfflineSourceConfigSerializer implements KSerializer {
    public static final OfflineSourceConfigSerializer INSTANCE = new OfflineSourceConfigSerializer();
    private static final SerialDescriptor descriptor = OfflineSourceConfigData.Companion.serializer().getDescriptor();

    private OfflineSourceConfigSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public OfflineSourceConfig deserialize(Decoder decoder) {
        decoder.getClass();
        // Decoding goes through the data class's serializer, so the input must have
        // OfflineSourceConfigData's shape, not OfflineSourceConfig's.
        OfflineSourceConfigData configData = (OfflineSourceConfigData) decoder.decodeSerializableValue(OfflineSourceConfigData.Companion.serializer());
        // The resolved pair supplies the URL as first and the SourceType as second. Both are cast,
        // so a pair holding other types would throw ClassCastException here.
        Position resolve = SourceResolver.resolve(configData);
        String url = (String) resolve.first;
        SourceType sourceType = (SourceType) resolve.second;
        String drmId = configData.getDrmId();
        // A missing cache directory or state file path fails with NullPointerException from
        // requireNonNull instead of yielding a File built from null.
        File cacheDirectory = new File(Objects.requireNonNull(configData.getCacheDir()));
        File trackStateFile = new File(Objects.requireNonNull(configData.getStateFile()));
        boolean restrictToOffline = configData.isRestrictToOffline();
        // Title, description, poster, options, tracks, DRM, VR, codec priorities and metadata are
        // written by serializeConfig but are not passed back here. They therefore do not come back
        // through this method.
        return new OfflineSourceConfig(url, sourceType, drmId, cacheDirectory, trackStateFile, restrictToOffline, null);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serializeConfig(encoder, (OfflineSourceConfig) value);
    }

    public void serializeConfig(Encoder encoder, OfflineSourceConfig offlineSourceConfig) {
        encoder.getClass();
        offlineSourceConfig.getClass();
        // Arguments follow the OfflineSourceConfigData constructor's parameter order. The cache
        // directory and track state file become the paths that deserialize later requires to be
        // non-null.
        encoder.encodeSerializableValue(OfflineSourceConfigData.Companion.serializer(), new OfflineSourceConfigData(offlineSourceConfig.getUrl(), offlineSourceConfig.getType(), offlineSourceConfig.getTitle(), offlineSourceConfig.getDescription(), offlineSourceConfig.getPosterSource(), offlineSourceConfig.isPosterPersistent(), offlineSourceConfig.getOptions(), offlineSourceConfig.getSubtitleTracks(), offlineSourceConfig.getThumbnailTrack(), offlineSourceConfig.getDrmConfig(), offlineSourceConfig.getVrConfig(), offlineSourceConfig.getVideoCodecPriority(), offlineSourceConfig.getAudioCodecPriority(), offlineSourceConfig.getMetadata(), offlineSourceConfig.getDrmId(), offlineSourceConfig.getCacheDirectory$player_core_release(), offlineSourceConfig.getTrackStateFile$player_core_release(), offlineSourceConfig.isRestrictToOffline()));
    }
}
