// Stand-in for the android-gif-drawable library, whose native decoder cannot load
// under Robolectric: a plain ImageView. Not the real library.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Plain ImageView in place of the animated GIF view. */
public class GifImageView extends ImageView {
    public GifImageView(Context context) {
        super(context);
    }

    /**
     * A GIF source stays still here; the library's view animates it.
     */
    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
