package unnamed;

/** A named capability key (the name says what it stands for, the kind which table it keys). */
public final class NamedCapability {
    public final String name;
    public final int kind;

    public NamedCapability(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return name;
    }
}
