/*
 * A Parcelable metadata entry that holds a string key, raw value bytes, a locale and a data type.
 * The Parcel constructor reads the fields in the same order that writeToParcel writes them: the
 * string, the byte array, then the two ints. equals and hashCode cover all four fields and compare
 * the bytes by content. toString decodes the value according to dataType: 1 as UTF-8 text, 23 as a
 * float from int bits, 67 as an int, and any other type as lowercase hex. The entry wraps no other
 * format and adds nothing to media metadata.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class MdtaMetadataEntry implements MetadataEntry
{
    /**
     * Android uses this CREATOR to rebuild entries from a Parcel.
     */
    public static final Parcelable.Creator<MdtaMetadataEntry> CREATOR = new ParcelFactory(28);
    public final int dataType;
    public final int locale;
    public final String key;
    public final byte[] value;

    public MdtaMetadataEntry(String key, byte[] value, int locale, int dataType)
    {
        this.key = key;
        this.value = value;
        this.locale = locale;
        this.dataType = dataType;
    }

    public MdtaMetadataEntry(Parcel parcel)
    {
        String key = parcel.readString();
        int apiLevel = ClockUtil.apiLevel;
        this.key = key;
        // The reads must follow the order of writeToParcel exactly, or the fields would get one
        // another's data.
        this.value = parcel.createByteArray();
        this.locale = parcel.readInt();
        this.dataType = parcel.readInt();
    }

    @Override
    public final boolean equals(Object other)
    {
        if(this == other)
        {
            return true;
        }
        else
        {
            boolean isNull = other == null;
            boolean result = false;
            if(!isNull)
            {
                Class otherClass = other.getClass();
                Class ownClass = MdtaMetadataEntry.class;
                // Only an object of exactly this runtime class can be equal.
                if(ownClass == otherClass)
                {
                    MdtaMetadataEntry that = (MdtaMetadataEntry)other;
                    if(this.key.equals(that.key))
                    {
                        // Arrays.equals compares the bytes by content, not by array identity.
                        if(Arrays.equals(this.value, that.value))
                        {
                            if(this.locale == that.locale)
                            {
                                if(this.dataType == that.dataType)
                                {
                                    result = true;
                                }
                            }
                        }
                    }
                }
            }

            return result;
        }
    }

    @Override
    public final int hashCode()
    {
        // The hash starts from the key mixed with the seed 527 and multiplier 31; the hashes of
        // the bytes, the locale and the data type are then folded in, each step multiplying by 31.
        int seed = UrlUtil.mixHash(this.key, 527, 31);
        return ((Arrays.hashCode(this.value) + seed) * 31 + this.locale) * 31 + this.dataType;
    }

    @Override
    public final Format getWrappedMetadataFormat()
    {
        return null;
    }

    @Override
    public final void populateMediaMetadata(MediaMetadataBuilder builder)
    {
    }

    @Override
    public final byte[] getWrappedMetadataBytes()
    {
        return null;
    }

    @Override
    public final int describeContents()
    {
        return 0;
    }

    @Override
    public final String toString()
    {
        byte[] bytes = this.value;
        int type = this.dataType;
        String text;
        if(type != 1)
        {
            if(type != 23)
            {
                if(type != 67)
                {
                    int apiLevel = ClockUtil.apiLevel;
                    // The buffer is sized at two hex characters per byte.
                    StringBuilder builder = new StringBuilder(bytes.length * 2);
                    for(int index = 0; index < bytes.length; index++)
                    {
                        // The high nibble comes first, and masking with 15 keeps the value in
                        // 0..15 even for negative bytes. For example, byte 0xAB (-85) shifted
                        // right by 4 is -6, and masked it is 10, giving 'a'; the low nibble 11
                        // gives 'b', so the byte prints as "ab".
                        builder.append(Character.forDigit(bytes[index] >> 4 & 15, 16));
                        builder.append(Character.forDigit(bytes[index] & 15, 16));
                    }

                    text = builder.toString();
                }
                else
                {
                    int intValue = ArrayUtilsKt.intFromBytes(bytes);
                    text = String.valueOf(intValue);
                }
            }
            else
            {
                int bits = ArrayUtilsKt.intFromBytes(bytes);
                // The four bytes are read as a raw IEEE bit pattern and not converted numerically.
                float floatValue = Float.intBitsToFloat(bits);
                text = String.valueOf(floatValue);
            }
        }
        else
        {
            text = ClockUtil.decodeUtf8(bytes);
        }

        // The text is built from the "mdta: key=" prefix, the key, ", value=" and the decoded
        // value.
        return StringFormatter.appendThreeStringsAndBuild(new StringBuilder("mdta: key="), this.key, ", value=", text);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {
        parcel.writeString(this.key);
        parcel.writeByteArray(this.value);
        parcel.writeInt(this.locale);
        parcel.writeInt(this.dataType);
    }
}
