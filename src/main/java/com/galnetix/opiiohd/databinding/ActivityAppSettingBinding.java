/*
 * Binds the activity_app_setting layout to typed fields. An inflate call parses the layout and
 * passes its root to bind, which resolves eleven child views by id one after another and hands
 * them, together with the root, to the private constructor. Lookups run in declaration order and
 * the first one that finds nothing stops the process, so either every field is filled or no
 * binding exists. Fields are final, so binding again means calling bind on a view tree and getting
 * a new object.
 */
package com.galnetix.opiiohd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetix.opiiohd.R;

public final class ActivityAppSettingBinding implements ViewBinding {
  /**
   * Top view of the inflated tree; it is the argument given to bind rather than a lookup result,
   * and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final LinearLayout llDeleteAccount;

  @NonNull
  public final LinearLayout llExit;

  @NonNull
  public final LinearLayout llReturn;

  @NonNull
  public final LinearLayout llSetting1;

  @NonNull
  public final LinearLayout llSetting2;

  @NonNull
  public final LinearLayout llSetting3;

  @NonNull
  public final RelativeLayout titleRoot;

  @NonNull
  public final TextView tvTitleCenter;

  /**
   * Only bind calls this, once all eleven lookups succeeded, which is what makes the NonNull
   * annotations hold.
   */
  private ActivityAppSettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adLayout,
      @NonNull ConstraintLayout constraintlayout, @NonNull ImageView ivReturn,
      @NonNull LinearLayout llDeleteAccount, @NonNull LinearLayout llExit,
      @NonNull LinearLayout llReturn, @NonNull LinearLayout llSetting1,
      @NonNull LinearLayout llSetting2, @NonNull LinearLayout llSetting3,
      @NonNull RelativeLayout titleRoot, @NonNull TextView tvTitleCenter) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.constraintlayout = constraintlayout;
    this.ivReturn = ivReturn;
    this.llDeleteAccount = llDeleteAccount;
    this.llExit = llExit;
    this.llReturn = llReturn;
    this.llSetting1 = llSetting1;
    this.llSetting2 = llSetting2;
    this.llSetting3 = llSetting3;
    this.titleRoot = titleRoot;
    this.tvTitleCenter = tvTitleCenter;
  }

  /**
   * Meets the ViewBinding contract; the return type narrows View to LinearLayout because bind
   * casts the root to that type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and does not attach.
   */
  @NonNull
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the step below does it; with
    // attachToParent true, a null parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_app_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppSettingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path,
    // and id holds the resource of the lookup in progress.
    missingId: {
      id = R.id.adLayout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.constraintlayout;
      ConstraintLayout constraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout == null) {
        break missingId;
      }

      id = R.id.ivReturn;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.llDeleteAccount;
      LinearLayout llDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteAccount == null) {
        break missingId;
      }

      id = R.id.llExit;
      LinearLayout llExit = ViewBindings.findChildViewById(rootView, id);
      if (llExit == null) {
        break missingId;
      }

      id = R.id.llReturn;
      LinearLayout llReturn = ViewBindings.findChildViewById(rootView, id);
      if (llReturn == null) {
        break missingId;
      }

      id = R.id.llSetting1;
      LinearLayout llSetting1 = ViewBindings.findChildViewById(rootView, id);
      if (llSetting1 == null) {
        break missingId;
      }

      id = R.id.llSetting2;
      LinearLayout llSetting2 = ViewBindings.findChildViewById(rootView, id);
      if (llSetting2 == null) {
        break missingId;
      }

      id = R.id.llSetting3;
      LinearLayout llSetting3 = ViewBindings.findChildViewById(rootView, id);
      if (llSetting3 == null) {
        break missingId;
      }

      id = R.id.titleRoot;
      RelativeLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.tvTitleCenter;
      TextView tvTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      // Reached only when all lookups returned views; the root cast fails with ClassCastException
      // if the layout's top element is not a LinearLayout.
      return new ActivityAppSettingBinding((LinearLayout) rootView, adLayout, constraintlayout,
          ivReturn, llDeleteAccount, llExit, llReturn, llSetting1, llSetting2, llSetting3,
          titleRoot, tvTitleCenter);
    }
    // Turns the failing numeric id into its resource name; e.g. a missing llExit gives a message
    // ending in :id/llExit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
