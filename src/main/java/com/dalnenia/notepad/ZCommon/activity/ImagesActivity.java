/*
 * Shows an Images screen with two tab labels, one for system images and one for private images.
 * Choosing a tab swaps the matching fragment into a single container. onCreate binds the views,
 * sets up the shared toolbar so only the back button shows, and opens the system tab first. Both
 * tab label clicks and the fragments' callbacks end in the same pair of methods, so the tab
 * colours and the shown fragment stay in step.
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
import com.dalnenia.notepad.ZCommon.fragment.ImagesFragment;
import com.dalnenia.notepad.ZCommon.fragment.PrivateImagesFragment;
import com.dalnenia.notepad.ZCommon.utility.Utilities;

public class ImagesActivity extends BaseActivity implements PrivateImagesFragment.PrivateImagesFragmentListener, ImagesFragment.ImagesFragmentListener {

    @BindView(R.id.system_images_tv)
    TextView systemImagesTV;

    @BindView(R.id.private_images_tv)
    TextView privateImagesTV;

    @BindView(R.id.menu_ll)
    LinearLayout menuLL;
    @BindView(R.id.title_tv)
    TextView titleTV;
    @BindView(R.id.back_ll)
    LinearLayout backLL;
    @BindView(R.id.help_ll)
    LinearLayout helpLL;
    @BindView(R.id.edit_ll)
    LinearLayout editLL;
    @BindView(R.id.save_ll)
    LinearLayout saveLL;
    @BindView(R.id.delete_ll)
    LinearLayout deleteLL;
    @BindView(R.id.settings_ll)
    LinearLayout settingsLL;
    @BindView(R.id.cancel_ll)
    LinearLayout cancelLL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_images);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Binding must come after setContentView, since the bound views are looked up in the
        // inflated layout; toolbar() and systemImages() below rely on these fields being set.
        ButterKnife.bind(this);
        toolbar();
        systemImages();
    }

    @Override
    public void callBackFragment(int tab) {
        if (tab==Constants.SYSTEM_IMAGES){
            systemImages();
        }else if (tab==Constants.PRIVATE_IMAGES){
            privateImages();
        }
    }

    @OnClick(R.id.system_images_tv)
    void systemImages() {
        systemImagesTV.setTextColor(getResources().getColor(R.color.colorBlue));
        privateImagesTV.setTextColor(getResources().getColor(R.color.colorBlack));
        ImagesFragment imagesFragment = new ImagesFragment();
        callFragment(imagesFragment);
    }

    @OnClick(R.id.private_images_tv)
    void privateImages() {
        systemImagesTV.setTextColor(getResources().getColor(R.color.colorBlack));
        privateImagesTV.setTextColor(getResources().getColor(R.color.colorBlue));
        PrivateImagesFragment privateImagesFragment = new PrivateImagesFragment();
        callFragment(privateImagesFragment);
    }

    private void callFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in the container, so repeated tab clicks don't
        // stack fragments; the transaction is not added to the back stack, so back leaves the
        // activity rather than returning to the previous tab.
        fragmentTransaction.replace(R.id.fargment_blank, fragment);
        fragmentTransaction.commit();
    }

    private void toolbar() {
        // The toolbar layout is shared with other screens, and every action except back is hidden
        // here.
        menuLL.setVisibility(View.GONE);
        helpLL.setVisibility(View.GONE);
        titleTV.setText(getString(R.string.images));
        backLL.setVisibility(View.VISIBLE);
        editLL.setVisibility(View.GONE);
        deleteLL.setVisibility(View.GONE);
        saveLL.setVisibility(View.GONE);
        settingsLL.setVisibility(View.GONE);
        cancelLL.setVisibility(View.GONE);
    }

    @OnClick(R.id.back_ll)
    void back() {
        onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume, passing false, whereas the login screen passes true.
        Utilities.isFullScreen(this,false);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
