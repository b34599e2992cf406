package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * The measurement runtime as trigger registration reads it: its flag configuration and the
 * app's identity.
 */
public class AppRuntime {
    public final Config config = new Config();
    public final Identity identity;

    public AppRuntime(String appId) {
        this.identity = new Identity(appId);
    }

    public Identity getIdentity() {
        return this.identity;
    }

    /** The enabled flags (for every app, or for the app named). */
    public static final class Config {
        public final Set<String> enabled = new HashSet<>();

        public boolean isEnabled(String appId, String flag) {
            return this.enabled.contains(flag) || (appId != null && this.enabled.contains(appId + ":" + flag));
        }
    }

    /** The app the runtime measures. */
    public static final class Identity {
        public final String appId;

        public Identity(String appId) {
            this.appId = appId;
        }

        public String getAppId() {
            return this.appId;
        }
    }
}
