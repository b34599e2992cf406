package unnamed;

public final class DefaultSingleton extends PageState {
    public static final DefaultSingleton INSTANCE = new DefaultSingleton();
}
