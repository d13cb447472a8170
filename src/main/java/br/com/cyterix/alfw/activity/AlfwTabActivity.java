/*
 * Hosts one activity per tab in a horizontally scrolling tab bar. onCreate calls the subclass
 * hooks createMembers and addTabs, selects the first tab, then attaches the change listener and
 * the swipe detector. onTabChanged compares the new index with m_currentTab to choose slide
 * animations, then scrolls the bar so the selected tab is centred. A horizontal fling moves one
 * tab left or right. getParameter looks values up in saved state first and then in the intent
 * extras.
 */
package br.com.cyterix.alfw.activity;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.HorizontalScrollView;
import android.widget.TabHost;

import br.com.cyterix.alfw.R;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.ValueCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Tab activity with a horizontally scrolling tab bar, swipe gestures to switch between tabs and animated tab
 * transitions. The selected tab is centered in the tab bar.
 */
public abstract class AlfwTabActivity extends TabActivity implements TabHost.OnTabChangeListener {

    /**
     * Duration in milliseconds shared by all four slide animations.
     */
    private static final int ANIMATION_TIME = 250;

    TabHost m_tabHost;
    /**
     * Index of the tab last shown. onTabChanged compares the new index with it to pick the slide
     * direction, and swipes step from it.
     */
    private int m_currentTab;
    /**
     * View of the tab last shown. It gets the outgoing animation on the next change, so it must be
     * set before the first change.
     */
    private View m_previousView;
    private View m_currentView;
    private List<String> m_tabTags = new ArrayList<String>();
    private boolean m_showFullTitle = true;
    /**
     * Kept for getParameter, which checks it before the intent extras.
     */
    private Bundle m_savedInstanceState;
    private Bundle m_extraBundles;

    /**
     * The tab host creation.
     * 
     * @param savedInstanceState
     *            the saved instance state
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.tabs_scroll);

        // Guarda o savedInstanceState para recuperar os parâmetros posteriormente
        m_savedInstanceState = savedInstanceState;

        // Guarda o extras do Intent
        Intent v_intent = getIntent();
        m_extraBundles = v_intent.getExtras();

        m_tabHost = this.getTabHost();
        createMembers();
        addTabs();
        // addTab selects each tab as it is added, which would leave the last one showing, so the
        // first tab is selected explicitly.
        m_tabHost.setCurrentTab(0);

        // The listener is attached only after the tabs are added and tab 0 is selected, so those
        // selections run no animation. onTabChanged needs m_previousView, which
        // setupTabSwipeGesture sets further down.
        m_tabHost.setOnTabChangedListener(this);

        if (getActivityTitle() != null) {
            // Prefixes the existing title; for example, "App" with activity title "Orders" becomes
            // "App - Orders".
            if (m_showFullTitle) {
                setTitle(this.getTitle() + " - " + getActivityTitle());
            } else {
                setTitle(getActivityTitle());
            }
        }

        setupTabSwipeGesture();
    }

    /**
     * Adds the tab.
     * 
     * @param tag
     *            the tag
     * @param title
     *            the title
     * @param klass
     *            the class
     * @return the tab spec
     */
    public TabHost.TabSpec addTab(String tag, String title, Class<? extends BaseActivity<?>> klass) {
        TabHost.TabSpec tabSpec = this.m_tabHost.newTabSpec(tag);

        setTabIndicator(title, tabSpec);
        // Each tab's content is a separate activity started from this intent.
        tabSpec.setContent(new Intent(this, klass));

        this.m_tabHost.addTab(tabSpec);
        // Every addition selects the new tab and is recorded in m_tabTags.
        this.m_tabHost.setCurrentTabByTag(tag);
        m_tabTags.add(tag);

        return tabSpec;
    }

    /**
     * Method to be override for subclasses to handle custom tabs
     * 
     * @param p_title
     *            the title
     * @param p_tabSpec
     *            the p_tabSpec
     */
    protected void setTabIndicator(String p_title, TabHost.TabSpec p_tabSpec) {
        p_tabSpec.setIndicator(p_title);
    }

    /**
     * @param p_showFullTitle
     *            the show full title flag
     */
    public void setShowFullTitle(boolean p_showFullTitle) {
        this.m_showFullTitle = p_showFullTitle;
    }

    /**
     * Starts the given tab activity with an empty extras bundle.
     * 
     * @param p_context
     *            the context
     * @param klass
     *            the klass
     */
    public static void startActivity(Context p_context, Class<? extends AlfwTabActivity> klass) {
        // The extras bundle is empty, so getParameter finds values only in saved state unless the
        // caller adds more.
        Bundle v_bundle = new Bundle();

        Intent v_intent = new Intent(p_context, klass);
        v_intent.putExtras(v_bundle);

        p_context.startActivity(v_intent);
    }

    @Override
    public void onBackPressed() {
        AlfwUtil.confirmAllowCancel(this, this.getResources().getString(R.string.CONFIRM_BEFORE_EXIT), new ValueCallback<Boolean>() {
            @Override
            public void onExecute(Boolean p_value) {
                // The activity finishes only when the callback reports Boolean.FALSE; TRUE or null
                // leave it open.
                if (Boolean.FALSE.equals(p_value)) {
                    finish();
                }
            }
        });
    }

    /**
     * @param p_parameterName
     *            the parameter name
     * @return The parameter with the specified name, NULL if no parameter exists.
     */
    protected Serializable getParameter(String p_parameterName) {
        // Saved state is searched first, so a value there shadows the same key in the intent
        // extras. Returns null when neither has the key.
        Serializable v_serial = null;

        if (m_savedInstanceState != null) {
            v_serial = m_savedInstanceState.getSerializable(p_parameterName);
        }

        if ((m_extraBundles != null) && (v_serial == null)) {
            v_serial = m_extraBundles.getSerializable(p_parameterName);
        }

        return v_serial;
    }

    public void onTabChanged(String tabId) {
        m_currentView = m_tabHost.getCurrentView();

        // A higher index slides the old view out to the left and the new one in from the right. A
        // lower or equal index does the reverse.
        if (m_tabHost.getCurrentTab() > m_currentTab) {
            m_previousView.setAnimation(outToLeftAnimation());
            m_currentView.setAnimation(inFromRightAnimation());
        } else {
            m_previousView.setAnimation(outToRightAnimation());
            m_currentView.setAnimation(inFromLeftAnimation());
        }

        // Stored so the next change knows which view to animate out and which index to compare
        // against.
        m_previousView = m_currentView;
        m_currentTab = m_tabHost.getCurrentTab();

        centerTabItem();
    }

    public void centerTabItem() {
        final View currentTabView = getTabHost().getTabWidget().getChildAt(m_currentTab);
        final int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        // Scroll offset that puts the tab's centre at the screen's centre. For example, left 400
        // with width 200 on a 480 px screen gives 400 + 100 - 240 = 260.
        int scrollPos = (currentTabView.getLeft() + (currentTabView.getWidth() / 2)) - (screenWidth / 2);

        // Tabs near the start give a negative offset, for example left 50, width 100 gives -140.
        // The offset is clamped to 0.
        if (scrollPos < 0) {
            scrollPos = 0;
        }

        // Relies on the tabs_scroll layout placing the TabWidget directly inside a
        // HorizontalScrollView; any other parent makes this cast throw.
        final HorizontalScrollView scrollView = (HorizontalScrollView) getTabHost().getTabWidget().getParent();

        scrollView.scrollTo(scrollPos, 0);
    }

    protected void setupTabSwipeGesture() {
        final GestureDetector v_gestureDetector = new GestureDetector(this, new CustomGestureDetector());

        m_tabHost.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // When the detector reports the event handled, the listener returns false so the
                // event continues to default handling. Otherwise it returns true and consumes the
                // event.
                if (v_gestureDetector.onTouchEvent(event)) {
                    return false;
                }
                return true;
            }
        });

        // Seeds the outgoing view with the currently shown tab so the first onTabChanged has a
        // view to animate out.
        m_previousView = m_tabHost.getCurrentView();
    }

    class CustomGestureDetector extends GestureDetector.SimpleOnGestureListener {

        private int maxTabs;

        public CustomGestureDetector() {
            // The tab count is fixed when the detector is built, so tabs added after
            // setupTabSwipeGesture cannot be reached by swiping.
            maxTabs = m_tabHost.getTabContentView().getChildCount();
        }

        private static final int SWIPE_MIN_DISTANCE = 120;
        private static final int SWIPE_MAX_OFF_PATH = 250;
        private static final int SWIPE_THRESHOLD_VELOCITY = 200;

        @Override
        public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {

            // A fling drifting more than 250 px vertically counts as non-horizontal and is
            // ignored.
            if (Math.abs(event1.getY() - event2.getY()) > SWIPE_MAX_OFF_PATH) {
                return false;
            }

            // right to left swipe
            int newTab = -1;

            // A leftward fling moves to the next tab. For example, a fling from x = 500 to x = 300
            // at velocity -800 covers 200 px, more than 120, at a speed above 200, so it advances.
            if ((event1.getX() - event2.getX()) > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                newTab = m_currentTab + 1;
            } else if ((event2.getX() - event1.getX()) > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                newTab = m_currentTab - 1;
            }

            // The range check stops swipes at the first and last tab; there is no wrap-around.
            if (newTab >= 0 && newTab <= (maxTabs - 1)) {
                m_tabHost.setCurrentTab(newTab);
                return super.onFling(event1, event2, velocityX, velocityY);
            }

            return false;
        }
    }

    private Animation inFromRightAnimation() {
        // Slides horizontally from one full parent width to the right back to its resting
        // position, with no vertical movement.
        Animation inFromRightAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, +1.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f);

        return setProperties(inFromRightAnimation);
    }

    private Animation outToRightAnimation() {
        Animation outToRightAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, +1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f);

        return setProperties(outToRightAnimation);

    }

    private Animation inFromLeftAnimation() {
        Animation inFromLeftAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f);

        return setProperties(inFromLeftAnimation);

    }

    private Animation outToLeftAnimation() {
        Animation outtoLeft = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f);

        return setProperties(outtoLeft);
    }

    /**
     * Gives all four slide animations the same duration and an accelerating interpolator.
     */
    private Animation setProperties(Animation p_animation) {
        p_animation.setDuration(ANIMATION_TIME);
        p_animation.setInterpolator(new AccelerateInterpolator());

        return p_animation;
    }

    /**
     * Abstract method for private variable initialization
     */
    protected abstract void createMembers();

    /**
     * Abstract method for add the Tabs
     */
    protected abstract void addTabs();

    /**
     * @return the activity title
     */
    protected abstract String getActivityTitle();

}
