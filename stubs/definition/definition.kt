// Stand-in names that compiled-form DI code gives Koin's bean definitions (org.koin.core.definition).
package definition

import kotlin.reflect.KClass
import org.koin.core.qualifier.Qualifier

typealias Kind = org.koin.core.definition.Kind

fun BeanDefinition(
    scopeQualifier: Qualifier,
    primaryType: KClass<*>,
    qualifier: Qualifier?,
    definition: Function2<*, *, *>,
    kind: Kind,
    secondaryTypes: List<KClass<*>>,
) = beans.BeanDefinition<Any>(scopeQualifier, primaryType, qualifier, definition, kind, secondaryTypes)
