package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.arkivanov.essenty.instancekeeper.InstanceKeeperViewModel

public class InstanceKeeperViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Ignores modelClass; every request gets an InstanceKeeperViewModel, cast unchecked to T.
        return InstanceKeeperViewModel() as T
    }
}
