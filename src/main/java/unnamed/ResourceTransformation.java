/*
 * Transforms a Glide Resource to a given width and height, and feeds its identity into digests.
 */
package unnamed;

import android.content.Context;
import com.bumptech.glide.load.engine.Resource;

public interface ResourceTransformation extends DigestUpdatable {
    Resource transform(Context context, Resource resource, int width, int height);
}
