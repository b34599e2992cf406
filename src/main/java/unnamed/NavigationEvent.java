package unnamed;

/**
 * Where a screen's form sends the user: back (BACK), or nowhere with an error shown (ERROR); other
 * events (a login, a video choice) are subclasses.
 */
public abstract class NavigationEvent {
    public static final NavigationEvent BACK = new Named("BACK");
    public static final NavigationEvent ERROR = new Named("ERROR");

    private static final class Named extends NavigationEvent {
        private final String name;

        Named(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return this.name;
        }
    }
}
