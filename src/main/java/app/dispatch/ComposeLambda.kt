/*
 * Runs one of 30 bodies, chosen by caseId, reading its two captured values and the call arguments
 * p1 and p2 by cast. Most bodies treat p1 as a composer and p2 as an Int and call one screen or
 * widget function. Some first test the Int's low bits and call composer.R instead when the test
 * fails. Case 0 sorts a slot value into buffer or release paths, case 2 runs a lazy-layout
 * measure, case 12 applies scroll deltas and case 17 fills a text selection menu. Several bodies
 * cache a value in the composer: they read it with L, rebuild it when a change check is true or it
 * is identical to emptySentinel, and store it with h0.
 */
package app.dispatch

import android.app.RemoteAction
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.view.textclassifier.TextClassification

import collection.ObjectBuffer
import com.google.android.gms.internal.ads.ib_2
import com.selvoto.mobile.domain.model.CompanionEntity
import com.selvoto.mobile.presentation.screen.main.MainComponentAction2
import com.selvoto.mobile.presentation.screen.newsdetail.NewsDetailComponent
import com.selvoto.mobile.presentation.screen.newsdetail.NewsDetailScreen
import com.selvoto.mobile.presentation.screen.onboarding.ActionButton
import com.selvoto.mobile.presentation.screen.onboarding.Chapter
import com.selvoto.mobile.presentation.screen.onboarding.HeaderText
import com.selvoto.mobile.presentation.screen.onboarding.OnboardingScreen
import com.selvoto.mobile.presentation.screen.paywall.PaywallComponent
import com.selvoto.mobile.presentation.screen.research.ResearchOnboardingComponent
import com.selvoto.mobile.presentation.screen.research.ResearchScreen
import com.selvoto.mobile.presentation.screen.settings.SettingsCallbackLambda
import com.selvoto.mobile.presentation.screen.settings.SettingsComponent
import com.selvoto.mobile.presentation.screen.settings.SettingsScreen
import com.selvoto.mobile.presentation.screen.share.ShareComponent
import com.selvoto.mobile.presentation.screen.share.ShareScreen
import com.selvoto.mobile.presentation.screen.splash.SplashComponent
import entity.EntityCard
import app.paywall.PaywallScreen
import app.root.SplashScreen
import companions.CompanionLambda
import companions.CompanionViews
import compat.ApiCompat
import drag.DragScope
import hosting.AnimatedHost
import hosting.HostState
import lambda.ComposableBlock
import layout.LayoutModifiers
import layout.SubcomposeScope
import layouts.Arrangements
import sizing.BoxPolicies
import layouts.Insets
import layouts.Paddings
import layouts.RowContentScope
import layouts.RowPolicies
import layouts.Sizing
import lazylayout.CachedItem
import lazylayout.ItemContent
import lazylayout.ItemContentFactory
import lazylayout.ItemProvider
import lazylayout.ItemScope
import lazylayout.LazyMeasure
import lazylayout.LazyMeasureScope
import menu.ClassificationItem
import menu.MenuContent
import menu.MenuState
import menubuilder.MenuScope
import menuview.ContextMenus
import menuview.DrawableIcon
import screens.ScreenModel
import modifiercontent.ModifierViews
import nodes.NodeSetters
import rendering.RenderItem
import rowcontent.RowContentBlock
import screenview.ScreenViews
import scopes.TaskScope
import scroll.ScrollLogic
import selection.ClassificationResult
import selection.SelectionLocals
import selection.SelectionManager
import selection.TextClassifierState
import selectionmenu.SelectionMenuLambda
import text.TextSpan
import text.TextSpans
import textactions.TextActions
import tree.TreeNode
import treeview.TreeViews
import app.modifier.Alignments
import units.PackedConstraints as LayoutConstraints
import widgets.Buttons
import widgets.NodeKeys
import widgets.ContentBox
import widgets.ContentScope
import widgets.Dimens
import widgets.SlotRenderer
import widgets.StyleSet
import widgets.ValueProviders

import java.util.HashSet

import kotlin.jvm.internal.Ref

/**
 * Several merged lambda bodies in one class; [caseId] selects which body [invoke] runs
 * with the two captured values.
 */
class ComposeLambda(
    @JvmField val caseId: Int,
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?
) : (Any?, Any?) -> Any? {

    /**
     * Takes the captures and the case id in a different order and drops the ignored Int, so both
     * constructors build the same instance for the same caseId and captures.
     */
    constructor(firstCapture: Any?, ignored: Int, caseId: Int, secondCapture: Any?) : this(caseId, firstCapture, secondCapture)

    /**
     * Every cast below throws ClassCastException when a capture or argument has the wrong type, so
     * a caller must pair each caseId with captures and arguments of the types its branch casts to.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Read on every call whatever the case, but only case 24 and the fallback branch use it,
        // as the modifier they build on.
        val baseModifier = o1.o_2.b
        // Compared by identity with what composer.L returns. In cases 1, 14, 20 and the fallback,
        // a match means a new value is built and stored with composer.h0.
        val emptySentinel = a1.r_2.a
        val alwaysFalse = false
        // Every branch returns Unit except case 2, which returns whatever measure returns.
        return when (caseId) {
            // p1 is a slot index and p2 the value found there. The checks run in order, so an
            // ObservedEntry is only buffered, and a ReusableValue is left alone even if it is also
            // a ReleasedEntry or ReleasableNode.
            0 -> {
                val buffer = firstCapture as ib_2
                val slots = secondCapture as SlotEditor
                val index = p1 as Int
                // The buffer's f field must hold an ObjectBuffer, or the cast throws. Nothing is
                // released for these values.
                if (p2 is ObservedEntry) {
                    (buffer.f as ObjectBuffer).add(p2)
                } else if (p2 !is ReusableValue) {
                    // Both releasable kinds first pass through ComposeRuntime.releaseAt with the
                    // same index. They differ only in the follow-up: buffer.e for a ReleasedEntry,
                    // the node's own release for a ReleasableNode. Values of any other type have
                    // no effect.
                    if (p2 is ReleasedEntry) {
                        ComposeRuntime.releaseAt(slots, index, p2)
                        buffer.e(p2)
                    } else if (p2 is ReleasableNode) {
                        ComposeRuntime.releaseAt(slots, index, p2)
                        p2.release()
                    }
                }
                Unit
            }
            1 -> {
                val factory = firstCapture as ItemContentFactory
                val cached = secondCapture as CachedItem
                val composer = p1 as a1.x_2
                val intValue = p2 as Int
                // composer.O gets the Int's low bit and whether its two low bits differ from 2.
                // For example, 3 gives (1, true) and 2 gives (0, false). When O returns false, the
                // body is skipped through composer.R.
                if (composer.O(intValue and 1, (intValue and 3) != 2)) {
                    val provider = factory.itemProvider.invoke() as ItemProvider
                    // The cached index is tried first and trusted only while it is in range and
                    // still holds the same key. For example, lastIndex 5 with itemCount 4 falls
                    // back to indexOf(key).
                    var index = cached.lastIndex
                    val key = cached.key
                    if (index >= provider.itemCount() || provider.keyAt(index) != key) {
                        index = provider.indexOf(key)
                        // The cache is updated only when the key is found, so a missing key leaves
                        // the old lastIndex for later calls.
                        if (index != -1) {
                            cached.lastIndex = index
                        }
                    }
                    // With index -1, no item content is emitted. The two X calls take different
                    // numbers, so each path passes its own argument.
                    if (index != -1) {
                        composer.X(-1664741271)
                        ItemContent.skippableItem(provider, factory.stateHolder, index, cached.key, composer, 0)
                    } else {
                        composer.X(-1668376610)
                    }
                    composer.p(false)
                    // The dispose callback is rebuilt when composer.h reports a change for cached
                    // or the stored slot is emptySentinel. Otherwise the stored callback is
                    // reused.
                    val changed = composer.h(cached)
                    var dispose = composer.L()
                    if (changed || dispose === emptySentinel) {
                        dispose = ComposeCallback(5, cached)
                        composer.h0(dispose)
                    }
                    // Keyed on the key read from cached before any index lookup.
                    ComposeRuntime.disposableEffect(key, dispose as (Any?) -> Any?, composer)
                } else {
                    composer.R()
                }
                Unit
            }
            // Builds a new LazyMeasureScope from the factory and subcompose scope on each call and
            // passes the packed constraint value through unchanged.
            2 -> {
                val factory = firstCapture as ItemContentFactory
                val measure = secondCapture as LazyMeasure
                val scope = p1 as SubcomposeScope
                val constraints = p2 as LayoutConstraints
                measure.measure(LazyMeasureScope(factory, scope), constraints.packed)
            }
            // Runs the block in the captured item scope only when composer.O accepts the Int's low
            // bits, using the same test as case 1.
            3 -> {
                val block = firstCapture as ComposableBlock
                val itemScope = secondCapture as ItemScope
                val composer = p1 as a1.x_2
                val intValue = p2 as Int
                if (composer.O(intValue and 1, (intValue and 3) != 2)) {
                    block.invoke(itemScope, composer, 0)
                } else {
                    composer.R()
                }
                Unit
            }
            // Cases 4 through 11 share one shape: cast the captures, check that p2 is an Int, and
            // call a screen whose last argument is a1.m_2.F with a constant. The Int from p2 is
            // not passed on.
            4 -> {
                val component = firstCapture as NewsDetailComponent
                val modifier = secondCapture as o1.r_2
                val composer = p1 as a1.x_2
                // The cast only checks that p2 is an Int; its value is discarded.
                p2 as Int
                NewsDetailScreen(component, modifier, composer, a1.m_2.F(1))
                Unit
            }
            5 -> {
                val function = firstCapture as () -> Unit
                val modifier = secondCapture as o1.r_2
                val composer = p1 as a1.x_2
                p2 as Int
                ActionButton(function, modifier, composer, a1.m_2.F(1))
                Unit
            }
            6 -> {
                // The first capture goes to HeaderText as the title and the second as the
                // subtitle, in that order.
                val title = firstCapture as String
                val subtitle = secondCapture as String
                val composer = p1 as a1.x_2
                p2 as Int
                HeaderText(title, subtitle, composer, a1.m_2.F(49))
                Unit
            }
            7 -> {
                val page = firstCapture as Chapter
                val modifier = secondCapture as o1.r_2
                val composer = p1 as a1.x_2
                p2 as Int
                OnboardingScreen(page, modifier, composer, a1.m_2.F(1))
                Unit
            }
            8 -> {
                val component = firstCapture as ResearchOnboardingComponent
                val modifier = secondCapture as o1.r_2
                val composer = p1 as a1.x_2
                p2 as Int
                ResearchScreen(component, modifier, composer, a1.m_2.F(1))
                Unit
            }
            9 -> {
                val component = firstCapture as SettingsComponent
                val modifier = secondCapture as o1.r_2
                val composer = p1 as a1.x_2
                p2 as Int
                SettingsScreen(component, modifier, composer, a1.m_2.F(1))
                Unit
            }
            10 -> {
                val component = firstCapture as ShareComponent
                val modifier = secondCapture as o1.r_2
                val composer = p1 as a1.x_2
                p2 as Int
                ShareScreen(component, modifier, composer, a1.m_2.F(1))
                Unit
            }
            11 -> {
                val component = firstCapture as SplashComponent
                val modifier = secondCapture as o1.r_2
                val composer = p1 as a1.x_2
                p2 as Int
                SplashScreen(component, modifier, composer, a1.m_2.F(1))
                Unit
            }
            // p1 is the drag's running total. consumed holds the total scroll already applied, so
            // only the difference is scrolled on each call.
            12 -> {
                val consumed = firstCapture as Ref.FloatRef
                val scope = secondCapture as DragScope
                val floatValue = p1 as Float
                p2 as Float
                val delta = floatValue - consumed.element
                // scrollBy returns the amount actually applied. Adding that amount, not delta,
                // carries any shortfall into the next delta. For example, consumed 10 and p1 25
                // give delta 15; if scrollBy returns 12, consumed becomes 22, and a next p1 of 30
                // gives delta 8.
                val applied = (scope.target as ScrollLogic).scrollBy(delta)
                consumed.element += applied
                Unit
            }
            13 -> {
                // Passes the node and the HashSet straight to TreeNodeView.
                val node = firstCapture as TreeNode
                val set = secondCapture as HashSet<*>
                val composer = p1 as a1.x_2
                p2 as Int
                TreeViews.TreeNodeView(node, set, composer, a1.m_2.F(1))
                Unit
            }
            14 -> {
                val source = firstCapture as o0.e
                val state = secondCapture as MenuState
                val composer = p1 as a1.x_2
                val intValue = p2 as Int
                if (composer.O(intValue and 1, (intValue and 3) != 2)) {
                    // The derived state is rebuilt only when composer.f reports that source
                    // changed or the slot is emptySentinel. It wraps a reference to source's data
                    // property.
                    val changed = composer.f(source)
                    var data = composer.L()
                    if (changed || data === emptySentinel) {
                        data = ComposeRuntime.derivedState(MainComponentAction2(0, source, o0.e::class.java,
                                "data",
                                "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0,
                                7))
                        composer.h0(data)
                    }
                    // The derived value is read on each pass and must be a MenuContent.
                    ContextMenus.ContextMenuList(state, (data as p0_2).getValue() as MenuContent, composer, 0)
                } else {
                    composer.R()
                }
                Unit
            }
            15 -> {
                // Calls the same menu list as case 14, with captured content and no derived state.
                val state = firstCapture as MenuState
                val content = secondCapture as MenuContent
                val composer = p1 as a1.x_2
                p2 as Int
                ContextMenus.ContextMenuList(state, content, composer, a1.m_2.F(1))
                Unit
            }
            16 -> {
                val icon = firstCapture as DrawableIcon
                val drawable = secondCapture as Drawable
                val composer = p1 as a1.x_2
                p2 as Int
                icon.Content(drawable, composer, a1.m_2.F(49))
                Unit
            }
            // p1 is the menu scope to fill and p2 the Context. Items are added in place to
            // menu.items, and the branch returns Unit.
            17 -> {
                val manager = firstCapture as SelectionManager
                val scope = secondCapture as TaskScope
                val menu = p1 as MenuScope
                val context = p2 as Context
                val editable = manager.isEditable()
                val styled = manager.currentText()
                var classification: TextClassification? = null
                val text: String?
                if (styled != null) {
                    text = styled.plainText
                } else {
                    text = null
                }
                val selection = manager.selectionRange
                val range: TextSpan?
                if (selection != null) {
                    // The selection packs its start in the high 32 bits and its end in the low 32.
                    // Each offset goes through offsetMapping before repacking; for example, (3 shl
                    // 32) or 7 maps offsets 3 and 7.
                    val packed = selection.packed
                    val mapping = manager.offsetMapping
                    val mapped = TextSpans.pack(mapping.mapOffset((packed shr 32).toInt()), mapping.mapOffset((packed and 0xffffffffL).toInt()))
                    range = TextSpan(mapped)
                } else {
                    range = null
                }
                val classifierState = manager.classifier
                // The default items are built once here and invoked exactly once on each path
                // below.
                val defaultItems = SelectionMenuLambda(13, manager, scope, context)
                val classifierLocal = SelectionLocals.classifierLocal
                // The classifier path needs API 28 or later, non-null text and range, and a
                // TextClassifierState. Every other case adds only the defaults, plus text actions
                // when both text and range exist.
                if (Build.VERSION.SDK_INT >= 28 && text != null && range != null && classifierState != null
                        && classifierState is TextClassifierState) {
                    val rangeValue = range.packed
                    val menuKey = classifierState.menuKey
                    val task = classifierState.pendingTask
                    // While the task is not done, classification stays null and only defaults are
                    // added. Once the task is done, task.cancel(null) runs after the result is
                    // read, whether or not the result matches.
                    if (task.isDone()) {
                        val value = classifierState.result.value as ClassificationResult?
                        classification = if (value != null && TextSpan.equal(rangeValue, value.range) && text == value.text)
                            value.classification else null
                        task.cancel(null)
                    }
                    if (classification == null) {
                        defaultItems.invoke(menu)
                    } else {
                        // With actions, item 0 goes before the defaults. Without actions, an item
                        // with index -1 is added only when the classification has an icon or label
                        // and also an intent or click listener.
                        if (!classification.actions.isEmpty()) {
                            val item = ClassificationItem(menuKey, classification, 0)
                            menu.items.add(item)
                        } else if ((classification.icon != null
                                || !TextUtils.isEmpty(classification.label)) && (classification.intent
                                != null || classification.onClickListener != null)) {
                            val item = ClassificationItem(menuKey, classification, -1)
                            menu.items.add(item)
                        }
                        defaultItems.invoke(menu)
                        // Every action goes through ApiCompat.checkAction, but index 0 is not
                        // added again. So 3 actions give item 0 before the defaults and items 1
                        // and 2 after them.
                        val actions: List<RemoteAction> = classification.actions
                        val size = actions.size
                        for (i in 0 until size) {
                            ApiCompat.checkAction(actions[i])
                            if (i > 0) {
                                val item = ClassificationItem(menuKey, classification, i)
                                menu.items.add(item)
                            }
                        }
                    }
                    // Text actions come last, after the classifier and default items, and use the
                    // mapped range.
                    TextActions.addTextActions(menu, context, editable, text, range.packed)
                } else {
                    defaultItems.invoke(menu)
                    if (text != null && range != null) {
                        TextActions.addTextActions(menu, context, editable, text, range.packed)
                    }
                }
                Unit
            }
            18 -> {
                // Passes the modifier and the one-argument function straight to ModifierContent.
                val modifier = firstCapture as o1.r_2
                val function = secondCapture as (Any?) -> Unit
                val composer = p1 as a1.x_2
                p2 as Int
                ModifierViews.ModifierContent(modifier, function, composer, a1.m_2.F(1))
                Unit
            }
            19 -> {
                // Passes the entity and its callback straight to EntityCard.
                val entity = firstCapture as CompanionEntity
                val function = secondCapture as () -> Unit
                val composer = p1 as a1.x_2
                p2 as Int
                EntityCard(entity, function, composer, a1.m_2.F(1))
                Unit
            }
            20 -> {
                val flowStateHolder = firstCapture as FlowStateHolder
                val flowStateHolder2 = secondCapture as FlowStateHolder
                val composer = p1 as a1.x_2
                val intValue = p2 as Int
                if (composer.O(intValue and 1, if ((intValue and 3) != 2) true else alwaysFalse)) {
                    // Uses `or` rather than `||`, so composer.f runs for both holders on every
                    // pass. onClick is rebuilt when either holder reports a change or the slot is
                    // emptySentinel.
                    val changed = composer.f(flowStateHolder) or composer.f(flowStateHolder2)
                    var onClick = composer.L()
                    if (changed || onClick === emptySentinel) {
                        onClick = CompanionLambda(flowStateHolder, flowStateHolder2, 1)
                        composer.h0(onClick)
                    }
                    // FlatButton receives the cached click lambda and CompanionViews.actionLabel.
                    Buttons.FlatButton(onClick as () -> Unit, null, false, null, null, null, CompanionViews.actionLabel, composer, 805306368, 510)
                } else {
                    composer.R()
                }
                Unit
            }
            21 -> {
                // Calls the host's own Content with the captured state.
                val host = firstCapture as AnimatedHost
                val state = secondCapture as HostState
                val composer = p1 as a1.x_2
                p2 as Int
                host.Content(state, composer, a1.m_2.F(1))
                Unit
            }
            22 -> {
                val component = firstCapture as PaywallComponent
                val modifier = secondCapture as o1.r_2
                val composer = p1 as a1.x_2
                p2 as Int
                PaywallScreen(component, modifier, composer, a1.m_2.F(1))
                Unit
            }
            23 -> {
                // Passes the model and block to ScreenContent with F(49), unlike the F(1) most
                // screen cases use.
                val model = firstCapture as ScreenModel
                val block = secondCapture as ComposableBlock
                val composer = p1 as a1.x_2
                p2 as Int
                ScreenViews.ScreenContent(model, block, composer, a1.m_2.F(49))
                Unit
            }
            24 -> {
                val padding = firstCapture as Insets
                val content = secondCapture as RowContentBlock
                val composer = p1 as a1.x_2
                val intValue = p2 as Int
                if (composer.O(intValue and 1, if ((intValue and 3) != 2) true else alwaysFalse)) {
                    // Applies the minimum size from Dimens to baseModifier first, then the
                    // captured insets as padding.
                    val modifier = Paddings.pad(Sizing.minSize(baseModifier, Dimens.minWidth, Dimens.minHeight), padding)
                    val policy = RowPolicies.rowPolicy(Arrangements.start, Alignments.rowAlignment, composer, 54)
                    // The hash of composer.T is taken before the node starts and compared below
                    // with the value from L.
                    val hashCode = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = o1.a_2.c(composer, modifier)
                    val create = NodeSetters.factory
                    composer.a0()
                    // composer.S selects k(create) or k0(). The factory is passed only on the k
                    // path.
                    if (composer.S) {
                        composer.k(create)
                    } else {
                        composer.k0()
                    }
                    // The policy, locals, key hash and modifier setters all run after the node
                    // starts and before the content. The content then runs with
                    // RowContentScope.instance, followed by p(true).
                    a1.m_2.C(composer, policy, NodeSetters.setPolicy)
                    a1.m_2.C(composer, locals, NodeSetters.setLocals)
                    val setKeyHash = NodeSetters.setKeyHash
                    // The key hash is applied when S is true or the value from L differs from the
                    // hash.
                    if (composer.S || composer.L() != hashCode) {
                        NodeKeys.applyKeyHash(hashCode, composer, hashCode, setKeyHash)
                    }
                    a1.m_2.C(composer, materialized, NodeSetters.setModifier)
                    content.invoke(RowContentScope.instance, composer, 6)
                    composer.p(true)
                } else {
                    composer.R()
                }
                Unit
            }
            25 -> {
                // Calls the renderer's own Render with the captured item.
                val renderer = firstCapture as SlotRenderer
                val item = secondCapture as RenderItem
                val composer = p1 as a1.x_2
                p2 as Int
                renderer.Render(item, composer, a1.m_2.F(1))
                Unit
            }
            26 -> {
                val styles = firstCapture as StyleSet
                val block = secondCapture as ComposableBlock
                val composer = p1 as a1.x_2
                val intValue = p2 as Int
                if (composer.O(intValue and 1, (intValue and 3) != 2)) {
                    // Provides styles.contentStyle around the block, and only when composer.O
                    // accepts the Int.
                    ValueProviders.Provide(styles.contentStyle, block, composer, 0)
                } else {
                    composer.R()
                }
                Unit
            }
            27 -> {
                // Passes the modifier and the two-argument content straight to ContentBox.
                val modifier = firstCapture as o1.r_2
                val function = secondCapture as (Any?, Any?) -> Unit
                val composer = p1 as a1.x_2
                p2 as Int
                ContentBox.ContentBox(modifier, function, composer, a1.m_2.F(1))
                Unit
            }
            28 -> {
                // Same gated call as case 3, but with a ContentScope receiver.
                val block = firstCapture as ComposableBlock
                val scope = secondCapture as ContentScope
                val composer = p1 as a1.x_2
                val intValue = p2 as Int
                if (composer.O(intValue and 1, (intValue and 3) != 2)) {
                    block.invoke(scope, composer, 0)
                } else {
                    composer.R()
                }
                Unit
            }
            else -> {
                // Any caseId outside 0 through 28, negative ones included, lands here.
                // firstCapture must be a MutableState and secondCapture a two-argument function.
                val flowStateHolder = firstCapture as androidx.compose.runtime.MutableState<Any?>
                val function = secondCapture as (Any?, Any?) -> Any?
                val composer = p1 as a1.x_2
                val intValue = p2 as Int
                if (composer.O(intValue and 1, (intValue and 3) != 2)) {
                    var onLayout = composer.L()
                    // The onLayout lambda is built only when the slot is emptySentinel, with no
                    // change check. Later passes reuse the first stored lambda, tied to the
                    // MutableState seen at that time.
                    if (onLayout === emptySentinel) {
                        onLayout = SettingsCallbackLambda(flowStateHolder, 13)
                        composer.h0(onLayout)
                    }
                    val modifier = LayoutModifiers.onLayout(baseModifier, onLayout as (Any?) -> Unit)
                    // The box policy takes Alignments.boxAlignment and false.
                    val policy = BoxPolicies.policy(Alignments.boxAlignment, false)
                    // Follows the same node sequence as case 24, so a change to one sequence needs
                    // the same change in the other.
                    val hashCode = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = o1.a_2.c(composer, modifier)
                    val create = NodeSetters.factory
                    composer.a0()
                    if (composer.S) {
                        composer.k(create)
                    } else {
                        composer.k0()
                    }
                    a1.m_2.C(composer, policy, NodeSetters.setPolicy)
                    a1.m_2.C(composer, locals, NodeSetters.setLocals)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (composer.S || composer.L() != hashCode) {
                        NodeKeys.applyKeyHash(hashCode, composer, hashCode, setKeyHash)
                    }
                    a1.m_2.C(composer, materialized, NodeSetters.setModifier)
                    // The content receives only the composer and 0, with no scope receiver, unlike
                    // case 24.
                    function.invoke(composer, 0)
                    composer.p(true)
                } else {
                    composer.R()
                }
                Unit
            }
        }
    }
}
