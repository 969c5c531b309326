/*
 * Declares the typed binding for decline_reasons_layout. It exposes the layout's containers, a
 * scroll view, a linear list, ten recycler views and ten text views, together with bindable
 * AppColors and MainViewModel values whose setters a subclass supplies. Each view is published
 * under two field names, a generic one such as firstRecycler marked @NonNull and a second one such
 * as addressRecycler. The constructor assigns both names from the same argument, so each pair is
 * reference-equal. The inflate and bind helpers pass the layout id to the data binding runtime,
 * which builds the concrete subclass.
 */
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

public abstract class DeclineReasonsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;
  /**
   * Same object as rootLayout, so anything done through this name, such as a visibility change,
   * also applies to rootLayout.
   */
  public final ConstraintLayout addressLayout;

  @NonNull
  public final ConstraintLayout headerLayout;
  /**
   * Same view as headerLayout; the same pairing continues below, with contentLayout aliased as
   * backgroundChecksLayout, reasonsLayout as consentLayout, and so on.
   */
  public final ConstraintLayout amlForBusinessesLayout;

  @NonNull
  public final ConstraintLayout contentLayout;
  public final ConstraintLayout backgroundChecksLayout;

  @NonNull
  public final ConstraintLayout reasonsLayout;
  public final ConstraintLayout consentLayout;

  @NonNull
  public final ScrollView scrollView;
  /**
   * The ScrollView under its second name; scrolling through either field moves the same view.
   */
  public final ScrollView container;

  @NonNull
  public final ConstraintLayout bottomLayout;
  public final ConstraintLayout documentLayout;

  @NonNull
  public final ConstraintLayout buttonLayout;
  public final ConstraintLayout documentTwoLayout;

  @NonNull
  public final ConstraintLayout actionLayout;
  /**
   * Alias of actionLayout; hiding one hides the other.
   */
  public final ConstraintLayout eidvLayout;

  @NonNull
  public final ConstraintLayout footerLayout;
  public final ConstraintLayout emailVerifyLayout;

  @NonNull
  public final ConstraintLayout closeLayout;
  public final ConstraintLayout faceLayout;

  @NonNull
  public final LinearLayout reasonsList;
  /**
   * Same LinearLayout as reasonsList, so children added through either name end up in one
   * container.
   */
  public final LinearLayout reasonsContainer;

  @NonNull
  public final ConstraintLayout emptyLayout;
  public final ConstraintLayout phoneLayout;

  @NonNull
  public final RecyclerView firstRecycler;
  /**
   * The ten recycler pairs follow one order, from firstRecycler/addressRecycler through
   * tenthRecycler/phoneRecycler. An adapter set on one name is the adapter of the other.
   */
  public final RecyclerView addressRecycler;

  @NonNull
  public final RecyclerView secondRecycler;
  public final RecyclerView amlForBusinessesRecycler;

  @NonNull
  public final RecyclerView thirdRecycler;
  public final RecyclerView backgroundChecksRecycler;

  @NonNull
  public final RecyclerView fourthRecycler;
  public final RecyclerView consentRecycler;

  @NonNull
  public final RecyclerView fifthRecycler;
  public final RecyclerView documentRecycler;

  @NonNull
  public final RecyclerView sixthRecycler;
  public final RecyclerView documentTwoRecycler;

  @NonNull
  public final RecyclerView seventhRecycler;
  public final RecyclerView eidvRecycler;

  @NonNull
  public final RecyclerView eighthRecycler;
  public final RecyclerView emailVerifyRecycler;

  @NonNull
  public final RecyclerView ninthRecycler;
  /**
   * Same RecyclerView as ninthRecycler.
   */
  public final RecyclerView faceRecycler;

  @NonNull
  public final RecyclerView tenthRecycler;
  public final RecyclerView phoneRecycler;

  @NonNull
  public final TextView titleText;
  /**
   * Text pairs run the same way, from titleText/addressTitle to eighthText/phoneTitle; setting
   * text on either name changes one TextView.
   */
  public final TextView addressTitle;

  @NonNull
  public final TextView subtitleText;
  public final TextView amlForBusinessesTitle;

  @NonNull
  public final TextView firstText;
  public final TextView backgroundChecksTitle;

  @NonNull
  public final TextView secondText;
  public final TextView consentTitle;

  @NonNull
  public final TextView thirdText;
  public final TextView documentTitle;

  @NonNull
  public final TextView fourthText;
  public final TextView documentTwoTitle;

  @NonNull
  public final TextView fifthText;
  public final TextView eidvTitle;

  @NonNull
  public final TextView sixthText;
  public final TextView emailVerifyTitle;

  @NonNull
  public final TextView seventhText;
  public final TextView faceTitle;

  @NonNull
  public final TextView eighthText;
  public final TextView phoneTitle;

  /**
   * Stored for the subclass's setColors and read back through getColors.
   */
  @Nullable
  public AppColors mColors;

  /**
   * Stored for the subclass's setViewModel and read back through getViewModel.
   */
  @Nullable
  public MainViewModel mViewModel;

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
    // Passes 1 as the local-field count, reserving one observer slot, whereas the other bindings
    // here pass 0.
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    // Each argument is stored twice, first under its generic name and then under its alias. Every
    // field is final, so dropping either assignment of a pair would fail to compile.
    this.addressLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.amlForBusinessesLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.backgroundChecksLayout = contentLayout;
    this.reasonsLayout = reasonsLayout;
    this.consentLayout = reasonsLayout;
    this.scrollView = scrollView;
    this.container = scrollView;
    this.bottomLayout = bottomLayout;
    this.documentLayout = bottomLayout;
    this.buttonLayout = buttonLayout;
    this.documentTwoLayout = buttonLayout;
    this.actionLayout = actionLayout;
    this.eidvLayout = actionLayout;
    this.footerLayout = footerLayout;
    this.emailVerifyLayout = footerLayout;
    this.closeLayout = closeLayout;
    this.faceLayout = closeLayout;
    this.reasonsList = reasonsList;
    this.reasonsContainer = reasonsList;
    this.emptyLayout = emptyLayout;
    this.phoneLayout = emptyLayout;
    this.firstRecycler = firstRecycler;
    this.addressRecycler = firstRecycler;
    this.secondRecycler = secondRecycler;
    this.amlForBusinessesRecycler = secondRecycler;
    this.thirdRecycler = thirdRecycler;
    this.backgroundChecksRecycler = thirdRecycler;
    this.fourthRecycler = fourthRecycler;
    this.consentRecycler = fourthRecycler;
    this.fifthRecycler = fifthRecycler;
    this.documentRecycler = fifthRecycler;
    this.sixthRecycler = sixthRecycler;
    this.documentTwoRecycler = sixthRecycler;
    this.seventhRecycler = seventhRecycler;
    this.eidvRecycler = seventhRecycler;
    this.eighthRecycler = eighthRecycler;
    this.emailVerifyRecycler = eighthRecycler;
    this.ninthRecycler = ninthRecycler;
    this.faceRecycler = ninthRecycler;
    this.tenthRecycler = tenthRecycler;
    this.phoneRecycler = tenthRecycler;
    this.titleText = titleText;
    this.addressTitle = titleText;
    this.subtitleText = subtitleText;
    this.amlForBusinessesTitle = subtitleText;
    this.firstText = firstText;
    this.backgroundChecksTitle = firstText;
    this.secondText = secondText;
    this.consentTitle = secondText;
    this.thirdText = thirdText;
    this.documentTitle = thirdText;
    this.fourthText = fourthText;
    this.documentTwoTitle = fourthText;
    this.fifthText = fifthText;
    this.eidvTitle = fifthText;
    this.sixthText = sixthText;
    this.emailVerifyTitle = sixthText;
    this.seventhText = seventhText;
    this.faceTitle = seventhText;
    this.eighthText = eighthText;
    this.phoneTitle = eighthText;
  }

  /**
   * Abstract, so the subclass decides whether storing the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  public abstract void setColors(@Nullable AppColors colors);

  @NonNull
  public static DeclineReasonsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the deprecated four-argument
    // overload.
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
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeclineReasonsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless and unattached, so the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<DeclineReasonsLayoutBinding>inflateInternal(inflater, R.layout.decline_reasons_layout, null, false, component);
  }

  public static DeclineReasonsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeclineReasonsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this binding
    // type.
    return (DeclineReasonsLayoutBinding)ViewDataBinding.bind(component, view, R.layout.decline_reasons_layout);
  }

  public MainViewModel getViewModel() {
    // Returns the last stored model, or null if none has been set.
    return mViewModel;
  }

  public AppColors getColors() {
    return mColors;
  }
}
