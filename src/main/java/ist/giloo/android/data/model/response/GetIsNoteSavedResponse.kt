package ist.giloo.android.data.model.response

import unnamed.JsonName

/**
 * A missing "is_saved" key yields null, distinct from false.
 */
data class GetIsNoteSavedResponse(
    @JsonName("is_saved")
    val isSaved: Boolean?
)
