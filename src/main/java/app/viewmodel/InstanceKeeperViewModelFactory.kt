/*
 * Provides a ViewModel factory whose `create` ignores the requested class and extras and returns a
 * new `InstanceKeeperViewModel` on every call, cast to `T`.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import com.arkivanov.essenty.instancekeeper.InstanceKeeperViewModel

public class InstanceKeeperViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        return InstanceKeeperViewModel() as T
    }
}
