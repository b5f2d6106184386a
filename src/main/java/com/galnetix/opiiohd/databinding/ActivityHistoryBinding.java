/*
 * Gives typed access to the views of the activity_history layout. Inflating hands the root to
 * bind, which searches it for thirteen child views, among them a RecyclerView, a ConstraintLayout
 * and two RelativeLayouts, in the order the fields are declared. When all are present, the private
 * constructor stores them as final fields beside the root. The first missing view instead ends
 * bind with a NullPointerException naming its id, so callers never receive a binding with null
 * fields.
 */
package com.galnetix.opiiohd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetix.opiiohd.R;

public final class ActivityHistoryBinding implements ViewBinding {
  /**
   * The layout's top view, taken as given by bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout selectLayout;

  @NonNull
  public final RelativeLayout titleRoot;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitleCenter;

  /**
   * Private and reached only from bind once all thirteen views were found, so every NonNull field
   * really holds a view.
   */
  private ActivityHistoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adLayout,
      @NonNull ConstraintLayout constraintlayout, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llCancel, @NonNull LinearLayout llEmpty, @NonNull LinearLayout llMenu,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout selectLayout,
      @NonNull RelativeLayout titleRoot, @NonNull TextView tvClear, @NonNull TextView tvDelete,
      @NonNull TextView tvNumber, @NonNull TextView tvTitleCenter) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.constraintlayout = constraintlayout;
    this.llAdd = llAdd;
    this.llCancel = llCancel;
    this.llEmpty = llEmpty;
    this.llMenu = llMenu;
    this.recyclerView = recyclerView;
    this.selectLayout = selectLayout;
    this.titleRoot = titleRoot;
    this.tvClear = tvClear;
    this.tvDelete = tvDelete;
    this.tvNumber = tvNumber;
    this.tvTitleCenter = tvTitleCenter;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and with no parent for layout parameters.
   */
  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching out of the inflater and leaves it to the explicit addView
    // below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it holding the resource
    // of the first view not found; e.g. a missing llEmpty makes the error name llEmpty.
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

      id = R.id.llAdd;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.llCancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.llMenu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      // findChildViewById casts its result to the declared type, so a view with this id that is
      // not a RecyclerView throws ClassCastException here instead of taking the missing-id path.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selectLayout;
      RelativeLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.titleRoot;
      RelativeLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvTitleCenter;
      TextView tvTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      // Reached only after all lookups; casting the root throws ClassCastException if the top
      // element is not a LinearLayout.
      return new ActivityHistoryBinding((LinearLayout) rootView, adLayout, constraintlayout, llAdd,
          llCancel, llEmpty, llMenu, recyclerView, selectLayout, titleRoot, tvClear, tvDelete,
          tvNumber, tvTitleCenter);
    }
    // The message carries the full resource name, such as one ending in :id/llEmpty, rather than
    // the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
