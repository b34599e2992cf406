/*
 * Shows a short toast naming the film from the "filmName" extra when a download-finished broadcast
 * arrives.
 */
package ist.giloo.android.ui.main.film_detail.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public class DownloadFinishBroadCastReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // If the extra is missing, the string concatenation writes "null" as the film name.
        String film = intent.getStringExtra("filmName");
        Toast.makeText(context, film + "  已完成下載", Toast.LENGTH_SHORT).show();
    }
}
