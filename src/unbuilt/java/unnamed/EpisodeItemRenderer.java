package unnamed;

import ist.giloo.android.data.model.bean.Episode;
import ist.giloo.android.data.model.bean.Playlist;

import java.util.List;

public final class EpisodeItemRenderer implements SuspendFunction4 {
   public final Playlist playlist;
   public final SuspendFunction2 callback;
   public final float padding;

   public EpisodeItemRenderer(Playlist playlist, SuspendFunction2 callback, float padding) {
      this.playlist = playlist;
      this.callback = callback;
      this.padding = padding;
   }

   @Override
   public final Object invoke(Object scope, Object index, Object composer, Object changed) {
      LazyItemScope itemScope = (LazyItemScope)scope;
      int itemIndex = ((Number)index).intValue();
      ActionContext context = (ActionContext)composer;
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
         SuspendFunction2 callback = this.callback;
         boolean invalid = context.changed(callback) | context.changedInstance(playlist) | context.changedInstance(episode);
         Object remembered = context.nextSlot();
         if (invalid || remembered == SlotMarkers.EMPTY) {
            remembered = new EpisodeClickHandler(callback, playlist, episode, 3);
            context.updateRememberedValue(remembered);
         }

         Function1Like onClick = (Function1Like)remembered;
         context.end(false);
         CoroutineScopes.renderItem(episode, onClick, androidx.compose.foundation.layout.c.e(ModifierHolder.INSTANCE, this.padding), context, 0);
      }

      return UnitObject.INSTANCE;
   }
}
