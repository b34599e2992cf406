/*
 * Looks for a QR alignment pattern's centre in a bit matrix. A caller passes each horizontal run
 * of three counts, whose middle count is stateCount[1], to checkCandidate. It walks the column
 * through that run's middle with crossCheckVertical and tests the white, black, white runs there
 * against the module size. A centre seen for the first time is stored in possibleCenters and
 * reported to the optional callback. A later sighting close to a stored centre is returned,
 * averaged with it.
 */
package unnamed;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.BitMatrix;

import java.util.ArrayList;

/**
 * The search window of a QR alignment pattern (ZXing's AlignmentPatternFinder): checks a
 * black-white-black run of about one module each, confirms it vertically, and keeps each
 * candidate until it is seen a second time.
 */
public final class RegionSearch {
    public final BitMatrix image;
    /**
     * Centres seen once, in the order found; checkCandidate scans and adds to this list but never
     * removes from it.
     */
    public final ArrayList possibleCenters = new ArrayList(5);
    public final int startX;
    public final int startY;
    public final int width;
    public final int height;
    public final float moduleSize;
    /**
     * Scratch counts reused by every crossCheckVertical call and reset at its start, so each call
     * overwrites the last one's counts.
     */
    public final int[] crossCheckStateCount = new int[3];
    public final ResultPointCallback resultPointCallback;

    public RegionSearch(BitMatrix image, int startX, int startY, int width, int height, float moduleSize,
            ResultPointCallback resultPointCallback) {
        this.image = image;
        this.startX = startX;
        this.startY = startY;
        this.width = width;
        this.height = height;
        this.moduleSize = moduleSize;
        this.resultPointCallback = resultPointCallback;
    }

    /** A candidate centre with the module size it was measured at. */
    public static final class Candidate extends ResultPoint {
        public final float estimatedModuleSize;

        public Candidate(float x, float y, float estimatedModuleSize) {
            super(x, y);
            this.estimatedModuleSize = estimatedModuleSize;
        }

        /**
         * i is a row and j a column, compared with y and x. Both must be within moduleSize of this
         * centre, and the sizes must differ by at most 1 or by no more than the stored size; e.g.
         * a stored 2 and a new 2.8 differ by 0.8 and pass.
         */
        boolean aboutEquals(float moduleSize, float i, float j) {
            if (Math.abs(i - getY()) <= moduleSize && Math.abs(j - getX()) <= moduleSize) {
                float moduleSizeDiff = Math.abs(moduleSize - estimatedModuleSize);
                return moduleSizeDiff <= 1.0f || moduleSizeDiff <= estimatedModuleSize;
            }
            return false;
        }

        Candidate combineEstimate(float i, float j, float newModuleSize) {
            return new Candidate((getX() + j) / 2.0f, (getY() + i) / 2.0f, (estimatedModuleSize + newModuleSize) / 2.0f);
        }
    }

    /**
     * Gives the middle run's centre from the index just past the last run: runs {3, 4, 3} ending
     * at 20 give 20 - 3 - 4/2 = 15.
     */
    private static float centerFromEnd(int[] stateCount, int end) {
        return (end - stateCount[2]) - stateCount[1] / 2.0f;
    }

    /** Whether each of the three runs is within half a module of the module size. */
    public boolean matchesCrossPattern(int[] stateCount) {
        // The test is strict: with moduleSize 4 the limit is 2, so runs of 3, 4 or 5 pass and runs
        // of 2 or 6 fail.
        float maxVariance = moduleSize / 2.0f;
        for (int i = 0; i < 3; i++) {
            if (Math.abs(moduleSize - stateCount[i]) >= maxVariance) {
                return false;
            }
        }
        return true;
    }

    /**
     * Counts black rows upward from startI, then the white run above, then black rows downward
     * from startI + 1, then the white run below. Any run longer than maxCount gives NaN, and so
     * does a black run that reaches the image's top or bottom edge.
     */
    private float crossCheckVertical(int startI, int centerJ, int maxCount, int originalStateCountTotal) {
        int maxI = image.getHeight();
        int[] stateCount = crossCheckStateCount;
        stateCount[0] = 0;
        stateCount[1] = 0;
        stateCount[2] = 0;
        int i = startI;
        while (i >= 0 && image.get(centerJ, i) && stateCount[1] <= maxCount) {
            stateCount[1]++;
            i--;
        }
        if (i < 0 || stateCount[1] > maxCount) {
            return Float.NaN;
        }
        while (i >= 0 && !image.get(centerJ, i) && stateCount[0] <= maxCount) {
            stateCount[0]++;
            i--;
        }
        if (stateCount[0] > maxCount) {
            return Float.NaN;
        }
        // Starts one row below startI so that row is not counted twice.
        i = startI + 1;
        while (i < maxI && image.get(centerJ, i) && stateCount[1] <= maxCount) {
            stateCount[1]++;
            i++;
        }
        if (i == maxI || stateCount[1] > maxCount) {
            return Float.NaN;
        }
        while (i < maxI && !image.get(centerJ, i) && stateCount[2] <= maxCount) {
            stateCount[2]++;
            i++;
        }
        if (stateCount[2] > maxCount) {
            return Float.NaN;
        }
        int stateCountTotal = stateCount[0] + stateCount[1] + stateCount[2];
        // The vertical total must stay within 40% of the horizontal one: for 12, 5*|diff| must be
        // below 24, so totals 8 to 16 pass.
        if (5 * Math.abs(stateCountTotal - originalStateCountTotal) >= 2 * originalStateCountTotal) {
            return Float.NaN;
        }
        // i is now just past the lower white run, so the result is the row of the black run's
        // middle.
        return matchesCrossPattern(stateCount) ? centerFromEnd(stateCount, i) : Float.NaN;
    }

    /**
     * Checks a run ending at column x of row y: a centre seen before is confirmed and returned
     * (averaged with this sighting); a new one is kept and null returned.
     */
    public ResultPoint checkCandidate(int y, int x, int[] stateCount) {
        int stateCountTotal = stateCount[0] + stateCount[1] + stateCount[2];
        float centerJ = centerFromEnd(stateCount, x);
        // centerJ is truncated to pick the column; each vertical run may be up to twice the
        // horizontal middle run.
        float centerI = crossCheckVertical(y, (int) centerJ, 2 * stateCount[1], stateCountTotal);
        if (!Float.isNaN(centerI)) {
            float estimatedModuleSize = (stateCount[0] + stateCount[1] + stateCount[2]) / 3.0f;
            for (Object center : possibleCenters) {
                Candidate candidate = (Candidate) center;
                // The first close stored centre wins; the averaged point is returned but not
                // stored.
                if (candidate.aboutEquals(estimatedModuleSize, centerI, centerJ)) {
                    return candidate.combineEstimate(centerI, centerJ, estimatedModuleSize);
                }
            }
            // Candidate takes the column first, while aboutEquals takes the row first.
            Candidate point = new Candidate(centerJ, centerI, estimatedModuleSize);
            possibleCenters.add(point);
            if (resultPointCallback != null) {
                resultPointCallback.foundPossibleResultPoint(point);
            }
        }
        return null;
    }
}
