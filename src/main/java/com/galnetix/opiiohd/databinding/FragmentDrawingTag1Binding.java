/*
 * Inflates the fragment_drawing_tag1 layout and holds typed references to its root LinearLayout
 * and seventeen views: two text inputs, image and container layouts, a RecyclerView, a SeekBar and
 * several text labels. The inflate overloads create the view tree and hand it to bind, which
 * resolves every id against that tree before the private constructor stores them. A caller
 * therefore gets either a binding whose fields all point into one inflated tree, or a
 * NullPointerException naming the first id that could not be found.
 */
package com.galnetix.opiiohd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetix.opiiohd.R;

public final class FragmentDrawingTag1Binding implements ViewBinding {
  /**
   * The root given to bind, returned unchanged by getRoot; every field below was found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etUnwanted;

  @NonNull
  public final EditText etWant;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llAddImage;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout llImageSize1;

  @NonNull
  public final LinearLayout llImageSize2;

  @NonNull
  public final LinearLayout llImageSize3;

  @NonNull
  public final LinearLayout llUnwantedClear;

  @NonNull
  public final LinearLayout llWantClear;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSeekBarValue;

  @NonNull
  public final TextView tvUnwantedInputNumber;

  @NonNull
  public final TextView tvWantInputNumber;

  /**
   * Only bind calls this, so each argument has already been checked for null.
   */
  private FragmentDrawingTag1Binding(@NonNull LinearLayout rootView, @NonNull EditText etUnwanted,
      @NonNull EditText etWant, @NonNull ImageView ivDelete, @NonNull ImageView ivPhoto,
      @NonNull LinearLayout llAddImage, @NonNull LinearLayout llImage,
      @NonNull LinearLayout llImageSize1, @NonNull LinearLayout llImageSize2,
      @NonNull LinearLayout llImageSize3, @NonNull LinearLayout llUnwantedClear,
      @NonNull LinearLayout llWantClear, @NonNull RecyclerView recyclerView,
      @NonNull SeekBar seekBar, @NonNull TextView tvConfirm, @NonNull TextView tvSeekBarValue,
      @NonNull TextView tvUnwantedInputNumber, @NonNull TextView tvWantInputNumber) {
    this.rootView = rootView;
    this.etUnwanted = etUnwanted;
    this.etWant = etWant;
    this.ivDelete = ivDelete;
    this.ivPhoto = ivPhoto;
    this.llAddImage = llAddImage;
    this.llImage = llImage;
    this.llImageSize1 = llImageSize1;
    this.llImageSize2 = llImageSize2;
    this.llImageSize3 = llImageSize3;
    this.llUnwantedClear = llUnwantedClear;
    this.llWantClear = llWantClear;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
    this.tvConfirm = tvConfirm;
    this.tvSeekBarValue = tvSeekBarValue;
    this.tvUnwantedInputNumber = tvUnwantedInputNumber;
    this.tvWantInputNumber = tvWantInputNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on each call, typed so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentDrawingTag1Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root then has no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrawingTag1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so attaching happens only in the branch below; parent,
    // when given, still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_drawing_tag1, parent, false);
    // A true flag with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrawingTag1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in the order written, which is alphabetical by field name, and id always holds
    // the one just tried; if llImageSize2 and tvConfirm are both missing, the break at
    // llImageSize2 comes first and only that name is reported.
    missingId: {
      id = R.id.etUnwanted;
      // Each lookup's result is cast to the declared type, so a view of the wrong class at an id
      // throws ClassCastException instead of reaching the missing-view message.
      EditText etUnwanted = ViewBindings.findChildViewById(rootView, id);
      if (etUnwanted == null) {
        break missingId;
      }

      id = R.id.etWant;
      EditText etWant = ViewBindings.findChildViewById(rootView, id);
      if (etWant == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.llAddImage;
      LinearLayout llAddImage = ViewBindings.findChildViewById(rootView, id);
      if (llAddImage == null) {
        break missingId;
      }

      id = R.id.llImage;
      LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.llImageSize1;
      LinearLayout llImageSize1 = ViewBindings.findChildViewById(rootView, id);
      if (llImageSize1 == null) {
        break missingId;
      }

      id = R.id.llImageSize2;
      LinearLayout llImageSize2 = ViewBindings.findChildViewById(rootView, id);
      if (llImageSize2 == null) {
        break missingId;
      }

      // llImageSize1 to llImageSize3 are checked in numeric order, so the lowest missing one is
      // reported.
      id = R.id.llImageSize3;
      LinearLayout llImageSize3 = ViewBindings.findChildViewById(rootView, id);
      if (llImageSize3 == null) {
        break missingId;
      }

      id = R.id.llUnwantedClear;
      LinearLayout llUnwantedClear = ViewBindings.findChildViewById(rootView, id);
      if (llUnwantedClear == null) {
        break missingId;
      }

      id = R.id.llWantClear;
      LinearLayout llWantClear = ViewBindings.findChildViewById(rootView, id);
      if (llWantClear == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvSeekBarValue;
      TextView tvSeekBarValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekBarValue == null) {
        break missingId;
      }

      id = R.id.tvUnwantedInputNumber;
      TextView tvUnwantedInputNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUnwantedInputNumber == null) {
        break missingId;
      }

      id = R.id.tvWantInputNumber;
      // Last check; a miss here means all sixteen earlier views were found.
      TextView tvWantInputNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWantInputNumber == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view; casting the root throws
      // ClassCastException unless it is a LinearLayout.
      return new FragmentDrawingTag1Binding((LinearLayout) rootView, etUnwanted, etWant, ivDelete,
          ivPhoto, llAddImage, llImage, llImageSize1, llImageSize2, llImageSize3, llUnwantedClear,
          llWantClear, recyclerView, seekBar, tvConfirm, tvSeekBarValue, tvUnwantedInputNumber,
          tvWantInputNumber);
    }
    // The resource name comes from the root's Resources, in the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
