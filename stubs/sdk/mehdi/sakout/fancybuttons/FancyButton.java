// Stand-in for the FancyButtons library's FancyButton: a Button with a solid (rounded) background from its layout attributes.
package mehdi.sakout.fancybuttons;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.Button;

import com.peltenor.szgs.app.R;

/**
 * Extends Button here, whereas the library's FancyButton extends LinearLayout with its own text
 * and icon views; this stub reads only text, text colour and size, the two colours, radius and
 * border, so icon attributes do nothing.
 */
public class FancyButton extends Button {

	public FancyButton(Context context) {
		this(context, null);
	}

	public FancyButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (attrs == null) {
			return;
		}
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FancyButtonsAttrs);
		String text = a.getString(R.styleable.FancyButtonsAttrs_text);
		if (text != null) {
			setText(text);
		}
		if (a.hasValue(R.styleable.FancyButtonsAttrs_textColor)) {
			setTextColor(a.getColor(R.styleable.FancyButtonsAttrs_textColor, 0));
		}
		if (a.hasValue(R.styleable.FancyButtonsAttrs_textSize)) {
			setTextSize(TypedValue.COMPLEX_UNIT_PX, px(a, R.styleable.FancyButtonsAttrs_textSize,
					getResources().getDisplayMetrics().scaledDensity));
		}
		if (a.hasValue(R.styleable.FancyButtonsAttrs_defaultColor)
				|| a.hasValue(R.styleable.FancyButtonsAttrs_focusColor)) {
			int normal = a.getColor(R.styleable.FancyButtonsAttrs_defaultColor, 0xFF2196F3);
			int pressed = a.getColor(R.styleable.FancyButtonsAttrs_focusColor, 0xFF1565C0);
			StateListDrawable bg = new StateListDrawable();
			bg.addState(new int[] { android.R.attr.state_pressed }, shape(a, pressed));
			bg.addState(new int[] { android.R.attr.state_focused }, shape(a, pressed));
			bg.addState(new int[0], shape(a, normal));
			setBackground(bg);
		}
		a.recycle();
	}

	private GradientDrawable shape(TypedArray a, int color) {
		float density = getResources().getDisplayMetrics().density;
		GradientDrawable d = new GradientDrawable();
		d.setColor(color);
		d.setCornerRadius(px(a, R.styleable.FancyButtonsAttrs_radius, density));
		int border = (int) px(a, R.styleable.FancyButtonsAttrs_borderWidth, density);
		if (border > 0) {
			d.setStroke(border, a.getColor(R.styleable.FancyButtonsAttrs_borderColor, 0));
		}
		return d;
	}

	/** A dimension attribute in pixels; a plain number counts in units of the given scale (dp or sp). */
	private static float px(TypedArray a, int index, float scale) {
		TypedValue v = a.peekValue(index);
		if (v == null) {
			return 0;
		}
		return v.type == TypedValue.TYPE_DIMENSION ? a.getDimension(index, 0) : a.getInt(index, 0) * scale;
	}
}
