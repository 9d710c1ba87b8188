// Stands in for Firebase's component model (com.google.firebase.components), not served for the JVM.
package com.google.firebase.components

import app.components.ComponentContainer

/** A type under a qualifier annotation. */
data class Qualified<T>(val qualifier: Class<out Annotation>, val type: Class<T>)

/** A component factory: builds its value from the container (compiled-form name c_2). */
interface c_2 {
    fun c(container: ComponentContainer): Any
}

/** A component: its optional name and the factory that builds it. */
class Component<T>(val name: String?, val factory: c_2) {
    fun withFactory(factory: c_2): Component<T> = Component(name, factory)
}

/** Supplies components. */
interface ComponentRegistrar {
    val components: List<Component<*>>
}
