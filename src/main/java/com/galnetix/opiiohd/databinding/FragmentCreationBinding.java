/*
 * Binds the fragment_creation layout to eleven typed child fields: two ImageViews, eight
 * LinearLayouts and one RecyclerView. Data flows one way. inflate builds the tree without
 * attaching it, optionally adds it to the parent, and passes the root to bind. bind resolves every
 * child by ID in declaration order and calls the private constructor only after all of them are
 * found. The root is cast to LinearLayout, so the layout must keep that top element. Removing or
 * renaming any bound ID in the layout makes bind throw at runtime rather than leaving a null
 * field.
 */
package com.galnetix.opiiohd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetix.opiiohd.R;

public final class FragmentCreationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llCreationType1;

  @NonNull
  public final LinearLayout llCreationType2;

  @NonNull
  public final LinearLayout llCreationType3;

  @NonNull
  public final LinearLayout llCreationType4;

  @NonNull
  public final LinearLayout llCreationType5;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentCreationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivHistory, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llCreationType1, @NonNull LinearLayout llCreationType2,
      @NonNull LinearLayout llCreationType3, @NonNull LinearLayout llCreationType4,
      @NonNull LinearLayout llCreationType5, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llMore, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivHistory = ivHistory;
    this.llAdd = llAdd;
    this.llCreationType1 = llCreationType1;
    this.llCreationType2 = llCreationType2;
    this.llCreationType3 = llCreationType3;
    this.llCreationType4 = llCreationType4;
    this.llCreationType5 = llCreationType5;
    this.llEmpty = llEmpty;
    this.llMore = llMore;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build layout params for that
    // parent. Adding the view stays under the caller's flag. With attachToParent true, parent must
    // be non-null, or addView fails.
    View root = inflater.inflate(R.layout.fragment_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching. When a search returns null, the break jumps past
    // the constructor call with id still naming that child. For example, if llMore is absent, the
    // ten earlier lookups succeed and the message reports llMore's resource name.
    missingId: {
      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivHistory;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.llAdd;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.llCreationType1;
      LinearLayout llCreationType1 = ViewBindings.findChildViewById(rootView, id);
      if (llCreationType1 == null) {
        break missingId;
      }

      id = R.id.llCreationType2;
      LinearLayout llCreationType2 = ViewBindings.findChildViewById(rootView, id);
      if (llCreationType2 == null) {
        break missingId;
      }

      id = R.id.llCreationType3;
      LinearLayout llCreationType3 = ViewBindings.findChildViewById(rootView, id);
      if (llCreationType3 == null) {
        break missingId;
      }

      id = R.id.llCreationType4;
      LinearLayout llCreationType4 = ViewBindings.findChildViewById(rootView, id);
      if (llCreationType4 == null) {
        break missingId;
      }

      id = R.id.llCreationType5;
      LinearLayout llCreationType5 = ViewBindings.findChildViewById(rootView, id);
      if (llCreationType5 == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.llMore;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when
      // every child was found.
      return new FragmentCreationBinding((LinearLayout) rootView, ivAdd, ivHistory, llAdd,
          llCreationType1, llCreationType2, llCreationType3, llCreationType4, llCreationType5,
          llEmpty, llMore, recyclerView);
    }
    // Reached only through a break, so id is always a real resource ID from R and getResourceName
    // can resolve it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
