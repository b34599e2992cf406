package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Each method loads a list for one request message. The ordered and summary loaders take no
 * database and return an ArrayList.
 */
public interface RecordLoader {

    List loadPage(BasePresenter database, Message2 pageRequest, int pageNumber);

    List loadItems(BasePresenter database, PropertyMessage limitRequest);

    List loadFiltered(BasePresenter database, IntValueMessage filterRequest);

    ArrayList loadOrdered(ProtoBackedDescriptor orderByRequest);

    List loadRecords(BasePresenter database, PropertyMessage recordRequest);

    List loadRange(BasePresenter database, Message2 pageRequest, int start, int end, ParameterMessage rangeRequest);

    List loadRecordsPage(BasePresenter database, Message2 pageRequest, int pageNumber);

    ArrayList loadSummaryList(TypeParameterMessage summaryListRequest, NameTable ioContext);

    ArrayList loadSummaries(BinaryMessage summaryObserver, NameTable ioContext);

}
