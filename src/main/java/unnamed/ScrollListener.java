/*
 * One listener class serves many callback interfaces, with the constructor-supplied target cast to
 * whatever each callback works on. The kind number picks the behaviour for the callbacks shared by
 * several screens, namely scroll changes and task completion. The other callbacks ignore kind and
 * cover pull-to-refresh, QR validation, listener registration, an error-mapping function, clearing
 * dropped log events, format matching, loading rule tensors, episode selection and progress. Each
 * method assumes the target has the type it casts to, and a mismatch throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;

import ist.giloo.android.data.model.request.DeviceTokenRequest;
import ist.giloo.android.data.model.request.ValidateQRCodeRequest;
import ist.giloo.android.data.model.response.HttpError;
import ist.giloo.android.ui.explore.search_result.v2.SearchResultActivity;
import ist.giloo.android.ui.main.film_detail.FilmDetailV2Activity;
import ist.giloo.android.ui.note.NoteDetailActivity;
import ist.giloo.android.ui.setting.qrscanner.v2.ValidateQRCodeActivity;
import ist.giloo.android.ui.splash.v2.SplashActivity;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ScrollListener implements RefreshListener, QrValidationListener, RuleLoader, MatchFilter, OnScrollChangedListener, ProgressListener, PageListener, DropHandler, DispatchListener, ItemsLoadedListener, TaskListener, io.reactivex.functions.Function {
   /**
    * Selects the branch in onScrollChanged and onTaskComplete; no other method reads it.
    */
   public final int kind;
   /**
    * The object every callback acts on, cast to a different type per method; it is null only when
    * built with the no-argument constructor.
    */
   public final Object target;

   /**
    * Fixes kind to 16, which no case in onTaskComplete names, so completion falls to the default
    * branch and completes the holder's completion; config is not stored.
    */
   public ScrollListener(CompletionHolder target, Object config) {
      this.kind = 16;
      this.target = target;
   }

   public ScrollListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Leaves target null with kind 0.
    */
   public ScrollListener() {
      this.kind = 0;
      this.target = null;
   }

   public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
   }

   public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
   }

   @Override
   public void onRefresh() {
      // The spinner is switched on before loadNotifications runs so the refresh indicator is
      // showing while the reload starts.
      NotificationFragment fragment = (NotificationFragment)this.target;
      ((SwipeRefreshLayout)fragment.binding.swipe).setRefreshing(true);
      fragment.loadNotifications(Boolean.TRUE);
   }

   @Override
   public void onQrCodeScanned(QrScanResult result) {
      // Validation needs both a raw barcode value and an event id from the launching intent; a
      // null value or an intent without keyEventId (read as -1) returns without doing anything.
      ValidateQRCodeActivity activity = (ValidateQRCodeActivity)this.target;
      String code = result.barcode.rawValue;
      if (code != null) {
         int eventId = activity.getIntent().getIntExtra("keyEventId", -1);
         if (eventId != -1) {
            // Loading is shown on the presenter's view first, then the request is sent with
            // results observed on the main thread, and the observer is added to the presenter's
            // disposables so the presenter holds the subscription.
            BasePresenter presenter = activity.presenter;
            ((ValidateQRCodeActivity)presenter.view).showLoading();
            AppDataSource repository = presenter.dataSource;
            ValidateQRCodeRequest request = new ValidateQRCodeRequest(eventId, code);
            Observable single = repository.api.validateQRCode(request).observeOn(SchedulerProvider.mainThread());
            ApiResultCallback observer = new ApiResultCallback(presenter, 10);
            single.subscribe(observer);
            presenter.disposables.add(observer);
         }
      }
   }

   public void addListener() {
      // Under the registry lock the shared list is replaced by a new list with the listener
      // appended, so code holding the old list never sees it change; a listener that is already
      // present is appended again.
      UnaryFunction listener = (UnaryFunction)this.target;
      synchronized(ListenerRegistry.lock) {
         ListenerRegistry.listeners = kotlin.collections.CollectionsKt.plus((Iterable)ListenerRegistry.listeners, listener);
      }
   }

   @Override
   public Object apply(Object value) {
      // A non-empty string maps to an Observable emitting one empty-string item, while a null or
      // empty string maps to an error Observable carrying the target HttpError.
      HttpError error = (HttpError)this.target;
      String message = (String)value;
      if (message != null && !message.isEmpty()) {
         return Observable.just("");
      }

      return Observable.error(error);
   }

   @Override
   public Object clearDroppedEvents() {
      // Both statements run in one transaction, and setTransactionSuccessful is reached only after
      // both succeed. If either throws, endTransaction in the finally block commits neither the
      // delete nor the timestamp update. The method always returns null.
      LogEventDatabase store = ((EventStoreHolder)this.target).store;
      SQLiteDatabase database = store.getDatabase();
      database.beginTransaction();

      try {
         database.compileStatement("DELETE FROM log_event_dropped").execute();
         StringBuilder query = new StringBuilder("UPDATE global_log_event_state SET last_metrics_upload_ms=");
         // The upload timestamp comes from the store's own clock, so tests or callers that swap
         // the clock control the stored value.
         query.append(store.clock.getTime());
         database.compileStatement(query.toString()).execute();
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }

      return null;
   }

   @Override
   public void dispatchUpdate(UpdateTarget updateTarget, UpdateState state, Collection items) {
      ((DispatchHolder)this.target).delegate.dispatchUpdate(updateTarget, state, items);
   }

   @Override
   public int matchesFilter(Object item) {
      // Returns 1 only when the entry's mime type equals the format's sample mime type or its
      // alternative mime type, and the entry supports the format with false as the second
      // argument; otherwise it returns 0.
      TrackFormat format = (TrackFormat)this.target;
      EntryMatch match = (EntryMatch)item;
      String mimeType = match.mimeType;
      if (!mimeType.equals(format.sampleMimeType) && !mimeType.equals(CodecUtil.alternativeMimeType(format))) {
         return 0;
      } else {
         return match.supportsFormat(format, false) ? 1 : 0;
      }
   }

   @Override
   public void loadRules(File file) {
      // Parses a tensor file, renames tensors through the registry aliases, and builds a
      // RuleRegistry from them. For each rule entry it then downloads the missing file when a URL
      // exists, or loads the local file through a callback. A failure at any stage leaves registry
      // null, and every entry is skipped.
      ArrayList entries = (ArrayList)this.target;
      HashMap keyAliases = RuleRegistry.keyAliases;
      HashMap tensors = null;
      // Parsing is skipped once RuleStore is marked crashed. A plain Exception is swallowed and
      // leaves tensors null, while any other Throwable is passed to handleThrowable for RuleStore.
      if (!ExceptionGuard.crashedClasses.contains(RuleStore.class)) {
         try {
            // Layout: 4-byte little-endian header length, JSON header with tensor shapes, then float data
            InputStream input = new FileInputStream(file);
            // The buffer is sized from available() and filled with readFully, so every later
            // offset check is made against that length.
            int available = input.available();
            DataInputStream dataInput = new DataInputStream(input);
            byte[] bytes = new byte[available];
            dataInput.readFully(bytes);
            dataInput.close();
            if (available >= 4) {
               ByteBuffer header = ByteBuffer.wrap(bytes, 0, 4);
               header.order(ByteOrder.LITTLE_ENDIAN);
               int headerLength = header.getInt();
               // Example: a header length of 20 gives offset 24, so the JSON sits in bytes 4 to 23
               // and float data starts at byte 24; a file shorter than 24 bytes yields no tensors.
               int offset = headerLength + 4;
               if (available >= offset) {
                  String headerText = new String(bytes, 4, headerLength, kotlin.text.Charsets.UTF_8);
                  AnalyticsParams json = new AnalyticsParams(headerText);
                  JsonArray names = json.names();
                  int count = names.values.size();
                  String[] keys = new String[count];

                  for(int index = 0; index < count; ++index) {
                     keys[index] = names.getString(index);
                  }

                  // Sorting fixes the data order: tensors are read from the file in alphabetical
                  // key order, whatever order the JSON lists them in.
                  if (count > 1) {
                     Arrays.sort(keys);
                  }

                  HashMap parsed = new HashMap();
                  boolean complete = true;

                  for(int index = 0; index < count; ++index) {
                     String key = keys[index];
                     if (key != null) {
                        JsonArray shapeList = json.getArray(key);
                        int dimensions = shapeList.values.size();
                        int[] shape = new int[dimensions];
                        int elementCount = 1;

                        // Example: shape [2, 3] gives 6 elements and 24 bytes of little-endian
                        // floats, and offset advances by 24 for the next key.
                        for(int dim = 0; dim < dimensions; ++dim) {
                           shape[dim] = shapeList.getInt(dim);
                           elementCount *= shape[dim];
                        }

                        int byteCount = elementCount * 4;
                        int end = offset + byteCount;
                        // If any tensor would run past the data read, the whole parse is abandoned
                        // and nothing is kept, not even the tensors already read.
                        if (end > available) {
                           complete = false;
                           break;
                        }

                        ByteBuffer data = ByteBuffer.wrap(bytes, offset, byteCount);
                        data.order(ByteOrder.LITTLE_ENDIAN);
                        TensorData tensor = new TensorData(shape);
                        data.asFloatBuffer().get(tensor.data, 0, elementCount);
                        parsed.put(key, tensor);
                        offset = end;
                     }
                  }

                  // A parse that fails on any key leaves tensors null, which skips renaming,
                  // registry building and all entries.
                  if (complete) {
                     tensors = parsed;
                  }
               }
            }
         } catch (Exception e) {
         } catch (Throwable t) {
            ExceptionGuard.handleThrowable(t, RuleStore.class);
         }
      }

      HashMap renamed = null;
      if (tensors != null) {
         renamed = new HashMap();
         Map aliases;
         // Reading the aliases is guarded like parsing, but keyed on RuleRegistry; a crash mark or
         // a Throwable leaves aliases null, so every key keeps its own name.
         if (!ExceptionGuard.crashedClasses.contains(RuleRegistry.class)) {
            try {
               aliases = RuleRegistry.keyAliases;
            } catch (Throwable t) {
               ExceptionGuard.handleThrowable(t, RuleRegistry.class);
               aliases = null;
            }
         } else {
            aliases = null;
         }

         for(Map.Entry entry : (Set<Map.Entry>)tensors.entrySet()) {
            String key = (String)entry.getKey();
            // Aliased keys are renamed (none when the aliases could not be read); an alias that
            // maps to null discards the whole renamed map, so no registry is built.
            if (aliases != null && aliases.containsKey(entry.getKey())) {
               key = (String)aliases.get(entry.getKey());
               if (key == null) {
                  renamed = null;
                  break;
               }
            }

            renamed.put(key, entry.getValue());
         }
      }

      RuleRegistry registry;
      // An exception from the RuleRegistry constructor leaves registry null, and no entry is
      // processed.
      if (renamed != null) {
         try {
            registry = new RuleRegistry(renamed);
         } catch (Exception e) {
            registry = null;
         }
      } else {
         registry = null;
      }

      if (registry != null) {
         for(RuleEntry entry : (ArrayList<RuleEntry>)entries) {
            // The rule file name starts with the entry name and an underscore, and appendAll adds
            // the version and the _rule text to the builder.
            StringBuilder builder = new StringBuilder().append(entry.name).append('_');
            String fileName = BundleUtil.appendAll(entry.version, "_rule", builder);
            String downloadUrl = entry.downloadUrl;
            // The same callback, built with kind 28 and the registry, serves both the download
            // path and the direct load.
            RuleCallback callback = new RuleCallback(entry, 28, registry);
            File ruleFile = new File(RuleStore.getRulesDir(), fileName);
            // A download happens only when a URL exists and the file is absent. Otherwise the
            // callback loads the file directly, including a file that is absent when there is no
            // URL.
            if (downloadUrl != null && !ruleFile.exists()) {
               (new RuleDownloader(downloadUrl, ruleFile, callback)).execute(new String[0]);
            } else {
               callback.loadRules(ruleFile);
            }
         }
      }

   }

   @Override
   public void onItemsLoaded(List items) {
   }

   @Override
   public void onPageSelected(int position) {
      // The newly selected row and its in-range neighbours are redrawn. Example: with 3 episodes,
      // position 0 refreshes rows 0 and 1, and position 2 refreshes rows 2 and 1. Position -1
      // selects row 0 and refreshes only that row.
      EpisodeListFragment fragment = (EpisodeListFragment)this.target;
      EpisodeAdapter adapter = fragment.adapter;
      if (position == -1) {
         adapter.selectedPosition = 0;
         adapter.notifyItemChanged(0);
      } else {
         adapter.selectedPosition = position;
         adapter.notifyItemChanged(position);
         if (position < fragment.adapter.episodes.size() - 1) {
            fragment.adapter.notifyItemChanged(position + 1);
         }

         if (position > 0) {
            fragment.adapter.notifyItemChanged(position - 1);
         }
      }

   }

   @Override
   public void onProgress(long total, long transferred, long extra) {
      // Nothing is reported without a callback. Example: total 200 and transferred 50 give 25.0
      // percent; a total of -1 or 0 reports -1 instead of dividing, and extra is ignored.
      ProgressCallback callback = ((ProgressReporter)this.target).callback;
      if (callback != null) {
         float percent;
         if (total != -1L && total != 0L) {
            percent = (float)transferred * 100.0F / (float)total;
         } else {
            percent = -1.0F;
         }

         callback.onProgress(total, transferred, percent);
      }
   }

   @Override
   public void onScrollChanged(NestedScrollView view, int scrollY) {
      // Most kinds first refresh a parent's sticky header. When scrollY equals the child's height
      // minus the view's height, the view is at the bottom. Example: child 2000 and view 800 reach
      // the bottom at scrollY 1200, and the next page loads there if nothing is loading and more
      // items remain.
      Object target = this.target;
      switch(this.kind) {
      case 4: {
         ProfileEpisodesFragment fragment = (ProfileEpisodesFragment)target;
         ((ProfileContentFragment)fragment.parentFragment).updateStickyHeader();
         if (scrollY == view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight()) {
            // More items remain only when the total is known (not -1) and fewer items are loaded
            // than the total; the checked radio button then decides which tab's loader runs, with
            // false as its argument.
            boolean hasMore = fragment.totalCount != -1 && fragment.items.size() < fragment.totalCount;
            if (!fragment.isLoading && hasMore) {
               if (((RadioButton)fragment.firstTabButton.getValue()).isChecked()) {
                  fragment.loadFirstTab(false);
               } else if (((RadioButton)fragment.secondTabButton.getValue()).isChecked()) {
                  fragment.loadSecondTab(false);
               }
            }
         }
         break;
      }
      case 5: {
         ProfileNftsFragment fragment = (ProfileNftsFragment)target;
         ((ProfileContentFragment)fragment.getParentFragment()).updateStickyHeader();
         // This kind compares the number of loaded NFTs with getPageCursor instead of a separate
         // total, and loads only when the cursor is not -1.
         if (scrollY == view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight() && !fragment.getLoading() && fragment.getPageCursor() != -1 && fragment.getNfts().size() < fragment.getPageCursor()) {
            fragment.loadNextPage(false);
         }
         break;
      }
      case 6: {
         NoteDetailActivity activity = (NoteDetailActivity)target;
         boolean showIcon = false;
         // The like icon can show only when a message id is set (not -1). It shows when the
         // toolbar height plus the visible top minus 2 is below the like view's bottom. Example:
         // toolbar 100, top 300 and like bottom 450 give 398 < 450, so it shows.
         if (activity.getMessageId() != -1) {
            NoteDetailBinding binding = activity.binding;
            if (binding == null) {
               // Intrinsics throws for a binding that was never set, so the following throw is
               // never reached; the same check repeats before each later read of binding.
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            View likeView = binding.likeView;
            Rect rect = new Rect();
            binding = activity.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            binding.scrollView.getDrawingRect(rect);
            float likeBottom = likeView.getY() + (float)likeView.getHeight();
            int top = rect.top;
            binding = activity.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            if ((float)(binding.toolbar.getHeight() + top - 2) < likeBottom) {
               showIcon = true;
            }
         }

         activity.updateLikeIcon(showIcon);
         // Replies load at the bottom while the loaded count differs from replyTotal and no load
         // is running.
         if (scrollY == view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight() && !activity.isLoading && activity.replies.size() != activity.replyTotal) {
            activity.loadReplies(false);
         }
         break;
      }
      case 7: {
         FilmDetailNotesFragment fragment = (FilmDetailNotesFragment)target;
         // The host activity is cast to FilmDetailV2Activity without a check, and it is told about
         // every scroll before the bottom test.
         FragmentActivity hostActivity = fragment.getHostActivity();
         ((FilmDetailV2Activity)hostActivity).onContentScrolled();
         if (scrollY == view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight() && !fragment.isLoading && fragment.items.size() != fragment.totalCount) {
            fragment.loadItems(false);
         }
         break;
      }
      case 8: {
         UserNotesFragment fragment = (UserNotesFragment)target;
         ((ProfileContentFragment)fragment.getParentFragment()).updateStickyHeader();
         if (scrollY == view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight()) {
            boolean hasMore = fragment.totalNotes != -1 && fragment.loadedNotes.size() < fragment.totalNotes;
            if (!fragment.isLoading && hasMore) {
               fragment.loadNotes(false);
            }
         }
         break;
      }
      case 10: {
         UserPlaylistsFragment fragment = (UserPlaylistsFragment)target;
         ((ProfileContentFragment)fragment.getParentFragment()).updateStickyHeader();
         if (scrollY == view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight()) {
            boolean hasMore = fragment.totalCount != -1 && fragment.playlists.size() < fragment.totalCount;
            if (!fragment.loading && hasMore) {
               if (fragment.getFirstRadio().isChecked()) {
                  fragment.loadOwnedPlaylists(false);
               } else if (fragment.getSecondRadio().isChecked()) {
                  fragment.loadLikedPlaylists(false);
               }
            }
         }
         break;
      }
      case 15: {
         ReadingListFragment fragment = (ReadingListFragment)target;
         ((ProfileContentFragment)fragment.getParentFragment()).updateStickyHeader();
         if (scrollY == view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight()) {
            boolean hasMore = fragment.totalCount != -1 && fragment.items.size() < fragment.totalCount;
            if (!fragment.isLoading && hasMore) {
               if (fragment.getLovedRadio().isChecked()) {
                  fragment.loadLovedReadings(false);
               } else if (fragment.getSavedRadio().isChecked()) {
                  fragment.loadSavedReadings(false);
               }
            }
         }
         break;
      }
      case 18: {
         // On scroll this kind only clears focus from the search view when one exists; it loads
         // nothing.
         SearchView searchView = ((SearchResultActivity)target).searchView;
         if (searchView != null) {
            searchView.clearFocus();
         }
         break;
      }
      case 24: {
         // Only a FilmDetailV2Activity host is told about the scroll; any other host is ignored.
         FragmentActivity hostActivity = ((EpisodeDetailFragment)target).getHostActivity();
         FilmDetailV2Activity filmActivity = null;
         if (hostActivity instanceof FilmDetailV2Activity) {
            filmActivity = (FilmDetailV2Activity)hostActivity;
         }

         if (filmActivity != null) {
            filmActivity.onContentScrolled();
         }
         break;
      }
      default: {
         // Every kind not named above, including unknown ones, treats the target as a
         // ProfileListFragment.
         ProfileListFragment fragment = (ProfileListFragment)target;
         ((ProfileContentFragment)fragment.parentFragment).updateStickyHeader();
         if (scrollY == view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight()) {
            boolean hasMore = fragment.totalCount != -1 && fragment.items.size() < fragment.totalCount;
            if (!fragment.isLoading && hasMore) {
               if (((RadioButton)fragment.firstTabButton.getValue()).isChecked()) {
                  fragment.loadFirstTab(false);
               } else if (((RadioButton)fragment.secondTabButton.getValue()).isChecked()) {
                  fragment.loadSecondTab(false);
               }
            }
         }
      }
      }

   }

   @Override
   public void onTaskComplete(Task task) {
      // For the analytics kinds, a successful task with an attached context chains a fetch of the
      // app instance id with the original task attached. Otherwise the flow is moved on directly
      // through the presenter (proceed or finish).
      Object target = this.target;
      switch(this.kind) {
      case 0: {
         AnalyticsFragment fragment = (AnalyticsFragment)target;
         if (task.isSuccessful() && fragment.getContext() != null) {
            FirebaseAnalytics.getInstance(fragment.getContext()).getAppInstanceId().addOnCompleteListener(new ContinuationCallback(fragment, 27, task));
         } else {
            ((AnalyticsPresenter)fragment.presenter).proceed();
         }
         break;
      }
      case 19: {
         MvpFragment fragment = (SubscriptionFragment)target;
         if (task.isSuccessful()) {
            // A successful task's result is taken as the device token and registered on the io
            // scheduler, with results observed on the main thread; a failed task does nothing.
            String token = (String)task.getResult();
            BasePresenter presenter = (SubscriptionPresenter)fragment.presenter;
            AppDataSource repository = presenter.dataSource;
            DeviceTokenRequest request = new DeviceTokenRequest(token);
            Observable single = repository.api.registerDeviceToken(request).observeOn(SchedulerProvider.mainThread()).subscribeOn(Schedulers.io());
            FollowCallback callback = new FollowCallback(presenter, 0);
            single.subscribe(callback);
            presenter.disposables.add(callback);
         }
         break;
      }
      case 20: {
         BaseFragment fragment = (NftFragment)target;
         // Unlike kinds 0 and 21, this branch requests the app instance id whether or not the task
         // succeeded, needing only a context.
         Context context = fragment.getContext();
         if (context != null) {
            FirebaseAnalytics.getInstance(context).getAppInstanceId().addOnCompleteListener(new AnalyticsCallback(fragment, 9, task));
         }
         break;
      }
      case 21: {
         AccountFormFragment fragment = (AccountFormFragment)target;
         if (task.isSuccessful() && fragment.getContext() != null) {
            FirebaseAnalytics.getInstance(fragment.getContext()).getAppInstanceId().addOnCompleteListener(new AnalyticsCallback(fragment, 8, task));
         } else {
            fragment.presenter.finish();
         }
         break;
      }
      case 23: {
         // The application context is used here, and the task's success is not checked.
         Context context = (SplashActivity)target;
         FirebaseAnalytics.getInstance(context.getApplicationContext()).getAppInstanceId().addOnCompleteListener(new AnalyticsCallback(context, 10, task));
         break;
      }
      case 28:
         // The wake lock holder is package-private in Firebase Messaging; its release is called by name.
         Reflect.callStatic("com.google.firebase.messaging.WakeLockHolder", "completeWakefulIntent", (Intent)target);
         break;
      // Reached by kind 16 from the CompletionHolder constructor and by any unlisted kind; it
      // completes the holder's completion with null.
      default:
         ((CompletionHolder)target).completion.complete(null);
      }

   }
}
