package com.selvoto.mobile.presentation.screen.newsdetail

/** The detail's scroll read for snapshotFlow: the offset paired with the scroll range. */
class NewsDetailPageSource(private val scrollState: t.k1_2, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = scrollState.a.g() to scrollState.e.g()
}
