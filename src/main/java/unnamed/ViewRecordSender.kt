package unnamed

import ist.giloo.android.data.model.bean.Platform
import ist.giloo.android.data.model.request.AddViewedRecordRequest

/**
 * Posts a single viewed record for the Android platform and returns the service's result.
 */
internal class ViewRecordSender(
    private val state: BaseViewModel,
) {
    /**
     * The second request field is always null and the platform is always Android; only the source,
     * item, time and seconds vary per call.
     */
    suspend operator fun invoke(
        sourceType: Int,
        itemId: Int,
        viewedAt: Int,
        viewSeconds: Long,
    ) = AppDataSource.getInstance().serverSettings.get(VideoApi::class.java).addViewedRecord(
            AddViewedRecordRequest(
                Platform.ANDROID.postValue,
                null,
                sourceType,
                itemId,
                viewedAt,
                viewSeconds,
            ),
        )
}
