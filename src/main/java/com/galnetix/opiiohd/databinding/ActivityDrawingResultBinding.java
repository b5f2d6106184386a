/*
 * Binds the activity_drawing_result layout. inflate parses it, bind finds five child views by id,
 * and the private constructor stores them with the root as final fields. A child missing from the
 * tree stops bind with an exception that names its id.
 */
package com.galnetix.opiiohd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetix.opiiohd.R;

public final class ActivityDrawingResultBinding implements ViewBinding {
  /**
   * The tree's top view, passed into bind directly; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llLoad;

  @NonNull
  public final LinearLayout llReturn;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTitleCenter;

  /**
   * Called only from bind, after every lookup returned a view.
   */
  private ActivityDrawingResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage, @NonNull LinearLayout llLoad, @NonNull LinearLayout llReturn, @NonNull TextView tvError, @NonNull TextView tvTitleCenter) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llLoad = llLoad;
    this.llReturn = llReturn;
    this.tvError = tvError;
    this.tvTitleCenter = tvTitleCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container shapes the root's layout parameters.
   */
  @NonNull
  public static ActivityDrawingResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawingResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the next step attaches, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_drawing_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawingResultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and id is updated before each one, so a break leaves it naming
    // the view that was not found.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llLoad;
      LinearLayout llLoad = ViewBindings.findChildViewById(rootView, id);
      if (llLoad == null) {
        break missingId;
      }

      id = R.id.llReturn;
      LinearLayout llReturn = ViewBindings.findChildViewById(rootView, id);
      if (llReturn == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvTitleCenter;
      TextView tvTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityDrawingResultBinding((LinearLayout) rootView, ivImage, llLoad, llReturn, tvError, tvTitleCenter);
    }
    // Resolves the id to its resource name; e.g. a missing tvError gives a name ending in
    // :id/tvError.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
