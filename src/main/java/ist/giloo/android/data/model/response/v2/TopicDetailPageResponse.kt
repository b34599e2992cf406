/*
 * Gson-mapped data classes describe a topic detail page: bilingual titles and description, its
 * episode items, readings, following state, a link to the next topic, share data and curators.
 * Nested types map the next-topic and item objects. Each item also implements the Episode
 * interface, so it can be passed wherever an Episode is expected.
 */
package ist.giloo.android.data.model.response.v2

import ist.giloo.android.data.model.bean.Curator
import ist.giloo.android.data.model.bean.Episode
import ist.giloo.android.data.model.bean.Festival
import ist.giloo.android.data.model.response.GetReadingsResponse.Datum
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key absent from the JSON is read as null. The field: target
 * puts SerializedName on the backing field, which is what Gson reads.
 */
data class TopicDetailPageResponse(
	@field:SerializedName("id") val id: Int?,
	@field:SerializedName("title_zh_tw") val titleZhTw: String?,
	@field:SerializedName("title_en_us") val titleEnUs: String?,
	@field:SerializedName("description_zh_tw") val descriptionZhTw: String?,
	@field:SerializedName("items") val items: List<Item>?,
	@field:SerializedName("following_count") val followingCount: Int?,
	@field:SerializedName("is_following") val isFollowing: Boolean?,
	@field:SerializedName("readings") val readings: List<Datum>?,
	@field:SerializedName("next_topic") val nextTopic: NextTopic?,
	@field:SerializedName("share_link") val shareLink: String?,
	@field:SerializedName("share_text") val shareText: String?,
	@field:SerializedName("curators") val curators: List<Curator>?
) {
	/**
	 * Holds only the next topic's id and titles, not its items.
	 */
	data class NextTopic(
		@field:SerializedName("id") val id: Int?,
		@field:SerializedName("title_zh_tw") val titleZhTw: String?,
		@field:SerializedName("title_en_us") val titleEnUs: String?
	)

	/**
	 * Every member except countries overrides an Episode property.
	 */
	data class Item(
		@field:SerializedName("id") override val id: Int?,
		@field:SerializedName("show_id") override val showId: Int?,
		@field:SerializedName("year") override val year: String?,
		@field:SerializedName("duration") override val duration: Int?,
		@field:SerializedName("license_end_date") override val licenseEndDate: String?,
		@field:SerializedName("title") override val title: String?,
		@field:SerializedName("title_en_us") override val titleEnUs: String?,
		@field:SerializedName("title_zh_tw") override val titleZhTw: String?,
		@field:SerializedName("story") override val story: String?,
		@field:SerializedName("story_zh_tw") override val storyZhTw: String?,
		@field:SerializedName("cover_url") override val coverUrl: String?,
		@field:SerializedName("festivals") override val festivals: List<Festival>?,
		@field:SerializedName("countries") val countries: List<Country>?
	) : Episode {
		/**
		 * Each country object in the JSON maps to just its name.
		 */
		data class Country(
			@field:SerializedName("name") val name: String
		)
	}
}
