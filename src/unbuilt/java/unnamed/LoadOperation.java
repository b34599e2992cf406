/*
 * An operation that advances the data buffer by the amount given as the first int of its input.
 */
package unnamed;

public final class LoadOperation extends BaseOperation {

    public static final LoadOperation DEFAULT_INSTANCE = new LoadOperation(1, 0, 2);

    @Override
    public final void execute(InputSource i, ParseState state, DataBuffer DataBuffer,
                        Sink resourceProvider, Options options) {
        DataBuffer.advanceBy(i.getInt(0));
    }

    public LoadOperation(int number, int typeParameterCount, int compositeType) {
        super(number, typeParameterCount, compositeType);
    }
}
