/*
 * Builds TracesLocalDataSourceImpl from providers of a TracesDao, a SerializationService and a
 * TracesDataTransformer. The providers are kept as they are and called only inside get(), so each
 * get() yields a new data source built from whatever the three providers hand back at that moment.
 * newInstance is the plain constructor path for callers that hold the dependencies directly, and
 * create() wraps the providers into a factory for the graph.
 */
package ch.welnezo.core.consumer.traces.datasource.local;

import ch.welnezo.core.consumer.SerializationService;
import ch.welnezo.core.consumer.traces.TracesDataTransformer;
import ch.welnezo.core.consumer.traces.datasource.local.database.TracesDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TracesLocalDataSourceImpl_Factory implements Factory<TracesLocalDataSourceImpl> {
  private final Provider<TracesDao> tracesDaoProvider;

  private final Provider<SerializationService> serializationServiceProvider;

  private final Provider<TracesDataTransformer> tracesDataTransformerProvider;

  public TracesLocalDataSourceImpl_Factory(Provider<TracesDao> tracesDaoProvider,
      Provider<SerializationService> serializationServiceProvider,
      Provider<TracesDataTransformer> tracesDataTransformerProvider) {
    this.tracesDaoProvider = tracesDaoProvider;
    this.serializationServiceProvider = serializationServiceProvider;
    this.tracesDataTransformerProvider = tracesDataTransformerProvider;
  }

  @Override
  public TracesLocalDataSourceImpl get() {
    // Arguments resolve left to right: DAO, then serialization service, then transformer, matching
    // the parameter order newInstance expects.
    return newInstance(tracesDaoProvider.get(), serializationServiceProvider.get(), tracesDataTransformerProvider.get());
  }

  public static TracesLocalDataSourceImpl_Factory create(
      Provider<TracesDao> tracesDaoProvider,
      Provider<SerializationService> serializationServiceProvider,
      Provider<TracesDataTransformer> tracesDataTransformerProvider) {
    return new TracesLocalDataSourceImpl_Factory(tracesDaoProvider, serializationServiceProvider, tracesDataTransformerProvider);
  }

  public static TracesLocalDataSourceImpl newInstance(TracesDao tracesDao,
      SerializationService serializationService, TracesDataTransformer tracesDataTransformer) {
    return new TracesLocalDataSourceImpl(tracesDao, serializationService, tracesDataTransformer);
  }
}
