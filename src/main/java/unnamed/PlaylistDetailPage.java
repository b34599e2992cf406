/*
 * Value object that carries a playlist deep-link target. With it comes the install flag, user,
 * push type and serial that the splash screen needs when it opens that playlist. Equality, hashing
 * and toString cover all five fields, so two pages with the same values are interchangeable as map
 * keys or as flow emissions.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import ist.giloo.android.data.model.bean.v2.User;

public final class PlaylistDetailPage extends SplashDestination {
    public final boolean isFirstTimeInstall;
    public final int playlistId;
    public final String pushType;
    public final String serial;
    public final User user;

    public PlaylistDetailPage(int playlistId, boolean isFirstTimeInstall, User user, String pushType, String serial) {
        this.playlistId = playlistId;
        this.isFirstTimeInstall = isFirstTimeInstall;
        this.user = user;
        this.pushType = pushType;
        this.serial = serial;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistDetailPage)) {
            return false;
        }
        PlaylistDetailPage playlistDetailPage = (PlaylistDetailPage) obj;
        // The two primitives are compared first, then user, pushType and serial through the
        // null-tolerant Intrinsics.areEqual, so two null references count as equal.
        if (this.playlistId != playlistDetailPage.playlistId || this.isFirstTimeInstall != playlistDetailPage.isFirstTimeInstall || !Intrinsics.areEqual(this.user, playlistDetailPage.user) || !Intrinsics.areEqual(this.pushType, playlistDetailPage.pushType) || !Intrinsics.areEqual(this.serial, playlistDetailPage.serial)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int i;
        // Standard fold with multiplier 31, using 1231/1237 as Boolean.hashCode does and 0 for
        // null references; e.g. playlistId 5, true, all references null: 5*31+1231=1386, then
        // *31=42966, *31=1331946, *31=41290326.
        int i2 = ((this.playlistId * 31) + (this.isFirstTimeInstall ? 1231 : 1237)) * 31;
        User user = this.user;
        int hashCode = (i2 + (user == null ? 0 : user.hashCode())) * 31;
        String str = this.pushType;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.serial;
        if (str2 != null) {
            i = str2.hashCode();
        } else {
            i = 0;
        }
        return hashCode2 + i;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("PlaylistDetailPage(playlistId=");
        sb.append(this.playlistId);
        sb.append(", isFirstTimeInstall=");
        sb.append(this.isFirstTimeInstall);
        sb.append(", user=");
        sb.append(this.user);
        sb.append(", pushType=");
        sb.append(this.pushType);
        sb.append(", serial=");
        // The serial and the closing parenthesis are finished by BundleUtil.appendClose, which
        // receives the builder, the serial and ")".
        return BundleUtil.appendClose(sb, this.serial, ")");
    }
}
