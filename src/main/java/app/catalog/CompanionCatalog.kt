/*
 * Holds a fixed, in-memory catalog of companion entries for characters, locations, a platform
 * briefing and guides. Each entry carries a summary, a media key, a list of facts with an evidence
 * level and source, open unknowns and a source address. Callers read the whole list through
 * entities, or fetch a single entry through findById, which scans that same list. Entries refer to
 * one another only by id strings in relatedIds, so anything that shows links has to resolve each
 * id back through findById. The object offers no way to add, remove or replace entries once the
 * list is built.
 */
package app.catalog

import com.selvoto.mobile.domain.model.CompanionEntity
import com.selvoto.mobile.domain.model.EntityKind
import com.selvoto.mobile.domain.model.EvidenceFact
import com.selvoto.mobile.domain.model.EvidenceLevel

/**
 * As a Kotlin object this is one shared instance, and its list is built the first time anything
 * touches the object. All seventeen entries are constructed at that point and reused by every
 * later read. When adding an entry, give it an id no other entry uses, because findById stops at
 * the first match and would hide a later duplicate. Also make sure any id placed in relatedIds
 * exists here, since nothing checks those links when the list is built.
 */
object CompanionCatalog {
    /**
     * Entries keep declaration order: eight CHARACTER, then six LOCATION, one PLATFORM and two
     * GUIDE, and any list screen that does not sort will show them in that order. Every id named
     * in a relatedIds list matches an entry in this list. Links are one-way: launch-guide lists
     * launch-platforms, but launch-platforms declares none back, so a reverse link must be written
     * on both sides. Entries that leave out relatedIds fall back to the constructor's default.
     * Media keys may repeat: both leonida-keys and vehicles use "keys". Fact ids are unique, and
     * every fact is OFFICIAL except platforms-pc, which is UNKNOWN.
     */
    val entities: List<CompanionEntity> = listOf(
        CompanionEntity(
            id = "jason-duval",
            name = "Jason Duval",
            kind = EntityKind.CHARACTER,
            category = "Protagonist",
            summary = "Former soldier. Keys local. Lucia’s partner.",
            mediaId = "jason",
            facts = listOf(
                EvidenceFact("jason-duval-1", "Served in the Army.", EvidenceLevel.OFFICIAL, "https://www.rockstargames.com/VI/only-in-leonida"),
                EvidenceFact("jason-duval-2", "Works for drug runners in the Keys.", EvidenceLevel.OFFICIAL, "https://www.rockstargames.com/VI/only-in-leonida"),
                EvidenceFact("jason-duval-3", "Friends with Cal Hampton.", EvidenceLevel.OFFICIAL, "https://www.rockstargames.com/VI/only-in-leonida")
            ),
            unknowns = listOf("His full military history."),
            relatedIds = listOf("lucia-caminos", "cal-hampton", "brian-heder", "leonida-keys"),
            sourceUrl = "https://www.rockstargames.com/VI/only-in-leonida"
        ),
        CompanionEntity(
            id = "lucia-caminos",
            name = "Lucia Caminos",
            kind = EntityKind.CHARACTER,
            category = "Protagonist",
            summary = "Fresh out of prison, with a plan for a better life.",
            mediaId = "lucia",
            facts = listOf(
                EvidenceFact("lucia-caminos-1", "Released from Leonida Penitentiary.", EvidenceLevel.OFFICIAL, "https://www.rockstargames.com/VI/only-in-leonida"),
                EvidenceFact("lucia-caminos-2", "Learned to fight from her father.", EvidenceLevel.OFFICIAL, "https://www.rockstargames.com/VI/only-in-leonida"),
                EvidenceFact("lucia-caminos-3", "Shares the story with Jason.", EvidenceLevel.OFFICIAL, "https://www.rockstargames.com/VI/only-in-leonida")
            ),
            unknowns = listOf("Her age and exact sentence."),
            relatedIds = listOf("jason-duval"),
            sourceUrl = "https://www.rockstargames.com/VI/only-in-leonida"
        ),
        CompanionEntity(
            id = "cal-hampton",
            name = "Cal Hampton",
            kind = EntityKind.CHARACTER,
            category = "The Keys connection",
            summary = "Jason’s friend with an ear on Coast Guard communications.",
            mediaId = "cal",
            facts = listOf(
                EvidenceFact("cal-hampton-1", "Associated with Brian Heder.", EvidenceLevel.OFFICIAL, "https://www.rockstargames.com/VI/only-in-leonida"),
                EvidenceFact("cal-hampton-2", "Monitors Coast Guard communications.", EvidenceLevel.OFFICIAL, "https://www.rockstargames.com/VI/only-in-leonida")
            ),
            unknowns = listOf("His role in playable missions."),
            relatedIds = listOf("jason-duval", "brian-heder"),
            sourceUrl = "https://www.rockstargames.com/VI/only-in-leonida"
        ),
        CompanionEntity(
            id = "boobie-ike",
            name = "Boobie Ike",
            kind = EntityKind.CHARACTER,
            category = "Vice City entrepreneur",
            summary = "Property, nightlife and Only Raw Records.",
            mediaId = "boobie",
            facts = listOf(
                EvidenceFact("boobie-ike-1", "Runs property, club and studio businesses.", EvidenceLevel.OFFICIAL, "https://www.rockstargames.com/VI/only-in-leonida"),
                EvidenceFact("boobie-ike-2", "Partners with Dre’Quan Priest.", EvidenceLevel.OFFICIAL, "https://www.rockstargames.com/VI/only-in-leonida")
            ),
            unknowns = listOf("Whether his businesses are playable."),
            relatedIds = listOf("drequan-priest", "vice-city"),
            sourceUrl = "https://www.rockstargames.com/VI/only-in-leonida"
        ),
        CompanionEntity(
            id = "drequan-priest",
            name = "Dre’Quan Priest",
            kind = EntityKind.CHARACTER,
            category = "Music executive",
            summary = "Building a name through Only Raw Records.",
            mediaId = "drequan",
            facts = listOf(
                EvidenceFact("drequan-priest-1", "Works with Boobie Ike.", EvidenceLevel.OFFICIAL, "https://www.rockstargames.com/VI/only-in-leonida"),
                EvidenceFact("drequan-priest-2", "Signed Real Dimez.", EvidenceLevel.OFFICIAL, "https://www.rockstargames.com/VI/only-in-leonida")
            ),
            unknowns = listOf("His connection to the protagonists."),
            relatedIds = listOf("boobie-ike", "real-dimez"),
            sourceUrl = "https://www.rockstargames.com/VI/only-in-leonida"
        ),
        CompanionEntity(
            id = "real-dimez",
            name = "Real Dimez",
            kind = EntityKind.CHARACTER,
            category = "Rap duo",
            summary = "Bae-Luxe and Roxy are chasing their next hit.",
            mediaId = "dimez",
            facts = listOf(
                EvidenceFact("real-dimez-1", "Bae-Luxe and Roxy are longtime friends.", EvidenceLevel.OFFICIAL, "https://www.rockstargames.com/VI/only-in-leonida"),
                EvidenceFact("real-dimez-2", "Signed to Only Raw Records.", EvidenceLevel.OFFICIAL, "https://www.rockstargames.com/VI/only-in-leonida")
            ),
            unknowns = listOf("Their full individual biographies."),
            relatedIds = listOf("drequan-priest"),
            sourceUrl = "https://www.rockstargames.com/VI/only-in-leonida"
        ),
        CompanionEntity(
            id = "raul-bautista",
            name = "Raul Bautista",
            kind = EntityKind.CHARACTER,
            category = "Bank robber",
            summary = "Experience, confidence and an appetite for bigger scores.",
            mediaId = "raul",
            facts = listOf(
                EvidenceFact("raul-bautista-1", "Recruits people for high-risk robberies.", EvidenceLevel.OFFICIAL, "https://www.rockstargames.com/VI/only-in-leonida")
            ),
            unknowns = listOf("Which robberies appear in the story."),
            relatedIds = emptyList(),
            sourceUrl = "https://www.rockstargames.com/VI/only-in-leonida"
        ),
        CompanionEntity(
            id = "brian-heder",
            name = "Brian Heder",
            kind = EntityKind.CHARACTER,
            category = "Veteran smuggler",
            summary = "A boat-yard operator with ties to Jason and Cal.",
            mediaId = "brian",
            facts = listOf(
                EvidenceFact("brian-heder-1", "Runs a boat yard.", EvidenceLevel.OFFICIAL, "https://www.rockstargames.com/VI/only-in-leonida"),
                EvidenceFact("brian-heder-2", "Provides Jason with a place to live.", EvidenceLevel.OFFICIAL, "https://www.rockstargames.com/VI/only-in-leonida")
            ),
            unknowns = listOf("The scale of his operation."),
            relatedIds = listOf("jason-duval", "cal-hampton", "leonida-keys"),
            sourceUrl = "https://www.rockstargames.com/VI/only-in-leonida"
        ),
        CompanionEntity(
            id = "vice-city",
            name = "Vice City",
            kind = EntityKind.LOCATION,
            category = "Neon metropolis",
            summary = "Beachfront streets, nightlife and the urban heart of Leonida.",
            mediaId = "vice",
            facts = listOf(
                EvidenceFact("vice-city-1", "Named destination in Rockstar’s world introduction.", EvidenceLevel.OFFICIAL, "https://www.rockstargames.com/VI/only-in-leonida")
            ),
            unknowns = listOf("Final boundaries, interiors and collectible locations."),
            relatedIds = listOf("boobie-ike", "drequan-priest", "real-dimez"),
            sourceUrl = "https://www.rockstargames.com/VI/only-in-leonida"
        ),
        CompanionEntity(
            id = "leonida-keys",
            name = "Leonida Keys",
            kind = EntityKind.LOCATION,
            category = "Island life",
            summary = "An island setting tied to Jason’s story.",
            mediaId = "keys",
            facts = listOf(
                EvidenceFact("leonida-keys-1", "Jason works in the Keys.", EvidenceLevel.OFFICIAL, "https://www.rockstargames.com/VI/only-in-leonida")
            ),
            unknowns = listOf("Exact island count and travel distances."),
            relatedIds = listOf("jason-duval", "brian-heder", "cal-hampton"),
            sourceUrl = "https://www.rockstargames.com/VI/only-in-leonida"
        ),
        CompanionEntity(
            id = "grassrivers",
            name = "Grassrivers",
            kind = EntityKind.LOCATION,
            category = "Wild wetlands",
            summary = "Leonida’s wetland escape.",
            mediaId = "grass",
            facts = listOf(
                EvidenceFact("grassrivers-1", "Officially named region.", EvidenceLevel.OFFICIAL, "https://www.rockstargames.com/VI/only-in-leonida")
            ),
            unknowns = listOf("Playable wildlife systems and map boundaries."),
            relatedIds = emptyList(),
            sourceUrl = "https://www.rockstargames.com/VI/only-in-leonida"
        ),
        CompanionEntity(
            id = "port-gellhorn",
            name = "Port Gellhorn",
            kind = EntityKind.LOCATION,
            category = "Faded coast",
            summary = "A former vacation destination on the west coast.",
            mediaId = "port",
            facts = listOf(
                EvidenceFact("port-gellhorn-1", "Officially named region.", EvidenceLevel.OFFICIAL, "https://www.rockstargames.com/VI/only-in-leonida")
            ),
            unknowns = listOf("District boundaries and mission locations."),
            relatedIds = emptyList(),
            sourceUrl = "https://www.rockstargames.com/VI/only-in-leonida"
        ),
        CompanionEntity(
            id = "ambrosia",
            name = "Ambrosia",
            kind = EntityKind.LOCATION,
            category = "Industrial heartland",
            summary = "An industrial community beyond the coast.",
            mediaId = "ambrosia",
            facts = listOf(
                EvidenceFact("ambrosia-1", "Officially named region.", EvidenceLevel.OFFICIAL, "https://www.rockstargames.com/VI/only-in-leonida")
            ),
            unknowns = listOf("Story role and accessible factories."),
            relatedIds = emptyList(),
            sourceUrl = "https://www.rockstargames.com/VI/only-in-leonida"
        ),
        CompanionEntity(
            id = "mount-kalaga",
            name = "Mount Kalaga",
            kind = EntityKind.LOCATION,
            category = "National park",
            summary = "Wooded high country beyond Leonida’s beaches.",
            mediaId = "kalaga",
            facts = listOf(
                EvidenceFact("mount-kalaga-1", "Rockstar names Mount Kalaga National Park.", EvidenceLevel.OFFICIAL, "https://www.rockstargames.com/VI/only-in-leonida")
            ),
            unknowns = listOf("Final trails and connections to other regions."),
            relatedIds = emptyList(),
            sourceUrl = "https://www.rockstargames.com/VI/only-in-leonida"
        ),
        CompanionEntity(
            id = "launch-platforms",
            name = "Choose your platform",
            kind = EntityKind.PLATFORM,
            category = "Launch briefing",
            summary = "The currently announced console platforms, in one place.",
            mediaId = "duo",
            facts = listOf(
                EvidenceFact("platforms-console", "Rockstar lists PlayStation 5 and Xbox Series X|S.", EvidenceLevel.OFFICIAL, "https://www.rockstargames.com/VI"),
                EvidenceFact("platforms-pc", "The current official page does not list a PC release date.", EvidenceLevel.UNKNOWN, "https://www.rockstargames.com/VI")
            ),
            unknowns = listOf("PC release timing."),
            sourceUrl = "https://www.rockstargames.com/VI"
        ),
        CompanionEntity(
            id = "vehicles",
            name = "Vehicles & traversal",
            kind = EntityKind.GUIDE,
            category = "Media field guide",
            summary = "Explore the official screenshots for driving, boating and life on the road.",
            mediaId = "keys",
            facts = listOf(
                EvidenceFact("vehicles-evidence", "Use the publisher’s media gallery as the visual reference.", EvidenceLevel.OFFICIAL, "https://www.rockstargames.com/VI/media")
            ),
            unknowns = listOf("A verified complete vehicle roster, performance stats and spawn points."),
            sourceUrl = "https://www.rockstargames.com/VI/media"
        ),
        CompanionEntity(
            id = "launch-guide",
            name = "Get ready for launch",
            kind = EntityKind.GUIDE,
            category = "Launch essentials",
            summary = "Keep the release date close. Save your platform facts and set a reminder.",
            mediaId = "vice",
            facts = listOf(
                EvidenceFact("launch-source", "Check Rockstar’s current release page before making plans.", EvidenceLevel.OFFICIAL, "https://www.rockstargames.com/VI")
            ),
            unknowns = listOf("Final platform-specific unlock times and preload details."),
            relatedIds = listOf("launch-platforms"),
            sourceUrl = "https://www.rockstargames.com/VI"
        )
    )

    /**
     * Walks entities from the start and returns the first entry whose id equals the argument
     * exactly, or null when nothing matches, so callers must handle null. The comparison is
     * case-sensitive with no trimming, so findById("Launch-Guide") returns null even though
     * launch-guide exists. The scan is linear: findById("launch-platforms") compares fifteen ids
     * before matching, and a missing id compares all seventeen. If two entries ever shared an id,
     * only the earlier one could be reached.
     */
    fun findById(id: String): CompanionEntity? = entities.firstOrNull { it.id == id }
}
