/*
 * A zero-argument callback whose behaviour is picked by mode, with its four Object slots cast to
 * different types in each branch. Mode 0 restarts an AnimatedFloatState's animation when its
 * endpoints change. Mode 1 launches repository work and clears a dialog flag. Mode 2 stores three
 * RetryPolicy values on a SheetController. Any other mode launches sheet coroutines that depend on
 * the sheet's current position, and it may attach a completion callback.
 */
package app.animation;

import uikit.AnchorSet;
import app.coroutine.SuspendBody;
import app.dispatch.ComposeHelpers;
import app.dispatch.MutableStateHolder;
import app.nestedscroll.SuspendTaskRunner;
import com.selvoto.mobile.presentation.screen.onboarding.OnboardingActionHandler;
import launcher.CoroutineLauncher;
import repository.NotificationsRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.newsfeed.AppLanguage;
import sheets.SheetAction;
import sheets.SheetController;
import app.sheet.SheetPosition;

public final class DeferredAction implements Function0 {

    /**
     * Float-animation form: it always uses mode 0, with the state in second and the new target in
     * third.
     */
    public DeferredAction(Float firstValue, AnimatedFloatState state, Float targetValue, RestartableAnimationSpec spec) {
        this.first      = firstValue;
        this.second     = state;
        this.third      = targetValue;
        this.fourth     = spec;
        this.mode       = 0;
    }

    /**
     * The parameters come in the order first, third, second, fourth, so callers pass the third
     * slot before the second.
     */
    public DeferredAction(Object first, Object third, Object second, Object fourth, int mode) {
        this.mode       = mode;
        this.first      = first;
        this.third      = third;
        this.second     = second;
        this.fourth     = fourth;
    }

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final int mode;

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                Float firstValue  = (Float) this.first;
                Float targetValue  = (Float) this.third;
                AnimatedFloatState state = (AnimatedFloatState) this.second;
                RestartableAnimationSpec spec = (RestartableAnimationSpec) this.fourth;

                // Equal endpoints leave the running animation untouched. For example, a second
                // call with the same 0f and 1f does nothing, while a new target of 2f rebuilds the
                // animation.
                if (!firstValue.equals(state.startValue) || !targetValue.equals(state.targetValue)) {
                    state.startValue = firstValue;
                    state.targetValue = targetValue;
                    state.animation = new SpanAnimation(spec, Animations.floatConverter, firstValue, targetValue, null);
                    // Setting the parent's isRunning keeps AnimationStateHolder.render attaching
                    // its frame task even when the holder is not active.
                    state.parent.isRunning.setValue(Boolean.TRUE);
                    // Both flags are reset so the state counts as a fresh run that has started but
                    // not finished.
                    state.hasFinished = false;
                    state.hasStarted = true;
                }

                return Unit.INSTANCE;
            }
            case 1: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.first;
                NotificationsRepository repository = (NotificationsRepository) this.third;
                AppLanguage currentLanguage = (AppLanguage) this.second;
                MutableStateHolder isDialogShown = (MutableStateHolder) this.fourth;

                // The repository work is launched and not awaited, so isDialogShown is cleared
                // straight away, before that work completes.
                CoroutineLauncher.launch(
                    scope,
                    null,
                    new SuspendBody(repository, currentLanguage, null, 29),
                    3
                );

                isDialogShown.setValue(false);
                return Unit.INSTANCE;
            }
            case 2: {
                SheetController state = (SheetController) this.first;
                RetryPolicy primary = (RetryPolicy) this.third;
                RetryPolicy secondary = (RetryPolicy) this.second;
                RetryPolicy fallback = (RetryPolicy) this.fourth;
                // Because of the general constructor's order, third holds the primary policy and
                // second holds the secondary one.
                state.primarySpec = primary;
                state.secondarySpec = secondary;
                state.fallbackSpec = fallback;
                return Unit.INSTANCE;
            }
            default: {
                SheetController state2 = (SheetController) this.first;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.third;
                IntroConfig sheetState = (IntroConfig) this.second;
                Function0 onComplete = (Function0) this.fourth;

                // The sheet's current position is read from the draggable's currentValue state.
                SheetPosition currentValue = (SheetPosition) ((ComposeHelpers) state2.draggable.currentValue).getValue();
                AnchorSet anchors;
                if (currentValue == SheetPosition.Expanded) {
                    anchors = state2.draggable.anchors();
                    // Only an expanded sheet whose anchors include PartiallyExpanded takes this
                    // branch; every other case falls through to the SheetAction with kind 1.
                    if (anchors.anchors.containsKey(SheetPosition.PartiallyExpanded)) {
                        // The two coroutines are launched side by side without waiting, and
                        // onComplete is not attached on this path.
                        CoroutineLauncher.launch(
                            scope,
                            null,
                            new SuspendTaskRunner(sheetState, null, 25),
                            3
                        );

                        CoroutineLauncher.launch(
                            scope,
                            null,
                            new SheetAction(state2, null, 0),
                            3
                        );

                        return Unit.INSTANCE;
                    }
                }

                // Only this path registers onComplete, wrapped in OnboardingActionHandler, to run
                // when the launched job completes.
                CoroutineLauncher.launch(
                    scope,
                    null,
                    new SheetAction(state2, null, 1),
                    3
                ).invokeOnCompletion(new OnboardingActionHandler(4, onComplete));

                return Unit.INSTANCE;
            }
        }
    }
}
