// Stand-in for an AndroidX Media3 lambda (androidx.media3.extractor.text.b_2): kind 0 adds each
// group of timed cues to a list builder.
package androidx.media3.extractor.text;

import androidx.media3.common.util.Consumer;
import collect.FrozenList;

public final class b_2 implements Consumer<CuesWithTiming> {
    private final Object target;

    public b_2(Object target, int kind) {
        this.target = target;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void accept(CuesWithTiming cues) {
        ((FrozenList.Builder<CuesWithTiming>) target).add(cues);
    }
}
