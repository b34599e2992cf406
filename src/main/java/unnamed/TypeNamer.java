package unnamed;

/** Gives the name a class is shown under (DisplayUtils.appendTypeName). */
public interface TypeNamer {
    String nameOf(Class type);
}
