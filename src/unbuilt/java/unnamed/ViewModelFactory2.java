/*
 * A factory that creates a ModuleSelection from a context, a string and a version resolver.
 */
package unnamed;

import android.content.Context;

public interface ViewModelFactory2 {
    ModuleSelection create(Context context, String str, PackageVersionResolver resolver);
}
