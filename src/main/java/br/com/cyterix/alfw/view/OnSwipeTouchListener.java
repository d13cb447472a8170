package br.com.cyterix.alfw.view;

import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Listener notified of swipes in the four directions.
 */
public interface OnSwipeTouchListener {

    /**
     * Used to signal a downward swipe.
     *
     * @return whether event consumed; if not continues to standard gesture detection
     */
    public boolean onSwipeDown();

    /**
     * Used to signal leftward swipe.
     *
     * @return whether event consumed; if not continues to standard gesture detection
     */
    public boolean onSwipeLeft();

    /**
     * Used to signal rightward swipe.
     *
     * @return whether event consumed; if not continues to standard gesture detection
     */
    public boolean onSwipeRight();

    /**
     * Used to signal an upward swipe.
     *
     * @return whether event consumed; if not continues to standard gesture detection
     */
    public boolean onSwipeUp();

    /**
     * Simple OnGestureListener that acts as a swipe listener only.
     */
    public static abstract class SimpleOnGestureListener extends GestureDetector.SimpleOnGestureListener implements OnSwipeTouchListener {

        /**
         * Distances are in raw screen pixels. The velocity threshold is compared against onFling's
         * pixels per second.
         */
        private static final float SWIPE_MAX_OFF_PATH = 250;
        private static final float SWIPE_MIN_DISTANCE = 120;
        /**
         * greatest value on which we ignore ambiguity on swipe directionality to ensure a user gets what intends
         */
        private static final float SWIPE_THRESHOLD_AMBIGUOUS = 50;
        private static final float SWIPE_THRESHOLD_VELOCITY = 200;

        /**
         * Direction codes returned by detectSwipe. ON_TOUCH (-1) means no swipe was recognized.
         */
        private static final int SWIPE_LEFT = 2;
        private static final int SWIPE_RIGHT = 0;
        private static final int SWIPE_UP = 3;
        private static final int SWIPE_DOWN = 1;
        private static final int ON_TOUCH = -1;

        /**
         * Example: dx=200, dy=30 gives 200 > 30+50, 200 > 120 and 30 < 250, so with |velocityX| >
         * 200 it returns SWIPE_RIGHT. With dx=100, dy=80 neither axis leads by more than 50, so it
         * returns ON_TOUCH.
         */
        public static int detectSwipe(final MotionEvent e1, final MotionEvent e2, final float velocityX, final float velocityY) {
            final float diffY = e2.getRawY() - e1.getRawY();
            final float diffX = e2.getRawX() - e1.getRawX();

            final float absDiffX = Math.abs(diffX);
            final float absDiffY = Math.abs(diffY);

            // these will leave a 50px totally ambiguous range between vertical and horizontal swipe.

            if (absDiffX > (absDiffY + SWIPE_THRESHOLD_AMBIGUOUS)) { // horizontal swipes should show x change greater than x ambiguous threshold before it is eligible for consideration

                // Passing the dominance test is not enough. The move must also exceed 120px and
                // the fling speed 200 on that axis.
                if (absDiffX > SWIPE_MIN_DISTANCE && // if absX exceeds minX, we keep swipe on x axis
                        absDiffY < SWIPE_MAX_OFF_PATH &&
                        Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {

                    return diffX > 0 ? SWIPE_RIGHT : SWIPE_LEFT;

                }
            } else if ((absDiffX + SWIPE_THRESHOLD_AMBIGUOUS) < absDiffY) { // vertical swipe detection, opposite of horizontal

                if (absDiffY > SWIPE_MIN_DISTANCE &&
                        absDiffX < SWIPE_MAX_OFF_PATH &&
                        Math.abs(velocityY) > SWIPE_THRESHOLD_VELOCITY) {

                    return diffY > 0 ? SWIPE_DOWN : SWIPE_UP;
                }

            }

            return ON_TOUCH;
        }


        /**
         * Any exception is logged, and the fling is reported as not consumed instead of
         * propagating into gesture handling.
         */
        @Override
        public boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX, final float velocityY) {
            try {
                final int swipe = detectSwipe(e1, e2, velocityX, velocityY);

                // ON_TOUCH has no case and ends in return false, so the event continues to
                // standard gesture detection.
                switch (swipe) {
                    case SWIPE_RIGHT:
                        return onSwipeRight();
                    case SWIPE_LEFT:
                        return onSwipeLeft();
                    case SWIPE_DOWN:
                        return onSwipeDown();
                    case SWIPE_UP:
                        return onSwipeUp();
                }

            } catch (final Exception e) {
                Log.e("OnSwipeTouchListener", "Error handling swipe", e);
            }
            return false;
        }

        /**
         * The defaults consume nothing. Subclasses override only the directions they handle.
         */
        @Override
        public boolean onSwipeDown() {
            return false;
        }

        @Override
        public boolean onSwipeLeft() {
            return false;
        }

        @Override
        public boolean onSwipeRight() {
            return false;
        }

        @Override
        public boolean onSwipeUp() {
            return false;
        }
    }

    /**
     * Gesture listener that forwards swipes to a wrapped swipe listener.
     */
    class SimpleWrappingOnGestureListener extends SimpleOnGestureListener {

        /**
         * the base listener; must not be null.
         */
        private final OnSwipeTouchListener m_listener;

        /**
         * A null listener is not rejected here. It would throw on the first recognized swipe, and
         * onFling logs that.
         */
        public SimpleWrappingOnGestureListener(final OnSwipeTouchListener listener) {
            this.m_listener = listener;
        }

        @Override
        public boolean onSwipeDown() {
            return m_listener.onSwipeDown();
        }

        @Override
        public boolean onSwipeLeft() {
            return m_listener.onSwipeLeft();
        }

        @Override
        public boolean onSwipeRight() {
            return m_listener.onSwipeRight();
        }

        @Override
        public boolean onSwipeUp() {
            return m_listener.onSwipeUp();
        }
    }

    public static final class Util {

        private Util() {
        /* utility class */
        }

        /**
         * Wraps the listener so that it reacts to swipes as simple gesture listener.
         */
        public static SimpleOnGestureListener wrap(final OnSwipeTouchListener listener) {
            return new SimpleWrappingOnGestureListener(listener);
        }

        /**
         * Builds a 500ms eased slide from the current position by one full parent width or height.
         * Orientations other than the four handled leave x and y at 0, so the view does not move
         * but the listener still receives the animation callbacks.
         */
        public static Animation createSlideAnimation(final GradientDrawable.Orientation orientation, final Animation.AnimationListener listener) {

            float x = 0;
            float y = 0;

            switch (orientation) {
                case RIGHT_LEFT:
                    x = -1;
                    y = 0;
                    break;
                case LEFT_RIGHT:
                    x = 1;
                    y = 0;
                    break;
                case BOTTOM_TOP:
                    x = 0;
                    y = -1;

                    break;
                case TOP_BOTTOM:
                    x = 0;
                    y = 1;

                    break;
                default:
                    break;
            }
            // RELATIVE_TO_PARENT makes 1 equal one full parent width or height. For example,
            // RIGHT_LEFT ends one parent width to the left.
            TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, x, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, y);
            animation.setInterpolator(new AccelerateDecelerateInterpolator());
            animation.setDuration(500);
            animation.setAnimationListener(listener);
            return animation;
        }
    }
}
