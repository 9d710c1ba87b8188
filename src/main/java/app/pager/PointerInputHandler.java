/*
 * Single pointer-input handler type that picks one gesture routine by kind and runs it in the
 * given pointer scope. Each branch casts the payload to its own type, so a kind paired with the
 * wrong payload fails with a ClassCastException. Kinds 0, 5 and 7 go through
 * CoroutineLauncher.coroutineScope, kinds 1, 2, 3 and 6 run TapGestures.detect, kind 4 calls
 * awaitGestures on the node, and any other kind runs PressGestures.detect. Every branch returns
 * COROUTINE_SUSPENDED when its call suspends and Unit otherwise.
 */
package app.pager;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.platform.ViewConfiguration;

import animation.PressGestures;
import animation.ScrollableNode;
import animation.SuspendTaskLambda;
import animation.TapGestures;

import com.google.android.gms.internal.ads.qf_2;

import com.selvoto.mobile.presentation.screen.onboarding.OnboardingActionHandler;

import contextmenu.ContextMenuController;

import app.dispatch.SuspendTask;

import gestures.GestureTask;

import handles.HandleState;

import input.InputState;

import inputgestures.InputGestureTask;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import launcher.CoroutineLauncher;

import lazy.GestureConfig;

import mutation.TouchEffect;
import mutation.TouchEffectGesture;

import nodes.NodeLookup;

import pointer.PointerHandlerNode;

import reflect.MethodReference;

import selection.SelectionNode;
import selection.SelectionState;

public final class PointerInputHandler implements PointerInputEventHandler {
    /**
     * Payload type per kind: PageScrollState for 0, SelectionNode for 1, ContextMenuController for
     * 2, HandleState for 3, Function1 for 4, InputState for 5, TouchEffect for 6, ScrollableNode
     * for 7 and Function0 for any other.
     */
    public final Object payload;
    public final int kind;

    public PointerInputHandler(int n, Object object) {
        this.kind = n;
        this.payload = object;
    }

    @Override
    public Object invoke(PointerInputScope pointerScope, Continuation resumeContinuation) {
        switch (this.kind) {
            case 0: {
                PageScrollState pageScrollState = (PageScrollState)this.payload;
                Object object = CoroutineLauncher.coroutineScope(new SuspendTask(pointerScope, pageScrollState, null, 11), resumeContinuation);
                return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
            }
            case 1: {
                SelectionNode selectionNode = (SelectionNode)this.payload;
                qf_2 layoutResult = selectionNode.layoutResult;
                SelectionState selectionState = selectionNode.selectionState;
                // The scope is cast to PointerHandlerNode so its owner's view configuration can be
                // read; getClass() throws NullPointerException first if the scope is null.
                PointerHandlerNode handlerNode = (PointerHandlerNode)pointerScope;
                handlerNode.getClass();
                ViewConfiguration viewConfig = NodeLookup.requireOwner(handlerNode).viewConfiguration;
                // The GestureConfig built from that configuration goes into the PreviewConfig with
                // the layout result and selection state, so tap detection for the selection uses
                // the owner's view settings.
                GestureConfig nestedScrollModifier = new GestureConfig(viewConfig);
                Object object2 = TapGestures.detect(pointerScope, new PreviewConfig(nestedScrollModifier, layoutResult, selectionState, null, 2), resumeContinuation);
                CoroutineSingletons object3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Both checks reduce to one rule: the suspended marker passes through, and
                // anything else becomes Unit.
                if (object2 != object3) {
                    object2 = Unit.INSTANCE;
                }
                return object2 != object3 ? Unit.INSTANCE : object2;
            }
            case 2: {
                ContextMenuController contextMenuController = (ContextMenuController)this.payload;
                Object object;
                // The method reference lets GestureTask call tryShowContextMenu on this controller
                // with one long argument, as the JVM descriptor (J)V shows.
                MethodReference methodReference = new MethodReference(1, contextMenuController, ContextMenuController.class, "tryShowContextMenu", "tryShowContextMenu-k-4lQ0M(J)V", 0, 15);
                Object object4 = TapGestures.detect(pointerScope, new GestureTask(methodReference, null, 0), resumeContinuation);
                return object4 != (object = CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : object4;
            }
            case 3: {
                HandleState handleState = (HandleState)this.payload;
                Object object = TapGestures.detect(pointerScope, new PreviewConfig(handleState, null, 1), resumeContinuation);
                return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
            }
            case 4: {
                Function1 function1 = (Function1)this.payload;
                Object object;
                GestureTask gestureTask = new GestureTask(function1, null, 1);
                // Kind 4 does not use TapGestures; it gives a GestureTask wrapping the Function1
                // to the node's own awaitGestures.
                Object object5 = ((PointerHandlerNode)pointerScope).awaitGestures(gestureTask, resumeContinuation);
                return object5 == (object = CoroutineSingletons.COROUTINE_SUSPENDED) ? object : Unit.INSTANCE;
            }
            case 5: {
                InputState inputState = (InputState)this.payload;
                Object object;
                Object object6 = CoroutineLauncher.coroutineScope(new InputGestureTask(pointerScope, inputState, null), resumeContinuation);
                return object6 != (object = CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : object6;
            }
            case 6: {
                TouchEffect touchEffect = (TouchEffect)this.payload;
                Object object = TapGestures.detect(pointerScope, new TouchEffectGesture(touchEffect, null, 0), resumeContinuation);
                return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
            }
            case 7: {
                ScrollableNode scrollableNode = (ScrollableNode)this.payload;
                Object object;
                // A disabled node starts no coroutine and returns Unit at once.
                if (!scrollableNode.enabled) {
                    object = Unit.INSTANCE;
                } else {
                    object = CoroutineLauncher.coroutineScope(new SuspendTaskLambda(pointerScope, scrollableNode, null, 3), resumeContinuation);
                    if (object != CoroutineSingletons.COROUTINE_SUSPENDED) {
                        object = Unit.INSTANCE;
                    }
                }
                return object;
            }
        }
        // Reached for any kind outside 0 to 7; the Function0 is wrapped in an
        // OnboardingActionHandler for press detection.
        Function0 function0 = (Function0)this.payload;
        Object object = PressGestures.detect(pointerScope, new OnboardingActionHandler(5, function0), resumeContinuation);
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
    }
}
