package unnamed;

import java.util.concurrent.Executor;

/**
 * Bundle of an executor, API client, event store, attribution reporter and service config passed
 * to a service together.
 */
public final class ServiceDependencies {
  public final Executor executor;
  public final EventStore eventStore;
  public final ApiClient client;
  public final AttributionReporter cache;
  public final ServiceConfig config;

  /**
   * The argument order differs from the field order: client comes before eventStore, and the
   * AttributionReporter is stored in the field named cache.
   */
  public ServiceDependencies(Executor executor, ApiClient client, EventStore eventStore, AttributionReporter attributionReporter, ServiceConfig serviceConfig) {
    this.executor = executor;
    this.eventStore = eventStore;
    this.client = client;
    this.cache = attributionReporter;
    this.config = serviceConfig;
  }
}
