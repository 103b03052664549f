// Stand-in for Tooltip (it.sephiroth.android.library.tooltip): a text bubble in a PopupWindow above or beside an anchor view.
package it.sephiroth.android.library.tooltip;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class Tooltip {
    private Tooltip() {
    }

    public enum Gravity { LEFT, RIGHT, TOP, BOTTOM, CENTER }

    /** Whether a touch inside / outside the bubble closes it, and whether that touch is consumed. */
    public static class ClosePolicy {
        boolean insideClose;
        boolean outsideClose;
        boolean outsideConsume;

        public ClosePolicy insidePolicy(boolean close, boolean consume) {
            insideClose = close;
            return this;
        }

        public ClosePolicy outsidePolicy(boolean close, boolean consume) {
            outsideClose = close;
            outsideConsume = consume;
            return this;
        }
    }

    /** Floating animation: the bubble moves up and down by {@code radius} pixels every {@code duration} ms. */
    public static class AnimationBuilder {
        public static final AnimationBuilder DEFAULT = new AnimationBuilder(8, 400);
        final int radius;
        final long duration;

        AnimationBuilder(int radius, long duration) {
            this.radius = radius;
            this.duration = duration;
        }
    }

    public interface TooltipView {
        void show();

        void hide();
    }

    public static class Builder {
        final int id;
        View anchor;
        Gravity gravity = Gravity.BOTTOM;
        ClosePolicy closePolicy = new ClosePolicy();
        long showDuration;
        long activateDelay;
        long showDelay;
        int styleId;
        CharSequence text;
        int maxWidth;
        boolean arrow;
        boolean overlay;
        AnimationBuilder floatingAnimation;

        public Builder(int id) {
            this.id = id;
        }

        public Builder anchor(View view, Gravity gravity) {
            this.anchor = view;
            this.gravity = gravity;
            return this;
        }

        /** {@code duration} ms after it shows, the bubble closes by itself (0: stays). */
        public Builder closePolicy(ClosePolicy policy, long duration) {
            this.closePolicy = policy;
            this.showDuration = duration;
            return this;
        }

        /** Touches in the first {@code ms} ms after showing do not close the bubble. */
        public Builder activateDelay(long ms) {
            this.activateDelay = ms;
            return this;
        }

        /** The style gives the bubble's android:textColor, android:background and android:padding. */
        public Builder withStyleId(int styleId) {
            this.styleId = styleId;
            return this;
        }

        public Builder showDelay(long ms) {
            this.showDelay = ms;
            return this;
        }

        public Builder text(Resources res, int resId) {
            this.text = res.getText(resId);
            return this;
        }

        public Builder maxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        /** The arrow is drawn as a small pointer character on the anchor's side of the bubble. */
        public Builder withArrow(boolean arrow) {
            this.arrow = arrow;
            return this;
        }

        /** The overlay dims the anchor while the bubble shows. */
        public Builder withOverlay(boolean overlay) {
            this.overlay = overlay;
            return this;
        }

        public Builder floatingAnimation(AnimationBuilder animation) {
            this.floatingAnimation = animation;
            return this;
        }

        public Builder build() {
            return this;
        }
    }

    public static TooltipView make(Context context, Builder builder) {
        return new PopupTooltip(context, builder);
    }

    private static final class PopupTooltip implements TooltipView {
        private final Builder builder;
        private final PopupWindow popup;
        private final TextView textView;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private long shownAt;
        private float anchorAlpha = 1f;
        private ObjectAnimator animator;

        PopupTooltip(Context context, Builder builder) {
            this.builder = builder;
            textView = new TextView(context);
            int pad = Math.round(8 * context.getResources().getDisplayMetrics().density);
            int textColor = Color.WHITE;
            Drawable background = new ColorDrawable(0xEE333333);
            if (builder.styleId != 0) {
                TypedArray a = context.obtainStyledAttributes(builder.styleId,
                        new int[]{android.R.attr.textColor, android.R.attr.background, android.R.attr.padding});
                textColor = a.getColor(0, textColor);
                if (a.getDrawable(1) != null) background = a.getDrawable(1);
                pad = a.getDimensionPixelSize(2, pad);
                a.recycle();
            }
            textView.setTextColor(textColor);
            textView.setBackground(background);
            textView.setPadding(pad, pad, pad, pad);
            if (builder.maxWidth > 0) textView.setMaxWidth(builder.maxWidth);
            textView.setText(builder.arrow ? withArrow(builder.text, builder.gravity) : builder.text);
            if (builder.arrow && builder.gravity == Gravity.TOP) textView.setGravity(android.view.Gravity.CENTER_HORIZONTAL);
            popup = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.setOutsideTouchable(builder.closePolicy.outsideClose);
            popup.setFocusable(false);
            popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popup.setTouchInterceptor((v, event) -> {
                boolean active = SystemClock.uptimeMillis() - shownAt >= builder.activateDelay;
                boolean outside = event.getAction() == MotionEvent.ACTION_OUTSIDE;
                if (active && (outside ? builder.closePolicy.outsideClose : builder.closePolicy.insideClose)
                        && (outside || event.getAction() == MotionEvent.ACTION_UP)) {
                    hide();
                    return !outside || builder.closePolicy.outsideConsume;
                }
                return false;
            });
            popup.setOnDismissListener(this::restoreAnchor);
        }

        private static CharSequence withArrow(CharSequence text, Gravity gravity) {
            switch (gravity) {
                case TOP: return text + "\n\u25BC";
                case BOTTOM: return "\u25B2\n" + text;
                case LEFT: return text + " \u25B6";
                case RIGHT: return "\u25C0 " + text;
                default: return text;
            }
        }

        @Override
        public void show() {
            handler.postDelayed(this::showNow, builder.showDelay);
        }

        private void showNow() {
            View anchor = builder.anchor;
            if (anchor == null || anchor.getWindowToken() == null) return;
            textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int w = textView.getMeasuredWidth();
            int h = textView.getMeasuredHeight();
            int x;
            int y;
            switch (builder.gravity) {
                case TOP: x = (anchor.getWidth() - w) / 2; y = -anchor.getHeight() - h; break;
                case LEFT: x = -w; y = -(anchor.getHeight() + h) / 2; break;
                case RIGHT: x = anchor.getWidth(); y = -(anchor.getHeight() + h) / 2; break;
                case CENTER: x = (anchor.getWidth() - w) / 2; y = -(anchor.getHeight() + h) / 2; break;
                default: x = (anchor.getWidth() - w) / 2; y = 0; break;
            }
            popup.showAsDropDown(anchor, x, y);
            shownAt = SystemClock.uptimeMillis();
            if (builder.overlay) {
                anchorAlpha = anchor.getAlpha();
                anchor.setAlpha(0.5f);
            }
            if (builder.floatingAnimation != null) {
                animator = ObjectAnimator.ofFloat(textView, "translationY", 0, -builder.floatingAnimation.radius);
                animator.setDuration(builder.floatingAnimation.duration);
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.setRepeatMode(ValueAnimator.REVERSE);
                animator.start();
            }
            if (builder.showDuration > 0) handler.postDelayed(this::hide, builder.showDuration);
        }

        private void restoreAnchor() {
            if (builder.overlay && builder.anchor != null) builder.anchor.setAlpha(anchorAlpha);
        }

        @Override
        public void hide() {
            handler.removeCallbacksAndMessages(null);
            if (animator != null) animator.cancel();
            if (popup.isShowing()) popup.dismiss();
        }
    }
}
