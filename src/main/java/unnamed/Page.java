package unnamed;

import java.time.LocalDate;

/** One cell of a month-paged date list: a day (null for a month's header) and its month's key. */
public final class Page {
    public final LocalDate date;
    public final Integer key;

    public Page(LocalDate date, Integer key) {
        this.date = date;
        this.key = key;
    }

    /** The key of a day's month: its year times twelve plus its month. */
    public static int monthKey(LocalDate date) {
        return date.getYear() * 12 + date.getMonthValue();
    }
}
