package unnamed

import ist.giloo.android.data.model.bean.Link

/**
 * The subclass keeps the generic List<Link> type available at runtime for deserialization.
 */
class LinkListTypeToken : GenericTypeHolder<List<Link>>()
