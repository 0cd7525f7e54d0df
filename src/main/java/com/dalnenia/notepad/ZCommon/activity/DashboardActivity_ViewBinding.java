/*
 * Connects DashboardActivity's view fields to views in its layout and routes taps and touches on
 * those views to the activity's methods. The constructor looks each view up by id under a root
 * view and checks its type before storing it in the activity. For a view with a handler, it also
 * keeps a private reference and attaches a listener that calls the activity. unbind undoes this:
 * it nulls the activity's fields, detaches each listener and drops the private references. unbind
 * can succeed only once per binding.
 */
package com.dalnenia.notepad.ZCommon.activity;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.dalnenia.notepad.R;
import com.dalnenia.notepad.ZCommon.utility.SlidingPanelUtility;

public class
DashboardActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; set to null by unbind, which is how a second unbind is detected.
     */
    private DashboardActivity target;

    /**
     * Each of these view fields holds a view that received a listener, so unbind can detach it
     * later; views bound only to an activity field have no such reference here.
     */
    private View view2131230876;
    private View view2131230757;
    private View view2131230837;
    private View view2131230946;
    private View view2131230814;
    private View view2131230849;
    private View view2131230756;
    private View view2131230752;
    private View view2131230809;
    private View view2131230844;
    private View view2131230906;
    private View view2131230780;
    private View view2131230904;

    /**
     * Searches the window's decor view, so every bound id must exist somewhere in the activity's
     * window, not just in one sub-layout.
     */
    @UiThread
    public DashboardActivity_ViewBinding(DashboardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Silences the lint warning raised for touch listeners that never call performClick, which
     * applies to the two touch listeners below.
     */
    @SuppressLint("ClickableViewAccessibility")
    @UiThread
    public DashboardActivity_ViewBinding(final DashboardActivity target, View source) {
        this.target = target;

        target.titleTV = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTV'", TextView.class);
        // menu_ll is both a field and a click target: it is fetched once untyped, then castView
        // checks it is a LinearLayout before the field is assigned.
        View view2131230876 = Utils.findRequiredView(source, R.id.menu_ll, "field 'menuLL' and method 'menuWindow'");
        target.menuLL = Utils.castView(view2131230876, R.id.menu_ll, "field 'menuLL'", LinearLayout.class);
        this.view2131230876 = view2131230876;
        // ButterKnife's DebouncingOnClickListener filters rapid repeat clicks, so a quick double
        // tap runs menuWindow once rather than twice.
        view2131230876.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.menuWindow();
            }
        });
        View view2131230757 = Utils.findRequiredView(source, R.id.back_ll, "field 'backLL' and method 'back'");
        target.backLL = Utils.castView(view2131230757, R.id.back_ll, "field 'backLL'", LinearLayout.class);
        this.view2131230757 = view2131230757;
        view2131230757.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        View view2131230837 = Utils.findRequiredView(source, R.id.help_ll, "field 'helpLL' and method 'help'");
        target.helpLL = Utils.castView(view2131230837, R.id.help_ll, "field 'helpLL'", LinearLayout.class);
        this.view2131230837 = view2131230837;
        view2131230837.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.help();
            }
        });
        // The edit, save and delete views get fields only and no listener here, so unbind just
        // nulls them.
        target.editLL = Utils.findRequiredViewAsType(source, R.id.edit_ll, "field 'editLL'", LinearLayout.class);
        target.saveLL = Utils.findRequiredViewAsType(source, R.id.save_ll, "field 'saveLL'", LinearLayout.class);
        target.deleteLL = Utils.findRequiredViewAsType(source, R.id.delete_ll, "field 'deleteLL'", LinearLayout.class);
        View view2131230946 = Utils.findRequiredView(source, R.id.settings_ll, "field 'settingsLL' and method 'settings'");
        target.settingsLL = Utils.castView(view2131230946, R.id.settings_ll, "field 'settingsLL'", LinearLayout.class);
        this.view2131230946 = view2131230946;
        view2131230946.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.settings();
            }
        });
        target.cancelLL = Utils.findRequiredViewAsType(source, R.id.cancel_ll, "field 'cancelLL'", LinearLayout.class);
        View view2131230814 = Utils.findRequiredView(source, R.id.file_type_ll, "field 'fileTypeLL' and method 'sortByFileType'");
        target.fileTypeLL = Utils.castView(view2131230814, R.id.file_type_ll, "field 'fileTypeLL'", LinearLayout.class);
        this.view2131230814 = view2131230814;
        view2131230814.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sortByFileType();
            }
        });
        // The item list gets a touch listener, not a click listener: hideMenuOnTouch runs for
        // every MotionEvent (down, move, up) and ignores the event itself. If it returns true the
        // event counts as consumed and the RecyclerView's own touch handling, such as scrolling,
        // does not receive it.
        View view2131230849 = Utils.findRequiredView(source, R.id.item_list_rv, "field 'itemListRV' and method 'hideMenuOnTouch'");
        target.itemListRV = Utils.castView(view2131230849, R.id.item_list_rv, "field 'itemListRV'", RecyclerView.class);
        this.view2131230849 = view2131230849;
        view2131230849.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.hideMenuOnTouch();
            }
        });
        // The menu_window element in the layout must be a SlidingPanelUtility, or castView throws.
        target.menuWindowSPU = Utils.findRequiredViewAsType(source, R.id.menu_window, "field 'menuWindowSPU'", SlidingPanelUtility.class);
        target.menuItemLV = Utils.findRequiredViewAsType(source, R.id.menu_item_lv, "field 'menuItemLV'", ListView.class);
        target.dashboard_ll = Utils.findRequiredViewAsType(source, R.id.dashboard_ll, "field 'dashboard_ll'", LinearLayout.class);
        target.list_ll = Utils.findRequiredViewAsType(source, R.id.list_ll, "field 'list_ll'", LinearLayout.class);
        target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
        // back_dashboard_ll is bound to a method only, with no activity field; the reference is
        // kept solely so unbind can remove its listener.
        View view2131230756 = Utils.findRequiredView(source, R.id.back_dashboard_ll, "method 'backToDashboard'");
        this.view2131230756 = view2131230756;
        view2131230756.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backToDashboard();
            }
        });
        View view2131230752 = Utils.findRequiredView(source, R.id.all_files_ll, "method 'all_files_ll'");
        this.view2131230752 = view2131230752;
        view2131230752.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.all_files_ll();
            }
        });
        View view2131230809 = Utils.findRequiredView(source, R.id.favourite_ll, "method 'favourite_ll'");
        this.view2131230809 = view2131230809;
        view2131230809.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.favourite_ll();
            }
        });
        View view2131230844 = Utils.findRequiredView(source, R.id.important_ll, "method 'important_ll'");
        this.view2131230844 = view2131230844;
        view2131230844.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.important_ll();
            }
        });
        View view2131230906 = Utils.findRequiredView(source, R.id.password_ll, "method 'password_ll'");
        this.view2131230906 = view2131230906;
        view2131230906.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.password_ll();
            }
        });
        View view2131230780 = Utils.findRequiredView(source, R.id.create_new_ll, "method 'createNew'");
        this.view2131230780 = view2131230780;
        view2131230780.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.createNew();
            }
        });
        // parent_ll shares the hideMenuOnTouch handler with the item list, so a touch on either
        // one reaches the same method, with the same rule on consumption.
        View view2131230904 = Utils.findRequiredView(source, R.id.parent_ll, "method 'hideMenuOnTouch'");
        this.view2131230904 = view2131230904;
        view2131230904.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.hideMenuOnTouch();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DashboardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity's bound fields are null; code that reads them after unbind sees
        // null, not the old views.
        target.titleTV = null;
        target.menuLL = null;
        target.backLL = null;
        target.helpLL = null;
        target.editLL = null;
        target.saveLL = null;
        target.deleteLL = null;
        target.settingsLL = null;
        target.cancelLL = null;
        target.fileTypeLL = null;
        target.itemListRV = null;
        target.menuWindowSPU = null;
        target.menuItemLV = null;
        target.dashboard_ll = null;
        target.list_ll = null;
        target.adView = null;

        // The listeners capture the final target, so detaching them stops the views from keeping
        // the activity reachable; touch views are cleared with setOnTouchListener(null), matching
        // how they were attached.
        view2131230876.setOnClickListener(null);
        view2131230876 = null;
        view2131230757.setOnClickListener(null);
        view2131230757 = null;
        view2131230837.setOnClickListener(null);
        view2131230837 = null;
        view2131230946.setOnClickListener(null);
        view2131230946 = null;
        view2131230814.setOnClickListener(null);
        view2131230814 = null;
        view2131230849.setOnTouchListener(null);
        view2131230849 = null;
        view2131230756.setOnClickListener(null);
        view2131230756 = null;
        view2131230752.setOnClickListener(null);
        view2131230752 = null;
        view2131230809.setOnClickListener(null);
        view2131230809 = null;
        view2131230844.setOnClickListener(null);
        view2131230844 = null;
        view2131230906.setOnClickListener(null);
        view2131230906 = null;
        view2131230780.setOnClickListener(null);
        view2131230780 = null;
        view2131230904.setOnTouchListener(null);
        view2131230904 = null;
    }
}
