/*
 * Holds one shared SettingsCodec, created once at class load from IntArgHolder(7).
 */
package unnamed;

public abstract class SettingsHolder {
    public static final SettingsCodec CONFIG;

    static {
        IntArgHolder configProducer = new IntArgHolder(7);
        CONFIG = new SettingsCodec(configProducer);
    }
}
