package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import ist.giloo.android.R;

/**
 * Merged view binding, told apart by kind: the time code button (16), the voucher page (12),
 * the voucher scanner (10), the topic screen (11), the downloads list (25), a member's episodes
 * (26), each built by its caller from views it looks up; and the screen that picks a time code's
 * thumbnail, which inflate builds. It also keeps the state of a ZXing binarizer (its luminance
 * source, row luminances, histogram buckets and the black matrix it builds once).
 */
public final class TimeCodeBinding {
    public static final int CHOICE_IMAGE = 1;
    /** A member profile's note stats sheet (NoteDialog): its three counts. */
    public static final int NOTE_STATS = 27;

    public final int kind;
    public View root;

    // time code button (16)
    public Object chooseVideoButton;
    public Object timeCodeLayout;
    public Object videoTimeCodeText;
    public Object thumbnailImage;
    /** The time code input of a note form (a KeyPreImeEditText). */
    public Object input;

    // voucher page (12) and voucher scanner (10): the root's children in order
    public Object firstChild;
    public Object secondChild;
    public Object thirdChild;
    public Object fourthChild;

    // topic screen (11)
    public Object noteCountText;
    public Object likedCountText;
    public Object savedCountText;
    public Object childView;
    public Object pager;
    public Object tabLayout;
    public Object episodeItem;

    // downloads list (25) and a member's episodes (26)
    public Object progressBar;
    public Object emptyText;
    public Object firstView;
    public Object secondView;
    public Object textView;

    // binarizer: the luminance source, the row buffer, the 32 histogram buckets, the built matrix
    public Object source;
    public Object luminances = new byte[0];
    public Object buckets = new int[32];
    public Object matrix;

    // thumbnail picker
    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public ImageView image;
    public ImageView imageView;

    /** Glide's model loader factory role: the loaders registered by model and data class. */
    public final java.util.Map<String, ResourceLoader> loaders = new java.util.HashMap<>();

    /** The loader of modelClass models into dataClass data; none registered fails as Glide's does. */
    public ResourceLoader build(Class<?> modelClass, Class<?> dataClass) {
        ResourceLoader loader = loaders.get(modelClass.getName() + "->" + dataClass.getName());
        if (loader == null) {
            throw new IllegalStateException("No model loader from " + modelClass.getName() + " to " + dataClass.getName());
        }
        return loader;
    }

    public TimeCodeBinding(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        switch (kind) {
            case 16:
                chooseVideoButton = first;
                timeCodeLayout = second;
                videoTimeCodeText = third;
                thumbnailImage = fourth;
                break;
            case 25:
                root = (View) first;
                progressBar = second;
                recyclerView = (RecyclerView) third;
                emptyText = fourth;
                break;
            default:
                root = (View) first;
                firstView = second;
                secondView = third;
                textView = fourth;
                break;
        }
    }

    public TimeCodeBinding(Object root, Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.root = (View) root;
        if (kind == NOTE_STATS) {
            noteCountText = first;
            likedCountText = second;
            savedCountText = third;
        } else if (kind == 11) {
            childView = first;
            pager = second;
            tabLayout = third;
            episodeItem = fourth;
        } else {
            firstChild = first;
            secondChild = second;
            thirdChild = third;
            fourthChild = fourth;
        }
    }

    private TimeCodeBinding(View root, Toolbar toolbar, RecyclerView recyclerView, ImageView image) {
        this.kind = CHOICE_IMAGE;
        this.root = root;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.image = image;
        this.imageView = image;
    }

    public static TimeCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TimeCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.time_code, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static TimeCodeBinding bind(View view) {
        return new TimeCodeBinding(view, (Toolbar) find(view, R.id.toolbar), (RecyclerView) find(view, R.id.recyclerView),
                (ImageView) find(view, R.id.image));
    }

    static View find(View view, int id) {
        View found = view.findViewById(id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return found;
    }

    /**
     * ZXing's global histogram black point: the valley between the two highest peaks of a
     * 32-bucket luminance histogram, as a luminance (bucket times 8). Throws when the peaks are
     * too close to tell black from white.
     */
    public static int estimateBlackPoint(int[] buckets) throws com.google.zxing.NotFoundException {
        int numBuckets = buckets.length;
        int maxBucketCount = 0;
        int firstPeak = 0;
        int firstPeakSize = 0;
        for (int x = 0; x < numBuckets; x++) {
            if (buckets[x] > firstPeakSize) {
                firstPeak = x;
                firstPeakSize = buckets[x];
            }
            if (buckets[x] > maxBucketCount) {
                maxBucketCount = buckets[x];
            }
        }
        int secondPeak = 0;
        int secondPeakScore = 0;
        for (int x = 0; x < numBuckets; x++) {
            int distanceToBiggest = x - firstPeak;
            int score = buckets[x] * distanceToBiggest * distanceToBiggest;
            if (score > secondPeakScore) {
                secondPeak = x;
                secondPeakScore = score;
            }
        }
        if (firstPeak > secondPeak) {
            int temp = firstPeak;
            firstPeak = secondPeak;
            secondPeak = temp;
        }
        if (secondPeak - firstPeak <= numBuckets / 16) {
            throw com.google.zxing.NotFoundException.getNotFoundInstance();
        }
        int bestValley = secondPeak - 1;
        int bestValleyScore = -1;
        for (int x = secondPeak - 1; x > firstPeak; x--) {
            int fromFirst = x - firstPeak;
            int score = fromFirst * fromFirst * (secondPeak - x) * (maxBucketCount - buckets[x]);
            if (score > bestValleyScore) {
                bestValley = x;
                bestValleyScore = score;
            }
        }
        return bestValley << 3;
    }
}
