/*
 * Builds an Auto option and a Normal option, each with a label from the context's string resources
 * and fixed literal values.
 */
package unnamed;

import android.content.Context;

public final class ModeOptions {
    public OptionEntry autoOption;
    public ModeEntry normalOption;

    public ModeOptions(Context context) {
        autoOption = new OptionEntry(context.getString(2131886335), "Auto");
        normalOption = new ModeEntry(context.getString(2131886822), "Normal", "Normal");
    }
}
