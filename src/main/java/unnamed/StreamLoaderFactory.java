package unnamed;

/** Makes the loader of one kind of model from the registry of loaders (Glide's model loader factory role). */
public interface StreamLoaderFactory {
    ResourceLoader createSource(TimeCodeBinding timeCodeBinding);
}
