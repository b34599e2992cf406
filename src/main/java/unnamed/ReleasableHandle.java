package unnamed;

/**
 * A held resource that is given back once: release closes it the first time only
 * (DispatchLambda2 case 3 releases one through IntrinsicsUtil.release).
 */
public final class ReleasableHandle {
    private final AutoCloseable resource;
    private boolean released;

    public ReleasableHandle(AutoCloseable resource) {
        this.resource = resource;
    }

    public synchronized void release() {
        if (released) {
            return;
        }
        released = true;
        try {
            resource.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
