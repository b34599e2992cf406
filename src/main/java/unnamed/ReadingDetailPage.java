/*
 * Immutable value describing a reading-detail destination reached from the splash flow, holding a
 * reading id, a first-install flag, a user, a push type and a serial. Equality, hashing and the
 * text form are built from all five fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import ist.giloo.android.data.model.bean.v2.User;

public final class ReadingDetailPage extends SplashDestination {
    public final String readingId;
    public final boolean isFirstTimeInstall;
    public final User user;
    public final String pushType;
    public final String serial;

    public ReadingDetailPage(String readingId, boolean isFirstTimeInstall, User user, String pushType, String serial) {
        super();
        this.readingId = readingId;
        this.isFirstTimeInstall = isFirstTimeInstall;
        this.user = user;
        this.pushType = pushType;
        this.serial = serial;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof unnamed.ReadingDetailPage)) return false;
        else {
            unnamed.ReadingDetailPage o = (unnamed.ReadingDetailPage) other;
            // Two pages are equal only when all five fields match. readingId is compared with
            // String.equals directly, while user, pushType and serial go through
            // Intrinsics.areEqual, which treats two nulls as equal.
            return (this.readingId.equals(o.readingId)) && this.isFirstTimeInstall == o.isFirstTimeInstall && Intrinsics.areEqual(this.user, o.user) && Intrinsics.areEqual(this.pushType, o.pushType) && Intrinsics.areEqual(this.serial, o.serial);
        }
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 scheme in field order. The flag adds 1231 for true and
        // 1237 for false, the same values Boolean.hashCode uses, and each null field adds 0.
        int hash = (31 * this.readingId.hashCode()) + (this.isFirstTimeInstall ? 1231 : 1237);
        hash = (31 * hash) + (this.user != null ? this.user.hashCode() : 0);
        hash = (31 * hash) + (this.pushType != null ? this.pushType.hashCode() : 0);
        hash = (31 * hash) + (this.serial != null ? this.serial.hashCode() : 0);
        return hash;
    }

    @Override
    public final String toString() {
        // The serial and the closing parenthesis are passed to BundleUtil.appendAndToString to
        // finish the ReadingDetailPage(...) text.
        return unnamed.BundleUtil.appendAndToString(new StringBuilder("ReadingDetailPage(readingId=").append(this.readingId).append(", ").append("isFirstTimeInstall=").append(this.isFirstTimeInstall).append(", ").append("user=").append(this.user).append(", ").append("pushType=").append(this.pushType).append(", ").append("serial="), this.serial, ")");
    }
}
