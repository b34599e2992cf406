/*
 * Declares what the player asks of a DRM backend, keyed by byte arrays: the id that openSession
 * returns is what the per-session calls take, while restoreKeys and removeKeys take a separate key
 * set id.
 */
package unnamed;

import android.media.MediaDrmException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A media DRM: its sessions, key requests and responses, and provisioning.
 */
public interface MediaDrmBridge {
    void setListener(ComponentAdapter listener);

    void onKeyChange(byte[] sessionId, SessionProperty property);

    /**
     * The only method here that declares a checked exception, so callers must handle a failed
     * open.
     */
    byte[] openSession() throws MediaDrmException;

    void closeSession(byte[] sessionId);

    ProvisionRequest getProvisionRequest(byte[] initData, List schemeData, int keyType, HashMap optionalParameters);

    byte[] provideKeyResponse(byte[] sessionId, byte[] response);

    KeyRequest createKeyRequest(byte[] initData);

    Map parseKeyStatus(byte[] sessionId);

    void restoreKeys(byte[] sessionId, byte[] keySetId);

    void removeKeys(byte[] keySetId);

    boolean rejectSignedMessage(String reason, byte[] detail);

    CryptoSession newCryptoSession();

    int getCapability();

    void resetState();

    void release();
}
