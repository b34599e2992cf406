package unnamed;
import androidx.compose.runtime.Composer;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import ist.giloo.android.data.model.bean.v2.Note;
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity;
import ist.giloo.android.ui.playlist.detail.v2.PlaylistDetailActivity;

import java.util.Collection;
import java.util.List;

public final class ScopedTask implements Function0 {
   public final int type;
   public final Object first;
   public final Object second;
   public final Object third;

   public ScopedTask(Object first, Object second, Object third, int type) {
      this.type = type;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   public ScopedTask(Composer context, Frame frame, Token token, Marker marker) {
      this.type = 0;
      this.first = context;
      this.second = frame;
      this.third = token;
   }

   @Override
   public final Object invoke() {
      switch (this.type) {
         case 0: {
            Composer context = (Composer)this.first;
            Frame frame = (Frame)this.second;
            Token token = (Token)this.third;
            SessionGuard guard = context.sessionGuard;
            Frame oldEffectiveFrame = guard.frame;

            try {
               guard.frame = frame;
               Token oldToken = context.token;
               int[] oldSavedArray = context.savedArray;
               TransitionTable oldTable = context.table;
               context.savedArray = null;
               context.table = null;

               try {
                  context.token = token;
                  boolean oldFlag = guard.flag;

                  try {
                     guard.flag = false;
                     throw null;
                  } finally {
                     guard.flag = oldFlag;
                  }
               } finally {
                  context.token = oldToken;
                  context.savedArray = oldSavedArray;
                  context.table = oldTable;
               }
            } finally {
               guard.frame = oldEffectiveFrame;
            }
         }
         case 1: {
            CoroutineScope scope = (CoroutineScope)this.first;
            EpisodeViewModel viewModel = (EpisodeViewModel)this.second;
            FilmDetailActivity activity = (FilmDetailActivity)this.third;
            return CoroutineLauncher.launch(scope, null, new FilmDetailJob(viewModel, activity, null, 2), 3);
         }
         case 2: {
            NoteCallbacks callbacks = (NoteCallbacks)this.first;
            NoteActions actions = (NoteActions)this.second;
            Note note = (Note)this.third;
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
               paginator.scrollTo(paginator.indexOf(date) - paginator.offset);
            }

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
               monthPages = CollectionsKt.plus((Collection)CollectionUtils2.listOf(new Page(null, currentMonthKey)), (Iterable)rest);
            }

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
            int pageIndex = activity.pageIndex();
            CoroutineLauncher.launch(LifecycleScopes2.getScope(viewModel), null, new RefreshJob(viewModel, pageIndex, null), 3);
            return UnitObject.INSTANCE;
         }
      }
   }
}
