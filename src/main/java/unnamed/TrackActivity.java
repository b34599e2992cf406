package unnamed;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ist.giloo.android.R;

/**
 * The page that the track button of the member's own saved notes opens (UserNotesFragment); it
 * is started without extras and shows its title.
 */
public final class TrackActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(R.string.track_title);
        setContentView(title);
    }
}
