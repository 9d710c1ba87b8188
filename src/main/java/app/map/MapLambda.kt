/*
 * Acts as one of three callbacks chosen by kind, all sharing the l1_2 state. Kind 0 composes
 * j0_2.h with a cached click lambda and MapComposableSingletons.iconButtonContent. Kind 1 takes a
 * parent and a child k3.k_2 bound and writes a pivot pair into state.value. Any other kind
 * composes a node whose content is the Function2 already held in state.value. The composable kinds
 * take a composer and an Int of change bits, and every branch returns Unit.
 */
package app.map

import app.dispatch.l1_2
import v1.d0_2
import v1.z0_2
import x0.j0_2

@Suppress("UNCHECKED_CAST")
class MapLambda(
    val state: l1_2,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?): Any? {
        // Each composable branch compares empty with what composer.L() returns. Only on a match is
        // a new value built and passed to composer.h0, so later calls reuse the stored value.
        val empty = a1.r_2.a
        when (kind) {
            0 -> {
                val composer = first as a1.x_2
                val changed = second as Int
                // The body runs only when O returns true for bit 0 of changed and for whether bits
                // 0-1 differ from 2. For changed = 2 the second argument is false. When O returns
                // false, R is called instead.
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    var onClick = composer.L()
                    if (onClick == empty) {
                        // The click lambda is built from the same l1_2 this object holds, so it
                        // acts on the shared state.
                        onClick = b0.k_2(state, 10)
                        composer.h0(onClick)
                    }
                    j0_2.h(
                        onClick as () -> Unit, null, false, null, null, null,
                        MapComposableSingletons.iconButtonContent, composer, 805306374, 510
                    )
                } else {
                    composer.R()
                }
                return Unit
            }
            1 -> {
                val parent = first as k3.k_2
                val child = second as k3.k_2
                val childLeft = child.a
                val childBottom = child.d
                val childRight = child.c
                val childTop = child.b
                val parentRight = parent.c
                val parentTop = parent.b
                val parentBottom = parent.d
                val parentLeft = parent.a
                var pivotY = 1.0f
                // Pivot at the middle of the part of the child that overlaps the parent
                val pivotX: Float = if (childLeft < parentRight) {
                    if (childRight <= parentLeft) {
                        1.0f
                    } else if (child.c() != 0) {
                        val overlapStart = Math.max(parentLeft, childLeft)
                        ((Math.min(parent.c, childRight) + overlapStart) / 2 - childLeft).toFloat() / child.c()
                    } else {
                        0.0f
                    }
                } else {
                    0.0f
                }
                // The vertical rule differs from the horizontal one. A child whose childBottom is
                // at or above parentTop keeps the default 1. One whose childTop is at or below
                // parentBottom gets 0, and a zero child.b() also gives 0 rather than dividing.
                if (childTop < parentBottom) {
                    if (childBottom > parentTop) {
                        if (child.b() != 0) {
                            val overlapStart = Math.max(parentTop, childTop)
                            pivotY = ((Math.min(parentBottom, childBottom) + overlapStart) / 2 - childTop).toFloat() / child.b()
                        } else {
                            pivotY = 0.0f
                        }
                    }
                } else {
                    pivotY = 0.0f
                }
                val origin = d0_2.i(pivotX, pivotY)
                // The pivot replaces whatever state.value held before, wrapped in a new z0_2.
                state.value = z0_2(origin)
                return Unit
            }
            else -> {
                val composer = first as a1.x_2
                val changed = second as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    var semantics = composer.L()
                    if (semantics == empty) {
                        semantics = wf.f_2(5)
                        composer.h0(semantics)
                    }
                    val semanticsBlock = semantics as (Any?) -> Unit
                    val modifier = v2.n_2.a(o1.o_2.b, false, semanticsBlock)
                    val policy = z.n_2.d(o1.c_2.d, false)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = o1.a_2.c(composer, modifier)
                    val nodeConstructor = n2.g_2.b
                    composer.a0()
                    // When composer.S is true the node is created through nodeConstructor.
                    // Otherwise k0 is called.
                    if (composer.S) {
                        composer.k(nodeConstructor)
                    } else {
                        composer.k0()
                    }
                    a1.m_2.C(composer, policy, n2.g_2.f)
                    a1.m_2.C(composer, locals, n2.g_2.e_2)
                    val setKeyHash = n2.g_2.g
                    // x0.i.c runs only when S is true or the value read by L differs from keyHash.
                    if (composer.S || composer.L() != keyHash) {
                        x0.i.c(keyHash, composer, keyHash, setKeyHash)
                    }
                    // After the modifier is applied, the content is the Function2 stored in
                    // state.value, invoked with this composer and 0. For this kind, state must
                    // already hold a Function2, or the cast throws.
                    a1.m_2.C(composer, materialized, n2.g_2.d)
                    (state.value as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                    composer.p(true)
                } else {
                    composer.R()
                }
                return Unit
            }
        }
    }
}
