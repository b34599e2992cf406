package unnamed;

/** A provider of one kind of object (Dagger's Provider, as the generated factories take it). */
public interface InstanceProvider {
    Object get();
}
