/*
 * Connects FilesActivity's toolbar and tab-label fields to views in its layout and routes clicks
 * on back and on the two tab labels to the activity. The constructor fills each field, checking
 * its type, and attaches a debounced click listener to the three clickable views, keeping a
 * reference to each one. unbind nulls the activity's fields, detaches those three listeners and
 * can succeed only once.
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

import com.dalnenia.notepad.R;

public class FilesActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; nulled by unbind so a repeated unbind is detected.
     */
    private FilesActivity target;

    /**
     * These three view fields hold the views with listeners (back, system tab, private tab), kept
     * only so unbind can detach them.
     */
    private View view2131230757;
    private View view2131230980;
    private View view2131230912;

    /**
     * Uses the whole window's decor view as the search root, so all bound ids must be in the
     * activity's window.
     */
    @UiThread
    public FilesActivity_ViewBinding(FilesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FilesActivity_ViewBinding(final FilesActivity target, View source) {
        this.target = target;

        target.titleTV = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTV'", TextView.class);
        target.menuLL = Utils.findRequiredViewAsType(source, R.id.menu_ll, "field 'menuLL'", LinearLayout.class);
        // back_ll is fetched once, cast to LinearLayout for the field, then given a listener that
        // calls back().
        View view2131230757 = Utils.findRequiredView(source, R.id.back_ll, "field 'backLL' and method 'back'");
        target.backLL = Utils.castView(view2131230757, R.id.back_ll, "field 'backLL'", LinearLayout.class);
        this.view2131230757 = view2131230757;
        view2131230757.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        // The remaining toolbar views are fields only; FilesActivity hides them, and none receives
        // a listener.
        target.helpLL = Utils.findRequiredViewAsType(source, R.id.help_ll, "field 'helpLL'", LinearLayout.class);
        target.editLL = Utils.findRequiredViewAsType(source, R.id.edit_ll, "field 'editLL'", LinearLayout.class);
        target.saveLL = Utils.findRequiredViewAsType(source, R.id.save_ll, "field 'saveLL'", LinearLayout.class);
        target.deleteLL = Utils.findRequiredViewAsType(source, R.id.delete_ll, "field 'deleteLL'", LinearLayout.class);
        target.settingsLL = Utils.findRequiredViewAsType(source, R.id.settings_ll, "field 'settingsLL'", LinearLayout.class);
        target.cancelLL = Utils.findRequiredViewAsType(source, R.id.cancel_ll, "field 'cancelLL'", LinearLayout.class);
        // A tap on the system label calls systemDocuments, which swaps fragments; the debouncing
        // listener keeps a rapid double tap from running it twice.
        View view2131230980 = Utils.findRequiredView(source, R.id.system_documents_tv, "field 'systemDocumentsTV' and method 'systemDocuments'");
        target.systemDocumentsTV = Utils.castView(view2131230980, R.id.system_documents_tv, "field 'systemDocumentsTV'", TextView.class);
        this.view2131230980 = view2131230980;
        view2131230980.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.systemDocuments();
            }
        });
        // The private label mirrors the system label, but calls privateDocuments.
        View view2131230912 = Utils.findRequiredView(source, R.id.private_documents_tv, "field 'privateDocumentsTV' and method 'privateDocuments'");
        target.privateDocumentsTV = Utils.castView(view2131230912, R.id.private_documents_tv, "field 'privateDocumentsTV'", TextView.class);
        this.view2131230912 = view2131230912;
        view2131230912.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.privateDocuments();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FilesActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields read after unbind are null.
        target.titleTV = null;
        target.menuLL = null;
        target.backLL = null;
        target.helpLL = null;
        target.editLL = null;
        target.saveLL = null;
        target.deleteLL = null;
        target.settingsLL = null;
        target.cancelLL = null;
        target.systemDocumentsTV = null;
        target.privateDocumentsTV = null;

        // Detaching the listeners drops their captured reference to the activity, so the views no
        // longer keep it reachable.
        view2131230757.setOnClickListener(null);
        view2131230757 = null;
        view2131230980.setOnClickListener(null);
        view2131230980 = null;
        view2131230912.setOnClickListener(null);
        view2131230912 = null;
    }
}
