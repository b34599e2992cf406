/*
 * Property reference that forwards delegate and getter lookups to the member that
 * Reflection.INSTANCE resolves for it. Invoking it returns get().
 */
package unnamed;

public abstract class ReflectivePropertyRef extends ReflectiveBase implements ReflectiveProperty {
    @Override
    public Object getDelegate() {
        return ((ReflectiveProperty) getReflected()).getDelegate();
    }

    @Override
    public Getter getGetter() {
        return ((ReflectiveProperty) getReflected()).getGetter();
    }

    @Override
    public CallableMember computeReflected() {
        return Reflection.INSTANCE.reflectedOf(this);
    }

    public ReflectivePropertyRef(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public Object invoke() {
        return get();
    }
}
