/*
 * Holds three shared static helper instances, each created once at class load with a fixed integer
 * argument.
 */
package app.core2;

import app.platform.PlatformHelper;

public abstract class AppDefaults {

    public static final app.core.AppHelper defaultFactory = new app.core.AppHelper(29);

    public static final PlatformHelper defaultLimiter = new PlatformHelper(19);

    public static final AppHelper defaultHelper = new AppHelper(0);
}
