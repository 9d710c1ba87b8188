/*
 * Turns three inputs (a list, the research onboarding state and a ResearchUiState) into the Triple
 * that HomeStateUpdater case 1 writes into home state. The Triple holds the briefing or null, the
 * news list to show, and the editorial media flag. The four-argument invoke builds a fresh
 * instance for each call, stores the inputs in its fields and returns the result of invokeSuspend
 * straight away, so calls share no state.
 */
package com.selvoto.mobile.presentation.screen.home;

import com.selvoto.mobile.domain.model.BriefingArticle;
import com.selvoto.mobile.domain.model.HomeBriefing;
import com.selvoto.mobile.domain.model.HomeBriefingPolicy;
import com.selvoto.mobile.domain.model.ResearchOnboardingState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import app.remoteconfig.ResearchUiState;

public final class HomeBriefingLoader extends sg.i implements bh.d_2 {
    /**
     * Holds the first input list, which invokeSuspend both hands to HomeBriefingPolicy.build and
     * uses as the fallback source.
     */
    public List reminders;
    public ResearchOnboardingState onboardingState;
    public ResearchUiState input;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        List list = (List) obj;
        ResearchOnboardingState researchOnboardingState = (ResearchOnboardingState) obj2;
        ResearchUiState researchUiState = (ResearchUiState) obj3;
        HomeBriefingLoader homeBriefingLoader = new HomeBriefingLoader(4, (qg.a_2) obj4);
        homeBriefingLoader.reminders = list;
        homeBriefingLoader.onboardingState = researchOnboardingState;
        homeBriefingLoader.input = researchUiState;
        return homeBriefingLoader.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        HomeBriefing homeBriefing;
        Iterable articles;
        List list;
        List list2 = this.reminders;
        ResearchOnboardingState researchOnboardingState = this.onboardingState;
        ResearchUiState researchUiState = this.input;
        rg.a_2 suspended = rg.a_2.COROUTINE_SUSPENDED;
        be.a_2.E0(obj);
        // With personalization off no briefing is built, and the fallback below is forced.
        if (researchUiState.getPersonalizedHomeEnabled()) {
            homeBriefing = HomeBriefingPolicy.INSTANCE.build(list2, researchOnboardingState.getAnswers());
        } else {
            homeBriefing = null;
        }
        // The fallback applies when there is no briefing or its article list is null. It keeps the
        // first three items of the input list, or all of them if there are fewer; five items give
        // items 0 to 2, and two items give both.
        if (homeBriefing == null || (articles = homeBriefing.getArticles()) == null) {
            list = CollectionsKt.take(list2, 3);
        } else {
            // Otherwise each briefing article is mapped, in order, to its news item. The size hint
            // is the article count when the iterable is a collection, and 10 otherwise.
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(articles, 10));
            Iterator it = articles.iterator();
            while (it.hasNext()) {
                arrayList.add(((BriefingArticle) it.next()).getNews());
            }
            list = (List) arrayList;
        }
        // The third element is taken unchanged from the UI state, and HomeStateUpdater unboxes it
        // on receipt.
        Boolean editorialMediaEnabled = researchUiState.getEditorialViceCity11Enabled();
        return new Triple(homeBriefing, list, editorialMediaEnabled);
    }

    public HomeBriefingLoader(int arity, qg.a_2 continuation) {
        super(arity, continuation);
    }
}
