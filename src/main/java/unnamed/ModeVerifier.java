package unnamed;

import androidx.datastore.preferences.protobuf.Internal;

/** Tells protobuf which numbers of a setting's mode (0 to 3) are known values. */
public final class ModeVerifier implements Internal.EnumVerifier {
    public static final ModeVerifier INSTANCE = new ModeVerifier();

    private ModeVerifier() {
    }

    @Override
    public boolean isInRange(int number) {
        return number >= 0 && number <= 3;
    }
}
