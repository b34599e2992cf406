package unnamed

import android.content.Context

/**
 * A member profile's role sheet (kind 4: the roles the member holds); its dialog is made when first
 * shown (ResultCallback2 names this holder PopupMenuHolder and shows [secondary]).
 */
class ProfileRoleBinding(val context: Context, val kind: Int) {
    @JvmField
    val secondary = LazyField { LoadingDialog2(context) }
}
