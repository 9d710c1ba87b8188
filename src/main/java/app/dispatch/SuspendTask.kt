/*
 * Runs many unrelated two-argument suspend lambdas in one SuspendLambda: kind picks the body and
 * label records where it paused. invoke asks create for a fresh task and then starts that task's
 * invokeSuspend with Unit. create either copies subject and payload or, for some kinds, stores the
 * lambda's first argument as subject. Most branches follow the same state machine: at label 0 they
 * check the incoming result, set label before a suspending call and return COROUTINE_SUSPENDED if
 * that call suspends, then re-enter at the saved label on resume. The bodies cover Firebase
 * Sessions startup and settings, news and onboarding screens, reminders, Amplitude plugin
 * teardown, Ktor write channels, an actor drain loop and Compose view cleanup.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.dispatch

import app.dispatch.h2_2
import app.dispatch.h_2
import app.dispatch.l1_2

import app.dispatch.q2
import app.dispatch.q3_2
import app.dispatch.s_2
import app.dispatch.v1_2
import app.dispatch.v2_2
import app.dispatch.v3_2
import android.net.Uri
import android.util.Log
import android.view.View
import com.amplitude.core.platform.Plugin
import com.google.android.gms.internal.ads.jy1
import com.google.android.gms.internal.ads.xx0
import com.selvoto.mobile.R
import com.selvoto.mobile.domain.model.ReminderPreset
import com.selvoto.mobile.domain.model.NewsItem
import com.selvoto.mobile.presentation.screen.news.NewsViewModel
import com.selvoto.mobile.presentation.screen.newsdetail.NewsDetailComponent
import com.selvoto.mobile.presentation.screen.newsdetail.NewsDetailPageSource
import com.selvoto.mobile.presentation.screen.newsdetail.NewsDetailViewModel
import com.selvoto.mobile.presentation.screen.onboarding.OnboardingComponent
import com.selvoto.mobile.presentation.screen.onboarding.OnboardingPageSource
import com.selvoto.mobile.presentation.screen.onboarding.OnboardingState
import com.selvoto.mobile.presentation.screen.reminders.RemindersViewModel
import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.update
import kotlin.coroutines.jvm.internal.SuspendLambda
import org.json.JSONException
import org.json.JSONObject

/**
 * Body of several two-argument suspend lambdas; [kind] selects which one runs and
 * [label] is the resume point inside it.
 */
class SuspendTask(
    var subject: Any?,
    val payload: Any?,
    completion: Continuation<Any?>?,
    val kind: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Resume point shared by every branch: 0 is first entry, and higher values name the suspending
     * call a branch is waiting on. Most branches throw the 'resume before invoke' error for a
     * label they do not expect.
     */
    var label = 0

    /**
     * Leaves subject null. create uses it for kinds that fill subject from the lambda's first
     * argument, and for kind 21, which uses subject only as scratch space while suspended.
     */
    constructor(payload: Any?, completion: Continuation<Any?>?, kind: Int) : this(null, payload, completion, kind)

    /**
     * Fixes kind to 19, whose body calls the stored function with the b value of the payload.
     */
    constructor(function: Function2<*, *, *>, payload: l4.d_2, completion: Continuation<Any?>?) :
        this(function, payload, completion, 19)

    /**
     * Builds the task that invoke runs, so label starts at 0 on every call and repeated
     * invocations share no progress. For kinds 14, 17, 18, 20, 24, 27 and 28 the first argument
     * becomes subject. Kind 21 starts with a null subject. Every other kind copies this task's
     * subject and payload unchanged.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<kotlin.Unit> {
        val continuation = completion as Continuation<Any?>
        val task = when (kind) {
            // these lambdas receive their first argument as the subject
            14, 17, 18, 20, 24, 27, 28 -> SuspendTask(payload, continuation, kind).also { it.subject = value }
            19 -> SuspendTask(subject as Function2<*, *, *>, payload as l4.d_2, continuation)
            21 -> SuspendTask(payload, continuation, kind)
            else -> SuspendTask(subject, payload, continuation, kind)
        }
        return task as Continuation<kotlin.Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The second argument must be the caller's continuation; the body runs on the new task,
        // never on this one.
        val task = create(p1, p2 as Continuation<*>) as SuspendTask
        if (kind == 28) {
            // this lambda never returns normally
            task.invokeSuspend(Result.success(kotlin.Unit))
            // Whatever the first invokeSuspend returns is dropped here; the caller only sees
            // COROUTINE_SUSPENDED and must wait for the task's completion.
            return COROUTINE_SUSPENDED
        }
        return task.invokeSuspend(Result.success(kotlin.Unit))
    }

    /**
     * Each branch checks the incoming result with getOrThrow, so a failure delivered on resume is
     * rethrown inside the branch that was waiting for it.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
      when (kind) {
        0 -> {
          if (label == 0) {
            result.getOrThrow()
            label = 1
            // label is set to 1 before the call so that, if it suspends, the later resume goes
            // straight to the label 1 check instead of calling again.
            if ((subject as ph.g_2).a(q3_2(payload as h2_2, 1), this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
          } else if (label == 1) {
            result.getOrThrow()
          } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          return kotlin.Unit
        }
        1 -> {
          if (label == 0) {
            result.getOrThrow()
            val measurementManager =
                (subject as c5.b_2).a_3
            label = 1
            // The payload must be a Uri. The branch completes with Unit once the d call finishes,
            // whether or not it suspended.
            if (measurementManager.d(payload as Uri, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
          } else if (label == 1) {
            result.getOrThrow()
          } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          return kotlin.Unit
        }
        2 -> {
          val suspendTask = this
          val SUSPEND = label
          result.getOrThrow()
          // Kind 2 reads label once, before getOrThrow. Any label other than 0 is treated as a
          // finished resume and returns Unit instead of throwing.
          if (SUSPEND == 0) {
            suspendTask.label = 1
            if (xx0.e(suspendTask.subject as xx0, suspendTask.payload as String, suspendTask) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
          }
          return kotlin.Unit
        }
        3 -> {
          // Firebase Sessions startup takes three steps. It first waits for the subscriber map
          // from kd.c_2.a.b, then for settings.b, and only then decides whether to register a
          // lifecycle listener.
          val sessions = subject as com.google.firebase.sessions.o_2
          val settings = sessions.b
          // Label 2 means the settings call already ran, so both earlier steps are skipped and
          // only the enabled check remains.
          if (label != 2) {
            val subscribers: Any?
            if (label == 0) {
              result.getOrThrow()
              label = 1
              subscribers = kd.c_2.a.b(this)
              if (subscribers === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            } else if (label == 1) {
              subscribers = result.getOrThrow()
            } else {
              throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Stops before fetching settings when no subscriber value reports true from a.a(); an
            // empty map counts as none.
            if ((subscribers as Map<*, *>).values.none { (it as hc.i).a.a() }) {
              Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events.")
              return kotlin.Unit
            }
            label = 2
            // Second suspension point; its resume arrives in the else branch below with label 2.
            if (settings.b(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
          } else {
            result.getOrThrow()
          }
          // The first non-null flag wins: a.a(), then b.a(), then a default of true. For example,
          // null followed by false gives false and logs the disabled message, while null followed
          // by null gives true.
          val enabled: Boolean = settings.a.a() ?: settings.b.a() ?: true
          if (!enabled) {
            Log.d("FirebaseSessions", "Sessions SDK disabled. Not listening to lifecycle events.")
          } else {
            val app = sessions.a
            val listener = h_2(13)
            app.a()
            app.j.add(listener)
          }
          return kotlin.Unit
        }
        4 -> {
          val sessionData = payload as com.google.firebase.sessions.k0_2
          val coordinator = subject as com.google.firebase.sessions.h1_2
          // failure holds an Exception from either the first data store call or its resumed
          // result. The fallback below runs only when one was caught.
          var failure: Exception? = null
          if (label == 0) {
            result.getOrThrow()
            try {
              val dataStore = coordinator.e
              val update = com.google.firebase.sessions.f1_2(coordinator, null, 1)
              label = 1
              if (dataStore.a(update, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            } catch (e: Exception) {
              failure = e
            }
          } else if (label == 1) {
            try {
              result.getOrThrow()
            } catch (e: Exception) {
              failure = e
            }
          } else if (label == 2) {
            // Label 2 means the fallback call has finished, so failure stays null and the branch
            // just returns.
            result.getOrThrow()
          } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          if (failure != null) {
            failure.message
            // The fallback runs only when coordinator.e accepts sessionData. Otherwise the caught
            // exception is dropped and the task still returns Unit.
            if (coordinator.e(sessionData)) {
              val sessionDetails = coordinator.b.a(sessionData.a)
              // coordinator.h is replaced with a copy of sessionData carrying the new session
              // details before the FALLBACK call is made.
              coordinator.h = com.google.firebase.sessions.k0_2.a(sessionData, sessionDetails, null, null, 4)
              val sessionsActivity = coordinator.c as com.google.firebase.sessions.u0
              mh.d0_2.w(mh.d0_2.c(sessionsActivity.e), null,
                  com.google.firebase.sessions.s0_2(sessionsActivity, sessionDetails, null), 3)
              label = 2
              // Label 2 is set first, so a resume after this call returns without retrying the
              // data store update.
              if (com.google.firebase.sessions.h1_2.a(coordinator, sessionDetails.a,
                      com.google.firebase.sessions.e1_2.FALLBACK, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
          }
          return kotlin.Unit
        }
        5 -> {
          if (label == 0) {
            result.getOrThrow()
            // The payload must be a NewsItem; only its id reaches the repository.
            val newsRepository = (subject as NewsViewModel).newsRepository
            val newsId = (payload as NewsItem).id
            label = 1
            newsRepository.toggleBookmark(newsId)
          } else if (label == 1) {
            result.getOrThrow()
          } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          return kotlin.Unit
        }
        6 -> {
          if (label == 0) {
            result.getOrThrow()
            val pagerState = subject as t.k1_2
            // The pager state is wrapped as a page source, turned into a flow and run into a
            // collector built around the NewsDetailComponent. The branch completes only when
            // pageFlow.run returns or resumes.
            val pageFlow = ComposeRuntime.toFlow(NewsDetailPageSource(pagerState, 0))
            val collector = com.google.firebase.sessions.c1_2(1, payload as NewsDetailComponent)
            label = 1
            if (pageFlow.run(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
          } else if (label == 1) {
            result.getOrThrow()
          } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          return kotlin.Unit
        }
        7 -> {
          val viewModel = subject as NewsDetailViewModel
          if (label == 0) {
            result.getOrThrow()
            val newsRepository = viewModel.newsRepository
            // The load is a nested suspend block started with this task as its completion, so a
            // suspension inside it resumes this branch at label 1. A failed fetch becomes a null
            // item through getOrNull, and isLoading is cleared in both cases.
            val loadItem: suspend () -> Unit = {
              val item = newsRepository.getNewsItem(payload as String).getOrNull()
              viewModel._state.update { it.copy(isLoading = false, item = item) }
            }
            label = 1
            if (loadItem.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
          } else if (label == 1) {
            result.getOrThrow()
          } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          return kotlin.Unit
        }
        8 -> {
          if (label == 0) {
            result.getOrThrow()
            val pagerState = subject as d0.c_2
            val pageFlow = ComposeRuntime.toFlow(OnboardingPageSource(pagerState, 0))
            // Same shape as kind 6, but with collector variant 2 paired with the onboarding
            // component instead of variant 1 with the news detail component.
            val collector = com.google.firebase.sessions.c1_2(2, payload as OnboardingComponent)
            label = 1
            if (pageFlow.run(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
          } else if (label == 1) {
            result.getOrThrow()
          } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          return kotlin.Unit
        }
        9 -> {
          val pagerState = subject as d0.c_2
          val uiState: v3_2 = payload as l1_2
          if (label == 0) {
            result.getOrThrow()
            val currentPage = pagerState.m()
            // Moves the pager only when its current page differs from the state's page. For
            // example, current page 1 and state page 3 calls d0.e0_2.g with 3, while equal pages
            // return Unit without suspending.
            if (currentPage != (uiState.value as OnboardingState).page) {
              val targetPage = (uiState.value as OnboardingState).page
              label = 1
              if (d0.e0_2.g(pagerState, targetPage, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
          } else if (label == 1) {
            result.getOrThrow()
          } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          return kotlin.Unit
        }
        10 -> {
          val preset = payload as ReminderPreset
          val viewModel = subject as RemindersViewModel
          if (label == 0) {
            result.getOrThrow()
            // The readable toggle: a scheduled preset is turned off; otherwise the stored
            // notifications flag decides whether the permission gate is asked first, and the preset
            // is then scheduled (RemindersViewModel).
            val toggle: suspend () -> Unit = {
              if (preset in viewModel._state.value.reminders) viewModel.remindersRepository.setScheduled(preset, false)
              else viewModel.enableReminderWithPermission(preset, viewModel._state.value.notificationsEnabled)
            }
            label = 1
            // As in kind 7, the nested block runs with this task as its completion, so its
            // suspension resumes here at label 1.
            if (toggle.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
          } else if (label == 1) {
            result.getOrThrow()
          } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          return kotlin.Unit
        }
        11 -> {
          if (label == 0) {
            result.getOrThrow()
            val pointerScope = subject as h2.z_2
            // The gesture block is built from the payload pager state and passed with the pointer
            // scope to v.p2.h. Kind 16 follows the same shape with h0.l_2 and v.o2_2.c.
            val gesture = d0.e(payload as d0.c_2, null, 0)
            label = 1
            if (v.p2.h(pointerScope, gesture, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
          } else if (label == 1) {
            result.getOrThrow()
          } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          return kotlin.Unit
        }
        12 -> {
          if (label == 0) {
            result.getOrThrow()
            val store = (subject as d5.a_2).a_3
            label = 1
            // Unlike the Unit-returning kinds, this returns store.b's own result or
            // COROUTINE_SUSPENDED, and on resume label 1 returns the delivered value. Kinds 15, 19
            // and 23 work the same way.
            return store.b(payload as f5.a_2, this)
          } else if (label == 1) {
            return result.getOrThrow()
          } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
        }
        13 -> {
          if (label == 0) {
            result.getOrThrow()
            label = 1
            // subject and payload go to w6.g_2.i as they are. Kind 25 makes the same call with a
            // wrapped block instead.
            if (w6.g_2.i(subject as e0.g_2, payload as s_2, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
          } else if (label == 1) {
            result.getOrThrow()
          } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          return kotlin.Unit
        }
        14 -> {
          val amplitude = payload as g7.c_2
          val timeline = amplitude.g
          // Two waits happen in order: job.K at label 1, then the optional timeline.h join at
          // label 2. Resuming with label 2 skips both.
          if (label != 2) {
            val scope: mh.b0_2
            if (label == 0) {
              result.getOrThrow()
              scope = subject as mh.b0_2
              val job = amplitude.l
              // The scope is kept in subject before suspending so that the label 1 resume can read
              // it back.
              subject = scope
              label = 1
              if (job.K(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            } else if (label == 1) {
              scope = subject as mh.b0_2
              result.getOrThrow()
            } else {
              throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            subject = scope
            label = 2
            val timelineJob = timeline.h
            // A null timeline.h counts as already finished, so the branch goes on to plugin
            // removal without suspending.
            val joined: Any? = if (timelineJob != null) {
              val outcome = timelineJob.K(this)
              if (outcome !== COROUTINE_SUSPENDED) kotlin.Unit else outcome
            } else {
              kotlin.Unit
            }
            if (joined === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
          } else {
            result.getOrThrow()
          }
          // Matching plugins are first gathered into a new list by type check, so the removal loop
          // iterates that list rather than amplitude.l() itself.
          val plugins = ArrayList<Plugin>()
          for (plugin in amplitude.l()) {
            if (Plugin::class.java.isInstance(plugin)) {
              plugins.add(plugin as Plugin)
            }
          }
          for (plugin in plugins) {
            // A failure for one plugin is logged through amplitude.h() with the plugin's class
            // name and does not stop the loop. For example, if the second of three fails, the
            // third is still passed to timeline.e.
            val failure = runCatching {
              timeline.e(plugin)
              amplitude
            }.exceptionOrNull()
            if (failure != null) {
              amplitude.h().a("Failed to remove " + plugin.javaClass.simpleName + ": " + failure)
            }
          }
          return kotlin.Unit
        }
        15 -> {
          val client = subject as hf.d_2
          if (label == 0) {
            result.getOrThrow()
            // The job is looked up in the client's e() context under the mh.y_2.e key. A missing
            // job, or one whose b() is false, throws jy1 with "Client already closed" before any
            // request call is made.
            val job = client.e().j(mh.y_2.e) as mh.f1_2?
            if (job == null || !job.b()) {
              throw jy1("Client already closed", 1)
            }
            label = 1
            return client.b(payload as k.d2_2, this)
          } else if (label == 1) {
            return result.getOrThrow()
          } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
        }
        16 -> {
          if (label == 0) {
            result.getOrThrow()
            val pointerScope = subject as h2.z_2
            val gesture = h0.l_2(payload as s0.u0, 1)
            label = 1
            if (v.o2_2.c(pointerScope, gesture, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
          } else if (label == 1) {
            result.getOrThrow()
          } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          return kotlin.Unit
        }
        17 -> {
          if (label == 0) {
            result.getOrThrow()
            val writerScope = subject as io.ktor.utils.io.x0_2
            val content = payload as xf.a_2
            val channel = writerScope.d
            // subject is cleared before suspending so the task no longer holds the writer scope
            // while content.e runs. Kind 27 repeats this branch exactly.
            subject = null
            label = 1
            if (content.e(channel, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
          } else if (label == 1) {
            result.getOrThrow()
          } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          return kotlin.Unit
        }
        18 -> {
          if (label == 0) {
            result.getOrThrow()
            label = 1
            // The list payload and the l4.k_2 subject are passed to kc.a2_2.g in that order.
            if (kc.a2_2.g(payload as List<*>, subject as l4.k_2, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
          } else if (label == 1) {
            result.getOrThrow()
          } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          return kotlin.Unit
        }
        19 -> {
          if (label == 0) {
            result.getOrThrow()
            val block = subject as Function2<Any?, Any?, Any?>
            // Only the b value of the l4.d_2 payload reaches the stored function, with this task
            // as its continuation, and its result is returned directly.
            val value = (payload as l4.d_2).b
            label = 1
            return block.invoke(value, this)
          } else if (label == 1) {
            return result.getOrThrow()
          } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
        }
        20 -> {
          if (label == 0) {
            result.getOrThrow()
            label = 1
            if (l4.c0_2.c(payload as l4.c0_2, subject as l4.o0_2, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
          } else if (label == 1) {
            result.getOrThrow()
          } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          return kotlin.Unit
        }
        21 -> {
          // Drains an actor: the AtomicInteger in actor.n counts pending elements, and for each
          // count one element is received from actor.m and passed to actor.i_2. The count must be
          // positive on entry, or the branch throws before receiving anything.
          val actor = payload as f6.g_2
          if (label == 0) {
            result.getOrThrow()
            if (((actor.n as u5.i).d as AtomicInteger).get() <= 0) {
              throw IllegalStateException("Check failed.")
            }
          } else {
            if (label == 1) {
              // Label 1 resumes after channel.g delivered an element; the action saved in subject
              // is then called with it.
              val action = subject as Function2<Any?, Any?, Any?>
              val element = result.getOrThrow()
              subject = null
              label = 2
              if (action.invoke(element, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            } else if (label == 2) {
              result.getOrThrow()
            } else {
              throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // The count is decremented after each handled element, and reaching zero ends the
            // branch. For example, a count of 3 means three elements are received and handled
            // before returning.
            if (((actor.n as u5.i).d as AtomicInteger).decrementAndGet() == 0) {
              return kotlin.Unit
            }
          }
          // handle queued elements until the pending count drops to zero
          do {
            // mh.d0_2.m is called with the actor's coroutine context before every receive.
            mh.d0_2.m((actor.e_2 as mh.b0_2).coroutineContext)
            val action = actor.i_2 as Function2<Any?, Any?, Any?>
            val channel = actor.m as oh.e
            // The action is kept in subject before the receive can suspend, and cleared again
            // before the action call.
            subject = action
            label = 1
            val element = channel.g(this)
            if (element === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            subject = null
            label = 2
            if (action.invoke(element, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
          } while (((actor.n as u5.i).d as AtomicInteger).decrementAndGet() != 0)
          return kotlin.Unit
        }
        22 -> {
          // Only Exception is caught, so a thrown Error or other Throwable propagates instead of
          // reaching the payload handler.
          var failure: Exception? = null
          if (label == 0) {
            result.getOrThrow()
            try {
              val block = subject as Function1<Any?, Any?>
              label = 1
              if (block.invoke(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            } catch (e: Exception) {
              failure = e
            }
          } else if (label == 1) {
            try {
              result.getOrThrow()
            } catch (e: Exception) {
              failure = e
            }
          } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          // The handler gets the exception whether it was thrown by the first call or delivered on
          // resume; afterwards the branch still returns Unit.
          if (failure != null) {
            (payload as Function1<Any?, Any?>).invoke(failure)
          }
          return kotlin.Unit
        }
        23 -> {
          if (label == 0) {
            result.getOrThrow()
            val loader = subject as m6.q_2
            val request = payload as a7.g_2
            label = 1
            m6.q_2.e_2
            // Calls loader.a with the request and a fixed 1, and returns its result directly.
            return loader.a(request, 1, this)
          } else if (label == 1) {
            return result.getOrThrow()
          } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
        }
        24 -> {
          val settingsFetcher = payload as md.d_2
          if (label == 0) {
            result.getOrThrow()
            // subject holds the fetched settings JSON. Each field is read only if present under
            // "app_quality", so missing keys stay null, and a missing "app_quality" object leaves
            // all four null.
            val json = subject as JSONObject
            Objects.toString(json)
            var sessionsEnabled: Boolean? = null
            var samplingRate: Double? = null
            var sessionTimeoutSeconds: Int? = null
            var cacheDuration: Int? = null
            if (json.has("app_quality")) {
              val appQuality = json.get("app_quality") as JSONObject
              try {
                if (appQuality.has("sessions_enabled")) {
                  sessionsEnabled = appQuality.get("sessions_enabled") as Boolean
                }
                if (appQuality.has("sampling_rate")) {
                  samplingRate = appQuality.get("sampling_rate") as Double
                }
                if (appQuality.has("session_timeout_seconds")) {
                  sessionTimeoutSeconds = appQuality.get("session_timeout_seconds") as Int
                }
                if (appQuality.has("cache_duration")) {
                  cacheDuration = appQuality.get("cache_duration") as Int
                }
              } catch (e: JSONException) {
                // A JSONException keeps the fields read before it and leaves later ones null; the
                // settings are still written below.
                Log.e("FirebaseSessions", "Error parsing the configs remotely fetched: ", e)
              }
            }
            val settingsCache = settingsFetcher.e
            // An absent cache_duration falls back to md.d_2.g.
            val cacheDurationSeconds = cacheDuration ?: md.d_2.g
            // The fetch time is the c value of the result of a() on settingsFetcher.a.
            val fetchedAt = (settingsFetcher.a as com.google.firebase.sessions.m1_2).a().c
            val settings = md.h_2(sessionsEnabled, samplingRate, sessionTimeoutSeconds, cacheDurationSeconds, fetchedAt)
            label = 1
            if ((settingsCache as md.p_2).c(settings, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
          } else if (label == 1) {
            result.getOrThrow()
          } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          return kotlin.Unit
        }
        25 -> {
          if (label == 0) {
            result.getOrThrow()
            val owner = subject as n3.o_2
            // The payload is wrapped by unnamed.a_2 with selector 12 and run against the owner
            // through the same w6.g_2.i call that kind 13 uses.
            val block = unnamed.a_2(12, payload as u1.c_2)
            label = 1
            if (w6.g_2.i(owner, block, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
          } else if (label == 1) {
            result.getOrThrow()
          } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          return kotlin.Unit
        }
        26 -> {
          val channel = payload as io.ktor.utils.io.m_2
          if (label == 0) {
            result.getOrThrow()
            val content = subject as xf.a_2
            label = 1
            if (content.e(channel, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
          } else if (label == 1) {
            result.getOrThrow()
          } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          // channel.a() runs only after content.e completes without throwing; a failure skips it
          // and propagates.
          channel.a()
          return kotlin.Unit
        }
        27 -> {
          if (label == 0) {
            result.getOrThrow()
            val writerScope = subject as io.ktor.utils.io.x0_2
            val content = payload as xf.a_2
            val channel = writerScope.d
            subject = null
            label = 1
            if (content.e(channel, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
          } else if (label == 1) {
            result.getOrThrow()
          } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          return kotlin.Unit
        }
        28 -> {
          if (label == 0) {
            result.getOrThrow()
            val session = subject as o2.u1_2
            val owner = payload as o2.p0_2
            subject = session
            label = 1
            // Builds a continuation over the intercepted task and calls q() on it. It then stores
            // a d3.a0_2 wrapper around the current snapshot in the holder, and registers b5.b_2(9,
            // session, owner) through s() before asking p() whether to suspend.
            val continuation = mh.k_2(1, this.intercepted())
            continuation.q()
            val snapshotHolder = owner.e
            val snapshot = snapshotHolder.a
            snapshot.b()
            snapshotHolder.b.set(d3.a0_2(snapshotHolder, snapshot))
            continuation.s(b5.b_2(9, session, owner))
            if (continuation.p() === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
          } else if (label == 1) {
            result.getOrThrow()
          } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          // Reaching this point, directly or after resume, throws ng.i(0), so this branch has no
          // normal completion.
          throw ng.i(0)
        }
        else -> {
          // Any kind not listed above, including values above 28, runs this branch; subject must
          // be the recomposer and payload the view it belongs to.
          val recomposer = subject as v2_2
          val view = payload as View
          if (label == 0) {
            result.getOrThrow()
          } else if (label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          // The view tag is cleared after ph.o0_2.l ends, whether it returns or throws. It is
          // cleared only while o2.d3_2.b(view) still returns this recomposer, so a context set in
          // the meantime is left in place.
          try {
            if (label == 0) {
              label = 1
              val outcome = ph.o0_2.l(recomposer.u, q2(2, null, 0), this)
              // The inner if maps any non-suspended outcome to Unit, so only COROUTINE_SUSPENDED
              // leaves early.
              if ((if (outcome !== COROUTINE_SUSPENDED) kotlin.Unit else outcome) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            } else {
              result.getOrThrow()
            }
          } catch (e: Throwable) {
            if (o2.d3_2.b(view) === recomposer) {
              view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
            }
            throw e
          }
          if (o2.d3_2.b(view) === recomposer) {
            view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
          }
          return kotlin.Unit
        }
      }
    }

}
