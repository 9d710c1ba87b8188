// Stand-in for the analytics SDK's JSON helper that compiled-form code names `jsonutil.putValue` (the served one is internal).
package jsonutil

import org.json.JSONObject

/** Puts [value] under [key]; a null value leaves the key out. */
fun JSONObject.putValue(key: String, value: Any?) {
    if (value != null) put(key, value)
}
