/*
 * Forwards analytics events to the registrar's callback as a bundle of name, timestamp and the
 * original extras, dispatched with code 3.
 */
package analytics.events;

import android.os.Bundle;

import analytics.connector.EventSource;
import analytics.handler.EventDispatcher;

public final class EventLogListener implements EventSource.Listener {

  public final EventLogRegistrar registrar;

  public EventLogListener(EventLogRegistrar eventLogRegistrar) {
    this.registrar = eventLogRegistrar;
  }

  @Override
  public void onEvent(
      String origin, String name, Bundle extras, long timestampInMillis) {
    // The null check runs first, so equals is never called on a null origin; crash-origin events
    // and names in EventFilters.EXCLUDED_EVENTS are dropped as well.
    if (origin == null || origin.equals("crash") || EventFilters.EXCLUDED_EVENTS.contains(name)) {
      return;
    }
    Bundle bundles = new Bundle();
    bundles.putString("name", name);
    bundles.putLong("timestampInMillis", timestampInMillis);
    bundles.putBundle("params", extras);
    ((EventDispatcher) registrar.callback).dispatch(3, bundles);
  }
}
