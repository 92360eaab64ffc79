/*
 * Every constructor calls init after super, so the sans-serif face replaces any typeface that the
 * XML attributes or the style set.
 */
package com.garvitix.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A EditText in the platform's sans-serif, regular.
 */
public class EditTextHelveticaRegular extends EditText {

    public EditTextHelveticaRegular(Context context) {
        super(context);
        init();
    }

    public EditTextHelveticaRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditTextHelveticaRegular(Context context, AttributeSet attrs, int defStyleAttr) {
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
