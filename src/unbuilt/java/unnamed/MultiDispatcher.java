/*
 * Packs several unrelated callbacks into one class, with kind and the two untyped fields read
 * differently by each method. The no-argument constructor sets two TreeMaps used by applyAll;
 * other constructors store a scope and name for applyFilter, a session or request host with its
 * argument for accept, an app ID and namespace collection for buildCastUrl, or a connector and
 * callback for onComplete. accept sends a Parcel to a remote service under a transaction code
 * chosen by kind. Callers must pair each method with the constructor that stored matching types,
 * or the casts fail.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.TreeMap;
import java.util.regex.Pattern;

public final class MultiDispatcher implements ScopeBuilder, ClientCall, TaskCompletionListener {
    public final int kind;
    public final Object first;
    /**
     * Not final, and left null by the Context constructor.
     */
    public Object second;

    /**
     * Kind 0 with two empty TreeMaps of numbered script functions for applyAll.
     */
    public MultiDispatcher() {
        this.kind = 0;
        this.first = new TreeMap();
        this.second = new TreeMap();
    }

    public MultiDispatcher(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public MultiDispatcher(Object obj, Serializable serializable, int i) {
        this.kind = i;
        this.first = serializable;
        this.second = obj;
    }

    public MultiDispatcher(Context context) {
        this.kind = 3;
        this.first = context;
    }

    @Override
    public final Scope applyFilter(ScriptValue value) {
        // Binds the value in a fresh child scope and marks the name as constant there, so the
        // parent scope is not changed.
        Scope scope = ((Scope) this.first).newChild();
        String name = (String) this.second;
        scope.setLocal(name, value);
        ((HashMap) scope.constNames).put(name, Boolean.TRUE);
        return scope;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        switch (this.kind) {
            case 1: {
                UsageReportingCallback callback = (UsageReportingCallback) obj2;
                MessageSession session = (MessageSession) this.first;
                String str = (String) this.second;
                SessionClient client = (SessionClient) obj;
                // Kind 1 sends the string with empty metadata under transaction code 5, then
                // records the callback as the one waiting for the reply.
                session.checkConnected();
                SessionService service = (SessionService) client.getService();
                CallMetadata metadata = Utils.emptyMetadata();
                Parcel parcel = service.obtainData();
                parcel.writeString(str);
                ParcelUtil.writeTyped(parcel, metadata);
                service.transact(parcel, 5);
                // Only one pending request may wait for its result at a time
                synchronized (session.lock) {
                    if (session.pendingResult != null) {
                        // A second request while one is pending fails at once with status code
                        // 2001 and leaves the first callback in place.
                        callback.fail(StatusErrors.toException(new Status(2001, null, null, null)));
                    } else {
                        session.pendingResult = callback;
                    }
                }
                return;
            }
            // Every kind other than 1 sends a binder that links the host and the callback,
            // followed by the string array and metadata, under transaction code 7.
            default: {
                RequestHost host = (RequestHost) this.first;
                UsageReportingCallback callback = (UsageReportingCallback) obj2;
                RequestClient client = (RequestClient) obj;
                TaskResultBinder binder = new TaskResultBinder(host, callback, 2);
                RequestService service = (RequestService) client.getService();
                CallMetadata metadata = Utils.emptyMetadata();
                String[] strArr = (String[]) this.second;
                Parcel parcel = service.obtainData();
                ParcelUtil.writeBinder(parcel, binder);
                parcel.writeStringArray(strArr);
                ParcelUtil.writeTyped(parcel, metadata);
                service.transact(parcel, 7);
                return;
            }
        }
    }

    /**
     * Builds the category string from the app ID in first and the namespaces in second, returning
     * null after logging if either is invalid. Absent parts still leave their slash, so the
     * segment positions stay fixed. With an ID and no namespaces it ends in "/ID///ALLOW_IPV6";
     * with neither it ends in "////ALLOW_IPV6"; with namespaces a and b and no ID it ends in
     * "//a,b//ALLOW_IPV6".
     */
    public final String buildCastUrl() {
        String str = (String) this.first;
        StringBuilder builder = new StringBuilder("com.google.android.gms.cast.CATEGORY_CAST");
        boolean hasAppId = false;
        if (str != null) {
            // The ID is upper-cased with the root locale before it is checked, so the result does
            // not depend on the device language.
            String upperCase = str.toUpperCase(Locale.ROOT);
            if (upperCase.matches("")) {
                builder.append("/");
                builder.append(upperCase);
            } else {
                Logger2.log("Invalid application ID: ".concat(str));
                return null;
            }
        }
        Collection collection = (Collection) this.second;
        if (collection != null) {
            // An empty namespace collection is rejected, while a null collection only means no
            // namespace segment.
            if (collection.isEmpty()) {
                Logger2.log("Must specify at least one namespace");
                return null;
            }
            if (str != null) {
                hasAppId = true;
            }
            if (str == null) {
                builder.append("/");
            }
            builder.append("/");
            boolean isFirst = true;
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                String namespace = (String) it.next();
                NamespaceRules.validate(namespace);
                if (!isFirst) {
                    builder.append(",");
                }
                Pattern pattern = NamespaceRules.VALID_PATTERN;
                // Namespaces that already match the pattern are appended unchanged; otherwise each
                // character outside letters, digits, underscore, hyphen, dot and colon is
                // rewritten on its own.
                if (!pattern.matcher(namespace).matches()) {
                    // Characters outside the allowed set are written through the escape format
                    StringBuilder sb = new StringBuilder(namespace.length());
                    int i = 0;
                    while (i < namespace.length()) {
                        char charAt = namespace.charAt(i);
                        if ((charAt < 'A' || charAt > 'Z') && ((charAt < 'a' || charAt > 'z') && !((charAt >= '0' && charAt <= '9') || charAt == '_' || charAt == '-' || charAt == '.' || charAt == ':'))) {
                            sb.append(String.format("", Integer.valueOf(charAt)));
                        } else {
                            sb.append(charAt);
                        }
                        i++;
                    }
                    namespace = sb.toString();
                }
                builder.append(namespace);
                isFirst = false;
            }
        } else if (str != null) {
            hasAppId = true;
        }
        if (!hasAppId && this.second == null) {
            builder.append("/");
        }
        if (this.second == null) {
            builder.append("/");
        }
        builder.append("//ALLOW_IPV6");
        return builder.toString();
    }

    /**
     * Runs the functions in first in ascending key order, then those in second, each called with a
     * reference to the node.
     */
    public final void applyAll(Scope scope, TaggedNode node) {
        TreeMap secondMap = (TreeMap) this.second;
        NodeRef nodeRef = new NodeRef(node);
        TreeMap firstMap = (TreeMap) this.first;
        Iterator it = firstMap.keySet().iterator();
        while (it.hasNext()) {
            int id = ((Integer) it.next()).intValue();
            // The node state is cloned before each first-map call so that it can be rolled back.
            ExecutionState saved = (ExecutionState) ((ExecutionState) node.state).clone();
            ScriptValue result = ((ScriptFunction) firstMap.get(Integer.valueOf(id))).call(scope, Collections.singletonList(nodeRef));
            // The state is kept only when the result is a ControlValue whose code, as an int32, is
            // neither 2 nor -1; any other result restores the clone.
            if (result instanceof ControlValue) {
                int int32 = toInt32.toInt32(((ControlValue) result).code);
                if (int32 == 2 || int32 == -1) {
                    node.state = saved;
                }
            } else {
                node.state = saved;
            }
        }
        Iterator it2 = secondMap.keySet().iterator();
        while (it2.hasNext()) {
            // Functions in second run without any rollback, and their control codes are converted
            // but not used.
            ScriptValue result2 = ((ScriptFunction) secondMap.get((Integer) it2.next())).call(scope, Collections.singletonList(nodeRef));
            if (result2 instanceof ControlValue) {
                toInt32.toInt32(((ControlValue) result2).code);
            }
        }
    }

    @Override
    public final void onComplete(Task task) {
        // Removes the callback from the connector's pending set under its lock whether the task
        // succeeded or failed.
        InAppReviewConnector inAppReviewConnector = (InAppReviewConnector) this.first;
        UsageReportingCallback callback = (UsageReportingCallback) this.second;
        synchronized (inAppReviewConnector.lock) {
            inAppReviewConnector.pendingCallbacks.remove(callback);
        }
    }
}
