/*
 * Carries the AdManager into the MobileAds initialization call.
 */
package ads;

public final class InitListener {

    public final AdManager manager;

    public InitListener(AdManager manager) {
        this.manager = manager;
    }
}
