package barcode;

import android.content.Context;

import transport.destination.LogDestination;
import transport.encoding.PayloadEncoding;
import transport.runtime.TransportHost;

public final class TransportInitializer {

  public TransportInitializer(Context context) {
    LogDestination destination = LogDestination.DEFAULT;
    // The host is initialized with the context before getInstance is asked for it.
    TransportHost.initialize(context);
    TransportHost component = TransportHost.getInstance();
    component.newFactory(destination);
    if (LogDestination.SUPPORTED_ENCODINGS.contains(new PayloadEncoding("json"))) {
    }
  }
}
