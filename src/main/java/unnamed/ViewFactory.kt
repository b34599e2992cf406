package unnamed

import android.content.Context
import android.widget.ImageButton

/** Makes the cast button (kind 1), whose click calls its handler. */
class ViewFactory(private val kind: Int, private val onClick: Function0<*>) : (Any?) -> Any? {
    override fun invoke(context: Any?): Any? = ImageButton(context as Context).apply {
        setImageResource(ist.giloo.android.R.drawable.ic_cast)
        contentDescription = "Cast"
        setOnClickListener { onClick.invoke() }
    }
}
