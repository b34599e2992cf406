package unnamed;

/** The readings list as its presenter reports to it. */
public interface ReadingsView extends ActivityRef {
}
