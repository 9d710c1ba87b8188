package ads

import com.selvoto.mobile.domain.model.NewsItem

/**
 * One entry of the news feed's list: a news item or a native ad slot.
 */
interface AdSlot

/**
 * A news item placed in the feed's list.
 */
data class NewsListEntry(val item: NewsItem) : AdSlot
