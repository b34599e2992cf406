/*
 * Multi-purpose class in which kind fixes what info holds. Kind 0 holds the object from
 * ContentInfoBuilders.create(clip, src) and serves the setters and build. Kind 1 wraps a
 * ContentInfo and serves the getters, toContentInfo and toString. Kind 2 holds a mutable snapshot
 * state. Each accessor casts info to the type it needs, so it works only on a form whose info
 * passes that cast. collectScrollCaptureTargets stands apart: it gathers scroll candidates from
 * the semantics tree, picks one and hands a single ScrollCaptureTarget to the consumer.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import android.content.ClipData;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.ScrollCaptureTarget;


import java.util.Arrays;
import java.util.function.Consumer;

public final class ContentInfoWrapper implements ContentBuilderSpec, ClipContentPayload {
    public final int kind;
    public final Object info;

    public ContentInfoWrapper() {
        this.kind = 2;
        Object initialValue = Boolean.FALSE;
        // Kind 2 stores a snapshot mutable state created with Boolean.FALSE in info instead of any
        // content object.
        this.info = SnapshotStates.newMutableState(initialValue);
    }

    public ContentInfoWrapper(ContentInfo clip) {
        this.kind = 1;
        // getClass() throws NullPointerException for a null clip, so a kind-1 wrapper never holds
        // null.
        clip.getClass();
        this.info = clip;
    }

    public ContentInfoWrapper(ClipData clip, int src) {
        this.kind = 0;
        this.info = ContentInfoBuilders.create(clip, src);
    }

    @Override
    public ClipData getClip2() {
        return ((ContentInfo) this.info).getClip();
    }

    /**
     * Setters cast info to ContentInfo.Builder and change that builder in place.
     */
    @Override
    public void setLinkUri2(Uri linkUri) {
        ((ContentInfo.Builder) this.info).setLinkUri(linkUri);
    }

    @Override
    public ContentInfoHolder build() {
        // The built ContentInfo goes into a fresh kind-1 wrapper inside a ContentInfoHolder, so
        // the result answers the getters.
        return new ContentInfoHolder(new ContentInfoWrapper(((ContentInfo.Builder) this.info).build()));
    }

    @Override
    public void setFlags2(int flags) {
        ((ContentInfo.Builder) this.info).setFlags(flags);
    }

    @Override
    public int getFlags2() {
        return ((ContentInfo) this.info).getFlags();
    }

    @Override
    public ContentInfo toContentInfo() {
        return (ContentInfo) this.info;
    }

    public void collectScrollCaptureTargets(AndroidComposeView view, SemanticsTree node, CoroutineContext scope,
                                            Consumer cb) {
        // The vector starts with room for 16 candidates. The traversal starts at the root node
        // with 0 and adds each candidate through the bound reference to the vector's add method.
        ObjectVector candidates = new ObjectVector(new ScrollCandidate[16]);
        SemanticsTraversal.collectScrollCandidates(node.getRootNode(), 0, new BoundFunctionReference(1, 8, ObjectVector.class, candidates, "add",
                "add(Ljava/lang/Object;)Z"));

        Function1[] selectors = new Function1[2];
        selectors[0] = ScrollCandidateSelectors.PRIMARY;
        selectors[1] = ScrollCandidateSelectors.SECONDARY;

        // Only the first size entries are sorted, so the unused tail of the backing array never
        // reaches the comparator.
        final SelectorComparator comparator = new SelectorComparator(1, selectors);
        Arrays.sort(candidates.content, 0, candidates.size, comparator);
        int count = candidates.size;

        // the last candidate after sorting is the one used
        ScrollCandidate item = (ScrollCandidate) (count == 0 ? null : candidates.content[count - 1]);

        // With no candidate, cb is never called and no target is reported.
        if (item == null) {
            return;
        }

        IntBounds size = item.viewportBounds;
        // The handler receives the chosen node, its viewport bounds, a tracking scope derived from
        // the coroutine context, this wrapper and the view.
        TrackingScope trackingScope = ScopeBuilders.fromContext(scope);
        final ScrollCaptureHandler callback =
                new ScrollCaptureHandler(item.node, size, trackingScope, this, view);
        NodeCoordinates node2 = item.coordinates;
        // The rect uses the node's bounds relative to the root found from its coordinates, with
        // each edge rounded by Math.round, so 10.5 becomes 11.
        FloatBounds floatRect = CoordinateUtils.findRoot(node2).localBoundsOf(node2, true);
        int left = size.left;
        // left goes into the high 32 bits and top into the low 32, and the two reads below recover
        // them. For example, left 5 and top 12 give the point (5, 12). Masking top keeps a
        // negative top from filling the high half with sign bits.
        long packedValue = (((long) size.top) & 4294967295L) | ((long) left << 32);
        int x = ((int) (packedValue >> 32));

        Rect rect = new Rect(Math.round(floatRect.left), Math.round(floatRect.top), Math.round(floatRect.right),
                Math.round(floatRect.bottom));

        Point point = new Point(x, ((int) (packedValue & 4294967295L)));

        ScrollCaptureTarget capture = new ScrollCaptureTarget(view, rect, point, callback);
        // Scroll bounds come from the viewport bounds, while the rect above comes from the node's
        // coordinates.
        capture.setScrollBounds(RectConversions.toAndroidRect(size));
        cb.accept(capture);
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.info).getSource();
    }

    @Override
    public void setExtras(Bundle extras) {
        ((ContentInfo.Builder) this.info).setExtras(extras);
    }

    @Override
    public String toString() {
        // Only kind 1 prints its ContentInfo; the other kinds fall back to Object's default
        // string.
        switch (this.kind) {
            case 1:
                return "ContentInfoCompat{" + this.info + "}";
            default:
                return super.toString();
        }
    }
}
