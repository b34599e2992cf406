package unnamed;

/**
 * Views of a two-field form: the fields and the submit button they enable.
 */
public final class T1FieldBinding {
    public Object firstField;
    public Object secondField;
    public Object submitButton;
}
