/*
 * Value object for an hmac-secret request holding coseKeyAgreement, saltEnc and saltAuth byte
 * sequences and a pinUvAuthProtocol number. equals and hashCode cover all four fields, and
 * EqualsHelper compares the byte fields, so they may be null. writeToParcel writes the byte fields
 * as fields 1 to 3 and the protocol as field 4 inside an object header. toString renders each byte
 * field as hex.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class HmacSecretExtension extends ParcelableBase {
    public final ByteSequence coseKeyAgreement;
    public final ByteSequence saltEnc;
    public final ByteSequence saltAuth;
    public final int pinUvAuthProtocol;
    public static final Parcelable.Creator<HmacSecretExtension> CREATOR = new HmacSecretCreator(6);

    public HmacSecretExtension(ByteSequence coseKeyAgreement, ByteSequence saltEnc,
                               ByteSequence saltAuth, int pinUvAuthProtocol) {
        this.coseKeyAgreement = coseKeyAgreement;
        this.saltEnc = saltEnc;
        this.saltAuth = saltAuth;
        this.pinUvAuthProtocol = pinUvAuthProtocol;
    }

    @Override
    public final boolean equals(Object obj) {
        // There is no identity shortcut; a null argument fails instanceof and gives false.
        if (!(obj instanceof HmacSecretExtension)) return false;
        HmacSecretExtension given = (HmacSecretExtension) obj;

        return EqualsHelper.equal(coseKeyAgreement, given.coseKeyAgreement) &&
                EqualsHelper.equal(saltEnc, given.saltEnc) &&
                EqualsHelper.equal(saltAuth, given.saltAuth) &&
                pinUvAuthProtocol == given.pinUvAuthProtocol;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{coseKeyAgreement, saltEnc, saltAuth, pinUvAuthProtocol});
    }

    @Override
    public final String toString() {
        // toBytes is called only on non-null fields; HexUtils.toHex gets null otherwise.
        String str1 = HexUtils.toHex(coseKeyAgreement == null ? null : coseKeyAgreement.toBytes());
        String str2 = HexUtils.toHex(saltEnc == null ? null : saltEnc.toBytes());
        String str3 = HexUtils.toHex(saltAuth == null ? null : saltAuth.toBytes());

        StringBuilder builder = new StringBuilder();
        String separator = "";

        builder.append("HmacSecretExtension{").append("coseKeyAgreement=")
                .append(str1).append(separator)
                .append(str2).append(", saltAuth=").append(str3).append(", getPinUvAuthProtocol=")
                .append(pinUvAuthProtocol).append("}");

        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int startId) {
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Byte arrays go through writeNullableString with ids 1 to 3, and a null field passes
        // null.
        ParcelWriter.writeNullableString(parcel, 1, coseKeyAgreement == null ? null : coseKeyAgreement.toBytes());
        ParcelWriter.writeNullableString(parcel, 2, saltEnc == null ? null : saltEnc.toBytes());
        ParcelWriter.writeNullableString(parcel, 3, saltAuth == null ? null : saltAuth.toBytes());

        // The protocol number is field 4, an int written after its header.
        ParcelWriter.writeFieldHeader(parcel, 4, 4);
        parcel.writeInt(pinUvAuthProtocol);
        // Closing the header last lets it span every field written since beginObjectHeader.
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }

}
