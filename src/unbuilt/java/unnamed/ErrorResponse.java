/*
 * Holds an error result: a ResponseErrorCode, an optional message and a version, with value
 * equality, a readable toString and Parcel writing. The constructor maps the raw int through
 * ResponseErrorCode.fromCode, so an unknown code throws an IllegalArgumentException that wraps the
 * ErrorCodeException and no object is built.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ErrorResponse extends ErrorResponseBase {

    public final ResponseErrorCode errorCode;

    public final String errorMessage;

    public final int version;

    public ErrorResponse(String str, int i, int version) {

        try {
            this.errorCode = ResponseErrorCode.fromCode(i);
            this.errorMessage = str;
            this.version = version;
        } catch (ErrorCodeException e) {
            throw new IllegalArgumentException(e);
        }

    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ErrorResponse)) {
            return false;
        }
        ErrorResponse errorResponse = (ErrorResponse) obj;
        // equals and hashCode use the same three fields, so equal objects get equal hash codes.
        // The version int is boxed in both.
        return SharedHelpers.safeEquals(errorCode, errorResponse.errorCode) &&
                SharedHelpers.safeEquals(errorMessage, errorResponse.errorMessage) &&
                SharedHelpers.safeEquals(version, errorResponse.version);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{errorCode, errorMessage, version});
    }

    @Override
    public final String toString() {
        // The text holds the simple class name and errorCode as its numeric code, plus
        // errorMessage only when the message is non-null.
        TaggedNode node = new TaggedNode(this.getClass().getSimpleName(), 22);
        String codeText = String.valueOf(this.errorCode.code);
        TaggedNode node2 = new TaggedValueNode(20);
        ((TaggedNode) node.tail).tail = node2;
        node.tail = node2;
        node2.secondary = codeText;
        node2.primary = "errorCode";
        String str = this.errorMessage;
        if (str != null) {
            node.append("errorMessage", str);
        }
        return node.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Each field is written with a field id: the code as id 2 and the version as id 4, each
        // after a writeHeader call with size 4 and then the raw int, and the message as id 3.
        // finishObject closes the object that beginObject opened at start.
        int start = ParcelWriter.beginObject(parcel, 20293);
        int code = this.errorCode.code;
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(code);
        ParcelWriter.writeString(parcel, 3, this.errorMessage);
        int i2 = this.version;
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(i2);
        ParcelWriter.finishObject(parcel, start);
    }

    public static final Parcelable.Creator<ErrorResponse> CREATOR = new CreatorFactory(13);
}
