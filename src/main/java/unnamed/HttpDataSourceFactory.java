/*
 * Data source factory creating HTTP sources and accepting default request properties.
 */
package unnamed;

import java.util.Map;

public interface HttpDataSourceFactory extends DataSourceFactory {
    HttpDataSourceFactory2 createHttpDataSource();

    HttpDataSourceFactory setDefaultRequestProperties(Map map);
}
