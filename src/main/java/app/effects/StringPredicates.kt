/*
 * Suffix tests for ".tmp" and ".properties" names, suited to PrefixMatchFilter conditions, plus a
 * JSON-to-string conversion that removes NUL characters.
 */
package app.effects

import org.json.JSONObject

object StringPredicates {

    val TMP_SUFFIX: (String) -> Boolean = { name -> name.endsWith(".tmp") }

    val NOT_PROPERTIES: (String) -> Boolean = { name -> !name.endsWith(".properties") }

    val NEITHER_TMP_NOR_PROPERTIES: (String) -> Boolean = { name ->
        !name.endsWith(".tmp") && !name.endsWith(".properties")
    }

    val STRIP_NULS: (JSONObject) -> String = { json -> json.toString().replace("\u0000", "") }

}
