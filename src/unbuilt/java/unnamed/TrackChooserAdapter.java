/*
 * List adapter that shows cast media tracks as radio rows and keeps one selected position. getView
 * binds each row and registers the adapter as its click listener. onClick reads the row's position
 * from the radio button tag, stores it and calls notifyDataSetChanged, so rebinding checks only
 * that row. A null track list is replaced by an empty one.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.R;

import java.util.ArrayList;
import java.util.Locale;

public final class TrackChooserAdapter extends ArrayAdapter<MediaTrack> implements View.OnClickListener {
    public final Context context;
    /**
     * Position whose radio button is checked; it starts at the caller's value and changes only on
     * row clicks.
     */
    public int selectedPosition;

    public TrackChooserAdapter(FragmentActivity fragmentActivity, ArrayList<MediaTrack> arrayList, int selectedPosition) {
        super(fragmentActivity, R.layout.cast_tracks_chooser_dialog_row_layout, arrayList == null ? new ArrayList() : arrayList);
        this.context = fragmentActivity;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        TrackRowHolder holder;
        Context context = this.context;
        // Rows are recycled: a new row stores its holder in the view tag, and a reused row must
        // already carry one, which checkNotNull enforces.
        if (convertView == null) {
            Object systemService = context.getSystemService("layout_inflater");
            GeneralUtils.checkNotNull(systemService);
            convertView = ((LayoutInflater) systemService).inflate(R.layout.cast_tracks_chooser_dialog_row_layout, parent, false);
            holder = new TrackRowHolder(this, (TextView) convertView.findViewById(R.id.text), (RadioButton) convertView.findViewById(R.id.radio));
            convertView.setTag(holder);
        } else {
            holder = (TrackRowHolder) convertView.getTag();
            GeneralUtils.checkNotNull(holder);
        }
        RadioButton radioButton = holder.radioButton;
        // The radio tag records the row's current position and is overwritten on each bind, so a
        // recycled row reports its new position.
        radioButton.setTag(Integer.valueOf(position));
        radioButton.setChecked(this.selectedPosition == position);
        convertView.setOnClickListener(this);
        MediaTrack mediaTrack = (MediaTrack) getItem(position);
        GeneralUtils.checkNotNull(mediaTrack);
        String name = mediaTrack.getName();
        String language = mediaTrack.getLanguage();
        Locale locale = TextUtils.isEmpty(language) ? null : Locale.forLanguageTag(language);
        // Unnamed tracks fall back to the closed-captions label for subtype 2, then the language's
        // display name, then a numbered default using position + 1, so the first row gets 1.
        if (TextUtils.isEmpty(name)) {
            if (mediaTrack.getSubtype() == 2) {
                name = context.getString(R.string.cast_tracks_chooser_dialog_closed_captions);
            } else if (locale != null) {
                String displayLanguage = locale.getDisplayLanguage();
                name = !TextUtils.isEmpty(displayLanguage) ? displayLanguage : context.getString(R.string.cast_tracks_chooser_dialog_default_track_name, Integer.valueOf(position + 1));
            } else {
                name = context.getString(R.string.cast_tracks_chooser_dialog_default_track_name, Integer.valueOf(position + 1));
            }
        }
        holder.label.setText(name);
        return convertView;
    }

    @Override
    public final void onClick(View view) {
        TrackRowHolder holder = (TrackRowHolder) view.getTag();
        GeneralUtils.checkNotNull(holder);
        Object tag = holder.radioButton.getTag();
        GeneralUtils.checkNotNull(tag);
        this.selectedPosition = ((Integer) tag).intValue();
        notifyDataSetChanged();
    }
}
