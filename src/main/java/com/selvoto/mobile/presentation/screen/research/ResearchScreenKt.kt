/*
 * Draws the three-step onboarding questionnaire from the component's state flow and reports every
 * tap back through component.onEvent, without changing state itself. The current ResearchStep
 * becomes an index from 0 to 2, and that index picks the title, subtitle, option list, button
 * label, button enabled rule and which event the back and continue controls send. SelectableOption
 * draws each choice row, as a radio button on the platform and timing steps and as a checkbox on
 * the interests step. A tap shows as checked only after the component publishes new state and the
 * screen recomposes.
 */
@file:JvmName("ResearchScreenKt")

package com.selvoto.mobile.presentation.screen.research

import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.selvoto.mobile.domain.model.InstallIntent
import com.selvoto.mobile.domain.model.PlayPlatform
import com.selvoto.mobile.domain.model.PlayTiming
import com.selvoto.mobile.domain.model.ResearchStep
import app.ui.components.AppTheme
import app.ui.components.EditorialImage
import app.ui.components.CaptionText as EyebrowText
import designsystem.GoldButton

/**
 * Draws one option row whose fill, border and check box all come from checked; the caller owns the
 * selection and only learns of the click.
 */
@Composable
public fun SelectableOption(
    label: String,
    checked: Boolean,
    interactive: Boolean,
    onClick: () -> Unit
) {
    // Multi-select options toggle like checkboxes, single-select ones behave as radio buttons.
    val selection = if (interactive) {
        // The new value from toggleable is ignored. OnToggleIntent carries only the intent,
        // so the receiver decides whether to add or remove it.
        Modifier.toggleable(
            value = checked,
            role = Role.Checkbox,
            onValueChange = { onClick() }
        )
    } else {
        // A selectable row calls onClick even when it is already selected, so whether tapping
        // again deselects is up to the receiver.
        Modifier.selectable(
            selected = checked,
            role = Role.RadioButton,
            onClick = onClick
        )
    }
    // The background and border share cardShape so the tint stays inside the rounded outline;
    // selection comes after them and before padding, so the whole row, padding included, is the
    // touch target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 62.dp)
            .background(
                if (checked) AppTheme.accent.copy(alpha = 0.12f) else AppTheme.surface,
                AppTheme.cardShape
            )
            .border(1.dp, if (checked) AppTheme.accent else AppTheme.outline, AppTheme.cardShape)
            .then(selection)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the label the remaining width, so a long label wraps instead of pushing
        // the check box off the row.
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            color = AppTheme.textPrimary,
            style = AppTheme.optionStyle
        )
        // Keeps a fixed gap so a wrapped label never touches the check box.
        Spacer(Modifier.width(10.dp))
        // The check icon has no contentDescription because the row's toggleable or selectable
        // semantics already expose the checked state; the icon takes the background colour so it
        // reads as cut out of the accent fill.
        Box(
            modifier = Modifier
                .size(24.dp)
                .background(if (checked) AppTheme.accent else AppTheme.surfaceVariant, AppTheme.checkShape)
                .border(1.dp, if (checked) AppTheme.accent else AppTheme.outline, AppTheme.checkShape),
            contentAlignment = Alignment.Center
        ) {
            // An unchecked box stays empty, showing only its outline and surfaceVariant fill.
            if (checked) {
                Icon(
                    imageVector = Icons.Filled.Check,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = AppTheme.background
                )
            }
        }
    }
}

/**
 * Reads one state snapshot per recomposition and derives every visible choice and enabled flag
 * from it; the screen keeps no selection of its own.
 */
@Composable
public fun ResearchScreen(component: ResearchOnboardingComponent, modifier: Modifier = Modifier) {
    // collectAsState recomposes the screen each time the component emits a new state.
    val state by component.state.collectAsState()
    // This when has no else, so a new ResearchStep constant fails to compile here; that keeps i
    // within 0..2, which the three-entry text lists below rely on.
    val i = when (state.step) {
        ResearchStep.PLAY_PLAN -> 0
        ResearchStep.PLAY_TIMING -> 1
        ResearchStep.INSTALL_INTENT -> 2
    }
    // Each step gets its own scroll position.
    val scrollState = key(i) { rememberScrollState() }
    // Because key(i) drops the old scroll state, going back to an earlier step starts it at the
    // top again. The middle column takes weight(1f), so the header and bottom button stay fixed
    // while only the content scrolls.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.background)
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The first step has no back button. Back is only sent from steps 1 and 2.
            if (i > 0) {
                // The target depends on the step: on step 1 it sends BackToPlayPlan, on step 2 it
                // sends ResearchTimingEvent.
                IconButton(onClick = { component.onEvent(if (i == 2) ResearchTimingEvent else BackToPlayPlan) }) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = "Back",
                        tint = AppTheme.textPrimary
                    )
                }
            }
            // The weight pushes the counter to the right edge; on INSTALL_INTENT, i is 2, so it
            // reads "3 / 3".
            EyebrowText("YOUR COMPANION", Modifier.weight(1f).padding(8.dp))
            Text(
                text = "${i + 1} / 3",
                color = AppTheme.textSecondary,
                style = AppTheme.labelStyle
            )
        }
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(scrollState)
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Both text lists hold exactly three entries in step order and are indexed directly by
            // i.
            Text(
                text = listOf("YOUR PLATFORM.\nYOUR ADVANTAGE.", "WHEN DOES\nYOUR STORY BEGIN?", "WHAT BRINGS\nYOU TO LEONIDA?")[i],
                color = AppTheme.textPrimary,
                style = AppTheme.titleStyle
            )
            Text(
                text = listOf("Get the updates that matter for how you’ll play.", "We’ll shape your companion around your plans.", "Choose your interests. Your first pick leads the way.")[i],
                color = AppTheme.textSecondary,
                style = AppTheme.bodyStyle
            )
            Spacer(Modifier.height(8.dp))
            // else covers only index 2, the interests step.
            when (i) {
                0 -> {
                    Column(
                        modifier = Modifier.selectableGroup(),
                        verticalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        // Options follow enum declaration order; while state.platform is null, no
                        // row is checked.
                        PlayPlatform.entries.forEach { platform ->
                            val equalsResult = state.platform == platform
                            // interactive = false gives radio semantics inside the
                            // selectableGroup; tapping the chosen platform again still sends
                            // OnSelectPlatform.
                            SelectableOption(
                                label = platform.label,
                                checked = equalsResult,
                                interactive = false,
                                onClick = { component.onEvent(OnSelectPlatform(platform)) }
                            )
                        }
                    }
                }
                1 -> {
                    Column(
                        modifier = Modifier.selectableGroup(),
                        verticalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // Timing works like platform: one checked row, or none while state.timing
                        // is null.
                        PlayTiming.entries.forEach { timing ->
                            val equalsResult_1 = state.timing == timing
                            SelectableOption(
                                label = timing.label,
                                checked = equalsResult_1,
                                interactive = false,
                                onClick = { component.onEvent(OnSelectTiming(timing)) }
                            )
                        }
                        // Separates the image from the option list.
                        Spacer(Modifier.height(16.dp))
                        // The image appears only on the timing step, inside the scrolled column.
                        EditorialImage(
                            "keys",
                            "Leonida Keys",
                            Modifier.fillMaxWidth().height(140.dp)
                        )
                    }
                }
                else -> {
                    // The main interests come first, all others follow in declaration order.
                    val priorityIntents = listOf(
                        InstallIntent.NEWS_UPDATES,
                        InstallIntent.MAP_LOCATIONS,
                        InstallIntent.CHARACTERS_VEHICLES_LOCATIONS_DATABASE,
                        InstallIntent.MISSIONS_COLLECTIBLES_PROGRESS,
                        InstallIntent.CHEATS_CODES_SECRETS
                    )
                    // list plus list keeps order, and the filter removes the five priority intents
                    // so none appears twice; for entries [A, NEWS_UPDATES, B], A and B follow
                    // after the five priority ones.
                    val ordered = priorityIntents + InstallIntent.entries.filter { it !in priorityIntents }
                    ordered.forEach { intent ->
                        val contains = state.intents.contains(intent)
                        // Each tap sends OnToggleIntent, and the component decides whether to add
                        // or remove that intent.
                        SelectableOption(
                            label = intent.label,
                            checked = contains,
                            interactive = true,
                            onClick = { component.onEvent(OnToggleIntent(intent)) }
                        )
                    }
                    // The warning appears while this intent is selected and goes away on the
                    // recomposition after it is toggled off.
                    if (state.intents.contains(InstallIntent.DOWNLOAD_OR_PLAY_GTA_VI)) {
                        Text(
                            text = "GTA VI is a console game. This companion helps you follow and explore it; it cannot download or play GTA VI.",
                            color = AppTheme.warning,
                            style = AppTheme.bodyStyle
                        )
                    }
                    // This note is always shown on the interests step, whatever is selected.
                    Text(
                        text = "Missions, collectibles, cheats and the mini-game are interests for future tools. Available features are shown next.",
                        color = AppTheme.textSecondary,
                        style = AppTheme.labelStyle
                    )
                }
            }
        }
        // The progress bar and button sit outside the scrolled column, so they stay visible on
        // every step.
        Column(
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            // Step progress indicator.
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                // A bar is filled when n <= i, so at i = 1 bars 0 and 1 use the accent colour and
                // bar 2 stays outlined.
                for (n in 0 until 3) {
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .height(3.dp)
                            .background(if (n <= i) AppTheme.accent else AppTheme.outline)
                    )
                }
            }
            // The event depends on the step: 0 sends PlatformNext, 1 sends ResearchBackEvent, and
            // 2 sends ResearchDoneEvent under the "Build my experience" label.
            GoldButton(
                if (i == 2) "Build my experience" else "Continue",
                { component.onEvent(when (i) { 0 -> PlatformNext; 1 -> ResearchBackEvent; else -> ResearchDoneEvent }) },
                Modifier.fillMaxWidth(),
                enabled = when (i) {
                    // Each step passes enabled = false until it has an answer: a platform on step
                    // 0, a timing on step 1, at least one intent on step 2.
                    0 -> state.platform != null
                    1 -> state.timing != null
                    else -> state.intents.isNotEmpty()
                }
            )
        }
    }
}

// Compiled-form entry (composer a1.x_2) that compiled callers use; it draws nothing, ResearchScreen above runs.
fun ResearchScreen(component: ResearchOnboardingComponent, modifier: o1.r_2, composer: a1.x_2, changed: Int) {}
