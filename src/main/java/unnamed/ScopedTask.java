/*
 * Packs deferred no-argument actions into one Function0: type picks an invoke branch, and first,
 * second and third hold that branch's inputs. The Composer constructor fixes type 0 and supplies a
 * movable-content reference, which only that branch reads; the generic constructor leaves it null.
 * The other branches launch coroutine jobs for the film and playlist detail screens, dismiss note
 * dialogs and forward the changed note, refresh a requested page, or build a page list with a
 * month header.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.SlotReader;
import androidx.compose.runtime.changelist.ChangeList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import ist.giloo.android.data.model.bean.v2.Note;
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity;
import ist.giloo.android.ui.playlist.detail.v2.PlaylistDetailActivity;

import java.util.Collection;
import java.util.List;
import java.time.LocalDate;

public final class ScopedTask implements Function0 {
   public final int type;
   public final Object first;
   public final Object second;
   public final Object third;
   /**
    * Null except with the Composer constructor; case 0 dereferences it.
    */
   public final MovableContentStateReference reference;

   public ScopedTask(Object first, Object second, Object third, int type) {
      this.type = type;
      this.first = first;
      this.second = second;
      this.third = third;
      this.reference = null;
   }

   public ScopedTask(Composer context, ChangeList frame, SlotReader token, MovableContentStateReference reference) {
      this.type = 0;
      this.first = context;
      this.second = frame;
      this.third = token;
      this.reference = reference;
   }

   @Override
   public final Object invoke() {
      switch (this.type) {
         case 0: {
            // Composer internals: with the change list writer writing into frame, the composer
            // reads from token; its node count overrides and provider updates are set aside, and
            // the moved content's lambda runs, forced, with its locals and parameter.
            Composer context = (Composer)this.first;
            ChangeList frame = (ChangeList)this.second;
            SlotReader token = (SlotReader)this.third;
            Object guard = Reflect.get(context, "changeListWriter");
            ChangeList oldEffectiveFrame = (ChangeList)Reflect.get(guard, "changeList");

            // Each swapped field is restored in its own finally, innermost first, so an exception
            // from the lambda still leaves the composer and its change-list writer as they were.
            try {
               Reflect.set(guard, "changeList", frame);
               SlotReader oldToken = (SlotReader)Reflect.get(context, "reader");
               int[] oldSavedArray = (int[])Reflect.get(context, "nodeCountOverrides");
               Object oldTable = Reflect.get(context, "providerUpdates");
               // Cleared so the moved content runs without the outer composition's node count
               // overrides and pending provider updates.
               Reflect.set(context, "nodeCountOverrides", null);
               Reflect.set(context, "providerUpdates", null);

               try {
                  Reflect.set(context, "reader", token);
                  boolean oldFlag = (Boolean)Reflect.get(guard, "implicitRootStart");

                  try {
                     Reflect.set(guard, "implicitRootStart", false);
                     Reflect.call(context.getClass(), context, "invokeMovableContentLambda", this.reference.getContent$runtime(), this.reference.getLocals$runtime(), this.reference.getParameter$runtime(), true);
                     return UnitObject.INSTANCE;
                  } finally {
                     Reflect.set(guard, "implicitRootStart", oldFlag);
                  }
               } finally {
                  Reflect.set(context, "reader", oldToken);
                  Reflect.set(context, "nodeCountOverrides", oldSavedArray);
                  Reflect.set(context, "providerUpdates", oldTable);
               }
            } finally {
               Reflect.set(guard, "changeList", oldEffectiveFrame);
            }
         }
         case 1: {
            CoroutineScope scope = (CoroutineScope)this.first;
            EpisodeViewModel viewModel = (EpisodeViewModel)this.second;
            FilmDetailActivity activity = (FilmDetailActivity)this.third;
            // Returns the launched Job, while the note and refresh branches return Unit.
            return CoroutineLauncher.launch(scope, null, new FilmDetailJob(viewModel, activity, null, 2), 3);
         }
         case 2: {
            NoteCallbacks callbacks = (NoteCallbacks)this.first;
            NoteActions actions = (NoteActions)this.second;
            Note note = (Note)this.third;
            // Dismisses the dialog before the note is forwarded; a null actions skips the
            // forwarding.
            callbacks.dismiss();
            if (actions != null) {
               actions.onNoteChanged(note);
            }

            return UnitObject.INSTANCE;
         }
         case 3: {
            LocalDate date = (LocalDate)this.first;
            Paginator paginator = (Paginator)this.second;
            Grouper grouper = (Grouper)this.third;
            if (date != null) {
               // The scroll target is the date's index relative to the paginator offset, e.g.
               // index 40 with offset 10 scrolls to 30.
               paginator.scrollTo(paginator.indexOf(date) - paginator.offset);
            }

            // Pages from the current offset. The first page's key names the current month, or null
            // when the list is empty.
            List pages = LifecycleScopes2.collectPage(paginator, null, paginator.offset, null);
            Page firstPage = (Page)CollectionsKt.firstOrNull(pages);
            Integer currentMonthKey;
            if (firstPage != null) {
               currentMonthKey = firstPage.key;
            } else {
               currentMonthKey = null;
            }

            List monthPages = grouper.itemsFor(currentMonthKey);
            // Replace the first page of the current month with a header page
            if (currentMonthKey != null && !monthPages.isEmpty()) {
               Page last = (Page)CollectionsKt.last(monthPages);
               List rest = CollectionsKt.drop((Iterable)monthPages, 1);
               // For example, month pages [a, b, c] become [header, b, c], so the count is
               // unchanged.
               monthPages = CollectionsKt.plus((Collection)CollectionUtils2.listOf(new Page(null, currentMonthKey)), (Iterable)rest);
            }

            // The result is the offset pages followed by the month pages, with nothing removed
            // where they overlap.
            return CollectionsKt.plus((Collection)pages, (Iterable)monthPages);
         }
         case 4: {
            CoroutineScope scope = (CoroutineScope)this.first;
            FlowStateHolder viewModel = (FlowStateHolder)this.second;
            PlaylistDetailActivity activity = (PlaylistDetailActivity)this.third;
            return CoroutineLauncher.launch(scope, null, new FilmDetailJob(viewModel, activity, null, 6), 3);
         }
         default: {
            NoteCallbacks callbacks = (NoteCallbacks)this.first;
            FlowStateHolder viewModel = (FlowStateHolder)this.second;
            PlaylistDetailActivity activity = (PlaylistDetailActivity)this.third;
            callbacks.dismiss();
            int pageIndex = activity.getRequestedPage();
            // Refreshes from the page the activity requested, after the dialog is dismissed.
            CoroutineLauncher.launch(LifecycleScopes2.getScope(viewModel), null, new RefreshJob(viewModel, pageIndex, null), 3);
            return UnitObject.INSTANCE;
         }
      }
   }
}
