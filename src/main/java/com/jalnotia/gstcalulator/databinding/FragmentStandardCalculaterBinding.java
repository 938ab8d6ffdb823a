/*
 * Binds the standard calculator layout, rooted at a FrameLayout, to typed references: one AdView,
 * seventeen Buttons and one TextView. Callers get an instance in one of two ways. They can call
 * inflate, which inflates the layout resource and passes its root to bind. Or they can call bind
 * directly on a view tree they already have. bind looks up each view by id under that root and
 * hands them all to the private constructor, so a returned object has every field set; if any id
 * is absent it throws instead of returning a partial object.
 */
package com.jalnotia.gstcalulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnotia.gstcalulator.R;
import com.google.android.gms.ads.AdView;

/**
 * Each public field is final and non-null once an instance exists, so callers can use them without
 * null checks.
 */
public final class FragmentStandardCalculaterBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts the view it is given to this
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnDivide;

  @NonNull
  public final Button btnDot;

  @NonNull
  public final Button btnEight;

  @NonNull
  public final Button btnEqual;

  @NonNull
  public final Button btnFive;

  @NonNull
  public final Button btnFour;

  @NonNull
  public final Button btnMultiply;

  @NonNull
  public final Button btnNine;

  @NonNull
  public final Button btnOne;

  @NonNull
  public final Button btnSeven;

  @NonNull
  public final Button btnSix;

  @NonNull
  public final Button btnSubtract;

  @NonNull
  public final Button btnThree;

  @NonNull
  public final Button btnTwo;

  @NonNull
  public final Button btnZero;

  @NonNull
  public final TextView txtScreen;

  /**
   * Private, so the only way to build an instance is through bind, after every lookup has
   * succeeded.
   */
  private FragmentStandardCalculaterBinding(@NonNull FrameLayout rootView, @NonNull AdView adView,
      @NonNull Button btnAdd, @NonNull Button btnClear, @NonNull Button btnDivide,
      @NonNull Button btnDot, @NonNull Button btnEight, @NonNull Button btnEqual,
      @NonNull Button btnFive, @NonNull Button btnFour, @NonNull Button btnMultiply,
      @NonNull Button btnNine, @NonNull Button btnOne, @NonNull Button btnSeven,
      @NonNull Button btnSix, @NonNull Button btnSubtract, @NonNull Button btnThree,
      @NonNull Button btnTwo, @NonNull Button btnZero, @NonNull TextView txtScreen) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnAdd = btnAdd;
    this.btnClear = btnClear;
    this.btnDivide = btnDivide;
    this.btnDot = btnDot;
    this.btnEight = btnEight;
    this.btnEqual = btnEqual;
    this.btnFive = btnFive;
    this.btnFour = btnFour;
    this.btnMultiply = btnMultiply;
    this.btnNine = btnNine;
    this.btnOne = btnOne;
    this.btnSeven = btnSeven;
    this.btnSix = btnSix;
    this.btnSubtract = btnSubtract;
    this.btnThree = btnThree;
    this.btnTwo = btnTwo;
    this.btnZero = btnZero;
    this.txtScreen = txtScreen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view that was passed to bind, whether or not inflate attached it to a
    // parent.
    return rootView;
  }

  @NonNull
  public static FragmentStandardCalculaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStandardCalculaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so that LayoutInflater returns the inflated root itself rather than
    // the parent; parent is used only to size the root's layout params.
    View root = inflater.inflate(R.layout.fragment_standard_calculater, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStandardCalculaterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup stores its id before searching, so on any break the variable id holds the one
    // view that was not found. Example: if btnAdd is absent, id is R.id.btnAdd and the lookups
    // after it never run.
    missingId: {
      id = R.id.adView;
      // findChildViewById returns null when no view with this id exists under rootView. A view
      // found with the id but of another class fails the cast on assignment with a
      // ClassCastException, not with the missing-view error.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnClear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnDivide;
      Button btnDivide = ViewBindings.findChildViewById(rootView, id);
      if (btnDivide == null) {
        break missingId;
      }

      id = R.id.btnDot;
      Button btnDot = ViewBindings.findChildViewById(rootView, id);
      if (btnDot == null) {
        break missingId;
      }

      id = R.id.btnEight;
      Button btnEight = ViewBindings.findChildViewById(rootView, id);
      if (btnEight == null) {
        break missingId;
      }

      id = R.id.btnEqual;
      Button btnEqual = ViewBindings.findChildViewById(rootView, id);
      if (btnEqual == null) {
        break missingId;
      }

      id = R.id.btnFive;
      Button btnFive = ViewBindings.findChildViewById(rootView, id);
      if (btnFive == null) {
        break missingId;
      }

      id = R.id.btnFour;
      Button btnFour = ViewBindings.findChildViewById(rootView, id);
      if (btnFour == null) {
        break missingId;
      }

      id = R.id.btnMultiply;
      Button btnMultiply = ViewBindings.findChildViewById(rootView, id);
      if (btnMultiply == null) {
        break missingId;
      }

      id = R.id.btnNine;
      Button btnNine = ViewBindings.findChildViewById(rootView, id);
      if (btnNine == null) {
        break missingId;
      }

      id = R.id.btnOne;
      Button btnOne = ViewBindings.findChildViewById(rootView, id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.btnSeven;
      Button btnSeven = ViewBindings.findChildViewById(rootView, id);
      if (btnSeven == null) {
        break missingId;
      }

      id = R.id.btnSix;
      Button btnSix = ViewBindings.findChildViewById(rootView, id);
      if (btnSix == null) {
        break missingId;
      }

      id = R.id.btnSubtract;
      Button btnSubtract = ViewBindings.findChildViewById(rootView, id);
      if (btnSubtract == null) {
        break missingId;
      }

      id = R.id.btnThree;
      Button btnThree = ViewBindings.findChildViewById(rootView, id);
      if (btnThree == null) {
        break missingId;
      }

      id = R.id.btnTwo;
      Button btnTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnTwo == null) {
        break missingId;
      }

      id = R.id.btnZero;
      Button btnZero = ViewBindings.findChildViewById(rootView, id);
      if (btnZero == null) {
        break missingId;
      }

      id = R.id.txtScreen;
      TextView txtScreen = ViewBindings.findChildViewById(rootView, id);
      if (txtScreen == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout, even after every child was
      // found.
      return new FragmentStandardCalculaterBinding((FrameLayout) rootView, adView, btnAdd, btnClear,
          btnDivide, btnDot, btnEight, btnEqual, btnFive, btnFour, btnMultiply, btnNine, btnOne,
          btnSeven, btnSix, btnSubtract, btnThree, btnTwo, btnZero, txtScreen);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
