/*
 * Gives typed access to the views of the activity_search layout. Inflating passes the root to
 * bind, which looks up eight child views by id in field order, among them an EditText and a
 * RecyclerView, and hands them with the root to the private constructor. The first view not found
 * makes bind throw an exception that names its id, so a returned binding has every field set.
 */
package com.galnetix.opiiohd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetix.opiiohd.R;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * The layout's top view as passed to bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llReturn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout titleRoot;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitleCenter;

  /**
   * Private and used only by bind once all eight views were found.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivReturn, @NonNull LinearLayout llEmpty, @NonNull LinearLayout llReturn,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout titleRoot,
      @NonNull TextView tvSearch, @NonNull TextView tvTitleCenter) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivReturn = ivReturn;
    this.llEmpty = llEmpty;
    this.llReturn = llReturn;
    this.recyclerView = recyclerView;
    this.titleRoot = titleRoot;
    this.tvSearch = tvSearch;
    this.tvTitleCenter = tvTitleCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters, and does not attach.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each lookup, so a break leaves it naming the first view not found; e.g.
    // a missing llEmpty makes the error name llEmpty.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivReturn;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.llReturn;
      LinearLayout llReturn = ViewBindings.findChildViewById(rootView, id);
      if (llReturn == null) {
        break missingId;
      }

      // The result is cast to RecyclerView on assignment, so a view with this id of another class
      // throws ClassCastException instead of taking the missing-id path.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleRoot;
      RelativeLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvTitleCenter;
      TextView tvTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast fails if the top element is not a
      // LinearLayout.
      return new ActivitySearchBinding((LinearLayout) rootView, etSearch, ivReturn, llEmpty,
          llReturn, recyclerView, titleRoot, tvSearch, tvTitleCenter);
    }
    // Gives the full resource name, such as one ending in :id/tvSearch, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
