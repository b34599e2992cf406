/*
 * Value type pairing a resource id with an optional action, with equality, hashing and text output
 * all built from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceMessage extends UiMessage {
    public final ActionType actionType;
    public final int resId;

    public ResourceMessage(int resId, ActionType actionType) {
        this.resId = resId;
        this.actionType = actionType;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResourceMessage)) {
            return false;
        }
        ResourceMessage resourceMessage = (ResourceMessage) obj;
        if (this.resId != resourceMessage.resId) {
            return false;
        }
        // Actions are compared with Intrinsics.areEqual, which is given null actions as well.
        if (!Intrinsics.areEqual(this.actionType, resourceMessage.actionType)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hash is 31 times resId plus the action's hash, with 0 for a null action; for example,
        // resId 2 and a null action give 62.
        int i = this.resId * 31;
        ActionType actionType = this.actionType;
        return i + (actionType == null ? 0 : actionType.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ResourceMessage(resId=" + this.resId + ", actionType=" + this.actionType + ")";
    }
}
