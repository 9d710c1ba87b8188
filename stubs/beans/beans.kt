// Stand-in names that compiled-form DI code gives Koin's bean definitions (org.koin.core.definition).
package beans

import kotlin.reflect.KClass
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.qualifier.Qualifier

typealias BeanScope = Kind

/** Koin's BeanDefinition, taking the compiled form's untyped definition function. */
@Suppress("UNCHECKED_CAST")
fun <T> BeanDefinition(
    scopeQualifier: Qualifier,
    primaryType: KClass<*>,
    qualifier: Qualifier?,
    definition: Function2<*, *, *>,
    kind: Kind,
    secondaryTypes: List<KClass<*>>,
) = org.koin.core.definition.BeanDefinition(scopeQualifier, primaryType, qualifier, definition as Definition<T>, kind, secondaryTypes)
