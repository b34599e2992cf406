package unnamed;

/** Protocol buffers' composite message info factory: a the factories asked in turn. */
public final class hm4 implements ez4 {
    public ez4[] a;

    @Override
    public boolean isSupported(Class<?> messageType) {
        for (ez4 factory : a) {
            if (factory.isSupported(messageType)) {
                return true;
            }
        }
        return false;
    }
}
