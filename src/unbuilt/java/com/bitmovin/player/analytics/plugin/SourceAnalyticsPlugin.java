/*
 * Holds one source's analytics metadata and forwards it to whichever SourceMetadataSink the player
 * plugin assigns. setAnalytics pushes the full metadata when a sink arrives. setCustomData updates
 * the stored metadata and forwards only the custom data, if a sink is set. A Load listener warns
 * through the emitter when non-default metadata exists but no sink is set. The metadata field is
 * the single copy that all these paths read.
 */
package com.bitmovin.player.analytics.plugin;

import com.bitmovin.player.api.analytics.SourceAnalyticsApi;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.base.internal.plugin.Plugin;
import com.bitmovin.player.core.internal.InternalEventEmitter;

import unnamed.Consumer2;
import unnamed.CustomData;
import unnamed.FunctionLambdaBase;
import unnamed.ObjectUtils;
import unnamed.Reflection;
import unnamed.SourceMetadata;
import unnamed.UnitObject;

public final class SourceAnalyticsPlugin implements Plugin, SourceAnalyticsApi {
    private final Source source;

    private SourceMetadata metadata;

    /**
     * Null until the player plugin assigns a sink, and set back to null when the source is
     * removed; every forward checks it first.
     */
    private SourceMetadataSink analyticsApi;

    public SourceAnalyticsPlugin(
        final Source source,
        SourceMetadata metadata,
        final InternalEventEmitter emitter
    ) {
        super();

        this.source = source;
        this.metadata = metadata;

        final class LoadHandler extends FunctionLambdaBase implements Consumer2 {
            public LoadHandler() {
                super(1);
            }

            @Override
            public Object invoke(final Object o) {
                onSourceLoad((SourceEvent.Load) o);
                return UnitObject.INSTANCE;
            }

            public final void onSourceLoad(SourceEvent.Load it) {
                // Metadata differing from the defaults is useless without attached analytics
                if(SourceAnalyticsPlugin.this.getAnalyticsApi() == null &&
                        !ObjectUtils.areEqual(SourceAnalyticsPlugin.metadataOf(SourceAnalyticsPlugin.this),
                                new SourceMetadata(null, null, null, null, null, null, 63))) {
                    emitter.emit(new SourceEvent.Warning(SourceWarningCode.IncorrectApiUsage, "Source has analytics metadata but the player was created without analytics. No analytics events will be sent."));
                }
            }
        }
        emitter.on(Reflection.factory.getOrCreateKotlinClass(SourceEvent.Load.class), new LoadHandler());
    }

    /**
     * The plugin itself implements SourceAnalyticsApi, so it returns itself.
     */
    public final SourceAnalyticsApi getSourceAnalyticsApi() {
        return this;
    }

    public final void setAnalytics(SourceMetadataSink newAnalyticsApi) {
        if(newAnalyticsApi != null) {
            // Pushing the metadata before storing the reference means a new sink starts with the
            // source's current state. A null argument only clears the reference and does not
            // notify the previous sink.
            newAnalyticsApi.setSourceMetadata(this.source, this.metadata);
        }
        this.analyticsApi = newAnalyticsApi;
    }

    public final SourceMetadataSink getAnalyticsApi() {
        return this.analyticsApi;
    }

    @Override
    public CustomData getCustomData() {
        return this.getMetadata().customData;
    }

    @Override
    public SourceMetadata getMetadata() {
        return this.metadata;
    }

    @Override
    public void setCustomData(CustomData customData) {
        // The stored metadata is replaced by a copy carrying the new custom data, so getMetadata
        // and a later setAnalytics see it even if no sink is attached yet.
        this.metadata = SourceMetadata.copyWith(this.metadata, null, customData, 31);
        SourceMetadataSink sourceMetadataSink = this.analyticsApi;
        if(sourceMetadataSink != null) {
            sourceMetadataSink.setCustomData(this.source, customData);
        }
    }

    /**
     * Static accessor used by the Load handler to compare the current metadata.
     */
    public static final SourceMetadata metadataOf(SourceAnalyticsPlugin plugin) {
        return plugin.metadata;
    }
}
