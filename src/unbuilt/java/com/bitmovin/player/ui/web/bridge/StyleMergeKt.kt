/*
 * Merges a StyleConfig into a PlayerViewConfig. Each field still equal to its value in a
 * default-constructed PlayerViewConfig is taken from the style config, and any other value is
 * kept. A style config with the UI disabled forces UiConfig.Disabled.
 */
package com.bitmovin.player.ui.web.bridge

import com.bitmovin.player.api.ui.PlayerViewConfig
import com.bitmovin.player.api.ui.StyleConfig
import com.bitmovin.player.api.ui.UiConfig

// Values that count as unset when a style config is merged in.
private val defaultConfig = PlayerViewConfig()

fun PlayerViewConfig.applyStyle(defaultStyleConfig: StyleConfig?): PlayerViewConfig {
    if (defaultStyleConfig == null) return this

    return copy(
        uiConfig = mergeUiConfig(uiConfig, defaultStyleConfig),
        hideFirstFrame = when (hideFirstFrame) {
            // A value set explicitly but equal to the default counts as unset, so it is still
            // replaced by the style's value.
            defaultConfig.hideFirstFrame -> defaultStyleConfig.isHideFirstFrame
            else -> hideFirstFrame
        },
        scalingMode = when (scalingMode) {
            defaultConfig.scalingMode -> defaultStyleConfig.scalingMode
            else -> scalingMode
        },
    )
}

private fun mergeUiConfig(uiConfig: UiConfig, defaultStyleConfig: StyleConfig): UiConfig {
    if (defaultStyleConfig.isUiEnabled.not()) return UiConfig.Disabled

    // The default config's UI type picks the path: when the default is Disabled, the caller's UI
    // config is returned unchanged.
    return when (val default = defaultConfig.uiConfig) {
        is UiConfig.Disabled -> uiConfig
        is UiConfig.WebUi -> mergeWebUi(uiConfig, defaultStyleConfig, default)
    }
}

private fun mergeWebUi(uiConfig: UiConfig, defaultStyleConfig: StyleConfig, default: UiConfig.WebUi): UiConfig {
    return when (uiConfig) {
        is UiConfig.Disabled -> uiConfig
        is UiConfig.WebUi -> uiConfig.copy(
            cssLocation = when (uiConfig.cssLocation) {
                // For example, a cssLocation left at the default becomes the style's playerUiCss,
                // while a custom location is kept.
                default.cssLocation -> defaultStyleConfig.playerUiCss
                else -> uiConfig.cssLocation
            },
            supplementalCssLocation = when (uiConfig.supplementalCssLocation) {
                default.supplementalCssLocation -> defaultStyleConfig.supplementalPlayerUiCss
                else -> uiConfig.supplementalCssLocation
            },
            jsLocation = when (uiConfig.jsLocation) {
                default.jsLocation -> defaultStyleConfig.playerUiJs
                else -> uiConfig.jsLocation
            },
        )
    }
}
