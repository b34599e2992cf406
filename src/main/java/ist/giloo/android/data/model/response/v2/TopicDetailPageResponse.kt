package ist.giloo.android.data.model.response.v2

import ist.giloo.android.data.model.bean.Curator
import ist.giloo.android.data.model.bean.Episode
import ist.giloo.android.data.model.bean.Festival
import ist.giloo.android.data.model.response.GetReadingsResponse.Datum
import unnamed.c57

/**
 * Every field is nullable, so a key absent from the response body leaves its property null rather
 * than failing the parse; callers must handle null for each one.
 */
data class TopicDetailPageResponse(
	@field:c57("id") val id: Int?,
	@field:c57("title_zh_tw") val titleZhTw: String?,
	@field:c57("title_en_us") val titleEnUs: String?,
	@field:c57("description_zh_tw") val descriptionZhTw: String?,
	@field:c57("items") val items: List<Item>?,
	@field:c57("following_count") val followingCount: Int?,
	@field:c57("is_following") val isFollowing: Boolean?,
	@field:c57("readings") val readings: List<Datum>?,
	@field:c57("next_topic") val nextTopic: NextTopic?,
	@field:c57("share_link") val shareLink: String?,
	@field:c57("share_text") val shareText: String?,
	@field:c57("curators") val curators: List<Curator>?
) {
	data class NextTopic(
		@field:c57("id") val id: Int?,
		@field:c57("title_zh_tw") val titleZhTw: String?,
		@field:c57("title_en_us") val titleEnUs: String?
	)

	/**
	 * Item fills the Episode contract from the same keys, so it can be passed wherever an Episode
	 * is expected; countries is extra and not part of that contract.
	 */
	data class Item(
		@field:c57("id") override val id: Int?,
		@field:c57("show_id") override val showId: Int?,
		@field:c57("year") override val year: String?,
		@field:c57("duration") override val duration: Int?,
		@field:c57("license_end_date") override val licenseEndDate: String?,
		@field:c57("title") override val title: String?,
		@field:c57("title_en_us") override val titleEnUs: String?,
		@field:c57("title_zh_tw") override val titleZhTw: String?,
		@field:c57("story") override val story: String?,
		@field:c57("story_zh_tw") override val storyZhTw: String?,
		@field:c57("cover_url") override val coverUrl: String?,
		@field:c57("festivals") override val festivals: List<Festival>?,
		@field:c57("countries") val countries: List<Country>?
	) : Episode {
		data class Country(
			@field:c57("name") val name: String
		)
	}
}
