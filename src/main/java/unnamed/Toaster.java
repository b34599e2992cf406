package unnamed;

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

/** Reports that reflection found no way to reach a property's value: message and the property. */
public final class Toaster {
    private Toaster() {
    }

    public static void show(String message, Object subject) {
        throw new KotlinReflectionInternalError(message + subject);
    }
}
