package unnamed;

import java.lang.reflect.Type;

public interface ResultConverter {

    /**
     * Produces the corresponding object from the reader.
     * @param reader the source of the value
     */
    Object convert(JsonValueReader reader);

    /**
     * Returns the type this converter produces.
     * @return element type
     */
    Type getType();
}
