/*
 * Maps each field kind to the boxed zero value used when no value is set; ENUM and MESSAGE have no
 * default and hold null.
 */
package app.auth.codec;

public enum FieldType {
    INT(0),
    LONG(0L),
    FLOAT(Float.valueOf(0.0f)),
    DOUBLE(Double.valueOf(0.0d)),
    BOOLEAN(Boolean.FALSE),
    STRING(""),
    BYTE_STRING(ByteString.EMPTY),
    ENUM(null),
    MESSAGE(null);
    
    public final Object defaultValue;

    private FieldType(Object obj) {
        this.defaultValue = obj;
    }
}
