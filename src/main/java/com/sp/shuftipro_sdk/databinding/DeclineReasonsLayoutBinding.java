package com.sp.shuftipro_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sp.shuftipro_sdk.models.AppColors;
import com.sp.shuftipro_sdk.viewModels.MainViewModel;
import com.yabimoney.R;

/**
 * Typed view references for decline_reasons_layout: the containers, ten RecyclerViews and eight
 * numbered TextViews. There is no ninth or tenth text, so recyclers and texts do not pair one to
 * one past the eighth.
 */
public abstract class DeclineReasonsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout reasonsLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ConstraintLayout closeLayout;

  @NonNull
  public final LinearLayout reasonsList;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final RecyclerView firstRecycler;

  @NonNull
  public final RecyclerView secondRecycler;

  @NonNull
  public final RecyclerView thirdRecycler;

  @NonNull
  public final RecyclerView fourthRecycler;

  @NonNull
  public final RecyclerView fifthRecycler;

  @NonNull
  public final RecyclerView sixthRecycler;

  @NonNull
  public final RecyclerView seventhRecycler;

  @NonNull
  public final RecyclerView eighthRecycler;

  @NonNull
  public final RecyclerView ninthRecycler;

  @NonNull
  public final RecyclerView tenthRecycler;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final TextView eighthText;

  /**
   * Both variables may be null. Their setters are left to the subclass.
   */
  @Nullable
  public AppColors mColors;

  @Nullable
  public MainViewModel mViewModel;

  /**
   * The parameter order must match the subclass call, which casts each slot of its bindings array
   * in turn. Many neighbours share a type, such as ConstraintLayout, RecyclerView and TextView, so
   * a swapped pair would still compile but bind the wrong views.
   */
  public DeclineReasonsLayoutBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ConstraintLayout headerLayout, ConstraintLayout contentLayout,
      ConstraintLayout reasonsLayout, ScrollView scrollView, ConstraintLayout bottomLayout,
      ConstraintLayout buttonLayout, ConstraintLayout actionLayout, ConstraintLayout footerLayout,
      ConstraintLayout closeLayout, LinearLayout reasonsList, ConstraintLayout emptyLayout,
      RecyclerView firstRecycler, RecyclerView secondRecycler, RecyclerView thirdRecycler,
      RecyclerView fourthRecycler, RecyclerView fifthRecycler, RecyclerView sixthRecycler,
      RecyclerView seventhRecycler, RecyclerView eighthRecycler, RecyclerView ninthRecycler,
      RecyclerView tenthRecycler, TextView titleText, TextView subtitleText, TextView firstText,
      TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText,
      TextView sixthText, TextView seventhText, TextView eighthText) {
    // The last argument is 1 here and 0 in the other bindings. Keep it equal to the number of
    // fields the subclass observes.
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.reasonsLayout = reasonsLayout;
    this.scrollView = scrollView;
    this.bottomLayout = bottomLayout;
    this.buttonLayout = buttonLayout;
    this.actionLayout = actionLayout;
    this.footerLayout = footerLayout;
    this.closeLayout = closeLayout;
    this.reasonsList = reasonsList;
    this.emptyLayout = emptyLayout;
    this.firstRecycler = firstRecycler;
    this.secondRecycler = secondRecycler;
    this.thirdRecycler = thirdRecycler;
    this.fourthRecycler = fourthRecycler;
    this.fifthRecycler = fifthRecycler;
    this.sixthRecycler = sixthRecycler;
    this.seventhRecycler = seventhRecycler;
    this.eighthRecycler = eighthRecycler;
    this.ninthRecycler = ninthRecycler;
    this.tenthRecycler = tenthRecycler;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  public abstract void setColors(@Nullable AppColors colors);

  @NonNull
  public static DeclineReasonsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeclineReasonsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeclineReasonsLayoutBinding>inflateInternal(inflater, R.layout.decline_reasons_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DeclineReasonsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeclineReasonsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeclineReasonsLayoutBinding>inflateInternal(inflater, R.layout.decline_reasons_layout, null, false, component);
  }

  public static DeclineReasonsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeclineReasonsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the expected layout id, so only a view inflated from decline_reasons_layout belongs
    // here.
    return (DeclineReasonsLayoutBinding)ViewDataBinding.bind(component, view, R.layout.decline_reasons_layout);
  }
}
