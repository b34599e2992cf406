/*
 * Page value identified only by its url: equals and hashCode compare and hash the url alone, and
 * toString prints it as RentPage(url=...). A null url makes equals and hashCode throw
 * NullPointerException.
 */
package unnamed;

public final class RentPage extends AppPage {
    public final String url;

    public RentPage(String str) {
        this.url = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RentPage)) {
            return false;
        }
        if (this.url.equals(((RentPage) obj).url)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.join("RentPage(url=", this.url, ")");
    }
}
