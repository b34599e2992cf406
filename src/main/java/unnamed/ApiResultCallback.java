/*
 * Routes the outcome of an API request back to the screen that asked for it, choosing the handling
 * by an integer type fixed at construction. The constructor stores the presenter both in the base
 * callback and in target. Both onFailure and onSuccess cast target to the presenter class that
 * matches callbackType, so the type and presenter passed in must agree or the cast throws
 * ClassCastException. Every success branch returns early when the presenter's view is detached,
 * then mostly hides loading, casts result.getData() to that screen's response class and updates
 * the view. Failure branches clean up the view and then defer to the inherited onFailure.
 */
package unnamed;

import android.app.Activity;
import android.text.InputType;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import ist.giloo.android.ui.explore.search_result.v2.SearchResultActivity;

import ist.giloo.android.R;
import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.bumptech.glide.Glide;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

import ist.giloo.android.data.model.response.FollowingPlayListResponse;
import ist.giloo.android.data.model.response.GetEventsResponse;
import ist.giloo.android.data.model.response.GetIsUserFollowResponse;
import ist.giloo.android.data.model.response.GetPlayListByTypeResponse;
import ist.giloo.android.data.model.response.GetQRCodeResponse;
import ist.giloo.android.data.model.response.GetRecUserResponse;
import ist.giloo.android.data.model.response.HttpError;
import ist.giloo.android.data.model.response.HttpResult;
import ist.giloo.android.data.model.response.NoteResultResponse;
import ist.giloo.android.data.model.response.ValidateQRCodeResponse;
import ist.giloo.android.data.model.response.ViolatorResultResponse;
import ist.giloo.android.ui.author.HotAuthorActivity;
import ist.giloo.android.ui.main.member.v2.report.MemberReportActivity;
import ist.giloo.android.ui.note.report.NoteReportActivity;
import ist.giloo.android.ui.setting.qrscanner.v2.ValidateQRCodeActivity;
import ist.giloo.android.util.FollowMemberButton;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.List;

public final class ApiResultCallback extends ApiCallback {

    /**
     * The type codes map to presenters as follows: 0 SearchPresenter, 1 HotAuthorPresenter, 2
     * ProfileContentPresenter, 3 MemberReportPresenter, 4 NoteReportPresenter, 5
     * SupportDetailPresenter, 6 QRCodePresenter, 7 EventListPresenter, 8
     * FollowingPlaylistsPresenter, 9 PlaylistByTypePresenter, 10 ValidateQRCodePresenter.
     */
    public ApiResultCallback(BasePresenter presenter, int type) {
        super(presenter);
        this.callbackType = type;
        this.target = presenter;
    }

    // Selects which presenter, and so which response handling, this callback serves.
    public final int callbackType;
    /**
     * This is the same presenter handed to super, kept here as a BasePresenter and cast to its
     * concrete class inside each branch.
     */
    public final BasePresenter target;

    @Override
    public void onFailure(HttpError error) {
        switch (callbackType) {
            case 0: {
                BasePresenter basePresenter = target;
                SearchPresenter searchPresenter = (SearchPresenter) basePresenter;
                // Returning here also skips super.onFailure, so a failure that arrives after the
                // search view has detached gets no handling at all.
                if (!searchPresenter.isViewAttached()) return;
                ((SearchResultView) searchPresenter.view).hideLoading();
                // String.contains is case-sensitive. A message such as "user not found" shows the
                // empty state instead of the base error handling, while "Not Found" falls through
                // to super.
                if (error.getMessage().contains("not found")) {
                    ((SearchResultActivity) (SearchResultView) searchPresenter.view).showEmptyState();
                } else {
                    super.onFailure(error);
                }
                break;
            }
            case 1: {
                BasePresenter basePresenter = target;
                HotAuthorPresenter presenter = (HotAuthorPresenter) basePresenter;
                if (!presenter.isViewAttached()) return;
                ((HotAuthorActivity) presenter.view).hideLoading();
                super.onFailure(error);
                break;
            }
            case 2: {
                BasePresenter basePresenter = target;
                ProfileContentPresenter presenter = (ProfileContentPresenter) basePresenter;

                if (!presenter.isViewAttached()) return;
                ProfileContentView memberView = (ProfileContentView) presenter.view;
                ((ProfileContentFragment) memberView).hideLoading();
                super.onFailure(error);

                break;
            }
            // Types 5 and 6 hide no loading indicator on error, only the attached check and base
            // handling run.
            case 5: {
                BasePresenter basePresenter = target;
                SupportDetailPresenter presenter = (SupportDetailPresenter) basePresenter;

                if (!presenter.isViewAttached()) return;
                super.onFailure(error);

                break;
            }
            case 6: {
                BasePresenter basePresenter = target;
                QRCodePresenter presenter = (QRCodePresenter) basePresenter;

                if (!presenter.isViewAttached()) return;
                super.onFailure(error);

                break;
            }
            case 7: {
                BasePresenter basePresenter = target;
                EventListPresenter presenter = (EventListPresenter) basePresenter;

                if (!presenter.isViewAttached()) return;
                EventListView eventListView = (EventListView) presenter.view;
                ((EventListFragment) eventListView).hideLoading();
                super.onFailure(error);

                break;
            }
            case 8: {
                BasePresenter basePresenter = target;
                FollowingPlaylistsPresenter presenter = (FollowingPlaylistsPresenter) basePresenter;

                if (!presenter.isViewAttached()) return;
                ((FollowingPlaylistsFragment) presenter.view).isLoading = false;
                ((FollowingPlaylistsFragment) presenter.view).hideLoading();
                super.onFailure(error);

                break;
            }
            case 9: {
                BasePresenter basePresenter = target;
                PlaylistByTypePresenter presenter = (PlaylistByTypePresenter) basePresenter;

                if (!presenter.isViewAttached()) return;
                ((PlaylistByTypeFragment) presenter.view).isLoading = false;
                ((PlaylistByTypeFragment) presenter.view).hideLoading();
                super.onFailure(error);

                break;
            }
            case 10: {
                BasePresenter basePresenter = target;
                ValidateQRCodePresenter presenter = (ValidateQRCodePresenter) basePresenter;

                if (!presenter.isViewAttached()) return;
                // Here the base handling runs before hideLoading, the reverse of the order in
                // types 1, 2, 7, 8 and 9.
                super.onFailure(error);
                ((ValidateQRCodeActivity) presenter.view).hideLoading();

                break;
            }
            case 3: {
                MemberReportPresenter presenter = (MemberReportPresenter) target;
                // For types 3 and 4 the attached check guards only hideLoading, so super.onFailure
                // still runs when the report screen is gone.
                if (presenter.isViewAttached()) ((MemberReportActivity) presenter.view).hideLoading();
                super.onFailure(error);
                break;
            }
            case 4: {
                NoteReportPresenter presenter = (NoteReportPresenter) target;
                if (presenter.isViewAttached()) ((NoteReportActivity) presenter.view).hideLoading();
                super.onFailure(error);
                break;
            }
            // Any unlisted value falls straight to the base handling without an attached check.
            default: {
                super.onFailure(error);
                break;
            }
        }
    }

    @Override
    public final void onSuccess(HttpResult result) {
        // Unlike onFailure, this switch has no separate handling for unknown codes. Any value
        // outside 0 to 9 reaches the default branch, which treats target as a
        // ValidateQRCodePresenter.
        switch (callbackType) {

            case 0: {
                BasePresenter basePresenter = target;
                SearchPresenter searchPresenter = (SearchPresenter) basePresenter;
                if (!searchPresenter.isViewAttached()) return;
                ((SearchResultView) searchPresenter.view).hideLoading();
                ((SearchResultView) searchPresenter.view).showContent();
                break;
            }
            case 1: {
                BasePresenter basePresenter = target;
                HotAuthorPresenter presenter = (HotAuthorPresenter) basePresenter;
                if (!presenter.isViewAttached()) return;
                ((HotAuthorActivity) presenter.view).hideLoading();
                ExtendedListener view = (ExtendedListener) presenter.view;

                // A null result gives a null response, so the list is left untouched even though
                // loading is already hidden.
                GetRecUserResponse response = result != null ? (GetRecUserResponse) result.getData() : null;
                HotAuthorActivity activity = (HotAuthorActivity) view;

                if (response != null) {
                    activity.setLoading(false);
                    int i = activity.getTotal();
                    Integer total = response.getTotal();
                    // The total falls back to the activity's current value when the server omits
                    // it. For example, with a stored total of 40, a null total keeps 40 and a
                    // total of 55 replaces it.
                    i = total != null ? total.intValue() : i;
                    activity.setTotal(i);

                    List list = activity.getItems();
                    List<GetRecUserResponse.Data> data = response.getData();
                    // A null data list becomes an empty list, so addAll then adds nothing. Items
                    // are appended rather than replaced, so each page accumulates onto the
                    // previous ones.
                    List list2 = data != null ? new java.util.ArrayList<>(data) : java.util.Collections.emptyList();
                    list.addAll(list2);

                    HotAuthorAdapter adapter = activity.getAdapter();
                    List list3 = activity.getItems();

                    // The adapter is pointed at the activity's own item list and then fully
                    // redrawn, so both share one list.
                    adapter.items = list3;
                    adapter.notifyDataSetChanged();
                }
                break;

            }

            case 2: {
                BasePresenter basePresenter = target;
                ProfileContentPresenter presenter = (ProfileContentPresenter) basePresenter;

                if (!presenter.isViewAttached()) return;
                ProfileContentView memberView = (ProfileContentView) presenter.view;
                ((ProfileContentFragment) memberView).hideLoading();
                GetIsUserFollowResponse followResponse = result != null ? (GetIsUserFollowResponse) result.getData() : null;
                ProfileContentFragment fragment = (ProfileContentFragment) memberView;

                if (followResponse != null) {
                    FollowMemberButton followButton = fragment.getBinding().followButton;
                    Boolean followed = followResponse.isFollowed();
                    // A missing isFollowed value is treated as not followed.
                    followButton.setFollow(followed != null ? followed.booleanValue() : false);
                }

                break;
            }
            case 3: {
                BasePresenter basePresenter = target;
                MemberReportPresenter presenter = (MemberReportPresenter) basePresenter;

                if (!presenter.isViewAttached()) return;
                MemberReportActivity memberReportActivity = ((MemberReportActivity) presenter.view);
                ((MemberReportActivity) presenter.view).hideLoading();
                ViolatorResultResponse reportMemberResponse = result != null ? (ViolatorResultResponse) result.getData() : null;
                MemberReportActivity activity = memberReportActivity;

                if (reportMemberResponse != null) {
                    // RESULT_OK and finish happen only when the response body is present. With
                    // null data the report screen stays open, with its loader already hidden.
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }

                break;
            }
            case 4: {
                BasePresenter basePresenter = target;
                NoteReportPresenter presenter = (NoteReportPresenter) basePresenter;

                if (!presenter.isViewAttached()) return;
                NoteReportActivity noteReportActivity = ((NoteReportActivity) presenter.view);
                ((NoteReportActivity) presenter.view).hideLoading();
                NoteResultResponse resultResponse = result != null ? (NoteResultResponse) result.getData() : null;

                NoteReportActivity activity = noteReportActivity;

                // This mirrors type 3: the note report screen closes with RESULT_OK only when a
                // body came back.
                if (resultResponse != null) {
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }

                break;
            }
            case 5: {
                BasePresenter basePresenter = target;
                SupportDetailPresenter presenter = (SupportDetailPresenter) basePresenter;

                if (!presenter.isViewAttached()) return;
                SupportDetailFragment view = (SupportDetailFragment) ((SupportDetailView) presenter.view);

                view.hideLoading();

                // This branch reads nothing from result and calls finish on what K() returns after
                // any successful reply.
                view.K().finish();

                break;
            }
            case 6: {
                BasePresenter basePresenter = target;
                QRCodePresenter presenter = (QRCodePresenter) basePresenter;

                if (!presenter.isViewAttached()) return;
                QRCodeView qrCodeView = (QRCodeView) presenter.view;

                // This branch does not hide a loader. A null result or null data skips both the QR
                // drawing and the refresh scheduling below.
                GetQRCodeResponse getQRCode = result != null ? (GetQRCodeResponse) result.getData() : null;

                QRCodeFragment element = (QRCodeFragment) qrCodeView;

                if (getQRCode != null) {
                    GetQRCodeResponse.QrData qrData = getQRCode.getQrData();
                    if (qrData != null) {
                        String token = qrData.getToken();
                        // Without a token nothing is drawn, but the refresh below is still
                        // scheduled if qrData carries an interval.
                        if (token != null) {
                            QrCodeBinding binding = element.binding;
                            // A null binding goes to the Intrinsics.throwUninitializedPropertyAccessException call instead of drawing, so a
                            // detached layout draws no code.
                            if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                            else {
                                ImageView imageView = binding.imageQrCode;

                                QRCodeWriter writer = new QRCodeWriter();

                                Hashtable hints = new Hashtable();
                                // The UTF-8 character-set hint makes the writer encode any
                                // non-ASCII characters in the token as UTF-8 bytes.
                                hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");

                                // A 240dp square is requested, but the pixel loop below reads the
                                // width and height back from the returned matrix rather than
                                // assuming these values.
                                int width = DisplayUtils.dpToPx(240.0F);
                                int height = DisplayUtils.dpToPx(240.0F);
                                BitMatrix bitMatrix;
                                try {
                                    // WriterException is wrapped in an unchecked
                                    // IllegalArgumentException, so an encoding failure propagates
                                    // out of onSuccess and no bitmap is set.
                                    bitMatrix = writer.encode(token, BarcodeFormat.QR_CODE, width, height, hints);
                                } catch (WriterException e) {
                                    throw new IllegalArgumentException(e);
                                }

                                int w = bitMatrix.getWidth();
                                int h = bitMatrix.getHeight();
                                // The pixel array is row-major: pixel (x, y) sits at index y * w +
                                // x. For example, with w = 600, pixel (5, 2) is at index 1205.
                                int[] pixels = new int[w * h];

                                // Set modules black, the rest white
                                for (int y = 0; y < h; ++y)
                                    for (int x = 0; x < w; ++x)
                                        pixels[y * w + x] = bitMatrix.get(x, y) ? -16777216 : -1;

                                int[] pixel = pixels;

                                Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

                                // An offset of 0 and a stride of w match the row-major layout the
                                // loop filled.
                                bitmap.setPixels(pixel, 0, w, 0, 0, w, h);
                                imageView.setImageBitmap(bitmap);
                            }
                        }
                    }

                    // The refresh step re-reads qrData independently of the token path, so it runs
                    // whether or not a code was drawn.
                    GetQRCodeResponse.QrData qrData1 = getQRCode.getQrData();
                    if (qrData1 != null) {
                        Number interval = qrData1.getRefreshInterval();
                        if (interval != null) {
                            // intValue truncates the interval, so a fractional value such as 30.9
                            // becomes 30 before it is handed to QrCodeRefresh.
                            int refreshInterval = interval.intValue();
                            CoroutineDispatcher dispatcher = Dispatchers.getMain();
                            // Schedules the next refresh of the QR code
                            element.refreshJob = CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null, new QrCodeRefresh(element, refreshInterval, null, 2), 3);
                        }
                    }
                }
                break;
            }
            case 7: {
                BasePresenter basePresenter = target;
                EventListPresenter presenter = (EventListPresenter) basePresenter;

                if (!presenter.isViewAttached()) return;
                EventListView eventListView = (EventListView) presenter.view;
                ((EventListFragment) eventListView).hideLoading();
                // Loading is hidden first; a null result then flows on as null events rather than
                // returning early.
                GetEventsResponse events = result != null ? (GetEventsResponse) result.getData() : null;

                EventListFragment eventListFragment = (EventListFragment) eventListView;

                FragmentUserPlaylistsBinding viewBinding = eventListFragment.binding;

                // When the layout binding is null,
                // Intrinsics.throwUninitializedPropertyAccessException is called and neither the
                // label nor the dropdown is touched.
                if (viewBinding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                else {

                    AppCompatTextView appCompatTextView = ((AppCompatTextView) viewBinding.textView);
                    List<GetEventsResponse.Data> list;
                    if (events == null) list = null;
                    else list = events.getData();

                    // The text view is visible when there is no response, no data list, or an
                    // empty list, and is gone otherwise.
                    appCompatTextView.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);

                    // If Q() yields null, no dropdown is built, but the visibility above has
                    // already been applied.
                    Context context = eventListFragment.Q();
                    if (context != null) {
                        List<GetEventsResponse.Data> list2;
                        if (events != null) list2 = events.getData();
                        else list2 = null;
                        ArrayList list3;
                        if (list2 != null) {

                            List<GetEventsResponse.Data> list4 = list2;

                            Collection arrayList = new ArrayList();

                            for (Object item : list4) {
                                GetEventsResponse.Data eventData = (GetEventsResponse.Data) item;

                                // Each entry is formatted from its periodStart and eventName
                                // through event_period_format. A null entry passes nulls into the
                                // format arguments rather than being skipped.
                                String string = eventListFragment.getString(R.string.event_period_format, eventData != null ? eventData.getPeriodStart() : null, eventData != null ? eventData.getEventName() : null);

                                if (string == null) continue;
                                arrayList.add(string);
                            }
                            // The strings keep the order of the response's data list, so position
                            // n in the dropdown corresponds to the nth event.
                            list3 = new ArrayList(arrayList);
                        } else list3 = new ArrayList();

                        // Each string is bound into textView10 inside the item_dropdown_text row
                        // layout.
                        ArrayAdapter arrayAdapter = new ArrayAdapter(context, R.layout.item_dropdown_text, R.id.textView10, list3);

                        FragmentUserPlaylistsBinding binding = eventListFragment.binding;
                        if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                        else {
                            EditText editText = ((TextInputLayout) binding.layout2).getEditText();
                            // The edit text inside layout2 is used only if it is an
                            // AutoCompleteTextView; any other edit text leaves the adapter unset.
                            AutoCompleteTextView autoCompleteTextView = editText instanceof AutoCompleteTextView ? (AutoCompleteTextView) editText : null;

                            if (autoCompleteTextView != null) {
                                // TYPE_NULL keeps the soft keyboard from opening, so the field
                                // works only as a picker from the adapter.
                                autoCompleteTextView.setInputType(InputType.TYPE_NULL);
                                autoCompleteTextView.setAdapter(arrayAdapter);
                                // The listener receives the fragment, the constant 1 and the whole
                                // response, the same events the dropdown strings were built from.
                                autoCompleteTextView.setOnItemClickListener(new EventPickListener(eventListFragment, 1, events));
                            }
                        }
                    }
                }
                break;
            }
            case 8: {
                BasePresenter basePresenter = target;
                FollowingPlaylistsPresenter presenter = (FollowingPlaylistsPresenter) basePresenter;

                if (!presenter.isViewAttached()) return;
                FollowingPlaylistsFragment v = ((FollowingPlaylistsFragment) presenter.view);
                ((FollowingPlaylistsFragment) presenter.view).hideLoading();

                // Unlike most branches, this one reads result.getData() directly, without the
                // null-result guard.
                FollowingPlayListResponse response = (FollowingPlayListResponse) result.getData();
                FollowingPlaylistsFragment roomAuthorPlaylistsFragment = v;
                // The fragment's existing playlists list is extended in place, so successive pages
                // accumulate.
                ArrayList playlists = v.playlists;

                // isLoading is cleared and the loader hidden again here, so the fragment ends in
                // the same idle state as the failure path for type 8.
                roomAuthorPlaylistsFragment.isLoading = false;
                roomAuthorPlaylistsFragment.hideLoading();

                if (response != null) {
                    // The total is updated whenever a response exists, even if its data list is
                    // null.
                    v.total = response.getTotal();
                }
                if (response != null && response.getData() != null) {
                    playlists.addAll(response.getData());
                    v.adapter.setItems(playlists);
                    // Empty-view visibility is derived from the adapter's item count after
                    // setItems. It is updated only when data arrived, so a response without data
                    // leaves the previous empty-view state.
                    boolean isEmpty = v.adapter.items.size() == 0;
                    PlaylistListBinding binding = v.binding;
                    if (isEmpty) binding.emptyView.setVisibility(View.VISIBLE);
                    else binding.emptyView.setVisibility(View.GONE);
                }
                break;
            }
            case 9: {
                BasePresenter basePresenter = target;
                PlaylistByTypePresenter presenter = (PlaylistByTypePresenter) basePresenter;
                if (!presenter.isViewAttached()) return;
                PlaylistByTypeFragment view = (PlaylistByTypeFragment) presenter.view;
                ((PlaylistByTypeFragment) presenter.view).hideLoading();
                // This follows the same flow as type 8: cast without a null-result guard, append
                // to the fragment's list, then derive empty-view visibility.
                GetPlayListByTypeResponse response = (GetPlayListByTypeResponse) result.getData();

                PlaylistByTypeFragment fragment = view;
                ArrayList playlistArr = view.playlists;
                fragment.isLoading = false;
                fragment.hideLoading();
                // As in type 8, the total changes whenever a response exists, while the list and
                // empty view change only when data is present.
                if (response != null) view.total = response.getTotal();
                if (response != null && response.getData() != null) {
                    playlistArr.addAll(response.getData());
                    view.adapter.setItems((List) playlistArr);
                    boolean isEmpty = view.adapter.items.size() == 0;

                    PlaylistListBinding binding = view.binding;
                    if (isEmpty) binding.emptyView.setVisibility(View.VISIBLE);
                    else binding.emptyView.setVisibility(View.GONE);
                }
                break;
            }
            default: {
                BasePresenter basePresenter = target;
                // Type 10 and every other code outside 0 to 9 arrive here.
                ValidateQRCodePresenter presenter = (ValidateQRCodePresenter) basePresenter;
                if (!presenter.isViewAttached()) return;
                ((ValidateQRCodeActivity) presenter.view).hideLoading();
                ValidateQRCodeActivity qrCodeActivity = (ValidateQRCodeActivity) presenter.view;
                ValidateQRCodeResponse response = result != null ? (ValidateQRCodeResponse) result.getData() : null;

                ValidateQRCodeActivity activity = qrCodeActivity;

                // The result dialog comes from the activity's lazy delegate, so the same instance
                // is refilled on each success. Its callback is replaced with a fresh
                // ScanResumeAction every time.
                ValidateResultDialog value = (ValidateResultDialog) activity.getLazyDelegate().getValue();

                value.callback = new ScanResumeAction(activity);

                LazyValue lazyField = value.dialog;

                // With a null response the dialog's contents are not refreshed, but the loading
                // dialog check at the end still runs.
                if (response != null) {

                    Context context = value.context;
                    DialogValidateResultBinding binding = value.binding;

                    ConstraintLayout background = binding.layoutContent;
                    ImageView image = binding.imageAvatar;
                    // Only an INVALID status selects the 118 size; every other status, including
                    // unrecognised ones, selects 590.
                    background.setMinHeight(Dimens.scaleDimension((Intrinsics.areEqual(response.getStatus(), ValidateQRCodeResponse.STATUS.INVALID.getPostValue())) ? 118 : 590));

                    RequestManager manager = Glide.with(context);

                    // VALID loads ic_done and ALREADY_USED loads ic_warning. INVALID, EXPIRED and
                    // any unrecognised status load ic_close_circle_v2.
                    RequestBuilder statusImage = manager.load(Intrinsics.areEqual(response.getStatus(), ValidateQRCodeResponse.STATUS.VALID.getPostValue()) ? R.drawable.ic_done : Intrinsics.areEqual(response.getStatus(), ValidateQRCodeResponse.STATUS.ALREADY_USED.getPostValue()) ? R.drawable.ic_warning : R.drawable.ic_close_circle_v2);

                    ImageView status = binding.imageStatus;
                    // The tint follows the same three-way split as the icon: VALID, ALREADY_USED,
                    // and everything else.
                    status.setImageTintList(ColorStateList.valueOf(Intrinsics.areEqual(response.getStatus(), ValidateQRCodeResponse.STATUS.VALID.getPostValue()) ? status.getContext().getColor(R.color.qr_status_used) : Intrinsics.areEqual(response.getStatus(), ValidateQRCodeResponse.STATUS.ALREADY_USED.getPostValue()) ? status.getContext().getColor(R.color.link_text) : status.getContext().getColor(R.color.download_progress)));
                    statusImage.into(status);

                    TextView textStatus = binding.textStatus;
                    // Each of the four known statuses has its own string, and an unrecognised
                    // status shows an empty text.
                    String string = Intrinsics.areEqual(response.getStatus(), ValidateQRCodeResponse.STATUS.VALID.getPostValue()) ? context.getString(R.string.qr_valid) : Intrinsics.areEqual(response.getStatus(), ValidateQRCodeResponse.STATUS.INVALID.getPostValue()) ? context.getString(R.string.qr_invalid) : Intrinsics.areEqual(response.getStatus(), ValidateQRCodeResponse.STATUS.EXPIRED.getPostValue()) ? context.getString(R.string.qr_expired) : Intrinsics.areEqual(response.getStatus(), ValidateQRCodeResponse.STATUS.ALREADY_USED.getPostValue()) ? context.getString(R.string.qr_already_used) : "";

                    textStatus.setText(string);

                    TextView textSubStatus = binding.textSubStatus;
                    // The sub-status line is hidden only for VALID. Its text is empty for VALID or
                    // any unrecognised status.
                    textSubStatus.setVisibility(Intrinsics.areEqual(response.getStatus(), ValidateQRCodeResponse.STATUS.VALID.getPostValue()) ? View.GONE : View.VISIBLE);

                    String subtext = Intrinsics.areEqual(response.getStatus(), ValidateQRCodeResponse.STATUS.INVALID.getPostValue()) ? textSubStatus.getContext().getString(R.string.qr_invalid_detail) : Intrinsics.areEqual(response.getStatus(), ValidateQRCodeResponse.STATUS.EXPIRED.getPostValue()) ? textSubStatus.getContext().getString(R.string.qr_expired_detail) : Intrinsics.areEqual(response.getStatus(), ValidateQRCodeResponse.STATUS.ALREADY_USED.getPostValue()) ? textSubStatus.getContext().getString(R.string.qr_already_used_detail) : "";

                    textSubStatus.setText(subtext);

                    // The product, owner and contract detail group is hidden only for an INVALID
                    // status.
                    binding.groupDetail.setVisibility(Intrinsics.areEqual(response.getStatus(), ValidateQRCodeResponse.STATUS.INVALID.getPostValue()) ? View.GONE : View.VISIBLE);

                    // The image is center-cropped, and thumbnail(0.5F) first shows a half-size
                    // version while the full image loads.
                    RequestBuilder requestProductImage = (RequestBuilder) Glide.with(context).load(response.getImage()).centerCrop();
                    requestProductImage.thumbnail(0.5F);
                    requestProductImage.into(binding.imageProduct);

                    binding.textProductName.setText(response.getProductName());
                    binding.textProjectName.setText(response.getProjectName());
                    // String.valueOf turns the token id into text whatever its numeric type.
                    binding.textTokenId.setText(String.valueOf(response.getTokenId()));

                    // Shortened address: first six and last four characters
                    String contract = context.getString(R.string.nft_contract_format, response.getContractAddress() != null ? response.getContractAddress().subSequence(0, Math.min(6, response.getContractAddress().length())) : null, response.getContractAddress() != null ? response.getContractAddress().subSequence(Math.max(0, response.getContractAddress().length() - 4), response.getContractAddress().length()) : null);

                    // Because of the min and max clamps, a short contract address still works. For
                    // "abc", the first part is "abc" (min(6, 3) = 3) and the last part is "abc"
                    // (start max(0, -1) = 0).
                    binding.textContract.setText(contract);
                    // The avatar view is shown only when the response carries an owner.
                    binding.imageAvatar.setVisibility(response.getOwner() != null ? View.VISIBLE : View.GONE);

                    RequestBuilder profileRequest = Glide.with(image.getContext()).load(response.getOwner() != null ? response.getOwner().getAvatarUrl() : null);
                    profileRequest.thumbnail(0.5F);

                    // The avatar is circle-cropped, with ic_avatar used both while loading and on
                    // a failed load.
                    RequestBuilder request = (RequestBuilder) ((RequestBuilder) profileRequest.apply(RequestOptions.circleCropTransform()).placeholder(R.drawable.ic_avatar)).error(R.drawable.ic_avatar);

                    request.into(image);

                    TextView textName = binding.textName;
                    // The name line is visible only when the owner exists and has a non-null name;
                    // the username line below follows the same rule.
                    textName.setVisibility((response.getOwner() != null ? response.getOwner().getName() : null) != null ? View.VISIBLE : View.GONE);

                    String ownerName;

                    if (response.getOwner() != null) ownerName = response.getOwner().getName();
                    else ownerName = null;

                    textName.setText(ownerName);

                    TextView textUsername = binding.textUsername;
                    textUsername.setVisibility((response.getOwner() != null ? response.getOwner().getUsername() : null) != null ? View.VISIBLE : View.GONE);

                    String ownerUsername;
                    if (response.getOwner() != null) ownerUsername = response.getOwner().getUsername();
                    else ownerUsername = null;

                    textUsername.setText(ownerUsername);

                    TextView textWalletId = binding.textWalletAddress;
                    // The wallet line is shown only when the owner has a non-null privy wallet
                    // address.
                    textWalletId.setVisibility((response.getOwner() != null ? response.getOwner().getPrivyWalletAddress() : null) != null ? View.VISIBLE : View.GONE);

                    // The wallet address is shortened to its first six and last four characters
                    // through the same nft_contract_format string as the contract, but computed
                    // with fixed bounds instead of the clamped ones.
                    String walletText = textWalletId.getContext().getString(R.string.nft_contract_format, response.getOwner() != null && response.getOwner().getPrivyWalletAddress() != null ? response.getOwner().getPrivyWalletAddress().subSequence(0, 6) : null, response.getOwner() != null && response.getOwner().getPrivyWalletAddress() != null ? response.getOwner().getPrivyWalletAddress().subSequence(response.getOwner().getPrivyWalletAddress().length() - 4, response.getOwner().getPrivyWalletAddress().length()) : null);

                    textWalletId.setText(walletText);
                }

                // The dialog is shown only when it is not already showing, so repeated successes
                // refill one visible dialog instead of opening another.
                if (!((LoadingDialog2) lazyField.getValue()).isShowing()) {
                    ((LoadingDialog2) lazyField.getValue()).show();
                }
                break;
            }
        }
    }
}
