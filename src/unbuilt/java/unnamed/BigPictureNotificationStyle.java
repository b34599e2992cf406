/*
 * Copies this style's stored picture, large icon and text onto a platform
 * Notification.BigPictureStyle attached to the builder carried by the PlatformEvent. On SDK 31 and
 * later any icon is passed as a platform Icon. Below 31, the big picture is set only for
 * bitmap-type icons, which are unwrapped to a Bitmap. getClassName returns the compat style class
 * name as a plain string.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.graphics.drawable.IconCompat;

public final class BigPictureNotificationStyle extends NotificationStyle {
    public IconCompat bigLargeIcon;
    public boolean showBigLargeIcon;
    public IconCompat bigPicture;

    @Override // unnamed.NotificationStyle
    public final String getClassName() {
        return "androidx.core.app.NotificationCompat$BigPictureStyle";
    }

    @Override // unnamed.NotificationStyle
    public final void apply(PlatformEvent platformEvent) {
        Notification.Builder builder = (Notification.Builder) platformEvent.builder;
        Context context = (Context) platformEvent.context;
        Notification.BigPictureStyle bigPictureStyle = new Notification.BigPictureStyle(builder).setBigContentTitle(this.title);
        IconCompat picture = this.bigPicture;
        if (picture != null) {
            // From SDK 31 any IconCompat type is converted with toIcon. Below that, only an icon
            // whose getType() is 1 is set, and any other type leaves the style without a big
            // picture.
            if (Build.VERSION.SDK_INT >= 31) {
                BigPictureStyleApi31.setBigPicture(bigPictureStyle, picture.toIcon(context));
            } else if (picture.getType() == 1) {
                IconCompat icon = this.bigPicture;
                // icon types: -1 unknown, 1 bitmap, 5 adaptive bitmap
                int type = icon.mType;
                Bitmap bitmap;
                if (type == -1) {
                    Object obj = icon.mObj1;
                    bitmap = obj instanceof Bitmap ? (Bitmap) obj : null;
                } else if (type == 1) {
                    bitmap = (Bitmap) icon.mObj1;
                } else {
                    if (type != 5) {
                        ErrorHelper.failWith("called getBitmap() on ", icon);
                        return;
                    }
                    // Type 5 stores a bitmap that is converted into a legacy icon bitmap before
                    // use; any type other than -1, 1 or 5 stops apply through failWith.
                    bitmap = IconCompat.createLegacyIconFromAdaptiveIcon((Bitmap) icon.mObj1, true);
                }
                bigPictureStyle = bigPictureStyle.bigPicture(bitmap);
            }
        }
        // When showBigLargeIcon is set but no icon is stored, a null bitmap is passed so the large
        // icon is explicitly cleared in the expanded view.
        if (this.showBigLargeIcon) {
            IconCompat largeIcon = this.bigLargeIcon;
            if (largeIcon == null) {
                bigPictureStyle.bigLargeIcon((Bitmap) null);
            } else {
                BigPictureStyleApi23.setBigLargeIcon(bigPictureStyle, largeIcon.toIcon(context));
            }
        }
        // summaryTextSet records whether a summary was given, so an unset summary is never written
        // to the style.
        if (this.summaryTextSet) {
            bigPictureStyle.setSummaryText(this.summaryText);
        }
        // On SDK 31 and later the picture is not shown while collapsed, and the content
        // description is cleared.
        if (Build.VERSION.SDK_INT >= 31) {
            BigPictureStyleApi31.showBigPictureWhenCollapsed(bigPictureStyle, false);
            BigPictureStyleApi31.setContentDescription(bigPictureStyle, null);
        }
    }
}
