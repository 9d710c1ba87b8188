/*
 * Implements one callable object whose integer kind, fixed at construction, picks which of many
 * unrelated behaviours runs when it is invoked with a single argument. The paired captured value
 * is the only state, and each branch casts it to the one type that branch expects. Several
 * branches change that captured object: the scroll state's value and remainder, a boolean latch, a
 * callback registry, and a border node's lazily created drawing cache. Other branches have no
 * shared state of their own: they register singletons into a dependency module, convert saved
 * values, parse vector XML into an icon, or build border draw commands.
 */
package app.di

import actions.Action
import android.app.Application
import android.app.Dialog
import android.content.Context
import androidcontext.ContextDefinition
import androidx.compose.ui.graphics.vector.ImageVector
import animation.AnimatedValue
import backpress.BackCallback
import backpress.CallbackRegistry
import app.purchase.PurchaseGateway as BillingService
import sd.ConsentStore as ConsentService
import containers.Container
import kotlinx.coroutines.CoroutineScope
import definition.BeanDefinition
import definition.Kind
import dimension.Dimensions
import draw.CacheDrawScope
import drawing.DrawResult
import drawscope.CanvasDrawScope
import drawscope.DrawScope
import drawscope.Fill
import drawscope.Stroke
import effects.EffectResult
import foundation.BorderCache
import foundation.BorderNode
import foundation.BorderUtils
import foundation.DrawCachedPathBorder
import foundation.DrawGenericBorderFallback
import foundation.DrawRectBorder
import foundation.DrawRoundRectBorder
import foundation.ScrollState
import geometry.Offset
import geometry.RoundRect
import geometry.SizeUtils
import gestures.ScrollableContainerNode
import gestures.ScrollingLogic
import graphics.AndroidImageBitmap
import graphics.AndroidPath
import graphics.Colors
import graphics.GenericOutline
import graphics.GraphicsLayerScope
import graphics.ImageBitmapConfig
import graphics.Outline
import graphics.Paths
import graphics.RectangleOutline
import graphics.RoundedOutline
import graphics.TintFilter
import icons.ContentOnlyDraw
import icons.VectorIcon
import inspection.InspectorInfo
import java.io.ByteArrayInputStream
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException
import jobs.JobNode
import jobs.JobParent
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.min
import layoutnodes.Remeasurable
import material.AnchorTarget
import material.AnchoredItem
import material.ModalDialog
import material.PopupState
import material.SheetScaling
import modules.DiModule
import ads.AdsBuildConfig as MonetizationConfig
import ads.PlacementAccessGate as MonetizationManager
import ads.AdSessionTracker as MonetizationRepository
import ads.AdsController as MonetizationTracker
import nodes.TraversableNode
import org.xml.sax.InputSource
import paddings.PaddingValues
import app.di3.DefinitionFactory as ProviderFunction
import qualifiers.StringQualifier
import reflection.ClassNames
import registry.ScopeRegistry
import repository.EntitlementRepository as RewardService
import saving.Converter
import shapes.RoundRects
import sizes.IntSizes
import state.CapturingFunction
import state.TwoArgFunction
import state.ValueState
import support.SingleInstanceFactory
import support.VectorXml
import transform.DrawTransform
import units.Density
import units.DpUtils
import updates.Refresher
import urls.UrlEncoding
import vectorparse.ParseState
import vectors.ObjectVector
import xmldom.XmlElement

/**
 * A kind with no matching branch, including a negative one, falls to the final else branch, which
 * needs captured to be PaddingValues; any other mismatch between kind and captured type fails with
 * a ClassCastException on the first cast.
 */
class DispatchFunction(
    val kind: Int,
    val captured: Any?,
) : (Any?) -> Any? {
    /**
     * Pins the kind to 14, so invoking this instance completes the given job node.
     */
    constructor(captured: JobNode, parent: JobParent) : this(14, captured)

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            // Falls back to the active child when the index is out of range or the item there is
            // null; with three items and index 5, c.active is returned.
            0 -> { val c = captured as IndexedChildren; return c.items.getOrNull(arg as Int) ?: c.active }
            // Unwraps the saved list before conversion and requires the converter's result to be a
            // Container.
            1 -> { val c = captured as Converter; return c.invoke((arg as SavedList).values) as Container }
            // A null converter result passes through as null rather than as an empty SavedList.
            2 -> { val c = captured as Converter; val g = c.invoke(arg as Container) as List<*>?; return if (g != null) SavedList(g) else null }
            // Builds a vector icon from XML bytes, using the captured Density to turn the width
            // and height attributes into dp.
            3 -> { val c = captured as Density; val bs = arg as ByteArray
                val dbf = DocumentBuilderFactory.newInstance()
                dbf.isNamespaceAware = true
                // Reject DTDs so external entities are never resolved; not every parser supports this feature
                try {
                    dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true)
                } catch (ignored: ParserConfigurationException) {
                }
                val db = dbf.newDocumentBuilder()
                val bais = ByteArrayInputStream(bs)
                // Parsing errors from malformed bytes are not caught here and reach the caller.
                val doc = db.parse(InputSource(bais))
                val root = doc.documentElement
                val element = XmlElement(root)
                val parseState = ParseState(1)
                val width = Dimensions.toDp(VectorXml.attribute(element, "width"), c)
                val height = Dimensions.toDp(VectorXml.attribute(element, "height"), c)
                // Missing viewport attributes fall back to 0f, and mirroring is turned on only by
                // the exact string "true".
                val seed = ImageVector.Builder(
                    defaultWidth = width, defaultHeight = height,
                    viewportWidth = VectorXml.attribute(element, "viewportWidth")?.toFloat() ?: 0f,
                    viewportHeight = VectorXml.attribute(element, "viewportHeight")?.toFloat() ?: 0f,
                    autoMirror = VectorXml.attribute(element, "autoMirrored") == "true")
                // Child elements have to be added to the builder before build() is called, or the
                // icon comes out empty.
                VectorXml.parseChildren(element, seed, parseState)
                val img = seed.build()
                return VectorIcon(img) }
            // Builds the draw command for a border from the node's width, brush and shape, and
            // caches paths and bitmaps on the node between calls.
            4 -> { val c = captured as BorderNode; val d = arg as CacheDrawScope
                val result: DrawResult
                // Draws content alone when the scaled width is negative or the cached size has a
                // zero smallest side.
                if (d.getDensity() * c.width >= 0.0f && SizeUtils.minDimension(d.cacheParams.getSize()) > 0.0f) {
                    // A zero dp width becomes a one pixel hairline; otherwise the pixel width is
                    // rounded up, so 1.5dp at density 2 gives 3px.
                    val borderWidthPx = if (DpUtils.equal(c.width, 0.0f)) 1.0f else ceil(d.getDensity() * c.width)
                    val coercedCornerFraction = 2f
                    // The stroke can never be wider than half the smallest side: for a 100x40 size
                    // and 3px, min(3, ceil(20)) keeps 3.
                    val radius = min(borderWidthPx, ceil(SizeUtils.minDimension(d.cacheParams.getSize()) / coercedCornerFraction))
                    val radiusX = radius / coercedCornerFraction
                    // Two floats packed into one long: high bits x, low bits y
                    val packedRadius = (radiusX.toRawBits().toLong() shl 32) or (radiusX.toRawBits().toLong() and 0xFFFFFFFFL)
                    val strokeWidth = Float.fromBits((d.cacheParams.getSize() shr 32).toInt()) - radius
                    val strokeHeight = Float.fromBits((d.cacheParams.getSize() and 0xFFFFFFFFL).toInt()) - radius
                    // Packs the size less one stroke width, width in the high bits: 100x40 with a
                    // radius of 3 gives (97, 37).
                    val nodeSize = (strokeHeight.toRawBits().toLong() and 0xFFFFFFFFL) or (strokeWidth.toRawBits().toLong() shl 32)
                    val doubledRadius = radius * coercedCornerFraction
                    // The stroke counts as too wide once twice its width goes past the smallest
                    // side: 6 > 40 is false, while a radius of 25 on a 40px side would be true.
                    val strokeTooWidth = doubledRadius > SizeUtils.minDimension(d.cacheParams.getSize())
                    val outline = c.shape.createOutline(d.cacheParams.getSize(), d.cacheParams.getLayoutDirection(), d)
                    // Each outline type gets its own strategy; a generic path is drawn into an
                    // offscreen bitmap unless the stroke is too wide.
                    if (outline is GenericOutline) {
                        val strokeBrush = c.brush
                        val outlinePath = outline.path
                        if (strokeTooWidth) {
                            result = d.onDrawWithContent(DrawGenericBorderFallback(0, outline, strokeBrush))
                        } else {
                            val config: Int
                            val strokeContentClip: TintFilter?
                            if (strokeBrush != null) {
                                strokeContentClip = TintFilter(Colors.copyWithAlpha(1.0f, strokeBrush.value), 5)
                                config = 1
                            } else {
                                config = 0
                                strokeContentClip = null
                            }
                            val pathBounds = (outlinePath as AndroidPath).getBounds()
                            val top = pathBounds.top
                            val left = pathBounds.left
                            // The cache is created once and kept on the node, so later draws reuse
                            // its path, bitmap, canvas and draw scope.
                            if (c.borderCache == null) {
                                c.borderCache = BorderCache()
                            }
                            val pathCacheLayer = c.borderCache!!
                            var borderPath = pathCacheLayer.borderPath
                            if (borderPath == null) {
                                borderPath = Paths.create()
                                pathCacheLayer.borderPath = borderPath
                            }
                            // The shared path is reset before reuse so shapes from an earlier draw
                            // do not build up.
                            borderPath.reset()
                            borderPath.addRect(pathBounds)
                            // Combines the bounds rectangle with the outline path and stores the
                            // result back into borderPath.
                            borderPath.op(borderPath, outlinePath, 0)
                            val bitmapRef = Ref.ObjectRef<AndroidImageBitmap>()
                            val pixelWidth = ceil(pathBounds.right - left).toInt()
                            // The bitmap size is the bounds size rounded up, packed with width in
                            // the high bits and height in the low bits.
                            val pixelSize = (ceil(pathBounds.bottom - top).toInt().toLong() and 0xFFFFFFFFL) or (pixelWidth.toLong() shl 32)
                            val cache = c.borderCache!!
                            var imageBitmap = cache.imageBitmap
                            var canvas = cache.canvas
                            val currentConfig = if (imageBitmap != null) ImageBitmapConfig(imageBitmap.configValue()) else null
                            val configMatches: Boolean
                            // If the cached bitmap's config value is 0 it always counts as
                            // matching; otherwise it has to equal the config chosen above.
                            if (currentConfig == null || currentConfig.value != 0) {
                                val bitmapConfig = if (imageBitmap != null) ImageBitmapConfig(imageBitmap.configValue()) else null
                                configMatches = bitmapConfig != null && config == bitmapConfig.value
                            } else {
                                configMatches = true
                            }
                            // Reuse the cached bitmap only when it is large enough and has a matching config
                            if (imageBitmap == null || canvas == null
                                || Float.fromBits((d.cacheParams.getSize() shr 32).toInt()) > imageBitmap.bitmap.width
                                || Float.fromBits((d.cacheParams.getSize() and 0xFFFFFFFFL).toInt()) > imageBitmap.bitmap.height
                                || !configMatches) {
                                imageBitmap = Outline.createImageBitmap((pixelSize shr 32).toInt(), (pixelSize and 0xFFFFFFFFL).toInt(), config)
                                cache.imageBitmap = imageBitmap
                                canvas = Outline.createCanvas(imageBitmap)
                                cache.canvas = canvas
                            }
                            // The draw scope is cached too; its parameters are borrowed for this
                            // pass and put back afterwards.
                            var canvasDrawScope = cache.canvasDrawScope
                            if (canvasDrawScope == null) {
                                canvasDrawScope = CanvasDrawScope()
                                cache.canvasDrawScope = canvasDrawScope
                            }
                            val drawContext = canvasDrawScope.drawContext
                            val drawParams = canvasDrawScope.drawParams
                            val drawSize = IntSizes.toSize(pixelSize)
                            val layoutDirection = d.cacheParams.getLayoutDirection()
                            // The previous density, direction, canvas and size are kept so the
                            // cached scope can be restored after drawing.
                            val previousDensity = drawParams.density
                            val previousLayoutDirection = drawParams.layoutDirection
                            val previousCanvas = drawParams.canvas
                            val previousSize = drawParams.size
                            drawParams.density = d
                            drawParams.layoutDirection = layoutDirection
                            drawParams.canvas = canvas
                            drawParams.size = drawSize
                            // The canvas is saved here so that canvas.restore() below undoes
                            // everything this pass does to it.
                            canvas.save()
                            DrawScope.drawRect(canvasDrawScope, Colors.BLACK, drawSize, 0.0f, 58)
                            // Translating by the negative bounds origin moves the path's top left
                            // corner to the bitmap's origin.
                            val translateX = -left
                            val translateY = -top
                            (drawContext.transform as DrawTransform).translate(translateX, translateY)
                            try {
                                // The outline is stroked at twice the stroke width.
                                DrawScope.drawPath(canvasDrawScope, outline.path, strokeBrush, 0.0f, Stroke(doubledRadius, 0.0f, 0, 0, 30), 52)
                                val scopeWidth = Float.fromBits((canvasDrawScope.getSize() shr 32).toInt())
                                val one = 1f
                                // Scaling by (size + 1) / size about the centre enlarges the next
                                // path by about one pixel, so 1.01 for a width of 100.
                                val scaleX = (scopeWidth + one) / Float.fromBits((canvasDrawScope.getSize() shr 32).toInt())
                                val scaleY = (Float.fromBits((canvasDrawScope.getSize() and 0xFFFFFFFFL).toInt()) + one) /
                                    Float.fromBits((canvasDrawScope.getSize() and 0xFFFFFFFFL).toInt())
                                val center = canvasDrawScope.getCenter()
                                val contextSize = drawContext.getSize()
                                drawContext.getCanvas().save()
                                try {
                                    (drawContext.transform as DrawTransform).scale(scaleX, scaleY, center)
                                    DrawScope.drawPath(canvasDrawScope, borderPath, strokeBrush, 0.0f, null, 28)
                                } finally {
                                    // Restoring the canvas and the context size in finally keeps
                                    // the cached scope consistent even if drawing throws.
                                    drawContext.getCanvas().restore()
                                    drawContext.setSize(contextSize)
                                }
                            } finally {
                                (drawContext.transform as DrawTransform).translate(-translateX, -translateY)
                            }
                            canvas.restore()
                            // Puts the borrowed draw parameters back in the same order they were
                            // replaced.
                            drawParams.density = previousDensity
                            drawParams.layoutDirection = previousLayoutDirection
                            drawParams.canvas = previousCanvas
                            drawParams.size = previousSize
                            // prepareToDraw is called once the bitmap is fully drawn, before it is
                            // handed to the draw command through the reference.
                            imageBitmap.bitmap.prepareToDraw()
                            bitmapRef.element = imageBitmap
                            result = d.onDrawWithContent(DrawCachedPathBorder(pathBounds, bitmapRef, pixelSize, strokeContentClip))
                        }
                    }
                    else if (outline is RoundedOutline) {
                        val strokeBrush = c.brush
                        val roundRect = outline.roundRect
                        // A simple rounded rect is drawn directly using the top left radius, with
                        // no cached path.
                        if (RoundRects.isSimple(roundRect)) {
                            val cornerRadius = roundRect.topLeftRadius
                            val stroke = Stroke(radius, 0.0f, 0, 0, 30)
                            result = d.onDrawWithContent(DrawRoundRectBorder(strokeTooWidth, strokeBrush, cornerRadius, radiusX, radius, packedRadius, nodeSize, stroke))
                        } else {
                            // Non-uniform corners reuse the same cached path object as the generic
                            // branch, so a later call of either branch resets it.
                            if (c.borderCache == null) {
                                c.borderCache = BorderCache()
                            }
                            val ovalPaint = c.borderCache!!
                            var ovalPainterCanvas = ovalPaint.borderPath
                            if (ovalPainterCanvas == null) {
                                ovalPainterCanvas = Paths.create()
                                ovalPaint.borderPath = ovalPainterCanvas
                            }
                            ovalPainterCanvas.reset()
                            ovalPainterCanvas.addRoundRect(roundRect)
                            if (!strokeTooWidth) {
                                // Cut out the inner rounded rect so only the border ring remains
                                val innerPath = Paths.create()
                                // The inner rect runs from (radius, radius) to the size less the
                                // radius, and shrinkCorner reduces each corner by the stroke
                                // width.
                                val innerRight = roundRect.width() - radius
                                val innerBottom = roundRect.height() - radius
                                val topLeft = BorderUtils.shrinkCorner(radius, roundRect.topLeftRadius)
                                val topRight = BorderUtils.shrinkCorner(radius, roundRect.topRightRadius)
                                val bottomLeft = BorderUtils.shrinkCorner(radius, roundRect.bottomLeftRadius)
                                val bottomRight = BorderUtils.shrinkCorner(radius, roundRect.bottomRightRadius)
                                innerPath.addRoundRect(RoundRect(radius, radius, innerRight, innerBottom, topLeft, topRight, bottomRight, bottomLeft))
                                ovalPainterCanvas.op(ovalPainterCanvas, innerPath, 0)
                            }
                            // If the stroke is too wide, the whole rounded rect is passed on with
                            // no cut-out.
                            result = d.onDrawWithContent(TwoArgFunction(29, ovalPainterCanvas, strokeBrush))
                        }
                    }
                    else {
                        // Only the three outline kinds are handled; any other subclass throws.
                        if (outline !is RectangleOutline) {
                            throw NoWhenBranchMatchedException()
                        }
                        val strokeBrush = c.brush
                        // A too-wide stroke fills the full size from offset zero; otherwise the
                        // rect is stroked inset by half the stroke, so 100x40 with a radius of 3
                        // strokes (97, 37) at (1.5, 1.5).
                        val borderRect = if (strokeTooWidth) 0L else packedRadius
                        val borderStroke = if (strokeTooWidth) d.cacheParams.getSize() else nodeSize
                        val strokeRadiusFilter = if (strokeTooWidth) Fill.INSTANCE else Stroke(radius, 0.0f, 0, 0, 30)
                        result = d.onDrawWithContent(DrawRectBorder(strokeBrush, borderRect, borderStroke, strokeRadiusFilter))
                    }
                } else {
                    result = d.onDrawWithContent(ContentOnlyDraw(2))
                }
                return result
            }
            // The latch becomes true at the first enabled scrollable node and then stays true, so
            // the negated result is false from then on.
            5 -> { val c = captured as Ref.BooleanRef; val z = (arg as TraversableNode).let { pos ->
                (if (!c.element) (pos as ScrollableContainerNode).enabled else true).also { c.element = it }
            }; return (!z) }
            // Applies a scroll delta to an integer position and returns how much was consumed.
            6 -> { val c = captured as ScrollState; val deltaPosition = arg as Float
                val valueState = c.valueState
                // Adds the carried fractional remainder so that small deltas build up across
                // calls.
                val target = valueState.getIntValue() + deltaPosition + c.accumulator
                val clamped = target.coerceIn(0.0f, c.maxValueState.getIntValue().toFloat())
                // The clamp limits the position to the range from 0 to the current maximum.
                val unclamped = target == clamped
                val consumed = clamped - valueState.getIntValue()
                val rounded = Math.round(consumed)
                // Only whole pixels are stored: value 10, delta 2.7 and remainder 0.4 give target
                // 13.1, value 13 and remainder about 0.1.
                valueState.setIntValue(valueState.getIntValue() + rounded)
                // Keep the fractional remainder for the next scroll
                c.accumulator = consumed - rounded
                // A target that hit a bound reports only the consumed part: value 98, delta 5 and
                // maximum 100 return 2; an in-range scroll returns the full delta.
                return if (!unclamped) consumed else deltaPosition
            }
            // Registers eight root scope singletons in the module, including a CoroutineScope
            // under the "monetizationScope" qualifier.
            7 -> { val c = captured as MonetizationConfig; val m = arg as DiModule
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                m.indexPrimaryType(SingleInstanceFactory(BeanDefinition(
                    rootQualifier, CoroutineScope::class, StringQualifier("monetizationScope"),
                    DispatchDefinition(28, 0.toByte()), Kind.Singleton, emptyList()
                )))
                // The captured config is wrapped so that it resolves as the very instance passed
                // in.
                m.indexPrimaryType(SingleInstanceFactory(BeanDefinition(
                    rootQualifier, MonetizationConfig::class, null,
                    CapturingFunction(19, c), Kind.Singleton, emptyList()
                )))
                m.indexPrimaryType(SingleInstanceFactory(BeanDefinition(
                    rootQualifier, BillingService::class, null,
                    DispatchDefinition(29, 0.toByte()), Kind.Singleton, emptyList()
                )))
                m.indexPrimaryType(SingleInstanceFactory(BeanDefinition(
                    rootQualifier, ConsentService::class, null,
                    ProviderFunction(0, 0.toByte()), Kind.Singleton, emptyList()
                )))
                m.indexPrimaryType(SingleInstanceFactory(BeanDefinition(
                    rootQualifier, RewardService::class, null,
                    ProviderFunction(1, 0.toByte()), Kind.Singleton, emptyList()
                )))
                m.indexPrimaryType(SingleInstanceFactory(BeanDefinition(
                    rootQualifier, MonetizationRepository::class, null,
                    ProviderFunction(2, 0.toByte()), Kind.Singleton, emptyList()
                )))
                m.indexPrimaryType(SingleInstanceFactory(BeanDefinition(
                    rootQualifier, MonetizationManager::class, null,
                    ProviderFunction(3, 0.toByte()), Kind.Singleton, emptyList()
                )))
                m.indexPrimaryType(SingleInstanceFactory(BeanDefinition(
                    rootQualifier, MonetizationTracker::class, null,
                    ProviderFunction(4, 0.toByte()), Kind.Singleton, emptyList()
                )))
                return Unit }
            // The boolean argument is only checked by its cast; refresh runs on every call.
            8 -> { val c = captured as Refresher; arg as Boolean; c.refresh(); return Unit }
            9 -> { val c: CallbackRegistry = captured as CallbackRegistry; val isResumed = arg as Boolean
                // A callback is active only when it is enabled itself and the registry is resumed,
                // so pausing turns off every callback without touching its own enabled flag.
                c.enabled = isResumed
                for (listener: BackCallback in c.callbacks) {
                    listener.setActive(listener.enabled && isResumed)
                }
                return Unit }
            // Appends one byte of a URL: a space becomes "%20", bytes in either allowed set are
            // appended as characters, and all other bytes are percent encoded.
            10 -> { val c = captured as StringBuilder; val b = arg as Byte
                if (b == 32.toByte()) c.append("%20")
                else if (UrlEncoding.unreserved.contains(b) || UrlEncoding.allowed.contains(b)) c.append(b.toInt().toChar())
                else c.append(UrlEncoding.percentEncode(b))
                return Unit }
            11 -> { val c = captured as Action; c.invoke(); return Unit }
            12 -> { val c = captured as ScrollingLogic; val measureConstraints = arg as Offset
                // The offset is passed on in its packed form with the captured scope and source,
                // and the returned packed value is wrapped in a new Offset.
                return Offset(c.performScroll(c.scope, measureConstraints.packedValue, c.source)) }
            13 -> {
                // Ignores its argument and always returns true.
                return true
            }
            // The argument is ignored, and the node is completed with a null cause.
            14 -> { val currentContext = captured as JobNode; currentContext.complete(null); return Unit }
            15 -> {
                val context = captured as Context
                val module = arg as DiModule
                // An Application is registered under its own type and also mapped under Context,
                // so that either type resolves to the same factory.
                if (context is Application) {
                    val rootQualifier = ScopeRegistry.rootScopeQualifier
                    val definition = BeanDefinition(rootQualifier, Application::class, null, ContextDefinition(context, 0), Kind.Singleton, emptyList())
                    val factory = SingleInstanceFactory(definition)
                    module.indexPrimaryType(factory)
                    // Also expose the application under the Context type
                    val boundType = Context::class
                    definition.secondaryTypes = definition.secondaryTypes + boundType
                    // The key follows the form "<class name>::<qualifier>", keyed under the root
                    // scope qualifier.
                    val key = ClassNames.fullName(boundType) + "::" + rootQualifier
                    module.mappings[key] = factory
                } else {
                    val rootQualifier = ScopeRegistry.rootScopeQualifier
                    val definition = BeanDefinition(rootQualifier, Context::class, null, ContextDefinition(context, 1), Kind.Singleton, emptyList())
                    module.indexPrimaryType(SingleInstanceFactory(definition))
                }
                return Unit }
            16 -> { val c = captured as AnimatedValue; val layerScope = arg as GraphicsLayerScope
                val floatValue = (c.currentValue() as Number).toFloat()
                val scaledHeight = SheetScaling.scaledHeight(layerScope, floatValue)
                val fullHeight = SheetScaling.fullHeight(layerScope, floatValue)
                // Sets the vertical scale from the ratio of scaled to full height, falling back to
                // 1 when the full height is 0 to avoid dividing by zero.
                layerScope.setScaleY(if (fullHeight == 0f) 1f else scaledHeight / fullHeight)
                layerScope.setTransformOrigin(SheetScaling.origin)
                return Unit }
            // Showing happens as a side effect; the returned effect result holds the dialog.
            17 -> { val c: Dialog = captured as ModalDialog; c.show(); return EffectResult(10, c) }
            // Matches only items whose target equals the captured anchor.
            18 -> { val c = captured as AnchorTarget; return (arg as AnchoredItem).target == c }
            19 -> { val c = captured as PopupState; return EffectResult(11, c) }
            // Reads the state's current numeric value as the layer's alpha on every call.
            20 -> { val c = captured as ValueState; (arg as GraphicsLayerScope).setAlpha((c.getValue() as Number).toFloat()); return Unit }
            21 -> { val c = captured as ObjectVector; val elements = c.content
                // Only the first size slots are visited, since the backing array can hold more
                // entries than are in use.
                for (i in 0 until c.size) { (elements[i] as Remeasurable).invalidate() }
                return Unit }
            else -> { val c = captured as PaddingValues; val info = arg as InspectorInfo
                info.name = "padding"
                info.properties.set(c, "paddingValues")
                return Unit }
        }
    }
}
