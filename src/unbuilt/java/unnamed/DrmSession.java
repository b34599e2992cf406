/*
 * Declares what a DRM session exposes: listener registration, state and readiness, key statuses,
 * key set id, crypto config, secure-decoder need and session id.
 */
package unnamed;

import java.util.Map;
import java.util.UUID;

public interface DrmSession {

    void addListener(ListenerDispatcher listener);

    CryptoConfig getCryptoConfig();

    int getState();

    Map getKeyStatuses();

    boolean requiresSecureDecoder(String mimeType);

    byte[] getKeySetId();

    EventListenerSet getEventListenerSet();

    void removeListener(ListenerDispatcher listener);

    boolean isReady();

    UUID getSessionId();
}
