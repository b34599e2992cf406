package unnamed;

/** The data of a custom in-app message under its compiled names: h its id. */
public final class CustomInAppData {
    public final long h;

    public CustomInAppData(long h) {
        this.h = h;
    }
}
