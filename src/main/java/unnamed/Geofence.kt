/*
 * Implements Play services' Geofence over six stored values and carries them through a Parcel.
 * writeToParcel writes them in constructor order, and CREATOR reads them back in that same order,
 * so the two must change together. of copies any Geofence into this form.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * A geofence as a geofence event carries it: marshalled into the event's intent (one byte array
 * a geofence) and read back through [CREATOR].
 */
class Geofence(
    private val requestId: String,
    private val latitude: Double,
    private val longitude: Double,
    private val radius: Float,
    private val transitionTypes: Int,
    private val expirationTime: Long
) : com.google.android.gms.location.Geofence, Parcelable {

    override fun getRequestId(): String = requestId
    override fun getLatitude(): Double = latitude
    override fun getLongitude(): Double = longitude
    override fun getRadius(): Float = radius
    override fun getTransitionTypes(): Int = transitionTypes
    override fun getExpirationTime(): Long = expirationTime
    /**
     * Notification responsiveness and loitering delay are neither stored nor parcelled, so every
     * instance reports 0 for both.
     */
    override fun getNotificationResponsiveness(): Int = 0
    override fun getLoiteringDelay(): Int = 0

    override fun describeContents(): Int = 0

    /**
     * The write order is the parcel layout: request id, latitude, longitude, radius, transition
     * types, then expiration time.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(requestId)
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
        dest.writeFloat(radius)
        dest.writeInt(transitionTypes)
        dest.writeLong(expirationTime)
    }

    override fun toString(): String = "Geofence[$requestId $latitude,$longitude r=$radius]"

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Geofence> {
            // A null request id read back becomes an empty string, because the property is
            // non-null.
            override fun createFromParcel(source: Parcel): Geofence = Geofence(
                source.readString() ?: "", source.readDouble(), source.readDouble(), source.readFloat(), source.readInt(), source.readLong()
            )

            override fun newArray(size: Int): Array<Geofence?> = arrayOfNulls(size)
        }

        /** The same geofence, from the form that a geofencing request holds. */
        @JvmStatic
        fun of(geofence: com.google.android.gms.location.Geofence): Geofence = Geofence(
            geofence.requestId, geofence.latitude, geofence.longitude, geofence.radius, geofence.transitionTypes, geofence.expirationTime
        )
    }
}
