// Stand-in for DialogSheet (com.marcoscg.dialogsheet): a bottom sheet dialog with title, message, custom view and a button.
package com.marcoscg.dialogsheet;

import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DialogSheet {
    public interface OnPositiveClickListener {
        void onClick(View v);
    }

    private final BottomSheetDialog dialog;
    private final TextView title;
    private final TextView message;
    private final FrameLayout content;
    private final Button positive;
    private View inflatedView;

    public DialogSheet(Context context) {
        dialog = new BottomSheetDialog(context);
        int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        title = new TextView(context);
        title.setTextSize(20);
        title.setVisibility(View.GONE);
        message = new TextView(context);
        message.setVisibility(View.GONE);
        content = new FrameLayout(context);
        positive = new Button(context);
        positive.setVisibility(View.GONE);
        root.addView(title);
        root.addView(message);
        root.addView(content);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonParams.gravity = android.view.Gravity.END;
        root.addView(positive, buttonParams);
        dialog.setContentView(root);
    }

    public DialogSheet setTitle(CharSequence text) {
        title.setText(text);
        title.setVisibility(View.VISIBLE);
        return this;
    }

    public DialogSheet setTitle(int textRes) {
        return setTitle(title.getContext().getText(textRes));
    }

    public DialogSheet setMessage(CharSequence text) {
        message.setText(text);
        message.setVisibility(View.VISIBLE);
        return this;
    }

    public DialogSheet setView(View view) {
        content.removeAllViews();
        content.addView(view);
        inflatedView = view;
        return this;
    }

    public View getInflatedView() {
        return inflatedView;
    }

    public DialogSheet setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    /** The button runs the listener and then closes the sheet. */
    public DialogSheet setPositiveButton(int textRes, final OnPositiveClickListener listener) {
        positive.setText(textRes);
        positive.setVisibility(View.VISIBLE);
        positive.setOnClickListener(v -> {
            if (listener != null) listener.onClick(v);
            dialog.dismiss();
        });
        return this;
    }

    public DialogSheet setButtonsColorRes(int colorRes) {
        positive.setTextColor(ContextCompat.getColor(positive.getContext(), colorRes));
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
