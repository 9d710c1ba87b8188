/*
 * Pairs a ValueSetter type with a value in two final fields.
 */
package app.fields;

public final class FieldValue {
    public final ValueSetter type;
    public final Object value;

    public FieldValue(ValueSetter type, Object value) {
        this.type = type;
        this.value = value;
    }
}
