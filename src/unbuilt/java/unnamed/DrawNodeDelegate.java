package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Caches the result of the draw block and rebuilds it only after something it depends on has
 * changed.
 */
public final class DrawNodeDelegate extends AbstractConsumer implements ReadObserverNode, LayoutScope, DrawNode {

   // Fields
   public boolean cacheValid;
   public final DensityScope drawCache;
   public final ViewHost lookup;

   // Constructors
   public DrawNodeDelegate(DensityScope drawCache, ViewHost lookup) {
      this.drawCache = drawCache;
      this.lookup = lookup;
      // Links the cache back to this node.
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
      return SizeUtils.toSize(NodeUtils.requireCoordinator(this, 128).j);
   }

   @Override
   public final void draw(DrawContext context) {
      boolean cacheValid = this.cacheValid;
      DensityScope drawCache = this.drawCache;
      if (!cacheValid) {
         // The result is cleared before rebuilding so that a block which never calls onDraw is
         // caught instead of reusing a stale result.
         drawCache.rootScope = null;
         // Reads done while rebuilding are observed, so a change to them calls
         // onObservedReadsChanged and invalidates the cache.
         ObserverUtils.observeReads(this, new NodeAction(this, 8, drawCache));
         if (drawCache.rootScope == null) {
            throw BundleUtil.illegalState("DrawResult not defined, did you forget to call onDraw?");
         }
         this.cacheValid = true;
      }
      LaunchOptions result = drawCache.rootScope;
      ((UnaryFunction) result.block).invoke(context);
   }

   @Override
   public final Density getDensity() {
      return NodeUtils.requireLayoutNode(this).F;
   }

   @Override
   public final LayoutDirection getLayoutDirection() {
      return NodeUtils.requireLayoutNode(this).G;
   }

   @Override
   public final void onLayoutDirectionChanged() {
      resetDraw();
   }

   @Override
   public final void onDetach() {
   }

   @Override
   public final void onMeasureResultChanged() {
      resetDraw();
   }

   // Drops the cached draw result and requests a redraw
   public final void resetDraw() {
      // The result must be cleared along with the flag, so that draw rebuilds it.
      cacheValid = false;
      drawCache.rootScope = null;
      IntrinsicsUtil.invalidate(this);
   }
}
