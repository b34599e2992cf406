/*
 * Task that loads a resource by passing the decoder, the source's parser and the decode options to
 * ResourceLoaders.load.
 */
package unnamed;

public final class ResourceLoader2 extends Task {

    public final ResourceSource source;
    public final Decoder decoder;
    public final DecodeOptions options;

    public ResourceLoader2(ResourceSource source, Decoder decoder, DecodeOptions options) {
        this.source = source;
        this.decoder = decoder;
        this.options = options;
    }

    @Override
    public final Object load() {
        StreamParser parser = this.source.parser;
        DecodeOptions options = this.options;
        // A result that is not a LoadedResource fails here with ClassCastException.
        return (LoadedResource) ResourceLoaders.load(this.decoder, parser, options, 4);
    }
}
