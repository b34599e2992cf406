package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

/** One operation of a shape's path (such as ArcShape), added to a path in the current matrix's space. */
public abstract class PathShape {
    public final Matrix tempMatrix = new Matrix();

    public abstract void addToPath(Matrix currentMatrix, Path path);
}
