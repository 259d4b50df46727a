package vision.util;

import java.util.LinkedList;

import logging.Logger;

public final class StreamingFormatChecker {
  static {
    new Logger("StreamingFormatChecker", "");
  }

  public StreamingFormatChecker() {
    new LinkedList<>();
  }
}
