package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

/**
 * The page of the followed playlists tab; ApiResultCallback kind 8 adds each page that FollowingPlaylistsPresenter answers
 * to playlists, shows them in adapter and the empty view when there are none.
 */
public final class FollowingPlaylistsFragment extends MvpFragment<FollowingPlaylistsPresenter> implements ActivityRef {
    public final ArrayList playlists = new ArrayList();
    public int total;
    public boolean isLoading;
    public PlaylistListBinding binding;
    public final PlaylistAdapter adapter = new PlaylistAdapter();

    @Override
    public BasePresenter createPresenter() {
        return new FollowingPlaylistsPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return ist.giloo.android.R.layout.fragment_playlist_list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PlaylistListBinding.inflate(inflater, container, false);
        return binding.root;
    }

    @Override
    public void onViewCreated(View view) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        binding.recyclerView.setAdapter(adapter);
    }
}
