/*
 * A dialog that shows three strings supplied at construction (now, new and description) and has ok
 * and cancel views that share one listener. onCreate, which runs when the dialog is first shown,
 * attaches the listener stored at that moment. setOnClickListener must therefore be called before
 * the first show, and a later call does not reach the buttons.
 */
package com.evvelia.android.library.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evvelia.android.library.R;

public class UpDateDialog extends Dialog {

    private String dialog_now;
    private String dialog_new;
    private String dialog_description;
    private TextView update_dialog_now;
    private TextView update_dialog_new;
    private TextView update_dialog_description;
    private TextView tv_ok;
    private TextView tv_cancel;

    private View.OnClickListener onClickListener;

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * This constructor leaves all three strings null. The now and new views then show nothing, and
     * the description shows the removeNullStr placeholder.
     */
    public UpDateDialog(Context context) {
        super(context);
    }

    public UpDateDialog(Context context, int theme, String dialog_now,
                        String dialog_new, String dialog_description) {
        super(context, theme);
        this.dialog_now = dialog_now;
        this.dialog_new = dialog_new;
        this.dialog_description = dialog_description;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.update_dialog);
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(false);

        update_dialog_now = (TextView) this.findViewById(R.id.update_dialog_now);
        update_dialog_new = (TextView) this.findViewById(R.id.update_dialog_new);
        update_dialog_description = (TextView) this.findViewById(R.id.update_dialog_description);

        update_dialog_now.setText(dialog_now);
        update_dialog_new.setText(dialog_new);
        update_dialog_description.setText(removeNullStr(dialog_description));

        tv_cancel = (TextView) this
                .findViewById(R.id.tv_cancel);
        tv_ok = (TextView) this.findViewById(R.id.tv_ok);
        // Both views share one listener, so it must tell them apart by view id.
        tv_cancel.setOnClickListener(onClickListener);
        tv_ok.setOnClickListener(onClickListener);
    }

    /**
     * Turns null, an empty string, or the literal text "null" into the placeholder "无". Any other
     * value is returned unchanged, so " " (a single space) is kept, because TextUtils.isEmpty
     * checks only length.
     */
    public static String removeNullStr(String str) {

        if (TextUtils.isEmpty(str) || str.equals("null")) {
            return "无";
        }

        return str;
    }
}
