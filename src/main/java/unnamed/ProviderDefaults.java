package unnamed;

/**
 * What a draw cache is built from before its node is measured (Compose's EmptyBuildDrawCacheParams):
 * no size yet, left to right, density 1.
 */
public abstract class ProviderDefaults {
    public static final LayoutScope initial = new LayoutScope() {
        private final Density density = new FixedDensity(1.0f, 1.0f);

        @Override
        public long getSize() {
            return 9205357640488583168L;
        }

        @Override
        public Density getDensity() {
            return this.density;
        }

        @Override
        public androidx.compose.ui.unit.LayoutDirection getLayoutDirection() {
            return androidx.compose.ui.unit.LayoutDirection.Ltr;
        }
    };
}
