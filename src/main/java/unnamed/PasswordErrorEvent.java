package unnamed;

/**
 * A sign-in password that was left empty or is wrong: the screen asks for it.
 */
public final class PasswordErrorEvent extends Stateful {
    public static final PasswordErrorEvent INSTANCE = new PasswordErrorEvent();

    private PasswordErrorEvent() {
    }
}
