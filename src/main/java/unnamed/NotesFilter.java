/*
 * Sort choices for a notes list, each pairing a string resource for its label with a Sort built
 * from a column post value and a direction post value. Each constant builds its own Sort once,
 * when the enum loads, and that Sort is shared by every use of the constant.
 */
package unnamed;

import ist.giloo.android.R;
import ist.giloo.android.data.model.bean.Sort;

public enum NotesFilter {
    /**
     * Both of the first two choices are descending, so the newest or the most liked notes come
     * first.
     */
    SORT_BY_TIME(R.string.sort_by_time, new Sort(Sort.COLUMN.CREATED_AT.getPostValue(), Sort.SORT.DESC.getPostValue())),
    SORT_BY_PUSH(R.string.sort_by_likes, new Sort(Sort.COLUMN.LIKE_COUNT.getPostValue(), Sort.SORT.DESC.getPostValue())),
    /**
     * Each ASC and DESC pair uses the same column, so switching between them only reverses the
     * order.
     */
    SORT_BY_CREATE_TIME_ASC(R.string.sort_by_created_oldest, new Sort(Sort.COLUMN.CREATED_AT.getPostValue(), Sort.SORT.ASC.getPostValue())),
    SORT_BY_CREATE_TIME_DESC(R.string.sort_by_created_newest, new Sort(Sort.COLUMN.CREATED_AT.getPostValue(), Sort.SORT.DESC.getPostValue())),
    SORT_BY_SAVE_TIME_ASC(R.string.sort_by_saved_oldest, new Sort(Sort.COLUMN.CREATED_AT.getPostValue(), Sort.SORT.ASC.getPostValue())),
    SORT_BY_SAVE_TIME_DESC(R.string.sort_by_saved_newest, new Sort(Sort.COLUMN.CREATED_AT.getPostValue(), Sort.SORT.DESC.getPostValue())),
    SORT_BY_FOLLOW_TIME_ASC(R.string.sort_by_followed_oldest, new Sort(Sort.COLUMN.CREATED_AT.getPostValue(), Sort.SORT.ASC.getPostValue())),
    SORT_BY_FOLLOW_TIME_DESC(R.string.sort_by_followed_newest, new Sort(Sort.COLUMN.CREATED_AT.getPostValue(), Sort.SORT.DESC.getPostValue())),
    SORT_BY_JOIN_TIME_ASC(R.string.sort_by_joined_oldest, new Sort(Sort.COLUMN.CREATED_AT.getPostValue(), Sort.SORT.ASC.getPostValue())),
    SORT_BY_JOIN_TIME_DESC(R.string.sort_by_joined_newest, new Sort(Sort.COLUMN.CREATED_AT.getPostValue(), Sort.SORT.DESC.getPostValue()));

    /**
     * Passed as is to whatever query uses this choice; it is shared, so any change to it would
     * affect every later use of the same constant.
     */
    public final Sort sort;
    public final int labelResId;

    /**
     * Takes the label first and the sort second, which is the order in which every constant above
     * lists them.
     */
    NotesFilter(int labelResId, Sort sort) {
        this.labelResId = labelResId;
        this.sort = sort;
    }
}
