/*
 * Inflates the fragment_home_tab2 layout and exposes its root RelativeLayout plus seventeen views,
 * twelve of them LinearLayouts numbered llRole1 to llRole12. The inflate overloads pass the new
 * tree to bind, which resolves each id beneath the root before the private constructor stores the
 * results. Because the ids are tried in the order written, which sorts llRole10 to llRole12 before
 * llRole2, a layout missing several views reports the first in that order.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetix.opiiohd.R;

public final class FragmentHomeTab2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Declared, passed to the constructor and looked up in the order 1, 10, 11, 12, 2 through 9, so
   * constructor arguments must keep that sequence.
   */
  @NonNull
  public final LinearLayout llRole1;

  @NonNull
  public final LinearLayout llRole10;

  @NonNull
  public final LinearLayout llRole11;

  @NonNull
  public final LinearLayout llRole12;

  @NonNull
  public final LinearLayout llRole2;

  @NonNull
  public final LinearLayout llRole3;

  @NonNull
  public final LinearLayout llRole4;

  @NonNull
  public final LinearLayout llRole5;

  @NonNull
  public final LinearLayout llRole6;

  @NonNull
  public final LinearLayout llRole7;

  @NonNull
  public final LinearLayout llRole8;

  @NonNull
  public final LinearLayout llRole9;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RelativeLayout titleRoot;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  /**
   * Private and reached only from bind, so every argument was found non-null first.
   */
  private FragmentHomeTab2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llRole1, @NonNull LinearLayout llRole10,
      @NonNull LinearLayout llRole11, @NonNull LinearLayout llRole12,
      @NonNull LinearLayout llRole2, @NonNull LinearLayout llRole3, @NonNull LinearLayout llRole4,
      @NonNull LinearLayout llRole5, @NonNull LinearLayout llRole6, @NonNull LinearLayout llRole7,
      @NonNull LinearLayout llRole8, @NonNull LinearLayout llRole9, @NonNull LinearLayout llSearch,
      @NonNull RelativeLayout titleRoot, @NonNull TextView tvTab1, @NonNull TextView tvTab2) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.llRole1 = llRole1;
    this.llRole10 = llRole10;
    this.llRole11 = llRole11;
    this.llRole12 = llRole12;
    this.llRole2 = llRole2;
    this.llRole3 = llRole3;
    this.llRole4 = llRole4;
    this.llRole5 = llRole5;
    this.llRole6 = llRole6;
    this.llRole7 = llRole7;
    this.llRole8 = llRole8;
    this.llRole9 = llRole9;
    this.llSearch = llSearch;
    this.titleRoot = titleRoot;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout given to bind; titleRoot is a separate view inside it.
    return rootView;
  }

  @NonNull
  public static FragmentHomeTab2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the branch below alone decides attachment; a non-null parent still
    // shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_home_tab2, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTab2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is set before each lookup, so a break leaves the id that failed; with llRole2 and
    // llRole10 both missing, llRole10 is tried at the third step and is the one reported.
    missingId: {
      id = R.id.ivSearch;
      // A view of another class at this id throws ClassCastException at the assignment, not the
      // missing-view message.
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llRole1;
      LinearLayout llRole1 = ViewBindings.findChildViewById(rootView, id);
      if (llRole1 == null) {
        break missingId;
      }

      id = R.id.llRole10;
      LinearLayout llRole10 = ViewBindings.findChildViewById(rootView, id);
      if (llRole10 == null) {
        break missingId;
      }

      id = R.id.llRole11;
      LinearLayout llRole11 = ViewBindings.findChildViewById(rootView, id);
      if (llRole11 == null) {
        break missingId;
      }

      id = R.id.llRole12;
      LinearLayout llRole12 = ViewBindings.findChildViewById(rootView, id);
      if (llRole12 == null) {
        break missingId;
      }

      id = R.id.llRole2;
      LinearLayout llRole2 = ViewBindings.findChildViewById(rootView, id);
      if (llRole2 == null) {
        break missingId;
      }

      id = R.id.llRole3;
      LinearLayout llRole3 = ViewBindings.findChildViewById(rootView, id);
      if (llRole3 == null) {
        break missingId;
      }

      id = R.id.llRole4;
      LinearLayout llRole4 = ViewBindings.findChildViewById(rootView, id);
      if (llRole4 == null) {
        break missingId;
      }

      id = R.id.llRole5;
      LinearLayout llRole5 = ViewBindings.findChildViewById(rootView, id);
      if (llRole5 == null) {
        break missingId;
      }

      id = R.id.llRole6;
      LinearLayout llRole6 = ViewBindings.findChildViewById(rootView, id);
      if (llRole6 == null) {
        break missingId;
      }

      id = R.id.llRole7;
      LinearLayout llRole7 = ViewBindings.findChildViewById(rootView, id);
      if (llRole7 == null) {
        break missingId;
      }

      id = R.id.llRole8;
      LinearLayout llRole8 = ViewBindings.findChildViewById(rootView, id);
      if (llRole8 == null) {
        break missingId;
      }

      id = R.id.llRole9;
      LinearLayout llRole9 = ViewBindings.findChildViewById(rootView, id);
      if (llRole9 == null) {
        break missingId;
      }

      // llSearch follows the twelve role lookups, so it is reported only when every role container
      // exists.
      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.titleRoot;
      // Typed as RelativeLayout, unlike the LinearLayout role and search containers.
      RelativeLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.tvTab1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tvTab2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the root cast throws ClassCastException
      // for any class other than RelativeLayout.
      return new FragmentHomeTab2Binding((RelativeLayout) rootView, ivSearch, llRole1, llRole10,
          llRole11, llRole12, llRole2, llRole3, llRole4, llRole5, llRole6, llRole7, llRole8, llRole9,
          llSearch, titleRoot, tvTab1, tvTab2);
    }
    // The name is read from the root's Resources in package:type/entry form, such as
    // package:id/llRole10 for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
