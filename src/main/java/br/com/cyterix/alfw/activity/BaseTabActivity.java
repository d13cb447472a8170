/*
 * Edits one domain object through a tab host whose tabs are separate child activities implementing
 * EditFormTabInterface. onCreate loads the scrolling tab layout, lets the subclass add tabs
 * through addTab, selects the first tab and installs swipe and tab-change handling. Saving
 * validates every tab, has each tab copy its fields into the object from getDomainObject, and
 * passes that object to saveDomainDto. The object comes from PARAMETER_EDITED_DOMAIN, or from
 * createNewDomain when none was passed. Tab changes slide the old and new content sideways and
 * scroll the tab strip so the chosen tab is centred.
 */
package br.com.cyterix.alfw.activity;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.HorizontalScrollView;
import android.widget.TabHost;
import android.widget.Toast;

import br.com.cyterix.alfw.R;
import br.com.cyterix.alfw.domain.DomainDto;
import br.com.cyterix.alfw.util.AlfwUtil;
import br.com.cyterix.alfw.util.ValueCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class BaseTabActivity<T_DOMAIN_DTO extends DomainDto> extends TabActivity implements TabHost.OnTabChangeListener {

    public static final String PARAMETER_EDITED_DOMAIN = "PARAMETER_EDITED_DOMAIN";

    public static final String PARAMETER_DOMAIN_CLASS = "PARAMETER_DOMAIN_CLASS";

    /**
     * Duration in milliseconds of each tab slide.
     */
    private static final int ANIMATION_TIME = 250;

    /**
     * Content views of the tabs shown before and after a change, used to decide which views to
     * animate.
     */
    private View m_previousView;
    private View m_currentView;
    /**
     * Index of the tab shown after the last handled change. It starts at 0, the tab onCreate
     * selects.
     */
    private int m_currentTab;

    /**
     * Tags in the order addTab received them; validate and fillDomainDto visit tabs in this order.
     */
    private List<String> m_tabTags = new ArrayList<String>();

    private Bundle m_savedInstanceState;
    private Bundle m_extraBundles;

    TabHost m_tabHost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is set before getTabHost, which looks the tab host up in the content view.
        this.setContentView(R.layout.tabs_scroll);

        m_savedInstanceState = savedInstanceState;
        m_extraBundles = this.getIntent().getExtras();

        m_tabHost = getTabHost();

        // addTabs runs before the listener is set, so the selections addTab makes do not reach
        // onTabChanged.
        addTabs();

        m_tabHost.setCurrentTab(0);
        m_tabHost.setOnTabChangedListener(this);
        
        if (getActivityTitle() != null) {
        	// The title always joins the window title and the label, for example "Sales - Client".
        	this.setTitle(this.getTitle() + " - " + getActivityTitle());
        }

        // This must run after setCurrentTab(0). It records the first tab's content as
        // m_previousView, which the first onTabChanged animates out, and it counts the tab
        // contents used as swipe bounds.
        setupTabSwipeGesture();
    }

    public TabHost.TabSpec addTab(String p_tag, String p_tabName, Class<? extends EditFormTabInterface> p_tabActivityClass) {
        TabHost.TabSpec spec = m_tabHost.newTabSpec(p_tag);
        setTabIndicator(p_tabName, spec);

        // The tab content is a child activity started by the tab host.
        spec.setContent(new Intent(this, p_tabActivityClass));

        m_tabHost.addTab(spec);

        // Selecting each new tab shows it, so its activity is started and
        // getLocalActivityManager().getActivity(tag) can find it later for validation and filling.
        m_tabHost.setCurrentTabByTag(p_tag);

        m_tabTags.add(p_tag);

        return spec;
    }

    protected void setTabIndicator(String p_tabName, TabHost.TabSpec p_spec) {
        // By default the indicator is the plain label; a subclass can override this to use a
        // custom indicator.
        p_spec.setIndicator(p_tabName);
    }

    public static void startActivityCreate(final Context p_owner, final Class<? extends BaseTabActivity> p_activityClass, final Class<? extends DomainDto> p_domainClass) {
        Bundle bundle = new Bundle();

        // A null edited domain makes getDomainObject fall back to createNewDomain.
        bundle.putSerializable(PARAMETER_EDITED_DOMAIN, null);
        bundle.putSerializable(PARAMETER_DOMAIN_CLASS, p_domainClass);

        Intent intent = new Intent(p_owner, p_activityClass);
        intent.putExtras(bundle);
        p_owner.startActivity(intent);
    }

    public static <T extends DomainDto> void startActivityEdit(final Context p_owner, final Class<? extends BaseTabActivity<T>> p_activityClass, T p_domain) {
        Bundle bundle = new Bundle();

        bundle.putSerializable(PARAMETER_EDITED_DOMAIN, p_domain);
        // The class is taken from the domain itself, so p_domain must not be null.
        bundle.putSerializable(PARAMETER_DOMAIN_CLASS, p_domain.getClass());

        Intent intent = new Intent(p_owner, p_activityClass);
        intent.putExtras(bundle);
        p_owner.startActivity(intent);
    }

    protected void save() throws Exception {
        // On success the activity closes. On failure it stays open on the tab validate selected
        // and shows the required-fields message.
        if (validate()) {
            T_DOMAIN_DTO domain = fillDomainDto();
            domain = saveDomainDto(domain);

            finish();
        } else {
            AlfwUtil.say(this, getResources().getString(R.string.BASE_TAB_ACTIVITY_REQUIRED_FIELDS_MUST_BE_FILLED), null);
        }
    }

    public T_DOMAIN_DTO applyChanges() throws Exception {
        if (validate()) {
            T_DOMAIN_DTO domain = fillDomainDto();
            domain = saveDomainDto(domain);

            // Stored in the extras so later getDomainObject calls return the saved object, unless
            // the saved instance state holds the same key, since that is checked first. When
            // validation fails the method returns null instead.
            m_extraBundles.putSerializable(PARAMETER_EDITED_DOMAIN, domain);

            Toast t = Toast.makeText(getApplicationContext(), getResources().getText(R.string.TOAST_MESSAGE_DOMAIN_AUTOMATICALLY_SAVED), Toast.LENGTH_SHORT);
            t.show();

            return domain;
        } else {
            AlfwUtil.say(this, getResources().getString(R.string.BASE_TAB_ACTIVITY_REQUIRED_FIELDS_MUST_BE_FILLED), null);
            return null;
        }
    }

    protected abstract T_DOMAIN_DTO saveDomainDto(T_DOMAIN_DTO p_domainObject) throws Exception;

    protected abstract String getActivityTitle();

    /**
     * Every tab is checked even after one fails, so each can mark its own fields. The last failing
     * tab in tag order ends up selected: with tabs A, B and C where A and C fail, C is shown. A
     * tab whose activity is not found counts as valid.
     */
    protected boolean validate() {
        boolean valid = true;

        Iterator<String> i = m_tabTags.iterator();
        while(i.hasNext()) {
            String tag = i.next();

            EditFormTabInterface tabActivity = (EditFormTabInterface) getLocalActivityManager().getActivity(tag);
            if (tabActivity != null) {
                if (!tabActivity.validateFields()) {
                    valid = false;
                    m_tabHost.setCurrentTabByTag(tag);
                }
            }
        }

        return valid;
    }

    /**
     * Each tab writes into the same object in tag order, so if two tabs set one field the later
     * tab's value is kept.
     */
    protected T_DOMAIN_DTO fillDomainDto() throws Exception {
        T_DOMAIN_DTO domainObject = getDomainObject();

        Iterator<String> i = m_tabTags.iterator();
        while(i.hasNext()) {
            String tag = i.next();

            EditFormTabInterface tabActivity = (EditFormTabInterface) getLocalActivityManager().getActivity(tag);
            if (tabActivity != null) {
                tabActivity.updateDomainValues(domainObject);
            }
        }

        return domainObject;
    }

    public T_DOMAIN_DTO getUpdatedDomainObject() throws Exception {
        return fillDomainDto();
    }

    @Override
    public void onBackPressed() {
        AlfwUtil.confirmAllowCancel(this,
                                    getResources().getString(R.string.MESSAGE_SAVE_BEFORE_EXIT),
                                    new ValueCallback<Boolean>() {
                                        @Override
                                        public void onExecute(Boolean p_value) {
                                            // True saves, false leaves without saving, and null
                                            // keeps the activity open. An exception from save is
                                            // reported to the user.
                                            if (p_value != null) {
                                                if (p_value) {
                                                    try {
                                                        save();
                                                    } catch (Exception e) {
                                                        AlfwUtil.treatException(BaseTabActivity.this, e, null);
                                                    }
                                                } else {
                                                    if (!p_value) {
                                                        finish();
                                                    }
                                                }
                                            }
                                        }
                                    });
    }

    protected abstract T_DOMAIN_DTO createNewDomain();

    @SuppressWarnings("unchecked")
    public T_DOMAIN_DTO getDomainObject() {
        // A passed domain is returned as the object itself. Without one, each call builds a fresh
        // object through createNewDomain.
        Serializable domain = getParameter(PARAMETER_EDITED_DOMAIN);
        if (domain != null) {
            return (T_DOMAIN_DTO) domain;
        }

        return createNewDomain();
    }

    @SuppressWarnings("unchecked")
    public Class<? extends T_DOMAIN_DTO> getDomainClass() {
        // Null when the key was never supplied.
        return (Class<? extends T_DOMAIN_DTO>) getParameter(PARAMETER_DOMAIN_CLASS);
    }

    /** Looks the key up in the saved instance state first, then in the intent extras. */
    @SuppressWarnings("unchecked")
    protected Serializable getParameter(final String p_Key) {
        Serializable retorno = null;

        // A key present with a null value falls through to the extras, as does every key when no
        // state was saved.
        retorno = (m_savedInstanceState == null) ? null : m_savedInstanceState.getSerializable(p_Key);

        if (m_extraBundles != null && retorno == null) {
            retorno = m_extraBundles.getSerializable(p_Key);
        }

        return retorno;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu p_menu) {
        MenuInflater inflater = getMenuInflater();
        // The menu resource supplies the cancel and save items that onOptionsItemSelected handles.
        inflater.inflate(R.menu.menu, p_menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem p_item) {
        // Cancel closes the activity without the confirmation that onBackPressed asks for.
        if (p_item.getItemId() == R.id.cancel) {
            finish();
            return true;
        } else if (p_item.getItemId() == R.id.save) {
            try {
                save();
            } catch (Exception e) {
                AlfwUtil.treatException(this, e, null);
            }

            return true;
        }
        return super.onOptionsItemSelected(p_item);
    }

    @Override
    public void onTabChanged(String p_tabId) {
        // m_currentTab still holds the previous index here, so comparing it with the new index
        // gives the direction. A higher index slides the old view out to the left and the new one
        // in from the right.
        m_currentView = m_tabHost.getCurrentView();

        if (m_tabHost.getCurrentTab() > m_currentTab){
            m_previousView.setAnimation(outToLeftAnimation());
            m_currentView.setAnimation(inFromRightAnimation());
        } else {
            m_previousView.setAnimation(outToRightAnimation());
            m_currentView.setAnimation(inFromLeftAnimation());
        }

        m_previousView = m_currentView;
        // Updated before centerTabItem, which scrolls to this index.
        m_currentTab = m_tabHost.getCurrentTab();

        centerTabItem();
    }

    public void centerTabItem() {
        View child = getTabHost().getTabWidget().getChildAt(m_currentTab);

        // scroll tab to center on screen
        int screenWidth = this.getWindowManager().getDefaultDisplay().getWidth();

        // This offset puts the tab's centre at the screen's centre. For example, a tab at left 300
        // with width 100 on a 480-pixel screen gives 300 + 50 - 240 = 110. Tabs near the start
        // give negative values, which are clamped to 0.
        int scrollPos = child.getLeft() + child.getWidth()/2 - screenWidth/2;
        if (scrollPos < 0) {
            scrollPos = 0;
        }

        // This cast requires the tab widget's parent in the layout to be a HorizontalScrollView.
        HorizontalScrollView scroll = (HorizontalScrollView)getTabHost().getTabWidget().getParent();
        scroll.scrollTo(scrollPos, 0);
    }

    protected void setupTabSwipeGesture() {
        final GestureDetector v_gestureDetector = new GestureDetector(this, new CustomGestureDetector());

        m_tabHost.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // Every touch on the tab host is fed to the detector, which switches tabs on a
                // fling.
                return !v_gestureDetector.onTouchEvent(event);
            }
        });

        m_previousView = m_tabHost.getCurrentView();
    }

    // Detects swipes in the left and right directions to switch tabs
    class CustomGestureDetector extends GestureDetector.SimpleOnGestureListener {

        /**
         * Counted once, when the detector is built, so tabs added after setupTabSwipeGesture
         * cannot be reached by swiping.
         */
        private int maxTabs = m_tabHost.getTabContentView().getChildCount();

        /**
         * Distances are in pixels and the velocity is in pixels per second, as GestureDetector
         * reports them.
         */
        private static final int SWIPE_MIN_DISTANCE = 120;
        private static final int SWIPE_MAX_OFF_PATH = 250;
        private static final int SWIPE_THRESHOLD_VELOCITY = 200;

        public CustomGestureDetector() {
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Flings that drift more than 250 pixels vertically are not treated as tab swipes.
            if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH) {
                return false;
            }

            int tab = m_currentTab; // current tab unless one of the swipe conditions below changes it

            // A leftward fling moves to the next tab. For example, start x 400, end x 200 and
            // velocityX -900 give 200 > 120 and 900 > 200, so tab becomes m_currentTab + 1.
            if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE
                    && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                tab = m_currentTab + 1; // don't increment the value or m_currentTab would change and subsequent iterations of the if statement would be inaccurate
            } else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE
                    && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                tab = m_currentTab - 1; // don't decrement the value or m_currentTab would change and subsequent iterations of the if statement would be inaccurate
            }

            // Swipes past the first or last tab are ignored; for example, a rightward swipe on tab
            // 0 gives -1.
            if (tab < 0 || tab > maxTabs - 1) {
                return false;
            } else {
                // onTabChanged then animates the change and updates m_currentTab.
                m_tabHost.setCurrentTab(tab);
                return super.onFling(e1, e2, velocityX, velocityY);
            }
        }
    }

    private Animation inFromRightAnimation() {
        // Offsets are fractions of the parent's width: +1.0 starts the view one full width to the
        // right, and 0.0 ends it in place.
        Animation inFromRight = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, +1.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        inFromRight = setProperties(inFromRight);
        return inFromRight;
    }

    private Animation outToRightAnimation() {
        Animation outtoRight = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, +1.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        outtoRight = setProperties(outtoRight);
        return outtoRight;
    }

    private Animation inFromLeftAnimation() {
        Animation inFromLeft = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        inFromLeft = setProperties(inFromLeft);
        return inFromLeft;
    }

    private Animation outToLeftAnimation() {
        Animation outtoLeft = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        outtoLeft = setProperties(outtoLeft);
        return outtoLeft;
    }

    private Animation setProperties(Animation p_animation) {
        p_animation.setDuration(ANIMATION_TIME);
        // The slide speeds up over its 250 ms, so it starts slowly.
        p_animation.setInterpolator(new AccelerateInterpolator());
        return p_animation;
    }

    /**
     * Called from onCreate; each tab should be registered there with addTab.
     */
    protected abstract void addTabs();
}
