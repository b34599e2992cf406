/*
 * A Resolver that hands every call to a wrapped resolver, adding null checks on arguments and
 * reshaping some results. children copies the delegate's nodes into a new list and passes it to
 * ListOps.normalize before returning it. info rebuilds the metadata record when it names a target
 * node. open first visits each ancestor of the node up to the first boundary, then opens the node.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ForwardingResolver extends Resolver {
    public final Resolver delegate;

    public ForwardingResolver(Resolver resolver) {
        resolver.getClass();
        this.delegate = resolver;
    }

    @Override
    public final ResolveResult resolve(Node request) {
        request.getClass();
        return this.delegate.resolve(request);
    }

    @Override
    public final void link(Node source, Node target) {
        source.getClass();
        target.getClass();
        this.delegate.link(source, target);
    }

    @Override
    public final void visit(Node originUrl) {
        this.delegate.visit(originUrl);
    }

    @Override
    public final void exit(Node originUrl) {
        originUrl.getClass();
        this.delegate.exit(originUrl);
    }

    @Override
    public final List children(Node existingUrl) {
        // The delegate's result is cast to Iterable, so any collection type is accepted; each node
        // is checked for null as it is copied.
        Iterable nextUrls = (Iterable) this.delegate.children(existingUrl);
        ArrayList result = new ArrayList();
        for (Object element : nextUrls) {
            Node newUrl = (Node) element;
            newUrl.getClass();
            result.add(newUrl);
        }
        // Normalizes the copy, so the delegate's own list is left untouched.
        ListOps.normalize(result);
        return result;
    }

    @Override
    public final NodeInfo info(Node node) {
        node.getClass();
        NodeInfo metadataInfo = this.delegate.info(node);
        // A null metadata result is passed through as null.
        if (metadataInfo == null) {
            return null;
        }
        Node target = (Node) metadataInfo.node;
        // Without a target node the record is returned as is; with one, a new NodeInfo is built
        // from the same fields, with extras checked for null.
        if (target == null) {
            return metadataInfo;
        }
        boolean isDirectory = metadataInfo.isDirectory;
        boolean isRegularFile = metadataInfo.isRegularFile;
        Long size = (Long) metadataInfo.size;
        Long createdAtMillis = (Long) metadataInfo.createdAtMillis;
        Long lastModifiedAtMillis = (Long) metadataInfo.lastModifiedAtMillis;
        Long lastAccessedAtMillis = (Long) metadataInfo.lastAccessedAtMillis;
        Map extras = (Map) metadataInfo.extras;
        extras.getClass();
        return new NodeInfo(isDirectory, isRegularFile, target, size, createdAtMillis, lastModifiedAtMillis, lastAccessedAtMillis, extras);
    }

    @Override
    public final SharedFile metadata(Node request) {
        return this.delegate.metadata(request);
    }

    @Override
    public final ResolveResult open(Node child) {
        Node parent = child.parent();
        Resolver resolver = this.delegate;
        if (parent != null) {
            // Visit every ancestor up to the first boundary, outermost first
            NodeDeque directories = new NodeDeque();
            Node next = parent;
            // Climbs through parent links and stops at a null parent or at the first node for
            // which isBoundary is true; that node is not visited.
            while (next != null && !isBoundary(next)) {
                // addFirst puts each higher ancestor in front, so visits run from the outermost
                // ancestor down to the direct parent; for a node a/b/c, a is visited before a/b.
                directories.addFirst(next);
                next = next.parent();
            }
            Iterator it = directories.iterator();
            while (it.hasNext()) {
                Node originUrl = (Node) it.next();
                originUrl.getClass();
                resolver.visit(originUrl);
            }
        }
        return resolver.open(child);
    }

    @Override
    public final Source stat(Node url) {
        url.getClass();
        return this.delegate.stat(url);
    }

    @Override
    public final String toString() {
        // Produces the simple class name followed by the delegate in parentheses, as in
        // ForwardingResolver(delegate).
        return ClassLookup.factory.getOrCreateKotlinClass(ForwardingResolver.class).getSimpleName() + '(' + this.delegate + ')';
    }
}
