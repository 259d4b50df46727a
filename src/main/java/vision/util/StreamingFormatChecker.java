/*
 * Class loading constructs a GmsLogger, and each constructor call creates a new LinkedList.
 */
package vision.util;

import java.util.LinkedList;

import com.google.android.gms.common.internal.GmsLogger;

public final class StreamingFormatChecker {
  static {
    new GmsLogger("StreamingFormatChecker", "");
  }

  public StreamingFormatChecker() {
    new LinkedList<>();
  }
}
