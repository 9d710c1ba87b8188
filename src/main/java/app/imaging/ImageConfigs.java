/*
 * Holds shared option keys for image requests, each a ValueHolder carrying its default value and
 * created once in the static block. getBitmapConfig resolves bitmapConfigDefault against a request
 * through OptionLookups and casts whatever comes back to Bitmap.Config.
 */
package app.imaging;

import android.graphics.Bitmap;
import app.bitmaps.BitmapConfigs;
import app.imageutil.OptionLookups;
import app.options.ValueHolder;
import kotlinx.coroutines.Dispatchers;

public abstract class ImageConfigs {
    public static final ValueHolder dispatcherHolder;
    public static final ValueHolder bitmapConfigDefault;
    public static final ValueHolder enabledByDefault;
    public static final ValueHolder overrideValue;
    public static final ValueHolder allowHardware;
    public static final ValueHolder disabledFlag;
    public static final ValueHolder emptyHolder;


    /**
     * The cast assumes the value found for this key is a Bitmap.Config; a value of any other type
     * fails with ClassCastException.
     */
    public static final Bitmap.Config getBitmapConfig(ImageOptions request) {
        return (Bitmap.Config) OptionLookups.get(request, bitmapConfigDefault);
    }

    static {
        dispatcherHolder = new ValueHolder(Dispatchers.getDefault());
        bitmapConfigDefault = new ValueHolder(BitmapConfigs.DEFAULT_CONFIG);
        // emptyHolder and overrideValue both start out holding null.
        emptyHolder = new ValueHolder(null);
        allowHardware = new ValueHolder(Boolean.TRUE);
        overrideValue = new ValueHolder(null);
        enabledByDefault = new ValueHolder(Boolean.TRUE);
        disabledFlag = new ValueHolder(Boolean.FALSE);
    }
}
