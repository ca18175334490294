/*
 * Builds a full-width settings-style row: a horizontal linear layout whose left half is a
 * single-line label with an optional icon, and whose right half is a constraint layout holding a
 * single-line value text pinned to the end plus a red count badge placed just before it. init sets
 * dp defaults and, when inflated from XML, reads the styleable attributes into fields. initView
 * then creates the child views and pushes every field through the public setters, so those setters
 * must run only after the children exist. Each setter stores its value and returns this for
 * chaining.
 */
package com.fentebex.core.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.TintTypedArray;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.fentebex.core.R;

//自定义View控件样式

/**
 * Left:Icon Text
 * Right:Icon Text
 *
 * 功能列表
 * 1.setLeftIcon
 *   setRightIcon
 *   setLeftText
 *   setRightText
 *   setLeftTextSize
 *   setRightTextSize
 *   setEnableSelect
 * 2.setEnableRedTagModel
 *   setRedTagNumber
 */

//LinearLayoutCompat 是与传统LinearLayout一致的线性布局

public class OptionTextView extends LinearLayoutCompat {

    /**
     * Badge counts above this are shown as RED_DOT_MAX_TEXT instead of the number.
     */
    public static final int RED_DOT_MAX = 99;
    public static final String RED_DOT_MAX_TEXT = "99+";

    private TextView mLeftText;
    private TextView mRightText;
    /**
     * Badge view in the right half, constrained to the start of mRightText; setEnableRedTagModel
     * styles it and setRedTagNumber fills it.
     */
    private TextView redCount;
    private Context mContext;

    private int mIconSize;
    private Drawable leftIcon;
    private Drawable rightIcon;
    private String leftText;
    private String rightText;
    /**
     * Horizontal padding in px, also used as the gap between the left icon and its text; tbPad is
     * the vertical padding.
     */
    private int pad;
    private int tbPad;
    private Drawable mBackground;
    /**
     * Sizes are in sp, and a value of 0 means the TextView keeps its current size.
     */
    private double leftTextSize;
    private double rightTextSize;
    private int rightTextColor;
    private int leftTextColor;

    private boolean enableSelect;
    private boolean enableOptionTagModel;
    private boolean isHideRightIcon;

    public OptionTextView(Context context) {
        super(context);
        mContext = context;
        init(null, 0);
    }

    public OptionTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(attrs, 0);
    }

    public OptionTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        pad =  SmartUtil.dp2px(5);
        mIconSize =  SmartUtil.dp2px(25);
        tbPad =  SmartUtil.dp2px(10);

        if (attrs != null) {
            //读取当前自定义View里面所有属性集合
            final TintTypedArray a = TintTypedArray.obtainStyledAttributes(mContext, attrs, R.styleable.OptionTextView, defStyle, 0);

            //在使用完TypedArray之后，一定要调用recycle方法。

            leftText = a.getString(R.styleable.OptionTextView_otvLeftText);
            // Text sizes are fixed at 16sp and 14sp here rather than read from attributes; without
            // attrs they stay 0, so the setters leave the default size in place.
            leftTextSize = 16;
            leftTextColor = a.getColor(R.styleable.OptionTextView_otvLeftTextColor, Color.BLACK);

            leftIcon = a.getDrawable(R.styleable.OptionTextView_otvLeftIcon);
            rightIcon = a.getDrawable(R.styleable.OptionTextView_otvRightIcon);

            rightText = a.getString(R.styleable.OptionTextView_otvRightText);
            rightTextSize = 14;
            rightTextColor = a.getColor(R.styleable.OptionTextView_otvRightTextColor, Color.BLACK);

            enableSelect = a.getBoolean(R.styleable.OptionTextView_otvEnableSelect, true);
            mBackground = a.getDrawable(R.styleable.OptionTextView_otvBackground);
            // The attribute is an integer in dp with default 12, converted to px on the next line,
            // and it replaces the 5dp default that applies when there are no attrs.
            pad = a.getInteger(R.styleable.OptionTextView_otvPad, 12);
            pad =  SmartUtil.dp2px(pad);
            enableOptionTagModel = a.getBoolean(R.styleable.OptionTextView_otvEnableOptionTagModel, false);
            isHideRightIcon = a.getBoolean(R.styleable.OptionTextView_otvHideRightIcon, false);
            a.recycle();
        }

        //更新控件状态
        initView();
    }

    /**
     * The white background set below is replaced right away by setEnableSelect.
     */
    private void initView() {
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        //设置背景
        setBackgroundColor(Color.WHITE);
        //设置所有直接子控件的排列方式---水平排列
        setOrientation(LinearLayoutCompat.HORIZONTAL);

        //设置内边距
        setPadding(pad, tbPad, pad, tbPad);
        // Example with XML defaults: pad 12dp and tbPad 10dp give a minimum height of 44dp in px;
        // without attrs pad is 5dp, giving 30dp.
        setMinimumHeight(tbPad * 2 + pad * 2);

        mLeftText = new TextView(mContext);
        mRightText = new TextView(mContext);

        //设置文字在控件中的对齐方式---Gravity.START 左对齐, 垂直居中
        mLeftText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

        mLeftText.setEllipsize(TextUtils.TruncateAt.END);
        mLeftText.setMaxLines(1);

        mRightText.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        mRightText.setEllipsize(TextUtils.TruncateAt.END);
        mRightText.setMaxLines(1);

        //生成一个View 标识符, 供红点约束到右侧文字左边
        int tvRightId = generateViewId();
        // The id lets the badge's endToStart constraint point at this view inside the same
        // ConstraintLayout.
        mRightText.setId(tvRightId);

        // Runs after setBackgroundColor, so its ripple, white or custom background replaces the
        // plain white one.
        setEnableSelect(enableSelect);

        //LinearLayoutCompat.LayoutParams(线性布局参数)
        LayoutParams flLeftParams = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        // Both halves have width 0 and weight 1, so each takes half the row whatever its text,
        // and a long left label is ellipsized at the end.
        LayoutParams flRightParams = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        //ConstraintLayout.LayoutParams(约束布局参数)
        ConstraintLayout.LayoutParams clRParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ConstraintLayout.LayoutParams tvRedParams = new ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        //布局容器控件
        ConstraintLayout chl_right = new ConstraintLayout(mContext);

        redCount = new TextView(mContext);
        int tvRedId = generateViewId();
        redCount.setId(tvRedId);

        // The right text is pinned to the end of its half and centred vertically by its top and
        // bottom constraints.
        clRParams.topToTop = ConstraintSet.PARENT_ID;
        clRParams.endToEnd= ConstraintSet.PARENT_ID;
        clRParams.bottomToBottom= ConstraintSet.PARENT_ID;

        // The badge is centred vertically and its end touches the start of the right text, so it
        // moves left as the right text or icon grows.
        tvRedParams.topToTop = ConstraintSet.PARENT_ID;
        tvRedParams.bottomToBottom= ConstraintSet.PARENT_ID;
        tvRedParams.endToStart= tvRightId;
        redCount.setLayoutParams(tvRedParams);

        mLeftText.setLayoutParams(flLeftParams);
        mRightText.setLayoutParams(clRParams);
        chl_right.setLayoutParams(flRightParams);

        //右侧约束布局中添加view
        chl_right.addView(redCount);
        chl_right.addView(mRightText);

        //OptionTextView布局中添加布局/view
        addView(mLeftText);
        addView(chl_right);

        // Replays the values read in init through the setters. Without attrs the fields are null,
        // 0 or false, which most setters skip, while a null right icon becomes the default arrow.
        setLeftIcon(leftIcon);
        setLeftText(leftText);
        setLeftTextSize(leftTextSize);
        setLeftTextColor(leftTextColor);

        setRightIcon(rightIcon);
        setRightText(rightText);
        setRightTextSize(rightTextSize);
        setRightTextColor(rightTextColor);

        setEnableRedTagModel(enableOptionTagModel);
    }

    /**
     * Passing true gives the badge a rounded red background, white 10sp centred text and 4dp side
     * padding; passing false only records the flag and does not undo styling applied earlier.
     */
    public OptionTextView setEnableRedTagModel(boolean flag) {
        enableOptionTagModel = flag;
        if (flag) {
            GradientDrawable gd = new GradientDrawable();
            gd.setCornerRadius( SmartUtil.dp2px(20));
            gd.setColor(Color.RED);
            redCount.setBackground(gd);
            redCount.setTextColor(Color.WHITE);
            redCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            int promotePad = SmartUtil.dp2px(4);
            redCount.setPadding(promotePad, 0, promotePad, 0);
            redCount.setGravity(Gravity.CENTER);
        }
        return this;
    }

    /**
     * Zero or a negative number hides the badge, but the text is still set. Example: 5 shows "5",
     * 99 shows "99", 150 shows "99+".
     */
    public OptionTextView setRedTagNumber(int number) {
        redCount.setVisibility(number <= 0 ? GONE : VISIBLE);
        redCount.setText(number > RED_DOT_MAX ? RED_DOT_MAX_TEXT : String.valueOf(number));
        return this;
    }

    /**
     * A colour of 0 (fully transparent) is stored but not applied, so the TextView keeps its
     * previous colour; setRightTextColor follows the same rule.
     */
    public OptionTextView setLeftTextColor(int leftTextColor) {
        this.leftTextColor = leftTextColor;
        if (leftTextColor != 0) {
            mLeftText.setTextColor(leftTextColor);
        }
        return this;
    }

    public OptionTextView setRightTextColor(int rightTextColor) {
        this.rightTextColor = rightTextColor;
        if (rightTextColor != 0) {
            mRightText.setTextColor(rightTextColor);
        }
        return this;
    }

    /**
     * The size is in sp; 0 is stored but leaves the current size unchanged.
     */
    public OptionTextView setLeftTextSize(double size) {
        leftTextSize = size;
        if (leftTextSize != 0)
            mLeftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) size);
        return this;
    }

    public OptionTextView setRightTextSize(double size) {
        rightTextSize = size;
        if (rightTextSize != 0)
            mRightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) size);
        return this;
    }

    /**
     * When selectable, the row becomes focusable and clickable and shows the ripple drawable
     * unless a custom otvBackground was given. Turning selection off only swaps the background and
     * leaves focusable and clickable as they were.
     */
    public OptionTextView setEnableSelect(boolean flag) {
        enableSelect = flag;
        if (flag) {
            this.setFocusable(true);
            this.setClickable(true);
            if (mBackground == null) {
                setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_optiontext_select_ripple));
            } else {
                setBackground(mBackground);
            }
        } else {
            if (mBackground == null) {
                setBackground(ContextCompat.getDrawable(mContext, R.color.white));
            } else {
                setBackground(mBackground);
            }
        }
        return this;
    }

    public boolean isEnableSelect() {
        return enableSelect;
    }

    /**
     * Null is stored, and getRightText returns it, but the TextView keeps its old text.
     */
    public OptionTextView setRightText(String rightText) {
        this.rightText = rightText;
        if (rightText != null)
            mRightText.setText(rightText);
        return this;
    }

    /**
     * Icons are drawn as an mIconSize (25dp) square at the end of the right text, with no gap.
     */
    public OptionTextView setRightIcon(Drawable drawable) {
        rightIcon = drawable;

        if (drawable != null) {
            drawable.setBounds(0, 0, mIconSize, mIconSize);
            mRightText.setCompoundDrawables(null, null, drawable, null);
            mRightText.setCompoundDrawablePadding(0);
        } else {
            // With a null drawable the icon is removed only when hiding is on; otherwise the
            // default arrow is loaded and passed back through this method.
            if (isHideRightIcon) {
                mRightText.setCompoundDrawables(null, null, null, null);
                mRightText.setCompoundDrawablePadding(0);
                return this;
            }
            setRightIcon(ContextCompat.getDrawable(mContext, R.drawable.ic_to_right));
        }
        return this;
    }

    public OptionTextView setLeftText(String leftText) {
        this.leftText = leftText;
        if (leftText != null)
            mLeftText.setText(leftText);
        return this;
    }

    /**
     * Null clears the stored field but leaves any icon already on the left text.
     */
    public OptionTextView setLeftIcon(Drawable drawable) {
        leftIcon = drawable;

        if (drawable != null) {
            drawable.setBounds(0, 0, mIconSize, mIconSize);
            mLeftText.setCompoundDrawables(drawable, null, null, null);
            mLeftText.setCompoundDrawablePadding(pad);
        }
        return this;
    }

    /**
     * Hiding removes all compound drawables from the right text. Showing again always loads the
     * default arrow, which replaces any custom right icon set before.
     */
    public OptionTextView setHideRightIcon(boolean hideRightIcon) {
        this.isHideRightIcon = hideRightIcon;
        if (hideRightIcon) {
            mRightText.setCompoundDrawables(null, null, null, null);
            return this;
        }
        setRightIcon(ContextCompat.getDrawable(mContext, R.drawable.ic_to_right));
        return this;
    }

    /**
     * Getters return the last value passed to the setters, which may be null, not what the
     * TextView shows.
     */
    public String getLeftText() {
        return leftText;
    }

    public String getRightText() {
        return rightText;
    }
}
