package unnamed;

/**
 * Shared instance created once when the interface is loaded.
 */
public interface SharedConstants {
    TypeSystemContext sharedPool = new TypeSystemContext(23);

    /** The ART profile versions that MinevelSdk's profile-installer role writes, by API level. */
    byte[] versionN = {48, 48, 49, 0};
    byte[] versionO = {48, 48, 53, 0};
    byte[] versionOMr1 = {48, 48, 57, 0};
    byte[] versionP = {48, 49, 48, 0};
    byte[] versionS = {48, 49, 53, 0};

    /** Two floats in one long: x in the high 32 bits, y in the low ones. */
    static long packFloats(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
