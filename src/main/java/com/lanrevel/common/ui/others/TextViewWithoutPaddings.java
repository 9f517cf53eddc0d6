package com.lanrevel.common.ui.others;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that draws its text without font paddings and measures itself
 * to the tight bounds of the text.
 */
public class TextViewWithoutPaddings
    extends AppCompatTextView {

  private final Paint mPaint = new Paint();
  private final Rect mBounds = new Rect();

  public TextViewWithoutPaddings(Context context) {
    super(context);
  }

  public TextViewWithoutPaddings(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public TextViewWithoutPaddings(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * Refills mBounds from the current text and text size. Callers must run this before reading
   * mBounds, because onDraw shifts mBounds in place.
   */
  private String calculateTextParams() {
    // get text bounds
    String text = getText().toString();
    int textLength = text.length();
    mPaint.setTextSize(getTextSize());
    mPaint.setTypeface(getTypeface());
    mPaint.getTextBounds(text, 0, textLength, mBounds);
    // Forces an empty string to zero width, so the view still measures to exactly 1 pixel wide.
    if (textLength == 0) {
      mBounds.right = mBounds.left;
    }

    return text;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    String text = calculateTextParams();

    int left = mBounds.left;
    int bottom = mBounds.bottom;
    // Moves the bounds so their top-left is at 0,0. Example: top -20, bottom 5 becomes top 0,
    // bottom 25.
    mBounds.offset(-mBounds.left, -mBounds.top);

    mPaint.setAntiAlias(true);
    mPaint.setColor(getCurrentTextColor());
    // Baseline y = shifted bottom minus original bottom, which is -top (25 - 5 = 20). This puts
    // the glyph tops at y = 0, and x = -left removes the left bearing.
    canvas.drawText(text, -left, mBounds.bottom - bottom, mPaint);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    calculateTextParams();
    // Overrides the size the superclass measured and ignores the measure specs. Height covers the
    // full text bounds, including descenders below the baseline. The +1 keeps the edge pixel.
    setMeasuredDimension(mBounds.width() + 1, mBounds.height() + 1);
  }
}
