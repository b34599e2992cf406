package ist.giloo.android.data.model.response

import unnamed.JsonName

/**
 * Holds one nullable keyword string mapped from the "keyword" key.
 */
data class GetKeywordsResponse(
    @JsonName("keyword")
    val keyword: String?
)
