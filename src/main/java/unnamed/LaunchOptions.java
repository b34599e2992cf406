/*
 * Holds launch settings, a relaunch flag, a language tag, a receiver-compatibility flag and
 * optional extra options, and writes them to a Parcel as numbered fields inside an object header.
 * The no-argument constructor takes the language from the default Locale: language, country and
 * variant joined by hyphens. equals and hashCode read the same four values and leave out the view
 * fields root, episodeItem and block. bind builds a default instance around an inflated view and
 * sets root and the nested EpisodeItemBinding.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import java.util.Arrays;
import java.util.Locale;
import java.util.regex.Pattern;

public final class LaunchOptions extends ParcelableBase {
    /**
     * The only mutable option; because equals and hashCode read it, changing it while the object
     * sits in a hash-based collection makes it unfindable there.
     */
    public boolean relaunchIfRunning;

    public final String language;

    public final boolean androidReceiverCompatible;

    public final ExtraOptions extraOptions;
    public static final Parcelable.Creator<LaunchOptions> CREATOR = new LaunchOptionsCreator(7);

    // The readings screen's binding (bind): its root and its toolbar.
    public View root;
    public EpisodeItemBinding episodeItem;

    // The draw result (DensityScope.createScope): the block that draws the cached content.
    public Object block;

    /**
     * Starts from the default options; EpisodeItemBinding.bind is handed the same view that
     * becomes root.
     */
    public static LaunchOptions bind(View view) {
        LaunchOptions binding = new LaunchOptions();
        binding.root = view;
        binding.episodeItem = EpisodeItemBinding.bind(view);
        return binding;
    }

    public LaunchOptions() {
        this(false, defaultLanguage(), false, null);
    }

    /**
     * Example: English in the US yields "en-US"; empty country or variant parts are skipped, so a
     * plain French locale stays "fr".
     */
    private static String defaultLanguage() {
        Locale locale = Locale.getDefault();
        Pattern pattern = PatternUtils.languagePattern;
        StringBuilder builder = new StringBuilder(20);

        builder.append(locale.getLanguage());

        String country = locale.getCountry();
        if (!TextUtils.isEmpty(country)) {
            builder.append('-');
            builder.append(country);
        }

        String variant = locale.getVariant();
        if (!TextUtils.isEmpty(variant)) {
            builder.append('-');
            builder.append(variant);
        }

        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof LaunchOptions)) {
            return false;
        }
        LaunchOptions other = (LaunchOptions) obj;

        return relaunchIfRunning == other.relaunchIfRunning &&
                PatternUtils.equal(language, other.language) &&
                androidReceiverCompatible == other.androidReceiverCompatible &&
                PatternUtils.equal(extraOptions, other.extraOptions);
    }

    @Override
    public final int hashCode() {
        // The flags are boxed into the array, so the hash covers exactly the fields equals
        // compares.
        return Arrays.hashCode(new Object[]{relaunchIfRunning, language, androidReceiverCompatible,
                extraOptions});
    }

    @Override
    public final String toString() {
        // extraOptions is left out of the text.
        return "LaunchOptions(relaunchIfRunning=" + relaunchIfRunning
                + ", language=" + language
                + ", androidReceiverCompatible: " + androidReceiverCompatible
                + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int startId) {
        // The header position is passed to finishObjectHeader last, so every field must be written
        // between the two calls. Field ids run from 2 to 5.
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Each boolean is written as an int, 1 or 0, after a header with its id and 4.
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(relaunchIfRunning ? 1 : 0);

        ParcelWriter.writeString(parcel, 3, language);

        ParcelWriter.writeFieldHeader(parcel, 4, 4);
        parcel.writeInt(androidReceiverCompatible ? 1 : 0);

        // The incoming flags argument is passed on for the nested options.
        ParcelWriter.writeParcelable(parcel, 5, extraOptions, startId);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    /**
     * Primary constructor; the no-argument constructor also ends here, with a null extraOptions.
     */
    public LaunchOptions(boolean relaunchIfRunning, String lang, boolean androidReceiverCompatible,
                         ExtraOptions extraOptions) {
        this.relaunchIfRunning = relaunchIfRunning;
        this.language = lang;
        this.androidReceiverCompatible = androidReceiverCompatible;
        this.extraOptions = extraOptions;
    }
}
