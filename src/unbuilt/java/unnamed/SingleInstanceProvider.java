/*
 * InstanceFactory that keeps the first instance it creates. get builds it under the object's lock
 * when nothing is cached, and returns the cached one afterwards. When creation yields null, get
 * logs an error and returns null, and the next call tries to create it again.
 */
package unnamed;

public final class SingleInstanceProvider extends InstanceFactory {

    public Object instance;

    public SingleInstanceProvider(InstanceDefinition binding) {
        super(binding);
    }

    @Override
    public final Object create(FragmentUserPlaylistsBinding fragment) throws InAppException {
        Object obj = this.instance;
        if (obj == null) {
            return super.create(fragment);
        }
        if (obj != null) {
            return obj;
        }
        Logger2.error("Single instance created couldn't return value");
        return null;
    }

    @Override
    public final Object get(FragmentUserPlaylistsBinding fragment) throws InAppException {
        synchronized (this) {
            if (this.instance == null) {
                this.instance = create(fragment);
            }
        }
        Object obj = this.instance;
        if (obj != null) {
            return obj;
        }
        Logger2.error("Single instance created couldn't return value");
        return null;
    }
}
