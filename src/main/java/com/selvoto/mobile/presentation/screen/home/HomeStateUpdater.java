/*
 * Collects values for five kinds of update, chosen by the id set at construction, and writes each
 * into the view model's shared HomeState. Every case follows the same lock-free pattern: read the
 * current state, build a copy that replaces only that case's fields, and retry compareAndSet until
 * no other writer changed the state in between. This keeps updates from different cases from
 * overwriting each other's fields. The id also fixes which value type emit expects, and a wrong
 * type fails the cast.
 */
package com.selvoto.mobile.presentation.screen.home;

import com.selvoto.mobile.domain.model.CountdownValue;
import com.selvoto.mobile.domain.model.HomeBriefing;
import com.selvoto.mobile.domain.model.ReminderState;

import java.util.Iterator;
import java.util.List;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import repository.DefaultReleaseRepository;

public final class HomeStateUpdater implements FlowCollector {
    /**
     * Id 0 takes a countdown, 1 a briefing Triple, 2 a reminder list, 3 the widget hint dismissal
     * flag, and any other value the research invitation flag.
     */
    public final int id;
    public final HomeViewModel viewModel;

    public HomeStateUpdater(HomeViewModel homeViewModel, int id) {
        this.id = id;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.id) {
            case 0: {
                // Every field keeps its current value except the first two, which take the
                // countdown and the repository's current release.
                CountdownValue countdownValue = (CountdownValue) obj;
                HomeViewModel homeViewModel = this.viewModel;
                MutableStateFlow stateFlow = homeViewModel._state;
                MutableStateFlow stateStore;
                Object current;
                // currentRelease is called again on every retry, so the release written is the one
                // read just before the successful swap.
                do {
                    stateStore = stateFlow;
                    current = stateStore.getValue();
                } while (!stateStore.compareAndSet(current, ((HomeState) current).copy(countdownValue, ((DefaultReleaseRepository) homeViewModel.getReleaseRepository()).currentRelease(), ((HomeState) current).getNextEvent(),
                        ((HomeState) current).getLatestNews(), ((HomeState) current).getBriefing(), ((HomeState) current).getShowEditorialMedia(), ((HomeState) current).getActiveReminderCount(), ((HomeState) current).getShowWidgetHint(), ((HomeState) current).getShowResearchInvitation(), ((HomeState) current).getBriefingLoading(), ((HomeState) current).getBriefingError())));
                // Returns Unit without suspending, and the continuation is never used in any case.
                return Unit.INSTANCE;
            }
            case 1: {
                // Unpacks the Triple built by HomeBriefingLoader into the briefing (possibly
                // null), the news list and the editorial flag.
                Triple triple = (Triple) obj;
                HomeBriefing briefing = (HomeBriefing) triple.getFirst();
                List news = (List) triple.getSecond();
                // Unboxing to boolean means a null third element throws here, before the state is
                // touched.
                boolean showEditorialMedia = (Boolean) triple.getThird();
                // Only fields 3 to 5 are replaced: news, briefing and the editorial flag.
                MutableStateFlow stateFlow = this.viewModel._state;
                MutableStateFlow stateStore;
                Object current;
                do {
                    stateStore = stateFlow;
                    current = stateStore.getValue();
                } while (!stateStore.compareAndSet(current, ((HomeState) current).copy(((HomeState) current).getCountdown(), ((HomeState) current).getReleaseInfo(), ((HomeState) current).getNextEvent(),
                        news, briefing, showEditorialMedia, ((HomeState) current).getActiveReminderCount(), ((HomeState) current).getShowWidgetHint(), ((HomeState) current).getShowResearchInvitation(), ((HomeState) current).getBriefingLoading(), ((HomeState) current).getBriefingError())));
                return Unit.INSTANCE;
            }
            case 2: {
                List reminders = (List) obj;
                // Only the number of enabled reminders is written. Two enabled reminders out of
                // three give 2.
                MutableStateFlow stateFlow = this.viewModel._state;
                MutableStateFlow stateStore;
                Object current;
                int enabledCount;
                do {
                    stateStore = stateFlow;
                    current = stateStore.getValue();
                    // The count is reset and recomputed inside the loop, so a retry after a failed
                    // compareAndSet starts from zero instead of adding to the earlier total.
                    enabledCount = 0;
                    // An empty list skips the iteration and writes 0.
                    if (reminders == null || !reminders.isEmpty()) {
                        Iterator iterator = reminders.iterator();
                        while (iterator.hasNext()) {
                            // overflow guard of the counting loop
                            if (((ReminderState) iterator.next()).isEnabled() && ++enabledCount < 0) {
                                kotlin.collections.CollectionsKt.emptyList();
                                throw null;
                            }
                        }
                    }
                } while (!stateStore.compareAndSet(current, ((HomeState) current).copy(((HomeState) current).getCountdown(), ((HomeState) current).getReleaseInfo(), ((HomeState) current).getNextEvent(),
                        ((HomeState) current).getLatestNews(), ((HomeState) current).getBriefing(), ((HomeState) current).getShowEditorialMedia(), enabledCount, ((HomeState) current).getShowWidgetHint(), ((HomeState) current).getShowResearchInvitation(), ((HomeState) current).getBriefingLoading(), ((HomeState) current).getBriefingError())));
                return Unit.INSTANCE;
            }
            case 3: {
                // The value written is the negation: emitting true stores showWidgetHint false,
                // and emitting false stores true.
                boolean dismissed = (Boolean) obj;
                // Field 7 (showWidgetHint) shows the hint until it has been dismissed.
                MutableStateFlow stateFlow = this.viewModel._state;
                MutableStateFlow stateStore;
                Object current;
                do {
                    stateStore = stateFlow;
                    current = stateStore.getValue();
                } while (!stateStore.compareAndSet(current, ((HomeState) current).copy(((HomeState) current).getCountdown(), ((HomeState) current).getReleaseInfo(), ((HomeState) current).getNextEvent(),
                        ((HomeState) current).getLatestNews(), ((HomeState) current).getBriefing(), ((HomeState) current).getShowEditorialMedia(), ((HomeState) current).getActiveReminderCount(), !dismissed, ((HomeState) current).getShowResearchInvitation(), ((HomeState) current).getBriefingLoading(), ((HomeState) current).getBriefingError())));
                return Unit.INSTANCE;
            }
            default: {
                // The emitted Boolean is stored as is in showResearchInvitation. nextEvent,
                // briefingLoading and briefingError are carried over unchanged by every case.
                boolean booleanValue = (Boolean) obj;
                MutableStateFlow stateFlow = this.viewModel._state;
                MutableStateFlow stateStore;
                Object current;
                do {
                    stateStore = stateFlow;
                    current = stateStore.getValue();
                } while (!stateStore.compareAndSet(current, ((HomeState) current).copy(((HomeState) current).getCountdown(), ((HomeState) current).getReleaseInfo(), ((HomeState) current).getNextEvent(),
                        ((HomeState) current).getLatestNews(), ((HomeState) current).getBriefing(), ((HomeState) current).getShowEditorialMedia(), ((HomeState) current).getActiveReminderCount(), ((HomeState) current).getShowWidgetHint(), booleanValue, ((HomeState) current).getBriefingLoading(), ((HomeState) current).getBriefingError())));
                return Unit.INSTANCE;
            }
        }
    }
}
