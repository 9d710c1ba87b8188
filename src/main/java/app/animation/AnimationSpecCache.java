/*
 * Keeps ValueAtTime entries keyed by int. enqueue builds one for the given float with
 * EasingPresets.DEFAULT, puts it under the key and returns it.
 */
package app.animation;

import maps.IntKeyMap;
import maps.IntKeyMaps;

public final class AnimationSpecCache {

    public AnimationSpecCache() {
        IntKeyMap empty = IntKeyMaps.EMPTY;
        this.entries = new IntKeyMap();
    }

    public int defaultDuration = 300;

    public final IntKeyMap entries;

    public final ValueAtTime enqueue(Float target, int firstTopOffset) {
        ValueAtTime behavior = new ValueAtTime(target, EasingPresets.DEFAULT);
        this.entries.put(firstTopOffset, behavior);
        return behavior;
    }

}
