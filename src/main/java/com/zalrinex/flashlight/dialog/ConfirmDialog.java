/*
 * Shows a yes/no prompt. Its title, message and button mode are set through setters but read only
 * in onCreate, so they must be set before the dialog is first shown. Each button cancels the
 * dialog and then calls the optional ConfirmListener.
 */
package com.zalrinex.flashlight.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zalrinex.flashlight.R;

import unnamed.BaseDialog;

/**
 * 询问用户的对话窗
 *
 */
public class ConfirmDialog extends BaseDialog {
    private ConfirmDialog.ConfirmListener listener = null;
    private Context context = null;
    private TextView titleView = null;
    private TextView messageView = null;
    private Button positiveButton = null;
    private Button negativeButton = null;
    private String title = null;
    private String message = null;
    private String positiveText = null;
    private String negativeText = null;
    /**
     * Mode 1, the default, hides the negative button; any other value shows it.
     */
    private int buttonMode = 1;

    public interface ConfirmListener {
        void onPositive();

        void onNegative();
    }

    public void setListener(ConfirmDialog.ConfirmListener listener) {
        this.listener = listener;
    }

    public ConfirmDialog(Context context) {
        super(context, R.style.dialog_no_background);
        this.context = context;
        this.setUp();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_default);
        this.titleView = this.findViewById(R.id.title);
        // A null or empty title hides the view with GONE, so it takes no space.
        if (TextUtils.isEmpty(this.title)) {
            this.titleView.setVisibility(View.GONE);
        } else {
            this.titleView.setText(this.title);
        }

        this.messageView = this.findViewById(R.id.des);
        if (TextUtils.isEmpty(this.message)) {
            this.messageView.setVisibility(View.GONE);
        } else {
            // The message is parsed as HTML, so tags in it are rendered rather than shown as text.
            this.messageView.setText(Html.fromHtml(this.message));
        }

        this.positiveButton = this.findViewById(R.id.btn_yes);
        // When positiveText is empty, the button keeps its label from the layout.
        if (!TextUtils.isEmpty(this.positiveText)) {
            this.positiveButton.setText(this.positiveText);
        }

        this.positiveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // cancel is called first, so the dialog is already closing when onPositive runs;
                // with no listener the button only closes it.
                ConfirmDialog.this.cancel();
                if (ConfirmDialog.this.listener != null) {
                    ConfirmDialog.this.listener.onPositive();
                }

            }
        });
        this.negativeButton = this.findViewById(R.id.btn_no);
        if (this.buttonMode == 1) {
            this.negativeButton.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(this.negativeText)) {
            this.negativeButton.setText(this.negativeText);
        }

        this.negativeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ConfirmDialog.this.cancel();
                if (ConfirmDialog.this.listener != null) {
                    ConfirmDialog.this.listener.onNegative();
                }

            }
        });
        // Back presses and outside taps do not close the dialog; only the two buttons do.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
    }

    public void setTitleText(String title) {
        this.title = title;
    }

    public void setMessageText(String message) {
        this.message = message;
    }

    public void setButtonMode(int mode) {
        this.buttonMode = mode;
    }

    private void setUp() {
    }
}
