// Stand-in for koin-android's AndroidScopeComponent (koin-android is not served).
package org.koin.android.scope

interface AndroidScopeComponent {
    val scope: org.koin.core.scope.Scope
}
