/*
 * Maps the activity_creation_result layout onto fifteen typed view fields. inflate turns the
 * layout into views and calls bind, which fetches each required child by id in declaration order
 * and builds the binding only when all are present. Fields keep the concrete types expected from
 * the layout, for example llResult is a ScrollView. A missing view ends bind with a
 * NullPointerException whose message names the absent resource. getRoot returns the LinearLayout
 * root.
 */
package com.galnetix.opiiohd.databinding;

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

import com.galnetix.opiiohd.R;

public final class ActivityCreationResultBinding implements ViewBinding {
  /**
   * Root passed to bind, cast to LinearLayout. Held privately and handed out through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final LinearLayout copy;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llHandler;

  @NonNull
  public final LinearLayout llLoad;

  @NonNull
  public final LinearLayout llReset;

  /**
   * Typed ScrollView. If the view found under this id is not one, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ScrollView llResult;

  @NonNull
  public final LinearLayout llReturn;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final RelativeLayout titleRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSendData;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleCenter;

  /**
   * Sixteen arguments, root first, then the children in the order bind looks them up. Being
   * private, it is reached only once every child is found.
   */
  private ActivityCreationResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adLayout, @NonNull ConstraintLayout constraintlayout,
      @NonNull LinearLayout copy, @NonNull ImageView ivRight, @NonNull LinearLayout llHandler,
      @NonNull LinearLayout llLoad, @NonNull LinearLayout llReset, @NonNull ScrollView llResult,
      @NonNull LinearLayout llReturn, @NonNull LinearLayout share, @NonNull RelativeLayout titleRoot,
      @NonNull TextView tvContent, @NonNull TextView tvSendData, @NonNull TextView tvTime,
      @NonNull TextView tvTitleCenter) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.constraintlayout = constraintlayout;
    this.copy = copy;
    this.ivRight = ivRight;
    this.llHandler = llHandler;
    this.llLoad = llLoad;
    this.llReset = llReset;
    this.llResult = llResult;
    this.llReturn = llReturn;
    this.share = share;
    this.titleRoot = titleRoot;
    this.tvContent = tvContent;
    this.tvSendData = tvSendData;
    this.tvTime = tvTime;
    this.tvTitleCenter = tvTitleCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreationResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true, the root is added with
    // addView, which requires parent to be non-null. Otherwise parent only shapes LayoutParams.
    View root = inflater.inflate(R.layout.activity_creation_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreationResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every check below sets id before its lookup, so breaking out of this block leaves id equal
    // to the first missing view's id.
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

      id = R.id.copy;
      LinearLayout copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.llHandler;
      LinearLayout llHandler = ViewBindings.findChildViewById(rootView, id);
      if (llHandler == null) {
        break missingId;
      }

      id = R.id.llLoad;
      LinearLayout llLoad = ViewBindings.findChildViewById(rootView, id);
      if (llLoad == null) {
        break missingId;
      }

      id = R.id.llReset;
      LinearLayout llReset = ViewBindings.findChildViewById(rootView, id);
      if (llReset == null) {
        break missingId;
      }

      id = R.id.llResult;
      ScrollView llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.llReturn;
      LinearLayout llReturn = ViewBindings.findChildViewById(rootView, id);
      if (llReturn == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.titleRoot;
      RelativeLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvSendData;
      TextView tvSendData = ViewBindings.findChildViewById(rootView, id);
      if (tvSendData == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitleCenter;
      TextView tvTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return non-null. The cast then needs the layout
      // root itself to be a LinearLayout, or it throws ClassCastException.
      return new ActivityCreationResultBinding((LinearLayout) rootView, adLayout, constraintlayout,
          copy, ivRight, llHandler, llLoad, llReset, llResult, llReturn, share, titleRoot,
          tvContent, tvSendData, tvTime, tvTitleCenter);
    }
    // Example: with copy missing, the lookups for adLayout and constraintlayout have passed and id
    // equals R.id.copy. getResourceName resolves it to its full resource name, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
