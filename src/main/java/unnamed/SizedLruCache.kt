package unnamed

import com.bumptech.glide.util.LruCache

/** Glide's size-bounded LRU cache, any key to any value (a key's safe disk name, for one). */
class SizedLruCache(size: Long) : LruCache<Any?, Any?>(size)
