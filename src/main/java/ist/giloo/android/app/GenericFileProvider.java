/*
 * Subclasses FileProvider without changes, giving the app its own provider class.
 */
package ist.giloo.android.app;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
