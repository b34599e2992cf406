/*
 * Holds one default transition that is built once when the class loads and shared by every reader.
 */
package unnamed;

public abstract class TransitionDefaults {
    public static final SettingsCodec DefaultTransition;

    static {
        IntArgHolder intArgHolder = new IntArgHolder(24);
        DefaultTransition = new SettingsCodec(intArgHolder);
    }
}
