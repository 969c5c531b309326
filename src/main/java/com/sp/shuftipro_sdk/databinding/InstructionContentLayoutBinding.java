/*
 * Declares the typed view references for the instruction_content_layout layout and the static
 * entry points that inflate it or bind it through Android data binding. Each inflate and bind
 * overload ends in a ViewDataBinding call with R.layout.instruction_content_layout. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() instead. A subclass
 * constructor hands the views to this constructor, which stores each one in a final field.
 */
package com.sp.shuftipro_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yabimoney.R;

/**
 * Abstract, so inflate and bind return whatever subclass the data binding runtime maps to this
 * layout; callers rely only on the fields and factories declared here.
 */
abstract public class InstructionContentLayoutBinding extends ViewDataBinding {
    /**
     * Every view field is final and assigned once in the constructor, so the references stay fixed
     * for the life of the binding.
     */
    @NonNull
    public final ConstraintLayout layoutTop;
    @NonNull
    public final ConstraintLayout layoutBody;
    @NonNull
    public final ConstraintLayout layoutFooter;
    @NonNull
    public final ConstraintLayout layoutHeader;
    @NonNull
    public final ConstraintLayout layoutAddress;
    @NonNull
    public final ConstraintLayout layoutSummary;
    @NonNull
    public final ImageView imageStep1;
    @NonNull
    public final ImageView imageStep2;
    @NonNull
    public final ImageView imageStep3;
    @NonNull
    public final ImageView imageStep4;
    @NonNull
    public final ImageView imageStep5;
    @NonNull
    public final ImageView imageStep6;
    @NonNull
    public final ImageView imageStep7;
    @NonNull
    public final ImageView imageStep8;
    @NonNull
    public final ImageView imageStep9;
    /**
     * imageTheme sits between imageStep9 and imageStep10 both here and in the constructor
     * parameters, so any code that passes the views positionally must keep that order.
     */
    @NonNull
    public final ImageView imageTheme;
    @NonNull
    public final ImageView imageStep10;
    @NonNull
    public final ImageView imageStep11;
    @NonNull
    public final ImageView imageStep12;
    @NonNull
    public final ImageView imageStep13;
    @NonNull
    public final ImageView imageStep14;
    @NonNull
    public final ImageView imageStep15;
    @NonNull
    public final ImageView imageStep16;
    @NonNull
    public final ConstraintLayout layoutFlexContainer;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textHeading;
    @NonNull
    public final TextView textPhrase1;
    @NonNull
    public final TextView textPhrase2;
    @NonNull
    public final TextView textPhrase3;
    @NonNull
    public final TextView textPhrase4;
    @NonNull
    public final TextView textPhrase5;
    @NonNull
    public final TextView textPhrase6;
    @NonNull
    public final TextView textPhrase7;
    @NonNull
    public final TextView textPhrase8;
    @NonNull
    public final TextView textPhrase9;
    @NonNull
    public final TextView textPhrase10;
    @NonNull
    public final TextView textPhrase11;
    @NonNull
    public final TextView textPhrase12;
    @NonNull
    public final TextView textPhrase13;
    @NonNull
    public final TextView textPhrase14;
    @NonNull
    public final TextView textPhrase15;
    @NonNull
    public final TextView textPhrase16;
    @NonNull
    public final TextView textPhrase17;
    @NonNull
    public final TextView textInstruction;
    @NonNull
    public final TextView textNote;
  /**
   * Parameters are positional, and a caller that swaps two views of the same type compiles but
   * binds each field to the wrong view.
   */
  public InstructionContentLayoutBinding(Object _bindingComponent, View _root,
      ConstraintLayout layoutTop, ConstraintLayout layoutBody,
      ConstraintLayout layoutFooter, ConstraintLayout layoutHeader,
      ConstraintLayout layoutAddress, ConstraintLayout layoutSummary, ImageView imageStep1,
      ImageView imageStep2, ImageView imageStep3, ImageView imageStep4, ImageView imageStep5,
      ImageView imageStep6, ImageView imageStep7, ImageView imageStep8, ImageView imageStep9,
      ImageView imageTheme, ImageView imageStep10, ImageView imageStep11, ImageView imageStep12,
      ImageView imageStep13, ImageView imageStep14, ImageView imageStep15, ImageView imageStep16,
      ConstraintLayout layoutFlexContainer, TextView textTitle, TextView textHeading,
      TextView textPhrase1, TextView textPhrase2, TextView textPhrase3, TextView textPhrase4,
      TextView textPhrase5, TextView textPhrase6, TextView textPhrase7, TextView textPhrase8,
      TextView textPhrase9, TextView textPhrase10, TextView textPhrase11, TextView textPhrase12,
      TextView textPhrase13, TextView textPhrase14, TextView textPhrase15, TextView textPhrase16,
      TextView textPhrase17, TextView textInstruction, TextView textNote) {
    // The 0 is the local field count passed to ViewDataBinding, so this base class registers no
    // observable fields of its own.
    super(_bindingComponent, _root, 0);
    this.layoutTop = layoutTop;
    this.layoutBody = layoutBody;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.layoutAddress = layoutAddress;
    this.layoutSummary = layoutSummary;
    this.imageStep1 = imageStep1;
    this.imageStep2 = imageStep2;
    this.imageStep3 = imageStep3;
    this.imageStep4 = imageStep4;
    this.imageStep5 = imageStep5;
    this.imageStep6 = imageStep6;
    this.imageStep7 = imageStep7;
    this.imageStep8 = imageStep8;
    this.imageStep9 = imageStep9;
    this.imageTheme = imageTheme;
    this.imageStep10 = imageStep10;
    this.imageStep11 = imageStep11;
    this.imageStep12 = imageStep12;
    this.imageStep13 = imageStep13;
    this.imageStep14 = imageStep14;
    this.imageStep15 = imageStep15;
    this.imageStep16 = imageStep16;
    this.layoutFlexContainer = layoutFlexContainer;
    this.textTitle = textTitle;
    this.textHeading = textHeading;
    this.textPhrase1 = textPhrase1;
    this.textPhrase2 = textPhrase2;
    this.textPhrase3 = textPhrase3;
    this.textPhrase4 = textPhrase4;
    this.textPhrase5 = textPhrase5;
    this.textPhrase6 = textPhrase6;
    this.textPhrase7 = textPhrase7;
    this.textPhrase8 = textPhrase8;
    this.textPhrase9 = textPhrase9;
    this.textPhrase10 = textPhrase10;
    this.textPhrase11 = textPhrase11;
    this.textPhrase12 = textPhrase12;
    this.textPhrase13 = textPhrase13;
    this.textPhrase14 = textPhrase14;
    this.textPhrase15 = textPhrase15;
    this.textPhrase16 = textPhrase16;
    this.textPhrase17 = textPhrase17;
    this.textInstruction = textInstruction;
    this.textNote = textNote;
  }

  /**
   * Inflates with the default component, optionally attaching the result to root when attachToRoot
   * is true.
   */
  @NonNull
  public static InstructionContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the layout's root is not attached anywhere and its layout params
   * come from no container.
   */
  @NonNull
  public static InstructionContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InstructionContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as parent and false for attaching, matching the one-argument overload but with a
    // caller-chosen component.
    return (InstructionContentLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.instruction_content_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static InstructionContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the overload above, and the result is cast to this abstract
    // type.
    return (InstructionContentLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.instruction_content_layout, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view hierarchy using the default component.
   */
  public static InstructionContentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InstructionContentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is told which layout the view came from, and the result is cast to this
    // type.
    return (InstructionContentLayoutBinding) ViewDataBinding.bind(component, view, R.layout.instruction_content_layout);
  }
}
