/*
 * Mutable holder of two v1_2 values, start and end, both null until assigned.
 */
package app.nestedscroll;

import app.dispatch.v1_2;

public final class PageLayoutBounds {
    public v1_2 start;
    public v1_2 end;
}
