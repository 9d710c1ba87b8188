/*
 * Describes the main screen's tabs in three enums: TabScreen names what is shown and which paywall
 * placement gates it, BottomTab names the bar entries with their labels, and MainTab pairs one of
 * each. Several MainTabs may share a bar entry, as AI, MISSIONS and CHEATS share VAULT.
 */
package com.selvoto.mobile.core.navigation

import analytics.events.PaywallPlacement

/** What a tab shows; [requirement] is the paywall placement that gates it for users without Pro. */
enum class TabScreen(val requirement: PaywallPlacement? = null) {
    /**
     * Screens without an argument keep the null default, so they have no paywall placement.
     */
    HOME,
    NEWS,
    EXPLORE(PaywallPlacement.EXPLORE),
    MAP(PaywallPlacement.MAP),
    AI,
    MISSIONS,
    CHEATS,
}

/** An entry of the bottom bar; the vault's three modules share one entry. */
enum class BottomTab(val label: String) {
    HOME("Home"),
    NEWS("News"),
    EXPLORE("Explore"),
    MAP("Map"),
    VAULT("Vault"),
}

/** A tab of the main screen: the bar entry it belongs to ([kind]) and what it shows ([screen]). */
enum class MainTab(val kind: BottomTab, val screen: TabScreen) {
    UPDATES(BottomTab.HOME, TabScreen.HOME),
    NEWS(BottomTab.NEWS, TabScreen.NEWS),
    EXPLORE(BottomTab.EXPLORE, TabScreen.EXPLORE),
    MAP(BottomTab.MAP, TabScreen.MAP),
    AI(BottomTab.VAULT, TabScreen.AI),
    MISSIONS(BottomTab.VAULT, TabScreen.MISSIONS),
    CHEATS(BottomTab.VAULT, TabScreen.CHEATS),
    ;

    /** The placement of the paywall that opens instead of this tab for users without Pro. */
    fun paywallPlacement(): PaywallPlacement? = screen.requirement
}
