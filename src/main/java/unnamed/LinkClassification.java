/*
 * Holds a URL, an applink flag and an int type, and the type picks the toString format. Type 0
 * gives "{url}" followed by the flag, so "a" with true gives "{a}true". Type 2 gives "Applink" or
 * "Unclassified", followed by "(url)" when the URL is non-null. Any other type, including the 1
 * that the two-argument constructor sets, falls back to Object.toString.
 */
package unnamed;

public final class LinkClassification {
    public final boolean applink;
    public final int type;
    public final String url;

    public LinkClassification(String url, int type, boolean applink) {
        this.type = type;
        this.url = url;
        this.applink = applink;
    }

    @Override
    public String toString() {
        boolean isApplink = this.applink;
        String link = this.url;
        switch (this.type) {
            case 0:
                return "{" + link + "}" + isApplink;
            case 2:
                StringBuilder sb = new StringBuilder();
                sb.append(isApplink ? "Applink" : "Unclassified");
                if (link != null) {
                    sb.append("(" + link + ")");
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public LinkClassification(boolean applink, String url) {
        this.type = 1;
        this.applink = applink;
        this.url = url;
    }
}
