package com.garvitix.font;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.garvitix.utils.Utils;

import java.util.ArrayList;

/**
 * Implements auto-scaling text views.
 */
public class AutoScaleTextView extends TextView {

    /**
     * Default sytle attributes.
     */
    private static final int DEF_STYLE_ATTR = 0;
    /**
     * Default style resource.
     */
    private static final int DEF_STYLE_RES = 0;
    /**
     * Text paint for measuring text.
     */
    private Paint textMeasuringPaint;

    /**
     * Initial text size.
     */
    private float maxTxtSize = 16;
    /**
     * Step in dp taken off maxTxtSize on each shrink pass. From the initial 16, three passes give
     * 15, 14, then 13.
     */
    private float textScale = 1f;
    private final float DEFAULT_SCALE = 2.0f;
    private final float DEFAULT_MAXLENGTH = 32.0f;

    /**
     * Simple constructor to use when creating a view from code.
     *
     * @param context The Context the view is running in, through which it can access the current theme, resources, etc.
     */
    public AutoScaleTextView(final Context context) {
        // This constructor does not call configureAttributes, so a view built this way keeps the
        // inherited typeface and text size.
        super(context);
    }

    /**
     * Constructor that is called when inflating a view from XML. This is called when a view is being constructed from an XML file, supplying attributes that were specified in the XML file. This version uses a default style of 0, so the only attribute values applied are those in the Context's Theme and the given AttributeSet.
     *
     * @param context The Context the view is running in, through which it can access the current theme, resources, etc.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     */
    public AutoScaleTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        configureAttributes(attrs, context);
    }

    /**
     * Constructor that is called when inflating a view from XML.
     *
     * @param context      The Context the view is running in, through which it can access the current theme, resources, etc.
     * @param attrs        The attributes of the XML tag that is inflating the view.
     * @param defStyleAttr An attribute in the current theme that contains a reference to a style resource that supplies default values for the view. Can be 0 to not look for defaults.
     */

    public AutoScaleTextView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configureAttributes(attrs, context);
    }

    /**
     * Constructor that allows for specific initial values.
     *
     * @param context      The Context the view is running in, through which it can access the current theme, resources, etc.
     * @param attrs        The attributes of the XML tag that is inflating the view.
     * @param defStyleAttr An attribute in the current theme that contains a reference to a style resource that supplies default values for the view. Can be 0 to not look for defaults.
     * @param style        A resource identifier of a style resource that supplies default values for the view, used only if defStyleAttr is 0 or can not be found in the theme. Can be 0 to not look for defaults.
     */

    public AutoScaleTextView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int style) {
        super(context, attrs, defStyleAttr, style);
        configureAttributes(attrs, context);
    }

    /**
     * Applies the font and the initial text size.
     *
     * @param attrs   The attribute set.
     * @param context The context to use.
     */
    private void configureAttributes(final AttributeSet attrs, final Context context) {
        setTypeface(Typeface.createFromAsset(getContext().getAssets(),
                "fonts/Gotham-Regular.otf"));
        // The overridden setTextSize reads its argument as pixels, so the dp size is converted
        // first.
        setTextSize(new Utils().convertDpToPixel(maxTxtSize));
        // onTextChanged can run from the TextView constructor before this body runs. Both places
        // therefore create list only when it is still null.
        if (list == null) {
            list = new ArrayList<Float>();
        }
    }

    int txtLength = 0, fitTextLength = 0;

    /**
     * Hides the view and shrinks the text step by step until it fits in five lines, or the size is
     * down to one step.
     */

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore,
                                 int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (list == null) {
            list = new ArrayList<Float>();
        }
        final Utils utils = new Utils();
        // The view stays invisible while the posted passes shrink the text, so the intermediate
        // sizes are never shown.
        setVisibility(View.INVISIBLE);
        {
            // The Handler is created on the calling thread's looper. Posting lets layout update
            // before getLineCount is read.
            final Handler handler = new Handler();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // At one step the size goes no lower, and the view shows even if the text is
                    // still longer than five lines.
                    if (getLineCount() > 5 && maxTxtSize > textScale) {
                        // maxTxtSize is never reset, so each new text starts from the last reduced
                        // size rather than from 16.
                        maxTxtSize = maxTxtSize - textScale;
                        setTextSize(utils.convertDpToPixel(maxTxtSize));
                        // The runnable reposts itself so the line count is checked again after the
                        // new size has been laid out.
                        handler.post(this);
                    } else {
                        setVisibility(View.VISIBLE);
                    }
                }
            });
        }


    }

    ArrayList<Float> list;

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    /**
     * Measures text.
     *
     * @return the measured text width.
     */
    private float measureText() {
        return textMeasuringPaint != null ? textMeasuringPaint.measureText(getText().toString()) : 0;
    }

    /**
     * Sets the text size in pixels.
     */
    @Override
    public void setTextSize(float textSize) {
        // Every size passed here is in pixels; the plain setTextSize of TextView would take sp.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

    }

}
