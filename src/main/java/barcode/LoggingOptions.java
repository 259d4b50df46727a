package barcode;

// Logging options: library name, Firelog switch and Firelog event type.
public abstract class LoggingOptions {
  /**
   * AutoValueLoggingOptions.equals compares any subclass through these three getters.
   */
  public LoggingOptions() {}

  public abstract int getFirelogEventType();

  public abstract String getLibraryName();

  public abstract boolean isEnableFirelog();
}
