/*
 * Drives fullscreen mode for a player screen and also carries several unrelated routines that
 * share one set of untyped fields: a checksummed index file store, a detector for 1:1:3:1:1 run
 * patterns in a bit grid, a frame-drawing pass, a doubly linked list, grid chunk measuring, an
 * app-state broadcast and an index setter. Each method casts player, activity, decorView and
 * orientationListener to the type it needs, so an instance works only for the methods matching how
 * its fields were filled. The boolean fullscreen likewise serves as the fullscreen state, the
 * index store's dirty flag and drawFrame's reentrancy guard.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

// Compose's AndroidComposeView is taken as a View: javac can't read that class's generic signature.

import com.bitmovin.player.api.ui.FullscreenHandler;

import ist.giloo.android.ui.bitmovin.fullscreen.BasicFullScreenActivity;
import ist.giloo.android.ui.videoplayer.player.v2.CustomPlayerUI;

import java.util.Objects;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class FullscreenController implements ContentIndexStorage, FullscreenHandler, LifecycleHooks {
    public static final Sentinel pool = new Sentinel(26);
    public static volatile FullscreenController instance;
    public static final MetadataCodec codec = new MetadataCodec();
    /**
     * The four Object fields change meaning per method. As fullscreen handler they hold the player
     * UI, activity, decor view and orientation listener. The index store uses decorView as the
     * backed-up file, activity as an optional Cipher, player as its key and orientationListener as
     * a reusable output stream. The pattern detector uses player as the center list, activity as
     * the bit grid, decorView as a five-slot scratch array and orientationListener as an optional
     * listener. The linked list uses player as previous and decorView as next.
     */
    public Object player;
    public Object activity;
    public Object decorView;
    public Object orientationListener;
    public boolean fullscreen;

    public FullscreenController() {
    }

    /**
     * Takes the decor view from the activity's window, so the activity must already have one. The
     * orientation listener is created and at once disabled, so no orientation events arrive until
     * something enables it; onDestroy disables it again.
     */
    public FullscreenController(BasicFullScreenActivity activity, CustomPlayerUI playerUi) {
        this.activity = activity;
        this.player = playerUi;
        View decorView = activity.getWindow().getDecorView();
        this.decorView = decorView;
        OrientationEventListener listener = new ActivityOrientationListener(activity);
        this.orientationListener = listener;
        listener.disable();
    }

    /**
     * Swaps in the new state and tells each queued listener's task about it; player must hold an
     * AtomicReference of AppState and decorView a ConcurrentLinkedQueue of listeners, whose weakly
     * consistent iterator tolerates listeners being added or removed during the loop.
     */
    public static final void updateAppState(FullscreenController controller, AppState state) {
        AppState previous = (AppState) ((AtomicReference) controller.player).getAndSet(state);
        Objects.toString(previous);
        Objects.toString(state);
        for (AppStateListener listener : (ConcurrentLinkedQueue<AppStateListener>) controller.decorView) {
            Objects.toString(listener);
            ForegroundTask task = listener.task;
            AppState foreground = AppState.FOREGROUND;
            // Every task gets its foreground flag updated, but onForeground runs only on
            // FOREGROUND; any other state just clears the flag, and setting FOREGROUND twice calls
            // onForeground twice, since the previous state is not compared.
            task.foreground = state == foreground;
            if (state == foreground) {
                task.onForeground();
            }
        }
    }

    /**
     * Returns the midpoint of the middle run, given the five run lengths and the index just past
     * the last run: end minus the last two runs minus half the middle one. For runs {1,1,3,1,1}
     * ending at 20 the result is 20 - 1 - 1 - 1.5 = 16.5.
     */
    public static float centerFromPattern(int[] stateCount, int end) {
        return end - stateCount[4] - stateCount[3] - stateCount[2] / 2.0F;
    }

    /**
     * Checks that five consecutive runs are near the proportions 1:1:3:1:1. Any empty run fails at
     * once; the module size is the total over seven, each outer run may differ from it by less
     * than half a module, and the middle run may differ from three modules by less than one and a
     * half. Runs {2,2,6,2,2} give module 2 and pass exactly; {2,2,2,2,2} fail because the middle
     * misses 6 by 4, not under 3.
     */
    public static boolean isFinderRatio(int[] stateCount) {
        int totalModuleSize = 0;
        for (int i = 0; i < 5; i++) {
            int count = stateCount[i];
            if (count == 0) {
                return false;
            }
            totalModuleSize += count;
        }
        // Under seven pixels in total the module would be smaller than one pixel, so the runs are
        // rejected.
        if (totalModuleSize >= 7) {
            float moduleSize = totalModuleSize / 7.0F;
            float maxVariance = moduleSize / 2.0F;
            if (Math.abs(moduleSize - stateCount[0]) < maxVariance && Math.abs(moduleSize - stateCount[1]) < maxVariance
                    && Math.abs(moduleSize * 3.0F - stateCount[2]) < 3.0F * maxVariance
                    && Math.abs(moduleSize - stateCount[3]) < maxVariance && Math.abs(moduleSize - stateCount[4]) < maxVariance) {
                return true;
            }
        }
        return false;
    }

    /**
     * Mixes an entry into the file checksum: id times 31 plus the key's hash, then times 31 again
     * plus a value-dependent part. Files below version 2 only store a length, so that part is the
     * long from ContentMetadataUtil.getContentLength folded to 32 bits; version 2 uses the value's
     * hashCode. With id 1 and key hash 5, keyHash is 36 and a length of 10 gives 36 * 31 + 10 =
     * 1126.
     */
    public static int hashEntry(TrackInfo entry, int version) {
        int result = entry.id * 31;
        int keyHash = entry.key.hashCode() + result;
        MetadataValue value = entry.value;
        if (version < 2) {
            long length = ContentMetadataUtil.getContentLength(value);
            return keyHash * 31 + (int) (length ^ length >>> 32);
        }
        return value.hashCode() + keyHash * 31;
    }

    /**
     * Reads one entry in the layout readMetadata writes: int id, modified-UTF key, then the value.
     * Version 0 and 1 files hold only a long, turned into a value by applying an exo_len mutation
     * to MetadataValue.EMPTY; version 2 values go through MetadataSerializer. The same version
     * must reach hashEntry so the checksum matches.
     */
    public static TrackInfo readEntry(DataInputStream dataInput, int version) throws IOException {
        int id = dataInput.readInt();
        String key = dataInput.readUTF();
        MetadataValue value;
        if (version < 2) {
            long length = dataInput.readLong();
            MetadataMutations mutations = new MetadataMutations(12);
            mutations.set("exo_len", length);
            value = MetadataValue.EMPTY.applyMutations(mutations);
        } else {
            value = MetadataSerializer.read(dataInput);
        }
        return new TrackInfo(id, key, value);
    }

    /**
     * Squared Euclidean distance between two centers; it orders pairs the same way the true
     * distance would, since both are non-negative.
     */
    public static double distanceSquared(FinderCenter first, FinderCenter second) {
        double dx = first.x - second.x;
        double dy = first.y - second.y;
        return dy * dy + dx * dx;
    }

    @Override
    public void readMetadata(HashMap metadata) throws IOException {
        BackedUpFile file = (BackedUpFile) this.decorView;
        DataOutputStream dataOutput = null;
        try {
            SafeOutputStream primaryStream = file.openTarget();
            // The DataOutputStream wraps one SwitchableOutputStream kept in orientationListener;
            // on later saves that stream is pointed at the newly opened target instead of being
            // rebuilt.
            SwitchableOutputStream buffer = (SwitchableOutputStream) this.orientationListener;
            if (buffer == null) {
                this.orientationListener = new SwitchableOutputStream(primaryStream);
            } else {
                buffer.setTarget(primaryStream);
            }
            dataOutput = new DataOutputStream((SwitchableOutputStream) this.orientationListener);
            // Flags are always 0 here, so the encrypted bit that readTracks tests is never set by
            // this writer and its files are read back without the cipher.
            dataOutput.writeInt(2);
            int flags = 0;
            dataOutput.writeInt(flags);
            dataOutput.writeInt(metadata.size());
            Iterator iterator = metadata.values().iterator();
            int checksum = 0;
            while (iterator.hasNext()) {
                TrackInfo entry = (TrackInfo) iterator.next();
                dataOutput.writeInt(entry.id);
                dataOutput.writeUTF(entry.key);
                MetadataSerializer.write(entry.value, dataOutput);
                // The checksum is a plain int sum, so it wraps on overflow and does not depend on
                // the HashMap's iteration order; readTracks rebuilds it the same way.
                checksum += hashEntry(entry, 2);
            }
            dataOutput.writeInt(checksum);
            dataOutput.close();
            // The backup file is deleted only after close succeeds; any throwable closes the
            // stream quietly and is rethrown, leaving the backup and the dirty flag as they were.
            file.backupFile.delete();
        } catch (Throwable e) {
            ClockUtil.closeQuietly(dataOutput);
            throw e;
        }
        int apiLevel = ClockUtil.apiLevel;
        // Cleared only on success, so a failed save is tried again by the next writeMetadata.
        this.fullscreen = false;
    }

    @Override
    public void registerTrack(TrackInfo track, boolean isVideo) {
        this.fullscreen = true;
    }

    /**
     * applyFullscreenLayout touches views, so it runs directly when already on the main looper and
     * is otherwise posted there through a FullscreenTask.
     */
    public void updateFullscreenUi() {
        Looper mainLooper = Looper.getMainLooper();
        if (Checks.equalsOrBothNull(Looper.myLooper(), mainLooper)) {
            applyFullscreenLayout();
        } else {
            new Handler(mainLooper).post(new FullscreenTask(15, this));
        }
    }

    /**
     * The flag is set before the layout pass so applyFullscreenLayout hides or shows the action
     * bar and sibling views for the new mode; a FlagTask carrying the same value is queued on the
     * decor view first.
     */
    public void setFullscreen(boolean enabled) {
        this.fullscreen = enabled;
        ((View) this.decorView).post(new FlagTask(this, enabled, 3));
        updateFullscreenUi();
    }

    @Override
    public void unregisterTrack(TrackInfo track) {
        this.fullscreen = true;
    }

    @Override
    public boolean hasMore() {
        BackedUpFile file = (BackedUpFile) this.decorView;
        if (file.primaryFile.exists()) return true;
        return file.backupFile.exists();
    }

    @Override
    public boolean isFullscreen() {
        return this.fullscreen;
    }

    @Override
    public void writeMetadata(HashMap metadata) throws IOException {
        if (!this.fullscreen) return;
        readMetadata(metadata);
    }

    @Override
    public void seekTo(long position) {
    }

    @Override
    public void readTracks(HashMap metadata, SparseArray indexedMetadata) {
        // Requires a clean index: loading while changes are marked unsaved is rejected by
        // StateChecks.check.
        StateChecks.check(!this.fullscreen);
        Cipher cipher = (Cipher) this.activity;
        BackedUpFile file = (BackedUpFile) this.decorView;
        // With neither file present there is nothing to load and the maps are left untouched,
        // unlike the failure path below.
        if (!file.primaryFile.exists() && !file.backupFile.exists()) {
            return;
        }
        boolean checksumsMatch = false;
        DataInputStream dataInput = null;
        try {
            BufferedInputStream bufferedInput = new BufferedInputStream(file.openInput());
            dataInput = new DataInputStream(bufferedInput);
            int version = dataInput.readInt();
            if (version >= 0 && version <= 2) {
                int flags = dataInput.readInt();
                boolean encrypted = (flags & 1) != 0;
                // An encrypted file with no cipher skips the body, leaves checksumsMatch false and
                // ends in the wipe below.
                if (!encrypted || cipher != null) {
                    if (encrypted) {
                        // Encrypted files store a 16-byte IV in clear after the flags; only the
                        // bytes after it pass through the cipher, keyed by the SecretKeySpec in
                        // player.
                        byte[] iv = new byte[16];
                        dataInput.readFully(iv);
                        IvParameterSpec ivSpec = new IvParameterSpec(iv);
                        try {
                            SecretKeySpec key = (SecretKeySpec) this.player;
                            int apiLevel = ClockUtil.apiLevel;
                            cipher.init(Cipher.DECRYPT_MODE, key, ivSpec);
                        } catch (InvalidKeyException | InvalidAlgorithmParameterException e) {
                            // Key or IV errors become IllegalStateException, which the Throwable
                            // handler below rethrows after closing, so the maps are not cleared in
                            // that case.
                            throw new IllegalStateException(e);
                        }
                        dataInput = new DataInputStream(new CipherInputStream(bufferedInput, cipher));
                    }
                    int entryCount = dataInput.readInt();
                    int expectedChecksum = 0;
                    int i = 0;
                    while (i < entryCount) {
                        TrackInfo parsed = readEntry(dataInput, version);
                        String key = parsed.key;
                        metadata.put(key, parsed);
                        indexedMetadata.put(parsed.id, key);
                        expectedChecksum += hashEntry(parsed, version);
                        i++;
                    }
                    int actualChecksum = dataInput.readInt();
                    // Trailing data counts as corruption: the stream must end right after the
                    // checksum.
                    boolean allBytesConsumed = dataInput.read() == -1;
                    checksumsMatch = actualChecksum == expectedChecksum && allBytesConsumed;
                }
            }
            ClockUtil.closeQuietly(dataInput);
        } catch (IOException e) {
            if (dataInput != null) {
                ClockUtil.closeQuietly(dataInput);
            }
        } catch (Throwable th) {
            if (dataInput != null) {
                ClockUtil.closeQuietly(dataInput);
            }
            throw th;
        }
        if (checksumsMatch) {
            return;
        }
        // Entries put into the maps before a failure are removed too, so a partial load never
        // survives, and the file is then reset.
        metadata.clear();
        indexedMetadata.clear();
        file.reset();
    }

    @Override
    public void finishReading() {
        ((BackedUpFile) this.decorView).reset();
    }

    /**
     * Measures the grid items a chunk spans and wraps the result in an ItemBlock. endId packs the
     * first index in its high 32 bits and the end index in its low 32 bits; sizes and positions
     * come from the LineSpans in decorView, and player measures the chunk under the derived
     * constraints. Here fullscreen only selects which axis is fixed.
     */
    public ItemBlock buildChunk(int startId, long endId) {
        GridItemProvider itemProvider = (GridItemProvider) this.activity;
        Object key = itemProvider.getKey(startId);
        Object contentType = itemProvider.keyProvider.getValue(startId);
        LineSpans spans = (LineSpans) this.decorView;
        int[] itemSizes = (int[]) spans.extra;
        int itemCount = itemSizes.length;
        int effectiveFirstIndex = (int) (endId >> 32);
        // The first index is clamped to the last item and the span count to the items left after
        // it. For endId = (2L << 32) | 5 with four items, first is 2 and the count 3 is cut to 2.
        int firstIndex = effectiveFirstIndex > itemCount - 1 ? itemCount - 1 : effectiveFirstIndex;
        int effectiveLastIndex = (int) (endId & 4294967295L);
        int lastIndex = effectiveLastIndex - effectiveFirstIndex;
        int effectiveLastIndex2 = itemCount - firstIndex;
        int lastIndex2 = lastIndex > effectiveLastIndex2 ? effectiveLastIndex2 : lastIndex;
        int measuredSize;
        // A single item takes its own size; otherwise the size runs from the first item's position
        // to the end of the last one. With positions {0,10,20,30}, all sizes 10, first 1 and count
        // 2, that is 20 + 10 - 10 = 20.
        if (lastIndex2 == 1) {
            measuredSize = itemSizes[firstIndex];
        } else {
            int[] itemPositions = (int[]) spans.payload;
            int startPosition = itemPositions[firstIndex];
            int endIndex = firstIndex + lastIndex2 - 1;
            measuredSize = itemPositions[endIndex] + itemSizes[endIndex] - startPosition;
        }
        long constraints;
        // When the flag is set, the pair the check calls width is pinned to measuredSize and the
        // other pair spans 0 to Integer.MAX_VALUE; otherwise the roles swap. A negative size is
        // reported through Guards.illegalArgument before packing.
        if (this.fullscreen) {
            if (measuredSize < 0) {
                Guards.illegalArgument("width must be >= 0");
            }
            constraints = MeasureSpecs.pack(measuredSize, measuredSize, 0, Integer.MAX_VALUE);
        } else {
            if (measuredSize < 0) {
                Guards.illegalArgument("height must be >= 0");
            }
            constraints = MeasureSpecs.pack(0, Integer.MAX_VALUE, measuredSize, measuredSize);
        }
        // Padding, spacing and the enabled setting come from the GridMeasureState in
        // orientationListener, and the packed constraints are stored in the block beside the
        // measured children.
        List placeables = ((ChunkMeasurer) this.player).getChunks(startId, constraints);
        GridMeasureState state = (GridMeasureState) this.orientationListener;
        return new ItemBlock(startId, key, placeables, state.paddingStart, state.paddingEnd, firstIndex, lastIndex2, state.spacingStart, state.spacingEnd, contentType, state.settings.enabled, constraints);
    }

    @Override
    public void onDestroy() {
        ((ActivityOrientationListener) this.orientationListener).disable();
    }

    @Override
    public void onFullscreenRequested() {
        setFullscreen(true);
    }

    @Override
    public void onFullscreenExitRequested() {
        setFullscreen(false);
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
        boolean fullscreen = this.fullscreen;
        if (fullscreen) {
            ((View) this.decorView).post(new FlagTask(this, fullscreen, 3));
        }
    }

    /**
     * Confirms a candidate pattern found on one row and records its center. stateCounts are the
     * five horizontal runs ending at startX on row rowEnd; the candidate is cross-checked
     * vertically, then horizontally on the refined row, then along the diagonal. A pass either
     * merges into a nearby entry of the center list in player or appends a new one and notifies
     * the optional listener; true means the candidate was accepted.
     */
    public boolean foundCenter(int rowEnd, int startX, int[] stateCounts) {
        ArrayList existingCenters = (ArrayList) this.player;
        // patternThreshold is the horizontal total width used to judge the other scans;
        // patternLength is the candidate's column from centerFromPattern, truncated to int.
        int patternThreshold = stateCounts[0] + stateCounts[1] + stateCounts[2] + stateCounts[3] + stateCounts[4];
        int patternLength = (int) centerFromPattern(stateCounts, startX);
        int middleFinderSize = stateCounts[2];
        BitGrid matrix = (BitGrid) this.activity;
        int fullRowWidth = matrix.height;
        // decorView must be an int array of at least five slots; it is zeroed before each of the
        // three scans and reused, so no array is allocated per call.
        int[] stateCount = (int[]) this.decorView;
        Arrays.fill(stateCount, 0);
        int startY = rowEnd;
        // Walk up from the row while dark to count the middle run, then the light and outer dark
        // runs above, each capped at the horizontal middle width; matrix.height bounds the scan
        // downward.
        while (startY >= 0 && matrix.get(patternLength, startY)) {
            startY--;
            stateCount[2] = stateCount[2] + 1;
        }
        float horizontalCenter = Float.NaN;
        float estimatedSize = Float.NaN;
        // vertical cross-check through the candidate center
        if (startY >= 0) {
            while (startY >= 0 && !matrix.get(patternLength, startY) && stateCount[1] <= middleFinderSize) {
                startY--;
                stateCount[1] = stateCount[1] + 1;
            }
            if (startY >= 0 && stateCount[1] <= middleFinderSize) {
                while (startY >= 0 && matrix.get(patternLength, startY) && stateCount[0] <= middleFinderSize) {
                    startY--;
                    stateCount[0] = stateCount[0] + 1;
                }
                if (stateCount[0] <= middleFinderSize) {
                    int bottomPos = rowEnd + 1;
                    while (bottomPos < fullRowWidth && matrix.get(patternLength, bottomPos)) {
                        stateCount[2] = stateCount[2] + 1;
                        bottomPos++;
                    }
                    // Hitting the grid edge in any run leaves estimatedSize NaN, which rejects the
                    // candidate.
                    if (bottomPos != fullRowWidth) {
                        while (bottomPos < fullRowWidth && !matrix.get(patternLength, bottomPos) && stateCount[3] < middleFinderSize) {
                            bottomPos++;
                            stateCount[3] = stateCount[3] + 1;
                        }
                        if (bottomPos != fullRowWidth && stateCount[3] < middleFinderSize) {
                            while (bottomPos < fullRowWidth && matrix.get(patternLength, bottomPos) && stateCount[4] < middleFinderSize) {
                                bottomPos++;
                                stateCount[4] = stateCount[4] + 1;
                            }
                            int bottomCheckTotal = stateCount[0] + stateCount[1] + stateCount[2] + stateCount[3] + stateCount[4];
                            // The vertical total must be within 40% of the horizontal one: with a
                            // horizontal total of 14, |total - 14| * 5 must stay below 28, so
                            // totals 9 through 19 pass.
                            if (stateCount[4] < middleFinderSize && Math.abs(bottomCheckTotal - patternThreshold) * 5 < patternThreshold * 2 && isFinderRatio(stateCount)) {
                                // estimatedSize holds the refined center row from here on.
                                estimatedSize = centerFromPattern(stateCount, bottomPos);
                            }
                        }
                    }
                }
            }
        }
        if (!Float.isNaN(estimatedSize)) {
            int centerY = (int) estimatedSize;
            int totalBottomForMiddle = stateCounts[2];
            int fullColWidth = matrix.width;
            Arrays.fill(stateCount, 0);
            // horizontal cross-check on the refined row
            int startX2 = patternLength;
            while (startX2 >= 0 && matrix.get(startX2, centerY)) {
                startX2--;
                stateCount[2] = stateCount[2] + 1;
            }
            if (startX2 >= 0) {
                while (startX2 >= 0 && !matrix.get(startX2, centerY) && stateCount[1] <= totalBottomForMiddle) {
                    startX2--;
                    stateCount[1] = stateCount[1] + 1;
                }
                if (startX2 >= 0 && stateCount[1] <= totalBottomForMiddle) {
                    while (startX2 >= 0 && matrix.get(startX2, centerY) && stateCount[0] <= totalBottomForMiddle) {
                        startX2--;
                        stateCount[0] = stateCount[0] + 1;
                    }
                    if (stateCount[0] <= totalBottomForMiddle) {
                        int bottomPos2 = patternLength + 1;
                        while (bottomPos2 < fullColWidth && matrix.get(bottomPos2, centerY)) {
                            stateCount[2] = stateCount[2] + 1;
                            bottomPos2++;
                        }
                        if (bottomPos2 != fullColWidth) {
                            while (bottomPos2 < fullColWidth && !matrix.get(bottomPos2, centerY) && stateCount[3] < totalBottomForMiddle) {
                                bottomPos2++;
                                stateCount[3] = stateCount[3] + 1;
                            }
                            if (bottomPos2 != fullColWidth && stateCount[3] < totalBottomForMiddle) {
                                while (bottomPos2 < fullColWidth && matrix.get(bottomPos2, centerY) && stateCount[4] < totalBottomForMiddle) {
                                    bottomPos2++;
                                    stateCount[4] = stateCount[4] + 1;
                                }
                                int bottomCheckTotal2 = stateCount[0] + stateCount[1] + stateCount[2] + stateCount[3] + stateCount[4];
                                // This check is stricter, within 20%: with a total of 14, |total -
                                // 14| * 5 must stay below 14, so totals 12 through 16 pass.
                                if (stateCount[4] < totalBottomForMiddle && Math.abs(bottomCheckTotal2 - patternThreshold) * 5 < patternThreshold && isFinderRatio(stateCount)) {
                                    horizontalCenter = centerFromPattern(stateCount, bottomPos2);
                                }
                            }
                        }
                    }
                }
            }
            if (!Float.isNaN(horizontalCenter)) {
                int centerX = (int) horizontalCenter;
                Arrays.fill(stateCount, 0);
                // diagonal cross-check, first towards the upper left
                int middleDist = 0;
                while (centerY >= middleDist && centerX >= middleDist && matrix.get(centerX - middleDist, centerY - middleDist)) {
                    middleDist++;
                    stateCount[2] = stateCount[2] + 1;
                }
                // Each diagonal run must be non-empty, and any empty run returns false at once;
                // the down-right part starts one step past the center so the center pixel is
                // counted only once.
                if (stateCount[2] != 0) {
                    while (centerY >= middleDist && centerX >= middleDist && !matrix.get(centerX - middleDist, centerY - middleDist)) {
                        middleDist++;
                        stateCount[1] = stateCount[1] + 1;
                    }
                    if (stateCount[1] != 0) {
                        while (centerY >= middleDist && centerX >= middleDist && matrix.get(centerX - middleDist, centerY - middleDist)) {
                            middleDist++;
                            stateCount[0] = stateCount[0] + 1;
                        }
                        if (stateCount[0] != 0) {
                            int rightDistCol = matrix.height;
                            int rightDistRow = matrix.width;
                            int rightDist = 1;
                            while (centerY + rightDist < rightDistCol && centerX + rightDist < rightDistRow && matrix.get(centerX + rightDist, centerY + rightDist)) {
                                stateCount[2] = stateCount[2] + 1;
                                rightDist = rightDist + 1;
                            }
                            while (centerY + rightDist < rightDistCol && centerX + rightDist < rightDistRow && !matrix.get(centerX + rightDist, centerY + rightDist)) {
                                stateCount[3] = stateCount[3] + 1;
                                rightDist = rightDist + 1;
                            }
                            if (stateCount[3] == 0) {
                                return false;
                            }
                            while (centerY + rightDist < rightDistCol && centerX + rightDist < rightDistRow && matrix.get(centerX + rightDist, centerY + rightDist)) {
                                stateCount[4] = stateCount[4] + 1;
                                rightDist++;
                            }
                            if (stateCount[4] == 0) {
                                return false;
                            }
                            int upLeftDistance = 0;
                            int i3 = 0;
                            while (i3 < 5) {
                                int count = stateCount[i3];
                                if (count == 0) {
                                    return false;
                                }
                                upLeftDistance += count;
                                i3++;
                            }
                            if (upLeftDistance < 7) {
                                return false;
                            }
                            float moduleSize = upLeftDistance / 7.0F;
                            // The diagonal ratio is looser than isFinderRatio: each run may differ
                            // by under module / 1.333, about three quarters of a module, instead
                            // of half.
                            float maxVariance = moduleSize / 1.333F;
                            if (Math.abs(moduleSize - stateCount[0]) < maxVariance && Math.abs(moduleSize - stateCount[1]) < maxVariance
                                    && Math.abs(moduleSize * 3.0F - stateCount[2]) < 3.0F * maxVariance && Math.abs(moduleSize - stateCount[3]) < maxVariance
                                    && Math.abs(moduleSize - stateCount[4]) < maxVariance) {
                                // The new center's module size comes from the horizontal width
                                // over seven, not from the diagonal scan.
                                float estimatedDistance = patternThreshold / 7.0F;
                                for (int i4 = 0; i4 < existingCenters.size(); i4++) {
                                    FinderCenter existingCenter = (FinderCenter) existingCenters.get(i4);
                                    float existingDistance = existingCenter.estimatedSize;
                                    float existingX = existingCenter.x;
                                    float existingY = existingCenter.y;
                                    // A center within one module of an existing one on both axes
                                    // merges with it when the module sizes differ by at most 1 or
                                    // by at most the existing size.
                                    if (Math.abs(estimatedSize - existingY) <= estimatedDistance && Math.abs(horizontalCenter - existingX) <= estimatedDistance) {
                                        float sizeDifference = Math.abs(estimatedDistance - existingDistance);
                                        if (sizeDifference <= 1.0F || sizeDifference <= existingDistance) {
                                            int centerCount = existingCenter.count;
                                            int newCount = centerCount + 1;
                                            float oldWeight = centerCount;
                                            float newWeight = newCount;
                                            // Merging takes count-weighted averages: an entry at
                                            // (100, 100), size 4, count 1 merged with (102, 101),
                                            // size 4 becomes (101, 100.5), size 4, count 2. Only
                                            // the first matching entry is updated.
                                            float combinedSize = (oldWeight * existingCenter.estimatedSize + estimatedDistance) / newWeight;
                                            existingCenters.set(i4, new FinderCenter((existingX * oldWeight + horizontalCenter) / newWeight, (existingY * oldWeight + estimatedSize) / newWeight, combinedSize, newCount));
                                            return true;
                                        }
                                    }
                                }
                                // Unmatched candidates start a new entry with count 1; the
                                // listener in orientationListener, if set, hears only about such
                                // new entries, not merges.
                                FinderCenter newCenter = new FinderCenter(horizontalCenter, estimatedSize, estimatedDistance, 1);
                                existingCenters.add(newCenter);
                                FinderListener listener = (FinderListener) this.orientationListener;
                                if (listener != null) {
                                    listener.onFinderFound(newCenter);
                                }
                                return true;
                            }
                            return false;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * True once at least three centers were seen twice or more and their sizes agree: the summed
     * distance of every center's size from the average must be at most 5% of the stable centers'
     * total size. Three stable centers of size 4 in a list of three give average 4, deviation 0
     * and limit 0.6, so the check passes.
     */
    public boolean hasStableCenters() {
        ArrayList<FinderCenter> currentCenters = (ArrayList<FinderCenter>) this.player;
        int totalCenters = currentCenters.size();
        int stableCenterCount = 0;
        float totalSize = 0.0F;
        for (FinderCenter currentCenter : currentCenters) {
            if (currentCenter.count >= 2) {
                stableCenterCount++;
                totalSize += currentCenter.estimatedSize;
            }
        }
        if (stableCenterCount < 3) {
            return false;
        }
        // The average divides by all centers, stable or not, and the deviation loop also covers
        // all of them, so entries seen once lower the average and add to the deviation.
        float averageDistance = totalSize / totalCenters;
        float totalDeviation = 0.0F;
        Iterator<FinderCenter> iterator = currentCenters.iterator();
        while (iterator.hasNext()) {
            totalDeviation += Math.abs(iterator.next().estimatedSize - averageDistance);
        }
        return totalDeviation <= totalSize * 0.05F;
    }

    /**
     * Captures a frame, places its nodes through the TreeRenderer in activity and returns bit
     * flags: 1 when tracker.update returns true, 2 when an incomplete frame still has a node
     * needing measurement. A nested call returns 0, since fullscreen is held true for the whole
     * pass and cleared in finally even when an exception escapes.
     */
    public int drawFrame(Renderer flusher, View rootView, boolean forceRedraw) {
        FrameChangeTracker tracker = (FrameChangeTracker) this.player;
        RecordingBuffer frameBuffer = (RecordingBuffer) this.orientationListener;
        if (this.fullscreen) return 0;
        try {
            this.fullscreen = true;
            FrameResult frameResult = ((FrameCapturer) this.decorView).captureFrame(flusher, rootView);
            NodeList pictures = frameResult.nodes;
            boolean allClean = true;
            int idx = 0;
            int total = pictures.size();
            while (true) {
                if (idx >= total) break;
                ImageEntry node = (ImageEntry) pictures.get(idx);
                // One attached or invalidated node is enough to mark the frame as not clean.
                if (node.attached || node.invalidated) {
                    allClean = false;
                    break;
                }
                idx++;
            }
            TreeRenderer dispatcher = (TreeRenderer) this.activity;
            int len = pictures.size();
            for (int idx2 = 0; idx2 < len; idx2++) {
                ImageEntry node2 = (ImageEntry) pictures.get(idx2);
                // A clean frame places every node; otherwise only nodes LifecycleScopes2.isTracked
                // accepts are placed. Each placement writes into the shared buffer in
                // orientationListener, which is handed to the tracker and cleared whenever it has
                // pending content, so records never carry over between nodes.
                if (allClean || LifecycleScopes2.isTracked(node2)) {
                    dispatcher.placeNode(node2.nodeId, (RecordingBuffer) this.orientationListener, node2.zIndex, true);
                    if (!frameBuffer.pending.isEmpty()) {
                        tracker.record(node2.key, frameBuffer, LifecycleScopes2.isTracked(node2));
                        frameBuffer.clear();
                    }
                }
            }
            boolean animated = tracker.update(frameResult, forceRedraw);
            boolean needsFollowup = false;
            if (!frameResult.complete) {
                int len2 = pictures.size();
                int idx3 = 0;
                while (true) {
                    if (idx3 >= len2) break;
                    ImageEntry node3 = (ImageEntry) pictures.get(idx3);
                    // Bit 2 is set only for incomplete frames, at the first node with a non-zero
                    // measured value that also requires measuring.
                    if (!PackedLongs.isEqual(LifecycleScopes2.getMeasuredValue(node3, true), 0L)) {
                        if (node3.requiresMeasure()) {
                            needsFollowup = true;
                            break;
                        }
                    }
                    idx3++;
                }
            }
            int flags = 0;
            if (animated) {
                flags = 1;
            }
            if (needsFollowup) {
                flags |= 2;
            }
            return flags;
        } finally {
            this.fullscreen = false;
        }
    }

    /**
     * Removes this node from a doubly linked list where player is the previous node and decorView
     * the next, and returns the cursor to use afterwards. Both links must be set, otherwise
     * Failures.unsupported is called and null returned. On return both links are null, so the node
     * can be linked again with linkAfter.
     */
    public FullscreenController unlink(FullscreenController cursor) {
        boolean hasHead = this.player != null;
        if (!hasHead) {
            Failures.unsupported("Validation failed");
            return null;
        }
        boolean hasTail = this.decorView != null;
        if (!hasTail) {
            Failures.unsupported("Validation failed");
            return null;
        }
        FullscreenController front = cursor;
        // If the cursor is this node it moves to the previous node; a node linked to itself is the
        // only one, so the cursor becomes null.
        if (front == this) {
            front = (FullscreenController) this.player;
            if (front == this) {
                front = null;
            }
        }
        // The neighbours are joined to each other; for a lone self-linked node this only rewrites
        // its own links before they are cleared.
        FullscreenController prevDeque = (FullscreenController) this.player;
        if (prevDeque != null) {
            prevDeque.decorView = (FullscreenController) this.decorView;
        }
        FullscreenController nextDeque = (FullscreenController) this.decorView;
        if (nextDeque != null) {
            nextDeque.player = prevDeque;
        }
        this.decorView = null;
        this.player = null;
        return front;
    }

    /**
     * Links this unlinked node in after cursor and returns this when insertBefore is true, else
     * cursor. Both links must be null, otherwise Failures.unsupported is called and null returned.
     * With a null cursor the node links to itself and becomes the cursor.
     */
    public FullscreenController linkAfter(FullscreenController cursor, boolean insertBefore) {
        boolean isTail;
        boolean isPreviousDangling = this.player == null;
        if (isPreviousDangling) {
            isTail = this.decorView == null;
            if (isTail) {
                if (cursor == null) {
                    this.decorView = this;
                    this.player = this;
                    cursor = this;
                } else {
                    // The node takes cursor as previous and cursor's old next as next, that next
                    // node points back to it, and cursor's next is then read through
                    // headNext.player, which is now this node; when cursor had no next, cursor's
                    // next is set to null.
                    this.player = cursor;
                    FullscreenController headNext = (FullscreenController) cursor.decorView;
                    this.decorView = headNext;
                    if (headNext != null) {
                        headNext.player = this;
                    }
                    FullscreenController headPrev = (FullscreenController) this.player;
                    if (headPrev != null) {
                        headPrev.decorView = headNext == null ? null : (FullscreenController) headNext.player;
                    }
                }
                if (insertBefore) {
                    return this;
                }
                return cursor;
            } else {
                Failures.unsupported("Validation failed");
                return null;
            }
        } else {
            Failures.unsupported("Validation failed");
            return null;
        }
    }

    /**
     * Writes the index into the IntState in activity, tells the IndexListener in
     * orientationListener, then writes pageCount2 into the IntState in player, so the listener
     * runs before the page count changes. A negative index is first reported through
     * ThrowUtils.throwIllegalArgument.
     */
    public void setIndex(int i, int pageCount2) {
        if (!(i >= 0.0f)) {
            ThrowUtils.throwIllegalArgument("Index should be non-negative (" + i + ")");
        }
        ((IntState) this.activity).setIntValue(i);
        ((IndexListener) this.orientationListener).onIndexChanged(i);
        ((IntState) this.player).setIntValue(pageCount2);
    }

    /** Hides the player's controls; a screen's own controller may delay it. */
    public void scheduleHide() {
        ((CustomPlayerUI) this.player).setControlsVisible(false);
    }

    /**
     * Lays the screen out for the current flag and must run on the main thread, which
     * updateFullscreenUi ensures. The action bar's show/hide animation is turned off first so it
     * hides or shows without a transition.
     */
    public void applyFullscreenLayout() {
        CustomPlayerUI playerView2 = (CustomPlayerUI) this.player;
        androidx.appcompat.app.ActionBar actionBar = ((BasicFullScreenActivity) this.activity).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setShowHideAnimationEnabled(false);
        }
        if (this.fullscreen) {
            if (actionBar != null) {
                actionBar.hide();
            }
        } else if (actionBar != null) {
            actionBar.show();
        }
        // Only when the player sits in a ViewGroup: every sibling becomes GONE (8) in fullscreen
        // and VISIBLE (0) otherwise, and the player is set to MATCH_PARENT (-1) in both directions
        // with zero padding in either mode.
        if (playerView2.getParent() instanceof ViewGroup) {
            ViewParent parent2 = playerView2.getParent();
            ViewGroup parent = (ViewGroup) parent2;
            int size = parent.getChildCount();
            for (int i = 0; i < size; i++) {
                View childAt = parent.getChildAt(i);
                if (childAt != playerView2) {
                    childAt.setVisibility(this.fullscreen ? 8 : 0);
                }
            }
            ViewGroup.LayoutParams layoutParams = playerView2.getLayoutParams();
            layoutParams.width = -1;
            layoutParams.height = -1;
            playerView2.setLayoutParams(layoutParams);
            playerView2.setPadding(0, 0, 0, 0);
        }
    }
}
