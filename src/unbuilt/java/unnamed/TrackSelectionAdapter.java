/*
 * List adapter for a player's track-selection menu, in which row 0 is an extra option and each
 * later row shows one entry of tracks. kind picks the meaning of row 0: kind 0 gives the automatic
 * option and any other kind gives the none option. Kind 1 also ties each track row's check mark to
 * its selected flag alone. updateTracks swaps in a new list and refreshes an icon on the control
 * view, while binding reads the current selection parameters from the player held by the control
 * view.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.R$layout;
import androidx.media3.ui.R$string;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class TrackSelectionAdapter extends BaseAdapter {
    public final PlayerControlView controlView;
    public final PlayerControlView parentView;
    /**
     * Entries are ProtoFieldEntry objects, and each entry's groupInfo.selected array is indexed by
     * its trackIndex.
     */
    public List tracks;

    public final int kind;

    public TrackSelectionAdapter(PlayerControlView playViewController, int kind) {
        this.kind = kind;
        // Both view fields are set to the same control view.
        this.controlView = playViewController;
        this.parentView = playViewController;
        List tracks = new ArrayList();
        this.tracks = tracks;
    }

    private final void logMessage(String format) {
    }

    @Override
    public final int getItemCount() {
        boolean empty;
        if (!tracks.isEmpty()) {
            empty = false;
        } else {
            empty = true;
        }

        // There is one row per track plus one for row 0, and no rows at all when there are no
        // tracks; for example, three tracks give four rows.
        int count;
        if (empty) {
            count = 0;
        } else {
            count = tracks.size() + 1;
        }

        return count;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        switch (kind) {
            case 1:
                bindViewHolder((SubSettingViewHolder) baseViewHolder, i);
                break;
            default:
                bindViewHolder((SubSettingViewHolder) baseViewHolder, i);
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the parent's layout params but is not attached to the parent.
        LayoutInflater from = LayoutInflater.from(this.parentView.getContext());
        int layoutId = R$layout.exo_styled_sub_settings_list_item;
        View v = from.inflate(layoutId, parent, false);
        return new SubSettingViewHolder(v);
    }

    /**
     * Returns true as soon as the group of any listed entry is a key in the overrides map; an
     * empty list gives false.
     */
    public boolean hasOverride(SelectionParameters playquality) {
        boolean found = false;
        int index = 0;

        while (true) {
            int count = tracks.size();
            if (index >= count) {
                return false;
            }

            MediaTrackGroup trackGroup = ((ProtoFieldEntry) this.tracks.get(index)).groupInfo.trackGroup;
            Map overrides = playquality.overrides;
            if (overrides.containsKey(trackGroup)) {
                break;
            }

            ++index;
        }

        found = true;
        return found;
    }

    /**
     * Expects an ArrayBackedImmutableList. When the image view exists, its icon and description
     * take the first of their two candidates if any entry in the new list is selected and the
     * second otherwise; the list is stored either way.
     */
    public void updateTracks(List ctx) {
        PlayerControlView localPlayerControlView = this.controlView;
        ImageView imageView = localPlayerControlView.D;
        boolean isSelected = false;
        int index = 0;
        while (index < ((ArrayBackedImmutableList) ctx).size) {
            ProtoFieldEntry entry = (ProtoFieldEntry) ((ArrayBackedImmutableList) ctx).get(index);
            boolean[] field = entry.groupInfo.selected;
            int reflectionTarget1 = entry.trackIndex;
            if (field[reflectionTarget1]) {
                isSelected = true;
                break;
            }
            index++;
        }
        if (imageView != null) {
            Drawable Drawable =
                    isSelected ? localPlayerControlView.P0 : localPlayerControlView.Q0;
            imageView.setImageDrawable(Drawable);
            String drawableStr =
                    isSelected ? localPlayerControlView.R0 : localPlayerControlView.S0;
            imageView.setContentDescription(drawableStr);
        }
        this.tracks = ctx;
    }

    public void bindViewHolder(SubSettingViewHolder vh, int position) {
        switch (kind) {
            case 1:
                bindTrackItem(vh, position);
                // Row 0 has no entry, so only later rows are rechecked. This replaces the mark set
                // by bindTrackItem and shows it whenever the track is selected, with or without an
                // override.
                if (position > 0) {
                    ProtoFieldEntry entry = (ProtoFieldEntry) tracks.get(position - 1);
                    View view = vh.checkView;
                    boolean[] field = entry.groupInfo.selected;
                    int reflectionTarget1 = entry.trackIndex;
                    // 0 and 4 are View.VISIBLE and View.INVISIBLE, so a hidden mark still keeps
                    // its space.
                    int property1 = field[reflectionTarget1] ? 0 : 4;
                    view.setVisibility(property1);
                }
                break;
            default:
                bindTrackItem(vh, position);
        }

    }

    public final void bindTrackItem(SubSettingViewHolder vh, int position) {
        PlayerHandle ctx = parentView.X0;
        // When parentView.X0 is null nothing in the holder is set, so a reused holder keeps its
        // old content.
        if (ctx != null) {
            boolean isSelected = false;
            if (position == 0) {
                switch (kind) {
                    case 0:
                        vh.textView.setText(R$string.exo_track_selection_auto);
                        PlayerHandle player = this.controlView.X0;
                        PlayerController controller = (PlayerController) player;
                        SelectionParameters parameters = controller.selectionParameters();
                        boolean hasOverride = hasOverride(parameters);
                        // The automatic option is checked only when no listed group has an
                        // override.
                        vh.checkView.setVisibility(!hasOverride ? 0 : 4);
                        vh.itemView.setOnClickListener(new ClickListener2(3, this));
                        break;
                    default:
                        vh.textView.setText(R$string.exo_track_selection_none);
                        boolean allTracksDisabled = true;
                        int index = 0;
                        while (index < this.tracks.size()) {
                            ProtoFieldEntry entry = (ProtoFieldEntry) this.tracks.get(index);
                            boolean[] field = entry.groupInfo.selected;
                            int reflectionTarget2 = entry.trackIndex;
                            if (field[reflectionTarget2]) {
                                allTracksDisabled = false;
                                break;
                            }
                            index++;
                        }

                        View view = vh.checkView;
                        // The none option is checked only when no listed track is selected.
                        int property1 = allTracksDisabled ? 0 : 4;
                        view.setVisibility(property1);
                        vh.itemView.setOnClickListener(new ClickListener2(5, this));
                }
            } else {
                // Row n shows entry n-1; for example, with entries A and B, row 2 binds B.
                ProtoFieldEntry entry = (ProtoFieldEntry) tracks.get(position - 1);
                MediaTrackGroup trackGroup = entry.groupInfo.trackGroup;

                SelectionParameters reflectionTarget1 = ((PlayerController) ctx).selectionParameters();
                Object override = reflectionTarget1.overrides.get(trackGroup);
                // The mark shows only when the entry's group has an override and the track is
                // selected.
                if (override != null) {
                    boolean[] field = entry.groupInfo.selected;
                    int property = entry.trackIndex;
                    if (field[property]) {
                        isSelected = true;
                    }
                }

                vh.textView.setText(entry.label);
                View v = vh.checkView;
                int property1 = isSelected ? 0 : 4;
                v.setVisibility(property1);
                vh.itemView.setOnClickListener(new TrackClickListener(this, (PlayerHandle) ctx, trackGroup, entry, 1));
            }
        }
    }

}
