/*
 * Bundles many unrelated single-method callbacks into one class, with an int type choosing the
 * behaviour where it matters, plus static helpers. The helpers convert between JVM types and
 * descriptor strings, build ByteStrings from hex, UTF-8 text or a byte array, and run the
 * AsyncTimeout watchdog queue: enter inserts a timeout into a list ordered by time left, and
 * awaitTimeout takes out the first expired one. Instance methods cover stream open and close, a
 * Task continuation that reads notification data, analytics rule matching, flag reads chosen by
 * type, hardware decoding checks, and video callbacks with empty bodies.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

import com.google.android.gms.tasks.Task;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public final class MergedCallbacks implements FileStreamOpener, SnapshotMutationPolicy, StreamCloser, TaskContinuation, ValueProvider2, VideoSizeListener, VideoDecoderListener, InstanceFactory, TimeQuery, VideoEventListener, Supplier {
    /**
     * Shared instances keyed by type; the type matters in get() and toString().
     */
    public static final MergedCallbacks ONE = new MergedCallbacks(1);
    public static final MergedCallbacks TWO = new MergedCallbacks(2);
    public static final MergedCallbacks FOUR = new MergedCallbacks(4);
    public static final MergedCallbacks FIVE = new MergedCallbacks(5);
    public static final MergedCallbacks SIX = new MergedCallbacks(6);
    public static final MergedCallbacks SEVEN = new MergedCallbacks(7);
    public static final MergedCallbacks EIGHT = new MergedCallbacks(8);
    public static final MergedCallbacks NINE = new MergedCallbacks(9);
    public static final MergedCallbacks TEN = new MergedCallbacks(10);
    public final int type;

    @Override
    public Object queryFrom(TimeAccessor temporalAccessor) {
        TimeField nanoOfDay = TimeField.NANO_OF_DAY;
        if (temporalAccessor.isSupported(nanoOfDay)) {
            return TimeOfDay.ofNanoOfDay(temporalAccessor.getLong(nanoOfDay));
        }
        return null;
    }

    /**
     * Works recursively: arrays prefix "[" to the element's descriptor, a wrapper with no
     * primitive gives "V", and object types become "L" plus the internal name plus ";". For
     * example, an array whose element has the internal name java/lang/String gives
     * "[Ljava/lang/String;". Any other type reports a bug and returns null.
     */
    public static String toDescriptor(PrimitiveTypes type) {
        if (type instanceof ArrayJvmType) {
            return "[".concat(toDescriptor(((ArrayJvmType) type).elementType));
        }
        if (type instanceof WrappedDelegate) {
            JvmPrimitive jvmPrimitiveType = ((WrappedDelegate) type).delegate;
            if (jvmPrimitiveType == null) {
                return "V";
            }
            return jvmPrimitiveType.descriptor;
        } else if (type instanceof ObjectJvmType) {
            return StringFormatter.appendStringCharAndBuild(new StringBuilder("L"), ((ObjectJvmType) type).internalName, ';');
        } else {
            Checks.reportBug();
            return null;
        }
    }

    /**
     * The caller must hold AsyncTimeout.lock, because signal on its condition requires that lock
     * and this method changes the shared list. j is a timeout in nanoseconds and z says whether a
     * deadline also applies.
     */
    public static final void enter(AsyncTimeout asyncTimeout, long j, boolean z) {
        ReentrantLock reentrantLock = AsyncTimeout.lock;
        // The first use creates the head sentinel and starts the watchdog as a daemon thread, so
        // that thread does not keep the process alive.
        if (AsyncTimeout.head == null) {
            AsyncTimeout.head = new AsyncTimeout();
            Thread thread = new WatchdogThread("Okio Watchdog");
            thread.setDaemon(true);
            thread.start();
        }
        long nanoTime = System.nanoTime();
        // The earlier limit wins: with j = 5,000,000 and a deadline 2,000,000 ns away, timeoutAt
        // becomes now + 2,000,000.
        if (j != 0 && z) {
            asyncTimeout.timeoutAt = Math.min(j, asyncTimeout.deadlineNanoTime() - nanoTime) + nanoTime;
        } else if (j != 0) {
            asyncTimeout.timeoutAt = j + nanoTime;
        } else if (z) {
            asyncTimeout.timeoutAt = asyncTimeout.deadlineNanoTime();
        } else {
            // With neither a timeout nor a deadline there is no time to queue; this branch calls
            // ThrowHelpers.unreachable and adds nothing.
            ThrowHelpers.unreachable();
            return;
        }
        // Ordering uses time left from the same now, not raw timeoutAt values, so comparisons stay
        // correct when nanoTime values wrap.
        long remainingNanos = asyncTimeout.timeoutAt - nanoTime;
        AsyncTimeout asyncTimeout2 = AsyncTimeout.head;
        // keep the queue sorted by remaining time
        for (AsyncTimeout asyncTimeout3 = asyncTimeout2.next; asyncTimeout3 != null && remainingNanos >= asyncTimeout3.timeoutAt - nanoTime; asyncTimeout3 = asyncTimeout3.next) {
            asyncTimeout2 = asyncTimeout3;
        }
        // Inserts after the last node whose time left is not greater, so entries with equal times
        // keep their arrival order.
        asyncTimeout.next = asyncTimeout2.next;
        asyncTimeout2.next = asyncTimeout;
        // Only a new first entry moves the earliest wakeup, so the watchdog is woken only then to
        // recompute its wait.
        if (asyncTimeout2 == AsyncTimeout.head) {
            AsyncTimeout.condition.signal();
        }
    }

    /**
     * Runs under the lock and has three outcomes: the expired first node, already unlinked; null
     * after a timed wait, so the next call rechecks; or the head sentinel itself once the queue
     * has stayed empty for a whole idle period.
     */
    public static AsyncTimeout awaitTimeout() throws InterruptedException {
        AsyncTimeout asyncTimeout2 = AsyncTimeout.head;
        AsyncTimeout asyncTimeout3 = asyncTimeout2.next;
        if (asyncTimeout3 == null) {
            long nanoTime = System.nanoTime();
            AsyncTimeout.condition.await(AsyncTimeout.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
            AsyncTimeout asyncTimeout4 = AsyncTimeout.head;
            // An entry arriving during the wait, or an early wake before IDLE_TIMEOUT_NANOS have
            // passed, gives null rather than the idle signal.
            if (asyncTimeout4.next != null || System.nanoTime() - nanoTime < AsyncTimeout.IDLE_TIMEOUT_NANOS) {
                return null;
            }
            return AsyncTimeout.head;
        }
        long nanoTime2 = System.nanoTime();
        long remainingNanos = asyncTimeout3.timeoutAt - nanoTime2;
        // The first node is not yet due, so this waits at most until its time and returns null so
        // the next call rechecks.
        if (remainingNanos > 0) {
            AsyncTimeout.condition.await(remainingNanos, TimeUnit.NANOSECONDS);
            return null;
        }
        AsyncTimeout asyncTimeout5 = AsyncTimeout.head;
        // Unlinks the expired first node and marks its state 2 before handing it to the caller.
        asyncTimeout5.next = asyncTimeout3.next;
        asyncTimeout3.next = null;
        asyncTimeout3.state = 2;
        return asyncTimeout3;
    }

    /**
     * Works as the reverse of toDescriptor and needs a non-empty string. The first char is matched
     * against each JvmPrimitive's descriptor letter, then against 'V' and '[' (recursing on the
     * rest), and anything else is read as an object type by dropping its first and last chars. For
     * example, "Ljava/lang/String;" gives the internal name java/lang/String.
     */
    public static PrimitiveTypes parseDescriptor(String desc) {
        char charAt = desc.charAt(0);
        JvmPrimitive delegate = null;
        for (JvmPrimitive candidate : JvmPrimitive.values()) {
            if (candidate.descriptor.charAt(0) == charAt) {
                delegate = candidate;
                break;
            }
        }
        if (delegate != null) {
            return new WrappedDelegate(delegate);
        }
        if (charAt == 'V') {
            // A wrapper with no delegate stands for void; toDescriptor turns it back into "V".
            return new WrappedDelegate(null);
        }
        if (charAt == '[') {
            String substring = desc.substring(1);
            return new ArrayJvmType(parseDescriptor(substring));
        }
        if (charAt == 'L') {
            StringHelpers.endsWith(desc, ';');
        }
        String substring2 = desc.substring(1, desc.length() - 1);
        return new ObjectJvmType(substring2);
    }

    /**
     * A string of odd length is logged and gives null. Otherwise each pair of chars forms one
     * byte: if the two chars decode to a and b, the byte is a*16 + b, so a 2n-char string yields n
     * bytes.
     */
    public static ByteString decodeHex(String str) {
        boolean z = str.length() % 2 == 0;
        if (!z) {
            Logger2.error("Unexpected hex string: ".concat(str));
            return null;
        }
        byte[] bArr = new byte[str.length() / 2];
        int length = bArr.length;
        for (int i = 0; i < length; i++) {
            bArr[i] = (byte) ((HexDigits.decode(str.charAt(i * 2)) << 4) + HexDigits.decode(str.charAt((i * 2) + 1)));
        }
        return new ByteString(bArr);
    }

    public static ByteString encodeUtf8(String str) {
        byte[] bytes = str.getBytes(TextCharsets.UTF_8);
        ByteString byteString = new ByteString(bytes);
        byteString.utf8 = str;
        return byteString;
    }

    public static ByteString of(byte[] data) {
        ByteString empty = ByteString.EMPTY;
        int length = data.length;
        OffsetChecks.checkOffsetAndCount(data.length, 0L, length);
        return new ByteString(ArrayHelpers.copyOfRange(data, 0, length));
    }

    /**
     * Ignores both arguments and always sets type 26.
     */
    public MergedCallbacks(RuleSource ruleSource, ConditionMatcher conditionMatcher) {
        this.type = 26;
    }

    public MergedCallbacks(int i) {
        this.type = i;
    }

    @Override
    public void close(Object obj) throws IOException {
        ((InputStream) obj).close();
    }

    @Override
    public Object then(Task task) {
        // Expects the task result to be a Bundle, and yields null when it has no Intent under
        // "notification_data".
        Intent parcelable = (Intent) ((Bundle) task.getResult()).getParcelable("notification_data");
        if (parcelable != null) {
            return new NotificationResult(parcelable);
        }
        return null;
    }

    @Override
    public Object create(DependencyContainer container) {
        // Looks up the Executor registered under the BackgroundQualifier key and wraps it.
        Object obj = container.get(new QualifiedKey(BackgroundQualifier.class, Executor.class));
        Executor executor = (Executor) obj;
        return new ExecutorHolder(executor);
    }

    @Override
    public Object get() {
        // Types 27 and 28 each read a Boolean flag, and every other type reads a Long setting.
        // Each branch first calls get() on its holder's supplier, discarding the result, before
        // the read.
        switch (this.type) {
            case 27:
                FeatureFlagsHolder.SUPPLIER.get();
                Boolean bool = (Boolean) FeatureFlags.FLAG.read();
                return bool;
            case 28:
                ExperimentFlagsHolder.SUPPLIER.get();
                Boolean bool2 = (Boolean) ExperimentFlags.FLAG.read();
                return bool2;
            default:
                StringSettingsHolder.SUPPLIER.get();
                Long l = (Long) StringSettingKey.LONG_FLAG.read();
                return l;
        }
    }

    /**
     * Matches open and close: files open as FileInputStreams and are closed as InputStreams.
     */
    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public boolean allowHardware(Size2 t) {
        RadiusSpec radiusSpec = t.width;
        int i = radiusSpec instanceof FixedRadius ? ((FixedRadius) radiusSpec).px : Integer.MAX_VALUE;
        RadiusSpec radiusSpec2 = t.height;
        return i > 100 && (radiusSpec2 instanceof FixedRadius ? ((FixedRadius) radiusSpec2).px : Integer.MAX_VALUE) > 100;
    }

    @Override
    public void onDecoderReleased(String str) {
    }

    @Override
    public void onDecoderInitialized(String str, long j, long j2) {
    }

    @Override
    public void onEnabled(DecoderStats decoderStats) {
    }

    @Override
    public void onDisabled(DecoderStats decoderStats) {
    }

    @Override
    public boolean equivalent(Object obj, Object obj2) {
        return EqualityHelpers.areEqual(obj, obj2);
    }

    @Override
    public void onDroppedFrames(int i, long j) {
    }

    @Override
    public boolean allowHardwareWorkerThread() {
        boolean z;
        synchronized (FdCounter.LOCK) {
            int i = FdCounter.decodeCount;
            FdCounter.decodeCount = i + 1;
            // The listing is refreshed on the 31st call since the last reset (when i reaches 30)
            // or once more than 30,000 ms have passed; between refreshes the cached answer is
            // returned.
            if (i >= 30 || SystemClock.uptimeMillis() > FdCounter.lastCheckMillis + 30000) {
                FdCounter.decodeCount = 0;
                FdCounter.lastCheckMillis = SystemClock.uptimeMillis();
                String[] list = FdCounter.FD_DIRECTORY.list();
                // A directory that cannot be listed counts as zero entries, so the check then
                // allows hardware.
                if (list == null) {
                    list = new String[0];
                }
                FdCounter.hasFreeDescriptors = list.length < 800;
            }
            z = FdCounter.hasFreeDescriptors;
        }
        return z;
    }

    /**
     * Combines the rule results by the config's logic, stopping at the first result that decides
     * the outcome. An empty rule list gives false under any-of and true under all-of, and an
     * unknown logic code reports a bug and gives false.
     */
    public boolean matchesAll(LogicalPropertyConfig logicalPropertyConfig, AnalyticsRecord[] allAnalytics) {
        int i = logicalPropertyConfig.logic;
        ArrayList rules = logicalPropertyConfig.rules;
        switch (RuleSwitchMaps.LOGIC[BundleUtil.ordinal(i)]) {
            case 1: {
                // at least one rule has to match
                Iterator iterator = rules.iterator();
                while (iterator.hasNext()) {
                    if (matchesRule((LogicalRuleConfig) iterator.next(), allAnalytics)) {
                        return true;
                    }
                }
                return false;
            }
            case 2: {
                // every rule has to match
                Iterator it = rules.iterator();
                while (it.hasNext()) {
                    if (!matchesRule((LogicalRuleConfig) it.next(), allAnalytics)) {
                        return false;
                    }
                }
                return true;
            }
            default:
                Checks.reportBug();
                return false;
        }
    }

    @Override
    public void onReleased() {
    }

    @Override
    public void handleMessage(int i, Object obj) {
    }

    @Override
    public Object open(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }

    /**
     * Counts the records whose key equals the rule's key and whose params satisfy the rule's
     * conditions, combined any-of or all-of by conditionLogic. It then compares that count with
     * expectedCount. When the rule has no conditions, every record with a matching key counts,
     * even one without params.
     */
    public boolean matchesRule(LogicalRuleConfig logicalRuleConfig, AnalyticsRecord[] allAnalytics) {
        int i = 0;
        for (AnalyticsRecord analyticsRecord : allAnalytics) {
            if (EqualityHelpers.areEqual(analyticsRecord.key, logicalRuleConfig.key)) {
                AnalyticsParams analyticsParams = analyticsRecord.params;
                ArrayList conditions = logicalRuleConfig.conditions;
                int i2 = logicalRuleConfig.conditionLogic;
                if (!conditions.isEmpty()) {
                    // When conditions exist, a record without params cannot satisfy them and is
                    // not counted.
                    if (analyticsParams == null) {
                        continue;
                    }
                    boolean matched;
                    switch (RuleSwitchMaps.LOGIC[BundleUtil.ordinal(i2)]) {
                        case 1: {
                            // at least one condition has to match
                            matched = false;
                            Iterator iterator = conditions.iterator();
                            while (iterator.hasNext()) {
                                if (ConditionMatcher.matches((RuleCondition) iterator.next(), analyticsParams)) {
                                    matched = true;
                                    break;
                                }
                            }
                            break;
                        }
                        case 2: {
                            // every condition has to match
                            matched = true;
                            Iterator iterator = conditions.iterator();
                            while (iterator.hasNext()) {
                                if (!ConditionMatcher.matches((RuleCondition) iterator.next(), analyticsParams)) {
                                    matched = false;
                                    break;
                                }
                            }
                            break;
                        }
                        // An unknown condition logic makes the whole rule false, not just this
                        // record.
                        default:
                            Checks.reportBug();
                            return false;
                    }
                    if (!matched) {
                        continue;
                    }
                }
                i++;
            }
        }
        // compare the number of matching records with the expected count
        int c = logicalRuleConfig.countOperator;
        int i3 = logicalRuleConfig.expectedCount;
        // The mapped codes 1 to 6 mean ==, !=, >, <, >=, <=. For example, three matching records
        // with code 5 and expectedCount 2 gives true, and code 1 with expectedCount 0 passes only
        // when no record matches.
        switch (RuleSwitchMaps.OPERATOR[BundleUtil.ordinal(c)]) {
            case 1:
                return i == i3;
            case 2:
                return i != i3;
            case 3:
                return i > i3;
            case 4:
                return i < i3;
            case 5:
                return i >= i3;
            case 6:
                return i <= i3;
            default:
                Checks.reportBug();
                return false;
        }
    }

    @Override
    public void onVideoSizeChanged(VideoDimensions videoSize) {
    }

    @Override
    public void onFirstFrameRendered(Object obj, long j) {
    }

    @Override
    public void onInputFormatChanged(Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
    }

    @Override
    public String toString() {
        // Only type 5 has a name of its own; its equivalence test is EqualityHelpers.areEqual in
        // equivalent().
        switch (this.type) {
            case 5:
                return "StructuralEqualityPolicy";
            default:
                return super.toString();
        }
    }

    @Override
    public void onCodecError(Exception exc) {
    }

    @Override
    public void onFrameProcessingOffset(long j, int i) {
    }

    @Override
    public Object newInstance() {
        // Each call returns a new box that starts as true.
        return new BooleanBox(true);
    }
}
