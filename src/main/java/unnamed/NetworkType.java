package unnamed;

/** Over which networks videos play: WIFI when the member chose wifi only (the storage settings' switch), else ALL. */
public enum NetworkType {
    WIFI,
    ALL
}
