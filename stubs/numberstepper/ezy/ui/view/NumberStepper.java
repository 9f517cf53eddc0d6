// Stand-in for NumberStepper (com.github.czy1121:numberstepper 1.2.0) on AndroidX: a value between
// 1 and 99 with minus and plus buttons; every change of the value reaches the OnValueChangedListener.
package ezy.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NumberStepper extends LinearLayout {
    public interface OnValueChangedListener {
        void onValueChanged(NumberStepper view, int value);
    }

    private static final int MIN = 1;
    private static final int MAX = 99;
    private final TextView text;
    private final Button minus;
    private final Button plus;
    private int value = MIN;
    private OnValueChangedListener listener;

    public NumberStepper(Context context) {
        this(context, null);
    }

    public NumberStepper(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        minus = new Button(context);
        minus.setText("\u2212");
        minus.setOnClickListener(v -> setValue(value - 1));
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setMinEms(2);
        plus = new Button(context);
        plus.setText("+");
        plus.setOnClickListener(v -> setValue(value + 1));
        addView(minus);
        addView(text);
        addView(plus);
        show();
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        int v = Math.max(MIN, Math.min(MAX, value));
        if (v == this.value) return;
        this.value = v;
        show();
        if (listener != null) listener.onValueChanged(this, v);
    }

    public void setOnValueChangedListener(OnValueChangedListener listener) {
        this.listener = listener;
    }

    private void show() {
        text.setText(String.valueOf(value));
        minus.setEnabled(value > MIN);
        plus.setEnabled(value < MAX);
    }
}
