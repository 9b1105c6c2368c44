package com.vellaFen.generalHelper.ui_utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** Text in the system's regular sans-serif. */
public class MyTextViewNormal extends AppCompatTextView {
    public MyTextViewNormal(Context context) {
        super(context);
        init();
    }

    public MyTextViewNormal(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyTextViewNormal(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
    }
}
