/*
 * Holds two constant web addresses that HomeActions hands to openSource for its fixed links.
 */
package com.selvoto.mobile.presentation.screen.home;

public final class HomeScreenDefaults {
    public static final String LEONIDA_INSIDE_LOOK_URL = "https://www.rockstargames.com/VI/only-in-leonida";
    public static final String LEONIDA_MEDIA_URL = "https://www.rockstargames.com/VI/media";
}
