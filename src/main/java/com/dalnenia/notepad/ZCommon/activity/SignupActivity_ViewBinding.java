/*
 * Binds SignupActivity's two click handlers to the signup_tv and login_ll views and removes them
 * on unbind. No view fields are assigned, because both views are used only as click targets. Their
 * references are kept privately so that unbind can detach the debounced listeners. unbind may run
 * only once.
 */
package com.dalnenia.notepad.ZCommon.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnenia.notepad.R;

public class SignupActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind. A later unbind call sees the null and throws.
   */
  private SignupActivity target;

  private View view7f0900ea;

  private View view7f090092;

  @UiThread
  public SignupActivity_ViewBinding(SignupActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignupActivity_ViewBinding(final SignupActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if signup_tv is missing from the layout. The quoted text names the
    // handler in that error.
    view = Utils.findRequiredView(source, R.id.signup_tv, "method 'signup'");
    view7f0900ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signup();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_ll, "method 'login'");
    view7f090092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignupActivity target = this.target;
    // Guards against double unbinding. The target is cleared first so that a repeat call fails
    // immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The listeners hold the activity, so they are removed to let it be released.
    view7f0900ea.setOnClickListener(null);
    view7f0900ea = null;
    view7f090092.setOnClickListener(null);
    view7f090092 = null;
  }
}
