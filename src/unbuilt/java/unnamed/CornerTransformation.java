package unnamed;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/** Glide's rounded corners at the radius of the app's episode cards (8 dp). */
public final class CornerTransformation extends RoundedCorners {
    public CornerTransformation() {
        super(DensityUtil.dpToPx(8f));
    }
}
