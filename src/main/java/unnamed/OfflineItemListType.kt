/*
 * Captures List<OfflineItem> as a Gson TypeToken so the element type survives erasure when
 * parsing.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class OfflineItemListType : TypeToken<List<OfflineItem>>()
