/*
 * Draws the companion catalog and news screens: an entity detail list, entity cards and save rows,
 * a search list filtered by kind and query terms, a saved-items feed, a Pro upsell card, news
 * cards and a tabbed news feed with native ad slots placed between items. Every function first
 * folds composer comparisons of its arguments into the bit groups of changed, one group per
 * argument, and runs its body only when composer.O, given those flags, returns true; otherwise it
 * calls composer.R. The list screens derive their data from catalog and component values, build a
 * content object when an input compared as different or composer.L returned a1.r_2.a, pass it to
 * composer.h0 and then to j8.c_2.e. The card functions open nested layout nodes with one repeated
 * call sequence and close each with composer.p(true), innermost first. Each function ends by
 * assigning an object holding its own arguments to field d of the scope composer.r returns, when
 * that scope is non-null.
 */
@file:Suppress("UNCHECKED_CAST")

package app.map

import app.catalog.CompanionCatalog
import app.catalog.FeedComparator
import app.components.ComponentLambdas
import app.icons.AppIcons
import ads.NativeAdSlot
import ads.NewsListEntry
import app.newsfeed.SearchResultsContent
import app.newsfeed.DateLocalizer
import app.newsfeed.DateLabel
import app.ui.components.AppTheme
import app.ui.components.EditorialImage as MediaImage
import app.ui.components.ActionButton as PrimaryButton
import app.ui.components.SelectableChip as SaveToggle
import app.ui.components.CaptionText as SectionLabel
import app.ui.components.StatusBadge as TrustBadge
import com.selvoto.mobile.domain.model.CompanionEntity
import com.selvoto.mobile.domain.model.CompanionLibrary
import com.selvoto.mobile.domain.model.EntityKind
import com.selvoto.mobile.domain.model.HomeBriefingPolicy
import com.selvoto.mobile.domain.model.NewsItem
import com.selvoto.mobile.domain.model.NewsType
import com.selvoto.mobile.domain.model.ResearchOnboardingState
import com.selvoto.mobile.presentation.screen.home.HomeContent
import com.selvoto.mobile.presentation.screen.home.HomeLambdas
import com.selvoto.mobile.presentation.screen.main.MainComponent
import com.selvoto.mobile.presentation.screen.main.MainPanel
import com.selvoto.mobile.presentation.screen.news.NewsState
import com.selvoto.mobile.presentation.screen.onboarding.OnboardingCallbackContent
import java.util.Locale
import z.s1_2

/**
 * Each of these top-level values comes from i1.f_2 with an integer key, false, and a lambda holder
 * chosen by index; openArrowLambda and sourceArrowLambda are the ones passed to the trailing
 * buttons of showNewsItemCard.
 */
val pageIconLambda = i1.f_2(9757820, false, ComponentLambdas(16, 0.toByte()))

val bookmarkIconLambda = i1.f_2(769892059, false, ComponentLambdas(17, 0.toByte()))

val shareIconLambda = i1.f_2(989073070, false, ComponentLambdas(18, 0.toByte()))

val entityCardLambda = i1.f_2(-1675982139, false, HomeLambdas(18))

val newsRowLambda = i1.f_2(-811526239, false, HomeLambdas(19))

val openArrowLambda = i1.f_2(1671329886, false, HomeLambdas(20))

val sourceArrowLambda = i1.f_2(402491143, false, HomeLambdas(21))

val settingsIconLambda = i1.f_2(-685948784, false, ComponentLambdas(19, 0.toByte()))

val searchIconLambda = i1.f_2(1046660871, false, ComponentLambdas(20, 0.toByte()))

val filterChipLambda = i1.f_2(-540562078, false, ComponentLambdas(21, 0.toByte()))

val emptyStateLambda = i1.f_2(11560195, false, HomeLambdas(22))

val errorBannerLambda = i1.f_2(914667319, false, HomeLambdas(23))

val loadingSpinnerLambda = i1.f_2(-1639881650, false, HomeLambdas(24))

val refreshIconLambda = i1.f_2(2114656140, false, HomeLambdas(25))

val backIconLambda = i1.f_2(-1815594201, false, ComponentLambdas(22, 0.toByte()))

val closeIconLambda = i1.f_2(61674694, false, ComponentLambdas(23, 0.toByte()))

val menuIconLambda = i1.f_2(1492694568, false, HomeLambdas(26))

val starIconLambda = i1.f_2(749495391, false, HomeLambdas(27))

val checkIconLambda = i1.f_2(-1208964819, false, HomeLambdas(28))

val infoIconLambda = i1.f_2(-1720002578, false, HomeLambdas(29))

val dividerLambda = i1.f_2(635979948, false, CompanionLambdas(0))

val spacerLambda = i1.f_2(1991579749, false, CompanionLambdas(1))

/**
 * Shows the catalog entry with the given id as a list handed to j8.c_2.e; when
 * CompanionCatalog.findById returns null it emits no list and returns after assigning an
 * EntityDetailRestart with o1.o_2.b and final argument 0 to the scope.
 */
fun showEntityDetail(component: MainComponent, id: String, modifier: o1.r_2, composer: a1.x_2, changed: Int) {
    composer.Y(844652522)
    var flags = changed
    // The 0xE group holds the component slot; only when the caller left bits 6 clear does this
    // function compare component itself, with composer.h when bit 8 is set and composer.f
    // otherwise, recording 4 when the call returns true and 2 when it returns false.
    if ((changed and 6) == 0) {
        flags = flags or (if ((changed and 8) == 0) {
            if (composer.f(component)) 4 else 2
        } else {
            if (composer.h(component)) 4 else 2
        })
    }
    // The id slot is 0x70: 32 when composer.f(id) returns true, 16 otherwise, and again only when
    // the caller supplied neither bit.
    if ((changed and 48) == 0) {
        flags = flags or (if (composer.f(id)) 32 else 16)
    }
    // 0x180 is always set, so the 0x80 bit of the mask below is always present and the modifier
    // argument never decides the outcome.
    flags = flags or 0x180

    val resolvedModifier: o1.r_2
    // Worked case: component gives 2, id gives 16, plus 0x180 with bit 1 clear, so flags and 0x93
    // is 0x92 and the second argument is false; a 4 from component, a 32 from id, or bit 1 set
    // makes it true.
    if (composer.O(flags and 1, (flags and 0x93) != 0x92)) {
        val entity = CompanionCatalog.findById(id)
        val defaultModifier = o1.o_2.b
        // A missing entity exits before any list is emitted and before the assignment at the end,
        // so the scope receives o1.o_2.b and 0 here instead of 1.
        if (entity == null) {
            val nullScope = composer.r()
            if (nullScope != null) {
                nullScope.d = EntityDetailRestart(component, id, defaultModifier, changed, 0)
            }
            return
        }
        val library = a1.m_2.k(component.library, composer)
        val listModifier = s1_2.c
        val contentPadding = z.b_2.f(28f)
        val spacing = z.h_2.g(20f)

        // Kotlin's infix or on Booleans does not short-circuit, so composer.h(entity) and
        // composer.f(library) run on every pass; only the last group uses || and &&, so
        // composer.h(component) runs only when bit 8 is set and the 0xE slot is not 4.
        val invalid = ((flags and 0x70) == 32) or (composer.h(entity) or composer.f(library)) or
                ((flags and 0xE) == 4 || (flags and 8) != 0 && composer.h(component))

        var next = composer.L()
        // The content from h0.r_2 is rebuilt only when an input compared as different or
        // composer.L returned a1.r_2.a; otherwise the object composer.L returned is used as is.
        if (invalid || next === a1.r_2.a) {
            next = h0.r_2(entity, component, id, library, 3)
            composer.h0(next)
        }

        // The list gets s1_2.c as modifier, 28f content padding from z.b_2.f and 20f spacing from
        // z.h_2.g, with the content object cast to a one-argument function.
        j8.c_2.e(
            listModifier,
            null,
            contentPadding,
            spacing,
            null,
            null,
            false,
            null,
            next as Function1<Any?, Unit>,
            composer,
            24960
        )
        // When the body runs the modifier parameter is never read; o1.o_2.b takes its place in the
        // scope assignment below.
        resolvedModifier = defaultModifier
    } else {
        composer.R()
        resolvedModifier = modifier
    }

    val nullScope = composer.r() ?: return
    nullScope.d = EntityDetailRestart(component, id, resolvedModifier, changed, 1)
}

/**
 * Draws one entity row of thumbnail, a column of name over category, and an arrow icon; it has no
 * modifier parameter, and onOpen reaches the layout only through
 * androidx.compose.foundation.b_2.c.
 */
fun showEntityCard(entity: CompanionEntity, onOpen: Function0<Unit>, composer: a1.x_2, changed: Int) {
    composer.Y(188970449)

    // Both slots are computed here from composer.h and ORed into changed: entity gives 4 or 2,
    // onOpen 32 or 16.
    val flags = changed or (if (composer.h(entity)) 4 else 2) or (if (composer.h(onOpen)) 32 else 16)

    // When composer.h returned false for both (2 and 16) and bit 1 is clear, flags and 0x13 equals
    // 0x12, so composer.O receives false.
    if (composer.O(flags and 1, (flags and 0x13) != 0x12)) {
        val base = o1.o_2.b
        // Innermost first: s1_2.d with 1.0f, s1_2.f with 92f and NaN, t.m_2.e with the card
        // background and shape, then b_2.c with onOpen and 15, and finally 12f through z.b_2.w.
        val layoutModifier = z.b_2.w(
            androidx.compose.foundation.b_2.c(
                t.m_2.e(s1_2.f(s1_2.d(base, 1.0f), 92f, Float.NaN), AppTheme.cardBackground, AppTheme.cardShape),
                false,
                null,
                null,
                onOpen,
                15
            ),
            12f
        )
        val rowMeasurePolicy = z.n1_2.a(z.h_2.g(14f), o1.c_2.t, composer, 54)

        // Each child node opens with the same sequence: read composer.T's hash, composer.l() and
        // the modifier from o1.a_2.c, call composer.a0, then composer.k with n2.g_2.b when
        // composer.S is true or composer.k0 otherwise, then the five a1.m_2 setter calls; each
        // opening in this file is matched by one composer.p(true).
        val hash = composer.T.hashCode()
        val localMap = composer.l()
        val clickableModifier = o1.a_2.c(composer, layoutModifier)

        val createNode = n2.g_2.b
        composer.a0()
        if (composer.S) {
            composer.k(createNode)
        } else {
            composer.k0()
        }

        val setMeasurePolicy = n2.g_2.f
        a1.m_2.C(composer, rowMeasurePolicy, setMeasurePolicy)
        val setLocalMap = n2.g_2.e_2
        a1.m_2.C(composer, localMap, setLocalMap)
        val setKeyHash = n2.g_2.g
        a1.m_2.u(composer, hash, setKeyHash)
        val updateNode = n2.g_2.h
        a1.m_2.y(composer, updateNode)
        val setModifier = n2.g_2.d
        a1.m_2.C(composer, clickableModifier, setModifier)

        // The thumbnail uses entity.mediaId with entity.name as its text, sized 68f through s1_2.j
        // and given AppTheme.thumbnailShape.
        MediaImage(entity.mediaId, entity.name, s1.h_2.c(s1_2.j(base, 68f), AppTheme.thumbnailShape), null, composer, 384)

        if (!(1.0f > 0.0)) {
            a0.a_2.a("invalid weight; must be greater than zero")
        }
        val weightModifier = z.y0_2(1.0f, true)
        val columnMeasurePolicy = z.t_2.a(z.h_2.g(4f), o1.c_2.v, composer, 6)

        val hash2 = composer.T.hashCode()
        val localMap2 = composer.l()
        val weightChain = o1.a_2.c(composer, weightModifier)

        composer.a0()
        if (composer.S) {
            composer.k(createNode)
        } else {
            composer.k0()
        }

        a1.m_2.C(composer, columnMeasurePolicy, setMeasurePolicy)
        a1.m_2.C(composer, localMap2, setLocalMap)
        a1.m_2.u(composer, hash2, setKeyHash)
        a1.m_2.y(composer, updateNode)
        a1.m_2.C(composer, weightChain, setModifier)

        DateLocalizer.DateLabel(entity.name, null, AppTheme.textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, AppTheme.titleStyle, composer, 384, 1572864, 65530)
        DateLocalizer.DateLabel(entity.category, null, AppTheme.textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, AppTheme.captionStyle, composer, 384, 1572864, 65530)

        composer.p(true) // column

        x0.y0_2.b(AppIcons.openArrow(), null, s1_2.j(base, 18f), AppTheme.textMuted.value.toLong(), composer, 3504, 0)

        composer.p(true) // row
    } else {
        composer.R()
    }

    val nullScope = composer.r()
    if (nullScope != null) {
        // Unlike the other functions, this one hands the scope an a1.z_2 built from entity,
        // changed, index 19 and onOpen.
        nullScope.d = a1.z_2(entity, changed, 19, onOpen)
    }
}

/**
 * Draws an entity card: a 210f image box with a gradient strip and a save toggle, then a padded
 * column with category above name; the caller's modifier feeds the root chain and the scope
 * assignment alike.
 */
fun showEntitySaveRow(
    entity: CompanionEntity,
    selected: Boolean,
    onOpen: Function0<Unit>,
    onSave: Function0<Unit>,
    modifier: o1.r_2,
    composer: a1.x_2,
    changed: Int
) {
    composer.Y(-1313057681)
    // Five slots, each from one composer comparison: entity 4 or 2, selected 32 or 16 through
    // composer.g, onOpen 256 or 128, onSave 2048 or 1024, modifier 16384 or 8192.
    val flags = changed or (if (composer.h(entity)) 4 else 2) or (if (composer.g(selected)) 32 else 16) or
            (if (composer.h(onOpen)) 256 else 128) or (if (composer.h(onSave)) 2048 else 1024) or
            (if (composer.f(modifier)) 16384 else 8192)

    // 0x2492 is the sum of the five lower values 2+16+128+1024+8192; if every comparison returned
    // false and bit 1 is clear, the masked flags equal it and composer.O gets false.
    if (composer.O(flags and 1, (flags and 0x2493) != 0x2492)) {
        val cardShape = AppTheme.cardShape
        val rootModifier = s1.h_2.c(modifier, cardShape)
        val cardBackground = AppTheme.cardBackground
        // cardShape is used twice: first with the caller's modifier in s1.h_2.c, then with width
        // 1f and AppTheme.cardBorder in t.m_2.f.
        val layoutModifier = t.m_2.f(t.m_2.e(rootModifier, cardBackground, v1.d0_2.b), 1f, AppTheme.cardBorder, cardShape)
        val startAlignment = o1.c_2.v
        val colBoxPolicy = z.t_2.a(z.h_2.b, startAlignment, composer, 0)

        val h1 = composer.T.hashCode()
        val lm1 = composer.l()
        val m1 = o1.a_2.c(composer, layoutModifier)

        val createNode = n2.g_2.b
        composer.a0()
        if (composer.S) composer.k(createNode) else composer.k0()

        val setMeasurePolicy = n2.g_2.f
        a1.m_2.C(composer, colBoxPolicy, setMeasurePolicy)
        val setLocalMap = n2.g_2.e_2
        a1.m_2.C(composer, lm1, setLocalMap)
        val setKeyHash = n2.g_2.g
        a1.m_2.u(composer, h1, setKeyHash)
        val updateNode = n2.g_2.h
        a1.m_2.y(composer, updateNode)
        val setModifier = n2.g_2.d
        a1.m_2.C(composer, m1, setModifier)

        val base = o1.o_2.b
        // The image box is built from s1_2.d with 1.0f and s1_2.e with 210f, with children placed
        // by z.n_2.d using o1.c_2.d.
        val imageBoxModifier = s1_2.e(s1_2.d(base, 1.0f), 210f)
        val explicitAlignPolicy = z.n_2.d(o1.c_2.d, false)

        val h2 = composer.T.hashCode()
        val lm2 = composer.l()
        val m2 = o1.a_2.c(composer, imageBoxModifier)

        composer.a0()
        if (composer.S) composer.k(createNode) else composer.k0()

        a1.m_2.C(composer, explicitAlignPolicy, setMeasurePolicy)
        a1.m_2.C(composer, lm2, setLocalMap)
        a1.m_2.u(composer, h2, setKeyHash)
        a1.m_2.y(composer, updateNode)
        a1.m_2.C(composer, m2, setModifier)

        // The image carries its own b_2.c wrapper with onOpen and a label made of "Open " plus the
        // name, so an entity named Harbor yields "Open Harbor".
        MediaImage(
            entity.mediaId,
            entity.name,
            androidx.compose.foundation.b_2.c(s1_2.c, false, "Open " + entity.name, v2.i(0), onOpen, 9),
            null,
            composer,
            0
        )

        // A 65f strip aligned by o1.c_2.q goes over the image, with colors running from v1.s_2.f
        // to the card background.
        val overlayGradient = s1_2.e(s1_2.d(base, 1.0f), 65f)
        val boxScope = z.r_2.b
        val overlayBox = boxScope.e(overlayGradient, o1.c_2.q)
        val gradientColors = listOf(v1.s_2(v1.s_2.f), v1.s_2(cardBackground))
        z.n_2.a(t.m_2.d(overlayBox, p7.b_2.o(gradientColors), null, 0.0f, 6), composer, 0)

        val name = entity.name
        val saveModifier = boxScope.e(base, o1.c_2.i)
        val spacing = 6f
        // The toggle's flags come from this function's slots: selected 32 or 16 shifted right 3
        // gives 4 or 2 in 0xE, onSave 2048 or 1024 shifted right 6 gives 32 or 16 in 0x70;
        // selected 32 with onSave 1024 gives 4 plus 16, which is 20.
        SaveToggle(
            selected,
            onSave,
            name,
            z.b_2.w(saveModifier, spacing),
            composer,
            ((flags shr 3) and 0xE) or ((flags shr 6) and 0x70),
            0
        )

        composer.p(true) // image box

        // The info column is also wrapped in b_2.c with onOpen, then padded 14f and 12f, so onOpen
        // is attached to both the image and the text area.
        val infoModifier = z.b_2.x(
            androidx.compose.foundation.b_2.c(s1_2.d(base, 1.0f), false, null, null, onOpen, 15),
            14f,
            12f
        )

        val leftArrangement = z.t_2.a(z.h_2.g(spacing), startAlignment, composer, 6)

        val h3 = composer.T.hashCode()
        val lm3 = composer.l()
        val m3 = o1.a_2.c(composer, infoModifier)

        composer.a0()
        if (composer.S) composer.k(createNode) else composer.k0()

        a1.m_2.C(composer, leftArrangement, setMeasurePolicy)
        a1.m_2.C(composer, lm3, setLocalMap)
        a1.m_2.u(composer, h3, setKeyHash)
        a1.m_2.y(composer, updateNode)
        a1.m_2.C(composer, m3, setModifier)

        SectionLabel(entity.category, null, AppTheme.textMuted, composer, 384, 2)

        DateLocalizer.DateLabel(entity.name, null, AppTheme.textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, AppTheme.headlineStyle, composer, 384, 1572864, 65530)

        composer.p(true) // info column

        composer.p(true) // root column
    } else {
        composer.R()
    }

    val nullScope = composer.r()
    if (nullScope != null) {
        nullScope.d = EntitySaveRowRestart(entity, selected, onOpen, onSave, modifier, changed)
    }
}

/**
 * Shows catalog entities filtered by a kind selection and a free-text query, both held in values
 * built from q8.a_2 with 21 and 22, and passes the result with those values to
 * SearchResultsContent.
 */
fun showEntitySearchResults(component: MainComponent, modifier: o1.r_2?, composer: a1.x_2, changed: Int) {
    composer.Y(1680097336)

    // The modifier slot is forced to 48, so only bit 1 and the component's 4 or 2 decide
    // composer.O: with 2 and bit 1 clear, flags and 0x13 is 18 and the else branch runs.
    val flags = (if (composer.f(component)) 4 else 2) or changed or 48

    val layoutModifier: o1.r_2?

    if (composer.O(flags and 1, (flags and 0x13) != 18)) {
        // When composer.L returns a1.r_2.a the initializer q8.a_2(21) is created and passed to
        // composer.h0; otherwise the returned object is used.
        var queryInit = composer.L()
        val empty = a1.r_2.a
        if (queryInit === empty) {
            queryInit = q8.a_2(21)
            composer.h0(queryInit)
        }
        val query = l1.m_2.c(arrayOfNulls<Any>(0), queryInit as Function0<Any?>, composer) as app.dispatch.l1_2

        var kindInit = composer.L()
        if (kindInit === empty) {
            kindInit = q8.a_2(22)
            composer.h0(kindInit)
        }
        val selectedKind = l1.m_2.c(arrayOfNulls<Any>(0), kindInit as Function0<Any?>, composer) as app.dispatch.l1_2
        val library = a1.m_2.k(component.library, composer)

        // A selected value that matches no EntityKind name leaves currentKind null, which lets
        // every kind through the check below.
        val currentKind = EntityKind.entries.find { it.name == selectedKind.value as String }
        val userCurrency = composer.j(DateLocalizer.LocalCode) as String
        // "  Old  Town " trims to "Old  Town", lowercases with Locale.ROOT, splits on single
        // spaces into "old", "", "town", and the blank filter keeps "old" and "town"; an empty
        // query yields no terms, and all on an empty list is true, so every entity of the chosen
        // kind matches.
        val queryTerms = (query.value as String).trim().lowercase(Locale.ROOT).split(" ").filter { !it.isBlank() }

        composer.X(-334147369)
        val filteredEntities = ArrayList<CompanionEntity>()
        for (entity in CompanionCatalog.entities) {
            val fields = listOf(entity.name, entity.category, entity.summary)
            // Inside the loop composer.f(userCurrency) and composer.L run once per catalog entity,
            // so the transform is read or rebuilt with t.k0_2(userCurrency, 1) for each one, all
            // between composer.X and composer.p(false).
            val currencyChanged = composer.f(userCurrency)
            var transform = composer.L()
            if (currencyChanged || transform === empty) {
                transform = t.k0_2(userCurrency, 1)
                composer.h0(transform)
            }
            // Name, category and summary each pass through that transform, are joined with single
            // spaces and lowercased, so matching runs on the transformed text, not the raw fields.
            val searchText = fields.joinToString(" ", transform = transform as Function1<Any?, CharSequence>)
                .lowercase(Locale.ROOT)
            // The kind check comes first; the term test is by substring, so the term "own" also
            // matches text containing "town".
            if (currentKind == null || entity.kind == currentKind) {
                // Every query term must appear in the entity's search text.
                if (queryTerms.all { searchText.contains(it) }) {
                    filteredEntities.add(entity)
                }
            }
        }
        composer.p(false)

        val listModifier = s1_2.c
        val contentPadding = z.b_2.f(28f)
        val spacing = z.h_2.g(18f)
        // composer.d gets the kind's ordinal, or -1 when no kind is selected, and
        // composer.h(filteredEntities) compares the list built on this pass.
        val invalid = composer.f(query) or composer.f(selectedKind) or
                composer.d(if (currentKind == null) -1 else currentKind.ordinal) or ((flags and 0xE) == 4) or
                composer.h(filteredEntities) or composer.f(library)

        var content = composer.L()
        if (invalid || content === empty) {
            content = SearchResultsContent(currentKind, filteredEntities, query, selectedKind, component, library)
            composer.h0(content)
        }

        j8.c_2.e(
            listModifier,
            null,
            contentPadding,
            spacing,
            null,
            null,
            false,
            null,
            content as Function1<Any?, Unit>,
            composer,
            24960
        )
        layoutModifier = o1.o_2.b
    } else {
        composer.R()
        layoutModifier = modifier
    }

    val nullScope = composer.r()
    if (nullScope != null) {
        // MainPanel receives index 1 here; showNewsFeed uses the same class with 3.
        nullScope.d = MainPanel(component, layoutModifier, changed, 1)
    }
}

/**
 * Draws the Pro promotion: a padded column on AppTheme.proBackground with a label, a two-line
 * headline, a sentence of body text and a full-width button that calls onOpen.
 */
fun showProUpsellCard(onOpen: Function0<Unit>, composer: a1.x_2, changed: Int) {
    composer.Y(263210664)
    val flags = changed or (if (composer.h(onOpen)) 4 else 2)

    // With one slot, flags and 3 equals 2 only when composer.h(onOpen) returned false and bit 1 is
    // clear; then composer.O gets false.
    if (composer.O(flags and 1, (flags and 3) != 2)) {
        val base = o1.o_2.b
        val rootModifier = z.b_2.w(t.m_2.e(s1_2.d(base, 1.0f), AppTheme.proBackground, AppTheme.cardShape), 20f)
        val columnPolicy = z.t_2.a(z.h_2.g(10f), o1.c_2.v, composer, 6)

        val hash = composer.T.hashCode()
        val localMap = composer.l()
        val layoutNode = o1.a_2.c(composer, rootModifier)

        val createNode = n2.g_2.b
        composer.a0()
        if (composer.S) {
            composer.k(createNode)
        } else {
            composer.k0()
        }

        a1.m_2.C(composer, columnPolicy, n2.g_2.f)
        a1.m_2.C(composer, localMap, n2.g_2.e_2)
        a1.m_2.u(composer, hash, n2.g_2.g)
        a1.m_2.y(composer, n2.g_2.h)
        a1.m_2.C(composer, layoutNode, n2.g_2.d)

        val textColor = AppTheme.ink
        SectionLabel("COMPANION PRO", null, textColor, composer, 390, 2)

        DateLocalizer.DateLabel("YOUR COUNTDOWN.\nWITHOUT THE ADS.", null, textColor, 0L, 0L, null, 0L, 0, false, 0, 0, AppTheme.displayStyle, composer, 390, 1572864, 65530)

        DateLocalizer.DateLabel("Remove ads and add the countdown widget to your Home Screen.", null, textColor, 0L, 0L, null, 0L, 0, false, 0, 0, AppTheme.bodyStyle, composer, 390, 1572864, 65530)

        // onOpen's 4 or 2 is shifted left 3 into the button's 0x70 slot as 32 or 16, matching
        // onOpen's place as the button's second argument; 0xD86 is ORed in as is.
        PrimaryButton("Explore Pro", onOpen, s1_2.d(base, 1.0f), false, false, null, composer, ((flags shl 3) and 0x70) or 0xD86, 48)

        composer.p(true) // root column
    } else {
        composer.R()
    }

    val nullScope = composer.r()
    if (nullScope != null) {
        nullScope.d = OnboardingCallbackContent(onOpen, changed, 3)
    }
}

/**
 * Lists saved or followed catalog entities and bookmarked news, chosen by a filter name built from
 * q8.a_2(28), and passes both lists with the source values to NewsFeedContent.
 */
fun showSavedEntityFeed(component: MainComponent, modifier: o1.r_2?, composer: a1.x_2, changed: Int) {
    composer.Y(2022869304)

    val rootLayoutModifier: o1.r_2?

    var flags = changed
    // Component bits are computed as in showEntityDetail, and the modifier slot is forced to 48.
    if ((changed and 6) == 0) {
        flags = flags or (if ((changed and 8) == 0) {
            if (composer.f(component)) 4 else 2
        } else {
            if (composer.h(component)) 4 else 2
        })
    }
    flags = flags or 48

    if (composer.O(flags and 1, (flags and 0x13) != 18)) {
        val library = a1.m_2.k(component.library, composer)
        val newsState = a1.m_2.k(component.newsComponent.state, composer)
        val settingsState = a1.m_2.k(component.settingsComponent.state, composer)
        var filterInit = composer.L()
        val empty = a1.r_2.a
        if (filterInit === empty) {
            filterInit = q8.a_2(28)
            composer.h0(filterInit)
        }
        val filterName = l1.m_2.c(arrayOfNulls<Any>(0), filterInit as Function0<Any?>, composer) as app.dispatch.l1_2

        // "Places" needs a saved id and kind LOCATION, "Following" a followed id, "Stories" admits
        // no entity, and any other name needs saved or followed; an entity saved, not followed and
        // not LOCATION appears only under names other than those three.
        val entities = CompanionCatalog.entities.filter { entity ->
            when (filterName.value as String) {
                "Places" -> (library.value as CompanionLibrary).saved.contains(entity.id) &&
                        entity.kind == EntityKind.LOCATION
                "Following" -> (library.value as CompanionLibrary).followed.contains(entity.id)
                "Stories" -> false
                else -> (library.value as CompanionLibrary).saved.contains(entity.id) ||
                        (library.value as CompanionLibrary).followed.contains(entity.id)
            }
        }

        // Bookmarked news items are kept only when the filter name is "All" or "Stories"; under
        // "Places" or "Following" this list is empty.
        val newsItems = (newsState.value as NewsState).allItems.filter {
            it.isBookmarked && listOf("All", "Stories").contains(filterName.value as String)
        }

        val listModifier = s1_2.c
        val contentPadding = z.b_2.f(28f)
        val spacing = z.h_2.g(16f)
        // Every compare runs through the non-short-circuit or; both lists are compared with
        // composer.h after being rebuilt on this pass.
        val invalid = composer.f(newsState) or composer.f(library) or composer.f(filterName) or
                composer.h(entities) or composer.h(newsItems) or
                ((flags and 0xE) == 4 || (flags and 8) != 0 && composer.h(component)) or
                composer.f(settingsState)

        var content = composer.L()
        if (invalid || content === empty) {
            content = NewsFeedContent(entities, newsItems, newsState, library, filterName, component, settingsState)
            composer.h0(content)
        }

        j8.c_2.e(
            listModifier,
            null,
            contentPadding,
            spacing,
            null,
            null,
            false,
            null,
            content as Function1<Any?, Unit>,
            composer,
            24960
        )
        rootLayoutModifier = o1.o_2.b
    } else {
        composer.R()
        rootLayoutModifier = modifier
    }

    val nullScope = composer.r()
    if (nullScope != null) {
        // HomeContent receives index 1 and o1.o_2.b when the body ran, or the caller's modifier
        // when it did not.
        nullScope.d = HomeContent(component, rootLayoutModifier, changed, 1)
    }
}

/**
 * Draws a news card: an image box with overlay, trust badge and save toggle, then a column with
 * source and date, headline, summary and a row of two buttons for onOpen and onSource.
 */
fun showNewsItemCard(
    item: NewsItem,
    onOpen: Function0<Unit>,
    onSave: Function0<Unit>,
    onSource: Function0<Unit>,
    modifier: o1.r_2,
    composer: a1.x_2,
    changed: Int
) {
    composer.Y(-311626741)
    // item is compared with composer.f while the three callbacks use composer.h; the modifier slot
    // is forced to 24576, which is 16384 plus 8192.
    val flags = changed or (if (composer.f(item)) 4 else 2) or (if (composer.h(onOpen)) 32 else 16) or
            (if (composer.h(onSave)) 256 else 128) or (if (composer.h(onSource)) 2048 else 1024) or 24576
    val layoutModifier: o1.r_2

    // Because 8192 is always set, bit 1 and the four computed slots decide composer.O; all four at
    // their lower values 2, 16, 128 and 1024 make the masked flags 0x2492.
    if (composer.O(flags and 1, (flags and 0x2493) != 0x2492)) {
        val base = o1.o_2.b
        val rootModifier = s1_2.d(base, 1.0f)
        val cardShape = AppTheme.cardShape
        val layoutModifierChain = t.m_2.f(
            t.m_2.e(s1.h_2.c(rootModifier, cardShape), AppTheme.cardBackground, v1.d0_2.b),
            1f,
            AppTheme.cardBorder,
            cardShape
        )
        val startAlignment = o1.c_2.v

        val colBoxPolicy = z.t_2.a(z.h_2.b, startAlignment, composer, 0)
        val h1 = composer.T.hashCode()
        val lm1 = composer.l()
        val m1 = o1.a_2.c(composer, layoutModifierChain)

        val createNode = n2.g_2.b
        composer.a0()
        if (composer.S) composer.k(createNode) else composer.k0()

        val setMeasurePolicy = n2.g_2.f
        a1.m_2.C(composer, colBoxPolicy, setMeasurePolicy)
        val setLocalMap = n2.g_2.e_2
        a1.m_2.C(composer, lm1, setLocalMap)
        val setKeyHash = n2.g_2.g
        a1.m_2.u(composer, h1, setKeyHash)
        val updateNode = n2.g_2.h
        a1.m_2.y(composer, updateNode)
        val setModifier = n2.g_2.d
        a1.m_2.C(composer, m1, setModifier)

        // The image box is built from s1_2.d and s1_2.e with 190f and carries onOpen through
        // b_2.c.
        val imageBoxModifier = androidx.compose.foundation.b_2.c(s1_2.e(s1_2.d(base, 1.0f), 190f), false, null, null, onOpen, 15)
        val explicitAlignPolicy = z.n_2.d(o1.c_2.d, false)

        val h2 = composer.T.hashCode()
        val lm2 = composer.l()
        val m2 = o1.a_2.c(composer, imageBoxModifier)

        composer.a0()
        if (composer.S) composer.k(createNode) else composer.k0()

        a1.m_2.C(composer, explicitAlignPolicy, setMeasurePolicy)
        a1.m_2.C(composer, lm2, setLocalMap)
        a1.m_2.u(composer, h2, setKeyHash)
        a1.m_2.y(composer, updateNode)
        a1.m_2.C(composer, m2, setModifier)

        val fillMax = s1_2.c
        MediaImage(item.resolveMediaId(), item.headline, fillMax, null, composer, 384)

        // The overlay runs from v1.s_2.f to AppTheme.ink passed through v1.s_2.b with 0.65f, drawn
        // over fillMax.
        val overlayColors = listOf(v1.s_2(v1.s_2.f), v1.s_2(v1.s_2.b(0.65f, AppTheme.ink)))
        z.n_2.a(t.m_2.d(fillMax, p7.b_2.o(overlayColors), null, 0.0f, 6), composer, 6)

        // A RUMOR item is labeled "Rumor"; every other type takes its label from
        // HomeBriefingPolicy.trustLabel, the function the news feed uses for its "Official" and
        // "Reported" tabs.
        val badgeLabel = if (item.type == NewsType.RUMOR) "Rumor" else HomeBriefingPolicy.trustLabel(item)
        val boxScope = z.r_2.b
        TrustBadge(badgeLabel, z.b_2.w(boxScope.e(base, o1.c_2.p), 14f), composer, 0, 0)

        // flags shifted right 3 turns onSave's 256 or 128 into 32 or 16, the toggle's 0x70 slot
        // for its second argument; the toggle's 0xE slot stays 0 because item.isBookmarked is read
        // from item rather than passed in as a parameter.
        val onOpenFlags = flags shr 3
        SaveToggle(
            item.isBookmarked,
            onSave,
            item.headline,
            z.b_2.w(boxScope.e(base, o1.c_2.i), 8f),
            composer,
            onOpenFlags and 0x70,
            0
        )

        composer.p(true) // image box

        val rowArrangement = z.b_2.w(base, 18f)
        val colPolicy = z.t_2.a(z.h_2.g(10f), startAlignment, composer, 6)

        val h3 = composer.T.hashCode()
        val lm3 = composer.l()
        val m3 = o1.a_2.c(composer, rowArrangement)

        composer.a0()
        if (composer.S) composer.k(createNode) else composer.k0()

        a1.m_2.C(composer, colPolicy, setMeasurePolicy)
        a1.m_2.C(composer, lm3, setLocalMap)
        a1.m_2.u(composer, h3, setKeyHash)
        a1.m_2.y(composer, updateNode)
        a1.m_2.C(composer, m3, setModifier)

        // Source and date are joined with a middle dot: source "Wire" and displayDate "Today" give
        // "Wire · Today".
        val sourceDate = item.source + " · " + item.displayDate
        DateLocalizer.DateLabel(sourceDate, null, AppTheme.textMuted, 0L, 0L, null, 0L, 0, false, 0, 0, AppTheme.captionStyle, composer, 384, 1572864, 65530)

        // Only the headline is wrapped in b_2.c with onOpen, and its last argument is 65528 rather
        // than 65530, a difference of 2 that matches the one DateLabel call here with a non-null
        // second argument.
        DateLocalizer.DateLabel(
            item.headline,
            androidx.compose.foundation.b_2.c(s1_2.d(base, 1.0f), false, null, null, onOpen, 15),
            AppTheme.textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, AppTheme.headlineStyle, composer, 384, 1572864, 65528
        )

        DateLocalizer.DateLabel(item.summary, null, AppTheme.textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, AppTheme.bodyStyle, composer, 384, 1572864, 65530)

        val trailingRowModifier = s1_2.d(base, 1.0f)
        val rowPolicy = z.n1_2.a(z.h_2.d, o1.c_2.s, composer, 6)

        val h4 = composer.T.hashCode()
        val lm4 = composer.l()
        val m4 = o1.a_2.c(composer, trailingRowModifier)

        composer.a0()
        if (composer.S) composer.k(createNode) else composer.k0()

        a1.m_2.C(composer, rowPolicy, setMeasurePolicy)
        a1.m_2.C(composer, lm4, setLocalMap)
        a1.m_2.u(composer, h4, setKeyHash)
        a1.m_2.y(composer, updateNode)
        a1.m_2.C(composer, m4, setModifier)

        // Button flags come from this card's slots: onOpen's 32 or 16 shifted right 3 becomes 4 or
        // 2 in 0xE, and onSource's 2048 or 1024 shifted right 9 becomes 4 or 2 there too;
        // 0x30000000 is ORed into both.
        x0.j0_2.h(onOpen, null, false, null, null, null, openArrowLambda, composer, (onOpenFlags and 0xE) or 0x30000000, 510)
        x0.j0_2.h(onSource, null, false, null, null, null, sourceArrowLambda, composer, ((flags shr 9) and 0xE) or 0x30000000, 510)

        composer.p(true) // trailing row
        composer.p(true) // inner padding column
        composer.p(true) // root column
        // layoutModifier becomes base, so the scope assignment below receives o1.o_2.b rather than
        // the modifier parameter, which the body never reads.
        layoutModifier = base
    } else {
        composer.R()
        layoutModifier = modifier
    }

    val nullScope = composer.r()
    if (nullScope != null) {
        nullScope.d = m0.m_2(item, onOpen, onSave, onSource, layoutModifier, changed)
    }
}

/**
 * Shows the news feed for the tab selected in a value built from q8.a_2(29) and, when native ads
 * are enabled, interleaves NativeAdSlot entries with NewsListEntry wrappers before passing
 * everything to NewsFeedContent.
 */
fun showNewsFeed(component: MainComponent, modifier: o1.r_2?, composer: a1.x_2, changed: Int) {
    composer.Y(1052691928)

    val flags = (if (composer.f(component)) 4 else 2) or changed or 48

    val resolvedModifier: o1.r_2?

    if (composer.O(flags and 1, (flags and 0x13) != 18)) {
        // The research answers from a1.m_2.k are read only by the personalized branch of the tab
        // switch below.
        val newsState = a1.m_2.k(component.newsComponent.state, composer)
        val promptAnswers = a1.m_2.k(component.research, composer)
        val timelineState = a1.m_2.k(component.timelineComponent.state, composer)
        var tabInit = composer.L()
        val empty = a1.r_2.a
        if (tabInit === empty) {
            tabInit = q8.a_2(29)
            composer.h0(tabInit)
        }
        val selectedTab = l1.m_2.c(arrayOfNulls<Any>(0), tabInit as Function0<Any?>, composer) as app.dispatch.l1_2

        // These seven labels go to NewsFeedContent; "For you", "Timeline" and any value not
        // matched below fall to the else branch.
        val tabLabels = listOf("All", "For you", "Official", "Reported", "Rumors", "Analysis", "Timeline")
        // Each named tab filters allItems, except "All", which sorts them with FeedComparator(7);
        // the else branch asks HomeBriefingPolicy.build for articles from allItems and the
        // research answers and keeps each article's news.
        val displayList: List<NewsItem> = when (selectedTab.value as String) {
            "Rumors" -> (newsState.value as NewsState).allItems.filter { it.type == NewsType.RUMOR }
            "Analysis" -> (newsState.value as NewsState).allItems.filter { it.type == NewsType.ANALYSIS }
            "Official" -> (newsState.value as NewsState).allItems.filter { HomeBriefingPolicy.trustLabel(it) == "Official" }
            "Reported" -> (newsState.value as NewsState).allItems.filter { HomeBriefingPolicy.trustLabel(it) == "Reported" }
            "All" -> (newsState.value as NewsState).allItems.sortedWith(FeedComparator(7))
            else -> HomeBriefingPolicy.build(
                (newsState.value as NewsState).allItems,
                (promptAnswers.value as ResearchOnboardingState).answers
            ).articles.map { it.news }
        }

        val nativeAdsEnable = (newsState.value as NewsState).nativeAdsEnabled
        var firstAdPos = (newsState.value as NewsState).firstAdPosition
        var interval = (newsState.value as NewsState).adRepeatInterval
        val maxAds = (newsState.value as NewsState).maxAdsPerFeed

        // Disabled ads or an empty list give a plain list of NewsListEntry wrappers and skip the
        // defaults below.
        val wrappedItems: List<Any> = if (!nativeAdsEnable || displayList.isEmpty()) {
            displayList.map { NewsListEntry(it) }
        } else {
            // A first position below 1 becomes 3, an interval below 1 becomes 8, and a negative
            // maximum becomes 2, while a maximum of 0 places no ads.
            if (firstAdPos < 1) firstAdPos = 3
            if (interval < 1) interval = 8
            val limit = if (maxAds >= 0) maxAds else 2

            val resultantList = mutableListOf<Any>()
            var adCount = 0
            var itemCount = 0

            // An ad slot follows the first position, then every interval items, up to the limit.
            for (item in displayList) {
                // With first position 3, interval 8, limit 2 and 20 items, ads follow items 3 and
                // 11 as news_native_slot_0 and news_native_slot_1, the limit stops a third after
                // item 19, and the list holds 22 entries; a first position beyond the item count
                // places none.
                resultantList.add(NewsListEntry(item))
                itemCount++

                if (adCount < limit && itemCount == firstAdPos) {
                    // Slot key and index both come from adCount, so keys count up from
                    // news_native_slot_0 without gaps.
                    resultantList.add(NativeAdSlot("news_native_slot_$adCount", adCount))
                    adCount++
                    firstAdPos += interval
                }
            }
            resultantList
        }

        val listModifier = s1_2.c
        val contentPadding = z.b_2.f(28f)
        val spacing = z.h_2.g(16f)
        val invalid = composer.f(selectedTab) or composer.f(timelineState) or ((flags and 0xE) == 4) or
                composer.f(newsState) or composer.h(displayList) or composer.h(wrappedItems)

        var content = composer.L()
        if (invalid || content === empty) {
            content = NewsFeedContent(displayList, wrappedItems, selectedTab, tabLabels, timelineState, component, newsState)
            composer.h0(content)
        }

        j8.c_2.e(
            listModifier,
            null,
            contentPadding,
            spacing,
            null,
            null,
            false,
            null,
            content as Function1<Any?, Unit>,
            composer,
            24960
        )
        resolvedModifier = o1.o_2.b
    } else {
        composer.R()
        resolvedModifier = modifier
    }

    val nullScope = composer.r()
    if (nullScope != null) {
        // MainPanel receives index 3 here, against 1 in showEntitySearchResults.
        nullScope.d = MainPanel(component, resolvedModifier, changed, 3)
    }
}
