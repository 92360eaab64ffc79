/*
 * Every constructor calls init after super, so the regular sans-serif face replaces any typeface
 * from the XML attributes or the style.
 */
package com.garvitix.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView in the platform's sans-serif, regular.
 */
public class TextViewHelveticaRegular extends TextView {

    public TextViewHelveticaRegular(Context context) {
        super(context);
        init();
    }

    public TextViewHelveticaRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextViewHelveticaRegular(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs last in each constructor; without it the view keeps whatever typeface its attributes
     * gave it.
     */
    private void init() {
        setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
    }
}
