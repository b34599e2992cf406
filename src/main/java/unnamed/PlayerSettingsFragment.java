package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ist.giloo.android.R;
import ist.giloo.android.ui.videoplayer.player.v2.CustomPlayerUI;

import kotlin.LazyKt;

/**
 * The player's settings list (its settings button): the video qualities and the playback speeds,
 * the current settings' ones checked. A picked row goes through ClickDispatcher2 (16 a quality,
 * 21 a speed) to the player UI, which applies it and keeps it as its setting.
 */
public final class PlayerSettingsFragment extends MvpFragment {
    public final PlayerUiHolder holder;
    private LinearLayout qualityRows;
    private LinearLayout speedRows;

    public PlayerSettingsFragment(SettingHelper settings, CustomPlayerUI playerUi) {
        QualityListState qualities = new QualityListState();
        RateListState rates = new RateListState();
        holder = new PlayerUiHolder(playerUi, LazyKt.lazyOf(qualities), LazyKt.lazyOf(rates));
        Context context = playerUi.getContext();
        SettingHelper.Option quality = settings.getQualityOption();
        // The keys and labels that CustomPlayerUI.applyPlaybackSettings reads.
        String[][] qualityRows = {{"Auto", context.getString(R.string.player_quality_auto)}, {"Low", "Low"}, {"Medium", "Medium"}, {"High", "High"}};
        for (String[] row : qualityRows) {
            QualityOption option = new QualityOption(row[0], row[1]);
            option.selected = quality != null && row[0].equals(quality.getKey());
            qualities.items.add(option);
        }
        SettingHelper.Option speed = settings.getSpeedOption();
        String normal = context.getString(R.string.playback_normal);
        PlaybackRate[] speedRows = {new PlaybackRate(0.5f, "0.5x", "0.5x"), new PlaybackRate(1.0f, normal, "Normal"),
                new PlaybackRate(1.25f, "1.25x", "1.25x"), new PlaybackRate(1.5f, "1.5x", "1.5x"), new PlaybackRate(2.0f, "2x", "2x")};
        for (PlaybackRate rate : speedRows) {
            rate.selected = speed != null && rate.analyticsName.equals(speed.getKey());
            rates.items.add(rate);
        }
        qualities.onRefresh = this::showRows;
        rates.onRefresh = this::showRows;
    }

    /** The system's, when it builds the screen again (turned, or restored after it ended the app): the player UI that the list was for is gone, so it closes (onCreate). */
    public PlayerSettingsFragment() {
        holder = null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (holder == null) {
            getParentFragmentManager().beginTransaction().remove(this).commit();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_player_settings;
    }

    @Override
    public final BasePresenter createPresenter() {
        return null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_player_settings, container, false);
        qualityRows = view.findViewById(R.id.player_settings_qualities);
        speedRows = view.findViewById(R.id.player_settings_speeds);
        // Closed as the subtitle list is, by its close button.
        view.findViewById(R.id.player_settings_close).setOnClickListener(v -> getParentFragmentManager().beginTransaction().remove(this).commit());
        showRows();
        return view;
    }

    /** Lays out a row per quality and per speed, each with its check; a tap picks it. */
    private void showRows() {
        if (qualityRows == null) {
            return;
        }
        qualityRows.removeAllViews();
        for (QualityOption option : (Iterable<QualityOption>) holder.qualityState.getValue().items) {
            addRow(qualityRows, option.label, option.selected, new ClickDispatcher2(holder, 16, option));
        }
        speedRows.removeAllViews();
        for (PlaybackRate rate : holder.rateState.getValue().items) {
            addRow(speedRows, rate.label, rate.selected, new ClickDispatcher2(holder, 21, rate));
        }
    }

    private void addRow(LinearLayout rows, String label, boolean selected, View.OnClickListener onClick) {
        View row = LayoutInflater.from(rows.getContext()).inflate(R.layout.item_subtitle, rows, false);
        ((TextView) row.findViewById(R.id.label)).setText(label);
        // INVISIBLE keeps the check's place, so the labels stay aligned.
        row.findViewById(R.id.selected_view).setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        row.setOnClickListener(onClick);
        rows.addView(row);
    }
}
