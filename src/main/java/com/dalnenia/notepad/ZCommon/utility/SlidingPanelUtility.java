/*
 * A LinearLayout that paints a rounded rectangle behind its children, with a fill and a 1-pixel
 * outline over its measured size. Both paints start transparent, so nothing shows until
 * setInnerPaint or setBorderPaint supplies visible ones.
 */
package com.dalnenia.notepad.ZCommon.utility;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SlidingPanelUtility extends LinearLayout {
    private Paint innerPaint, borderPaint ;

    public SlidingPanelUtility(Context context, AttributeSet attrs) {
        super(context, attrs);
        init ();
    }

    public SlidingPanelUtility(Context context) {
        super(context);
        init ();
    }

    private void init() {
        innerPaint = new Paint ();
        innerPaint.setColor(Color.TRANSPARENT);
        innerPaint.setAntiAlias(true) ;

        borderPaint = new Paint ();
        borderPaint.setColor(Color.TRANSPARENT);
        borderPaint.setAntiAlias(true) ;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(1);
    }

    public void setInnerPaint(Paint p) {
        // The new paint is used at the next draw; this setter does not request one.
        innerPaint = p;
    }

    public void setBorderPaint(Paint p) {
        borderPaint = p;
    }

    @Override protected void dispatchDraw(Canvas canvas) {
        RectF drawRect = new RectF ();
        drawRect.set(0,0,getMeasuredWidth(),getMeasuredHeight()) ;
        // The corner radius is 5 pixels on both axes; the fill is drawn first so the border stays
        // on top.
        canvas.drawRoundRect(drawRect, 5, 5, innerPaint);
        canvas.drawRoundRect(drawRect, 5, 5, borderPaint);
        // Calling super last draws the children over the panel background.
        super.dispatchDraw(canvas);
    }
}
