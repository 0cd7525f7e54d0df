/*
 * Wires LoginActivity's login and sign-up views to its login and signup methods. No fields are
 * bound, so only the two clicked views are kept, for unbind to detach.
 */
package com.dalnenia.notepad.ZCommon.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnenia.notepad.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view2131230867;

  private View view2131230953;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The description names only the method because no field is bound for this id; it appears in
    // the error thrown if the view is missing.
    view = Utils.findRequiredView(source, R.id.login_tv, "method 'login'");
    view2131230867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.signup_ll, "method 'signup'");
    view2131230953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signup();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // No activity fields need nulling, so target is cleared directly; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching the listeners drops the anonymous listeners' references to the activity.
    view2131230867.setOnClickListener(null);
    view2131230867 = null;
    view2131230953.setOnClickListener(null);
    view2131230953 = null;
  }
}
