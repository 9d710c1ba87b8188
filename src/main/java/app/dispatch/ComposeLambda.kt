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
import com.selvoto.mobile.presentation.screen.newsdetail.NewsDetailScreenKt
import com.selvoto.mobile.presentation.screen.onboarding.OnboardingPage
import com.selvoto.mobile.presentation.screen.onboarding.OnboardingScreens
import com.selvoto.mobile.presentation.screen.onboarding.OnboardingViews
import com.selvoto.mobile.presentation.screen.paywall.PaywallComponent
import com.selvoto.mobile.presentation.screen.research.ResearchOnboardingComponent
import com.selvoto.mobile.presentation.screen.research.ResearchScreenKt
import com.selvoto.mobile.presentation.screen.settings.SettingsCallbackLambda
import com.selvoto.mobile.presentation.screen.settings.SettingsComponent
import com.selvoto.mobile.presentation.screen.settings.SettingsComposablesKt
import com.selvoto.mobile.presentation.screen.share.ShareComponent
import com.selvoto.mobile.presentation.screen.share.ShareScreenKt
import com.selvoto.mobile.presentation.screen.splash.SplashComponent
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
import layouts.BoxPolicies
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
import menudata.MenuDataSource
import menuview.ContextMenus
import menuview.DrawableIcon
import models.ScreenModel
import modifiercontent.ModifierViews
import node.NodeSetters
import paywallview.PaywallViews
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
import splashview.SplashViews
import text.TextSpan
import text.TextSpans
import textactions.TextActions
import tree.TreeNode
import treeview.TreeViews
import app.modifier.Alignments
import element.BaseModifier
import element.ModifierMaterializer
import element.UiModifier
import unit.LayoutConstraints
import widgets.Buttons
import widgets.CompositionHelpers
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
     * The argument order differs from the primary constructor, and the Int passed as ignored is
     * discarded.
     */
    constructor(firstCapture: Any?, ignored: Int, caseId: Int, secondCapture: Any?) : this(caseId, firstCapture, secondCapture)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // These values are read once per call and shared by the cases that need them.
        val baseModifier = BaseModifier.empty
        val emptySentinel = EmptyValues.empty
        val alwaysFalse = false
        return when (caseId) {
            0 -> {
                val buffer = firstCapture as ib_2
                val slots = secondCapture as SlotEditor
                val index = p1 as Int
                // Within each branch, releaseAt runs on the slot before the value is handed to
                // buffer.e or released. ReusableValue instances are left untouched, and values of
                // any other type are ignored.
                if (p2 is ObserverHolder) {
                    (buffer.f as ObjectBuffer).add(p2)
                } else if (p2 !is ReusableValue) {
                    if (p2 is RememberedObserver) {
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
                val composer = p1 as NodeComposer
                val intValue = p2 as Int
                // Bit 0 of p2, and whether its low two bits are exactly 2, decide between
                // composing and skipping. With p2 equal to 2 the second argument is false.
                if (composer.shouldCompose(intValue and 1, (intValue and 3) != 2)) {
                    val provider = factory.itemProvider.invoke() as ItemProvider
                    var index = cached.lastIndex
                    val key = cached.key
                    // lastIndex is only a hint. It is trusted while it is in range and still holds
                    // the same key; otherwise the key is looked up again. A lookup result of -1
                    // means the item is gone and leaves lastIndex unchanged.
                    if (index >= provider.itemCount() || provider.keyAt(index) != key) {
                        index = provider.indexOf(key)
                        if (index != -1) {
                            cached.lastIndex = index
                        }
                    }
                    if (index != -1) {
                        // The two branches open groups with different keys, so the composer never
                        // matches an item group against an empty one. end(false) closes whichever
                        // group was opened.
                        composer.startGroup(-1664741271)
                        ItemContent.skippableItem(provider, factory.stateHolder, index, cached.key, composer, 0)
                    } else {
                        composer.startGroup(-1668376610)
                    }
                    composer.end(false)
                    val changed = composer.changedInstance(cached)
                    var dispose = composer.rememberedValue()
                    // The dispose callback is rebuilt when the cached instance changes or nothing
                    // has been remembered yet. The effect itself is keyed on the item key, so a
                    // new key disposes the old effect.
                    if (changed || dispose === emptySentinel) {
                        dispose = ComposeCallback(5, cached)
                        composer.updateRememberedValue(dispose)
                    }
                    ComposeRuntime.disposableEffect(key, dispose as (Any?) -> Any?, composer)
                } else {
                    composer.skipGroup()
                }
                Unit
            }
            2 -> {
                val factory = firstCapture as ItemContentFactory
                val measure = secondCapture as LazyMeasure
                val scope = p1 as SubcomposeScope
                val constraints = p2 as LayoutConstraints
                // The constraints are passed in their packed form.
                measure.measure(LazyMeasureScope(factory, scope), constraints.packed)
            }
            3 -> {
                val block = firstCapture as ComposableBlock
                val itemScope = secondCapture as ItemScope
                val composer = p1 as NodeComposer
                val intValue = p2 as Int
                if (composer.shouldCompose(intValue and 1, (intValue and 3) != 2)) {
                    block.invoke(itemScope, composer, 0)
                } else {
                    composer.skipGroup()
                }
                Unit
            }
            4 -> {
                val component = firstCapture as NewsDetailComponent
                val modifier = secondCapture as UiModifier
                val composer = p1 as NodeComposer
                // p2 is only type-checked here. A fixed flag value is passed on instead, as in the
                // other cases that forward to a single composable.
                p2 as Int
                NewsDetailScreenKt.NewsDetailScreen(component, modifier, composer, ComposeRuntime.updateChangedFlags(1))
                Unit
            }
            5 -> {
                val function = firstCapture as () -> Unit
                val modifier = secondCapture as UiModifier
                val composer = p1 as NodeComposer
                p2 as Int
                OnboardingViews.ActionButton(function, modifier, composer, ComposeRuntime.updateChangedFlags(1))
                Unit
            }
            6 -> {
                val title = firstCapture as String
                val subtitle = secondCapture as String
                val composer = p1 as NodeComposer
                p2 as Int
                OnboardingScreens.HeaderText(title, subtitle, composer, ComposeRuntime.updateChangedFlags(49))
                Unit
            }
            7 -> {
                val page = firstCapture as OnboardingPage
                val modifier = secondCapture as UiModifier
                val composer = p1 as NodeComposer
                p2 as Int
                OnboardingScreens.OnboardingScreen(page, modifier, composer, ComposeRuntime.updateChangedFlags(1))
                Unit
            }
            8 -> {
                val component = firstCapture as ResearchOnboardingComponent
                val modifier = secondCapture as UiModifier
                val composer = p1 as NodeComposer
                p2 as Int
                ResearchScreenKt.ResearchScreen(component, modifier, composer, ComposeRuntime.updateChangedFlags(1))
                Unit
            }
            9 -> {
                val component = firstCapture as SettingsComponent
                val modifier = secondCapture as UiModifier
                val composer = p1 as NodeComposer
                p2 as Int
                SettingsComposablesKt.SettingsScreen(component, modifier, composer, ComposeRuntime.updateChangedFlags(1))
                Unit
            }
            10 -> {
                val component = firstCapture as ShareComponent
                val modifier = secondCapture as UiModifier
                val composer = p1 as NodeComposer
                p2 as Int
                ShareScreenKt.ShareComponentItem(component, modifier, composer, ComposeRuntime.updateChangedFlags(1))
                Unit
            }
            11 -> {
                val component = firstCapture as SplashComponent
                val modifier = secondCapture as UiModifier
                val composer = p1 as NodeComposer
                p2 as Int
                SplashViews.SplashScreen(component, modifier, composer, ComposeRuntime.updateChangedFlags(1))
                Unit
            }
            12 -> {
                val consumed = firstCapture as Ref.FloatRef
                val scope = secondCapture as DragScope
                val floatValue = p1 as Float
                p2 as Float
                // consumed holds the total already scrolled during this drag. Only the part
                // scrollBy actually applied is added, so any remainder is requested again on the
                // next call. For example, consumed 10 and p1 25 give delta 15; if scrollBy applies
                // 12, consumed becomes 22. p2 is not used.
                val delta = floatValue - consumed.element
                val applied = (scope.target as ScrollLogic).scrollBy(delta)
                consumed.element += applied
                Unit
            }
            13 -> {
                val node = firstCapture as TreeNode
                val set = secondCapture as HashSet<*>
                val composer = p1 as NodeComposer
                p2 as Int
                TreeViews.TreeNodeView(node, set, composer, ComposeRuntime.updateChangedFlags(1))
                Unit
            }
            14 -> {
                val source = firstCapture as MenuDataSource
                val state = secondCapture as MenuState
                val composer = p1 as NodeComposer
                val intValue = p2 as Int
                if (composer.shouldCompose(intValue and 1, (intValue and 3) != 2)) {
                    val changed = composer.changed(source)
                    var data = composer.rememberedValue()
                    // The derived state is recreated only when source changes or nothing is
                    // remembered yet. Otherwise the remembered one is reused across
                    // recompositions.
                    if (changed || data === emptySentinel) {
                        data = ComposeRuntime.derivedState(MainComponentAction2(0, source, MenuDataSource::class.java,
                                "data",
                                "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0,
                                7))
                        composer.updateRememberedValue(data)
                    }
                    ContextMenus.ContextMenuList(state, (data as ValueHolder<*>).value as MenuContent, composer, 0)
                } else {
                    composer.skipGroup()
                }
                Unit
            }
            15 -> {
                val state = firstCapture as MenuState
                val content = secondCapture as MenuContent
                val composer = p1 as NodeComposer
                p2 as Int
                ContextMenus.ContextMenuList(state, content, composer, ComposeRuntime.updateChangedFlags(1))
                Unit
            }
            16 -> {
                val icon = firstCapture as DrawableIcon
                val drawable = secondCapture as Drawable
                val composer = p1 as NodeComposer
                p2 as Int
                icon.Content(drawable, composer, ComposeRuntime.updateChangedFlags(49))
                Unit
            }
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
                    val packed = selection.packed
                    val mapping = manager.offsetMapping
                    // The selection is a packed long with the start offset in the upper 32 bits
                    // and the end in the lower 32. Each half goes through offsetMapping before
                    // being repacked. For example, packed value (3 shl 32) or 7 is the span 3..7
                    // before mapping.
                    val mapped = TextSpans.pack(mapping.mapOffset((packed shr 32).toInt()), mapping.mapOffset((packed and 0xffffffffL).toInt()))
                    range = TextSpan(mapped)
                } else {
                    range = null
                }
                val classifierState = manager.classifier
                val defaultItems = SelectionMenuLambda(13, manager, scope, context)
                val classifierLocal = SelectionLocals.classifierLocal
                // The classifier path runs only on API 28 and later, and only with text, a
                // selection range and a TextClassifierState. Every other case gets the default
                // items, plus text actions when both text and range exist.
                if (Build.VERSION.SDK_INT >= 28 && text != null && range != null && classifierState != null
                        && classifierState is TextClassifierState) {
                    val rangeValue = range.packed
                    val menuKey = classifierState.menuKey
                    val task = classifierState.pendingTask
                    // A finished classification is used only if it was computed for the same range
                    // and the same text. Otherwise it is stale, classification stays null and only
                    // the default items are added. The task is cancelled once its result has been
                    // read.
                    if (task.isDone()) {
                        val value = classifierState.result.value as ClassificationResult?
                        classification = if (value != null && TextSpan.equal(rangeValue, value.range) && text == value.text)
                            value.classification else null
                        task.cancel(null)
                    }
                    if (classification == null) {
                        defaultItems.invoke(menu)
                    } else {
                        if (!classification.actions.isEmpty()) {
                            val item = ClassificationItem(menuKey, classification, 0)
                            menu.items.add(item)
                        } else if ((classification.icon != null
                                || !TextUtils.isEmpty(classification.label)) && (classification.intent
                                != null || classification.onClickListener != null)) {
                            // Index -1 marks the single item built from the classification's own
                            // icon or label together with its intent or click listener. It is used
                            // only when there are no remote actions.
                            val item = ClassificationItem(menuKey, classification, -1)
                            menu.items.add(item)
                        }
                        defaultItems.invoke(menu)
                        val actions: List<RemoteAction> = classification.actions
                        val size = actions.size
                        // Every remote action passes through checkAction. Index 0 was already
                        // added ahead of the default items, so only actions from index 1 onward
                        // are appended after them.
                        for (i in 0 until size) {
                            ApiCompat.checkAction(actions[i])
                            if (i > 0) {
                                val item = ClassificationItem(menuKey, classification, i)
                                menu.items.add(item)
                            }
                        }
                    }
                    // Text actions always come last, after the classification and default items.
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
                val modifier = firstCapture as UiModifier
                val function = secondCapture as (Any?) -> Unit
                val composer = p1 as NodeComposer
                p2 as Int
                ModifierViews.ModifierContent(modifier, function, composer, ComposeRuntime.updateChangedFlags(1))
                Unit
            }
            19 -> {
                val entity = firstCapture as CompanionEntity
                val function = secondCapture as () -> Unit
                val composer = p1 as NodeComposer
                p2 as Int
                CompanionViews.CompanionCard(entity, function, composer, ComposeRuntime.updateChangedFlags(1))
                Unit
            }
            20 -> {
                val flowStateHolder = firstCapture as FlowStateHolder<*>
                val flowStateHolder2 = secondCapture as FlowStateHolder<*>
                val composer = p1 as NodeComposer
                val intValue = p2 as Int
                // With alwaysFalse this is the same test as the other cases: compose unless the
                // low two bits of p2 are exactly 2.
                if (composer.shouldCompose(intValue and 1, if ((intValue and 3) != 2) true else alwaysFalse)) {
                    // The click callback is rebuilt when either holder changes, so it never keeps
                    // an outdated pair.
                    val changed = composer.changed(flowStateHolder) or composer.changed(flowStateHolder2)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === emptySentinel) {
                        onClick = CompanionLambda(flowStateHolder, flowStateHolder2, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    Buttons.FlatButton(onClick as () -> Unit, null, false, null, null, null, CompanionViews.actionLabel, composer, 805306368, 510)
                } else {
                    composer.skipGroup()
                }
                Unit
            }
            21 -> {
                val host = firstCapture as AnimatedHost
                val state = secondCapture as HostState
                val composer = p1 as NodeComposer
                p2 as Int
                host.Content(state, composer, ComposeRuntime.updateChangedFlags(1))
                Unit
            }
            22 -> {
                val component = firstCapture as PaywallComponent
                val modifier = secondCapture as UiModifier
                val composer = p1 as NodeComposer
                p2 as Int
                PaywallViews.PaywallScreen(component, modifier, composer, ComposeRuntime.updateChangedFlags(1))
                Unit
            }
            23 -> {
                val model = firstCapture as ScreenModel
                val block = secondCapture as ComposableBlock
                val composer = p1 as NodeComposer
                p2 as Int
                ScreenViews.ScreenContent(model, block, composer, ComposeRuntime.updateChangedFlags(49))
                Unit
            }
            24 -> {
                val padding = firstCapture as Insets
                val content = secondCapture as RowContentBlock
                val composer = p1 as NodeComposer
                val intValue = p2 as Int
                if (composer.shouldCompose(intValue and 1, if ((intValue and 3) != 2) true else alwaysFalse)) {
                    val modifier = Paddings.pad(Sizing.minSize(baseModifier, Dimens.minWidth, Dimens.minHeight), padding)
                    val policy = RowPolicies.rowPolicy(Arrangements.start, Alignments.rowAlignment, composer, 54)
                    val hashCode = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val create = NodeSetters.create
                    // Node emission follows a fixed order. First start the node, then create it
                    // when inserting or reuse the existing one. Next set the measure policy and
                    // locals, and update the key hash only when inserting or when the remembered
                    // hash differs. Finally set the modifier, run the content, and close the node
                    // with end(true).
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(create)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.setNodeValue(composer, policy, NodeSetters.setMeasurePolicy)
                    ComposeRuntime.setNodeValue(composer, locals, NodeSetters.setLocals)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        CompositionHelpers.setCompoundHash(hashCode, composer, hashCode, setKeyHash)
                    }
                    ComposeRuntime.setNodeValue(composer, materialized, NodeSetters.setModifier)
                    content.invoke(RowContentScope.instance, composer, 6)
                    composer.end(true)
                } else {
                    composer.skipGroup()
                }
                Unit
            }
            25 -> {
                val renderer = firstCapture as SlotRenderer
                val item = secondCapture as RenderItem
                val composer = p1 as NodeComposer
                p2 as Int
                renderer.Render(item, composer, ComposeRuntime.updateChangedFlags(1))
                Unit
            }
            26 -> {
                val styles = firstCapture as StyleSet
                val block = secondCapture as ComposableBlock
                val composer = p1 as NodeComposer
                val intValue = p2 as Int
                if (composer.shouldCompose(intValue and 1, (intValue and 3) != 2)) {
                    ValueProviders.Provide(styles.contentStyle, block, composer, 0)
                } else {
                    composer.skipGroup()
                }
                Unit
            }
            27 -> {
                val modifier = firstCapture as UiModifier
                val function = secondCapture as (Any?, Any?) -> Unit
                val composer = p1 as NodeComposer
                p2 as Int
                ContentBox.ContentBox(modifier, function, composer, ComposeRuntime.updateChangedFlags(1))
                Unit
            }
            28 -> {
                val block = firstCapture as ComposableBlock
                val scope = secondCapture as ContentScope
                val composer = p1 as NodeComposer
                val intValue = p2 as Int
                if (composer.shouldCompose(intValue and 1, (intValue and 3) != 2)) {
                    block.invoke(scope, composer, 0)
                } else {
                    composer.skipGroup()
                }
                Unit
            }
            else -> {
                // Every caseId outside 0..28 lands here, so an unexpected id fails on these casts
                // rather than being skipped.
                val flowStateHolder = firstCapture as FlowStateHolder<*>
                val function = secondCapture as (Any?, Any?) -> Any?
                val composer = p1 as NodeComposer
                val intValue = p2 as Int
                if (composer.shouldCompose(intValue and 1, (intValue and 3) != 2)) {
                    var onLayout = composer.rememberedValue()
                    if (onLayout === emptySentinel) {
                        // This callback is remembered with no change check. The one built on first
                        // composition stays in place even if flowStateHolder differs on a later
                        // pass.
                        onLayout = SettingsCallbackLambda(flowStateHolder, 13)
                        composer.updateRememberedValue(onLayout)
                    }
                    val modifier = LayoutModifiers.onLayout(baseModifier, onLayout as (Any?) -> Unit)
                    val policy = BoxPolicies.boxPolicy(Alignments.boxAlignment, false)
                    val hashCode = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val create = NodeSetters.create
                    // Same emission order as the row case above, with a box policy and the
                    // onLayout modifier.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(create)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.setNodeValue(composer, policy, NodeSetters.setMeasurePolicy)
                    ComposeRuntime.setNodeValue(composer, locals, NodeSetters.setLocals)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        CompositionHelpers.setCompoundHash(hashCode, composer, hashCode, setKeyHash)
                    }
                    ComposeRuntime.setNodeValue(composer, materialized, NodeSetters.setModifier)
                    // The function runs inside the open node, so whatever it emits becomes
                    // children of this box.
                    function.invoke(composer, 0)
                    composer.end(true)
                } else {
                    composer.skipGroup()
                }
                Unit
            }
        }
    }
}
