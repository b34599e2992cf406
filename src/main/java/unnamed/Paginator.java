package unnamed;

import java.time.LocalDate;
import java.util.List;

/** The days of a month-paged date list and the index of the first one shown (offset). */
public final class Paginator {
    public final List<LocalDate> dates;
    public int offset;

    public Paginator(List<LocalDate> dates) {
        this.dates = dates;
    }

    /** The index of date in the list, or -1. */
    public int indexOf(LocalDate date) {
        return dates.indexOf(date);
    }

    /** Moves the first shown day by delta days, kept within the list. */
    public void scrollTo(int delta) {
        offset = Math.max(0, Math.min(Math.max(0, dates.size() - 1), offset + delta));
    }
}
