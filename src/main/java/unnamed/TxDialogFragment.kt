/*
 * Shows one transaction, whose id comes from the "txId" argument, in a full-screen dialog with no
 * title and a transparent background. On each resume it asks a TxViewModel scoped to this fragment
 * to load that id. On each pause it completes any waiting deferred with null.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CompletableDeferred

class TxDialogFragment : DialogFragment(), TxListener {

    /**
     * Built on the first read of value, so the view model is only fetched once onResume has an id
     * to load.
     */
    @JvmField val viewModel: Lazy<TxViewModel> = lazy { ViewModelProvider(this)[TxViewModel::class.java] }

    lateinit var binding: TxDialogBinding

    @JvmField var txId: String? = null
    @JvmField var pendingCallback: CompletableDeferred<Any?>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            txId = it.getString("txId")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // requestFeature only takes effect before the window's content is set, so it runs here
            // before the view is returned.
            it.requestFeature(Window.FEATURE_NO_TITLE)
        }

        TxDialogBinding.inflate(inflater, container, false).apply {
            binding = this
            setHasOptionsMenu(true)
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        txId?.let { viewModel.value.loadTx(it) }
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // The size is set in onStart, once the dialog window exists, so the dialog fills the
            // whole screen.
            it.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onPause() {
        super.onPause()
        pendingCallback?.complete(null)
    }

    override fun onTxUpdated() {}

    override fun onTxClosed() {
        throw NullPointerException()
    }
}
