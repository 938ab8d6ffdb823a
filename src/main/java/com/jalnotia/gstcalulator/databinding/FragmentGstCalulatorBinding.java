/*
 * Gives typed access to the four price and tax fields of the GST layout. inflate loads the layout
 * and hands its root to bind. bind looks up each field by id under that root and builds the
 * binding only when all four are found; otherwise it throws a NullPointerException that names the
 * missing id. The root must be a LinearLayout, since bind casts it to one.
 */
package com.jalnotia.gstcalulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnotia.gstcalulator.R;

/**
 * Holds the views of R.layout.fragment_gst_calulator, each bound by id. Instances come only from
 * bind, so no public field is ever null.
 */
public final class FragmentGstCalulatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etGSTPer;

  @NonNull
  public final EditText etGrossPrice;

  @NonNull
  public final EditText etNetPrice;

  @NonNull
  public final EditText etTaxAmount;

  private FragmentGstCalulatorBinding(@NonNull LinearLayout rootView, @NonNull EditText etGSTPer,
      @NonNull EditText etGrossPrice, @NonNull EditText etNetPrice,
      @NonNull EditText etTaxAmount) {
    this.rootView = rootView;
    this.etGSTPer = etGSTPer;
    this.etGrossPrice = etGrossPrice;
    this.etNetPrice = etNetPrice;
    this.etTaxAmount = etTaxAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGstCalulatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but without attaching gives the root the parent's layout params;
    // attaching is then done by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gst_calulator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGstCalulatorBinding bind(@NonNull View rootView) {
    int id;
    // Each failed look-up breaks out of this labelled block, skipping the constructor, and id
    // still holds the id that was not found.
    missingId: {
      id = R.id.etGSTPer;
      EditText etGSTPer = ViewBindings.findChildViewById(rootView, id);
      if (etGSTPer == null) {
        break missingId;
      }

      id = R.id.etGrossPrice;
      EditText etGrossPrice = ViewBindings.findChildViewById(rootView, id);
      if (etGrossPrice == null) {
        break missingId;
      }

      id = R.id.etNetPrice;
      EditText etNetPrice = ViewBindings.findChildViewById(rootView, id);
      if (etNetPrice == null) {
        break missingId;
      }

      id = R.id.etTaxAmount;
      EditText etTaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (etTaxAmount == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound root is not a LinearLayout.
      return new FragmentGstCalulatorBinding((LinearLayout) rootView, etGSTPer, etGrossPrice,
          etNetPrice, etTaxAmount);
    }
    // getResourceName gives the id in the form package:id/name, which makes the error readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
