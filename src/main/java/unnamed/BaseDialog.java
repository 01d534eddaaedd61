/*
 * Base of the app's dialogs. It adds one show call that sets both cancel flags first.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

/**
 * Base of the app's dialogs.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int themeRes) {
        super(context, themeRes);
    }

    /**
     * The flags are set before show so that they hold from the moment the dialog appears.
     */
    public void show(boolean cancelable, boolean cancelOnTouchOutside) {
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelOnTouchOutside);
        show();
    }
}
