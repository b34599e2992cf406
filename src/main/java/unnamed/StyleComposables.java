/*
 * Provides a composition local of style values and a composable helper that turns the current
 * value into a ThumbnailHolder remembered across recompositions.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class StyleComposables {
    public static final ProvidableCompositionLocal LocalStyle = CompositionLocalKt.compositionLocalWithComputedDefaultOf(DescriptorCheckFunction.FUNCTION_28);

    public static final ThumbnailHolder rememberStyle(Composer composer) {
        Object value;
        composer.startReplaceGroup(282942128);
        SizedContext locConfig = (SizedContext) composer.consume(LocalStyle);
        // When no value is provided, the group is closed before returning null, keeping the start
        // and end group calls balanced.
        if (locConfig == null) {
            composer.endReplaceGroup();
            return null;
        }
        boolean invalid = composer.changed(locConfig);
        Object remembered = composer.rememberedValue();
        // A new holder is built only when the local value changed or nothing has been remembered
        // yet; otherwise the cached holder is reused.
        if (invalid || remembered == CompositionMarkers.EMPTY) {
            ThumbnailHolder created = new ThumbnailHolder(locConfig.first, locConfig.second, locConfig.third, locConfig.fourth);
            composer.updateRememberedValue(created);
            value = created;
        } else {
            value = remembered;
        }
        ThumbnailHolder rememberedConfig = (ThumbnailHolder) value;
        composer.endReplaceGroup();
        return rememberedConfig;
    }
}
