package unnamed;

/** Protocol buffers' composite message info factory: a the factories asked in turn. */
public final class CompositeMessageInfoFactory implements MessageInfoFactory {
    public MessageInfoFactory[] a;

    @Override
    public boolean isSupported(Class<?> messageType) {
        for (MessageInfoFactory factory : a) {
            if (factory.isSupported(messageType)) {
                return true;
            }
        }
        return false;
    }
}
