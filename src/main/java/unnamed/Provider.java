package unnamed;

/** Gives an instance of what it provides (a dependency graph's provider, as Dagger's Provider). */
public interface Provider {
    Object get();
}
