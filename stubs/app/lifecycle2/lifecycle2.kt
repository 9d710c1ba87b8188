// Stand-in for the activity event kinds that compiled-form code names `app.lifecycle2.ActivityEventType`.
package app.lifecycle2

enum class ActivityEventType { Created, Started, Resumed, Paused, Stopped, Destroyed }
