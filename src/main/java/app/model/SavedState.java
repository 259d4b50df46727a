/*
 * Parcelable holder for an optional position, a label and an enabled flag. writeToParcel and the
 * Parcel constructor must use the same order: the position as a nullable value, then the label
 * string, then one byte for the flag.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SavedState implements Parcelable {
  /**
   * Android finds this static CREATOR field to rebuild instances from a Parcel.
   */
  public static final SavedStateCreator CREATOR = new SavedStateCreator(null);
  public Integer position;
  public String label;
  public boolean enabled;

  public int describeContents() {
    return 0;
  }

  public final void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkParameterIsNotNull(parcel, "parcel");
    parcel.writeValue(this.position);
    parcel.writeString(this.label);
    // The flag is written as 1 or 0, and reading treats any nonzero byte as true.
    parcel.writeByte(this.enabled ? (byte)1 : (byte)0);
  }

  // Default-argument constructor: every field starts empty, whatever is passed.
  public SavedState(Integer position, String label, boolean enabled, int mask, DefaultConstructorMarker marker) {
    this.position = null;
    this.label = null;
    this.enabled = false;
  }

  public SavedState(Parcel parcel) {
    Intrinsics.checkParameterIsNotNull(parcel, "parcel");
    Object value = parcel.readValue(Integer.TYPE.getClassLoader());
    // A written null comes back as null, and the instanceof check also turns any non-Integer value
    // into a null position.
    this.position = value instanceof Integer ? (Integer)value : null;
    this.label = parcel.readString();
    this.enabled = parcel.readByte() != 0;
  }

  public SavedState() {
    // Mask 7 has one bit set for each of the three defaulted arguments.
    this(null, null, false, 7, null);
  }

  public static final class SavedStateCreator implements Creator {
    public SavedStateCreator(DefaultConstructorMarker marker) {
      this();
    }

    private SavedStateCreator() {
    }

    public Object createFromParcel(Parcel parcel) {
      Intrinsics.checkParameterIsNotNull(parcel, "parcel");
      return new SavedState(parcel);
    }

    public Object[] newArray(int size) {
      // Slots start null for the caller to fill.
      return new SavedState[size];
    }
  }
}
