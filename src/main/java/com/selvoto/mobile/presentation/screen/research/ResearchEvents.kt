package com.selvoto.mobile.presentation.screen.research

/** Continue on the platform step: opens the timing step once a platform is chosen. */
data object PlatformNext : ResearchEvent

/** Continue on the timing step: leaves the play plan for the intent step once a timing is chosen. */
data object ResearchBackEvent : ResearchEvent

/** Back on the intent step: returns to the timing step. */
data object ResearchTimingEvent : ResearchEvent

/** Back on the timing step, and system back on the intent step: returns to the play plan. */
data object BackToPlayPlan : ResearchEvent

/** Continue on the intent step: submits the answers and finishes. */
data object ResearchDoneEvent : ResearchEvent

/** Reviewing the chosen intents; nothing changes. */
data object ReviewIntents : ResearchEvent

/** Skipping the intents; nothing changes, the intents stay required. */
data object IntentsSkip : ResearchEvent
