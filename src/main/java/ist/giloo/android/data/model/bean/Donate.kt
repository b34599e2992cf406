package ist.giloo.android.data.model.bean

import unnamed.c57

/**
 * Both fields may be null when the keys are absent.
 */
data class Donate(
    @c57("currency")
    val currency: String?,
    @c57("amount")
    val amount: Float?
)
