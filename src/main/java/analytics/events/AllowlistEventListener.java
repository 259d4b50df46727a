/*
 * Forwards only allowlisted events: names absent from the shared allowedEvents set are dropped. An
 * accepted event goes out as a bundle whose events entry is DelimitedText.lookup of the name, or
 * the raw name when lookup returns null. That bundle is dispatched with code 2 through the
 * allowlist's callback.
 */
package analytics.events;

import android.os.Bundle;

import analytics.connector.EventSource;
import analytics.handler.EventDispatcher;
import util.text.DelimitedText;

public final class AllowlistEventListener implements EventSource.Listener {
  public final EventAllowlist allowlist;

  public AllowlistEventListener(EventAllowlist FirelogEventsAllowlist) {
    allowlist = FirelogEventsAllowlist;
  }

  @Override
  public void onEvent(String channel, String eventName, Bundle bundle, long ts) {
    if (!allowlist.allowedEvents.contains(eventName)) {
      return;
    }

    Bundle logBundle = new Bundle();
    String processedEventName = DelimitedText.lookup(eventName);
    if (processedEventName == null) {
      processedEventName = eventName;
    }
    logBundle.putString("events", processedEventName);
    ((EventDispatcher) allowlist.callback).dispatch(2, logBundle);
  }
}
