package unnamed;

/** Maps a string with an argument to another string, or null when it has none. */
public interface StringMapper {
    String n(String value, String argument);
}
