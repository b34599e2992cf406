/*
 * Listens to DRM session callbacks and turns session-manager errors into source errors on the
 * given emitter. The exception type decides which error code is used. Every other callback is a
 * no-op.
 */
package com.bitmovin.player.core.drm3;

import com.bitmovin.player.api.deficiency.SourceErrorCode;
import com.bitmovin.player.core.deficiency.SourceDeficiencyEmitter;

import unnamed.fg3;
import unnamed.i12;
import unnamed.nv4;
import unnamed.q34;

public final class DrmErrorHandler implements i12 {
    private final SourceDeficiencyEmitter errorEmitter;

    public DrmErrorHandler(SourceDeficiencyEmitter errorEmitter) {
        this.errorEmitter = errorEmitter;
    }

    /**
     * Key and session lifecycle callbacks carry no reporting; only errors are forwarded to the
     * emitter.
     */
    @Override
    public void onDrmKeysLoaded(int windowIndex, nv4 mediaPeriodId) {
    }

    @Override
    public void onDrmKeysRemoved(int windowIndex, nv4 mediaPeriodId) {
    }

    @Override
    public void onDrmKeysRestored(int windowIndex, nv4 mediaPeriodId) {
    }

    @Override
    @Deprecated
    public void onDrmSessionAcquired(int windowIndex, nv4 mediaPeriodId) {
    }

    @Override
    public void onDrmSessionManagerError(int windowIndex, nv4 mediaPeriodId, Exception exception) {
        // fg3 is checked first and maps to DrmRequestFailed. Its field j is turned into the
        // message text with String.valueOf.
        if (exception instanceof fg3) {
            this.errorEmitter.emitError(SourceErrorCode.DrmRequestFailed, exception, String.valueOf(((fg3) exception).j));
        } else if (exception instanceof q34) {
            this.errorEmitter.emitError(SourceErrorCode.DrmKeyExpired, exception);
        } else {
            // Any other exception becomes DrmGeneral. A null message is replaced by an empty
            // string, so this branch always passes non-null text.
            SourceDeficiencyEmitter emitter = this.errorEmitter;
            SourceErrorCode sourceErrorCode = SourceErrorCode.DrmGeneral;
            String message = exception.getMessage();
            emitter.emitError(sourceErrorCode, exception, message == null ? "" : message);
        }
    }

    @Override
    public void onDrmSessionReleased(int windowIndex, nv4 mediaPeriodId) {
    }

    @Override
    public void onDrmSessionAcquired(int windowIndex, nv4 mediaPeriodId, int state) {
    }
}
