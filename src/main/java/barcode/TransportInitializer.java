package barcode;

import android.content.Context;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;

public final class TransportInitializer {

  public TransportInitializer(Context context) {
    CCTDestination destination = CCTDestination.INSTANCE;
    // The runtime is initialized with the context before getInstance is asked for it.
    TransportRuntime.initialize(context);
    TransportRuntime component = TransportRuntime.getInstance();
    component.newFactory(destination);
    if (destination.getSupportedEncodings().contains(Encoding.of("json"))) {
    }
  }
}
