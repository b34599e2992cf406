package unnamed;

/**
 * One method that yields a new data source.
 */
public interface DataSourceFactory {
    public abstract DataSource2 createDataSource();
}
