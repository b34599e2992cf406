/*
 * Supplies a setting value picked by kind: a Long for 0, a String for 1, and a Boolean for 2 or
 * any other kind, each from a different key. Each branch first calls get on its holder instance,
 * then reads the key's value.
 */
package unnamed;

public final class TypedValueProvider implements Supplier {
    public final int kind;

    public TypedValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                LongSettingsHolder.instance.get();
                Long l = (Long) LongSettingKey.setting.getValue();
                // getClass acts as a null check, so a missing Long or Boolean throws
                // NullPointerException; the String branch has no such check.
                l.getClass();
                return l;
            case 1:
                StringSettingsHolder.instance.get();
                return (String) StringSettingKey.setting.getValue();
            case 2:
                BooleanSettingsHolder.instance.get();
                Boolean b = (Boolean) BooleanSettingKey.setting.getValue();
                b.getClass();
                return b;
            default:
                FlagSettingsHolder.instance.get();
                Boolean flag = (Boolean) FlagSettingKey.setting.getValue();
                flag.getClass();
                return flag;
        }
    }
}
