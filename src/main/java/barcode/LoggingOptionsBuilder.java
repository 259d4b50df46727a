/*
 * Collects the three logging fields and builds an AutoValueLoggingOptions, refusing to build until
 * every field has been supplied.
 */
package barcode;

public final class LoggingOptionsBuilder extends OptionsBuilderBase {
  public String libraryName;
  public boolean enableFirelog;
  public int firelogEventType;
  // Bit 0: enableFirelog set, bit 1: firelogEventType set
  public byte initBits;

  public LoggingOptionsBuilder() {}

  public final LoggingOptions build() {
    // Value 3 means both bits are set. For example, initBits 1 with a null name throws with the
    // message "Missing required properties: libraryName firelogEventType".
    if (initBits == 3 && libraryName != null) {
      return new AutoValueLoggingOptions(libraryName, enableFirelog, firelogEventType);
    }
    StringBuilder sb = new StringBuilder();
    if (libraryName == null) {
      sb.append(" libraryName");
    }
    if ((initBits & 0b01) == 0) {
      sb.append(" enableFirelog");
    }
    if ((initBits & 0b10) == 0) {
      sb.append(" firelogEventType");
    }
    throw new IllegalStateException("Missing required properties:" + sb);
  }
}
