/*
 * Supplies default values for lazies and state holders, and the id fixed at construction picks
 * what invoke returns. Ids cover the main thread's id, whether a usable activity exists, graphics
 * and layout defaults, and mutable states with fixed start values. Id 2 always throws, and any id
 * above 28 falls to the default branch.
 */
package providers;

import app.handles.FloatState;
import app.dispatch.LocalKey;
import app.dispatch.StaticKey;
import app.dispatch.States;

import android.app.Activity;
import android.os.Looper;

import java.lang.ref.Reference;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import state.StateRegistry;

import coroutines.DispatchersHelper;

import app.lifecycle2.CommonUtils;

import holders.DefaultHolder;

import locals.DefaultValues;
import locals.LocalHolder;

import graphics.Fallbacks;
import graphics.GraphicsDefaults;
import graphics.LocalKeys;
import graphics.Placeholders;

import layout.IndexState;
import layout.LayoutDefaults;
import layout.LayoutLocals;
import layout.LayoutState;

import painting.PainterSpec;
import painting.StyledPainter;

import scheduling.SharedTaskDispatcher;
import scheduling.TaskDispatcher;

import setup.RegistryOptions;

import styling.Style;
import styling.Styles;

public final class ProviderFactory implements Function0<Object> {
    public final int id;

    public ProviderFactory(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        Object object = null;
        switch (id) {
            case 0: {
                // Returns the main looper thread's id boxed as a Long, or null if getting it
                // throws.
                try {
                    Looper looper = Looper.getMainLooper();
                    Thread thread = looper.getThread();
                    return Long.valueOf(thread.getId());
                } catch (Exception unused) {
                    return null;
                }
            }
            case 1: {
                Reference reference = CommonUtils.lastWeakRef;
                if (reference != null) {
                    Activity activity = (Activity) reference.get();
                    if (activity != null) {
                        boolean isFinishing = activity.isFinishing();
                        if (!isFinishing) {
                            boolean isDestroyed = activity.isDestroyed();
                            if (!isDestroyed) {
                                object = activity;
                            }
                        }
                    }
                }
                // The result is true only when the weak reference holds an activity that is
                // neither finishing nor destroyed. For example, a finishing activity gives false.
                return object != null;
            }
            case 2: {
                // Id 2 has no default, so reading it fails with this message.
                throw new IllegalStateException("ImageLoader not provided");
            }
            case 3: {
                // Each call returns a new, empty, insertion-ordered map.
                return new LinkedHashMap();
            }
            case 4: {
                // The registry is started before it is returned, so callers get it already
                // running.
                StateRegistry lock = new StateRegistry(new RegistryOptions(5));
                lock.start();
                return lock;
            }
            case 5: {
                return new DefaultHolder();
            }
            case 6: {
                TaskDispatcher dispatcher = DispatchersHelper.defaultDispatcher;
                return SharedTaskDispatcher.instance;
            }
            case 7: {
                LocalKey key = LocalHolder.local;
                return null;
            }
            case 8: {
                return DefaultValues.value;
            }
            case 9: {
                return Unit.INSTANCE;
            }
            case 10: {
                // Ids 10, 13, 14 and 15 read GraphicsDefaults holders through getValue and cast
                // the result. Id 13 also wraps the style in a new StyledPainter on each call.
                Object value = GraphicsDefaults.style.getValue();
                return (Style)value;
            }
            case 11: {
                return Styles.create(1, 1, 0, 28);
            }
            case 12: {
                float size = 1.0F;
                return new androidx.compose.ui.graphics.vector.d_2("emptyImageVector", size, size, 1.0F, 1.0F, 0L, 0, false, 224).e();
            }
            case 13: {
                Object value2 = GraphicsDefaults.style.getValue();
                return new StyledPainter((Style)value2);
            }
            case 14: {
                Object value2 = GraphicsDefaults.painterSpec.getValue();
                return (PainterSpec)value2;
            }
            case 15: {
                Object value2 = GraphicsDefaults.vector.getValue();
                return (androidx.compose.ui.graphics.vector.e)value2;
            }
            case 16: {
                return Fallbacks.instance;
            }
            case 17: {
                StaticKey key = LocalKeys.key;
                return Placeholders.instance;
            }
            case 18: {
                LocalKey key = LayoutLocals.key;
                return LayoutDefaults.instance;
            }
            case 19: {
                // Ids 19 and 20 build a new layout or index state on each call, so two holders
                // created from the same id never share one.
                return new LayoutState();
            }
            case 20: {
                return new IndexState(0);
            }
            // Ids 21 to 28 and the default each create a fresh mutable state on every call,
            // starting at the value shown. Ids 23, 28 and any id above 28 all start at "All".
            case 21: {
                return States.mutableOf("");
            }
            case 22: {
                return States.mutableOf(null);
            }
            case 23: {
                return States.mutableOf("All");
            }
            case 24: {
                return States.mutableOf("");
            }
            case 25: {
                return States.mutableOf(false);
            }
            case 26: {
                return new FloatState(1.0F);
            }
            case 27: {
                return States.mutableOf("vice-city");
            }
            case 28: {
                return States.mutableOf("All");
            }
            default: {
                return States.mutableOf("All");
            }
        }
    }
}
