/*
 * Wraps an inflated EditText and a clear icon in a FrameLayout. The constructor copies hint,
 * maxLength and inputType from the XML tag onto the EditText. A text watcher then shows the icon
 * only while there is text, and a tap on the icon empties the field.
 */
package com.fentebex.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.fentebex.core.databinding.UiBxEditTextBinding;

/**
 * 带清除按钮的输入框：有内容时显示右侧清除图标，点击清空。
 * Reads android:hint, android:maxLength and android:inputType from its own XML tag and passes them
 * to the inner EditText.
 */
public class EditTextBox extends FrameLayout {
    /**
     * Sorted by attribute id, as obtainStyledAttributes requires.
     */
    private static final int[] ATTRS = {android.R.attr.hint, android.R.attr.maxLength, android.R.attr.inputType};

    /**
     * Created once in the constructor: etContent is the input and imgRight is the clear icon.
     */
    private final UiBxEditTextBinding binding;

    public EditTextBox(Context context) {
        this(context, null);
    }

    public EditTextBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditTextBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = UiBxEditTextBinding.inflate(LayoutInflater.from(context), this, true);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
            // Indexes 0, 1 and 2 follow the order of ATTRS.
            CharSequence hint = a.getText(0);
            if (hint != null) {
                binding.etContent.setHint(hint);
            }
            // -1 marks the attribute as absent. Any value that is present, including 0, replaces
            // the EditText's filters with a single length filter.
            int maxLength = a.getInt(1, -1);
            if (maxLength >= 0) {
                binding.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            }
            // TYPE_NULL doubles as the absent default, so an explicit inputType of none in XML is
            // skipped and the inner layout's type stays.
            int inputType = a.getInt(2, InputType.TYPE_NULL);
            if (inputType != InputType.TYPE_NULL) {
                binding.etContent.setInputType(inputType);
            }
            // Recycled only after all three values are read; the TypedArray must not be used after
            // this.
            a.recycle();
        }
        // Starts hidden because the field is empty at construction; afterTextChanged keeps it in
        // step from then on.
        binding.imgRight.setVisibility(GONE);
        // Setting empty text fires afterTextChanged, which hides the icon again.
        binding.imgRight.setOnClickListener(v -> binding.etContent.setText(""));
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.imgRight.setVisibility(TextUtils.isEmpty(s) ? GONE : VISIBLE);
            }
        });
    }

    /**
     * 输入的内容，没有输入时为""
     */
    public String getText() {
        return binding.etContent.getText().toString();
    }
}
