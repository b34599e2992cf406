// Stand-in for the resource class of the barcode scanner library (zxing-android-embedded, replaced by
// a stand-in here): the ids and strings that the app names, defined in src/main/res/values/sdks.xml.
package com.google.zxing.client.android;

public final class R {
    private R() {}

    public static final class id {
        public static final int zxing_preview_failed = ist.giloo.android.R.id.zxing_preview_failed;
    }

    public static final class string {
        public static final int zxing_msg_camera_framework_bug = ist.giloo.android.R.string.zxing_msg_camera_framework_bug;
    }
}
