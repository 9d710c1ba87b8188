/*
 * Builds two onboarding flows in Compose: a three-page illustrated intro and a four-step
 * personalized summary. ShowIntroOnboarding keeps the page index in saveable state and picks one
 * of three full-screen page composables for it. It lays ShowLaunchPassOffer over the bottom and a
 * back button over the top, and reports page views and the finish to OnboardingViewModel together
 * with the onboarding version read from RemoteConfigService. ShowPersonalizedSummary reads
 * onboarding answers and the saved library from injected repositories, orders three content
 * chapters by the answers' home focus, and ends on a notification-preferences step. The other
 * composables hold no state of their own; they take a compact flag and, for full pages, the bottom
 * navigation-bar inset, and lay out fixed text, images and gradients.
 */
package com.selvoto.mobile.presentation.screen.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.outlined.AutoAwesome
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.material.icons.outlined.Explore
import androidx.compose.material.icons.outlined.Groups
import androidx.compose.material.icons.outlined.Key
import androidx.compose.material.icons.outlined.Map
import androidx.compose.material.icons.outlined.NotificationsNone
import androidx.compose.material.icons.outlined.Storage
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.selvoto.mobile.domain.model.CompanionPolicy
import com.selvoto.mobile.domain.model.HomeBriefingPolicy
import com.selvoto.mobile.domain.model.InstallIntent
import com.selvoto.mobile.domain.model.PlayPlatform
import com.selvoto.mobile.domain.model.PlayTiming
import com.selvoto.mobile.presentation.screen.settings.NewsPreferencesSection as NotificationPreferences
import designsystem.CompanionTheme
import app.ui.components.CaptionText as Eyebrow
import app.ui.components.EditorialImage as MediaImage
import app.ui.components.ActionButton as PrimaryButton
import app.ui.components.SectionTitle as SectionHeader
import app.ui.components.StatusBadge as StatusPill
import app.companion.CompanionRepository
import app.map.LeonidaMap as LeonidaMapPreview
import app.catalog.NewsCatalog
import org.jetbrains.compose.resources.Font
import org.jetbrains.compose.resources.painterResource
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import app.remoteconfig.RemoteConfigService
import repository.OnboardingRepository
import resources.Res
import resources.coastal_city
import resources.display_font
import resources.leonida_map
import resources.research_team
import resources.rockstar_games_logo

/**
 * Palette shared by the intro pages. IntroBackground is both the page fill and the end color of
 * every fade gradient, so images blend into it; IntroBlush marks filled progress segments and the
 * action button, and IntroTrack marks unfilled segments.
 */
val IntroBackground = Color(0xFF080917)
val IntroCream = Color(0xFFFFF5E8)
val IntroPink = Color(0xFFFF3B9D)
val IntroBlush = Color(0xFFF1B6C8)
val IntroCyan = Color(0xFF42DFED)
val IntroOrange = Color(0xFFFFAE3D)
val IntroTrack = Color(0xFF33364E)
val IntroCard = Color(0xFF15172C)

/**
 * Stacks a header strip, two rows of two equal-width cards and a footer line with 7dp gaps.
 * compact only shrinks the header height (52 vs 58dp), the logo size and the label font, so the
 * block keeps the same shape on short screens.
 */
@Composable
fun ShowPublisherSection(compact: Boolean) {
    Column(verticalArrangement = Arrangement.spacedBy(7.dp)) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(if (compact) 52.dp else 58.dp)
                .background(
                    Brush.verticalGradient(listOf(IntroOrange.copy(alpha = 0.18f), IntroCard)),
                    RoundedCornerShape(11.dp)
                )
                .border(1.dp, IntroOrange.copy(alpha = 0.62f), RoundedCornerShape(11.dp))
                .padding(start = 16.dp, end = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(Res.drawable.rockstar_games_logo),
                contentDescription = "Rockstar Games",
                modifier = Modifier.size(if (compact) 32.dp else 38.dp)
            )
            Spacer(Modifier.width(9.dp))
            Text(
                text = "ROCKSTAR\nGAMES",
                color = IntroCream,
                style = CompanionTheme.labelStyle.copy(
                    fontSize = if (compact) 12.sp else 14.sp,
                    lineHeight = 12.sp
                )
            )
            // The weighted spacer takes all leftover width, which pushes the badge to the strip's
            // right edge whatever the label's width.
            Spacer(Modifier.weight(1f))
            Text(
                text = "OFFICIAL",
                modifier = Modifier
                    .background(IntroOrange, RoundedCornerShape(6.dp))
                    .padding(horizontal = 7.dp, vertical = 5.dp),
                color = Color(0xFF17121C),
                style = CompanionTheme.captionStyle.copy(fontSize = 7.sp)
            )
        }
        // Each card gets weight 1f, so the two split the row width equally after the 7dp gap.
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(7.dp)) {
            ShowGradientCard(Modifier.weight(1f)) {
                Text("OFFICIAL VOICE", color = IntroCream, style = CompanionTheme.captionStyle)
            }
            ShowGradientCard(Modifier.weight(1f)) {
                Text("JOURNALISTS", color = IntroCream, style = CompanionTheme.captionStyle)
            }
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(7.dp)) {
            ShowGradientCard(Modifier.weight(1f)) {
                Text("CREATORS", color = IntroCream, style = CompanionTheme.captionStyle)
            }
            ShowGradientCard(Modifier.weight(1f)) {
                Text("INSIDERS", color = IntroCream, style = CompanionTheme.captionStyle)
            }
        }
        // SpaceBetween pins the first caption to the left edge and the second to the right, with
        // any spare width between them.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(IntroCyan.copy(alpha = 0.1f), RoundedCornerShape(7.dp))
                .padding(horizontal = 9.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = "50+ EXPERT PARTNERS",
                color = IntroCyan,
                style = CompanionTheme.captionStyle.copy(fontSize = 7.sp)
            )
            Text(
                text = "ONE DAY-ONE COMPANION",
                color = Color(0xFFB8B1BA),
                style = CompanionTheme.captionStyle.copy(fontSize = 7.sp)
            )
        }
    }
}

/**
 * Three-page intro: page 0 is the hero, page 1 the research team, and any other value the live
 * map. onNext advances through pages 0 to 2 and finishes on page 2 instead. While this composable
 * stays in the composition, the finishing flag lets onContinue run at most once, and only after
 * the finish has been reported.
 */
@Composable
fun ShowIntroOnboarding(onContinue: () -> Unit) {
    // The view model comes from Koin's view-model scope, while RemoteConfigService is a plain Koin
    // injection whose state flow is collected, so a new config version recomposes this screen.
    val onboardingViewModel = koinViewModel<OnboardingViewModel>()
    val preferencesViewModel = koinInject<RemoteConfigService>()
    val preferencesState = preferencesViewModel.state.collectAsState()
    // rememberSaveable keeps the page across configuration changes, so a rotation doesn't send the
    // user back to page 0.
    val page = rememberSaveable { mutableIntStateOf(0) }
    // Holds the pages already reported in this composition; as a Set it holds each index once.
    val viewedPages = remember { mutableStateOf(emptySet<Int>()) }
    // Guards the finish, so a second tap on the last page before the caller navigates away neither
    // reports the finish again nor calls onContinue again.
    val finishing = remember { mutableStateOf(false) }

    // The effect is keyed on the config version too, so it runs again when that version changes. The
    // membership check then stops the same page from being reported twice.
    LaunchedEffect(page.intValue, preferencesState.value.onboardingVersion) {
        if (page.intValue !in viewedPages.value) {
            viewedPages.value = viewedPages.value + page.intValue
            onboardingViewModel.onIntroPageViewed(page.intValue, preferencesState.value.onboardingVersion)
        }
    }

    // Example: from page 1 a tap moves to page 2. On page 2 the first tap sets finishing, reports
    // the finish with the current onboarding version and then calls onContinue. Later taps fall
    // through both branches and do nothing.
    val onNext: () -> Unit = {
        if (page.intValue < 2) {
            page.intValue++
        } else if (!finishing.value) {
            finishing.value = true
            onboardingViewModel.onIntroFinished(preferencesState.value.onboardingVersion)
            onContinue()
        }
    }

    // BoxWithConstraints exposes the available height, which is used to choose the compact layout.
    BoxWithConstraints(Modifier.fillMaxSize().background(IntroBackground)) {
        // Below 720dp of height the pages use smaller type and tighter padding; for example, a
        // 700dp-tall window is compact and a 760dp one is not.
        val compact = maxHeight < 720.dp
        // The navigation-bar height is passed down so each page can lift its text above both the
        // bar and the offer overlay, which applies navigationBarsPadding itself.
        val bottomInset = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
        // Any page value other than 0 or 1 falls to the map page, so the last page is also the
        // default branch.
        when (page.intValue) {
            0 -> ShowHeroIntro(compact, bottomInset)
            1 -> ShowResearchTeamSection(compact, bottomInset)
            else -> ShowLiveMapSection(compact, bottomInset)
        }
        // Drawn after the page, so in this Box it sits on top of the page's lower part. Its
        // gradient starts transparent, so the page shows through at the overlay's upper edge.
        ShowLaunchPassOffer(page.intValue, onNext, Modifier.align(Alignment.BottomCenter))
        // The first page has no back button. On later pages the button steps back one page, and a
        // revisited page is not reported again, because the effect skips indexes already in
        // viewedPages unless the onboarding version changes.
        if (page.intValue > 0) {
            ShowBackButton({ page.intValue-- }, Modifier.align(Alignment.TopStart))
        }
    }
}

/**
 * Four steps: steps 0 to 2 show the three chapters in focus order, and step 3 shows notification
 * preferences. The top back arrow steps back and calls onEdit on step 0; the bottom button steps
 * forward and calls onContinue on step 3. Each step change is reported to the view model, repeat
 * visits after going back included.
 */
@Composable
fun ShowPersonalizedSummary(onContinue: () -> Unit, onEdit: () -> Unit) {
    // Both objects come from Koin; only their state flows and toggleSaved are used here.
    val researchViewModel = koinInject<OnboardingRepository>()
    val libraryViewModel = koinInject<CompanionRepository>()
    val onboardingViewModel = koinViewModel<OnboardingViewModel>()
    // Both states are collected here, so a change in the answers or in the library recomposes the
    // screen.
    val researchState = researchViewModel.state.collectAsState()
    val library = libraryViewModel.libraryFlow.collectAsState()
    // answers may be null; every use below goes through a safe call, and null answers take the
    // default text branches.
    val answers = researchState.value.answers
    // The result is compared with the chapter ids below; a value that matches no id leaves the
    // default order.
    val focus = CompanionPolicy.homeFocus(answers)
    // Listed in display order before sorting; each chapter's id is what the focus, the view model
    // and the branches below match on.
    val defaultChapters = listOf(
        Chapter(
            "news",
            "YOUR DAILY BRIEFING",
            "BE FIRST\nTO KNOW MORE.",
            "Open a story. See the source. Know what\u2019s official and what\u2019s still a rumor.",
            "vice"
        ),
        Chapter(
            "map",
            "YOUR WORLD TO EXPLORE",
            "EVERY PLACE\nHAS A STORY.",
            "Move through Leonida, discover its regions and save the places that pull you in.",
            "grass"
        ),
        Chapter(
            "characters",
            "YOUR PEOPLE & WORLD GUIDE",
            "KNOW THE FACES.\nCONNECT THE DOTS.",
            "Meet Jason, Lucia and their connections. Keep your favorite profiles one tap away.",
            "lucia"
        )
    )
    // The chapter matching the player's home focus is shown first.
    val chapters = remember(focus) {
        // compareByDescending on a Boolean puts true first, and sortedWith is stable, so only the
        // matching chapter moves to the front and the other two keep their order. Example: focus
        // "map" gives map, news, characters; focus "characters" gives characters, news, map.
        // Because remember is keyed on focus, the sort runs again only when the focus changes.
        defaultChapters.sortedWith(compareByDescending { it.id == focus })
    }
    // Saveable so the step survives configuration changes; the back and continue handlers keep it
    // within 0 to 3.
    val step = rememberSaveable { mutableIntStateOf(0) }
    // Keying rememberScrollState on the step gives each step a new scroll state, so a step always
    // opens at the top rather than at the previous step's offset.
    val scrollState = key(step.intValue) { rememberScrollState() }

    LaunchedEffect(step.intValue) {
        // Step 3 has no chapter, so getOrNull yields a null id there instead of an index error.
        onboardingViewModel.onChapterViewed(step.intValue, chapters.getOrNull(step.intValue)?.id)
    }

    Column(
        Modifier
            .fillMaxSize()
            .background(CompanionTheme.background)
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // On the first step, back leaves this screen through onEdit instead of decrementing
            // below 0.
            IconButton(onClick = { if (step.intValue > 0) step.intValue-- else onEdit() }) {
                Icon(
                    Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = "Previous screen",
                    tint = CompanionTheme.textPrimary
                )
            }
            Eyebrow("BUILT AROUND YOU", Modifier.weight(1f))
            // Shows the 1-based step out of four; for example, step index 2 shows 3 / 4.
            Text(
                text = "${step.intValue + 1} / 4",
                color = CompanionTheme.textSecondary,
                style = CompanionTheme.captionStyle
            )
        }
        // weight(1f) gives the scrolling content all the height left after the header and the
        // bottom controls, so the controls stay on screen.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(scrollState)
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(18.dp)
        ) {
            // Steps 0 to 2 index the three-item chapter list, so chapters[step] is in range only
            // while this check holds.
            if (step.intValue < 3) {
                val chapter = chapters[step.intValue]
                Eyebrow(chapter.kicker, color = CompanionTheme.accent)
                Text(chapter.title, color = CompanionTheme.textPrimary, style = CompanionTheme.displayStyle)
                Text(chapter.body, color = CompanionTheme.textSecondary, style = CompanionTheme.bodyStyle)
                // The extra content depends on the chapter id rather than the step, so it follows
                // the chapter to wherever the focus order placed it.
                if (chapter.id == "map") {
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .height(280.dp)
                            .background(CompanionTheme.surface, CompanionTheme.cardShape)
                    ) {
                        LeonidaMapPreview(Modifier.fillMaxSize())
                    }
                    StatusPill("Six regions to discover")
                    Text(
                        text = "Explore the community map with Pro. Pre-release geography is approximate.",
                        color = CompanionTheme.textSecondary,
                        style = CompanionTheme.captionStyle
                    )
                } else if (chapter.id == "characters") {
                    MediaImage("lucia", "Lucia Caminos", Modifier.fillMaxWidth().height(250.dp))
                    Text("Lucia Caminos", color = CompanionTheme.textPrimary, style = CompanionTheme.titleStyle)
                    Text(
                        text = "Fresh out of prison, with a plan for a better life.",
                        color = CompanionTheme.textSecondary,
                        style = CompanionTheme.bodyStyle
                    )
                    // The label reads the collected library, so after toggleSaved the new saved
                    // set recomposes the button with the other text; a second tap toggles the item
                    // back.
                    PrimaryButton(
                        if (library.value.saved.contains("lucia-caminos")) {
                            "Lucia is in your collection \u2713"
                        } else {
                            "Save Lucia to my collection"
                        },
                        { libraryViewModel.toggleSaved("lucia-caminos") },
                        Modifier.fillMaxWidth(),
                        false
                    )
                } else {
                    // Picks the most recently published catalog item. With an empty catalog,
                    // maxByOrNull returns null, the image uses its fixed media id and caption, and
                    // the badge, headline and source lines are skipped.
                    val item = NewsCatalog.newsItems.maxByOrNull { it.publishedAtEpochMillis }
                    MediaImage(
                        item?.mediaId ?: "vice",
                        item?.headline ?: "Vice City",
                        Modifier.fillMaxWidth().height(215.dp)
                    )
                    if (item != null) {
                        StatusPill(HomeBriefingPolicy.trustLabel(item))
                        Text(item.headline, color = CompanionTheme.textPrimary, style = CompanionTheme.headlineStyle)
                        Text(
                            text = "${item.source} \u00b7 ${item.displayDate}",
                            color = CompanionTheme.textSecondary,
                            style = CompanionTheme.captionStyle
                        )
                    }
                    // Only the waiting-for-PC platform gets the special line; null answers and
                    // every other platform get the general line.
                    Text(
                        text = if (answers?.platform == PlayPlatform.WAITING_FOR_PC) {
                            "Your PC watch: announcements first, speculation clearly labeled."
                        } else {
                            "Your platform and interests guide your daily briefing."
                        },
                        color = CompanionTheme.textSecondary,
                        style = CompanionTheme.bodyStyle
                    )
                }
                // True when any chosen intent is one of the three listed; null answers or null
                // intents make the comparison with true come out false.
                val plannedIntents = answers?.intents?.any {
                    listOf(
                        InstallIntent.MISSIONS_COLLECTIBLES_PROGRESS,
                        InstallIntent.CHEATS_CODES_SECRETS,
                        InstallIntent.GUIDES
                    ).contains(it)
                } == true
                // Tied to the step rather than the chapter id, so the note appears under whichever
                // chapter the focus order placed third.
                if (step.intValue == 2 && plannedIntents) {
                    SectionHeader("Your next chapters")
                    Text(
                        text = "You\u2019re here for missions, secrets or guides. We\u2019re planning tools for those goals as verified game information becomes available.",
                        color = CompanionTheme.textSecondary,
                        style = CompanionTheme.bodyStyle
                    )
                    StatusPill("Planned \u00b7 not available yet")
                }
                // Closing line on each chapter step; only launch-day timing gets the launch text,
                // and null answers fall to the other branch.
                Text(
                    text = if (answers?.timing == PlayTiming.AT_LAUNCH) {
                        "Your launch-day companion starts here."
                    } else {
                        "Explore at your pace. Your collection stays with you."
                    },
                    color = CompanionTheme.accent,
                    style = CompanionTheme.labelStyle
                )
            } else {
                Eyebrow("STAY CLOSE TO WHAT MATTERS", color = CompanionTheme.accent)
                Text(
                    text = "YOUR SIGNAL.\nYOUR RULES.",
                    color = CompanionTheme.textPrimary,
                    style = CompanionTheme.displayStyle
                )
                // Step 3 reuses the settings screen's news preferences section in place of a
                // chapter.
                NotificationPreferences(true)
            }
        }
        // Sits outside the scroll area, so the progress bar and the button stay fixed at the
        // bottom.
        Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                // Four segments, one per step; segments up to and including the current step are
                // active, so step 1 lights two.
                repeat(4) { index ->
                    Box(
                        Modifier
                            .weight(1f)
                            .height(3.dp)
                            .background(
                                if (index <= step.intValue) CompanionTheme.progressActive else CompanionTheme.progressTrack
                            )
                    )
                }
            }
            // On step 3 the button leaves through onContinue; on earlier steps it only advances
            // the step.
            PrimaryButton(
                text = if (step.intValue == 3) "See my Pro offer" else "Continue",
                onClick = { if (step.intValue < 3) step.intValue++ else onContinue() },
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * Fixed 49dp card with a diagonal dark gradient and a thin border that centers its row content.
 * Its width comes only from the caller's modifier, such as weight(1f) in the publisher rows.
 */
@Composable
fun ShowGradientCard(modifier: Modifier, content: @Composable RowScope.() -> Unit) {
    Row(
        modifier = modifier
            .height(49.dp)
            .background(
                Brush.linearGradient(listOf(Color(0xFF1E2039), Color(0xFF0F1124))),
                RoundedCornerShape(11.dp)
            )
            .border(1.dp, Color(0xFF484A61), RoundedCornerShape(11.dp))
            .padding(horizontal = 10.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        content = content
    )
}

/**
 * Lays out six feature tiles in rows of three: chunked(3) splits the list into two rows, and each
 * tile's weight(1f) gives it a third of the row width after the gaps. With a list length not
 * divisible by three, the last row would hold fewer tiles, which would share its width and so come
 * out wider.
 */
@Composable
fun ShowFeatureGrid(compact: Boolean) {
    val features = listOf(
        PrototypeFeature(Icons.Outlined.AutoAwesome, "AI companion", "Ask anything", IntroOrange, true),
        PrototypeFeature(Icons.Outlined.Map, "Live map", "250+ places", IntroCyan, true),
        PrototypeFeature(Icons.Outlined.CheckCircle, "100% tracker", "Missions + collectibles", IntroPink, true),
        PrototypeFeature(Icons.Outlined.Storage, "Full database", "People, cars, weapons", IntroCyan, false),
        PrototypeFeature(Icons.Outlined.Key, "Secrets & codes", "Everything worth finding", IntroPink, false),
        PrototypeFeature(Icons.Outlined.NotificationsNone, "Verified news", "Confirmed, reported, rumor", IntroOrange, false)
    )
    Column(verticalArrangement = Arrangement.spacedBy(7.dp)) {
        features.chunked(3).forEach { row ->
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(7.dp)) {
                row.forEach { feature ->
                    Column(
                        Modifier
                            .weight(1f)
                            .height(if (compact) 88.dp else 96.dp)
                            .background(IntroCard, RoundedCornerShape(14.dp))
                            .border(1.dp, Color(0xFF3A3B52), RoundedCornerShape(14.dp))
                            .padding(if (compact) 8.dp else 10.dp)
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth().height(25.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The icon has a null contentDescription, so screen readers rely on
                            // the title text instead.
                            Icon(feature.icon, null, Modifier.size(22.dp), tint = feature.accent)
                            // Only features flagged atLaunch get the badge; SpaceBetween keeps the
                            // icon on the left and the badge on the right.
                            if (feature.atLaunch) {
                                Text(
                                    text = "AT LAUNCH",
                                    modifier = Modifier
                                        .background(IntroOrange, RoundedCornerShape(5.dp))
                                        .padding(horizontal = 4.dp, vertical = 3.dp),
                                    color = Color(0xFF17131C),
                                    maxLines = 1,
                                    style = CompanionTheme.captionStyle.copy(fontSize = 6.sp, lineHeight = 7.sp)
                                )
                            }
                        }
                        Spacer(Modifier.height(7.dp))
                        // Title and body are capped at one and two lines so the text fits the
                        // fixed 88 or 96dp tile height.
                        Text(
                            text = feature.title,
                            color = IntroCream,
                            maxLines = 1,
                            style = CompanionTheme.labelStyle.copy(
                                fontSize = if (compact) 9.sp else 11.sp,
                                lineHeight = 12.sp
                            )
                        )
                        Spacer(Modifier.height(4.dp))
                        Text(
                            text = feature.body,
                            color = Color(0xFF9692A1),
                            maxLines = 2,
                            style = CompanionTheme.bodyStyle.copy(
                                fontSize = if (compact) 7.sp else 8.sp,
                                lineHeight = 10.sp
                            )
                        )
                    }
                }
            }
        }
    }
}

/**
 * Bottom overlay for the intro: a four-segment progress bar, a page-dependent action button and,
 * on page 0 only, a free-through-launch caption. The page index drives all three, and onClick is
 * the intro's onNext.
 */
@Composable
fun ShowLaunchPassOffer(page: Int, onClick: () -> Unit, modifier: Modifier) {
    // The gradient is transparent at the top and solid from 17% of the height down, so page
    // content fades out behind the bar instead of being cut off.
    Column(
        modifier
            .fillMaxWidth()
            .background(
                Brush.verticalGradient(
                    0f to Color.Transparent,
                    0.17f to IntroBackground,
                    1f to IntroBackground
                )
            )
            .navigationBarsPadding()
            .padding(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 16.dp)
    ) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(7.dp)) {
            // A segment is filled when its index is at most the page; page 0 fills one segment and
            // page 2 fills three.
            repeat(4) { index ->
                Box(
                    Modifier
                        .weight(1f)
                        .height(3.dp)
                        .background(if (index <= page) IntroBlush else IntroTrack)
                )
            }
        }
        Spacer(Modifier.height(12.dp))
        // Pages 0 and 1 have their own labels, and every other page value takes the launch-pass
        // text.
        ShowActionButton(
            text = when (page) {
                0 -> "Unlock the full experience"
                1 -> "Meet the intelligence network"
                else -> "See my launch pass"
            },
            onClick = onClick
        )
        if (page == 0) {
            Spacer(Modifier.height(8.dp))
            Text(
                text = "FREE THROUGH LAUNCH \u00b7 NO CHARGE TODAY",
                modifier = Modifier.fillMaxWidth(),
                color = Color(0xFF8F8995),
                textAlign = TextAlign.Center,
                style = CompanionTheme.captionStyle.copy(
                    fontSize = 8.sp,
                    letterSpacing = 0.7.em,
                    lineHeight = 10.sp
                )
            )
        }
    }
}

/**
 * 44dp circular button placed below the status bar with a 17dp offset. The translucent dark fill
 * keeps the white arrow legible over images, and Role.Button tells accessibility services that it
 * is a button.
 */
@Composable
fun ShowBackButton(onClick: () -> Unit, modifier: Modifier) {
    Box(
        modifier = modifier
            .statusBarsPadding()
            .padding(start = 17.dp, top = 17.dp)
            .size(44.dp)
            .background(IntroBackground.copy(alpha = 0.72f), CircleShape)
            .clickable(role = Role.Button, onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, "Previous screen", tint = Color.White)
    }
}

/**
 * Top bar of the hero page, with the wordmark on the left and the build label on the right via
 * SpaceBetween. statusBarsPadding pushes it below the status bar before the extra 20dp.
 */
@Composable
fun ShowLogoHeader(modifier: Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .padding(start = 24.dp, top = 20.dp, end = 24.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("VI", color = IntroCream, style = headlineTextStyle(23, 23))
            Spacer(Modifier.width(9.dp))
            Text(
                text = "COMPANION",
                color = IntroBlush,
                style = CompanionTheme.captionStyle.copy(fontSize = 10.sp, letterSpacing = 1.3.em)
            )
        }
        Text(
            text = "\u25c9  DAY-ONE BUILD",
            color = IntroCyan,
            style = CompanionTheme.captionStyle.copy(fontSize = 9.sp, letterSpacing = 0.8.em)
        )
    }
}

/**
 * Three fixed chips in a FlowRow, which moves a chip to a new line when the width runs out. The
 * 7dp gaps apply both between chips and between wrapped lines, and compact only narrows the chip
 * padding.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ShowHighlightChips(compact: Boolean) {
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(7.dp),
        verticalArrangement = Arrangement.spacedBy(7.dp)
    ) {
        listOf("LIVE MAP", "100% TRACKER", "AI COMPANION").forEach { label ->
            Text(
                text = label,
                modifier = Modifier
                    .background(IntroCard, RoundedCornerShape(7.dp))
                    .padding(horizontal = if (compact) 8.dp else 10.dp, vertical = 6.dp),
                color = IntroCream,
                style = CompanionTheme.captionStyle
            )
        }
    }
}

/**
 * Pill button 64dp tall made of two 58dp pills: the darker one is aligned to the bottom and the
 * light one to the top, so 6dp of the darker one shows beneath. Only the top pill is clickable,
 * and its clicks are ignored when enabled is false.
 */
@Composable
fun ShowActionButton(
    text: String,
    onClick: () -> Unit,
    enabled: Boolean = true,
    modifier: Modifier = Modifier
) {
    Box(modifier.fillMaxWidth().height(64.dp)) {
        // Darker bar under the button gives it a raised look.
        Box(
            Modifier
                .fillMaxWidth()
                .height(58.dp)
                .align(Alignment.BottomCenter)
                .background(Color(0xFFAD6D80), CircleShape)
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(58.dp)
                .align(Alignment.TopCenter)
                .background(IntroBlush, CircleShape)
                .clickable(enabled = enabled, role = Role.Button, onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = text,
                color = Color(0xFF15121D),
                textAlign = TextAlign.Center,
                style = CompanionTheme.labelStyle.copy(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Black,
                    lineHeight = 20.sp
                )
            )
        }
    }
}

/**
 * Third intro page: map art in the top 45% of the height with a fade to the background and a
 * floating badge, plus a bottom-aligned text block that ends in the feature grid. The block's
 * bottom padding of 154dp plus the inset keeps it above the offer overlay.
 */
@Composable
fun ShowLiveMapSection(compact: Boolean, bottomInset: Dp) {
    Box(Modifier.fillMaxSize().background(IntroBackground)) {
        Box(
            Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.45f)
                .align(Alignment.TopCenter)
        ) {
            // BiasAlignment(0f, -0.32f) keeps the crop centered horizontally and shifts it about a
            // third of the way from the center toward the top, where -1 is the top edge and 0 the
            // center.
            Image(
                painter = painterResource(Res.drawable.leonida_map),
                contentDescription = "Illustrated Leonida live map",
                modifier = Modifier.fillMaxSize(),
                alignment = BiasAlignment(0f, -0.32f),
                contentScale = ContentScale.Crop
            )
            // The fade is nearly clear over the top and middle and reaches solid background at the
            // bottom, so the map blends into the page.
            Box(
                Modifier
                    .fillMaxSize()
                    .background(
                        Brush.verticalGradient(
                            0f to IntroBackground.copy(alpha = 0.15f),
                            0.55f to IntroBackground.copy(alpha = 0.05f),
                            1f to IntroBackground
                        )
                    )
            )
            // The badge sits inside the map box, and its bottom padding includes the inset, as the
            // text block's does.
            Row(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 20.dp, bottom = 50.dp + bottomInset)
                    .background(IntroBackground.copy(alpha = 0.84f), RoundedCornerShape(13.dp))
                    .border(1.dp, Color.White.copy(alpha = 0.3f), RoundedCornerShape(13.dp))
                    .padding(horizontal = 12.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(Icons.Outlined.Explore, null, Modifier.size(20.dp), tint = IntroPink)
                Spacer(Modifier.width(8.dp))
                Column {
                    Text(
                        text = "HIDDEN FIND",
                        color = IntroCyan,
                        style = CompanionTheme.labelStyle.copy(fontSize = 9.sp)
                    )
                    Text(
                        text = "New discovery nearby",
                        color = Color(0xFFDDD5D9),
                        style = CompanionTheme.bodyStyle.copy(fontSize = 10.sp)
                    )
                }
            }
        }
        Column(
            Modifier
                .align(Alignment.BottomStart)
                .padding(horizontal = if (compact) 18.dp else 22.dp)
                .padding(bottom = 154.dp + bottomInset)
        ) {
            ShowSectionTitle("THE DAY-ONE SECOND SCREEN")
            Spacer(Modifier.height(9.dp))
            // The negative 28dp spacing pulls the second headline line up under the first, setting
            // the lines tighter than lineHeight alone would.
            Column(verticalArrangement = Arrangement.spacedBy((-28).dp)) {
                // softWrap false with maxLines 1 keeps each headline on one line, so text wider
                // than the screen is clipped rather than wrapped.
                Text(
                    text = "THE WHOLE GAME.",
                    color = IntroCream,
                    softWrap = false,
                    maxLines = 1,
                    style = headlineTextStyle(if (compact) 37 else 43, if (compact) 33 else 38)
                )
                Text(
                    text = "ONE PLACE.",
                    color = IntroPink,
                    softWrap = false,
                    maxLines = 1,
                    style = headlineTextStyle(if (compact) 37 else 43, if (compact) 33 else 38)
                )
            }
            Spacer(Modifier.height(13.dp))
            ShowFeatureGrid(compact)
        }
    }
}

/**
 * First intro page: a full-screen cropped city image under a fade that turns solid from 72% of the
 * height, with the logo header at the top. The headline block is aligned to the bottom and lifted
 * 172dp plus the inset to clear the offer overlay.
 */
@Composable
fun ShowHeroIntro(compact: Boolean, bottomInset: Dp) {
    Box(Modifier.fillMaxSize().background(IntroBackground)) {
        Image(
            painter = painterResource(Res.drawable.coastal_city),
            contentDescription = "Illustrated tropical coastal city",
            modifier = Modifier.fillMaxSize(),
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.Crop
        )
        // Nearly transparent down to 45% so the image shows, then solid from 72% down, behind the
        // bottom text block.
        Box(
            Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        0f to IntroBackground.copy(alpha = 0.02f),
                        0.45f to IntroBackground.copy(alpha = 0.05f),
                        0.72f to IntroBackground,
                        1f to IntroBackground
                    )
                )
        )
        ShowLogoHeader(Modifier.align(Alignment.TopCenter))
        // The block is aligned to the bottom, so it grows upward from its padded bottom edge, and
        // longer text pushes the headline higher instead of under the overlay.
        Column(
            Modifier
                .align(Alignment.BottomStart)
                .padding(horizontal = if (compact) 20.dp else 24.dp)
                .padding(bottom = 172.dp + bottomInset)
        ) {
            ShowSectionTitle("YOUR COMPLETE GTA VI COMPANION")
            Spacer(Modifier.height(8.dp))
            // Line height is four less than the font size: compact gives 42sp type on 38sp lines,
            // otherwise 47 on 43.
            val titleSize = if (compact) 42 else 47
            Column(verticalArrangement = Arrangement.spacedBy((-28).dp)) {
                Text(
                    text = "UNLOCK FULL",
                    color = IntroCream,
                    softWrap = false,
                    maxLines = 1,
                    style = headlineTextStyle(titleSize, titleSize - 4)
                )
                Text(
                    text = "GTA VI",
                    color = IntroCream,
                    softWrap = false,
                    maxLines = 1,
                    style = headlineTextStyle(titleSize, titleSize - 4)
                )
                // The last headline word is larger, 55 or 62sp, on line heights of 51 or 57.
                Text(
                    text = "EXPERIENCE.",
                    color = IntroPink,
                    softWrap = false,
                    maxLines = 1,
                    style = headlineTextStyle(if (compact) 55 else 62, if (compact) 51 else 57)
                )
            }
            Spacer(Modifier.height(12.dp))
            Text(
                text = "Explore deeper. Finish more. Miss nothing \u2014 from your very first session.",
                color = Color(0xFFD7CFD2),
                style = CompanionTheme.bodyStyle.copy(
                    fontSize = if (compact) 14.sp else 16.sp,
                    lineHeight = 21.sp
                )
            )
            Spacer(Modifier.height(14.dp))
            ShowHighlightChips(compact)
        }
    }
}

/**
 * Single-line cyan eyebrow used above each intro headline; with maxLines 1, a long title is cut
 * off instead of wrapping.
 */
@Composable
fun ShowSectionTitle(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        color = IntroCyan,
        maxLines = 1,
        style = CompanionTheme.labelStyle.copy(
            fontSize = 12.sp,
            letterSpacing = 0.4.em,
            lineHeight = 15.sp
        )
    )
}

/**
 * Second intro page: team art in the top 43% with a fade and a partner badge, and a bottom block
 * of two headline lines, a paragraph and the publisher section. compact lowers the bottom lift
 * from 135 to 119dp, plus the inset, and shrinks all type.
 */
@Composable
fun ShowResearchTeamSection(compact: Boolean, bottomInset: Dp) {
    Box(Modifier.fillMaxSize().background(IntroBackground)) {
        // The image box takes 43% of the screen height, so on a 700dp compact screen it is about
        // 301dp tall.
        Box(
            Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.43f)
                .align(Alignment.TopCenter)
        ) {
            // Crop fills the box and trims the image's overflow evenly around its center.
            Image(
                painter = painterResource(Res.drawable.research_team),
                contentDescription = "Illustrated game intelligence research team",
                modifier = Modifier.fillMaxSize(),
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop
            )
            Box(
                Modifier
                    .fillMaxSize()
                    .background(
                        Brush.verticalGradient(
                            0f to IntroBackground.copy(alpha = 0.06f),
                            0.38f to IntroBackground.copy(alpha = 0.12f),
                            1f to IntroBackground
                        )
                    )
            )
            Row(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 18.dp, bottom = 36.dp + bottomInset)
                    .background(IntroBackground.copy(alpha = 0.86f), RoundedCornerShape(12.dp))
                    .border(1.dp, IntroCyan.copy(alpha = 0.5f), RoundedCornerShape(12.dp))
                    .padding(horizontal = 11.dp, vertical = 9.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon has a null description; the two text lines carry the meaning.
                Icon(Icons.Outlined.Groups, null, Modifier.size(19.dp), tint = IntroCyan)
                Spacer(Modifier.width(8.dp))
                Column {
                    Text(
                        text = "OFFICIAL PARTNERS",
                        color = IntroCream,
                        style = CompanionTheme.labelStyle.copy(fontSize = 8.sp)
                    )
                    Text(
                        text = "Experts \u00b7 creators \u00b7 insiders",
                        color = Color(0xFFA9A5AE),
                        style = CompanionTheme.bodyStyle.copy(fontSize = 8.sp)
                    )
                }
            }
        }
        // The chosen Int is converted to Dp before the inset is added; for example, compact with a
        // 24dp inset gives 143dp.
        Column(
            Modifier
                .align(Alignment.BottomStart)
                .padding(horizontal = if (compact) 18.dp else 24.dp)
                .padding(bottom = (if (compact) 119 else 135).dp + bottomInset)
        ) {
            ShowSectionTitle("THE PEOPLE BEHIND YOUR COMPANION")
            Spacer(Modifier.height(7.dp))
            Text(
                text = "BUILT WITH EXPERTS",
                color = IntroCream,
                softWrap = false,
                maxLines = 1,
                style = headlineTextStyle(if (compact) 31 else 36, if (compact) 28 else 31)
            )
            Text(
                text = "GTA PLAYERS TRUST.",
                color = IntroPink,
                softWrap = false,
                maxLines = 1,
                style = headlineTextStyle(if (compact) 31 else 36, if (compact) 28 else 31)
            )
            Spacer(Modifier.height(6.dp))
            // Paragraph type drops from 11sp on 14sp lines to 9 on 11 in compact mode, so the
            // paragraph and the publisher block fit the short screen.
            Text(
                text = "Built together with the official voice, veteran journalists and creators who know every mission, mechanic and secret.",
                color = Color(0xFFC6BFC5),
                style = CompanionTheme.bodyStyle.copy(
                    fontSize = if (compact) 9.sp else 11.sp,
                    lineHeight = if (compact) 11.sp else 14.sp
                )
            )
            Spacer(Modifier.height(10.dp))
            ShowPublisherSection(compact)
        }
    }
}

@Composable
fun headlineTextStyle(fontSize: Int, lineHeight: Int): TextStyle =
    CompanionTheme.displayStyle.copy(
        fontSize = fontSize.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = FontFamily(Font(Res.font.display_font)),
        letterSpacing = 0.2.em,
        lineHeight = lineHeight.sp
    )

// Compiled-form entry points (composer a1.x_2) that compiled callers use; they draw nothing, the
// composables above are the screens that run.
fun ShowLogoHeader(modifier: o1.r_2, composer: a1.x_2, changed: Int) {}

fun ShowPersonalizedSummary(onContinue: Function0<*>, onEdit: Function0<*>, composer: a1.x_2, changed: Int) {}

fun ShowHeroIntro(compact: Boolean, bottomInset: Float, composer: a1.x_2, changed: Int) {}

fun ShowResearchTeamSection(compact: Boolean, bottomInset: Float, composer: a1.x_2, changed: Int) {}

fun ShowLiveMapSection(compact: Boolean, bottomInset: Float, composer: a1.x_2, changed: Int) {}

fun ShowSectionTitle(text: String, modifier: o1.r_2, composer: a1.x_2, changed: Int) {}

fun ShowActionButton(changed: Int, composer: a1.x_2, text: String, onClick: Function0<*>, modifier: o1.r_2, enabled: Boolean) {}

fun ShowLaunchPassOffer(page: Int, changed: Int, composer: a1.x_2, onClick: Function0<*>, modifier: o1.r_2) {}

fun ShowBackButton(onClick: Function0<*>, modifier: o1.r_2, composer: a1.x_2, changed: Int) {}

fun ShowGradientCard(modifier: o1.r_2, content: i1.f_2, composer: a1.x_2, changed: Int) {}

fun ShowPublisherSection(compact: Boolean, composer: a1.x_2, changed: Int) {}

fun ShowFeatureGrid(compact: Boolean, composer: a1.x_2, changed: Int) {}

fun ShowHighlightChips(compact: Boolean, composer: a1.x_2, changed: Int) {}

fun ShowIntroOnboarding(onContinue: Function0<*>, composer: a1.x_2, changed: Int) {}

// Compiled-form only: no readable screen calls these, so they have no readable twin.
fun ActionButton(onClick: Function0<*>, modifier: o1.r_2, composer: a1.x_2, changed: Int) {}

fun HeaderText(title: String, subtitle: String, composer: a1.x_2, changed: Int) {}

fun OnboardingScreen(page: Chapter, modifier: o1.r_2, composer: a1.x_2, changed: Int) {}
