/*
 * Routes values passed to accept into one of four setters on a FragmentManagerCompat, chosen by
 * the kind fixed at construction; every branch acts only while the manager reports isActive().
 */
package unnamed;

import android.content.res.Configuration;

public final class ConsumerDispatch implements ValueConsumer {
    public final int kind;
    public final FragmentManagerCompat fragmentManager;

    public ConsumerDispatch(FragmentManagerCompat fragmentManagerCompat, int i) {
        this.kind = i;
        this.fragmentManager = fragmentManagerCompat;
    }

    @Override
    public final void accept(Object obj) {
        // Each branch casts its argument before the isActive check, so a value of the wrong type
        // fails with ClassCastException even while inactive.
        int i = this.kind;
        FragmentManagerCompat fragmentManagerCompat = this.fragmentManager;
        switch (i) {
            case 0:
                Configuration configuration = (Configuration) obj;
                if (fragmentManagerCompat.isActive()) {
                    fragmentManagerCompat.applyConfiguration(false, configuration);
                    return;
                }
                return;
            case 1:
                Integer integer = (Integer) obj;
                // Only the value 80 leads to setVisibility(false); any other integer is ignored.
                if (fragmentManagerCompat.isActive() && integer.intValue() == 80) {
                    fragmentManagerCompat.setVisibility(false);
                    return;
                }
                return;
            case 2:
                BooleanHolder booleanHolder = (BooleanHolder) obj;
                if(fragmentManagerCompat.isActive()) {
                    boolean value = booleanHolder.value;
                    fragmentManagerCompat.setLocked(value);
                }
                break;
            // Any kind other than 0, 1 or 2 lands here and expects a FlagHolder.
            default:
                FlagHolder flagHolder = (FlagHolder) obj;
                if (fragmentManagerCompat.isActive()) {
                    boolean value = flagHolder.value;
                    fragmentManagerCompat.setEnabled(value);
                    return;
                }
                return;

        }
    }
}
