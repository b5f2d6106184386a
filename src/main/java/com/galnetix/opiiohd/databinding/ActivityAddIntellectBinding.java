/*
 * Gives typed references to the views of the activity_add_intellect layout. Either inflate
 * overload builds the view tree and passes its root to bind, which looks up nine child views by id
 * in a fixed order and hands them, with the root cast to LinearLayout, to the private constructor.
 * All fields are final and set once, so a binding reflects the views found at bind time. A missing
 * id ends binding with an exception that names that id, so no partly filled object is ever
 * returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetix.opiiohd.R;

public final class ActivityAddIntellectBinding implements ViewBinding {
  /**
   * The inflated layout's top view itself, not found by id, and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPrologue;

  @NonNull
  public final EditText etPrompt;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final LinearLayout llReturn;

  @NonNull
  public final RelativeLayout titleRoot;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitleCenter;

  /**
   * Private, so instances come only from bind, after every view was found non-null.
   */
  private ActivityAddIntellectBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull EditText etName, @NonNull EditText etPrologue, @NonNull EditText etPrompt,
      @NonNull ImageView ivReturn, @NonNull LinearLayout llReturn, @NonNull RelativeLayout titleRoot,
      @NonNull TextView tvSave, @NonNull TextView tvTitleCenter) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etName = etName;
    this.etPrologue = etPrologue;
    this.etPrompt = etPrompt;
    this.ivReturn = ivReturn;
    this.llReturn = llReturn;
    this.titleRoot = titleRoot;
    this.tvSave = tvSave;
    this.tvTitleCenter = tvTitleCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root's layout parameters from the XML are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityAddIntellectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddIntellectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout parameters are built for it; attaching happens by hand
    // below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_intellect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddIntellectBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so the first null breaks out with id naming that
    // view; e.g. if etName is absent, id equals R.id.etName and the message names it.
    missingId: {
      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPrologue;
      EditText etPrologue = ViewBindings.findChildViewById(rootView, id);
      if (etPrologue == null) {
        break missingId;
      }

      id = R.id.etPrompt;
      EditText etPrompt = ViewBindings.findChildViewById(rootView, id);
      if (etPrompt == null) {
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

      id = R.id.titleRoot;
      RelativeLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitleCenter;
      TextView tvTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; otherwise a
      // ClassCastException is thrown here.
      return new ActivityAddIntellectBinding((LinearLayout) rootView, etContent, etName, etPrologue,
          etPrompt, ivReturn, llReturn, titleRoot, tvSave, tvTitleCenter);
    }
    // getResourceName turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
