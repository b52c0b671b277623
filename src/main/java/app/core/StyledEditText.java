/*
 * An EditText set up from custom layout attributes read through Attributes3: initial value, hint,
 * a bordered background, base64-encoded SVG start and end icons, multiline, input type, password
 * masking, an InputKind and an editor-action key. Every constructor calls init, and the order of
 * steps inside it matters. setMultiline sets the multi-line flag that makes the InputType
 * attribute be skipped, and the Color kind later overrides the input type with a single-line
 * number field. In Color mode the text is read as a decimal color int and applied as the text
 * color. Done or Enter can click the first view in the window whose tag equals a configured key.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.nio.charset.StandardCharsets;
import java.util.Optional;

public class StyledEditText extends EditText {
    @SuppressLint("ClickableViewAccessibility")
    private void init(Context context, AttributeSet attributeSet) {
        // Single line by default; setMultiline below undoes this when the Multiline attribute is
        // true.
        this.setSingleLine();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Attributes3 attrs = new Attributes3(context, attributeSet);
        ViewLayoutHelper.handleParams(this, layoutParams, attrs);

        // Value is applied before the Color case below, which parses getText() for the starting
        // color.
        Optional.ofNullable(attrs.getString("Value", null)).ifPresent(value2 -> setValue(value2));
        Optional.ofNullable(attrs.getString("PlaceholderText", null)).ifPresent(value1 -> setHint(value1));

        int borderWidth = attrs.getInt("BorderWidth", 0);
        int borderColor = attrs.getInt("BorderColor", Color.BLACK);
        boolean round = attrs.getBoolean("Round", false);
        // Radius is in dp and used only when Round is true; otherwise corners are square.
        int radius = attrs.getInt("Radius", 4);
        Optional.ofNullable(attrs.getString("PrefixSvg", null)).ifPresent(t -> {
            setStartDrawable(t);
        });
        Optional.ofNullable(attrs.getString("SuffixSvg", null)).ifPresent(t -> {
            setEndDrawable(t);
        });
        // Multiline runs before InputType so that its multi-line flag makes
        // setInputTypeUnlessMultiline ignore the InputType attribute.
        Optional.of(attrs.getBoolean("Multiline", false)).ifPresent(t -> {
            setMultiline(t);
        });
        // The default 1 equals InputType.TYPE_CLASS_TEXT.
        Optional.of(attrs.getInt("InputType", 1)).ifPresent(t -> {
            setInputTypeUnlessMultiline(t);
        });
        Optional.of(attrs.getBoolean("UseSystemPassword", false)).ifPresent(t -> {
            setPasswordMode(t);
        });
        Optional.of(InputKind.getType(attrs.getInt("Type", InputKind.None.getType()))).ifPresent(value -> {
            setType(value);
        });

        // The border is drawn only for a positive width. Dp values become pixels through density,
        // e.g. width 2 and Round with radius 4 at density 3 give a 6 px stroke and 12 px corners.
        // A dark theme replaces BorderColor with white.
        if (borderWidth > 0) {
            int radius1 = round ? radius : 0;
            float density = context.getResources().getDisplayMetrics().density;
            int radiusPx = Math.round(radius1 * density);
            int strokePx = Math.round(borderWidth * density);
            GradientDrawable background = new GradientDrawable();
            background.setShape(GradientDrawable.RECTANGLE);
            background.setColor(Color.TRANSPARENT);
            background.setCornerRadius(radiusPx);
            background.setStroke(strokePx, ThemeUtils.isDarkTheme(context) ? Color.WHITE : borderColor);
            setBackground(background);
        }
        // Only the Color kind has a case; any other kind leaves the field as configured above.
        switch (Type) {
            case Color:
                if (NumberUtils.isInteger(getText().toString()))
                    setColor(Integer.parseInt(getText().toString()));
                // The icons were set earlier in init. They decide between tapping an icon and
                // focusing or clicking the whole field to pick a color.
                if (hasDrawables()) {
                    // The hit test runs on ACTION_UP and uses each icon's bounds width, which
                    // includes the extra 10 px. E.g. with paddingLeft 8 and a 34 px icon, touches
                    // at x ≤ 42 hit the start icon; with width 300, paddingRight 8 and a 34 px
                    // icon, touches at x ≥ 258 hit the end icon.
                    setOnTouchListener((v, event) -> {
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            Drawable[] drawables = getCompoundDrawables();
                            Drawable drawableLeft = drawables[0];   // Soldaki drawable
                            Drawable drawableRight = drawables[2];  // Sağdaki drawable

                            // Sol drawable'a dokunulmuş mu?
                            if (drawableLeft != null) {
                                int leftBound = drawableLeft.getBounds().width();
                                if (event.getX() <= (getPaddingLeft() + leftBound)) {
                                    SeleteColor(v);
                                    return true;
                                }
                            }
                            // Sağ drawable'a dokunulmuş mu?
                            if (drawableRight != null) {
                                int rightBound = drawableRight.getBounds().width();
                                int rightEdge = getWidth() - getPaddingRight();
                                if (event.getX() >= (rightEdge - rightBound)) {
                                    SeleteColor(v);
                                    return true;
                                }
                            }
                        }
                        // Touches outside the icons are not consumed and fall through to the
                        // view's own handling.
                        return false;
                    });
                    // With icons present the field takes no focus or typing, so only icon taps can
                    // change the color.
                    setFocusable(false);           // Odaklanamaz
                    setFocusableInTouchMode(false); // Dokunmayla odaklanmayı kapat
                    setKeyListener(null);          // Klavye girişi engellendi
                } else {
                    // Without icons, both gaining focus and clicking open color selection.
                    setOnFocusChangeListener((v, hasFocus) -> {
                        if (hasFocus) SeleteColor(v);
                    });
                    setOnClickListener(v -> SeleteColor(v));
                }
                this.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        // Parsing is decimal into an ARGB int, so "255" gives 0x000000FF, a blue
                        // with zero alpha. Non-numeric or out-of-range text throws
                        // NumberFormatException and keeps the previous color.
                        if (charSequence.length() == 0) return;
                        try {
                            int colorInt = Integer.parseInt(charSequence.toString());
                            setTextColor(colorInt);
                        } catch (Exception ex) {
                            // Hatalı giriş olursa ignore.
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                    }
                });
                // These override any input type or multiline setting applied earlier in init.
                this.setInputType(InputType.TYPE_CLASS_NUMBER);
                this.setSingleLine(true);
                this.setMaxLines(1);
                break;
        }
        // Applied last, after every other attribute.
        Optional.ofNullable(attrs.getString("EnterCallClickKey", null)).ifPresent(value -> {
            bindEditorAction(value);
        });
    }

    // --- CONSTRUCTORS ---
    public StyledEditText(Context context) {
        super(context);
        init(context, null);
    }

    public StyledEditText(Context context, AttributeSet attrs) {
        super(context, null);
        init(context, attrs);
    }

    public StyledEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, null, defStyle);
        init(context, attrs);
    }

    /**
     * Null until setType; init sets it from the Type attribute before the switch reads it.
     */
    private InputKind Type;

    /**
     * Views with no tag are filtered out before equals is called on the tag.
     */
    private static boolean viewHasTag(View target) {
        return target.getTag() != null;
    }

    public void setColor(int color) {
        setTextColor(color);
    }

    private void SeleteColor(View v) {
    }

    /**
     * True if any of the four compound drawables (start, top, end, bottom) is non-null.
     */
    private boolean hasDrawables() {
        for (Drawable drawable : getCompoundDrawables()) {
            if (drawable != null) return true;
        }
        return false;
    }

    /**
     * The attribute holds base64 of the SVG text, which is decoded to a string before conversion.
     * The bounds are 10 px larger in each dimension, e.g. a 24×24 icon gets 34×34. Any exception
     * leaves the icons as they were.
     */
    private void setStartDrawable(String svgText) {
        try {
            byte[] svgBytes = svgText.getBytes(StandardCharsets.UTF_8);
            byte[] base64Bytes = Base64.decode(svgBytes, Base64.NO_WRAP);
            String base64Svg = new String(base64Bytes);
            Drawable icon = JsonUtils.svgToDrawable(base64Svg);
            icon.setBounds(0, 0,
                    icon.getIntrinsicWidth() + 10,
                    icon.getIntrinsicHeight() + 10);
            // Replaces all compound drawables; the suffix icon, set after this one, keeps it.
            setCompoundDrawables(icon, null, null, null);
        } catch (Exception e) {
        }
    }

    /**
     * Decodes and sizes the icon the same way as setStartDrawable, placing it at the end position
     * instead.
     */
    private void setEndDrawable(String svgText) {
        try {
            byte[] svgBytes = svgText.getBytes(StandardCharsets.UTF_8);
            byte[] base64Bytes = Base64.decode(svgBytes, Base64.NO_WRAP);
            String base64Svg = new String(base64Bytes);
            Drawable icon = JsonUtils.svgToDrawable(base64Svg);
            icon.setBounds(0, 0,
                    icon.getIntrinsicWidth() + 10,
                    icon.getIntrinsicHeight() + 10);
            // Keeps the start icon.
            setCompoundDrawables(getCompoundDrawables()[0], null, icon, null);
        } catch (Exception e) {
        }
    }

    private void bindEditorAction(String key) {
        setOnEditorActionListener((v, actionId, event) -> {
            // A Done action or an Enter key event triggers the click; event is null for IME
            // actions, so it is checked before getKeyCode.
            boolean isDone = actionId == EditorInfo.IME_ACTION_DONE;
            boolean isEnter = event != null &&
                    event.getKeyCode() == KeyEvent.KEYCODE_ENTER;

            // Any other action returns false, so the default editor handling still runs.
            if (!isDone && !isEnter) return false;
            // The key's up event ends the press that its down event already acted on.
            if (isEnter && event.getAction() != KeyEvent.ACTION_DOWN) return true;

            // Clicks the first view in the window whose tag equals the key
            ViewGroup root = (ViewGroup) getRootView();
            // The match is the first in collectViews' order; if none matches, nothing is clicked,
            // but the action is still consumed.
            ViewTreeUtils.collectViews(root).stream().
                    filter(t -> viewHasTag(t)).filter(p -> p.getTag().equals(key)).
                    findFirst().ifPresent(View::performClick);
            return true;
        });
    }

    /**
     * Static entry points to the private setters for callers that hold only the view.
     */
    public static void setEditorActionHandler(StyledEditText view, String key) {
        view.bindEditorAction(key);
    }

    public static void applyInputType(StyledEditText view, Integer type) {
        view.setInputTypeUnlessMultiline(type);
    }

    /**
     * false leaves the view unchanged rather than restoring single-line mode.
     */
    private void setMultiline(Boolean newText) {
        if (newText) {
            setSingleLine(false);
            // Lets the field grow from one line without a line limit, undoing the setSingleLine
            // call made in init.
            setMinLines(1);
            setMaxLines(Integer.MAX_VALUE);
            setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            setGravity(Gravity.START | Gravity.TOP);
        }
    }

    /**
     * Skips when the multi-line flag is already set, so a multiline field keeps TYPE_CLASS_TEXT
     * with the multi-line flag.
     */
    private void setInputTypeUnlessMultiline(Integer oldText) {
        if ((getInputType() & InputType.TYPE_TEXT_FLAG_MULTI_LINE) != 0) return;
        setInputType(oldText);
    }

    /**
     * true masks the text; false shows it as typed.
     */
    private void setPasswordMode(Boolean newText) {
        setTransformationMethod(
                newText ? PasswordTransformationMethod.getInstance()
                        : HideReturnsTransformationMethod.getInstance()
        );
    }

    public InputKind getType() {
        return Type;
    }

    public String getValue() {
        return getText() != null ? getText().toString() : null;
    }

    public void setType(InputKind value) {
        Type = value;
    }

    public void setValue(String value) {
        this.setText(value);
    }
}
