/*
 * Reports the display's width in pixels.
 */
package unnamed;

import android.content.Context;

/**
 * Display measures.
 */
public class DisplayUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
