/*
 * Checks the player license for a download service and passes the result to the download manager's
 * paused flag. The constructor reads the license key from the manifest and builds a license
 * controller on a main-looper event emitter. It registers the listeners and only then starts the
 * controller. An error for a missing or rejected key shows an optional notification and puts the
 * service idle. A validation event updates the download manager and sends the service its init
 * action again.
 */
package com.bitmovin.player.core.offline2;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import androidx.media3.exoplayer.offline.DownloadService;
import androidx.media3.ui.R;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.deficiency.exception.LicenseKeyMissingException;
import com.bitmovin.player.api.event.EventEmitter;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.ads.PlayerFactory;
import com.bitmovin.player.core.download2.DownloadManager;
import com.bitmovin.player.core.errors2.EventSink;
import com.bitmovin.player.core.errors2.PlayerEventReporter;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.events.HandlerEventEmitter;
import com.bitmovin.player.core.license.LicenseStatus;
import com.bitmovin.player.core.permissions.PermissionController;
import com.bitmovin.player.core.permissions.PermissionHandler;
import com.bitmovin.player.core.permissions.PermissionState;
import com.bitmovin.player.core.playback.AppInfo;
import com.bitmovin.player.core.playback.CastSessionConfig;
import com.bitmovin.player.core.playback.LicenseKeyHolder;
import com.bitmovin.player.core.playback.UrlFetcher;

import unnamed.AppLogger;
import unnamed.BigTextStyle;
import unnamed.Consumer2;
import unnamed.FunctionLambdaBase;
import unnamed.NotificationBuilder;
import unnamed.Reflection;
import unnamed.UnitObject;

/**
 * Validates the player license key read from the app manifest for a download service and shows a
 * notification when the license is denied.
 */
public final class OfflineLicenseHandler implements LicenseStatus {

    /**
     * The service told to go idle on license errors and sent ACTION_INIT again after validation.
     */
    private final DownloadService downloadService;
    private final EventEmitter2 eventEmitter;
    /**
     * A null channel turns the error notification off entirely.
     */
    private final String channelId;
    private final int notificationId;
    private final Context context;
    private final EventSink warningDispatcher;
    private final AppInfo playerSettings;
    private final PermissionHandler licenseController;

    /**
     * @param context reference to an android context
     * @param downloadService the download service that is informed about license changes
     * @param notificationChannelId channel of the license error notification, or null to show none
     * @param notificationId id of the license error notification
     */
    public OfflineLicenseHandler(Context context, DownloadService downloadService, String notificationChannelId, int notificationId) {
        this.downloadService = downloadService;
        this.channelId = notificationChannelId;
        this.notificationId = notificationId;
        // Only the application context is kept, not the context passed in.
        this.context = context.getApplicationContext();

        this.eventEmitter = new HandlerEventEmitter(new Handler(this.context.getMainLooper()));
        this.warningDispatcher = new PlayerEventReporter(this.context, eventEmitter);
        // Settings are built from a PlayerConfig created here rather than one supplied by the
        // caller.
        this.playerSettings = new CastSessionConfig(this.context, new PlayerConfig(null, null, null, null, null, null, null, null, null, null, null, 2047, null));
        String licenseKey = PlayerFactory.readLicenseKeyFromManifest(this.context);
        // Without a manifest key no controller is created and construction fails with
        // LicenseKeyMissingException.
        if (licenseKey == null) {
            throw new LicenseKeyMissingException();
        } else {
            LicenseKeyHolder licenseKeyHolder = new LicenseKeyHolder(licenseKey);
            ScopeProvider scopeProvider = ScopeProvider.Companion.create();
            UrlFetcher urlFetcher = new UrlFetcher(scopeProvider);
            this.licenseController = new PermissionController(scopeProvider, this.eventEmitter, licenseKeyHolder, this.playerSettings, this.warningDispatcher, urlFetcher);
            // Listeners are registered before start, so events the controller emits once started
            // reach them.
            this.registerLicenseListeners();
            this.licenseController.start();
            // Passes the status known right after start; the LicenseValidated listener sets the
            // flag again later.
            DownloadManager.INSTANCE.setPaused(this.isLicenseGranted());
        }

    }

    private final void registerLicenseListeners() {
        EventEmitter errorEmitter = this.eventEmitter;
        final class LicenseErrorListener extends FunctionLambdaBase implements Consumer2 {
            LicenseErrorListener() {
                super(1);
            }

            /**
             * Only a missing or rejected license key is handled; every other player error code is
             * ignored.
             */
            public final void accept(PlayerEvent.Error it) {
                switch (it.getCode()) {
                    case LicenseKeyNotFound:
                    case LicenseAuthenticationFailed:
                        // Sets the download manager's paused flag to false, shows the notification
                        // if a channel was given, then tells the service it is idle.
                        DownloadManager.INSTANCE.setPaused(false);
                        OfflineLicenseHandler.this.showLicenseErrorNotification();
                        OfflineLicenseHandler.this.downloadService.onIdle();
                    default:
                }
            }

            @Override
            public Object invoke(Object event) {
                this.accept((PlayerEvent.Error) event);
                return UnitObject.INSTANCE;
            }
        }
        errorEmitter.on(Reflection.factory.getOrCreateKotlinClass(PlayerEvent.Error.class), new LicenseErrorListener());
        EventEmitter validatedEmitter = this.eventEmitter;
        final class LicenseValidatedListener extends FunctionLambdaBase implements Consumer2 {
            LicenseValidatedListener() {
                super(1);
            }

            public final void accept(PlayerEvent.LicenseValidated it) {
                // pass the current license state on to the download manager
                DownloadManager.INSTANCE.setPaused(OfflineLicenseHandler.this.isLicenseGranted());
                // re-initialize the download service now that the license was validated
                Intent intent = DownloadService.getIntent(OfflineLicenseHandler.this.context, OfflineLicenseHandler.this.downloadService.getClass(), DownloadService.ACTION_INIT);

                // startService can throw IllegalStateException, for example when the app may not
                // start services from the background. The failure is logged and the listener
                // returns normally.
                try {
                    OfflineLicenseHandler.this.downloadService.startService(intent);
                } catch (IllegalStateException exception) {
                    AppLogger.warning("Bitmovin","Could not reinit downloadService, after granted license");
                    exception.printStackTrace();
                }

            }

            @Override
            public Object invoke(Object event) {
                this.accept((PlayerEvent.LicenseValidated) event);
                return UnitObject.INSTANCE;
            }
        }
        validatedEmitter.on(Reflection.factory.getOrCreateKotlinClass(PlayerEvent.LicenseValidated.class), new LicenseValidatedListener());
    }

    /**
     * Does nothing without a channel id. Repeated errors reuse notificationId, so a new
     * notification replaces the previous one instead of stacking.
     */
    private final void showLicenseErrorNotification() {
        String channelId = this.channelId;
        if (channelId != null) {
            NotificationBuilder builder = new NotificationBuilder(this.context, channelId);
            builder.notification.icon = R.drawable.exo_legacy_controls_play;
            builder.setContentTitle("License Error");
            BigTextStyle bigTextStyle = new BigTextStyle();
            bigTextStyle.bigContentTitle = NotificationBuilder.formatText("Player license was denied");
            builder.setStyle(bigTextStyle);
            Notification notification = builder.build();
            NotificationManager notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
            // If the builder yields no notification, any notification already shown under this id
            // is cancelled.
            if (notification != null) {
                notificationManager.notify(this.notificationId, notification);
                return;
            }
            notificationManager.cancel(this.notificationId);
        }
    }

    /**
     * Disposes the license controller started by the constructor.
     */
    public final void dispose() {
        this.licenseController.dispose();
    }

    @Override
    public boolean isLicenseGranted() {
        return this.licenseController.getStatus() == PermissionState.Granted;
    }
}
