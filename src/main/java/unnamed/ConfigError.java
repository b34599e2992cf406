/*
 * Unchecked Error carrying a message and, optionally, its underlying cause.
 */
package unnamed;

public final class ConfigError extends Error {
    public ConfigError(String str) {
        super(str);
    }

    public ConfigError(String str, Throwable th) {
        super(str, th);
    }
}
