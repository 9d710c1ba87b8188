// Stand-in for the content item that compiled-form code names `content.ContentItem`.
package content

/** An item of content. */
open class ContentItem
