// Stand-in names that compiled-form DI code gives Koin's module (org.koin.core.module.Module).
package modules

import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module

typealias ModuleBuilder = Module
typealias DiModule = Module

/** Registers the factory under its primary type. */
fun Module.add(factory: InstanceFactory<*>) = indexPrimaryType(factory)
