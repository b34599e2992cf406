/*
 * For each upstream ParamSource, reads the one field chosen by selector through its key in keys
 * and emits it downstream. A default is substituted when the stored value is absent, except for
 * selectors 4 and 7, which can emit null.
 */
package unnamed

import ist.giloo.android.data.model.bean.v2.User
import kotlinx.coroutines.flow.FlowCollector

internal class UserFieldMapper(
    private val downstream: FlowCollector<Any?>,
    private val keys: ApiClient,
    private val selector: Int,
) : FlowCollector<ParamSource> {
    override suspend fun emit(value: ParamSource) {
        when (selector) {
            0 -> downstream.emit(value.c(keys.f) as String? ?: "")
            1 -> downstream.emit(value.c(keys.l) as String? ?: "TW")
            // Stored ints serve as enum ordinals: a missing one falls back to the first constant,
            // and an out-of-range one throws.
            2 -> downstream.emit(SortOrder.values()[value.c(keys.m) as Int? ?: 0])
            3 -> downstream.emit(Visibility.values()[value.c(keys.o) as Int? ?: 0])
            // Any unrecognised or missing login string emits null.
            4 -> downstream.emit(
                when (value.c(keys.g) as String?) {
                    "Email" -> LoginMethod.EMAIL
                    "Google" -> LoginMethod.GOOGLE
                    "Facebook" -> LoginMethod.FACEBOOK
                    else -> null
                }
            )
            5 -> downstream.emit(NetworkType.values()[value.c(keys.n) as Int? ?: 0])
            // When b returns null for the stored string, ModeOptions(keys.a) is emitted instead.
            6 -> downstream.emit(keys.d().b(ModeOptions::class.java, value.c(keys.i) as String?) ?: ModeOptions(keys.a))
            7 -> downstream.emit(keys.d().b(User::class.java, value.c(keys.h) as String?))
            8 -> downstream.emit(value.c(keys.e) as Boolean? ?: false)
            else -> downstream.emit(value.c(keys.d) as Boolean? ?: false)
        }
    }
}
