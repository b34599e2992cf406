/*
 * Composable chip background. It tracks which parameters changed, skips when allowed, fills the
 * height default, and hands the click callback, colors and a content lambda to RadiusSpec.show.
 * The restart group stores a lambda holding every argument so the composer can rerun the function.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

public abstract class ChipStyles {
   public static final ChipTransitionSpec defaultCornerSize;

   public static final void ChipBackground(int label, ClickCallback onClose, long containerColor, long contentColor, float height, ComposableLambda theme, ComposableLambda closeIcon, ComposableLambda labelFont, Composer composer, int changed) {
      composer.startRestartGroup(-1473476840);
      // Only label, onClose and contentColor are checked, each setting one of two flags in its own
      // slot. containerColor and the lambdas add no flags, and 0x6000 is always OR-ed in.
      int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changedObject(onClose) ? 32 : 16) | (composer.changedLong(contentColor) ? 2048 : 1024) | 0x6000;

      // nothing relevant changed and the composer may skip: reuse the previous result
      if ((0x492493 & dirty) == 4793490 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         composer.startDefaults();
         // Unless bit 0 of changed is set and defaults are still valid, height is replaced by 52,
         // whatever the caller passed.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
         } else {
            height = 52.0F;
         }
         composer.endDefaults();

         RadiusSpec.show(onClose, null, containerColor, contentColor, 0.0F, ComposableLambdas.create(1455860572, new ChipBackgroundContent(height, labelFont, closeIcon, theme, label), composer), composer, dirty & 0x1c00 | (dirty >> 3 & 0xe | 0x180180), 50);
      }

      // A null scope means nothing can restart this group, so no lambda is stored.
      ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateScope(new ChipBackgroundRestartLambda(label, onClose, containerColor, contentColor, height, theme, closeIcon, labelFont, changed));
      }

   }

   static {
      defaultCornerSize = FilledIconBorderCache.createCache(250, 2, ChipStyleDefaults.cornerSize);
   }
}
