/*
 * Data binding mapper for this package that holds no layouts of its own. It names two dependency
 * mappers, maps binding ids to property names through a static table, and answers layout and
 * binder lookups from two tables. Both of those tables are empty. So binder lookups return null
 * and layout lookups return 0 unless something fills those public static collections.
 */
package com.example.shuftipro_sdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl
  extends DataBinderMapper
{
  /**
   * Maps a layout id to a positive value when that layout's view must carry a tag. It starts
   * empty, and get() returns 0 for a missing key.
   */
  public static final SparseIntArray tagRequiredLayoutIds = new SparseIntArray(0);
  
  @Override
  public final List<DataBinderMapper> collectDependencies()
  {
    // The capacity of 2 matches the two mappers added: the base adapters mapper first, then the
    // com.sp.shuftipro_sdk mapper.
    ArrayList<DataBinderMapper> arrayList = new ArrayList(2);
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    arrayList.add(new com.sp.shuftipro_sdk.DataBinderMapperImpl());
    return arrayList;
  }
  
  @Override
  public final String convertBrIdToString(int localId)
  {
    // SparseArray.get returns null for an id with no entry, so id 66 gives "viewModel" while 67
    // gives null.
    return (String)DataBinderMapperImpl.InnerBrLookup.bindingNames.get(localId);
  }
  
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId)
  {
    // A missing layout id yields 0, so the tag check passes and null is returned. While the table
    // is empty, every layout id ends this way.
    int tag = tagRequiredLayoutIds.get(layoutId);
    if ((tag > 0) && (view.getTag() == null)) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }
  
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId)
  {
    // The length check comes first so an empty array never reaches views[0]. Only the first view's
    // tag is checked.
    if ((views.length != 0) && (tagRequiredLayoutIds.get(layoutId) > 0) && (views[0].getTag() == null)) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }
  
  @Override
  public final int getLayoutId(String tag)
  {
    // A null tag returns 0 before the lookup. An unknown tag also gives 0, because the map has no
    // entries, so 0 means no layout was found.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer)DataBinderMapperImpl.InnerLayoutIdLookup.layoutIds.get(tag);
    if (tmpVal == null) {
      return 0;
    }
    return tmpVal.intValue();
  }
  
  public static class InnerBrLookup
  {
    /**
     * Keys run from 0 to 66, 67 entries in all, matching the initial capacity. SparseArray keeps
     * its keys sorted, so the out-of-order put of 0 below is harmless.
     */
    public static final SparseArray<String> bindingNames = new SparseArray(67);
    
    static
    {
      bindingNames.put(1, "IsCompanyDocumentNo");
      bindingNames.put(2, "IsCompanyDocumentNoError");
      // The puts follow the names' character order, in which "_all" sorts after the names starting
      // with "Is". That is why id 0 is put after ids 1 and 2.
      bindingNames.put(0, "_all");
      bindingNames.put(3, "allowOffLine");
      bindingNames.put(4, "allowOnLine");
      bindingNames.put(5, "appColor");
      bindingNames.put(6, "backGroundChecks");
      bindingNames.put(7, "blurPreview");
      bindingNames.put(8, "blurrPreview");
      bindingNames.put(9, "captureButtonVisibity");
      bindingNames.put(10, "continueLoading");
      bindingNames.put(11, "custoMainAutoCaptureLayout");
      bindingNames.put(12, "customBlackOverlay");
      bindingNames.put(13, "dataModel");
      bindingNames.put(14, "isAccumulasCustomisation");
      bindingNames.put(15, "isAddressInstruction");
      bindingNames.put(16, "isAllowNA");
      bindingNames.put(17, "isAny");
      bindingNames.put(18, "isAutoCaptureDoc");
      bindingNames.put(19, "isAutoCaptureFrame");
      bindingNames.put(20, "isAutoCaptureSupportedType");
      bindingNames.put(21, "isAutoCapturing");
      bindingNames.put(22, "isBgCheck");
      bindingNames.put(23, "isBusinessName");
      bindingNames.put(24, "isCancel");
      bindingNames.put(25, "isCompanyName");
      bindingNames.put(26, "isCompanyNameError");
      bindingNames.put(27, "isConsentInstruction");
      bindingNames.put(28, "isCountryScreen");
      bindingNames.put(29, "isCreditorDebit");
      bindingNames.put(30, "isCreditorDebitHeading");
      bindingNames.put(31, "isDob");
      bindingNames.put(32, "isDocInstruction");
      bindingNames.put(33, "isDocNum");
      bindingNames.put(34, "isEmail");
      bindingNames.put(35, "isExpiryDate");
      bindingNames.put(36, "isFace");
      bindingNames.put(37, "isFaceInstruction");
      bindingNames.put(38, "isFullAddress");
      bindingNames.put(39, "isFullName");
      bindingNames.put(40, "isGender");
      bindingNames.put(41, "isImage");
      bindingNames.put(42, "isIncorporationDate");
      bindingNames.put(43, "isIssueDate");
      bindingNames.put(44, "isLastName");
      bindingNames.put(45, "isName");
      bindingNames.put(46, "isNationality");
      bindingNames.put(47, "isPhoneForm");
      bindingNames.put(48, "isRecordVideo");
      bindingNames.put(49, "isRectangleShow");
      bindingNames.put(50, "isVideo");
      bindingNames.put(51, "isWrongOtp");
      bindingNames.put(52, "isZoomAbleLayout");
      bindingNames.put(53, "mainViewModel");
      bindingNames.put(54, "mode");
      bindingNames.put(55, "model");
      bindingNames.put(56, "page");
      bindingNames.put(57, "question");
      bindingNames.put(58, "requestObject");
      bindingNames.put(59, "scope");
      bindingNames.put(60, "setImagePreview");
      bindingNames.put(61, "setVideoPlayerReady");
      bindingNames.put(62, "showCameraLayout");
      bindingNames.put(63, "showUploadLayout");
      bindingNames.put(64, "tryManualCapture");
      bindingNames.put(65, "view");
      bindingNames.put(66, "viewModel");
    }
  }
  
  public static class InnerLayoutIdLookup
  {
    /**
     * Created empty with capacity 0, so getLayoutId finds no tag until entries are added.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap(0);
  }
}
