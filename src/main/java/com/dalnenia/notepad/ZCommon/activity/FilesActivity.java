/*
 * Shows a documents screen with two tabs, system and private, each backed by a fragment placed in
 * one container. onCreate inflates the layout, binds the views, hides every toolbar action except
 * back, and opens the system tab. Tapping a tab label, or a callBackFragment call from
 * PrivateDocumentsFragment, recolours both labels and swaps a new fragment instance into the
 * container.
 */
package com.dalnenia.notepad.ZCommon.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalnenia.notepad.R;
import com.dalnenia.notepad.ZCommon.constant.Constants;
import com.dalnenia.notepad.ZCommon.fragment.DocumentsFragment;
import com.dalnenia.notepad.ZCommon.fragment.PrivateDocumentsFragment;
import com.dalnenia.notepad.ZCommon.utility.Utilities;

public class FilesActivity extends BaseActivity implements PrivateDocumentsFragment.PrivateDocumentsFragmentListener {

    @BindView(R.id.title_tv) TextView titleTV;
    @BindView(R.id.menu_ll) LinearLayout menuLL;
    @BindView(R.id.back_ll) LinearLayout backLL;
    @BindView(R.id.help_ll) LinearLayout helpLL;
    @BindView(R.id.edit_ll) LinearLayout editLL;
    @BindView(R.id.save_ll) LinearLayout saveLL;
    @BindView(R.id.delete_ll) LinearLayout deleteLL;
    @BindView(R.id.settings_ll) LinearLayout settingsLL;
    @BindView(R.id.cancel_ll) LinearLayout cancelLL;
    @BindView(R.id.private_documents_tv) TextView privateDocumentsTV;
    @BindView(R.id.system_documents_tv) TextView systemDocumentsTV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_files);
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Binding must follow setContentView because the lookups search the inflated layout;
        // toolbar() and systemDocuments() then rely on the bound fields.
        ButterKnife.bind(this);

        toolbar();

        // Runs on every creation, including recreation with saved state, so the system tab is
        // shown and a new DocumentsFragment replaces whatever the container held.
        systemDocuments();
    }

    /**
     * Lets PrivateDocumentsFragment switch tabs; a tab value matching neither constant is ignored.
     */
    @Override
    public void callBackFragment(int tab){
        if(tab == Constants.SYSTEM_DOCUMENTS){
            systemDocuments();
        }
        else if(tab == Constants.PRIVATE_DOCUMENTS){
            privateDocuments();
        }
    }

    @OnClick(R.id.system_documents_tv)
    void systemDocuments(){
        systemDocumentsTV.setTextColor(getResources().getColor(R.color.colorBlue));
        privateDocumentsTV.setTextColor(getResources().getColor(R.color.colorBlack));
        // A new fragment is built on every tap, even on the tab already shown, and replace
        // discards the old one, so a tab's fragment state is not kept across switches.
        callFragment(new DocumentsFragment());
    }

    @OnClick(R.id.private_documents_tv)
    void privateDocuments(){
        systemDocumentsTV.setTextColor(getResources().getColor(R.color.colorBlack));
        privateDocumentsTV.setTextColor(getResources().getColor(R.color.colorBlue));
        callFragment(new PrivateDocumentsFragment());
    }

    /**
     * commit schedules the replace rather than running it at once. Because the transaction is
     * never added to the back stack, the back button leaves the activity instead of returning to
     * the previous tab.
     */
    private void callFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fargment_blank, fragment);
        fragmentTransaction.commit();
    }

    /**
     * Leaves only the title and back button in the shared toolbar; the other actions are hidden.
     */
    private void toolbar(){
        menuLL.setVisibility(View.GONE);
        helpLL.setVisibility(View.GONE);
        titleTV.setText(getString(R.string.documents));
        backLL.setVisibility(View.VISIBLE);
        editLL.setVisibility(View.GONE);
        deleteLL.setVisibility(View.GONE);
        saveLL.setVisibility(View.GONE);
        settingsLL.setVisibility(View.GONE);
        cancelLL.setVisibility(View.GONE);
    }

    @OnClick(R.id.back_ll)
    void back(){
        onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume rather than once in onCreate, so it is reapplied whenever the
        // activity returns to the foreground.
        Utilities.isFullScreen(this,false);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
