/*
 * Interface for factories whose one method returns a new SourceHandle.
 */
package unnamed;

public interface DataSourceFactory {
    SourceHandle createDataSource();
}
