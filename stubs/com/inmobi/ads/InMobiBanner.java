// Stand-in for the InMobi ad SDK's banner, which is not rebuilt here: an empty view in the place
// that the layouts give it; load() fetches and shows no ad.
package com.inmobi.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class InMobiBanner extends View {
    public InMobiBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void load() {
    }
}
