/*
 * Binder stub for the Google Play services usage reporting callback interface, identified by the
 * descriptor passed to the base class. dispatchTransaction decodes the Parcel according to the
 * transaction code. Code 2 completes the pending task through callback with a status and a list
 * payload. Code 5 throws, and the other codes from 3 to 15 read their arguments, report them as
 * unsupported and return false. Unknown codes return false without reading anything.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import java.util.Objects;

public final class UsageReportingCallbacksStub extends RemoteStubBase implements IInterface {

    public final UsageReportingCallback callback;

    /**
     * arg must be non-null; requireNonNull throws NullPointerException only after callback has
     * been stored.
     */
    public UsageReportingCallbacksStub(ReportingClient arg, UsageReportingCallback callback)
    {
        super("com.google.android.gms.usagereporting.internal.IUsageReportingCallbacks", 3);
        this.callback = callback;
        Objects.requireNonNull(arg);
    }

    // Only transaction 2 is handled; the others are read and rejected.
    @Override
    public final boolean dispatchTransaction(int code, Parcel src, Parcel dest)
    {
        Status status;
        if(code == 2) {
            // Parcel fields are positional, so they must be read in the order the sender wrote
            // them: Status first, then ListPayload.
            Status status1 = (Status)ParcelHelper.readTyped(src, Status.CREATOR);
            ListPayload data = (ListPayload)ParcelHelper.readTyped(src, ListPayload.CREATOR);
            ParcelHelper.enforceNoDataAvail(src);
            // The payload is wrapped in PayloadResponse and stored in ResponseHolder.response
            // before completeTask pairs it with the status and callback.
            PayloadResponse result = new PayloadResponse(data);
            ResponseHolder entity = new ResponseHolder();
            entity.response = result;
            CoroutineScopes.completeTask(status1, entity, callback);
            // Returning true marks code 2 as handled.
            return true;
        }
        if(code == 3) {
            status = (Status)ParcelHelper.readTyped(src, Status.CREATOR);
            ParcelHelper.enforceNoDataAvail(src);
            // Reports the code and returns false instead of throwing, so the transaction counts as
            // unhandled.
            Logger2.reportUnsupported("Not implemented.");
            return false;
        }
        if(code == 4) {
            status = (Status)ParcelHelper.readTyped(src, Status.CREATOR);
            ParcelHelper.enforceNoDataAvail(src);
            Logger2.reportUnsupported("Not implemented.");
            return false;
        }
        if(code == 5) {
            status = (Status)ParcelHelper.readTyped(src, Status.CREATOR);
            ParcelHelper.enforceNoDataAvail(src);
            // Unlike the other unsupported codes, code 5 throws, so the exception leaves
            // dispatchTransaction.
            throw new IllegalStateException("Not implemented.");
        }
        if(code == 6) {
            status = (Status)ParcelHelper.readTyped(src, Status.CREATOR);
            // The string list is read so that its bytes are consumed before the leftover-data
            // check, even though the result is not kept.
            src.createStringArrayList();
            ParcelHelper.enforceNoDataAvail(src);
            Logger2.reportUnsupported("Not implemented.");
            return false;
        }
        if(code == 7) {
            status = (Status)ParcelHelper.readTyped(src, Status.CREATOR);
            ParcelHelper.enforceNoDataAvail(src);
            Logger2.reportUnsupported("Not implemented.");
            return false;
        }
        if(code == 8) {
            status = (Status)ParcelHelper.readTyped(src, Status.CREATOR);
            // The int comes before the UsageEntry, matching the order in which the sender writes
            // them.
            int count = src.readInt();
            UsageEntry entity1 = (UsageEntry)ParcelHelper.readTyped(src, UsageEntry.CREATOR);
            ParcelHelper.enforceNoDataAvail(src);
            Logger2.reportUnsupported("Not implemented.");
            return false;
        }
        if(code == 9) {
            status = (Status)ParcelHelper.readTyped(src, Status.CREATOR);
            UsageEntry entity1 = (UsageEntry)ParcelHelper.readTyped(src, UsageEntry.CREATOR);
            ParcelHelper.enforceNoDataAvail(src);
            Logger2.reportUnsupported("Not implemented");
            return false;
        }
        if(code == 10) {
            // Code 10 carries a PendingIntent and no Status.
            PendingIntent pendingIntent = (PendingIntent)ParcelHelper.readTyped(src, PendingIntent.CREATOR);
            ParcelHelper.enforceNoDataAvail(src);
            Logger2.reportUnsupported("Not implemented");
            return false;
        }
        if(code == 11) {
            status = (Status)ParcelHelper.readTyped(src, Status.CREATOR);
            ParcelHelper.enforceNoDataAvail(src);
            Logger2.reportUnsupported("Not implemented.");
            return false;
        }
        if(code == 12) {
            status = (Status)ParcelHelper.readTyped(src, Status.CREATOR);
            UsageInfo entity1 = (UsageInfo)ParcelHelper.readTyped(src, UsageInfo.CREATOR);
            ParcelHelper.enforceNoDataAvail(src);
            Logger2.reportUnsupported("Not implemented.");
            return false;
        }
        if(code == 13) {
            status = (Status)ParcelHelper.readTyped(src, Status.CREATOR);
            ParcelHelper.enforceNoDataAvail(src);
            Logger2.reportUnsupported("Not implemented.");
            return false;
        }
        if(code == 14) {
            status = (Status)ParcelHelper.readTyped(src, Status.CREATOR);
            UsageRecord entity1 = (UsageRecord)ParcelHelper.readTyped(src, UsageRecord.CREATOR);
            ParcelHelper.enforceNoDataAvail(src);
            Logger2.reportUnsupported("Not implemented.");
            return false;
        }
        if(code == 15) {
            status = (Status)ParcelHelper.readTyped(src, Status.CREATOR);
            UsageEntry entity1 = (UsageEntry)ParcelHelper.readTyped(src, UsageEntry.CREATOR);
            ParcelHelper.enforceNoDataAvail(src);
            Logger2.reportUnsupported("Not implemented.");
            return false;
        }
        // Codes below 2 or above 15 read nothing from the Parcel.
        return false;
    }
}
