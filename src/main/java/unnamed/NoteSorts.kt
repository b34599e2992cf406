package unnamed

import ist.giloo.android.data.model.bean.Sort

/** The sorts of a notes request from the sort option chosen on a member's page. */
fun toSortParam(sort: Sort): List<Sort> = listOf(sort)
