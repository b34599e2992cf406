/*
 * Turns one Glide resource into another, using the given load options.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public interface Transformer2 {
    Resource transform(Resource resource, Options options);
}
