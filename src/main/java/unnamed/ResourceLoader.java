package unnamed;

import com.bumptech.glide.load.Options;

public interface ResourceLoader {
	/** Check if this loader can handle this model. */
	boolean canLoad(Object model);
	/** Load the model. */
	LoadResult load(Object model, int width, int height, Options options);
}
