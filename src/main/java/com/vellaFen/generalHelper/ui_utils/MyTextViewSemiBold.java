package com.vellaFen.generalHelper.ui_utils;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** Text in the system's semi-bold sans-serif (weight 600). */
public class MyTextViewSemiBold extends AppCompatTextView {
    public MyTextViewSemiBold(Context context) {
        super(context);
        init();
    }

    public MyTextViewSemiBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyTextViewSemiBold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Weight 600 where the system can pick a weight, else the medium family.
        setTypeface(Build.VERSION.SDK_INT >= 28 ? Typeface.create(Typeface.SANS_SERIF, 600, false)
                : Typeface.create("sans-serif-medium", Typeface.NORMAL));
    }
}
