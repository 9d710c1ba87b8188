/*
 * Collects pager content into pageSlots: the constructor assigns the empty a1_2 before running
 * contentBlock on this, because item and addHeader calls inside the block write into it. item
 * stores count with one PageContent, and addHeader adds one slot with type n1_2(2), no key, and
 * HeaderContentLambda wrapped in an i1.f_2.
 */
package app.nestedscroll;

import app.dispatch.n1_2;

import c0.a1_2;

import kotlin.jvm.functions.Function1;

public final class PagerScope extends c0.l_2 {
    public final a1_2 pageSlots;

    public PagerScope(Function1 contentBlock) {
        this.pageSlots = new a1_2();
        contentBlock.invoke(this);
    }

    @Override
    public a1_2 i() {
        return this.pageSlots;
    }

    public void item(int count, Function1 key, Function1 usePlaceholders, i1.f_2 content) {
        PageContent pageContent = new PageContent(key, usePlaceholders, content);
        this.pageSlots.a(count, (Object) pageContent);
    }

    public static void addHeader(PagerScope pagerScope, i1.f_2 content) {
        a1_2 slots = pagerScope.pageSlots;
        n1_2 type = new n1_2(2);
        HeaderContentLambda header = new HeaderContentLambda(0, content);
        i1.f_2 wrapped = new i1.f_2(-857469575, true, header);
        PageContent pageContent = new PageContent(null, type, wrapped);
        slots.a(1, (Object) pageContent);
    }
}
