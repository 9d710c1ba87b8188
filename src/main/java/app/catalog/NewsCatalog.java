/*
 * Builds a fixed, in-memory catalogue of news entries once, when the class is initialised, and
 * exposes it through a single public static list. Each entry is created by passing positional
 * arguments to the NewsItem constructor in this order: an id, a NewsType, a title, a summary, the
 * body text, a source label, an epoch-millisecond timestamp, a date string for that same day, a
 * link, two booleans, a second date string and a short key. The entries are ordered newest first
 * by timestamp, so callers that show the list as it stands get a reverse-chronological feed
 * without sorting it. Each id is distinct, but the final key repeats across entries, so it cannot
 * be used to look an entry up.
 */
package app.catalog;

import com.selvoto.mobile.domain.model.NewsItem;
import com.selvoto.mobile.domain.model.NewsType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Being abstract, with only a static field and no constructor of its own, this class is never
 * instantiated and acts purely as a holder; callers read NewsCatalog.newsItems directly. The
 * timestamp and the first date string of each entry must be kept in step by hand, because nothing
 * derives one from the other. For example, 1788609600000 minus 1788264000000 is 345600000 ms,
 * exactly four days, matching the four-day gap between the first two groups' date strings. Each
 * value also falls at noon UTC on its date. A new entry should go in its date position so the
 * newest-first order still holds.
 */
public abstract class NewsCatalog {

    /**
     * Built-in GTA VI news entries. Each entry ends with a default-argument mask
     * and marker, so the constructor's default values are used for the two
     * boolean flags.
     */
    public static final List<NewsItem> newsItems = CollectionsKt.listOf(new NewsItem[]{
        new NewsItem(
            "gta6-driving-feel",
            NewsType.REPORT,
            "GTA IV weight meets GTA V accessibility",
            "Rockstar explains the direction of GTA VI's driving model.",
            "GamesRadar+ reports Rob Nelson's description of a rebuilt driving model that combines a sense of vehicle weight with approachable handling. Drivetrain, tyres, suspension and steering feed into the physics. This is Rockstar explaining its design aim: invited creators watched a studio demonstration, so it is not an independent hands-on verdict on the final driving feel.",
            "GamesRadar+",
            1788609600000L,
            "2026-09-05",
            "https://www.gamesradar.com/games/grand-theft-auto/gta-6-driving-is-the-best-parts-of-gta-4-but-with-the-accessibility-of-gta-5-says-rockstar-boss/",
            false, false, "2026-09-07", "getaway"
        ),
        new NewsItem(
            "gta6-fuel-ev",
            NewsType.REPORT,
            "A quick stop before the next getaway",
            "The preview's fuel stop reportedly took about ten seconds.",
            "PC Gamer's September 5 report describes a refuelling sequence lasting roughly ten seconds in TGG's demonstration. Electric vehicles also need charging, and fuel stations can provide vehicle services. Rockstar's comments frame the system as a brief interruption rather than a long chore. That timing describes a preview sequence, not a guaranteed duration for every vehicle at launch.",
            "PC Gamer",
            1788609600000L,
            "2026-09-05",
            "https://www.pcgamer.com/games/grand-theft-auto/grand-theft-auto-6s-controversial-refuelling-action-reportedly-takes-about-10-seconds-to-perform-which-rockstars-co-studio-head-says-is-pretty-fast-for-a-fill-up/",
            false, false, "2026-09-07", "cruise"
        ),
        new NewsItem(
            "gta6-sleep-health-app",
            NewsType.REPORT,
            "Even outlaws need a good night's sleep",
            "Rockstar describes sleep as part of character recovery.",
            "GamesRadar+ reports Rob Nelson's explanation to TGG that sleep is one of the factors tracked by the in-game health system. Poor rest can affect recovery, alongside the broader fitness and body systems. This adds another reason to return to a safehouse. The report does not establish a final sleep timetable or require a real-world routine from the player.","GamesRadar+",
            1788609600000L,
            "2026-09-05",
            "https://www.gamesradar.com/games/grand-theft-auto/gta-6-is-a-bit-too-real-for-me-rockstar-will-punish-you-if-jason-and-lucia-dont-get-a-good-nights-sleep-we-track-lots-of-things/",
            false, false, "2026-09-07", "brian"
        ),
        new NewsItem(
            "gta6-combat-focus",
            NewsType.REPORT,
            "Focus goes beyond the gunfight",
            "Preview reports describe vehicle weak points and valuable loot.",
            "Creator previews report that Focus can highlight vulnerable vehicle parts and valuables worth taking during a robbery. They also describe shoulder switching while aiming and hit markers that communicate different outcomes. These observations concern the demonstrated build; exact controls and tuning can change. The useful takeaway is a stronger connection between observation, combat and robbery preparation.",
            "iGrandTheftAuto · Creator previews",
            1788264000000L,
            "2026-09-01",
            "https://www.igrandtheftauto.com/gta6/news/gta-6-youtuber-previews-reveal-even-more-gameplay-details",
            false, false, "2026-09-07", "raul"
        ),
        new NewsItem(
            "gta6-fast-travel",
            NewsType.REPORT,
            "Leave the driving to someone else",
            "Buses, trains and rideshare services appear in preview coverage.",
            "Creator reports describe buses, trains and the in-game rideshare service as alternatives for crossing Leonida. The options could make a large world easier to navigate between activities. Exact routes, prices and unlock requirements have not been published, so this is a transport preview rather than a finished fast-travel guide.","iGrandTheftAuto · Creator previews",
            1788264000000L,
            "2026-09-01",
            "https://www.igrandtheftauto.com/gta6/news/gta-6-youtuber-previews-reveal-even-more-gameplay-details",
            false, false, "2026-09-07", "port"
        ),
        new NewsItem(
            "gta6-map-ui-custom-hud",
            NewsType.REPORT,
            "A map that gives you more ways to navigate",
            "Preview options include a compass and a disappearing mini-map.",
            "Creator previews describe a mini-map that can stay visible, hide automatically on foot, switch off or become a compass. They also report satellite-style imagery on the full in-game map and quick waypoint placement. These are GTA VI interface observations; the community map in this companion remains a separate, approximate pre-release reference.","iGrandTheftAuto · Creator previews",
            1788264000000L,
            "2026-09-01",
            "https://www.igrandtheftauto.com/gta6/news/gta-6-youtuber-previews-reveal-even-more-gameplay-details",
            false, false, "2026-09-07", "skyline"
        ),
        new NewsItem(
            "gta6-shops-hours-drive-through",
            NewsType.REPORT,
            "Leonida's shops keep their own hours",
            "Local styles and drive-through food make neighbourhoods matter.",
            "Kinda Funny reports that some shops close at night and that clothing styles vary by area. Creator previews also describe entering restaurants or ordering from a car at a drive-through. These details make time and location part of exploring the state. The reports do not confirm that every building or every shop will offer every interaction.","iGrandTheftAuto · Creator previews",
            1788264000000L,
            "2026-09-01",
            "https://www.igrandtheftauto.com/gta6/news/gta-6-youtuber-previews-reveal-even-more-gameplay-details",
            false, false, "2026-09-07", "cash"
        ),
        new NewsItem(
            "gta6-side-activities",
            NewsType.REPORT,
            "Take a break from the heist",
            "Fishing, wildlife study and other side activities expand the preview picture.",
            "Beyond the water vehicles already covered in this feed, creator previews describe fishing with catch-and-release, hunting and a zoo where animals can be studied. Gym sessions are also optional activities. These reports broaden what a day in Leonida might involve; they are not a complete activity checklist or a promise that every preview detail is final.","iGrandTheftAuto · Creator previews",
            1788264000000L,
            "2026-09-01",
            "https://www.igrandtheftauto.com/gta6/news/gta-6-youtuber-previews-reveal-even-more-gameplay-details",
            false, false, "2026-09-07", "wildlife"
        ),
        new NewsItem(
            "gta6-social-live-world",
            NewsType.REPORT,
            "A livestream can become your next destination",
            "The in-game phone connects social posts with places in the world.",
            "Creator previews describe finding a person in Leonida after seeing their live broadcast on the in-game phone. The phone is presented as a physical device in the character's hands, and the wider media system includes on-demand audio. These are reported examples of connected world systems, not a claim that every social post represents a live event.","iGrandTheftAuto · Creator previews",
            1788264000000L,
            "2026-09-01",
            "https://www.igrandtheftauto.com/gta6/news/gta-6-youtuber-previews-reveal-even-more-gameplay-details",
            false, false, "2026-09-07", "phone"
        ),
        new NewsItem(
            "gta6-weapons-storage",
            NewsType.REPORT,
            "Your car is part of your arsenal",
            "Large weapons use visible carry positions and storage.",
            "Famitsu and creator previews describe larger weapons carried on the body or stored in a vehicle. Additional owned weapons remain available through storage rather than disappearing forever, and Jason and Lucia can exchange equipment. Drawing a large weapon in public can change how people react. These are preview details, not a complete launch weapon list.",
            "iGrandTheftAuto · Creator previews",
            1788264000000L,
            "2026-09-01",
            "https://www.igrandtheftauto.com/gta6/news/gta-6-youtuber-previews-reveal-even-more-gameplay-details",
            false, false, "2026-09-07", "arsenal"
        ),
        new NewsItem(
            "gta6-missions-flexibility",
            NewsType.REPORT,
            "A mistake might change the mission",
            "Some situations can keep going when the plan falls apart.",
            "Kinda Funny reports that Rockstar is allowing more room to recover from unexpected actions instead of immediately restarting a mission. Traditional failure conditions still exist, and the campaign still contains directed sequences. The preview suggests more flexibility within situations, rather than a fully non-linear story or a guarantee that every mistake can be recovered.","GTAVice · Kinda Funny preview",
            1788177600000L,
            "2026-08-31",
            "https://www.gtavice.net/news/kinda-funnys-gta-6-preview-reveals-dozens-of-new-gameplay-details",
            false, false, "2026-09-07", "heist"
        ),
        new NewsItem(
            "gta6-no-generative-ai",
            NewsType.REPORT,
            "Rockstar discusses its approach to generative AI",
            "Kinda Funny reports a direct answer about the game's production.",
            "According to GTAVice's recap, Rob Nelson told Kinda Funny that generative AI is not being used to create GTA VI. This concerns content production, not the traditional AI systems that make traffic, police and other characters behave in the game world. The statement is attributed to the studio interview rather than presented as a technical audit.","GTAVice · Kinda Funny preview",
            1788177600000L,
            "2026-08-31",
            "https://www.gtavice.net/news/kinda-funnys-gta-6-preview-reveals-dozens-of-new-gameplay-details",
            false, false, "2026-09-07", "grass_city"
        ),
        new NewsItem(
            "gta6-no-singleplayer-mtx",
            NewsType.REPORT,
            "Single-player purchases: what Rockstar told Kinda Funny",
            "The reported answer concerns the campaign, not the future online mode.",
            "GTAVice's recap of Kinda Funny's visit says Rob Nelson answered no when asked about spending real money inside GTA VI's single-player game. The distinction matters: the discussion did not set out monetisation for the future online component. This is an attributed developer answer from the studio visit, not a claim about every future mode.","GTAVice · Kinda Funny preview",
            1788177600000L,
            "2026-08-31",
            "https://www.gtavice.net/news/kinda-funnys-gta-6-preview-reveals-dozens-of-new-gameplay-details",
            false, false, "2026-09-07", "crew"
        ),
        new NewsItem(
            "gta6-open-world-robberies",
            NewsType.REPORT,
            "Someone else can steal your robbery",
            "A rival criminal interrupted a store hold-up during the studio demo.",
            "Kinda Funny's preview describes Jason preparing a robbery just as another armed criminal targets the same shop. The cashier reacts to the situation, and security footage can be removed afterwards. This is an example of interacting open-world events, not a promise of one identical encounter in every playthrough. Rockstar says it wants players to have different stories to compare.","GTAVice · Kinda Funny preview",
            1788177600000L,
            "2026-08-31",
            "https://www.gtavice.net/news/kinda-funnys-gta-6-preview-reveals-dozens-of-new-gameplay-details",
            false, false, "2026-09-07", "heist"
        ),
        new NewsItem(
            "gta6-body-gym",
            NewsType.REPORT,
            "Train hard. Eat well. Build your character.",
            "Gyms, body changes and temporary food benefits add optional depth.",
            "Famitsu's interview describes weight and muscle changes, training and food-related benefits. Creator demonstrations add optional gym sessions and protein products. Rockstar also tried a fridge-restocking feature and removed it: that experiment is not a promised launch mechanic. The goal is deeper character routines without making every player manage a compulsory fitness schedule.",
            "Famitsu · Developer interview",
            1787918400000L,
            "2026-08-28",
            "https://www.famitsu.com/article/202608/85753",
            false, false, "2026-09-07", "lucia"
        ),

        new NewsItem("gta6-car-theft-security", NewsType.REPORT,
            "Not every car is an easy steal", "Locks, alarms and trackers create different levels of vehicle security.",
            "Rob Nelson tells Famitsu that older cars and high-end vehicles require different approaches. Specialist equipment can unlock later opportunities, while alarms and trackers may bring police attention after a theft. Scanning a vehicle can reveal useful information and value. This adds progression to car theft rather than making every vehicle instantly available from the start.",
            "Famitsu · Developer interview", 1787918400000L, "2026-08-28", "https://www.famitsu.com/article/202608/85753", false, false, "2026-09-07", "cruise"),
        new NewsItem("gta6-cash-bank", NewsType.REPORT,
            "Your getaway is not over until the cash is safe", "Carried money and banked money have different risks.",
            "Rob Nelson tells Famitsu that Jason and Lucia have bank accounts as well as cash on hand. Being killed or arrested can cost carried money, making deposits part of managing the proceeds of a crime. The interview describes the risk; it does not provide a complete economy guide, payout table or final list of penalties.",
            "Famitsu · Developer interview", 1787918400000L, "2026-08-28", "https://www.famitsu.com/article/202608/85753", false, false, "2026-09-07", "cash"),
        new NewsItem("gta6-character-switching", NewsType.REPORT,
            "Two protagonists, with a story of their own", "Character switching is flexible, but the campaign still directs some moments.",
            "Famitsu reports that players can move between Jason and Lucia, while some story sequences control when switching is available. The unselected protagonist can continue their own activities, according to creator previews. That gives the duo a life beyond the current camera, while keeping directed story scenes intact. Do not expect unrestricted switching in every mission.",
            "Famitsu · Developer interview", 1787918400000L, "2026-08-28", "https://www.famitsu.com/article/202608/85753", false, false, "2026-09-07", "nightdrive"),
        new NewsItem("gta6-criminal-profile", NewsType.REPORT,
            "What kind of criminal will you become?", "The Criminal Profile tracks your approach and the world's response.",
            "Rob Nelson tells Famitsu that GTA VI tracks whether your criminal style is controlled or recklessly violent. People and the surrounding world can react differently to your behaviour. This is not simply Red Dead Redemption 2's morality meter with shop discounts: Rockstar wants different criminal approaches to remain playable, with consequences rather than one prescribed way to play.",
            "Famitsu · Developer interview", 1787918400000L, "2026-08-28", "https://www.famitsu.com/article/202608/85753", false, false, "2026-09-07", "crew"),
        new NewsItem("gta6-keys-opening-safehouses", NewsType.REPORT,
            "The road begins in the Keys", "Early-game territory and safehouses follow the campaign's progression.",
            "Famitsu's interview places the opening in the Leonida Keys and describes a campaign divided into chapters, with living arrangements changing as the story develops. The map gradually reveals explored territory. This is limited opening-setup information: later missions and story outcomes are left out, and it does not reveal the final map layout.",
            "Famitsu · Developer interview", 1787918400000L, "2026-08-28", "https://www.famitsu.com/article/202608/85753", false, false, "2026-09-07", "keys"),
        new NewsItem("gta6-npc-variety", NewsType.REPORT,
            "A crowd that feels less like a copy", "More body types and small environmental reactions build Leonida's atmosphere.",
            "Famitsu's interview highlights a wider range of NPC heights and physiques. TROISCOULEURS adds observations about small environmental details, from sand on shoes to reactions to heat. Together, the previews point to a world built from many small interactions. They do not establish an exact population count or guarantee that every pedestrian behaves uniquely.",
            "Famitsu · Developer interview", 1787918400000L, "2026-08-28", "https://www.famitsu.com/article/202608/85753", false, false, "2026-09-07", "neighborhood"),
        new NewsItem("gta6-relationship-choice", NewsType.REPORT,
            "Partners in crime, on your terms", "Jason and Lucia's relationship can develop through your choices.",
            "Famitsu's interview describes choices that shape Jason and Lucia as romantic partners or a more practical criminal duo. Creator previews also report that spending time together affects their coordination, while abandoning a partner in danger can damage the relationship. These accounts explain the relationship system without revealing later story outcomes or promising unlimited story branches.",
            "Famitsu · Developer interview", 1787918400000L, "2026-08-28", "https://www.famitsu.com/article/202608/85753", false, false, "2026-09-07", "couple"),
        new NewsItem("gta6-wanted-evidence", NewsType.REPORT,
            "Losing the cops means losing the evidence", "Witnesses, clothing and identified vehicles matter in the new wanted system.",
            "Famitsu's interview describes a wanted system based on what witnesses and police know. A recognised car, visible weapon or identified outfit can keep attention on your character. Changing your appearance or abandoning an identified vehicle can affect the search. The system promises more context than simply outrunning a star count; exact balancing remains subject to development.",
            "Famitsu · Developer interview", 1787918400000L, "2026-08-28", "https://www.famitsu.com/article/202608/85753", false, false, "2026-09-07", "getaway"),

        new NewsItem("gta6-development-since-2015", NewsType.REPORT,
            "Inside GTA VI's decade of development", "Rob Nelson traces the project back to 2015.",
            "In TROISCOULEURS' studio interview, Rob Nelson says work began in 2015, with the wider team moving over after Red Dead Redemption 2. The preview connects that long development cycle with the depth of Leonida's world. These are the developer's comments about production, not a claim that every year involved the full studio.",
            "TROISCOULEURS · Developer interview", 1787832000000L, "2026-08-27", "https://www.troiscouleurs.fr/cinema/we-saw-gtavi-running-at-rockstar-north-our-exclusive-preview-and-interview/", false, false, "2026-09-07", "grass_city"),
        new NewsItem("gta6-interiors-no-loading", NewsType.REPORT,
            "From the street to the rooftop", "Previews describe more interiors and seamless elevator journeys.",
            "TROISCOULEURS describes moving through an interior and taking an elevator without a loading interruption. Other studio previews follow a route through a hotel towards its rooftop. Rockstar is aiming for substantially more accessible buildings, but this does not mean every door in Leonida can be opened. These examples come from the preview build.",
            "TROISCOULEURS · Developer interview", 1787832000000L, "2026-08-27", "https://www.troiscouleurs.fr/cinema/we-saw-gtavi-running-at-rockstar-north-our-exclusive-preview-and-interview/", false, false, "2026-09-07", "boobie"),
        new NewsItem("gta6-map-scale", NewsType.REPORT,
            "Vice City is only part of the bigger picture", "A larger city, and much more built-up territory beyond it.",
            "TROISCOULEURS reports that Vice City is roughly twice Los Santos's size, while built-up areas outside the main city cover around eleven times their GTA V equivalent. The second figure concerns settlements and developed areas: it does not mean the entire map is eleven times larger. Rockstar has not published an exact playable-area measurement.",
            "TROISCOULEURS · Developer interview", 1787832000000L, "2026-08-27", "https://www.troiscouleurs.fr/cinema/we-saw-gtavi-running-at-rockstar-north-our-exclusive-preview-and-interview/", false, false, "2026-09-07", "skyline"),

        new NewsItem("gta6-2026-08-release-confidence", NewsType.OFFICIAL,
            "Take-Two stands by November 19",
            "August earnings reaffirm the launch date; pre-order numbers remain undisclosed.",
            "Take-Two's August 7 earnings remarks repeat November 19, 2026 for GTA VI on PS5 and Xbox Series X|S. The publisher expresses strong confidence and describes an exceptional start to pre-orders, without publishing unit sales. This is a fresh financial update supporting the existing release schedule, rather than a new release date.",
            "Take-Two Interactive", 1786104000000L, "2026-08-07",
            "https://ir.take2games.com/static-files/d790e168-8982-4ac3-ac06-9af093d9cb3c?pubDate=20260807",
            false, false, "2026-09-07", "skyline")
    });
}
