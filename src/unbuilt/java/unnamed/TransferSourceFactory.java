/*
 * Creates a source by wrapping the given one in an InvertedBitmapSource, then in a
 * TimeCodeBinding, and returning it in a ToastDialog built with 7.
 */
package unnamed;

public final class TransferSourceFactory extends BaseSourceFactory {
    @Override
    public ToastDialog createSource(SourceSource sourceSource) {
        return new ToastDialog(7, new TimeCodeBinding(new InvertedBitmapSource(sourceSource)));
    }

    public TransferSourceFactory(SourceOptions sourceOptions) {
        super(sourceOptions);
    }
}
