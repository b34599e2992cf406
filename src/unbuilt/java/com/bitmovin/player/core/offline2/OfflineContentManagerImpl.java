/*
 * Implements the public offline content manager by forwarding calls to three collaborators.
 * License calls (download, renew, release, remaining duration) go to the license controller,
 * content calls go to the content delegate, and listener registration goes to the event emitter.
 * Construction sets up optional debug logging and emits an Info event naming the environment and
 * the factory's current offline config. release marks the manager released and releases both
 * collaborators. After that the subscription methods do nothing, while every other call still
 * reaches the collaborators.
 */
package com.bitmovin.player.core.offline2;

import com.bitmovin.player.api.deficiency.exception.NoConnectionException;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.OfflineEvent;
import com.bitmovin.player.api.offline.DrmLicenseInformation;
import com.bitmovin.player.api.offline.OfflineContentManager;
import com.bitmovin.player.api.offline.OfflineSourceConfig;
import com.bitmovin.player.api.offline.options.OfflineContentOptions;
import com.bitmovin.player.base.internal.util.EnvironmentUtil;
import com.bitmovin.player.core.events.EventEmitter4;
import com.bitmovin.player.core.internal.debug.DebugLoggingKt;
import com.bitmovin.player.core.logging.OfflineLoggingEventConfig;

import unnamed.Consumer2;
import unnamed.EventType;

public final class OfflineContentManagerImpl implements OfflineContentManager {

    /**
     * Set by release and never cleared. Only the four subscription methods that take an EventType
     * or a Consumer2 read it.
     */
    private boolean released;
    private final AdViewHandler licenseController;
    private final OfflineContentDelegate contentDelegate;
    private final EventEmitter4 eventEmitter;

    public OfflineContentManagerImpl(AdViewHandler licenseController, OfflineContentDelegate contentDelegate, EventEmitter4 eventEmitter) {
        this.licenseController = licenseController;
        this.contentDelegate = contentDelegate;
        this.eventEmitter = eventEmitter;
        DebugLoggingKt.maybeSetupDebugLogging(this, OfflineLoggingEventConfig.INSTANCE);

        // Records which offline config was active when this manager was created.
        this.eventEmitter.emit(new OfflineEvent.Info(
                "OfflineContentManager created with environment " +
                        EnvironmentUtil.getEnvironmentDescription() +
                        " and config " + OfflineContentManagerFactory.getOfflineConfig()
        ));
    }

    @Override
    public void deleteAll() {
        this.contentDelegate.deleteAll();
    }

    @Override
    public void downloadLicense() throws NoConnectionException {
        // Downloading and renewing share renewLicense; false here and true in renewOfflineLicense
        // select between the two.
        this.licenseController.renewLicense(false);
    }

    @Override
    public OfflineSourceConfig getOfflineSourceConfig() {
        return this.contentDelegate.getOfflineSourceConfig();
    }

    @Override
    public void getOptions() {
        this.contentDelegate.getOptions();
    }

    @Override
    public DrmLicenseInformation getRemainingOfflineLicenseDuration() {
        return this.licenseController.getRemainingOfflineLicenseDuration();
    }

    @Override
    public long getUsedStorage() {
        return this.contentDelegate.getUsedStorage();
    }

    @Override
    public void next(EventType eventType, Consumer2 consumer) {
        // After release, subscription requests are dropped silently instead of reaching the
        // emitter.
        if (!this.released) {
            this.eventEmitter.subscribeOnce(eventType, consumer);
        }

    }

    @Override
    public void off(EventType eventType, Consumer2 consumer) {
        if (!this.released) {
            this.eventEmitter.off(eventType, consumer);
        }

    }

    @Override
    public void on(EventType eventType, Consumer2 consumer) {
        if (!this.released) {
            this.eventEmitter.subscribe(eventType, consumer);
        }

    }

    @Override
    public void off(Consumer2 consumer) {
        if (!this.released) {
            this.eventEmitter.off(consumer);
        }

    }

    @Override
    public void process(OfflineContentOptions offlineContentOptions) throws NoConnectionException {
        this.contentDelegate.process(offlineContentOptions);
    }

    @Override
    public void release() {
        // The flag is set before the collaborators are released, so subscription calls made while
        // they shut down are ignored.
        this.released = true;
        this.licenseController.release();
        this.contentDelegate.release();
    }

    @Override
    public void releaseLicense() {
        this.licenseController.releaseLicense();
    }

    @Override
    public void renewOfflineLicense() throws NoConnectionException {
        this.licenseController.renewLicense(true);
    }

    @Override
    public void resume() {
        this.contentDelegate.resume();
    }

    @Override
    public void suspend() {
        this.contentDelegate.suspend();
    }

    /**
     * The overloads that take a Class or an EventListener go to the interface's default
     * implementations, with this manager as the receiver.
     */
    @Override
    public void next(Class eventClass, EventListener listener) {
        OfflineContentManager.DefaultImpls.next(this, eventClass, listener);
    }

    @Override
    public void off(Class eventClass, EventListener listener) {
        OfflineContentManager.DefaultImpls.off(this, eventClass, listener);
    }

    @Override
    public void on(Class eventClass, EventListener listener) {
        OfflineContentManager.DefaultImpls.on(this, eventClass, listener);
    }

    @Override
    public void off(EventListener listener) {
        OfflineContentManager.DefaultImpls.off(this, listener);
    }
}
