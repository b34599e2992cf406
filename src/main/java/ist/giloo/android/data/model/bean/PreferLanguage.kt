/*
 * Maps each preferred language to a hyphenated tag such as en-US.
 */
package ist.giloo.android.data.model.bean

enum class PreferLanguage(val value: String)
{
    EN_US(value = "en-US"),
    ZH_TW(value = "zh-TW"),
    ZH_CN(value = "zh-CN")
}
