// Stand-in for Essenty's Android-only InstanceKeeperViewModel (the JVM artifact has none).
package com.arkivanov.essenty.instancekeeper

import androidx.lifecycle.ViewModel

/** A view model that holds an instance keeper and destroys it when cleared. */
class InstanceKeeperViewModel : ViewModel() {
    val instanceKeeperDispatcher: InstanceKeeperDispatcher = InstanceKeeperDispatcher()

    override fun onCleared() {
        instanceKeeperDispatcher.destroy()
    }
}
