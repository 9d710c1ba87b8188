/*
 * Holds three fixed composable slot lambdas for the guide's search field and All chip; as vals of
 * an object, each is created once and the same instance goes to every caller.
 */
package guide

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.newsfeed.DateLocalizer

/**
 * The atlas guide's fixed slot contents (search field placeholder and icon, the All chip's label);
 * their compiled form is DefinitionFactory's kinds 16 to 18.
 */
object GuideLambdas {
    val searchPlaceholder: @Composable () -> Unit = { DateLocalizer.DateLabel("Search people, places & guides") }

    /**
     * A null contentDescription marks the icon as decorative, leaving the placeholder text to
     * describe the field.
     */
    val searchIcon: @Composable () -> Unit = { Icon(Icons.Default.Search, contentDescription = null) }

    val allChipLabel: @Composable () -> Unit = { DateLocalizer.DateLabel("All") }
}
