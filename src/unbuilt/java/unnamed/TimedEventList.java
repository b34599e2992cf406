/*
 * One ArrayList, points, backs several unrelated roles, and each instance must hold a single
 * element kind because the methods cast whatever they read. The possible contents are
 * SegmentWindow cues kept sorted by offset for timed lookup, path commands appended in call order,
 * EncoderEntry or TranscoderEntry registrations searched by class, or encoded key=value strings.
 * The timeline methods treat an end time of -9223372036854775807L as unbounded and reject it as an
 * offset.
 */
package unnamed;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public final class TimedEventList implements CueTimeline, QueryParameterSink {
    public static final int DEFAULT_INDEX = 0;
    public final ArrayList points;

    /**
     * Returns the index of the first point whose offset is strictly greater than timeUs, or size
     * if there is none. With offsets 0, 10, 20 and timeUs 10 it returns 2, so index - 1 is always
     * the last point that started at or before timeUs.
     */
    public int findInsertionIndex(long timeUs) {
        int index = DEFAULT_INDEX;
        while (index < points.size()) {
            if (timeUs < ((SegmentWindow) points.get(index)).offset) {
                return index;
            }
            index++;
        }
        return points.size();
    }

    public void addMoveTo(float x, float y) {
        MoveToNode moveTo = new MoveToNode(x, y);
        points.add(moveTo);
    }

    @Override
    public boolean addPoint(SegmentWindow point, long trackEnd) {
        long offsetUs = point.offset;
        Assertions.checkArgument(offsetUs != -9223372036854775807L);
        boolean isCurrentlyActive = (point.offset <= trackEnd) && (point.endTime == -9223372036854775807L || trackEnd < point.endTime);
        for (int i = points.size() - 1; i >= 0; i--) {
            if (offsetUs >= ((SegmentWindow) points.get(i)).offset) {
                points.add(i + 1, point);
                return isCurrentlyActive;
            }
            if (((SegmentWindow) points.get(i)).offset <= trackEnd) {
                isCurrentlyActive = false;
            }
        }
        points.add(DEFAULT_INDEX, point);
        return isCurrentlyActive;
    }

    @Override
    public long nextTimeAfter(long timeUs) {
        // Returns the next time after timeUs at which the active cue changes, or Long.MIN_VALUE
        // when nothing changes afterwards. With points (0, end 5) and (10), timeUs 3 gives 5
        // because the earlier point ends before the next one starts, and timeUs 7 gives 10.
        if (points.isEmpty()) {
            return Long.MIN_VALUE;
        }
        if (timeUs < ((SegmentWindow) points.get(DEFAULT_INDEX)).offset) {
            return ((SegmentWindow) points.get(DEFAULT_INDEX)).offset;
        }
        for (int i = 1; i < points.size(); i++) {
            if (timeUs < ((SegmentWindow) points.get(i)).offset) {
                long offset = ((SegmentWindow) points.get(i)).offset;
                long endTime = ((SegmentWindow) points.get(i - 1)).endTime;
                if (endTime != -9223372036854775807L && endTime > timeUs && endTime < offset) {
                    return endTime;
                }
                return offset;
            }
        }
        // Past the last offset, the only remaining change is that point's bounded end, provided it
        // is still ahead of timeUs.
        long j = ((SegmentWindow) Holder.getLast(points)).endTime;
        if (j == -9223372036854775807L || timeUs >= j) {
            return Long.MIN_VALUE;
        }
        return j;
    }

    @Override
    public ImmutableListBase getCues(long timeUs) {
        // Only the latest point that started at or before timeUs is consulted; earlier overlapping
        // points are not merged in. The result is empty when no point has started yet or when that
        // point's bounded end has already passed.
        int index = findInsertionIndex(timeUs);
        if (index == 0) {
            ImmutableIterator emptyIterator = ImmutableListBase.EMPTY_ITERATOR;
            return ArrayBackedImmutableList.EMPTY;
        }
        SegmentWindow segment = (SegmentWindow) points.get(index - 1);
        if (segment.endTime != -9223372036854775807L && timeUs >= segment.endTime) {
            ImmutableIterator emptyIterator2 = ImmutableListBase.EMPTY_ITERATOR;
            return ArrayBackedImmutableList.EMPTY;
        }
        return segment.segments;
    }

    @Override
    public void clear() {
        points.clear();
    }

    @Override
    public long previousTimeBefore(long timeUs) {
        // Mirrors nextTimeAfter by returning the latest change time at or before timeUs. With
        // points (0, end 5) and (10), timeUs 3 gives 0, 7 gives 5 and 10 gives 10. Before the
        // first offset, or with no points, the result is -9223372036854775807L.
        if (points.isEmpty() || timeUs < ((SegmentWindow) points.get(DEFAULT_INDEX)).offset) {
            return -9223372036854775807L;
        }
        for (int i = 1; i < points.size(); i++) {
            if (timeUs == ((SegmentWindow) points.get(i)).offset) {
                return ((SegmentWindow) points.get(i)).offset;
            }
            if (timeUs < ((SegmentWindow) points.get(i)).offset) {
                SegmentWindow segment = (SegmentWindow) points.get(i - 1);
                if (segment.endTime != -9223372036854775807L && segment.endTime <= timeUs) {
                    return segment.endTime;
                }
                return segment.offset;
            }
        }
        SegmentWindow last = (SegmentWindow) Holder.getLast(points);
        if (last.endTime == -9223372036854775807L || timeUs < last.endTime) {
            return last.offset;
        }
        return last.endTime;
    }

    public void addClosePath() {
        this.points.add(ClosePathNode.INSTANCE);
    }

    public void addCurveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        CurveToNode curve = new CurveToNode(x1, y1, x2, y2, x3, y3);
        points.add(curve);
    }

    public void addHorizontalLine(float x) {
        HorizontalLineNode line = new HorizontalLineNode(x);
        points.add(line);
    }

    @Override
    public void discardBefore(long relativeToMs) {
        // Removes every point whose offset is less than or equal to relativeToMs, including the
        // one that may still be active at that time. The value is compared with the offsets
        // exactly as given.
        int index = findInsertionIndex(relativeToMs);
        if (index > 0) {
            points.subList(DEFAULT_INDEX, index).clear();
        }
    }

    /**
     * Returns the encoder of the first EncoderEntry whose dataClass is clazz or one of its
     * supertypes, so registration order decides between several matches. Returns null when nothing
     * matches, and the scan runs under this instance's lock.
     */
    public DataEncoder findTranscoder(Class clazz) {
        DataEncoder found = null;
        synchronized (this) {
            int size = points.size();
            for (int i = DEFAULT_INDEX; i < size; i++) {
                EncoderEntry registeredTranscoder = (EncoderEntry) points.get(i);
                if (registeredTranscoder.dataClass.isAssignableFrom(clazz)) {
                    found = registeredTranscoder.encoder;
                    break;
                }
            }
        }
        return found;
    }

    public void addLineTo(float x, float y) {
        LineToNode line = new LineToNode(x, y);
        points.add(line);
    }

    public void addQuadTo(float x1, float y1, float x2, float y2) {
        QuadToNode quad = new QuadToNode(x1, y1, x2, y2);
        points.add(quad);
    }

    public void addReflectedCurve(float x1, float y1, float x2, float y2, float x3, float y3) {
        ReflectedCurveNode curve = new ReflectedCurveNode(x1, y1, x2, y2, x3, y3);
        points.add(curve);
    }

    public synchronized DataTranscoder resolveTranscoder(Class fromType, Class toType) {
        // When toType already accepts fromType, the identity transcoder is returned. Otherwise the
        // first registration is used whose source accepts fromType and whose target type can be
        // assigned to toType. IllegalArgumentException is thrown when no registration qualifies.
        if (toType.isAssignableFrom(fromType)) {
            return IdentityTranscoder.INSTANCE;
        }
        for (TranscoderEntry pair : (ArrayList<TranscoderEntry>) points) {
            if (pair.fromClass.isAssignableFrom(fromType) && toType.isAssignableFrom(pair.toClass)) {
                return pair.transcoder;
            }
        }
        throw new IllegalArgumentException("No transcoder registered to transcode from " + fromType + " to " + toType);
    }

    public void addRelativeLineTo(float x, float y) {
        RelativeLineToNode relativeLine = new RelativeLineToNode(x, y);
        points.add(relativeLine);
    }

    public synchronized ArrayList findTranscodingPath(Class fromType, Class intermediateType) {
        ArrayList result;
        result = new ArrayList();
        // The result holds intermediateType once for a direct assignment, otherwise once per
        // matching registration. An empty list means there is no route.
        if (intermediateType.isAssignableFrom(fromType)) {
            result.add(intermediateType);
        } else {
            for (TranscoderEntry pair : (ArrayList<TranscoderEntry>) points) {
                if (pair.fromClass.isAssignableFrom(fromType) && intermediateType.isAssignableFrom(pair.toClass)) {
                    result.add(intermediateType);
                }
            }
        }
        return result;
    }

    @Override
    public void addQueryParameter(String key, String value) {
        // Only the value is URL-encoded as UTF-8, so key q with value "a b" becomes "q=a+b". The
        // checked encoding exception and any other throwable leave through sneakyThrow unchanged.
        try {
            Object[] objArr = {key, URLEncoder.encode(value, "UTF-8")};
            String formattedArg = String.format(Locale.US, "%s=%s", Arrays.copyOf(objArr, 2));
            points.add(formattedArg);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public void addVerticalLine(float y) {
        VerticalLineNode verticalLine = new VerticalLineNode(y);
        points.add(verticalLine);
    }

    /**
     * Every branch creates an empty list. The argument only affects initial capacity: 32 for 4,
     * the default size for every other value.
     */
    public TimedEventList(int i) {
        switch (i) {
            case 1:
            case 6:
                this.points = new ArrayList();
                return;
            case 2:
            default:
                this.points = new ArrayList<>();
                return;
            case 3:
                this.points = new ArrayList();
                return;
            case 4:
                this.points = new ArrayList(32);
                return;
            case 5:
                this.points = new ArrayList();
                return;
            case 7:
                this.points = new ArrayList();
                return;
        }
    }

    public TimedEventList(ArrayList arrayList) {
        // The caller's list is adopted as points without copying, so changes through either
        // reference are visible through both.
        this.points = arrayList;
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and is never checked at run time. The RuntimeException return
        // type only lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
