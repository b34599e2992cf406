/*
 * Binds one SourceMetadataSink to one player and keeps it attached or detached as the player
 * changes state. The constructor attaches the sink at once, then subscribes handlers to player
 * events. Source additions hand the sink to the added source's plugin, and removals clear it.
 * Active, inactive and playlist-transition events re-evaluate attachment through
 * updateSourceAnalytics, and destroy detaches the sink. The player and sink are fixed for the
 * plugin's lifetime, so the attachment state lives in the sink itself.
 */
package com.bitmovin.player.analytics.plugin;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.analytics.AnalyticsApi;
import com.bitmovin.player.api.analytics.SourceAnalyticsApi;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.base.internal.plugin.Plugin;

import unnamed.Consumer2;
import unnamed.FunctionLambdaBase;
import unnamed.Reflection;
import unnamed.UnitObject;

public final class PlayerAnalyticsPlugin implements Plugin {
    private final Player player;

    /**
     * The sink that receives source metadata and custom data; getAnalyticsApi returns this same
     * object as the public AnalyticsApi.
     */
    private final SourceMetadataSink analytics;

    public PlayerAnalyticsPlugin(Player player, SourceMetadataSink analytics) {
        super();

        this.player = player;
        this.analytics = analytics;

        // Attaching before any listener is registered binds the sink to the player even if no
        // event ever fires; later events only re-check or clear that binding.
        this.analytics.attach(player);

        final class SourceAddedHandler extends FunctionLambdaBase implements Consumer2 {
            public SourceAddedHandler() {
                super(1);
            }

            @Override
            public Object invoke(final Object o) {
                onSourceAdded((PlayerEvent.SourceAdded) o);
                return UnitObject.INSTANCE;
            }

            public final void onSourceAdded(PlayerEvent.SourceAdded sourceAdded) {
                Source source = sourceAdded.component1();
                // Each added source's plugin gets this plugin's sink.
                // SourceAnalyticsPlugin.setAnalytics then pushes that source's current metadata
                // into it immediately; a source with no plugin first gets one with default
                // metadata.
                SourceAnalytics.getSourcePlugin(source).setAnalytics(
                        PlayerAnalyticsPlugin.getAnalytics(PlayerAnalyticsPlugin.this));
            }
        }
        player.on(Reflection.factory.getOrCreateKotlinClass(PlayerEvent.SourceAdded.class), new SourceAddedHandler());

        // Removal uses one shared listener instance that clears the removed source's sink
        // reference.
        player.on(Reflection.factory.getOrCreateKotlinClass(PlayerEvent.SourceRemoved.class), SourceRemovedListener.INSTANCE);

        final class ActiveHandler extends FunctionLambdaBase implements Consumer2 {
            public ActiveHandler() {
                super(1);
            }

            @Override
            public Object invoke(final Object o) {
                onActive((PlayerEvent.Active) o);
                return UnitObject.INSTANCE;
            }

            public final void onActive(PlayerEvent.Active it) {
                // Active, playlist-transition and inactive events all run the same re-check, so
                // attachment follows whichever source is current after the change.
                PlayerAnalyticsPlugin.this.updateSourceAnalytics();
            }
        }
        player.on(Reflection.factory.getOrCreateKotlinClass(PlayerEvent.Active.class), new ActiveHandler());

        final class PlaylistTransitionHandler extends FunctionLambdaBase implements Consumer2 {
            public PlaylistTransitionHandler() {
                super(1);
            }

            @Override
            public Object invoke(final Object o) {
                onPlaylistTransition((PlayerEvent.PlaylistTransition) o);
                return UnitObject.INSTANCE;
            }

            public final void onPlaylistTransition(PlayerEvent.PlaylistTransition it) {
                PlayerAnalyticsPlugin.this.updateSourceAnalytics();
            }
        }
        player.on(Reflection.factory.getOrCreateKotlinClass(PlayerEvent.PlaylistTransition.class), new PlaylistTransitionHandler());

        final class InactiveHandler extends FunctionLambdaBase implements Consumer2 {
            public InactiveHandler() {
                super(1);
            }

            @Override
            public Object invoke(final Object o) {
                onInactive((PlayerEvent.Inactive) o);
                return UnitObject.INSTANCE;
            }

            public final void onInactive(PlayerEvent.Inactive it) {
                PlayerAnalyticsPlugin.this.updateSourceAnalytics();
            }
        }
        player.on(Reflection.factory.getOrCreateKotlinClass(PlayerEvent.Inactive.class), new InactiveHandler());

        final class DestroyHandler extends FunctionLambdaBase implements Consumer2 {
            public DestroyHandler() {
                super(1);
            }

            @Override
            public Object invoke(final Object o) {
                onDestroy((PlayerEvent.Destroy) o);
                return UnitObject.INSTANCE;
            }

            public final void onDestroy(PlayerEvent.Destroy it) {
                // Passing null unbinds the sink from the player once the player is destroyed.
                PlayerAnalyticsPlugin.getAnalytics(PlayerAnalyticsPlugin.this).attach(null);
            }
        }
        player.on(Reflection.factory.getOrCreateKotlinClass(PlayerEvent.Destroy.class), new DestroyHandler());
    }

    /**
     * Static accessor used by the inner event handlers to reach the sink.
     */
    public static final SourceMetadataSink getAnalytics(PlayerAnalyticsPlugin plugin) {
        return plugin.analytics;
    }

    // Analytics stay attached unless the current source has no source analytics
    private final void updateSourceAnalytics() {
        // Example: with no source loaded, z stays true and the player is attached. With a source
        // for which SourceAnalyticsApi.from returns null, z becomes false and attach receives
        // null.
        boolean z = true;

        Source source = this.player.getSource();
        if(source != null &&
                SourceAnalyticsApi.Companion.from(source) == null) {
            z = false;
        }

        // attach is called on every qualifying event, even when the outcome matches the previous
        // call.
        this.analytics.attach(z? this.player : null);
    }

    public final AnalyticsApi getAnalyticsApi() {
        return analytics;
    }

    /**
     * Lets other code run the same re-check that the Active, Inactive and PlaylistTransition
     * handlers trigger.
     */
    public static final void refreshSourceAnalytics(PlayerAnalyticsPlugin plugin) {
        plugin.updateSourceAnalytics();
    }
}
