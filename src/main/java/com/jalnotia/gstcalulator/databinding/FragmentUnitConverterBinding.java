/*
 * Binds the unit converter layout, rooted at a RelativeLayout, to typed references. These are
 * twelve keypad Buttons, one swap ImageButton, two CardViews, a RelativeLayout and a LinearLayout,
 * two HorizontalScrollViews, three Spinners and two TextViews. An instance comes from inflate,
 * which inflates the layout resource and passes the root to bind, or from bind called directly on
 * an existing view tree. bind searches for each view by id, in a fixed order, and only if all are
 * found does it build the object through the private constructor. A single absent id stops the
 * search and throws, naming that id. getRoot then gives back the view bind received.
 */
package com.jalnotia.gstcalulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnotia.gstcalulator.R;

/**
 * All public fields are final and set once in the constructor; none is ever null on a returned
 * instance.
 */
public final class FragmentUnitConverterBinding implements ViewBinding {
  /**
   * The top-level view of the layout; bind casts its argument to RelativeLayout before storing it
   * here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonDelete;

  @NonNull
  public final Button buttonEight;

  @NonNull
  public final Button buttonFive;

  @NonNull
  public final Button buttonFour;

  @NonNull
  public final Button buttonNine;

  @NonNull
  public final Button buttonOne;

  @NonNull
  public final Button buttonPoint;

  @NonNull
  public final Button buttonSeven;

  @NonNull
  public final Button buttonSix;

  /**
   * Typed as ImageButton, unlike the other keys, so its layout entry must be an ImageButton or a
   * subclass for the lookup in bind to succeed.
   */
  @NonNull
  public final ImageButton buttonSwap;

  @NonNull
  public final Button buttonThree;

  @NonNull
  public final Button buttonTwo;

  @NonNull
  public final Button buttonZero;

  /**
   * Field names are camel case while several layout ids are snake case; bind maps ids such as
   * button_delete to fields such as buttonDelete, so renaming an id means changing the lookup in
   * bind.
   */
  @NonNull
  public final CardView cardFrom;

  @NonNull
  public final CardView cardTo;

  @NonNull
  public final RelativeLayout layoutCat;

  @NonNull
  public final LinearLayout layoutMiddle;

  @NonNull
  public final HorizontalScrollView scrollDisplayInput;

  @NonNull
  public final HorizontalScrollView scrollDisplayOutput;

  /**
   * Three separate Spinner references; bind checks each one on its own, so any of them missing
   * makes the whole binding fail.
   */
  @NonNull
  public final Spinner spinnerCategory;

  @NonNull
  public final Spinner spinnerInputType;

  @NonNull
  public final Spinner spinnerOutputType;

  @NonNull
  public final TextView textDisplayInput;

  @NonNull
  public final TextView textDisplayOutput;

  /**
   * Private, so every instance comes from bind, which calls this only after all twenty-four child
   * lookups returned non-null views.
   */
  private FragmentUnitConverterBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonDelete, @NonNull Button buttonEight, @NonNull Button buttonFive,
      @NonNull Button buttonFour, @NonNull Button buttonNine, @NonNull Button buttonOne,
      @NonNull Button buttonPoint, @NonNull Button buttonSeven, @NonNull Button buttonSix,
      @NonNull ImageButton buttonSwap, @NonNull Button buttonThree, @NonNull Button buttonTwo,
      @NonNull Button buttonZero, @NonNull CardView cardFrom, @NonNull CardView cardTo,
      @NonNull RelativeLayout layoutCat, @NonNull LinearLayout layoutMiddle,
      @NonNull HorizontalScrollView scrollDisplayInput,
      @NonNull HorizontalScrollView scrollDisplayOutput, @NonNull Spinner spinnerCategory,
      @NonNull Spinner spinnerInputType, @NonNull Spinner spinnerOutputType,
      @NonNull TextView textDisplayInput, @NonNull TextView textDisplayOutput) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.buttonEight = buttonEight;
    this.buttonFive = buttonFive;
    this.buttonFour = buttonFour;
    this.buttonNine = buttonNine;
    this.buttonOne = buttonOne;
    this.buttonPoint = buttonPoint;
    this.buttonSeven = buttonSeven;
    this.buttonSix = buttonSix;
    this.buttonSwap = buttonSwap;
    this.buttonThree = buttonThree;
    this.buttonTwo = buttonTwo;
    this.buttonZero = buttonZero;
    this.cardFrom = cardFrom;
    this.cardTo = cardTo;
    this.layoutCat = layoutCat;
    this.layoutMiddle = layoutMiddle;
    this.scrollDisplayInput = scrollDisplayInput;
    this.scrollDisplayOutput = scrollDisplayOutput;
    this.spinnerCategory = spinnerCategory;
    this.spinnerInputType = spinnerInputType;
    this.spinnerOutputType = spinnerOutputType;
    this.textDisplayInput = textDisplayInput;
    this.textDisplayOutput = textDisplayOutput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout stored at construction, the view inflate produced or the one
    // passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentUnitConverterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnitConverterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, so inflate returns the layout's own root, which bind
    // needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_unit_converter, parent, false);
    // attachToParent true with a null parent reaches addView on null, so callers that attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing view throws only after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentUnitConverterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // On every break, id names the first view not found. Example: if button_eight is absent, id
    // equals R.id.button_eight, buttonDelete has already been found, and no later lookup runs.
    missingId: {
      id = R.id.button_delete;
      // findChildViewById gives null when rootView has no descendant with this id. If the found
      // view has an incompatible class, the assignment throws ClassCastException rather than
      // reaching the missing-id path.
      Button buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.button_eight;
      Button buttonEight = ViewBindings.findChildViewById(rootView, id);
      if (buttonEight == null) {
        break missingId;
      }

      id = R.id.button_five;
      Button buttonFive = ViewBindings.findChildViewById(rootView, id);
      if (buttonFive == null) {
        break missingId;
      }

      id = R.id.button_four;
      Button buttonFour = ViewBindings.findChildViewById(rootView, id);
      if (buttonFour == null) {
        break missingId;
      }

      id = R.id.button_nine;
      Button buttonNine = ViewBindings.findChildViewById(rootView, id);
      if (buttonNine == null) {
        break missingId;
      }

      id = R.id.button_one;
      Button buttonOne = ViewBindings.findChildViewById(rootView, id);
      if (buttonOne == null) {
        break missingId;
      }

      id = R.id.button_point;
      Button buttonPoint = ViewBindings.findChildViewById(rootView, id);
      if (buttonPoint == null) {
        break missingId;
      }

      id = R.id.button_seven;
      Button buttonSeven = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeven == null) {
        break missingId;
      }

      id = R.id.button_six;
      Button buttonSix = ViewBindings.findChildViewById(rootView, id);
      if (buttonSix == null) {
        break missingId;
      }

      id = R.id.button_swap;
      // Searching for an ImageButton here means a plain Button with this id would fail with a
      // ClassCastException.
      ImageButton buttonSwap = ViewBindings.findChildViewById(rootView, id);
      if (buttonSwap == null) {
        break missingId;
      }

      id = R.id.button_three;
      Button buttonThree = ViewBindings.findChildViewById(rootView, id);
      if (buttonThree == null) {
        break missingId;
      }

      id = R.id.button_two;
      Button buttonTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonTwo == null) {
        break missingId;
      }

      id = R.id.button_zero;
      Button buttonZero = ViewBindings.findChildViewById(rootView, id);
      if (buttonZero == null) {
        break missingId;
      }

      id = R.id.cardFrom;
      // CardView comes from the androidx cardview library, so the layout must use that class, or a
      // subclass, for this id.
      CardView cardFrom = ViewBindings.findChildViewById(rootView, id);
      if (cardFrom == null) {
        break missingId;
      }

      id = R.id.cardTo;
      CardView cardTo = ViewBindings.findChildViewById(rootView, id);
      if (cardTo == null) {
        break missingId;
      }

      id = R.id.layoutCat;
      RelativeLayout layoutCat = ViewBindings.findChildViewById(rootView, id);
      if (layoutCat == null) {
        break missingId;
      }

      id = R.id.layoutMiddle;
      LinearLayout layoutMiddle = ViewBindings.findChildViewById(rootView, id);
      if (layoutMiddle == null) {
        break missingId;
      }

      id = R.id.scroll_display_input;
      HorizontalScrollView scrollDisplayInput = ViewBindings.findChildViewById(rootView, id);
      if (scrollDisplayInput == null) {
        break missingId;
      }

      id = R.id.scroll_display_output;
      HorizontalScrollView scrollDisplayOutput = ViewBindings.findChildViewById(rootView, id);
      if (scrollDisplayOutput == null) {
        break missingId;
      }

      id = R.id.spinner_category;
      // Spinner lookups come last among the controls but before the two text displays; the order
      // only affects which id is reported when several are missing.
      Spinner spinnerCategory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCategory == null) {
        break missingId;
      }

      id = R.id.spinner_input_type;
      Spinner spinnerInputType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerInputType == null) {
        break missingId;
      }

      id = R.id.spinner_output_type;
      Spinner spinnerOutputType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOutputType == null) {
        break missingId;
      }

      id = R.id.text_display_input;
      TextView textDisplayInput = ViewBindings.findChildViewById(rootView, id);
      if (textDisplayInput == null) {
        break missingId;
      }

      id = R.id.text_display_output;
      TextView textDisplayOutput = ViewBindings.findChildViewById(rootView, id);
      if (textDisplayOutput == null) {
        break missingId;
      }

      // Casts rootView to RelativeLayout only after all lookups pass; a different root type throws
      // ClassCastException here.
      return new FragmentUnitConverterBinding((RelativeLayout) rootView, buttonDelete, buttonEight,
          buttonFive, buttonFour, buttonNine, buttonOne, buttonPoint, buttonSeven, buttonSix,
          buttonSwap, buttonThree, buttonTwo, buttonZero, cardFrom, cardTo, layoutCat, layoutMiddle,
          scrollDisplayInput, scrollDisplayOutput, spinnerCategory, spinnerInputType,
          spinnerOutputType, textDisplayInput, textDisplayOutput);
    }
    // Looks up the resource name for the id kept from the failed step, for example button_swap's
    // full name when the ImageButton is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with the resource name, so a caller sees which view was missing
    // rather than a bare null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
