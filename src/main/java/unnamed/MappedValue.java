package unnamed;

/** The value that a ValueCaster hands on to its consumer. */
public class MappedValue {
}
