/*
 * Caches the result of building a draw block and replays it on every draw until something the
 * build read changes. draw rebuilds the cache under read observation when cacheValid is false. The
 * observed-read, density, layout-direction and measure callbacks all go through resetDraw, which
 * drops the cache and invalidates the layout node found for this node so that draw runs again.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function1;

public final class DrawNodeDelegate extends BaseNode implements ReadObserverNode, LayoutScope, DrawNode {

   // Fields
   public boolean cacheValid;
   public final DensityScope drawCache;
   public final Function1 lookup;

   // Constructors
   public DrawNodeDelegate(DensityScope drawCache, Function1 lookup) {
      this.drawCache = drawCache;
      this.lookup = lookup;
      drawCache.densityProvider = this;
   }

   // Methods
   @Override
   public final void onObservedReadsChanged() {
      resetDraw();
   }

   @Override
   public final void onDensityChanged() {
      resetDraw();
   }

   @Override
   public final long getSize() {
      return ScaleType.toSize(((SessionSource) NodeTraversal.findLayoutNode(this).nodes.outer).size);
   }

   @Override
   public final void draw(ContentDrawScope context) {
      boolean cacheValid = this.cacheValid;
      DensityScope drawCache = this.drawCache;
      if (!cacheValid) {
         // Cleared first so that the null check below passes only if the observed build sets a
         // fresh result.
         drawCache.rootScope = null;
         ObserverUtils.observeReads(this, new NodeAction(this, 8, drawCache));
         if (drawCache.rootScope == null) {
            throw new IllegalStateException("DrawResult not defined, did you forget to call onDraw?");
         }
         // Set only after a result exists, so a build that produced nothing is retried on the next
         // draw.
         this.cacheValid = true;
      }
      LaunchOptions result = drawCache.rootScope;
      ((UnaryFunction) result.block).invoke(context);
   }

   @Override
   public final Density getDensity() {
      return NodeTraversal.findLayoutNode(this).F;
   }

   @Override
   public final LayoutDirection getLayoutDirection() {
      return NodeTraversal.findLayoutNode(this).G;
   }

   @Override
   public final void onLayoutDirectionChanged() {
      resetDraw();
   }

   @Override
   public final void onDetach() {
      ObserverUtils.clear(this);
   }

   @Override
   public final void onMeasureResultChanged() {
      resetDraw();
   }

   // Drops the cached draw result and requests a redraw
   public final void resetDraw() {
      // Clearing both the flag and the result forces draw to rebuild instead of reusing the old
      // block.
      cacheValid = false;
      drawCache.rootScope = null;
      NodeTraversal.findLayoutNode(this).invalidate();
   }
}
