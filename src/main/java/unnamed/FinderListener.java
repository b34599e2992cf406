package unnamed;

/** Told of each new finder pattern centre as a QR scan finds it. */
public interface FinderListener {
    void onFinderFound(FinderCenter center);
}
