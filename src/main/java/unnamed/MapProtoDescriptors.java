package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/**
 * The savers of the text values that ValueConverter restores (Compose's text savers), each handing
 * a saved form to the ValueConverter case that restores it.
 */
public abstract class MapProtoDescriptors {
    public static final RemoteApi textStylesApi = ValueConverter.CONVERTER_11::invoke;
    public static final RemoteApi localeValueApi = ValueConverter.CONVERTER_3::invoke;
    /** The text unit saver (also read before a color is restored). */
    public static final RemoteApi commonApi = ValueConverter.CONVERTER_13::invoke;
    public static final RemoteApi textRangeApi = ValueConverter.CONVERTER_10::invoke;
    public static final RemoteApi spacingApi = ValueConverter.CONVERTER_0::invoke;
    /** A font weight is saved as its int weight. */
    public static final RemoteApi lineHeightApi = saved -> new FontWeight((Integer) saved);
    /** A baseline shift is saved as its float multiplier. */
    public static final RemoteApi fontSizeApi = saved -> new FontSize((Float) saved);
    public static final RemoteApi floatPairApi = ValueConverter.CONVERTER_9::invoke;
    public static final RemoteApi localesApi = ValueConverter.CONVERTER_2::invoke;
    public static final RemoteApi textIndentApi = ValueConverter.CONVERTER_8::invoke;
    public static final RemoteApi paragraphStyleApi = ValueConverter.CONVERTER_6::invoke;
    public static final RemoteApi textStyleApi = ValueConverter.CONVERTER_7::invoke;
    public static final RemoteApi boolValueApi = ValueConverter.CONVERTER_17::invoke;
    public static final RemoteApi intWrapperApi = ValueConverter.CONVERTER_16::invoke;
    public static final RemoteApi decorationApi = ValueConverter.CONVERTER_18::invoke;
}
