package unnamed;

import java.util.Objects;

/**
 * The click-through of a companion ad as the VAST parser reads it: the target address (the
 * element's text) and the element's optional id.
 */
public final class CompanionClickThrough {
    public final String url;
    public final String id;

    public CompanionClickThrough(String url, String id) {
        this.url = url;
        this.id = id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompanionClickThrough)) {
            return false;
        }
        CompanionClickThrough other = (CompanionClickThrough) obj;
        return Objects.equals(url, other.url) && Objects.equals(id, other.id);
    }

    @Override
    public int hashCode() {
        return (url == null ? 0 : url.hashCode()) * 31 + (id == null ? 0 : id.hashCode());
    }

    @Override
    public String toString() {
        return "CompanionClickThrough(url=" + url + ", id=" + id + ")";
    }
}
