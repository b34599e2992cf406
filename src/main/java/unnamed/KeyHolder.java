package unnamed;

/** A key with its name, as a settings dump lists it. */
public final class KeyHolder {
    public final String name;

    public KeyHolder(String name) {
        this.name = name;
    }
}
