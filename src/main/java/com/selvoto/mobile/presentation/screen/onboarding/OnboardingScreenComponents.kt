/*
 * Draws the onboarding flow in Compose: a three-page horizontal pager with a release countdown, a
 * page about credibility labels and a reminder preset picker, plus a title and a news card used on
 * their own. OnboardingComponentPage collects the component's state flow and passes each
 * OnboardingState snapshot down. Every page only reads that state and reports user actions back as
 * OnboardingEvent values through component::onEvent, so no page changes state itself. The pager
 * and the component keep the current page in sync both ways: swipes are reported as
 * OnPageChangedEvent, and a new state.page scrolls the pager. When state.reminderOnly is set, only
 * the reminder page is drawn and no pager is created.
 */
package com.selvoto.mobile.presentation.screen.onboarding

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selvoto.mobile.domain.model.NewsType
import com.selvoto.mobile.domain.model.ReminderPreset
import components.PrimaryButton
import news.NewsTypeBadge
import org.jetbrains.compose.resources.painterResource
import resources.Res
import resources.onboarding_background
import theme.AppColors
import theme.Dimens

/**
 * Side padding shared by the countdown, official info and reminder pages, so their content lines
 * up while swiping between them.
 */
private val HorizontalPadding = 24.dp
/**
 * Used for both the clip shape and the border shape of every card, so the fill and the outline
 * follow the same rounded corners.
 */
private val CardCornerRadius = 12.dp
/**
 * Faint white outline shared by the countdown card, the news card and the reminder preset rows.
 */
private val CardBorderColor = Color.White.copy(alpha = 0.1f)

// ────────────────────── Title ──────────────────────

@Composable
fun OnboardingTitle(modifier: Modifier = Modifier) {
    // The gradient brush and the overrides are merged onto displayLarge, so the theme's font size
    // is kept while weight, spacing and line height replace the theme values. The newline in the
    // text forces exactly two lines.
    Text(
        text = "GTA VI\nCOMPANION",
        modifier = modifier,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.displayLarge.merge(
            TextStyle(
                brush = Brush.linearGradient(listOf(Color(0xFFFFB0CC), AppColors.Accent)),
                fontWeight = FontWeight.Black,
                letterSpacing = (-1.5).sp,
                lineHeight = 54.sp,
            ),
        ),
    )
}

// ────────────────────── Countdown Page ──────────────────────

@Composable
fun OnboardingCountdownPage(
    state: OnboardingState,
    onEvent: (OnboardingEvent) -> Unit,
) {
    // Children stack in declaration order: the image is at the bottom, then the scrim, then the
    // content. Reordering them would hide the text behind the image.
    Box(modifier = Modifier.fillMaxSize()) {
        Image(
            painter = painterResource(Res.drawable.onboarding_background),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )

        // Dark scrim over the background image
        Box(modifier = Modifier.fillMaxSize().background(Color(0xFF121318).copy(alpha = 0.6f)))

        // The inset paddings come before the fixed paddings, so the 48.dp top gap starts below the
        // status bar rather than overlapping it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding()
                .padding(horizontal = HorizontalPadding)
                .padding(top = 48.dp, bottom = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            OnboardingTitle()

            // This weighted spacer and the one below share the leftover height equally, so the
            // headline and countdown block sits centred between the title and the page indicator.
            Spacer(modifier = Modifier.weight(1f))

            Text(
                text = "Every second\nbrings you closer",
                color = AppColors.TextPrimary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineMedium.copy(fontWeight = FontWeight.Bold),
            )

            Spacer(modifier = Modifier.height(Dimens.SpaceSmall))

            Text(
                text = "Track the days, hours, and\nminutes until the release.",
                color = AppColors.TextSecondary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge,
            )

            Spacer(modifier = Modifier.height(32.dp))

            // Gets the whole state, because it picks the countdown out itself and handles a null
            // countdown.
            CountdownRow(state = state)

            Spacer(modifier = Modifier.weight(1f))

            // Index 0 matches this page's position in the pager.
            PageIndicator(selectedIndex = 0)

            Spacer(modifier = Modifier.height(28.dp))

            // Continue sends OnNextPage instead of scrolling. The pager moves only when state.page
            // changes, through the LaunchedEffect in OnboardingComponentPage.
            PrimaryButton(
                text = "Continue",
                onClick = { onEvent(OnNextPage) },
                background = AppColors.ButtonPrimary,
            )
        }
    }
}

@Composable
private fun CountdownRow(state: OnboardingState, modifier: Modifier = Modifier) {
    val shape = RoundedCornerShape(CardCornerRadius)
    val countdown = state.countdown
    // A null countdown shows "--" in all three cells. Hours and minutes are zero-padded to two
    // digits but days are not. For example, 5 days, 7 hours and 3 minutes shows 5 : 07 : 03.
    // padStart never truncates, so a days value of 123 keeps all three digits.
    val days = countdown?.days?.toString() ?: "--"
    val hours = countdown?.hours?.toString()?.padStart(2, '0') ?: "--"
    val minutes = countdown?.minutes?.toString()?.padStart(2, '0') ?: "--"

    // SpaceBetween spreads the three stats and two colons across the full width. The clip comes
    // before the background so the translucent fill stays inside the rounded shape.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .background(AppColors.Surface.copy(alpha = 0.55f))
            .border(1.dp, CardBorderColor, shape)
            .padding(horizontal = 16.dp, vertical = 24.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        StatRow(value = days, label = "DAYS")
        ColonSeparator()
        StatRow(value = hours, label = "HRS")
        ColonSeparator()
        StatRow(value = minutes, label = "MIN")
    }
}

@Composable
private fun StatRow(value: String, label: String) {
    // The 68.dp minimum width stops short values such as "--" or "07" from making a column
    // narrower, which limits layout shifts as the digits change.
    Column(
        modifier = Modifier.widthIn(min = 68.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = value,
            color = AppColors.Highlight,
            maxLines = 1,
            style = MaterialTheme.typography.displayLarge.copy(letterSpacing = (-1).sp),
        )
        Spacer(modifier = Modifier.height(Dimens.SpaceTiny))
        Text(
            text = label,
            color = AppColors.TextTertiary,
            style = MaterialTheme.typography.labelSmall.copy(
                fontWeight = FontWeight.Bold,
                letterSpacing = 1.2.sp,
            ),
        )
    }
}

@Composable
private fun ColonSeparator() {
    // Same height as the number line so the colon lines up with the digits
    Box(
        modifier = Modifier.height(52.dp).width(20.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Uses the same displayLarge style as the numbers, so the colon has the same size as the
        // digits beside it.
        Text(
            text = ":",
            color = AppColors.Separator,
            style = MaterialTheme.typography.displayLarge,
        )
    }
}

// ────────────────────── News Item ──────────────────────

@Composable
fun NewsItem(type: NewsType, title: String, body: String, modifier: Modifier = Modifier) {
    // A stateless card with no click handling of its own. The caller's modifier is applied first,
    // so anything it adds sits outside the clip, border and inner padding.
    val shape = RoundedCornerShape(CardCornerRadius)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .background(AppColors.Surface)
            .border(1.dp, CardBorderColor, shape)
            .padding(Dimens.SpaceLarge),
        horizontalAlignment = Alignment.Start,
    ) {
        NewsTypeBadge(type = type)
        Spacer(modifier = Modifier.height(10.dp))
        Text(
            text = title,
            color = AppColors.TextPrimary,
            style = MaterialTheme.typography.titleMedium,
        )
        Spacer(modifier = Modifier.height(2.dp))
        Text(
            text = body,
            color = AppColors.TextTertiary,
            style = MaterialTheme.typography.labelMedium,
        )
    }
}

// ────────────────────── Onboarding Component Page ──────────────────────

@Composable
fun OnboardingComponentPage(
    component: OnboardingComponent,
    modifier: Modifier = Modifier,
) {
    // Each new emission of component.state recomposes this function, and every page below reads
    // this same snapshot.
    val state by component.state.collectAsState()

    // Reminder-only mode shows ReminderPage alone and returns before any pager state or effects
    // are created. No OnPageChangedEvent is sent in this mode.
    if (state.reminderOnly) {
        Box(modifier = Modifier.fillMaxSize().background(AppColors.Background)) {
            ReminderPage(state = state, onEvent = component::onEvent)
        }
        return
    }

    // The page count of 3 must match the three branches in the when below and the three dots drawn
    // by PageIndicator. initialPage reads state.page, so a rebuilt pager opens on the page
    // the component holds.
    val pagerState = rememberPagerState(initialPage = state.page) { 3 }

    // Reports swiped pages back to the component
    LaunchedEffect(pagerState) {
        // snapshotFlow emits the current page once when the effect starts, so the initial page is
        // reported too. After that it emits on each change. currentPage can change while a swipe
        // is still in progress, so a page may be reported before the pager settles.
        snapshotFlow { pagerState.currentPage }.collect { page ->
            component.onEvent(OnPageChangedEvent(page))
        }
    }

    // Follows page changes requested by the component
    LaunchedEffect(state.page) {
        // The check skips a redundant scroll when the change started as a swipe, because
        // currentPage already equals the reported page. If state.page changes again during the
        // animation, the keyed effect is cancelled and restarted with the new target.
        if (pagerState.currentPage != state.page) {
            pagerState.animateScrollToPage(state.page)
        }
    }

    Box(modifier = Modifier.fillMaxSize().background(AppColors.Background)) {
        // The pager calls this lambda separately for each visible page, and every branch gets the
        // same state and the same event sink.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
        ) { page ->
            when (page) {
                0 -> OnboardingCountdownPage(state = state, onEvent = component::onEvent)
                // Page 1 takes no state, only the event callback wrapped for its Continue button.
                1 -> OfficialInfoPageWithCallback(onEvent = component::onEvent)
                else -> ReminderPage(state = state, onEvent = component::onEvent)
            }
        }

        // Skip is hidden on page 2 because ReminderPage has its own "Maybe later" button, which
        // sends the same OnSkip event.
        AnimatedVisibility(
            visible = !(state.reminderOnly || state.page == 2),
            modifier = modifier
                .align(Alignment.TopEnd)
                .statusBarsPadding()
                .padding(horizontal = 8.dp),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // Sends OnSkip, the same event as the reminder page's "Maybe later", so the component
            // handles both the same way.
            SkipPage(onSkip = { component.onEvent(OnSkip) })
        }
    }
}

// ────────────────────── Page Indicator ──────────────────────

@Composable
fun PageIndicator(selectedIndex: Int, modifier: Modifier = Modifier) {
    // Always draws three dots, however many pages the pager has. The selected dot is 8.dp and
    // accent coloured, and the others are 6.dp. An index outside 0..2 leaves every dot inactive.
    // Top alignment lines up the dots' top edges rather than their centres.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The count of 3 must stay equal to the pager's page count.
        repeat(3) { index ->
            Box(
                modifier = Modifier
                    .size(if (index == selectedIndex) 8.dp else 6.dp)
                    .clip(CircleShape)
                    .background(if (index == selectedIndex) AppColors.Accent else AppColors.Inactive),
            )
        }
    }
}

// ────────────────────── Official Info Page ──────────────────────

@Composable
fun OfficialInfoPage(onContinue: () -> Unit) {
    // Takes a plain callback instead of the event sink and reads no state, so it can be shown
    // without an OnboardingComponent.
    Box(modifier = Modifier.fillMaxSize().background(AppColors.BackgroundGradient)) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding()
                .padding(horizontal = HorizontalPadding)
                .padding(bottom = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(64.dp))

            Text(
                text = "Know what is official",
                color = AppColors.TextPrimary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineMedium.copy(fontWeight = FontWeight.Bold),
            )

            Spacer(modifier = Modifier.height(Dimens.SpaceSmall))

            Text(
                text = "Every story carries a credibility label, so announcements are never mixed up with reports or analysis.",
                color = AppColors.TextSecondary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge,
            )

            Spacer(modifier = Modifier.height(32.dp))

            // The weighted spacer takes all the remaining height and pins the indicator and button
            // to the bottom. The 32.dp spacer before it only sets a minimum gap when space is
            // tight.
            Spacer(modifier = Modifier.weight(1f))

            // Index 1 matches this page's position in the pager.
            PageIndicator(selectedIndex = 1)

            Spacer(modifier = Modifier.height(28.dp))

            PrimaryButton(
                text = "Continue",
                onClick = onContinue,
                background = AppColors.ButtonPrimary,
            )
        }
    }
}

@Composable
fun OfficialInfoPageWithCallback(onEvent: (OnboardingEvent) -> Unit) {
    // Adapts the plain onContinue callback to the event API, so Continue on this page moves the
    // pager forward through OnNextPage.
    OfficialInfoPage(onContinue = { onEvent(OnNextPage) })
}

// ────────────────────── Reminder Page ──────────────────────

@Composable
fun ReminderPage(
    state: OnboardingState,
    onEvent: (OnboardingEvent) -> Unit,
) {
    // Serves both as pager page 2 and as the only screen in reminder-only mode. The background
    // comes before the inset paddings, so the colour also fills behind the system bars.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.Background)
            .statusBarsPadding()
            .navigationBarsPadding()
            .padding(horizontal = HorizontalPadding)
            .padding(top = 24.dp, bottom = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = "Release reminders",
            color = AppColors.Accent,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineMedium.copy(fontWeight = FontWeight.Bold),
        )

        Spacer(modifier = Modifier.height(Dimens.SpaceSmall))

        Text(
            text = "Pick the moments you care about. Enabling notifications schedules only the reminders you choose — nothing else.",
            color = AppColors.TextSecondary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
        )

        Spacer(modifier = Modifier.height(28.dp))

        // Draws one row per ReminderPreset entry, in declaration order. The checked state comes
        // from state.selectedPresets, and a tap only sends OnTogglePreset, so the component owns
        // the selection. The spacer after the last row also adds to the gap before the weighted
        // spacer.
        for (preset in ReminderPreset.entries) {
            ReminderPresetRow(
                label = preset.label,
                checked = state.selectedPresets.contains(preset),
                onClick = { onEvent(OnTogglePreset(preset)) },
            )
            Spacer(modifier = Modifier.height(Dimens.SpaceMedium))
        }

        Spacer(modifier = Modifier.weight(1f))

        // Only the label changes here. Both labels send OnEnableReminders, and the component decides what
        // to do with an empty or non-empty selection.
        val buttonLabel = if (state.selectedPresets.isEmpty()) "Continue" else "Enable reminders"

        // The button's loading state follows state.isRequestingPermission, the same flag that
        // disables "Maybe later" below.
        PrimaryButton(
            text = buttonLabel,
            onClick = { onEvent(OnEnableReminders) },
            background = AppColors.ButtonAccent,
            loading = state.isRequestingPermission,
        )

        Spacer(modifier = Modifier.height(Dimens.SpaceSmall))

        // "Maybe later" is disabled while a permission request is running, so OnSkip cannot be
        // sent in the middle of it. The clip comes before clickable so the ripple stays inside the
        // rounded shape, and heightIn keeps the tap area at least Dimens.MinTouchTarget tall.
        Box(
            modifier = Modifier
                .heightIn(min = Dimens.MinTouchTarget)
                .clip(RoundedCornerShape(Dimens.CornerRadius))
                .clickable(enabled = !state.isRequestingPermission, onClick = { onEvent(OnSkip) })
                .padding(horizontal = 24.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = "Maybe later",
                color = AppColors.TextSecondary,
                style = MaterialTheme.typography.bodyLarge,
            )
        }

        // In reminder-only mode there is no pager, so the indicator is left out.
        if (!state.reminderOnly) {
            Spacer(modifier = Modifier.height(Dimens.SpaceLarge))
            PageIndicator(selectedIndex = 2)
        }
    }
}

@Composable
private fun ReminderPresetRow(
    label: String,
    checked: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val shape = RoundedCornerShape(CardCornerRadius)
    // Both the whole row and the checkbox call the same onClick, so a tap anywhere on the row
    // sends exactly one toggle.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .background(AppColors.Surface)
            .border(1.dp, CardBorderColor, shape)
            .clickable(onClick = onClick)
            .padding(horizontal = Dimens.SpaceLarge, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            color = AppColors.TextPrimary,
            style = MaterialTheme.typography.titleMedium,
        )
        // The new checked value passed by the Checkbox is ignored. The box changes only when
        // selectedPresets changes in state, so the display always matches the component.
        Checkbox(
            checked = checked,
            onCheckedChange = { onClick() },
            colors = CheckboxDefaults.colors(
                checkedColor = AppColors.TextPrimary,
                uncheckedColor = AppColors.Accent,
                checkmarkColor = AppColors.TextTertiary,
                disabledCheckedColor = AppColors.Disabled,
                disabledUncheckedColor = AppColors.Inactive,
            ),
        )
    }
}

// ────────────────────── Skip Page ──────────────────────

@Composable
fun SkipPage(onSkip: () -> Unit) {
    // CircleShape on a box wider than it is tall gives a pill outline. The clip comes before
    // clickable so the ripple follows that outline, and the minimum height keeps the small label
    // easy to tap.
    Box(
        modifier = Modifier
            .heightIn(min = Dimens.MinTouchTarget)
            .clip(CircleShape)
            .clickable(onClick = onSkip)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = "Skip",
            color = AppColors.TextSecondary,
            style = MaterialTheme.typography.labelLarge,
        )
    }
}

// Compiled-form entry points (composer a1.x_2) that compiled callers use; they draw nothing, the
// composables above are the screens that run.
fun OnboardingComponentPage(component: OnboardingComponent, modifier: o1.r_2, composer: a1.x_2, changed: Int) {}

fun OnboardingTitle(modifier: o1.r_2, composer: a1.x_2, changed: Int) {}

fun NewsItem(type: NewsType, title: String, body: String, modifier: o1.r_2, composer: a1.x_2, changed: Int) {}

fun OnboardingCountdownPage(state: OnboardingState, onEvent: Function1<*, *>, composer: a1.x_2, changed: Int) {}

fun ReminderPage(state: OnboardingState, onEvent: Function1<*, *>, composer: a1.x_2, changed: Int) {}

fun PageIndicator(selectedIndex: Int, changed: Int, composer: a1.x_2, modifier: o1.r_2) {}

fun OfficialInfoPage(onContinue: Function0<*>, composer: a1.x_2, changed: Int) {}

fun SkipPage(onSkip: Function0<*>, composer: a1.x_2, changed: Int) {}
