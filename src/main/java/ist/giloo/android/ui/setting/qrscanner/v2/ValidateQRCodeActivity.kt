/*
 * Shows a camera scanner screen that reads barcodes, with the event date and name from the
 * launching intent shown next to it. initViews inflates the layout and checks it, builds the
 * binding, and sets up a toolbar with a back arrow. It then adds a BarcodeView created in code,
 * with a ViewfinderView over it, into the scanner container. onResume checks the camera permission
 * each time and asks for it at most once; when the permission is granted it hands barcodeCallback
 * to the scanner view, and onPause calls d on that view in turn. Progress is shown by toggling the
 * loading layout.
 */
package ist.giloo.android.ui.setting.qrscanner.v2

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import android.Manifest
import android.content.pm.PackageManager
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.CameraPreview

import ist.giloo.android.R
import ist.giloo.android.base.BaseActivity

import unnamed.ActivityRef
import unnamed.BasePresenter
import unnamed.DefaultDecoderFactory
import unnamed.ErrorHelpers
import unnamed.FragmentUserPlaylistsBinding
import unnamed.LazyField
import unnamed.MultiTypeHandler
import unnamed.ResultLambda
import unnamed.ValidateQRCodePresenter
import unnamed.ViewFinder
import unnamed.ViewfinderView

class ValidateQRCodeActivity : BaseActivity<ValidateQRCodePresenter>(), ActivityRef {
    lateinit var binding: FragmentUserPlaylistsBinding
    /**
     * Assigned in initViews only after the layout check passes; onResume and onPause both use it.
     */
    lateinit var scannerView: BarcodeView
    lateinit var viewFinder: ViewfinderView
    val lazyDelegate = LazyField(MultiTypeHandler(26, this))
    /**
     * Handed to scannerView on each resume that has the camera permission.
     */
    val barcodeCallback = ResultLambda(27, this)
    /**
     * Guards the permission request in onResume and is never cleared in this class.
     */
    private var cameraPermissionRequested = false

    override fun getLayoutId() = R.layout.activity_validate_qrcode

    override fun createPresenter(): BasePresenter = ValidateQRCodePresenter(this)

    override fun initViews() {
        // Inflated without a parent, so it is set as content only after every required view has
        // been found.
        val view = layoutInflater.inflate(R.layout.activity_validate_qrcode, null, false)
        // Bind the layout's views; stops at the first one that is missing
        var missingId = 0
        // Each lookup first stores its id in missingId, and the first null makes the whole block
        // return null; for example, a missing toolbar leaves missingId = R.id.toolbar for the
        // error text. The guidelines, progress bar and unnamed text view must exist but are not
        // kept.
        val bound = run bind@{
            missingId = R.id.scanner_container
            val scannerContainer = ViewFinder.findChildViewById(view, missingId) as FrameLayout? ?: return@bind null
            missingId = R.id.activity_validate_qrcode_guideline
            ViewFinder.findChildViewById(view, missingId) as Guideline? ?: return@bind null
            missingId = R.id.activity_validate_qrcode_guideline_2
            ViewFinder.findChildViewById(view, missingId) as Guideline? ?: return@bind null
            missingId = R.id.activity_validate_qrcode_guideline_3
            ViewFinder.findChildViewById(view, missingId) as Guideline? ?: return@bind null
            // The root is cast rather than looked up, so missingId is not updated here; a root of
            // another type throws ClassCastException instead of reaching the failure message.
            val root = view as ConstraintLayout
            missingId = R.id.progress_bar
            ViewFinder.findChildViewById(view, missingId) as ProgressBar? ?: return@bind null
            missingId = R.id.loading_layout
            val progressLayout = ViewFinder.findChildViewById(view, missingId) as RelativeLayout? ?: return@bind null
            missingId = R.id.toolbar
            val toolbar = ViewFinder.findChildViewById(view, missingId) as Toolbar? ?: return@bind null
            missingId = R.id.activity_validate_qrcode_text_view
            ViewFinder.findChildViewById(view, missingId) as TextView? ?: return@bind null
            missingId = R.id.date_text
            val dateText = ViewFinder.findChildViewById(view, missingId) as TextView? ?: return@bind null
            missingId = R.id.name_text
            val nameText = ViewFinder.findChildViewById(view, missingId) as TextView? ?: return@bind null
            FragmentUserPlaylistsBinding(root, scannerContainer, progressLayout, toolbar, dateText, nameText, 8)
        }
        // Returning here skips setContentView and leaves scannerView and viewFinder unassigned.
        if (bound == null) {
            ErrorHelpers.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
            return
        }
        binding = bound
        setContentView(view)

        // The tint is applied only when the vector drawable was actually created.
        val arrowIcon = VectorDrawableCompat.create(
            resources,
            R.drawable.ic_arrow_left,
            null
        ).also { drawable -> drawable?.setTint(getColor(R.color.text_primary)) }

        // Must come before supportActionBar is read, or the apply block below would find no action
        // bar.
        setSupportActionBar(binding.toolbar as Toolbar)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            // Taps on this arrow reach onOptionsItemSelected as android.R.id.home.
            setHomeAsUpIndicator(arrowIcon)
        }

        scannerView = BarcodeView(this).apply {
            setDecoderFactory(DefaultDecoderFactory())
        }

        // Added to the container after scannerView, so the FrameLayout draws it on top of the
        // camera view.
        viewFinder = ViewfinderView(this, 1).apply {
            setSquareViewFinder(true)
            setMaskColor(context.getColor(R.color.scanner_mask))
            setViewFinderOffset(-85)
        }

        (binding.scannerContainer as FrameLayout).addView(scannerView)
        (binding.scannerContainer as FrameLayout).addView(viewFinder)

        (binding.dateText as TextView).text = intent.getStringExtra(EXTRA_EVENT_DATE)
        (binding.nameText as TextView).text = intent.getStringExtra(EXTRA_EVENT_NAME)
    }

    override fun showProgress() {
        (binding.progressLayout as RelativeLayout).visibility = View.VISIBLE
    }

    override fun hideProgress() {
        (binding.progressLayout as RelativeLayout).visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // The permission is checked on every resume, so scanning starts once the user grants it
        // and returns to the activity; the permission is requested at most once per activity instance.
        ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA).let { permission ->
            if (permission == PackageManager.PERMISSION_GRANTED) {
                // Reached on every resume that has the permission, so these calls repeat after
                // each onPause.
                scannerView.apply {
                    (this as CameraPreview).f()
                    j(barcodeCallback)
                }
            } else if (!cameraPermissionRequested) {
                // Set before asking, so the resume that follows the permission dialog does not ask
                // again.
                cameraPermissionRequested = true
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), RC_CAMERA)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, matching the calls that onResume makes.
        scannerView.d()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The back arrow acts like the system back button; returning true marks the item as
            // handled.
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        /**
         * Request code sent with the camera permission request.
         */
        const val RC_CAMERA = 1
        /**
         * Intent extra keys read in initViews; an absent extra returns null, which leaves that
         * text view empty.
         */
        const val EXTRA_EVENT_DATE = "keyEventDate"
        const val EXTRA_EVENT_NAME = "keyEventName"
    }
}
