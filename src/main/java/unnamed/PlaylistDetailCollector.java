/*
 * Collects playlist meta states from a flow and, once loading has finished, copies the response
 * fields into a data holder and notifies it. The holder is reached through two getValue calls
 * starting from the activity's loadingDialogHolder, so each emission reads it afresh.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import ist.giloo.android.data.model.response.GetPlaylistMetaResponse;
import ist.giloo.android.data.model.response.GetPlaylistsByUsernameResponse;
import ist.giloo.android.ui.playlist.detail.v2.PlaylistDetailActivity;

public final class PlaylistDetailCollector implements FlowCollector {
	public final PlaylistDetailActivity activity;

	public PlaylistDetailCollector(final PlaylistDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final Object emit(final Object value, final Continuation continuation) {
		// Any emitted value that is not a PlaylistMetaState fails here with a ClassCastException.
		final PlaylistMetaState state = (PlaylistMetaState) value;
		final boolean isLoading = state.loading;
		final GetPlaylistMetaResponse response = state.playlistMeta;
		// States still loading are ignored; a finished state with a null response still replaces
		// the data, leaving every field built from it null, and the first and seventh arguments
		// are always null.
		if (!isLoading) {
			final PlaylistDataHolder vm = ((LoadingDialogHolder) this.activity.loadingDialogHolder.getValue()).dataHolder.getValue();
			vm.data = new GetPlaylistsByUsernameResponse.Data(
					null,
					response != null ? response.getDescriptionZhTw() : null,
					response != null ? response.getEpisodeCount() : null,
					response != null ? response.getEpisodeIds() : null,
					response != null ? response.getId() : null,
					response != null ? response.isLiked() : null,
					null,
					response != null ? response.isPublic() : null,
					response != null ? response.getTitleEnUs() : null,
					response != null ? response.getTitleZhTw() : null,
					response != null ? response.getType() : null);
			vm.notifyDataChanged();
		}

		return UnitObject.INSTANCE;
	}
}
