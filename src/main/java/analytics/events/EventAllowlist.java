/*
 * Holds a callback and an initially empty set of allowed event names, and registers a listener on
 * the source that filters events by that set.
 */
package analytics.events;

import analytics.bridge.AnalyticsBridge;
import analytics.connector.EventSource;

import java.util.HashSet;

public final class EventAllowlist {
  public final AnalyticsBridge.Callback callback;
  public final HashSet allowedEvents;

  public EventAllowlist(EventSource event, AnalyticsBridge.Callback deferredHandle) {
    callback = deferredHandle;
    event.addListener(new AllowlistEventListener(this));
    allowedEvents = new HashSet();
  }
}
