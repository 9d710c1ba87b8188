/*
 * A BaseFeed type whose instances all compare equal: equals accepts any AnalyticsSdkType and
 * hashCode returns a constant, which keeps the two consistent.
 */
package app.tasks;

public final class AnalyticsSdkType extends BaseFeed {
    /**
     * Shared instance created with index 0 and the name string shown.
     */
    public static final AnalyticsSdkType ANALYTICS = new AnalyticsSdkType(0, "analyticsSDK.androidSDK");

    public AnalyticsSdkType(int index, Object name) {
        super(index, name);
    }

    @Override
    public String toString() {
        return "AnalyticsSdk";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            return !(obj instanceof AnalyticsSdkType) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        return -1003233137;
    }
}
