/*
 * Compound form field: a vertical LinearLayout that inflates a label TextView and an EditText and
 * configures both from its styled attributes. The label doubles as the error line: setError either
 * restores the default label or shows the message, and each path sets a state on the shared
 * StateHolder, where a LabelStateListener is registered during construction. The focus listener,
 * that state listener and a text watcher are all attached in the attribute constructor. Callers
 * read trimmed text, add watchers and set editor actions through thin wrappers over the EditText.
 */
package ist.giloo.android.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import ist.giloo.android.R;

import unnamed.TextWatcherListener;
import unnamed.StateHolder;
import unnamed.FocusListener;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.LabelStateListener;

public class InputFieldLayout extends LinearLayout {
    public TextView labelView;
    public EditText inputView;
    /**
     * Label text captured at the end of the attribute pass; resetLabel and setError(null) restore
     * it.
     */
    public String defaultLabel;

    public static final int DEFAULT_TEXT_COLOR_RES = 0;

    /**
     * Holds the label state set by resetLabel (1) and setError (2); its listener set is created
     * lazily in the constructor.
     */
    public final StateHolder stateHolder = new StateHolder(0);

    public InputFieldLayout(Context context) {
        // Skips inflation and attribute handling, so labelView and inputView stay null; the
        // methods below need the attribute constructor.
        super(context);
    }

    public InputFieldLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set before inflating so the children attached to this layout are stacked vertically.
        setOrientation(LinearLayout.VERTICAL);
        // Inflates with attachToRoot true, so the layout's views become children of this view and
        // the findViewById calls below can resolve them.
        LayoutInflater.from(context).inflate(R.layout.input_field_layout, this, true);
        labelView = findViewById(R.id.uiLabel);
        inputView = findViewById(R.id.uiInput);

        // Read attributes here
        TypedArray attributes = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.InputFieldLayout, 0, 0);
        // The finally block recycles the TypedArray even when a setter throws.
        try {
            // Styleable entries are read by raw index; the fallback sizes 16 and 26 are pixels, as
            // the sizes are applied with COMPLEX_UNIT_PX.
            int labelTextSize = attributes.getDimensionPixelSize(14, 16);
            labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize);
            // Label, text and hint colours all fall back to the input_text colour resource.
            int labelTextColor = attributes.getColor(13, context.getColor(R.color.input_text));
            labelView.setTextColor(labelTextColor);
            String label = attributes.getString(12);
            setLabel(label);

            int inputTextSize = attributes.getDimensionPixelSize(19, 26);
            inputView.setTextSize(TypedValue.COMPLEX_UNIT_PX, inputTextSize);
            int inputTextColor = attributes.getColor(16, context.getColor(R.color.input_text));
            inputView.setTextColor(inputTextColor);
            int inputHintColor = attributes.getColor(18, context.getColor(R.color.input_text));
            inputView.setHintTextColor(inputHintColor);

            int inputType = attributes.getInt(9, InputType.TYPE_CLASS_TEXT);
            inputView.setInputType(inputType);

            int imeOptions = attributes.getInt(10, EditorInfo.IME_ACTION_NEXT);
            inputView.setImeOptions(imeOptions);
            boolean textEnabled = attributes.getBoolean(11, true);
            inputView.setEnabled(textEnabled);
            String text = attributes.getString(15);
            // Runs before the text watcher is attached at the end, so the initial text does not
            // reach it.
            setLabelValue(text);
            String hint = attributes.getString(17);
            inputView.setHint(hint);
            // Captured after setLabel, so defaultLabel is the attribute label trimmed, or an empty
            // string when none was given.
            defaultLabel = getLabel();

            // Set the attributes for EditText
            int minheight = attributes.getDimensionPixelSize(5, 0);
            int maxheight = attributes.getDimensionPixelSize(3, 0);
            int minwidth = attributes.getDimensionPixelSize(4, 0);
            int maxwidth = attributes.getDimensionPixelSize(2, 0);
            int minlines = attributes.getDimensionPixelSize(7, 0);
            int maxlines = attributes.getDimensionPixelSize(6, 0);
            int ems = attributes.getInt(8, 0);
            int gravity = attributes.getInt(1, 0);
            if (minheight != 0)
                inputView.setMinHeight(minheight);
            if (maxheight != 0)
                inputView.setMaxHeight(maxheight);
            if (minwidth != 0)
                inputView.setMinWidth(minwidth);
            if (maxwidth != 0)
                inputView.setMaxWidth(maxwidth);
            if (minlines != 0)
                inputView.setMinLines(minlines);
            if (maxlines != 0)
                inputView.setMaxLines(maxlines);
            if (ems != 0)
                inputView.setEms(ems);
            if (gravity != 0)
                inputView.setGravity(gravity);

            inputView.setOnFocusChangeListener(new FocusListener(this, 1));

            LabelStateListener labelStateListener = new LabelStateListener(this);
            // Creates the listener set under the holder's lock when absent; the add below runs
            // outside the lock on the CopyOnWriteArraySet.
            synchronized (stateHolder) {
                if (stateHolder.listeners == null) {
                    stateHolder.listeners = new CopyOnWriteArraySet();
                }
            }
            stateHolder.listeners.add(labelStateListener);

            inputView.addTextChangedListener(new TextWatcherListener(4, this));
        } finally {
            attributes.recycle();
        }
    }

    /**
     * Adds the watcher alongside the one attached in the constructor; it does not replace it.
     */
    public final void addTextWatcher(TextWatcher textWatcher) {
        inputView.addTextChangedListener(textWatcher);
    }

    /** The same for the Kotlin forms that hand a function of the text, run after each change. */
    public final void addTextWatcher(Function1<? super Editable, Unit> afterChanged) {
        // Only afterTextChanged forwards to the function; the other two callbacks are empty.
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                afterChanged.invoke(s);
            }
        });
    }

    public EditText getEditText() {
        return inputView;
    }

    /**
     * Also used by setError(null), so clearing an error returns to the construction-time label,
     * not to text from a later setLabel.
     */
    public final void resetLabel() {
        labelView.setText(defaultLabel);
        stateHolder.setState(1);
    }

    public String getLabel() {
        return labelView.getText().toString().trim();
    }

    /**
     * Both getters trim, so surrounding whitespace is dropped; e.g. "  abc " returns "abc".
     */
    public String getText() {
        return inputView.getText().toString().trim();
    }

    public void setEnable(boolean enable) {
        inputView.setEnabled(enable);
    }

    /**
     * The error message replaces the label text in the same view and sets state 2.
     */
    public void setError(String errorMessage) {
        if (errorMessage == null)
            resetLabel();
        else {
            labelView.setText(errorMessage);
            stateHolder.setState(2);
        }
    }

    /**
     * Changes only the shown label; defaultLabel keeps the constructor value, so a later
     * resetLabel undoes this.
     */
    public void setLabel(String v) {
        labelView.setText(v);
    }

    /**
     * Sets the EditText's text, which runs any text watchers already added.
     */
    public void setLabelValue(String v) {
        inputView.setText(v);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        inputView.setOnEditorActionListener(listener);
    }
}
