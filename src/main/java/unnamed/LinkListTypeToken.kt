/*
 * Captures List<Link> as a Gson type for deserializing link lists.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import ist.giloo.android.data.model.bean.Link

class LinkListTypeToken : TypeToken<List<Link>>()
