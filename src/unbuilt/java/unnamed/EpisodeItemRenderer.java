/*
 * Renders one row of a lazy episode list for a playlist, with the item index picking the episode.
 * A null episode, or a playlist without episodes, renders nothing. The click handler is remembered
 * in a replace group and rebuilt only when the callback, playlist or episode instance changes. It
 * is then passed to the row renderer along with the padded modifier.
 */
package unnamed;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ist.giloo.android.data.model.bean.Episode;
import ist.giloo.android.data.model.bean.Playlist;

import java.util.List;

public final class EpisodeItemRenderer implements SuspendFunction4 {
   public final Playlist playlist;
   public final Function2 callback;
   public final float padding;

   public EpisodeItemRenderer(Playlist playlist, Function2 callback, float padding) {
      this.playlist = playlist;
      this.callback = callback;
      this.padding = padding;
   }

   @Override
   public final Object invoke(Object scope, Object index, Object composer, Object changed) {
      LazyItemScope itemScope = (LazyItemScope)scope;
      int itemIndex = ((Number)index).intValue();
      Composer context = (Composer)composer;
      ((Number)changed).intValue();
      Playlist playlist = this.playlist;
      List<Episode> episodes = playlist.getEpisodes();
      Episode episode;
      if (episodes != null) {
         episode = (Episode)CollectionsKt.getOrNullAt(itemIndex, episodes);
      } else {
         episode = null;
      }

      if (episode != null) {
         context.startReplaceGroup(-1990044511);
         Function2 callback = this.callback;
         // Uses | rather than || so every changed check runs and records its slot on each
         // composition.
         boolean invalid = context.changed(callback) | context.changedInstance(playlist) | context.changedInstance(episode);
         Object remembered = context.rememberedValue();
         // EMPTY marks a slot that was never written, so the first composition always creates the
         // handler.
         if (invalid || remembered == CompositionMarkers.EMPTY) {
            remembered = new EpisodeClickHandler(callback, playlist, episode, 3);
            context.updateRememberedValue(remembered);
         }

         Function1 onClick = (Function1)remembered;
         context.endReplaceGroup();
         CoroutineScopes.renderItem(episode, onClick, androidx.compose.foundation.layout.c.e(EmptyModifier.INSTANCE, this.padding), context, 0);
      }

      return UnitObject.INSTANCE;
   }
}
