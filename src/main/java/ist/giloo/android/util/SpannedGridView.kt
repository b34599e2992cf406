/*
 * Shows one, two or three images from a list of URLs by switching between three prebuilt
 * sub-layouts. The constructor inflates one layout, checks that each sub-layout root and its image
 * and text children exist, and wraps them in per-layout bindings held together in one grid
 * binding. Assigning imgUrlList then picks a sub-layout by list size, hides the other two, and has
 * Glide load the first one to three URLs into that sub-layout's image views. The grid binding has
 * to be built before any assignment, because the setter reads it.
 */
package ist.giloo.android.util

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import ist.giloo.android.R
import com.bumptech.glide.load.engine.DiskCacheStrategy
import unnamed.DoubleImageBinding
import com.bumptech.glide.request.RequestOptions
import unnamed.ImageGridBinding
import com.bumptech.glide.signature.ObjectKey
import unnamed.SingleImageBinding
import unnamed.ThrowHelpers
import unnamed.TripleImageBinding
import unnamed.ViewFinder

class SpannedGridView : ConstraintLayout {

    /**
     * Holds the three sub-layout bindings; it is set once, in the three-argument constructor,
     * which the other two constructors delegate to.
     */
    private val binding: ImageGridBinding

    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        // Inflated with attachToRoot false, so the inflated root itself is returned; addView then
        // makes it the single child of this view.
        val view = LayoutInflater.from(context).inflate(R.layout.image_grid_layout, this, false)
        addView(view)

        // Each required child is looked up in turn; the first missing one stops construction
        val oneLayoutRoot = ViewFinder.findChildViewById(view, R.id.one_layout_root)
        if (oneLayoutRoot == null) {
            // The throw after the report means the code below only runs with a non-null root, so
            // the root can be used without further null checks.
            ThrowHelpers.fail("Missing required view with ID: " + view.resources.getResourceName(R.id.one_layout_root))
            throw NullPointerException()
        }
        // Image children are searched for inside their own sub-layout root, not across the whole
        // inflated view.
        val ivImageFirst = ViewFinder.findChildViewById(oneLayoutRoot, R.id.iv_image_first) as ImageView?
        if (ivImageFirst == null) {
            ThrowHelpers.fail("Missing required view with ID: " + oneLayoutRoot.resources.getResourceName(R.id.iv_image_first))
            throw NullPointerException()
        }
        val oneLayoutGrid = SingleImageBinding(oneLayoutRoot as ConstraintLayout, ivImageFirst)

        val twoLayoutRoot = ViewFinder.findChildViewById(view, R.id.two_layout_root)
        if (twoLayoutRoot == null) {
            ThrowHelpers.fail("Missing required view with ID: " + view.resources.getResourceName(R.id.two_layout_root))
            throw NullPointerException()
        }
        val twoImageOne = ViewFinder.findChildViewById(twoLayoutRoot, R.id.two_image_one) as ImageView?
        if (twoImageOne == null) {
            ThrowHelpers.fail("Missing required view with ID: " + twoLayoutRoot.resources.getResourceName(R.id.two_image_one))
            throw NullPointerException()
        }
        val twoImageTwo = ViewFinder.findChildViewById(twoLayoutRoot, R.id.two_image_two) as ImageView?
        if (twoImageTwo == null) {
            ThrowHelpers.fail("Missing required view with ID: " + twoLayoutRoot.resources.getResourceName(R.id.two_image_two))
            throw NullPointerException()
        }
        val twoLayoutGrid = DoubleImageBinding(twoLayoutRoot as ConstraintLayout, twoImageOne, twoImageTwo)

        val threeLayoutRoot = ViewFinder.findChildViewById(view, R.id.three_layout_root)
        if (threeLayoutRoot == null) {
            ThrowHelpers.fail("Missing required view with ID: " + view.resources.getResourceName(R.id.three_layout_root))
            throw NullPointerException()
        }
        val threeImageOne = ViewFinder.findChildViewById(threeLayoutRoot, R.id.three_image_one) as ImageView?
        if (threeImageOne == null) {
            ThrowHelpers.fail("Missing required view with ID: " + threeLayoutRoot.resources.getResourceName(R.id.three_image_one))
            throw NullPointerException()
        }
        val threeImageTwo = ViewFinder.findChildViewById(threeLayoutRoot, R.id.three_image_two) as ImageView?
        if (threeImageTwo == null) {
            ThrowHelpers.fail("Missing required view with ID: " + threeLayoutRoot.resources.getResourceName(R.id.three_image_two))
            throw NullPointerException()
        }
        val threeImageThird = ViewFinder.findChildViewById(threeLayoutRoot, R.id.three_image_third) as ImageView?
        if (threeImageThird == null) {
            ThrowHelpers.fail("Missing required view with ID: " + threeLayoutRoot.resources.getResourceName(R.id.three_image_third))
            throw NullPointerException()
        }
        // Only the three-image layout also needs an overlay text view, which shows how many URLs
        // go beyond the third.
        val tvOverlayText = ViewFinder.findChildViewById(threeLayoutRoot, R.id.tv_overlay_text) as TextView?
        if (tvOverlayText == null) {
            ThrowHelpers.fail("Missing required view with ID: " + threeLayoutRoot.resources.getResourceName(R.id.tv_overlay_text))
            throw NullPointerException()
        }
        val threeLayoutGrid = TripleImageBinding(
            threeLayoutRoot as ConstraintLayout, threeImageOne, threeImageTwo, threeImageThird, tvOverlayText
        )

        view as ConstraintLayout
        // Built only after every lookup has succeeded, so the binding is never left partly filled.
        this.binding = ImageGridBinding(oneLayoutGrid, twoLayoutGrid, threeLayoutGrid, 11)

        val typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SpannedGridView)

        typedArray.recycle()
    }

    /**
     * Assigning a non-null list stores it and redraws the grid; assigning null only clears the
     * stored value and leaves the current images and visibility as they were.
     */
    var imgUrlList: List<String>? = null
        set(value) {
            field = value
            if (value != null) {
                setupImgUrlList(value)
            }
        }

    /**
     * Chooses the layout by size: sizes 1 and 2 get their own layouts, 3 or more use the
     * three-image layout, and 0 hides the whole view.
     */
    private fun setupImgUrlList(imgUrlList: List<String>) {
        when {
            imgUrlList.size == 1 -> {
                // The view itself is made visible again, since an earlier empty list may have set
                // it to GONE.
                visibility = VISIBLE
                (binding.oneLayoutGrid as SingleImageBinding).root.visibility = VISIBLE
                (binding.twoLayoutGrid as DoubleImageBinding).root.visibility = GONE
                ((binding.threeLayoutGrid as TripleImageBinding).root as ConstraintLayout).visibility = GONE
                // Each load uses the URL string as its cache signature and requests a thumbnail at
                // 0.3 of full size, shown while the full image loads.
                Glide.with(context)
                    .load(imgUrlList[0])
                    .thumbnail(0.3f)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC)
                        .signature(ObjectKey(imgUrlList[0])))
                    .into((binding.oneLayoutGrid as SingleImageBinding).ivImageFirst)
            }
            imgUrlList.size == 2 -> {
                visibility = VISIBLE
                (binding.twoLayoutGrid as DoubleImageBinding).root.visibility = VISIBLE
                (binding.oneLayoutGrid as SingleImageBinding).root.visibility = GONE
                ((binding.threeLayoutGrid as TripleImageBinding).root as ConstraintLayout).visibility = GONE
                Glide.with(context)
                    .load(imgUrlList[0])
                    .thumbnail(0.3f)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC)
                        .signature(ObjectKey(imgUrlList[0])))
                    .into((binding.twoLayoutGrid as DoubleImageBinding).ivImageOne)
                Glide.with(context)
                    .load(imgUrlList[1])
                    .thumbnail(0.3f)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC)
                        .signature(ObjectKey(imgUrlList[1])))
                    .into((binding.twoLayoutGrid as DoubleImageBinding).ivImageTwo)
            }
            // Only the first three URLs are loaded; any further ones only count toward the overlay
            // number.
            imgUrlList.size >= 3 -> {
                visibility = VISIBLE
                ((binding.threeLayoutGrid as TripleImageBinding).root as ConstraintLayout).visibility = VISIBLE
                (binding.oneLayoutGrid as SingleImageBinding).root.visibility = GONE
                (binding.twoLayoutGrid as DoubleImageBinding).root.visibility = GONE

                ((binding.threeLayoutGrid as TripleImageBinding).tvOverlayText as TextView).apply {
                    // Example: 5 URLs show the overlay with 5 - 3 = 2 as the format argument;
                    // exactly 3 URLs hide it, though its text is still set with 0.
                    visibility = if (imgUrlList.size > 3) VISIBLE else GONE
                    text = context.getString(R.string.more_images_format, imgUrlList.size - 3)
                }
                Glide.with(context)
                    .load(imgUrlList[0])
                    .thumbnail(0.3f)
                    .apply(
                        RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC)
                        .signature(ObjectKey(imgUrlList[0])))
                    .into((binding.threeLayoutGrid as TripleImageBinding).ivImageOne as ImageView)
                Glide.with(context)
                    .load(imgUrlList[1])
                    .thumbnail(0.3f)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC)
                        .signature(ObjectKey(imgUrlList[1])))
                    .into((binding.threeLayoutGrid as TripleImageBinding).ivImageTwo as ImageView)
                Glide.with(context)
                    .load(imgUrlList[2])
                    .thumbnail(0.3f)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC)
                        .signature(ObjectKey(imgUrlList[2])))
                    .into((binding.threeLayoutGrid as TripleImageBinding).ivImageThird as ImageView)
            }
            else -> {
                // Reached only for an empty list, because every size from 1 upward is matched
                // above.
                visibility = GONE
            }
        }
    }
}
