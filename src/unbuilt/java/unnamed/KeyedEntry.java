package unnamed;

public final class KeyedEntry implements KeyedElement {
    public final Consumer2 key;
    public final SuspendFunction4 factory;

    public KeyedEntry(Consumer2 key, SuspendFunction4 factory) {
        this.key = key;
        this.factory = factory;
    }

    @Override
    public final Consumer2 getKey() {
        return this.key;
    }

    @Override
    public final Consumer2 getType() {
        return DescriptorCheckFunction.FUNCTION_6;
    }
}
