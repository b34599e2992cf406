/*
 * A TypeToken subclass whose generic superclass records EpisodeInfo for Gson type lookup.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class PlaceholderCallback : TypeToken<EpisodeInfo>()
