/*
 * Subtype of FieldSource that adds no members of its own.
 */
package app.fields;

public interface ObservableFieldSource extends FieldSource {
}
