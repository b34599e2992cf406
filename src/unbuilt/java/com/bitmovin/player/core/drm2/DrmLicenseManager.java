package com.bitmovin.player.core.drm2;

import android.util.Pair;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.drm.DrmConfig;
import com.bitmovin.player.api.drm.PrepareLicenseCallback;
import com.bitmovin.player.api.drm.PrepareMessageCallback;
import com.bitmovin.player.api.drm.WidevineConfig;
import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.api.network.NetworkConfig;
import com.bitmovin.player.core.drm3.DrmRequestInterceptor;
import com.bitmovin.player.core.http.HttpDataSourceFactory;
import com.bitmovin.player.core.http.NetworkDataSourceFactory;
import com.bitmovin.player.core.http.TransferTracker;
import com.bitmovin.player.core.warning.WarningReporter;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ExecutionException;

import unnamed.am;
import unnamed.b12;
import unnamed.c12;
import unnamed.d12;
import unnamed.e12;
import unnamed.g67;
import unnamed.h12;
import unnamed.ik5;
import unnamed.kk5;
import unnamed.ng3;
import unnamed.nh0;
import unnamed.og0;
import unnamed.pz2;
import unnamed.q34;
import unnamed.qn1;
import unnamed.ul1;
import unnamed.x78;

/**
 * Handles downloading and releasing of offline licenses.
 */
public abstract class DrmLicenseManager {

    /**
     * Public and non-final, so other code can reassign this message.
     */
    public static String releaseErrorMessage = "Releasing the DRM license failed. Please check if the DRM server is properly configured to support releasing acquired licenses";

    /**
     * Queries the remaining durations of an offline DRM license.
     *
     * @param licenseId  The ID of this offline license.
     * @param licenseUrl URL of the license server.
     * @param userAgent  The user agent used by the http data source that requests the offline license.
     * @return A pair containing the remaining durations of the license.
     */
    public static Pair<Long, Long> restoreOfflineLicense(byte[] licenseId, String licenseUrl, String userAgent) {
        og0 dataSourceFactory = new og0(3, false);
        dataSourceFactory.k = userAgent;
        h12 eventDispatcher = new h12();
        HashMap<String, String> keyRequestParameters = new HashMap<>();
        int[] sessionTypes = new int[0];
        qn1 loadErrorPolicy = new qn1();
        // The map is new and already empty, so this clear has no effect.
        keyRequestParameters.clear();
        ng3 mediaDrmCallback = new ng3(licenseUrl, false, dataSourceFactory);
        ul1 drmSessionManager = new ul1(nh0.d, am.n, mediaDrmCallback, keyRequestParameters, false, sessionTypes, true, loadErrorPolicy);
        kk5 offlineLicenseHelper = new kk5(drmSessionManager, eventDispatcher);
        Long zero = 0L;
        // Locking a freshly created local helper only keeps out other threads that reach the same
        // instance.
        synchronized (offlineLicenseHelper) {
            // Fails fast on a null licenseId before any session is opened.
            Objects.requireNonNull(licenseId);
            e12 session;
            try {
                // Mode 1 opens the stored license for querying only.
                session = offlineLicenseHelper.a(1, licenseId, kk5.e);
            } catch (d12 e) {
                // Only a q34 cause is turned into a (0, 0) result; any other d12 is rethrown
                // unchecked.
                if (!(e.getCause() instanceof q34)) {
                    throw sneakyThrow(e);
                }
                return Pair.create(zero, zero);
            }
            g67 future = new g67();
            // The duration query runs on the helper's handler thread, and this thread blocks until
            // it completes.
            offlineLicenseHelper.c.post(new ik5(offlineLicenseHelper, future, session, 0));
            try {
                return (Pair<Long, Long>) future.get();
            } catch (ExecutionException | InterruptedException e) {
                throw new IllegalStateException(e);
            } finally {
                // Runs on success and on failure, so the helper is always released after a session
                // was opened.
                offlineLicenseHelper.c();
            }
        }
    }

    /**
     * Provides an offline DRM license.
     *
     * @param licenseId       The license ID received from the license server.
     * @param drmConfig       Defines the DRM license servers and configurations.
     * @param userAgent       The used user agent.
     * @param warningReporter Used to report warnings related to the http data source that requests the offline license.
     */
    public static void provideOfflineLicense(byte[] licenseId, DrmConfig drmConfig, String userAgent, WarningReporter warningReporter) {
        // A new helper is built on every call, so no state carries over between calls.
        kk5 offlineLicenseHelper = createMediaDrmSession(drmConfig, userAgent, warningReporter);

        synchronized (offlineLicenseHelper) {
            Objects.requireNonNull(licenseId);
            // Mode 2 with an existing licenseId; any returned bytes are discarded.
            offlineLicenseHelper.b(2, licenseId, kk5.e);
        }
    }

    /**
     * Releases an offline DRM license.
     *
     * @param licenseId The Id representing the offline license.
     */
    public static void releaseLicense(byte[] licenseId, DrmConfig drmConfig, String userAgent, WarningReporter warningReporter) {
        kk5 offlineLicenseHelper = createMediaDrmSession(drmConfig, userAgent, warningReporter);

        synchronized (offlineLicenseHelper) {
            Objects.requireNonNull(licenseId);
            // Mode 3 releases the license on the server; failures surface from b.
            offlineLicenseHelper.b(3, licenseId, kk5.e);
        }
    }

    /**
     * Returns the first scheme entry matching nh0.d, or null if there is none.
     */
    private static b12 findSchemeData(c12 drmInitData) {
        for (int i = 0; i < drmInitData.k; ++i) {
            b12 schemeData = drmInitData.h[i];
            if (schemeData.a(nh0.d)) {
                return schemeData;
            }
        }
        return null;
    }

    private static kk5 createMediaDrmSession(DrmConfig drmConfig, String userAgent, WarningReporter warningReporter) {
        ng3 mediaDrmCallback = createLicenseDataSource(drmConfig, userAgent, null, null, warningReporter);
        HashMap<String, String> keyRequestParameters = new HashMap<>();
        int[] sessionTypes = new int[0];
        qn1 loadErrorPolicy = new qn1();
        UUID uuid = drmConfig.getUuid();
        // A DrmConfig without a UUID fails here before any network setup.
        Objects.requireNonNull(uuid);
        ul1 drmSessionManager = new ul1(uuid, am.n, mediaDrmCallback, keyRequestParameters, false, sessionTypes, true, loadErrorPolicy);
        return new kk5(drmSessionManager, new h12());
    }

    /**
     * Always tags requests as Widevine license requests, whatever the concrete drmConfig type.
     */
    public static ng3 createLicenseDataSource(DrmConfig drmConfig, String userAgent, TransferTracker.Listener transferListener, NetworkConfig networkConfig, WarningReporter warningReporter) {
        HttpRequestType requestType = HttpRequestType.DrmLicenseWidevine;
        og0 baseDataSourceFactory = new og0(3, false);
        baseDataSourceFactory.k = userAgent;
        HttpDataSourceFactory dataSourceFactory = new HttpDataSourceFactory(requestType, baseDataSourceFactory, transferListener);
        NetworkDataSourceFactory networkDataSourceFactory = new NetworkDataSourceFactory(requestType, dataSourceFactory, networkConfig, warningReporter);

        DrmRequestInterceptor drmRequestInterceptor = new DrmRequestInterceptor(drmConfig.getLicenseUrl(), networkDataSourceFactory);

        if (drmConfig.getHttpHeaders() != null) {
            for (Map.Entry<String, String> entry: drmConfig.getHttpHeaders().entrySet()) {
                // Entries with a null key or value are skipped with a warning instead of failing
                // the whole request.
                if (entry.getKey() != null && entry.getValue() != null) {
                    drmRequestInterceptor.setKeyRequestProperty(entry.getKey(), entry.getValue());
                } else {
                    warningReporter.report(SourceWarningCode.General, "One DRM http header is null and will be skipped.");
                }
            }
        }

        if (drmConfig instanceof WidevineConfig) {
            WidevineConfig widevineConfig = (WidevineConfig) drmConfig;
            PrepareLicenseCallback prepareLicenseCallback = widevineConfig.getPrepareLicenseCallback();
            PrepareMessageCallback prepareMessageCallback = widevineConfig.getPrepareMessageCallback();
            // The interceptor is only installed when at least one callback exists; a missing
            // callback passes its data through unchanged.
            if (prepareLicenseCallback != null || prepareMessageCallback != null) {
                drmRequestInterceptor.setInterceptor(new DrmRequestInterceptor.Interceptor() {
                    @Override
                    public byte[] transformRequest(byte[] request) {
                        if (prepareMessageCallback != null) {
                            return prepareMessageCallback.prepareMessage(request);
                        }
                        return request;
                    }

                    @Override
                    public byte[] transformResponse(byte[] response) {
                        if (prepareLicenseCallback != null) {
                            return prepareLicenseCallback.prepareLicense(response);
                        }
                        return response;
                    }
                });
            }
        }

        return drmRequestInterceptor;
    }

    /**
     * Downloads an offline DRM license using an existing media <code>format</code>.
     *
     * @param format          Contains DRM information such as protection scheme type and initialization data.
     * @param drmConfig       Defines the DRM license servers and configurations.
     * @param userAgent       The user agent used by the http data source that requests the offline license.
     * @param warningReporter Used to report warnings related to the http data source that requests the offline license.
     * @return A byte array representing the offline license, or null if the format has no Widevine DRM scheme.
     **/
    public static byte[] downloadOfflineLicense(pz2 format, DrmConfig drmConfig, String userAgent, WarningReporter warningReporter) {
        if (format != null) {
            c12 drmInitData = format.q;
            // Formats without a scheme matching nh0.d return null and cause no license request.
            if (drmInitData != null && findSchemeData(drmInitData) != null) {
                kk5 offlineLicenseHelper = createMediaDrmSession(drmConfig, userAgent, warningReporter);
                byte[] license;
                synchronized (offlineLicenseHelper) {
                    x78.m(format.q != null);
                    // A null licenseId with the format asks b to fetch a new license using the
                    // format's DRM init data.
                    license = offlineLicenseHelper.b(2, null, format);
                }
                return license;
            }
        }
        return null;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
