/*
 * Density scale whose density and font scale are both always 1.0; ScrollDefaults uses it as
 * UnitDensity.
 */
package app.pager;

import units.DensityScale;

public final class FixedDensity implements DensityScale {
    @Override
    public final float density() {
        return 1.0f;
    }

    @Override
    public final float fontScale() {
        return 1.0f;
    }
}
