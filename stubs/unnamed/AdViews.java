// Stand-in for the ad network SDK: access to the view inside an ad holder.
// Not the real SDK.
package unnamed;

import android.view.View;

/** Gets the view of an ad holder (the holder is the view itself here). */
public class AdViews {
    private AdViews() {
    }

    public static View getAdView(Object holder) {
        return holder instanceof View ? (View) holder : null;
    }
}
