/*
 * Connects HelpActivity's toolbar fields and ad view to views in its layout and routes clicks on
 * back to the activity's back method. The constructor fills each field, checking its type, and
 * attaches a debounced click listener only to back_ll, keeping that one view so unbind can detach
 * it. unbind nulls the fields, removes that listener and throws if called again.
 */
package com.dalnenia.notepad.ZCommon.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.dalnenia.notepad.R;

public class HelpActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; set to null by unbind to detect a repeated call.
     */
    private HelpActivity target;

    /**
     * Only back_ll gets a listener, so this is the only view reference the binding keeps.
     */
    private View view2131230757;

    /**
     * Searches the window's decor view, so every bound id must be somewhere in the activity's
     * window.
     */
    @UiThread
    public HelpActivity_ViewBinding(HelpActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HelpActivity_ViewBinding(final HelpActivity target, View source) {
        this.target = target;

        target.titleTV = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTV'", TextView.class);
        target.menuLL = Utils.findRequiredViewAsType(source, R.id.menu_ll, "field 'menuLL'", LinearLayout.class);
        // back_ll is fetched once, cast to LinearLayout for the field, then wired so that a
        // debounced click calls back().
        View view2131230757 = Utils.findRequiredView(source, R.id.back_ll, "field 'backLL' and method 'back'");
        target.backLL = Utils.castView(view2131230757, R.id.back_ll, "field 'backLL'", LinearLayout.class);
        this.view2131230757 = view2131230757;
        view2131230757.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        target.helpLL = Utils.findRequiredViewAsType(source, R.id.help_ll, "field 'helpLL'", LinearLayout.class);
        target.editLL = Utils.findRequiredViewAsType(source, R.id.edit_ll, "field 'editLL'", LinearLayout.class);
        target.saveLL = Utils.findRequiredViewAsType(source, R.id.save_ll, "field 'saveLL'", LinearLayout.class);
        target.deleteLL = Utils.findRequiredViewAsType(source, R.id.delete_ll, "field 'deleteLL'", LinearLayout.class);
        target.settingsLL = Utils.findRequiredViewAsType(source, R.id.settings_ll, "field 'settingsLL'", LinearLayout.class);
        target.cancelLL = Utils.findRequiredViewAsType(source, R.id.cancel_ll, "field 'cancelLL'", LinearLayout.class);
        // The adView element must be an AdView, or castView throws; HelpActivity loads the ad into
        // this field.
        target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HelpActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTV = null;
        target.menuLL = null;
        target.backLL = null;
        target.helpLL = null;
        target.editLL = null;
        target.saveLL = null;
        target.deleteLL = null;
        target.settingsLL = null;
        target.cancelLL = null;
        target.adView = null;

        // Removing the listener drops its captured activity reference, so the back view no longer
        // keeps the activity reachable.
        view2131230757.setOnClickListener(null);
        view2131230757 = null;
    }
}
