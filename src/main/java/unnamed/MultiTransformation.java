/*
 * Chains several transformations into one, feeding each step's output into the next and recycling
 * intermediate resources along the way. The digest, equality and hash all come from the ordered
 * list, so two chains with the same steps in a different order count as different.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;

import android.content.Context;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;

public final class MultiTransformation implements ResourceTransformation {
    public final List<ResourceTransformation> transformations;

    public MultiTransformation(ResourceTransformation... transformationArr) {
        // An empty argument list is rejected: the error is logged, and throw null raises a
        // NullPointerException.
        if (transformationArr.length != 0) {
            this.transformations = Arrays.asList(transformationArr);
            return;
        }

        Logger2.error("MultiTransformation must contain at least one Transformation");
        throw null;
    }

    @Override
    public final Resource transform(Context context, Resource resource, int i, int i2) {
        Resource resource2 = resource;
        for (ResourceTransformation transform : this.transformations) {
            Resource transform2 = transform.transform(context, resource2, i, i2);
            // Only intermediates are recycled, never the caller's input or the step's own output.
            // With steps A and B on input r0, A's output r1 is kept; then B yields r2, and r1 is
            // recycled.
            if (!(resource2 == null || resource2.equals(resource) || resource2.equals(transform2))) {
                resource2.recycle();
            }
            resource2 = transform2;
        }
        return resource2;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        for (ResourceTransformation updateDigest : this.transformations) {
            updateDigest.updateDigest(messageDigest);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof MultiTransformation) {
            return this.transformations.equals(((MultiTransformation) obj).transformations);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.transformations.hashCode();
    }
}
