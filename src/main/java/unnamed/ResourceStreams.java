/*
 * Opens a named classpath resource as a stream through this class's loader, or through the system
 * loader when the class has none. A resource the loader can't find yields null, and any failure,
 * checked or not, is rethrown unchanged.
 */
package unnamed;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class ResourceStreams {
    public static InputStream openResource(String name) {
        try {
            // Throws NullPointerException at once when name is null.
            name.getClass();
            ClassLoader classLoader = ResourceStreams.class.getClassLoader();
            if (classLoader == null) {
                return ClassLoader.getSystemResourceAsStream(name);
            }
            URL resource = classLoader.getResource(name);
            if (resource == null) {
                return null;
            }
            URLConnection connection = resource.openConnection();
            // Caching is turned off so the connection does not reuse a cached copy of the
            // resource.
            connection.setUseCaches(false);
            return connection.getInputStream();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
