/*
 * Maps Region ordinals to switch case numbers: EU gets 1 and every other region 0. If EU is
 * missing, the error is swallowed and every entry stays 0.
 */
package app.tasks;

import app.regions.Region;

public abstract class RegionSwitchMap {
    public static final int[] $SwitchMap$app$regions$Region;

    static {
        int[] map = new int[Region.values().length];
        try {
            map[Region.EU.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$regions$Region = map;
    }

}
