package unnamed;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/** Glide's model loader factory under its compiled member name: J builds the loader. */
public interface GlideLoaderFactory {
    ResourceLoader J(MultiModelLoaderFactory registry);
}
