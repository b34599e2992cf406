package unnamed;

import ist.giloo.android.data.model.bean.Sort;

public enum NotesFilter {
    SORT_BY_TIME(2131886256, new Sort(Sort.COLUMN.CREATED_AT.getPostValue(), Sort.SORT.DESC.getPostValue())),
    SORT_BY_PUSH(2131886253, new Sort(Sort.COLUMN.LIKE_COUNT.getPostValue(), Sort.SORT.DESC.getPostValue())),
    SORT_BY_CREATE_TIME_ASC(2131886247, new Sort(Sort.COLUMN.CREATED_AT.getPostValue(), Sort.SORT.ASC.getPostValue())),
    SORT_BY_CREATE_TIME_DESC(2131886248, new Sort(Sort.COLUMN.CREATED_AT.getPostValue(), Sort.SORT.DESC.getPostValue())),
    SORT_BY_SAVE_TIME_ASC(2131886254, new Sort(Sort.COLUMN.CREATED_AT.getPostValue(), Sort.SORT.ASC.getPostValue())),
    SORT_BY_SAVE_TIME_DESC(2131886255, new Sort(Sort.COLUMN.CREATED_AT.getPostValue(), Sort.SORT.DESC.getPostValue())),
    SORT_BY_FOLLOW_TIME_ASC(2131886249, new Sort(Sort.COLUMN.CREATED_AT.getPostValue(), Sort.SORT.ASC.getPostValue())),
    SORT_BY_FOLLOW_TIME_DESC(2131886250, new Sort(Sort.COLUMN.CREATED_AT.getPostValue(), Sort.SORT.DESC.getPostValue())),
    SORT_BY_JOIN_TIME_ASC(2131886251, new Sort(Sort.COLUMN.CREATED_AT.getPostValue(), Sort.SORT.ASC.getPostValue())),
    SORT_BY_JOIN_TIME_DESC(2131886252, new Sort(Sort.COLUMN.CREATED_AT.getPostValue(), Sort.SORT.DESC.getPostValue()));

    public final Sort sort;
    public final int labelResId;

    NotesFilter(int labelResId, Sort sort) {
        this.labelResId = labelResId;
        this.sort = sort;
    }
}
