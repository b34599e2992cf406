package unnamed;

/**
 * A data source that reads over HTTP (media3's HttpDataSource).
 */
public interface HttpDataSourceFactory2 extends DataSource2 {
}
