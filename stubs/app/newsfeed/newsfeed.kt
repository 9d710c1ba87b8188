// Stand-in for the compiled-form (composer-taking) DateLocalizer composables that compiled-form code calls in `app.newsfeed`; the readable ones are in DateLocalizer.
@file:JvmName("DateLabelKt")

package app.newsfeed

/** DateLabel as compiled form calls it: on the plain composer it draws nothing. */
@Suppress("UNUSED_PARAMETER")
fun DateLocalizer.DateLabel(
    text: String, modifier: Any?, color: Any?, fontSize: Long, letterSpacing: Long, textDecoration: Any?, lineHeight: Long,
    overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: a1.x_2, changed: Int, changed1: Int, defaults: Int,
) {}

/** LanguageSwitch as compiled form calls it: on the plain composer it draws nothing. */
@Suppress("UNUSED_PARAMETER")
fun DateLocalizer.LanguageSwitch(changed: Int, composer: a1.x_2) {}
