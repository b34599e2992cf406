package unnamed;

import androidx.datastore.preferences.protobuf.Internal;

/** Tells protobuf which numbers of a device's level code (0 to 3) are known values. */
public final class LevelCodeVerifier implements Internal.EnumVerifier {
    public static final LevelCodeVerifier INSTANCE = new LevelCodeVerifier();

    private LevelCodeVerifier() {
    }

    @Override
    public boolean isInRange(int number) {
        return number >= 0 && number <= 3;
    }
}
