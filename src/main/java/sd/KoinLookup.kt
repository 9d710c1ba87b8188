package sd

import android.content.Context

import org.koin.core.component.get

/** Resolves one of the component's dependencies from Koin, chosen by [kind]. */
class KoinLookup(val component: InjectedComponent, val kind: Int) : () -> Any {

    /**
     * Kind 0 yields Context, 1 yields rd.d_2, and any other value yields ze.a_2.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> component.get<Context>()
            1 -> component.get<rd.d_2>()
            else -> component.get<ze.a_2>()
        }
    }

}
