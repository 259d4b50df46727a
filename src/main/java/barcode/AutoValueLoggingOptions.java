/*
 * Immutable value holding a library name, a boolean switch and an event type, with equality,
 * hashing and a text form built from those three fields. equals accepts any LoggingOptions and
 * compares through its getters, so it can match other implementations of that type.
 */
package barcode;

public final class AutoValueLoggingOptions extends LoggingOptions {
  public final String libraryName;
  public final boolean enableFirelog;
  public final int firelogEventType;

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (other instanceof LoggingOptions) {
      LoggingOptions that = (LoggingOptions) other;
      // libraryName must be non-null; a null name makes both equals and hashCode throw
      // NullPointerException.
      return (this.libraryName.equals(that.getLibraryName()))
          && (this.enableFirelog == that.isEnableFirelog())
          && (this.firelogEventType == that.getFirelogEventType());
    }
    return false;
  }

  public AutoValueLoggingOptions(String libraryName, boolean enableFirelog, int firelogEventType) {
    this.libraryName = libraryName;
    this.enableFirelog = enableFirelog;
    this.firelogEventType = firelogEventType;
  }

  @Override
  public int getFirelogEventType() {
    return firelogEventType;
  }

  @Override
  public String getLibraryName() {
    return libraryName;
  }

  @Override
  public boolean isEnableFirelog() {
    return enableFirelog;
  }

  @Override
  public int hashCode() {
    // Each field is folded in as h = (h * 1000003) ^ fieldHash, starting from 1. The boolean
    // contributes 1231 for true and 1237 for false, the same values Boolean.hashCode uses, so
    // equal objects always produce equal hashes.
    int h = 1;
    h *= 1_000_003;
    h ^= libraryName.hashCode();
    h *= 1_000_003;
    h ^= enableFirelog ? 1231 : 1237;
    h *= 1_000_003;
    h ^= firelogEventType;
    return h;
  }

  @Override
  public String toString() {
    return "MLKitLoggingOptions{"
        + "libraryName="
        + libraryName
        + ", "
        + "enableFirelog="
        + enableFirelog
        + ", "
        + "firelogEventType="
        + firelogEventType
        + "}";
  }
}
