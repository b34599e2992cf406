package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import java.io.File;

import kotlin.io.FilesKt;

/**
 * A confirm dialog's positive button. Kind 0: the downloaded videos, kept in the app's "Giloo"
 * folder (OfflineDownloadManager's download folder), are all deleted.
 */
public final class ConfirmListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public ConfirmListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 0) {
            File[] files = ((Context) target).getDir("Giloo", Context.MODE_PRIVATE).listFiles();
            if (files != null) {
                for (File file : files) {
                    FilesKt.deleteRecursively(file);
                }
            }
        }
        dialog.dismiss();
    }
}
