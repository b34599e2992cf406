package unnamed;

public abstract class StyleComposables {
    public static final CompositionLocal LocalStyle = new CompositionLocal(DescriptorCheckFunction.LOCAL_STYLE_DEFAULT);

    /**
     * Returns null without remembering anything when no style is provided, so callers must handle
     * a missing style.
     */
    public static final ThumbnailHolder rememberStyle(ActionContext composer) {
        Object value;
        // The group key must stay fixed between compositions or the remembered value is lost.
        composer.startGroup(282942128);
        StyleConfig locConfig = (StyleConfig) composer.consume(LocalStyle);
        if (locConfig == null) {
            composer.endGroup(false);
            return null;
        }
        boolean invalid = composer.changed(locConfig);
        Object remembered = composer.rememberedValue();
        // The holder is rebuilt only when the provided config changed or nothing was stored yet;
        // otherwise the earlier instance is reused.
        if (invalid || remembered == ComposerEmpty.EMPTY) {
            ThumbnailHolder created = new ThumbnailHolder(locConfig.first, locConfig.second, locConfig.third, locConfig.fourth);
            composer.updateRememberedValue(created);
            value = created;
        } else {
            value = remembered;
        }
        ThumbnailHolder rememberedConfig = (ThumbnailHolder) value;
        composer.endGroup(false);
        return rememberedConfig;
    }
}
