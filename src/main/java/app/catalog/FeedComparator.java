/*
 * Orders news items, timeline events, entries, back callbacks or files by one key chosen at
 * construction. The mode field picks both the type compare() casts to and whether the arguments
 * are passed in order or swapped. The comparator is raw, so every element must be of the type its
 * mode expects.
 */
package app.catalog;

import com.selvoto.mobile.domain.model.NewsItem;
import com.selvoto.mobile.domain.model.TimelineEvent;

import java.io.File;
import java.util.Comparator;

import app.io.OrderedEntry;
import app.di2.DatedEntry;
import app.backnav.OnBackCallback;
import pg.CompareUtils;

public final class FeedComparator implements Comparator {
    // Selects which element type and sort direction compare() applies.
    public final int mode;

    public FeedComparator(int i) {
        this.mode = i;
    }

    @Override
    public final int compare(Object t2, Object t10) {
        // Both arguments are cast, so an element of another type throws ClassCastException. Cases
        // 0, 1, 3, 6 and 7 pass t10 first, which reverses the order the unswapped form gives on
        // the same key, as case 3 does against case 2 and case 6 against case 5.
        switch (this.mode) {
            case 0:
                return CompareUtils.compare(((NewsItem) t10).getPublishedAtEpochMillis(), ((NewsItem) t2).getPublishedAtEpochMillis());
            case 1:
                return CompareUtils.compare(((NewsItem) t10).getPublishedAtEpochMillis(), ((NewsItem) t2).getPublishedAtEpochMillis());
            case 2:
                return CompareUtils.compare(((TimelineEvent) t2).getDateEpochMillis(), ((TimelineEvent) t10).getDateEpochMillis());
            case 3:
                return CompareUtils.compare(((TimelineEvent) t10).getDateEpochMillis(), ((TimelineEvent) t2).getDateEpochMillis());
            case 4:
                return CompareUtils.compare(((OrderedEntry) t2).order, ((OrderedEntry) t10).order);
            case 5:
                return CompareUtils.compare(((DatedEntry) t2).date, ((DatedEntry) t10).date);
            case 6:
                return CompareUtils.compare(((DatedEntry) t10).date, ((DatedEntry) t2).date);
            case 7:
                return CompareUtils.compare(((NewsItem) t10).getPublishedAtEpochMillis(), ((NewsItem) t2).getPublishedAtEpochMillis());
            case 8:
                return CompareUtils.compare(((OnBackCallback) t2).priority, ((OnBackCallback) t10).priority);
            // Any mode outside 0 to 8, including negative values, ends here and compares file
            // names.
            default:
                return CompareUtils.compare(((File) t2).getName(), ((File) t10).getName());
        }
    }
}
