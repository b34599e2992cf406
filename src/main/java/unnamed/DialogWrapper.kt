package unnamed

import android.content.Context
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

/** A bottom sheet that shows the content view its sheet builds. */
class DialogWrapper(context: Context, content: View) : BottomSheetDialog(context) {
    init {
        setContentView(content)
    }
}
