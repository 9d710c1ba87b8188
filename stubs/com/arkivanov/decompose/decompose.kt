// Stand-in for Decompose's lock that compiled-form code names `com.arkivanov.decompose.i` (the served `Lock` is internal).
package com.arkivanov.decompose

/** A monitor to synchronize on. */
open class i
