/*
 * A loading dialog that uses the load_dialog layout and the MyDialog style unless a theme is
 * passed in. A message given at construction replaces the dialog_message text when the dialog is
 * created.
 */
package com.evvelia.android.library.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.evvelia.android.library.R;

public class LoadDialog extends Dialog {

    private TextView dialog_message;
    private String message;

    /**
     * Gives the same result as the one-argument constructor, with MyDialog passed explicitly as
     * the theme.
     */
    public static LoadDialog getInstance(Context context) {
        return new LoadDialog(context, R.style.MyDialog);
    }

    public static LoadDialog getInstance(Context context, String message) {
        return new LoadDialog(context, message);
    }

    public LoadDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    public LoadDialog(Context context, int theme) {
        super(context, theme);
    }

    public LoadDialog(Context context, String message) {
        super(context, R.style.MyDialog);
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.load_dialog);
        // The back key can dismiss the dialog, but touches outside it cannot.
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(false);
        dialog_message = (TextView) this.findViewById(R.id.dialog_message);

        // A null or empty message leaves the text that the layout defines.
        if (!TextUtils.isEmpty(message)) {
            dialog_message.setText(message);
        }
    }

}
