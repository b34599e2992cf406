/*
 * Handles the two network replies behind the item detail screen and draws their results onto the
 * attached activity. In any mode other than 0 the callback takes the item detail: it starts a
 * second request for the items listed under the same username, then fills the media, texts, owner
 * controls and contract rows and logs an analytics event. That second request is answered by a new
 * instance in mode 0, which puts the returned list into the activity's adapter. Both modes do
 * nothing once the presenter's view is detached.
 */
package unnamed;

import ist.giloo.android.R;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import kotlin.collections.EmptyList;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import ist.giloo.android.data.model.bean.v2.User;
import ist.giloo.android.data.model.request.NFTListByUsernameRequest;
import ist.giloo.android.data.model.response.HttpError;
import ist.giloo.android.data.model.response.HttpResult;
import ist.giloo.android.data.model.response.NFTListResponse;
import ist.giloo.android.data.model.response.NFTsDetailResponse;
import ist.giloo.android.ui.nfts.NTFsDetailActivity;
import ist.giloo.android.util.ScaleVideoView;

import java.util.List;

public final class NftDetailCallback extends ApiCallback {
    /**
     * 0 selects the list reply; every other value selects the detail reply, in both onSuccess and
     * onFailure.
     */
    public final int mode;
    /**
     * Presenter whose view, data source and disposables each reply uses; it is also handed to the
     * base callback.
     */
    public final NftDetailPresenter host;

    public NftDetailCallback(NftDetailPresenter nftDetailPresenter, int mode) {
        super(nftDetailPresenter);
        this.mode = mode;
        this.host = nftDetailPresenter;
    }

    @Override
    public final void onFailure(HttpError httpError) {
        // Both branches act alike: while the view is attached, the base handler runs first and
        // then the loading indicator is hidden; once detached, the error is dropped so no view
        // that is gone gets touched.
        switch (this.mode) {
            case 0:
                BasePresenter nftDetailPresenter = this.host;
                if (nftDetailPresenter.isViewAttached()) {
                    super.onFailure(httpError);
                    ((NTFsDetailActivity) ((NftDetailView) nftDetailPresenter.view)).hideLoading();
                    return;
                }
                return;
            default:
                BasePresenter nftDetailPresenter2 = this.host;
                if (nftDetailPresenter2.isViewAttached()) {
                    super.onFailure(httpError);
                    ((NTFsDetailActivity) ((NftDetailView) nftDetailPresenter2.view)).hideLoading();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onSuccess(HttpResult httpResult) {
        // Any throwable, including the checked exceptions the media player setup can raise, is
        // rethrown unchanged through sneakyThrow instead of being wrapped.
        try {
            NftDetailPresenter nftDetailPresenter = this.host;
            switch (this.mode) {
                case 0:
                    // List reply from the follow-up request started in the detail branch; a null
                    // result or null body leaves the adapter as it was.
                    if (nftDetailPresenter.isViewAttached()) {
                        ((NTFsDetailActivity) ((NftDetailView) nftDetailPresenter.view)).hideLoading();
                        NTFsDetailActivity nTFsDetailActivity4 = (NTFsDetailActivity) ((NftDetailView) nftDetailPresenter.view);
                        NFTListResponse nFTListResponse = httpResult != null ? (NFTListResponse) httpResult.getData() : null;
                        if (nFTListResponse != null) {
                            NftAdapter nftAdapter = nTFsDetailActivity4.lazyAdapter.getValue();
                            List<NFTsDetailResponse> data = nFTListResponse.getData();
                            // A null list becomes an empty list, so the adapter is cleared rather
                            // than left with old items.
                            List items = data != null ? ListUtils.toList((Iterable) data) : EmptyList.INSTANCE;
                            nftAdapter.items = items;
                            // The items are assigned before refresh, so the refresh works on the
                            // new list.
                            nftAdapter.refresh();
                        }
                    }
                    return;
                default:
                    if (nftDetailPresenter.isViewAttached()) {
                        // Stays 0, the View.VISIBLE value, and is used at the end as the contract
                        // divider's shown state.
                        int visible = 0;
                        if (httpResult != null) {
                            NFTsDetailResponse nFTsDetailResponse = (NFTsDetailResponse) httpResult.getData();
                            if (nFTsDetailResponse != null) {
                                String username = nFTsDetailResponse.getUsername();
                                // The follow-up list request is made only when the detail carries
                                // a username; without one the page still fills but the adapter is
                                // not touched.
                                if (username != null) {
                                    ((NTFsDetailActivity) ((NftDetailView) nftDetailPresenter.view)).showLoading();
                                    AppDataSource dataSource = nftDetailPresenter.dataSource;
                                    NFTListByUsernameRequest request = new NFTListByUsernameRequest(null, username);
                                    // Limit 999 on page 1 asks for the user's whole list in one
                                    // page, so no paging happens here.
                                    request.setLimit(999);
                                    request.setPage(1);
                                    // Replies are delivered on the main thread because the mode 0
                                    // branch writes to the adapter and its views.
                                    Observable stream = dataSource.apiService.getNftListByUsername(request)
                                            .observeOn(SchedulerProvider.mainThread());
                                    // A fresh callback in mode 0 takes the list reply, so this
                                    // instance's mode never changes.
                                    NftDetailCallback listCallback = new NftDetailCallback(nftDetailPresenter, 0);
                                    stream.subscribe(listCallback);
                                    // The subscriber is tracked in the presenter's disposables
                                    // together with its other subscriptions.
                                    nftDetailPresenter.disposables.add(listCallback);
                                }
                            }
                        }
                        ((NTFsDetailActivity) ((NftDetailView) nftDetailPresenter.view)).hideLoading();
                        NTFsDetailActivity nTFsDetailActivity3 = (NTFsDetailActivity) ((NftDetailView) nftDetailPresenter.view);
                        NFTsDetailResponse detail;
                        if (httpResult != null) {
                            detail = (NFTsDetailResponse) httpResult.getData();
                        } else {
                            detail = null;
                        }
                        // A reply with no body leaves every view unchanged.
                        if (detail != null) {
                            nTFsDetailActivity3.detailResponse = detail;
                            Number infoId = detail.getInfoId();
                            // The analytics event is logged only when the detail has an info id,
                            // passed under the info_id key.
                            if (infoId != null) {
                                int infoIdValue = infoId.intValue();
                                AnalyticsTracker tracker = AnalyticsTracker.getInstance(nTFsDetailActivity3.getApplicationContext());
                                Bundle bundle = new Bundle();
                                bundle.putInt("info_id", infoIdValue);
                                tracker.firebaseAnalytics.logEvent("enter_nft_item_page", bundle);
                            }
                            // An animation URL selects muted, looping video playback; without one
                            // the static image is loaded into the image view instead.
                            if (detail.getAnimationUrl() != null) {
                                String animationUrl2 = detail.getAnimationUrl();
                                NftDetailBinding nftDetailBinding = nTFsDetailActivity3.binding;
                                // Every binding read repeats this check: the activity's binding
                                // must be set before a reply arrives, or an uninitialized property
                                // exception is thrown.
                                if (nftDetailBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ScaleVideoView videoView = nftDetailBinding.videoView;
                                Uri uri = Uri.parse(animationUrl2);
                                MediaPlayer player = videoView.mediaPlayer;
                                // An existing player is reset so it can take a new data source;
                                // otherwise a new player is created and kept on the view.
                                if (player == null) {
                                    videoView.mediaPlayer = new MediaPlayer();
                                } else if (player != null) {
                                    player.reset();
                                }
                                MediaPlayer player1 = videoView.mediaPlayer;
                                if (player1 != null) {
                                    // The view is registered to hear video size changes from the
                                    // player.
                                    player1.setOnVideoSizeChangedListener(videoView);
                                }
                                MediaPlayer player2 = videoView.mediaPlayer;
                                if (player2 != null) {
                                    // The player draws onto the view's current surface.
                                    player2.setSurface(videoView.surface);
                                }
                                MediaPlayer player3 = videoView.mediaPlayer;
                                if (player3 != null) {
                                    // MediaPlayer.setDataSource declares IOException, which
                                    // reaches the catch at the end of onSuccess.
                                    player3.setDataSource(nTFsDetailActivity3, uri);
                                }
                                NftDetailBinding nftDetailBinding2 = nTFsDetailActivity3.binding;
                                if (nftDetailBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                MediaPlayer player4 = nftDetailBinding2.videoView.mediaPlayer;
                                if (player4 != null) {
                                    // Volume 0 on both channels mutes the clip.
                                    player4.setVolume(0.0F, 0.0F);
                                }
                                NftDetailBinding nftDetailBinding3 = nTFsDetailActivity3.binding;
                                if (nftDetailBinding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                nftDetailBinding3.videoView.setLooping(true);
                                NftDetailBinding nftDetailBinding4 = nTFsDetailActivity3.binding;
                                if (nftDetailBinding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ScaleVideoView preparedView = nftDetailBinding4.videoView;
                                NftVideoPreparedListener preparedListener = new NftVideoPreparedListener(nTFsDetailActivity3);
                                MediaPlayer player5 = preparedView.mediaPlayer;
                                if (player5 != null) {
                                    // The listener is attached before prepareAsync so the prepared
                                    // callback cannot be missed.
                                    player5.setOnPreparedListener(preparedListener);
                                }
                                MediaPlayer player6 = preparedView.mediaPlayer;
                                if (player6 != null) {
                                    // prepareAsync() returns at once; the prepared listener set
                                    // just before is what starts playback.
                                    player6.prepareAsync();
                                }
                            } else {
                                RequestBuilder imageRequest = Glide.with(nTFsDetailActivity3).load(detail.getImage());
                                // Asks Glide for a half-size thumbnail to show while the full
                                // image loads.
                                imageRequest.thumbnail(0.5F);
                                NftDetailBinding nftDetailBinding = nTFsDetailActivity3.binding;
                                if (nftDetailBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                imageRequest.into(nftDetailBinding.imageView);
                            }
                            NftDetailBinding nftDetailBinding = nTFsDetailActivity3.binding;
                            if (nftDetailBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            nftDetailBinding.nameText.setText(detail.getName());
                            NftDetailBinding nftDetailBinding1 = nTFsDetailActivity3.binding;
                            if (nftDetailBinding1 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            nftDetailBinding1.descriptionText.setText(detail.getDescription());
                            NftDetailBinding nftDetailBinding5 = nTFsDetailActivity3.binding;
                            if (nftDetailBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View ownerAction = nftDetailBinding5.ownerActionText;
                            int ownerActionVisibility;
                            // The owner action is 0 (VISIBLE) only when a user is logged in, the
                            // current user's username equals the detail's username under
                            // Intrinsics.areEqual, and the item has a token id; in every other
                            // case it is 8 (GONE).
                            if (nTFsDetailActivity3.presenter.dataSource.isLoggedIn()) {
                                User user = nTFsDetailActivity3.presenter.dataSource.getCurrentUser();
                                if (Intrinsics.areEqual(user != null ? user.getUsername() : null, detail.getUsername())
                                        && detail.getTokenId() != null) {
                                    ownerActionVisibility = 0;
                                } else {
                                    ownerActionVisibility = 8;
                                }
                            } else {
                                ownerActionVisibility = 8;
                            }
                            ownerAction.setVisibility(ownerActionVisibility);
                            NftDetailBinding nftDetailBinding6 = nTFsDetailActivity3.binding;
                            if (nftDetailBinding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            TextView tokenIdText = nftDetailBinding6.tokenIdText;
                            int tokenIdVisibility;
                            // Same rule as the owner action, so the token id text and the owner
                            // action are shown or hidden together.
                            if (nTFsDetailActivity3.presenter.dataSource.isLoggedIn()) {
                                User user = nTFsDetailActivity3.presenter.dataSource.getCurrentUser();
                                if (Intrinsics.areEqual(user != null ? user.getUsername() : null, detail.getUsername())
                                        && detail.getTokenId() != null) {
                                    tokenIdVisibility = 0;
                                } else {
                                    tokenIdVisibility = 8;
                                }
                            } else {
                                tokenIdVisibility = 8;
                            }
                            tokenIdText.setVisibility(tokenIdVisibility);
                            // Example: token id 42 gives the text "# 42"; the text is set even
                            // while the view is hidden.
                            tokenIdText.setText("# " + detail.getTokenId());
                            NftDetailBinding nftDetailBinding7 = nTFsDetailActivity3.binding;
                            if (nftDetailBinding7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            TextView artistText = nftDetailBinding7.artistText;
                            // The link colour marks that an artist URL exists; without one the
                            // secondary text colour is used.
                            artistText.setTextColor(detail.getArtistUrl() != null ? artistText.getContext().getColor(R.color.link_text)
                                    : artistText.getContext().getColor(R.color.secondary_text));
                            artistText.setText(detail.getArtistName());
                            NftDetailBinding nftDetailBinding8 = nTFsDetailActivity3.binding;
                            if (nftDetailBinding8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View ownerDivider = nftDetailBinding8.ownerDivider;
                            int dividerVisibility;
                            // The owner divider shows when the owner action or the secondary
                            // action is visible, and is gone only when neither is; the secondary
                            // action's visibility is read as it stands, not set here.
                            if (nftDetailBinding8.ownerActionText.getVisibility() != 0) {
                                NftDetailBinding nftDetailBinding9 = nTFsDetailActivity3.binding;
                                if (nftDetailBinding9 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                if (nftDetailBinding9.secondaryActionText.getVisibility() != 0) {
                                    dividerVisibility = 8;
                                } else {
                                    dividerVisibility = 0;
                                }
                            } else {
                                dividerVisibility = 0;
                            }
                            ownerDivider.setVisibility(dividerVisibility);
                            NftDetailBinding nftDetailBinding10 = nTFsDetailActivity3.binding;
                            if (nftDetailBinding10 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            TextView projectInfoText = nftDetailBinding10.projectInfoText;
                            String projectName = detail.getProjectName();
                            String year = detail.getYear();
                            String event = detail.getEvent();
                            String category = detail.getCategory();
                            String role = detail.getRole();
                            // Labels and values are passed in display order, and the role is
                            // appended last below.
                            StringBuilder builder = StringFormatter.builderOf("Project Name: ", projectName, " | Year: ", year,
                                    " | Event: ");
                            StringFormatter.appendFourStrings(builder, event, " | Category: ", category, " | Role: ");
                            projectInfoText.setText(builder.append(role).toString());
                            NftDetailBinding nftDetailBinding11 = nTFsDetailActivity3.binding;
                            if (nftDetailBinding11 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The contract label and address show only when a contract address URL
                            // exists, while the address text itself comes from the separate
                            // contract address field.
                            nftDetailBinding11.contractLabel.setVisibility(detail.getContractAddressUrl() != null ? 0 : 8);
                            NftDetailBinding nftDetailBinding12 = nTFsDetailActivity3.binding;
                            if (nftDetailBinding12 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            TextView detailNftIssuerAddress = nftDetailBinding12.contractAddressText;
                            detailNftIssuerAddress.setVisibility(detail.getContractAddressUrl() != null ? 0 : 8);
                            String contractAddress = detail.getContractAddress();
                            // Shortened form: first 6 and last 4 characters of the contract address
                            CharSequence addressStart = contractAddress != null ? contractAddress.subSequence(0, Math.min(6, contractAddress.length())) : null;
                            String contractAddress2 = detail.getContractAddress();
                            CharSequence addressEnd = contractAddress2 != null
                                    ? contractAddress2.subSequence(Math.max(0, detail.getContractAddress().length() - 4),
                                    detail.getContractAddress().length()) : null;
                            // Example: 0x12345678abcd gives 0x1234...abcd; both ends are clamped,
                            // so a short address such as abc gives abc...abc.
                            detailNftIssuerAddress.setText(addressStart + "..." + addressEnd);
                            NftDetailBinding nftDetailBinding13 = nTFsDetailActivity3.binding;
                            if (nftDetailBinding13 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The contract divider follows the contract label: 0 (VISIBLE) when
                            // the label is visible, otherwise 8 (GONE).
                            nftDetailBinding13.contractDivider.setVisibility(
                                    nftDetailBinding13.contractLabel.getVisibility() != 0 ? 8 : visible);
                        }
                    }
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the media player without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
