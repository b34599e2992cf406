/*
 * Keeps an access token's fields, filling null arguments with defaults, and writes and reads them
 * through a Parcel in one fixed order that both sides must keep.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the Facebook SDK (not served; sign-in is not rebuilt): an access token with its
 * user, permissions, source and dates. It only keeps what it is given.
 */
public final class AppConstants implements Parcelable {
    /** The expiry of a token that never expires. */
    public static final Date DEFAULT_EXPIRATION_TIME = new Date(Long.MAX_VALUE);

    public final String token;
    public final String applicationId;
    public final String userId;
    public final Set<String> permissions;
    public final Set<String> declinedPermissions;
    public final Set<String> expiredPermissions;
    public final TokenSource source;
    public final Date expires;
    public final Date lastRefresh;
    public final Date dataAccessExpiration;
    public final String graphDomain;

    /**
     * Unlike the SDK's AccessToken, which rejects an empty token, application id or user id, this
     * stub accepts any value, null included.
     */
    public AppConstants(String token, String applicationId, String userId, Collection permissions, Collection declinedPermissions,
            Collection expiredPermissions, TokenSource source, Date expires, Date lastRefresh, Date dataAccessExpiration, String graphDomain) {
        this.token = token;
        this.applicationId = applicationId;
        this.userId = userId;
        this.permissions = copy(permissions);
        this.declinedPermissions = copy(declinedPermissions);
        this.expiredPermissions = copy(expiredPermissions);
        this.source = source == null ? TokenSource.FACEBOOK_APPLICATION_WEB : source;
        this.expires = expires == null ? DEFAULT_EXPIRATION_TIME : expires;
        this.lastRefresh = lastRefresh == null ? new Date() : lastRefresh;
        this.dataAccessExpiration = dataAccessExpiration == null ? DEFAULT_EXPIRATION_TIME : dataAccessExpiration;
        this.graphDomain = graphDomain == null ? "facebook" : graphDomain;
    }

    public AppConstants(Parcel parcel) {
        this.expires = new Date(parcel.readLong());
        this.permissions = readSet(parcel);
        this.declinedPermissions = readSet(parcel);
        this.expiredPermissions = readSet(parcel);
        this.token = parcel.readString();
        this.source = TokenSource.valueOf(parcel.readString());
        this.lastRefresh = new Date(parcel.readLong());
        this.applicationId = parcel.readString();
        this.userId = parcel.readString();
        this.dataAccessExpiration = new Date(parcel.readLong());
        this.graphDomain = parcel.readString();
    }

    private static Set<String> copy(Collection values) {
        Set<String> set = new HashSet<>();
        if (values != null) {
            for (Object value : values) {
                set.add(String.valueOf(value));
            }
        }
        return Collections.unmodifiableSet(set);
    }

    private static Set<String> readSet(Parcel parcel) {
        ArrayList<String> values = new ArrayList<>();
        parcel.readStringList(values);
        return copy(values);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.expires.getTime());
        dest.writeStringList(new ArrayList<>(this.permissions));
        dest.writeStringList(new ArrayList<>(this.declinedPermissions));
        dest.writeStringList(new ArrayList<>(this.expiredPermissions));
        dest.writeString(this.token);
        dest.writeString(this.source.name());
        dest.writeLong(this.lastRefresh.getTime());
        dest.writeString(this.applicationId);
        dest.writeString(this.userId);
        dest.writeLong(this.dataAccessExpiration.getTime());
        dest.writeString(this.graphDomain);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isExpired() {
        return new Date().after(this.expires);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppConstants)) {
            return false;
        }
        AppConstants that = (AppConstants) other;
        return this.expires.equals(that.expires) && this.permissions.equals(that.permissions)
                && this.declinedPermissions.equals(that.declinedPermissions) && this.expiredPermissions.equals(that.expiredPermissions)
                && this.token.equals(that.token) && this.source == that.source && this.lastRefresh.equals(that.lastRefresh)
                && this.applicationId.equals(that.applicationId) && this.userId.equals(that.userId)
                && this.dataAccessExpiration.equals(that.dataAccessExpiration) && this.graphDomain.equals(that.graphDomain);
    }

    @Override
    public int hashCode() {
        int result = 527 + this.expires.hashCode();
        result = (result * 31) + this.permissions.hashCode();
        result = (result * 31) + this.token.hashCode();
        result = (result * 31) + this.applicationId.hashCode();
        return (result * 31) + this.userId.hashCode();
    }

    @Override
    public String toString() {
        // The token is always hidden here, whereas the SDK shows it when the INCLUDE_ACCESS_TOKENS
        // logging behavior is enabled.
        return "{AccessToken token:ACCESS_TOKEN_REMOVED permissions:" + this.permissions + "}";
    }
}
