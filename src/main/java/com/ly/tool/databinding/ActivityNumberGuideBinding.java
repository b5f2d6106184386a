/*
 * Binds the activity_number_guide layout to typed fields: a RelativeLayout root and nine child
 * views, one of which is the root itself. inflate builds the view tree, optionally adds it to a
 * parent, and then calls bind. bind finds each child by id in order; if one is missing it throws
 * an exception naming that id, otherwise it returns a binding whose fields are all set.
 */
package com.ly.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.tool.R;

public final class ActivityNumberGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView alipay;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final LinearLayout llReturn;

  /**
   * Holds the same view object as rootView; it is taken from the root, not found by id.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout titleRoot;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final ScrollView wechat;

  private ActivityNumberGuideBinding(@NonNull RelativeLayout rootView, @NonNull ScrollView alipay,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivReturn,
      @NonNull LinearLayout llReturn, @NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout titleRoot, @NonNull TextView tvAlipay, @NonNull TextView tvWechat,
      @NonNull ScrollView wechat) {
    this.rootView = rootView;
    this.alipay = alipay;
    this.constraintLayout = constraintLayout;
    this.ivReturn = ivReturn;
    this.llReturn = llReturn;
    this.rootLayout = rootLayout;
    this.titleRoot = titleRoot;
    this.tvAlipay = tvAlipay;
    this.tvWechat = tvWechat;
    this.wechat = wechat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNumberGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root keeps no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNumberGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; adding happens by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_number_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNumberGuideBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the error message can name the view that was missing.
    int id;
    // A failed lookup breaks out here and skips straight to building the error message.
    missingId: {
      id = R.id.alipay;
      ScrollView alipay = ViewBindings.findChildViewById(rootView, id);
      if (alipay == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.ivReturn;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.llReturn;
      LinearLayout llReturn = ViewBindings.findChildViewById(rootView, id);
      if (llReturn == null) {
        break missingId;
      }

      // The root needs no lookup, so id is not changed here; the cast throws ClassCastException,
      // not the missing-view error, if the root is another type.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.titleRoot;
      RelativeLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.tvAlipay;
      TextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tvWechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.wechat;
      ScrollView wechat = ViewBindings.findChildViewById(rootView, id);
      if (wechat == null) {
        break missingId;
      }

      // Runs only after every id lookup returned a view; rootView and rootLayout are passed as the
      // same object.
      return new ActivityNumberGuideBinding((RelativeLayout) rootView, alipay, constraintLayout,
          ivReturn, llReturn, rootLayout, titleRoot, tvAlipay, tvWechat, wechat);
    }
    // Resolves the stored id to its resource name, for example "com.ly.tool:id/wechat" when that
    // scroll view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
