package unnamed;

/**
 * A view's autofill id (a platform AutofillId, API 26 and above).
 */
public final class AutofillIdWrapper {
    public final Object autofillId;

    public AutofillIdWrapper(Object autofillId) {
        this.autofillId = autofillId;
    }

    public final Object toAutofillId() {
        return this.autofillId;
    }
}
