package unnamed;

/** Kotlin's string templates in compiled form: a builder started with three parts. */
public final class BuilderStart {
    private BuilderStart() {
    }

    public static StringBuilder of(String first, String second, String third) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(second);
        sb.append(third);
        return sb;
    }
}
