/*
 * Shows a one-button notice whose texts and listener are set beforehand and read once, when the
 * dialog first builds its views. The layout's second button is hidden, so the remaining button is
 * the only way to confirm. Pressing it dismisses the dialog and then calls onConfirm. Back or an
 * outside touch, if the dialog allows them, cancel it and call onCancel instead. Because dismiss()
 * does not fire the cancel listener, one closing never calls both.
 */
package com.zalrinex.flashlight.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zalrinex.flashlight.R;

import unnamed.BaseDialog;

/**
 * A notice with a title, a content and one button. The button calls onConfirm and closes the
 * dialog; closing it any other way calls onCancel.
 */
public class NoticeDialog extends BaseDialog {

    public interface OnButtonClickListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * These four fields are read only in onCreate, so the setters must be called before the first
     * show to take effect.
     */
    private CharSequence title;
    private String content;
    private String buttonText;
    private OnButtonClickListener listener;

    public NoticeDialog(Context context) {
        super(context, R.style.dialog_no_background);
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_default);
        ((TextView) findViewById(R.id.title)).setText(title);
        ((TextView) findViewById(R.id.des)).setText(content);
        // The shared dialog layout has a second button; hiding it leaves a single action.
        findViewById(R.id.btn_no).setVisibility(View.GONE);
        Button button = findViewById(R.id.btn_yes);
        // An empty or null buttonText keeps whatever text the layout gives the button.
        if (!TextUtils.isEmpty(buttonText)) {
            button.setText(buttonText);
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means the listener runs with the dialog already closed, so it
                // may open another dialog or page.
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
        // Fires only on cancel, not on the dismiss above; a null listener makes cancelling just
        // close the dialog.
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
    }
}
