/*
 * Value-style SplashDestination that carries a playlist id, a first-install flag, a user, a push
 * type and a serial. equals, hashCode and toString are each built from those five fields, so
 * instances that are equal also hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import ist.giloo.android.data.model.bean.v2.User;

public final class TopicDetailPage extends SplashDestination {
    public final boolean isFirstTimeInstall;
    public final int playlistId;
    public final String pushType;
    public final String serial;
    public final User user;

    public TopicDetailPage(int playlistId, boolean isFirstTimeInstall, User user, String pushType, String serial) {
        this.playlistId = playlistId;
        this.isFirstTimeInstall = isFirstTimeInstall;
        this.user = user;
        this.pushType = pushType;
        this.serial = serial;
    }

    @Override
    public final boolean equals(Object obj) {
        // Fields are compared in declaration order, using null-tolerant checks for the object
        // fields; the first difference returns false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopicDetailPage)) {
            return false;
        }
        TopicDetailPage topicDetailPage = (TopicDetailPage) obj;
        if (this.playlistId != topicDetailPage.playlistId) {
            return false;
        }
        if (this.isFirstTimeInstall != topicDetailPage.isFirstTimeInstall) {
            return false;
        }
        if (!Intrinsics.areEqual(this.user, topicDetailPage.user)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pushType, topicDetailPage.pushType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serial, topicDetailPage.serial)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 fold, with null fields counting as 0. For example,
        // playlistId 5 with isFirstTimeInstall false (hash 1237) gives 5*31+1237 = 1392, and with
        // three null fields the result is 1392*31*31*31 = 41469072.
        int hashCode = (Integer.hashCode(this.playlistId) * 31) + Boolean.hashCode(this.isFirstTimeInstall);
        User user = this.user;
        int hashCode2 = ((hashCode * 31) + (user == null ? 0 : user.hashCode())) * 31;
        String str = this.pushType;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.serial;
        return hashCode3 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Builds the text up to "serial=" here, then passes serial and the closing parenthesis to
        // BundleUtil.appendClose to finish it.
        return BundleUtil.appendClose(new StringBuilder("TopicDetailPage(playlistId=").append(this.playlistId).append(", isFirstTimeInstall=")
                .append(this.isFirstTimeInstall).append(", user=").append(this.user).append(", pushType=").append(this.pushType).append(", serial="), this.serial, ")");
    }
}
