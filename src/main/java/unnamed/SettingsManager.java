package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** Holds the settings fetched for each app id; an app id with none fetched yet has null settings. */
public final class SettingsManager {
    private static final ConcurrentHashMap<String, ConfigParams> settingsByAppId = new ConcurrentHashMap<>();

    private SettingsManager() {
    }

    /** The stored settings; forceRefresh is not supported here, the stored ones are returned. */
    public static ConfigParams getSettings(String appId, boolean forceRefresh) {
        return appId == null ? null : settingsByAppId.get(appId);
    }
}
