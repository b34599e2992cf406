/*
 * Builds offline content managers and holds process-wide offline settings. create wires one
 * emitter on the main looper, error forwarding to the app listener, the content, a connectivity
 * checker, a DRM license manager and a content processor. It then hands the license manager,
 * processor and emitter to OfflineContentManagerImpl. The download service class, the offline
 * config and a single scope provider are static and shared by every manager built here. The
 * service class can be fixed only once, and reading it fixes the default, so a custom class must
 * be set before the first create or config update.
 */
package com.bitmovin.player.core.offline2;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.bitmovin.player.api.offline.DrmLicenseInformation;
import com.bitmovin.player.api.offline.OfflineConfig;
import com.bitmovin.player.api.offline.OfflineContentManager;
import com.bitmovin.player.api.offline.OfflineContentManagerListener;
import com.bitmovin.player.api.offline.ResourceIdentifierCallback;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.OfflineEventEmitter;
import com.bitmovin.player.core.media.IntentFactory;
import com.bitmovin.player.offline.OfflineContent;
import com.bitmovin.player.offline.service.BitmovinDownloadService;
import com.bitmovin.player.offline.service.OfflineContentProcessor;

import unnamed.Consumer2;
import unnamed.FunctionReference2;

public abstract class OfflineContentManagerFactory {
    /**
     * Created once when the class loads and passed to every license manager and processor this
     * factory builds.
     */
    private static final ScopeProvider scopeProvider = ScopeProvider.Companion.create();
    private static Class downloadServiceClass;
    private static OfflineConfig offlineConfig;

    public static final OfflineContentManager create(SourceConfig offlineSourceConfig, String contentId, String userAgent, OfflineContentManagerListener contentManagerListener, Context context, ResourceIdentifierCallback resourceIdentifierCallback) {

        // Error forwarding is registered on the new emitter before any component that could emit
        // on it is built.
        OfflineEventEmitter offlineEventEmitter = new OfflineEventEmitter(new Handler(context.getMainLooper()));
        OfflineErrorMapper.forwardErrors(offlineEventEmitter, offlineSourceConfig, contentManagerListener);
        OfflineContent offlineContent = new OfflineContent(offlineSourceConfig, contentId, userAgent, resourceIdentifierCallback);
        ConnectivityChecker connectivityChecker = new ConnectivityChecker(context);
        final OfflineDrmLicenseManager drmLicenseManager = new OfflineDrmLicenseManager(
                offlineContent, contentManagerListener, offlineEventEmitter,
                context, connectivityChecker, scopeProvider);

        // Exposes the license manager's getLicenseInformation as a one-argument function object
        // for the processor. invoke casts its argument, so callers must pass the offline license
        // key-set id as a byte array.
        final class DrmLicenseQuerier extends FunctionReference2 implements Consumer2 {
            DrmLicenseQuerier(Object obj) {
                super(1, 0, OfflineDrmLicenseManager.class, obj, "getRemainingOfflineLicenseDuration", "getRemainingOfflineLicenseDuration([B)Lcom/bitmovin/player/api/offline/DrmLicenseInformation;");
            }

            public final DrmLicenseInformation getLicenseInformation(byte[] offlineLicenseKeySetId) {
                return ((OfflineDrmLicenseManager) this.receiver).getLicenseInformation(offlineLicenseKeySetId);
            }

            @Override
            public Object invoke(Object offlineLicenseKeySetId) {
                return this.getLicenseInformation((byte[]) offlineLicenseKeySetId);
            }
        }

        // Resolving the service class here stores the default class if none was set yet.
        OfflineContentProcessor offlineContentProcessor = new OfflineContentProcessor(
                offlineContent, contentManagerListener, offlineEventEmitter, context,
                getDownloadServiceClass(), connectivityChecker,
                new DrmLicenseQuerier(drmLicenseManager), scopeProvider);
        // The license manager, the processor and the returned manager share one emitter, so events
        // from both components reach subscribers of the returned manager.
        return new OfflineContentManagerImpl(drmLicenseManager, offlineContentProcessor, offlineEventEmitter);
    }

    public static final OfflineConfig getOfflineConfig() {
        return offlineConfig;
    }

    /**
     * Stores BitmovinDownloadService on the first read when nothing was set, so every later call
     * returns the same class.
     */
    public static final Class getDownloadServiceClass() {
        Class it = downloadServiceClass;
        if (it == null) {
            it = BitmovinDownloadService.class;
            downloadServiceClass = BitmovinDownloadService.class;
        }
        return it;
    }

    /**
     * Accepts the first class, or the same class again; any other class after one is stored
     * throws. Example: once getDownloadServiceClass() has stored BitmovinDownloadService,
     * setDownloadServiceClass(MyService.class) throws with a message ending "Already set to
     * BitmovinDownloadService".
     */
    public static final void setDownloadServiceClass(Class serviceClass) {
        Class current = downloadServiceClass;
        if (current != null && !current.equals(serviceClass)) {
            StringBuilder errorInfo = new StringBuilder("Using different download services is not allowed. Already set to ");
            Class alreadySet = downloadServiceClass;
            String message = errorInfo.append(alreadySet != null ? alreadySet.getSimpleName() : null).toString();
            throw new IllegalArgumentException(message.toString());
        } else {
            downloadServiceClass = serviceClass;
        }
    }

    /**
     * The new config is stored before RELOAD_CONFIGURATION is sent, so it is already in place when
     * the intent arrives. The intent targets whichever class getDownloadServiceClass resolves.
     */
    public static final void updateOfflineConfig(Context context, OfflineConfig offlineConfig) {
        OfflineContentManagerFactory.offlineConfig = offlineConfig;
        Intent intent = IntentFactory.getInstance().createIntent(context, getDownloadServiceClass());
        intent.setAction("com.bitmovin.player.downloadService.action.RELOAD_CONFIGURATION");
        context.startService(intent);
    }

    static  {
        // Default config, so getOfflineConfig returns a value even before the first update.
        offlineConfig = new OfflineConfig(0, 0, null, null, 15, null);
    }
}
