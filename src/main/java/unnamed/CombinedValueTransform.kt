package unnamed

import ist.giloo.android.data.model.response.v2.GetVersionResponse

/**
 * The update Home offers, from the backend's version answer and the version put off (kind 3):
 * this build is version 266, so a minimum above it forces the update and a recommended version
 * above it, unless put off, offers one; otherwise none (null).
 */
class CombinedValueTransform(private val kind: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(version: Any?, putOff: Any?): Any? {
        val response = version as GetVersionResponse? ?: return null
        val minimum = response.minimumVersion?.toIntOrNull() ?: 0
        val recommended = response.recommendVersion?.toIntOrNull() ?: 0
        return when {
            minimum > APP_VERSION -> UpdateNotice(response.minimumVersion!!, true)
            recommended > APP_VERSION && response.recommendVersion != putOff -> UpdateNotice(response.recommendVersion!!, false)
            else -> null
        }
    }

    private companion object {
        const val APP_VERSION = 266
    }
}
