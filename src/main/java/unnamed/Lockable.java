package unnamed;

/** A role of the merged dispatchers that no caller takes by this name; they lock through LookupConfig. */
public interface Lockable {
}
