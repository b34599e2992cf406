/*
 * Parcelable carrier of a version code, an account binder, a ConnectionResult and two flags.
 * equals compares the ConnectionResult first, then converts each binder to an AccountAccessor and
 * compares the two accessors. writeToParcel lays the fields out as numbered entries 1 to 5 between
 * beginHeader and finishHeader, and CREATOR is supplied by ParcelCreator.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class AccountAccessorParcel extends AbstractSafeParcelable {
	public static final Parcelable.Creator<AccountAccessorParcel> CREATOR = new ParcelCreator(6);
	public final int versionCode;
	public final IBinder accountBinder;
	public final ConnectionResult connectionResult;
	public final boolean fromServiceAccount;
	public final boolean useDefaultAccount;

	public AccountAccessorParcel(int versionCode, IBinder accountBinder, ConnectionResult connectionResult, boolean fromServiceAccount, boolean useDefaultAccount) {
		this.versionCode = versionCode;
		this.accountBinder = accountBinder;
		this.connectionResult = connectionResult;
		this.fromServiceAccount = fromServiceAccount;
		this.useDefaultAccount = useDefaultAccount;
	}

	@Override
	public final boolean equals(Object other) {
		if (other == null) {
			return false;
		} else if (this == other) {
			return true;
		} else if (!(other instanceof AccountAccessorParcel)) {
			return false;
		} else {
			AccountAccessorParcel acc2 = (AccountAccessorParcel) other;
			// connectionResult is dereferenced on the receiver, so it must be non-null here.
			if (!this.connectionResult.equals(acc2.connectionResult)) {
				return false;
			} else {
				IBinder binder1 = this.accountBinder;
				AccountAccessor acc1 = null;
				AccountAccessor it2;
				if (binder1 == null) {
					it2 = null;
				} else {
					int proxy$iv = ProxyConstants.marker;
					IInterface a$iv = binder1.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
					// A binder in the same process gives back its local AccountAccessor; otherwise
					// it is wrapped in an AccountAccessorProxy under the same interface
					// descriptor. A null binder gives null.
					it2 = a$iv instanceof AccountAccessor ? (AccountAccessor) a$iv : new AccountAccessorProxy(binder1, "com.google.android.gms.common.internal.IAccountAccessor", 3);
				}

				IBinder binder2 = acc2.accountBinder;
				if (binder2 != null) {
					int proxy$iv = ProxyConstants.marker;
					IInterface a$iv = binder2.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
					acc1 = a$iv instanceof AccountAccessor ? (AccountAccessor) a$iv : new AccountAccessorProxy(binder2, "com.google.android.gms.common.internal.IAccountAccessor", 3);
				}

				return SharedHelpers.safeEquals(it2, acc1);
			}
		}
	}

	@Override
	public final void writeToParcel(Parcel out, int flag) {
		// The value returned by beginHeader is kept for finishHeader, which has to run after the
		// last field is written.
		int parcelSize = ParcelWriter.beginHeader(out, 20293);
		ParcelWriter.writeHeader(out, 1, 4);
		out.writeInt(this.versionCode);
		ParcelWriter.writeBinder(out, 2, this.accountBinder);
		ParcelWriter.writeParcelable(out, 3, this.connectionResult, flag);
		ParcelWriter.writeHeader(out, 4, 4);
		// Booleans are written as 4-byte ints, 1 for true and 0 for false, each after its own
		// header.
		out.writeInt(this.fromServiceAccount ? 1 : 0);
		ParcelWriter.writeHeader(out, 5, 4);
		out.writeInt(this.useDefaultAccount ? 1 : 0);
		ParcelWriter.finishHeader(out, parcelSize);
	}
}
