/*
 * Shows an ImageView while the watched text has content and hides it when the text is empty,
 * updating on every edit.
 */
package com.evvelia.android.library.clicklistener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

/**
 * Android calls beforeTextChanged, then onTextChanged, then afterTextChanged. The last one sets
 * the final visibility, which is hidden for a null or empty Editable.
 */
public class DeleteAllWatcher implements TextWatcher {

    private ImageView imageView;

    public DeleteAllWatcher(ImageView imageView) {
        super();
        this.imageView = imageView;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // For example, typing "a" into an empty field gives a length of 1 and makes the icon
        // visible, while deleting it again gives a length of 0 and hides it.
        if (s == null || s.length() == 0) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
        // start is the offset of the edit, not the text length. Any edit at offset 0 therefore
        // hides the icon for a moment, and afterTextChanged then decides the final state.
        if (start == 0) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (start == 0) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
        }
    }

}
