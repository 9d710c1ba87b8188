package com.selvoto.mobile.presentation.screen.home;

import com.selvoto.mobile.domain.model.CountdownValue;
import com.selvoto.mobile.domain.model.HomeBriefing;
import com.selvoto.mobile.domain.model.ReminderState;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import ng.x_2;

import ph.a1_2;
import ph.h0_2;

import repository.DefaultReleaseRepository;

/**
 * Collector that writes one kind of upstream value into HomeViewModel._state; the id picks which
 * fields change.
 */
public final class HomeStateUpdater implements ph.h_2 {
    public final int id;
    public final HomeViewModel viewModel;

    public HomeStateUpdater(HomeViewModel homeViewModel, int id) {
        this.id = id;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object d(Object obj, qg.a_2 continuation) {
        switch (this.id) {
            case 0: {
                // Mask 508 (binary 111111100) leaves every field at its current value except the
                // first two, which take the countdown and the repository's current release.
                CountdownValue countdownValue = (CountdownValue) obj;
                HomeViewModel homeViewModel = this.viewModel;
                h0_2 stateFlow = homeViewModel._state;
                a1_2 stateStore;
                Object current;
                // Re-reads the state and rebuilds the copy until i returns true, so each attempt
                // starts from the latest value.
                do {
                    stateStore = (a1_2) stateFlow;
                    current = stateStore.getValue();
                } while (!stateStore.i(current, HomeState.copy$default((HomeState) current, countdownValue,
                        ((DefaultReleaseRepository) homeViewModel.releaseRepository).currentRelease(),
                        null, null, null, false, 0, false, 508)));
                return Unit.INSTANCE;
            }
            case 1: {
                x_2 triple = (x_2) obj;
                // The triple must hold briefing, news and the editorial flag in that order, as
                // HomeBriefingLoader builds it; a null flag throws when unboxed.
                HomeBriefing briefing = (HomeBriefing) triple.d;
                List news = (List) triple.e;
                boolean showEditorialMedia = (Boolean) triple.i;
                // Mask 455 (binary 111000111) replaces only fields 3 to 5: news, briefing and the
                // editorial flag.
                h0_2 stateFlow = this.viewModel._state;
                a1_2 stateStore;
                Object current;
                do {
                    stateStore = (a1_2) stateFlow;
                    current = stateStore.getValue();
                } while (!stateStore.i(current, HomeState.copy$default((HomeState) current, null, null, null,
                        news, briefing, showEditorialMedia, 0, false, 455)));
                return Unit.INSTANCE;
            }
            case 2: {
                List reminders = (List) obj;
                // Only the number of enabled reminders is written; mask 447 clears just bit 6. Two
                // enabled reminders out of three give 2.
                h0_2 stateFlow = this.viewModel._state;
                a1_2 stateStore;
                Object current;
                int enabledCount;
                do {
                    stateStore = (a1_2) stateFlow;
                    current = stateStore.getValue();
                    // Reset inside the retry loop so a repeated attempt does not add to the
                    // previous count.
                    enabledCount = 0;
                    if (reminders == null || !reminders.isEmpty()) {
                        Iterator iterator = reminders.iterator();
                        while (iterator.hasNext()) {
                            // overflow guard of the counting loop
                            if (((ReminderState) iterator.next()).isEnabled() && ++enabledCount < 0) {
                                kotlin.collections.x_2.j();
                                throw null;
                            }
                        }
                    }
                } while (!stateStore.i(current, HomeState.copy$default((HomeState) current, null, null, null,
                        null, null, false, enabledCount, false, 447)));
                return Unit.INSTANCE;
            }
            case 3: {
                ((Boolean) obj).getClass();
                // The Boolean is only null-checked; mask 383 replaces field 7 with the literal
                // false, whatever obj held.
                h0_2 stateFlow = this.viewModel._state;
                a1_2 stateStore;
                Object current;
                do {
                    stateStore = (a1_2) stateFlow;
                    current = stateStore.getValue();
                } while (!stateStore.i(current, HomeState.copy$default((HomeState) current, null, null, null,
                        null, null, false, 0, false, 383)));
                return Unit.INSTANCE;
            }
            default: {
                boolean booleanValue = (Boolean) obj;
                h0_2 stateFlow = this.viewModel._state;
                a1_2 stateStore;
                Object current;
                do {
                    stateStore = (a1_2) stateFlow;
                    current = stateStore.getValue();
                } while (!stateStore.i(current, HomeState.copy$default((HomeState) current, null, null, null,
                        null, null, false, 0, booleanValue, 255)));
                return Unit.INSTANCE;
            }
        }
    }
}
