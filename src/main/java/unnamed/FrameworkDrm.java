package unnamed;

import android.media.MediaDrm;
import android.media.MediaDrmException;
import android.media.UnsupportedSchemeException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The media DRM of the platform (android.media.MediaDrm) for one DRM scheme: sessions are opened,
 * closed and given key responses on the platform's DRM; key and provisioning requests and crypto
 * sessions are not made (a DRM is a device; the app plays through the player stand-in).
 */
public final class FrameworkDrm implements MediaDrmBridge {
    /** The platform's crypto type (C.CRYPTO_TYPE_FRAMEWORK). */
    private static final int CRYPTO_TYPE_FRAMEWORK = 2;

    public final UUID uuid;
    public final MediaDrm mediaDrm;
    public ComponentAdapter listener;

    public FrameworkDrm(UUID uuid) throws UnsupportedSchemeException {
        this.uuid = uuid;
        this.mediaDrm = new MediaDrm(uuid);
    }

    @Override
    public void setListener(ComponentAdapter listener) {
        this.listener = listener;
    }

    @Override
    public void onKeyChange(byte[] sessionId, SessionProperty property) {
    }

    @Override
    public byte[] openSession() throws MediaDrmException {
        return mediaDrm.openSession();
    }

    @Override
    public void closeSession(byte[] sessionId) {
        mediaDrm.closeSession(sessionId);
    }

    @Override
    public ProvisionRequest getProvisionRequest(byte[] initData, List schemeData, int keyType, HashMap optionalParameters) {
        return null;
    }

    @Override
    public byte[] provideKeyResponse(byte[] sessionId, byte[] response) {
        try {
            return mediaDrm.provideKeyResponse(sessionId, response);
        } catch (MediaDrmException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public KeyRequest createKeyRequest(byte[] initData) {
        return null;
    }

    @Override
    public Map parseKeyStatus(byte[] sessionId) {
        return mediaDrm.queryKeyStatus(sessionId);
    }

    @Override
    public void restoreKeys(byte[] sessionId, byte[] keySetId) {
        mediaDrm.restoreKeys(sessionId, keySetId);
    }

    @Override
    public void removeKeys(byte[] keySetId) {
        mediaDrm.removeKeys(keySetId);
    }

    @Override
    public boolean rejectSignedMessage(String reason, byte[] detail) {
        return false;
    }

    @Override
    public CryptoSession newCryptoSession() {
        return null;
    }

    @Override
    public int getCapability() {
        return CRYPTO_TYPE_FRAMEWORK;
    }

    @Override
    public void resetState() {
    }

    @Override
    public void release() {
        mediaDrm.close();
    }
}
