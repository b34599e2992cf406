package unnamed

import android.os.Handler
import android.os.Message
import com.bumptech.glide.load.engine.Resource

/** A main-thread handler's callback; kind 1 recycles the resource of message 1 (resources recycled on a later pass). */
class HandlerCallback(private val kind: Int) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        if (kind == 1 && msg.what == 1) {
            (msg.obj as Resource<*>).recycle()
            return true
        }
        return false
    }
}
