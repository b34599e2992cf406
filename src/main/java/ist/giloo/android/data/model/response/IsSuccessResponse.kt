package ist.giloo.android.data.model.response

import unnamed.JsonName

/**
 * success is non-nullable, unlike most fields in these response models.
 */
data class IsSuccessResponse(
    @JsonName("success")
    val success: Boolean
)
