package unnamed;

/** A marker object with a tag, used where a shared instance stands for "no value yet" (kind 26: the fullscreen controller's pool). */
public final class Sentinel {
    public final int tag;
    /** The name it prints as (kotlinx.coroutines' symbols: "NO_VALUE", "REMOVED_TASK"), or null. */
    public final String symbol;

    public Sentinel(int tag) {
        this(null, tag);
    }

    public Sentinel(String symbol, int tag) {
        this.symbol = symbol;
        this.tag = tag;
    }

    @Override
    public String toString() {
        return symbol != null ? "<" + symbol + ">" : super.toString();
    }

    /**
     * Whether a view holds the user's private input (a password, email, phone or postal address
     * field), whose text the suggested-events scan must not read.
     */
    public static boolean isExcluded(android.view.View view) {
        if (!(view instanceof android.widget.EditText)) {
            return false;
        }
        int type = ((android.widget.EditText) view).getInputType();
        int variation = type & android.text.InputType.TYPE_MASK_VARIATION;
        if ((type & android.text.InputType.TYPE_MASK_CLASS) == android.text.InputType.TYPE_CLASS_PHONE) {
            return true;
        }
        return variation == android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
                || variation == android.text.InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD
                || variation == android.text.InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                || variation == android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                || variation == android.text.InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS
                || variation == android.text.InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
                || ((type & android.text.InputType.TYPE_MASK_CLASS) == android.text.InputType.TYPE_CLASS_NUMBER
                        && variation == android.text.InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }
}
