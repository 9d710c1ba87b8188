/*
 * A BaseFeed type whose instances all compare equal: equals accepts any DiagnosticsSdkType and
 * hashCode is a constant, so hash-based collections treat every instance as one key.
 */
package app.tasks;

public final class DiagnosticsSdkType extends BaseFeed {
    public static final DiagnosticsSdkType DIAGNOSTICS = new DiagnosticsSdkType(0, "diagnostics.androidSDK");

    public DiagnosticsSdkType(int index, Object name) {
        super(index, name);
    }

    @Override
    public String toString() {
        // Returns a fixed label, whatever name was passed in.
        return "Diagnostics";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof DiagnosticsSdkType) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        return 1333676177;
    }
}
