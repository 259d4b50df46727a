/*
 * Stores a callback and registers an EventLogListener on the given source that forwards accepted
 * events to it.
 */
package analytics.events;

import analytics.bridge.AnalyticsBridge;
import analytics.connector.EventSource;

public final class EventLogRegistrar {
  public final AnalyticsBridge.Callback callback;

  public EventLogRegistrar(EventSource event, AnalyticsBridge.Callback deferredHandle) {
    callback = deferredHandle;
    event.addListener(new EventLogListener(this));
  }
}
