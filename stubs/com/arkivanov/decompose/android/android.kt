// Stand-in for Decompose's Android main-thread check (decompose's Android artifact is an AAR): the
// Android main looper's thread is the main thread, found by Decompose through ServiceLoader.
package com.arkivanov.decompose.android

import android.os.Looper
import com.arkivanov.decompose.mainthread.MainThreadChecker

@OptIn(com.arkivanov.decompose.InternalDecomposeApi::class)
class LooperMainThreadChecker : MainThreadChecker {
    override fun isMainThread(): Boolean = Looper.getMainLooper().thread === Thread.currentThread()
}
