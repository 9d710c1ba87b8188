package app.diagnostics

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import processinfo.ProcessDetails
import processinfo.ProcessDetailsBuilder

/** Provides information about running processes. */
object ProcessInfoProvider : BaseFeed {
  /**
   * Keeps only processes with this app's uid. A missing ActivityManager or a null process list
   * gives an empty list. A process is the default one when its name equals the application's
   * processName.
   */
  fun getRunningAppProcesses(appContext: Context): List<ProcessDetails> {
    val myUid = appContext.applicationInfo.uid
    val currentProcessName =
      appContext.applicationInfo.processName
    val am =
      appContext.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
    val runningAppProcesses = am?.runningAppProcesses ?: emptyList()
    return runningAppProcesses.filterNotNull()
      .filter { processInfo: ActivityManager.RunningAppProcessInfo ->
        processInfo.uid == myUid
      }
      .map { processInfo: ActivityManager.RunningAppProcessInfo ->
        ProcessDetailsBuilder()
          .setProcessName(processInfo.processName)
          .setPid(processInfo.pid)
          .setImportance(processInfo.importance)
          .setDefaultProcess(processInfo.processName == currentProcessName)
          .build()
      }
  }

  /**
   * Falls back to built details with importance 0 and not marked default when the current pid is
   * not among the running processes.
   */
  override fun getCurrentProcess(appContext: Context): ProcessDetails {
    val currentPid = Process.myPid()
    // First try simply returning process info for current pid from the list of running apps
    return getRunningAppProcesses(appContext).find { it.pid == currentPid }
      ?:
      // If not, return some made up process info using the currently available
      // info

      // Application.getProcessName is only available from API 28.
      ProcessDetailsBuilder()
        .setProcessName(
          when {
            // Above Tiramisu, the name comes from myProcessName and a null result throws. From P,
            // Application.getProcessName is used with "" for null. Older releases get "".
            Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU -> {
              Process.myProcessName()!!
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
              Application.getProcessName() ?: ""
            }
            else -> ""
          },
        )
        .setPid(currentPid)
        .setImportance(0)
        .setDefaultProcess(false)
        .build()
  }
}
