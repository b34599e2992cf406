package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * Base class of all CBOR values.
 *
 * <p>Subclasses correspond to different CBOR values, and some subclasses also have other subtypes.
 * To convert an instance to a possible subtype, use {@link #asType(Class)}.
 */
public abstract class CborValue implements Comparable {

  public abstract int getMajorType();


  public int getTagNumber() {
    return 0;
  }


  /**
   * Checks the runtime class and throws instead of a ClassCastException.
   */
  public final CborValue asType(Class valueClass) throws CborTypeException {
    if (!valueClass.isInstance(this)) {
      throw new CborTypeException(
              "Expected a "
                      + valueClass.getName()
                      + " value, but got "
                      + getClass().getName());
    }

    return (CborValue) valueClass.cast(this);
  }

  /**
   * For example byte 0xA1 gives major type 5, since the shift keeps the top three bits and the
   * mask drops the sign extension.
   */
  public static int majorTypeOf(byte b) {
    return (b >> 5) & 7; // the top three bits of the initial byte
  }


  public static CborValue decode(byte... data) throws CborDecodeException {
    // Decodes a copy, so later changes to the caller's array cannot affect the stream.
    byte[] copy = Arrays.copyOf(data, data.length);
    ByteArrayInputStream stream = new ByteArrayInputStream(copy);
    CborReader reader = new CborReader(stream);
    try {
      return CborDecoding.readValue(reader);
    } finally {
      try {
        reader.close();
      } catch (IOException e) {
        // nothing to release for an in-memory stream
      }
    }
  }
}
