// Stand-in for RxToast (com.taopao.rxtoast.RxToast), a toast library no registry here serves.
// Written from its only caller, core's BaseApplication, which configures it once with
// RxToast.init(this).set...().apply().
package com.taopao.rxtoast;

import android.content.Context;

/**
 * Keeps the toast style the application configures. {@link #init} starts a configuration;
 * {@link Config#apply} makes it the one in force.
 */
public final class RxToast {

    private static Context context;
    private static Config config;

    private RxToast() {
    }

    public static Config init(Context context) {
        RxToast.context = context.getApplicationContext();
        return new Config();
    }

    /**
     * A toast style: colours as "#AARRGGBB" or "#RRGGBB" strings, sizes in the units the setter
     * names.
     */
    public static final class Config {
        private String backgroundColor;
        private String textColor;
        private int gravity;
        private int cornerRadius;
        private int paddingLeft;
        private int paddingTop;
        private int paddingRight;
        private int paddingBottom;
        private int maxLines;
        private float textSize;
        private int z;
        private float lineSpacing;

        private Config() {
        }

        public Config setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Config setTextColor(String textColor) {
            this.textColor = textColor;
            return this;
        }

        public Config setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Config setCornerRadius(int cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }

        public Config setPadding(int left, int top, int right, int bottom) {
            this.paddingLeft = left;
            this.paddingTop = top;
            this.paddingRight = right;
            this.paddingBottom = bottom;
            return this;
        }

        public Config setMaxLines(int maxLines) {
            this.maxLines = maxLines;
            return this;
        }

        public Config setTextSize(float textSize) {
            this.textSize = textSize;
            return this;
        }

        public Config setZ(int z) {
            this.z = z;
            return this;
        }

        public Config setLineSpacing(float lineSpacing) {
            this.lineSpacing = lineSpacing;
            return this;
        }

        /**
         * Makes this the style in force.
         */
        public void apply() {
            RxToast.config = this;
        }
    }
}
