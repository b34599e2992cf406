package unnamed

import com.google.gson.reflect.TypeToken

/**
 * Type token for a map from integer ids to [EpisodeInfo2].
 */
internal class KeyedMapTypeToken : TypeToken<Map<Int, EpisodeInfo2>>()
