package unnamed;

/** The analytics collector's resolved config: its ids and custom data. */
public final class ConfigResult {
    public final String optionId;
    public final String optionExtra;
    public final ConfigBuilder customData;

    public ConfigResult() {
        this(null, null, new ConfigBuilder());
    }

    public ConfigResult(String optionId, String optionExtra, ConfigBuilder customData) {
        this.optionId = optionId;
        this.optionExtra = optionExtra;
        this.customData = customData;
    }
}
