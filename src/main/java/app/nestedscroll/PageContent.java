/*
 * Holds one interval's key and type functions plus its content; the getters return the stored
 * functions unchanged, while renderers invoke content directly.
 */
package app.nestedscroll;

import kotlin.jvm.functions.Function1;

public final class PageContent implements c0.s_2 {
    public final Function1 key;
    public final Function1 type;
    public final i1.f_2 content;

    public PageContent(Function1 key, Function1 type, i1.f_2 content) {
        this.key = key;
        this.type = type;
        this.content = content;
    }

    @Override
    public Function1 getKey() {
        return this.key;
    }

    @Override
    public Function1 getType() {
        return this.type;
    }
}
