package unnamed;

/**
 * Stand-in for the Facebook SDK's login manager (LoginManager.getInstance; not served, and sign-in
 * is not rebuilt): logging out drops the current access token.
 */
public final class AppServices {
    public static final AppServices instance = new AppServices();

    private final Manager manager = new Manager();

    private AppServices() {
    }

    public Manager getManager() {
        return this.manager;
    }

    /** The login manager: logOut forgets the current token. */
    public static final class Manager {
        public void logOut() {
            Kicker.setCurrent(null);
        }
    }
}
