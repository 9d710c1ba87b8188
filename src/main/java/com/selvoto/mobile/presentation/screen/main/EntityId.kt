/*
 * Wraps an entity id as a main destination, printed as Entity(id=…).
 */
package com.selvoto.mobile.presentation.screen.main

data class EntityId(val id: String) : MainDestination {
    override fun toString(): String = "Entity(id=$id)"
}
