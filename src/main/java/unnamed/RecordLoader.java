/*
 * Contract for loading lists of records from request messages. Six methods take a BasePresenter
 * and return List. loadOrdered, loadSummaryList and loadSummaries take no presenter and return
 * ArrayList; the last two also take a NameResolver.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;

public interface RecordLoader {

    List loadPage(BasePresenter database, Message2 pageRequest, int pageNumber);

    List loadItems(BasePresenter database, ProtoBuf.Property limitRequest);

    List loadFiltered(BasePresenter database, IntValueMessage filterRequest);

    ArrayList loadOrdered(ProtoBackedDescriptor orderByRequest);

    List loadRecords(BasePresenter database, ProtoBuf.Property recordRequest);

    List loadRange(BasePresenter database, Message2 pageRequest, int start, int end, ProtoBuf.ValueParameter rangeRequest);

    List loadRecordsPage(BasePresenter database, Message2 pageRequest, int pageNumber);

    ArrayList loadSummaryList(ProtoBuf.TypeParameter summaryListRequest, NameResolver ioContext);

    ArrayList loadSummaries(BinaryMessage summaryObserver, NameResolver ioContext);

}
