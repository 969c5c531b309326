/*
 * Maps the app's layout resources onto their data binding classes, so that an inflated root view
 * can be turned into its typed binding object. A static SparseIntArray first translates each
 * layout resource id into a dense local number from 1 to 51. The single-view getDataBinder then
 * switches on that number, checks the root view's tag against one expected string and constructs
 * the matching *BindingImpl. getLayoutId works the other way, from such a tag string back to the
 * resource id, through InnerLayoutIdLookup, and convertBrIdToString turns a binding variable id
 * into its name through InnerBrLookup. All three tables are filled in static initialisers when the
 * class loads, and the methods shown only read them.
 */
package com.sp.shuftipro_sdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sp.shuftipro_sdk.databinding.ActivityShuftiProMainBindingImpl;
import com.sp.shuftipro_sdk.databinding.AutoCaptureDocLayoutBindingImpl;
import com.sp.shuftipro_sdk.databinding.AutoCaptureFaceLayoutBindingImpl;
import com.sp.shuftipro_sdk.databinding.CountryItemsBindingImpl;
import com.sp.shuftipro_sdk.databinding.DeclineReasonCrossBindingImpl;
import com.sp.shuftipro_sdk.databinding.DeclineReasonsLayoutBindingImpl;
import com.sp.shuftipro_sdk.databinding.DialogFragmentImageBindingImpl;
import com.sp.shuftipro_sdk.databinding.DialogboxSpCoreBindingImpl;
import com.sp.shuftipro_sdk.databinding.DropdownItemBindingImpl;
import com.sp.shuftipro_sdk.databinding.EddItemChecklistFieldBindingImpl;
import com.sp.shuftipro_sdk.databinding.EddItemDropdownFieldBindingImpl;
import com.sp.shuftipro_sdk.databinding.EddItemImageBindingImpl;
import com.sp.shuftipro_sdk.databinding.EddItemRadioButtonFieldBindingImpl;
import com.sp.shuftipro_sdk.databinding.EddItemRangeBindingImpl;
import com.sp.shuftipro_sdk.databinding.EddItemTextFieldBindingImpl;
import com.sp.shuftipro_sdk.databinding.EddItemUploadFileBindingImpl;
import com.sp.shuftipro_sdk.databinding.FragmentAutoCaptureBindingImpl;
import com.sp.shuftipro_sdk.databinding.FragmentBottomSheetDialogCountryBindingImpl;
import com.sp.shuftipro_sdk.databinding.FragmentConsentBindingImpl;
import com.sp.shuftipro_sdk.databinding.FragmentCountryBindingImpl;
import com.sp.shuftipro_sdk.databinding.FragmentEidvBindingImpl;
import com.sp.shuftipro_sdk.databinding.FragmentKybCountryBindingImpl;
import com.sp.shuftipro_sdk.databinding.FragmentLoaderBindingImpl;
import com.sp.shuftipro_sdk.databinding.FragmentOcrFormBindingImpl;
import com.sp.shuftipro_sdk.databinding.FragmentPersistentIDsBindingImpl;
import com.sp.shuftipro_sdk.databinding.FragmentPhoneBindingImpl;
import com.sp.shuftipro_sdk.databinding.FragmentProofSelectionBindingImpl;
import com.sp.shuftipro_sdk.databinding.FragmentProofUploadBindingImpl;
import com.sp.shuftipro_sdk.databinding.FragmentRequirementBindingImpl;
import com.sp.shuftipro_sdk.databinding.FragmentResultBindingImpl;
import com.sp.shuftipro_sdk.databinding.FragmentSupportedtypesBindingImpl;
import com.sp.shuftipro_sdk.databinding.FragmentVideoRecordBindingImpl;
import com.sp.shuftipro_sdk.databinding.FragmentZoomableBindingImpl;
import com.sp.shuftipro_sdk.databinding.FramentEddBindingImpl;
import com.sp.shuftipro_sdk.databinding.ImageViewContainerBindingImpl;
import com.sp.shuftipro_sdk.databinding.InstructionBottomSheetBindingImpl;
import com.sp.shuftipro_sdk.databinding.InstructionContentLayoutBindingImpl;
import com.sp.shuftipro_sdk.databinding.ItemChipBindingImpl;
import com.sp.shuftipro_sdk.databinding.ItemOtpBindingImpl;
import com.sp.shuftipro_sdk.databinding.LanguageItemsBindingImpl;
import com.sp.shuftipro_sdk.databinding.PersistentIdItemBindingImpl;
import com.sp.shuftipro_sdk.databinding.PhoneCountryItemsBindingImpl;
import com.sp.shuftipro_sdk.databinding.ResultReasonItemsBindingImpl;
import com.sp.shuftipro_sdk.databinding.SpDialogHelpBindingImpl;
import com.sp.shuftipro_sdk.databinding.SpDialogOtpInstructionBindingImpl;
import com.sp.shuftipro_sdk.databinding.SpDialogPhoneEmailInstructionBindingImpl;
import com.sp.shuftipro_sdk.databinding.SpFooterBindingImpl;
import com.sp.shuftipro_sdk.databinding.SpHeaderBindingImpl;
import com.sp.shuftipro_sdk.databinding.SpItemSupportedTypesBindingImpl;
import com.sp.shuftipro_sdk.databinding.SpLanguageBottomSheetBindingImpl;
import com.sp.shuftipro_sdk.databinding.SupportedTypesItemsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup method is final and keeps no per-instance state, because all data lives in static
 * tables, so every instance shares the same mappings. Adding a layout means keeping three places
 * in step: a LAYOUT_ constant with its put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the
 * single-view getDataBinder, and a tag entry in InnerLayoutIdLookup. A layout that is registered
 * in the lookup but has no case falls through the switch and gets null back.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a key it does
   * not hold, and getDataBinder reads 0 as "not one of these layouts". A constant of 0 would make
   * its layout indistinguishable from an unknown id.
   */
  private static final int LAYOUT_ACTIVITYSHUFTIPROMAIN = 1;

  private static final int LAYOUT_AUTOCAPTUREDOCLAYOUT = 2;

  private static final int LAYOUT_AUTOCAPTUREFACELAYOUT = 3;

  private static final int LAYOUT_COUNTRYITEMS = 4;

  private static final int LAYOUT_DECLINEREASONCROSS = 5;

  private static final int LAYOUT_DECLINEREASONSLAYOUT = 6;

  private static final int LAYOUT_DIALOGFRAGMENTIMAGE = 7;

  private static final int LAYOUT_DIALOGBOXSPCORE = 8;

  private static final int LAYOUT_DROPDOWNITEM = 9;

  private static final int LAYOUT_EDDITEMCHECKLISTFIELD = 10;

  private static final int LAYOUT_EDDITEMDROPDOWNFIELD = 11;

  private static final int LAYOUT_EDDITEMIMAGE = 12;

  private static final int LAYOUT_EDDITEMRADIOBUTTONFIELD = 13;

  private static final int LAYOUT_EDDITEMRANGE = 14;

  private static final int LAYOUT_EDDITEMTEXTFIELD = 15;

  private static final int LAYOUT_EDDITEMUPLOADFILE = 16;

  private static final int LAYOUT_FRAGMENTAUTOCAPTURE = 17;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETDIALOGCOUNTRY = 18;

  private static final int LAYOUT_FRAGMENTCONSENT = 19;

  private static final int LAYOUT_FRAGMENTCOUNTRY = 20;

  private static final int LAYOUT_FRAGMENTEIDV = 21;

  private static final int LAYOUT_FRAGMENTKYBCOUNTRY = 22;

  private static final int LAYOUT_FRAGMENTLOADER = 23;

  private static final int LAYOUT_FRAGMENTOCRFORM = 24;

  private static final int LAYOUT_FRAGMENTPERSISTENTIDS = 25;

  private static final int LAYOUT_FRAGMENTPHONE = 26;

  private static final int LAYOUT_FRAGMENTPROOFSELECTION = 27;

  private static final int LAYOUT_FRAGMENTPROOFUPLOAD = 28;

  private static final int LAYOUT_FRAGMENTREQUIREMENT = 29;

  private static final int LAYOUT_FRAGMENTRESULT = 30;

  private static final int LAYOUT_FRAGMENTSUPPORTEDTYPES = 31;

  private static final int LAYOUT_FRAGMENTVIDEORECORD = 32;

  private static final int LAYOUT_FRAGMENTZOOMABLE = 33;

  private static final int LAYOUT_FRAMENTEDD = 34;

  private static final int LAYOUT_IMAGEVIEWCONTAINER = 35;

  private static final int LAYOUT_INSTRUCTIONBOTTOMSHEET = 36;

  private static final int LAYOUT_INSTRUCTIONCONTENTLAYOUT = 37;

  private static final int LAYOUT_ITEMCHIP = 38;

  private static final int LAYOUT_ITEMOTP = 39;

  private static final int LAYOUT_LANGUAGEITEMS = 40;

  private static final int LAYOUT_PERSISTENTIDITEM = 41;

  private static final int LAYOUT_PHONECOUNTRYITEMS = 42;

  private static final int LAYOUT_RESULTREASONITEMS = 43;

  private static final int LAYOUT_SPDIALOGHELP = 44;

  private static final int LAYOUT_SPDIALOGOTPINSTRUCTION = 45;

  private static final int LAYOUT_SPDIALOGPHONEEMAILINSTRUCTION = 46;

  private static final int LAYOUT_SPFOOTER = 47;

  private static final int LAYOUT_SPHEADER = 48;

  private static final int LAYOUT_SPITEMSUPPORTEDTYPES = 49;

  private static final int LAYOUT_SPLANGUAGEBOTTOMSHEET = 50;

  /**
   * The highest number, 51, equals the count of layouts and the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP below. The numbers must stay unique, since a duplicate value would
   * not compile as a second switch label.
   */
  private static final int LAYOUT_SUPPORTEDTYPESITEMS = 51;

  /**
   * Keys are the app's R.layout resource ids and values are the local numbers above. Putting the
   * same key twice keeps only the last value, because SparseIntArray.put replaces an existing
   * mapping for that key.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(51);

  static {
    // Runs once when the class is initialised, before any method here can read the table. The
    // resource ids are read from the app's R class rather than written here as numbers, so this
    // table follows whatever ids that class holds.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yabimoney.R.layout.activity_shufti_pro_main, LAYOUT_ACTIVITYSHUFTIPROMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yabimoney.R.layout.auto_capture_doc_layout, LAYOUT_AUTOCAPTUREDOCLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yabimoney.R.layout.auto_capture_face_layout, LAYOUT_AUTOCAPTUREFACELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yabimoney.R.layout.country_items, LAYOUT_COUNTRYITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yabimoney.R.layout.decline_reason_cross, LAYOUT_DECLINEREASONCROSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yabimoney.R.layout.decline_reasons_layout, LAYOUT_DECLINEREASONSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yabimoney.R.layout.dialog_fragment_image, LAYOUT_DIALOGFRAGMENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yabimoney.R.layout.dialogbox_sp_core, LAYOUT_DIALOGBOXSPCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yabimoney.R.layout.dropdown_item, LAYOUT_DROPDOWNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yabimoney.R.layout.edd_item_checklist_field, LAYOUT_EDDITEMCHECKLISTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yabimoney.R.layout.edd_item_dropdown_field, LAYOUT_EDDITEMDROPDOWNFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yabimoney.R.layout.edd_item_image, LAYOUT_EDDITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yabimoney.R.layout.edd_item_radio_button_field, LAYOUT_EDDITEMRADIOBUTTONFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yabimoney.R.layout.edd_item_range, LAYOUT_EDDITEMRANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yabimoney.R.layout.edd_item_text_field, LAYOUT_EDDITEMTEXTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yabimoney.R.layout.edd_item_upload_file, LAYOUT_EDDITEMUPLOADFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yabimoney.R.layout.fragment_auto_capture, LAYOUT_FRAGMENTAUTOCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yabimoney.R.layout.fragment_bottom_sheet_dialog_country, LAYOUT_FRAGMENTBOTTOMSHEETDIALOGCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yabimoney.R.layout.fragment_consent, LAYOUT_FRAGMENTCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yabimoney.R.layout.fragment_country, LAYOUT_FRAGMENTCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yabimoney.R.layout.fragment_eidv, LAYOUT_FRAGMENTEIDV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yabimoney.R.layout.fragment_kyb_country, LAYOUT_FRAGMENTKYBCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yabimoney.R.layout.fragment_loader, LAYOUT_FRAGMENTLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yabimoney.R.layout.fragment_ocr_form, LAYOUT_FRAGMENTOCRFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yabimoney.R.layout.fragment_persistent_i_ds, LAYOUT_FRAGMENTPERSISTENTIDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yabimoney.R.layout.fragment_phone, LAYOUT_FRAGMENTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yabimoney.R.layout.fragment_proof_selection, LAYOUT_FRAGMENTPROOFSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yabimoney.R.layout.fragment_proof_upload, LAYOUT_FRAGMENTPROOFUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yabimoney.R.layout.fragment_requirement, LAYOUT_FRAGMENTREQUIREMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yabimoney.R.layout.fragment_result, LAYOUT_FRAGMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yabimoney.R.layout.fragment_supportedtypes, LAYOUT_FRAGMENTSUPPORTEDTYPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yabimoney.R.layout.fragment_video_record, LAYOUT_FRAGMENTVIDEORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yabimoney.R.layout.fragment_zoomable, LAYOUT_FRAGMENTZOOMABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yabimoney.R.layout.frament_edd, LAYOUT_FRAMENTEDD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yabimoney.R.layout.image_view_container, LAYOUT_IMAGEVIEWCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yabimoney.R.layout.instruction_bottom_sheet, LAYOUT_INSTRUCTIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yabimoney.R.layout.instruction_content_layout, LAYOUT_INSTRUCTIONCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yabimoney.R.layout.item_chip, LAYOUT_ITEMCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yabimoney.R.layout.item_otp, LAYOUT_ITEMOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yabimoney.R.layout.language_items, LAYOUT_LANGUAGEITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yabimoney.R.layout.persistent_id_item, LAYOUT_PERSISTENTIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yabimoney.R.layout.phone_country_items, LAYOUT_PHONECOUNTRYITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yabimoney.R.layout.result_reason_items, LAYOUT_RESULTREASONITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yabimoney.R.layout.sp_dialog_help, LAYOUT_SPDIALOGHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yabimoney.R.layout.sp_dialog_otp_instruction, LAYOUT_SPDIALOGOTPINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yabimoney.R.layout.sp_dialog_phone_email_instruction, LAYOUT_SPDIALOGPHONEEMAILINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yabimoney.R.layout.sp_footer, LAYOUT_SPFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yabimoney.R.layout.sp_header, LAYOUT_SPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yabimoney.R.layout.sp_item_supported_types, LAYOUT_SPITEMSUPPORTEDTYPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yabimoney.R.layout.sp_language_bottom_sheet, LAYOUT_SPLANGUAGEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yabimoney.R.layout.supported_types_items, LAYOUT_SUPPORTEDTYPESITEMS);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // layoutId arrives as an R.layout id, and the lookup turns it into a small constant the switch
    // can use as a label; for example, R.layout.sp_footer becomes 47 and selects case
    // LAYOUT_SPFOOTER.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive number means the id was registered. 0 is SparseIntArray's answer for a
    // missing key, so unknown layouts skip straight to the final return without the view being
    // touched.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of layouts outside this table
      // never need one. A missing tag gives a plain RuntimeException. A tag that is present but
      // different gives an IllegalArgumentException naming the layout and the tag received.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: an equals check with the constant string as receiver, then
      // either construction of one binding class or an exception. Because the string is the
      // receiver, a tag of another type, such as an Integer, just fails the comparison instead of
      // throwing ClassCastException. No case needs a break, since each one either returns or
      // throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSHUFTIPROMAIN: {
          if ("layout/activity_shufti_pro_main_0".equals(tag)) {
            return new ActivityShuftiProMainBindingImpl(view, component);
          }
          // The message is built by string concatenation, so a non-String tag appears through its
          // toString(); for example, an Integer tag of 42 produces "Received: 42".
          throw new IllegalArgumentException("The tag for activity_shufti_pro_main is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTOCAPTUREDOCLAYOUT: {
          // The "_0" suffix is part of the required text. A tag of
          // "layout/auto_capture_doc_layout" without it, or one ending in "_1", fails equals and
          // ends in the IllegalArgumentException two lines down.
          if ("layout/auto_capture_doc_layout_0".equals(tag)) {
            return new AutoCaptureDocLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for auto_capture_doc_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTOCAPTUREFACELAYOUT: {
          if ("layout/auto_capture_face_layout_0".equals(tag)) {
            return new AutoCaptureFaceLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for auto_capture_face_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COUNTRYITEMS: {
          if ("layout/country_items_0".equals(tag)) {
            return new CountryItemsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for country_items is invalid. Received: " + tag);
        }
        case  LAYOUT_DECLINEREASONCROSS: {
          if ("layout/decline_reason_cross_0".equals(tag)) {
            return new DeclineReasonCrossBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for decline_reason_cross is invalid. Received: " + tag);
        }
        case  LAYOUT_DECLINEREASONSLAYOUT: {
          if ("layout/decline_reasons_layout_0".equals(tag)) {
            return new DeclineReasonsLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for decline_reasons_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTIMAGE: {
          if ("layout/dialog_fragment_image_0".equals(tag)) {
            return new DialogFragmentImageBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_image is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOXSPCORE: {
          if ("layout/dialogbox_sp_core_0".equals(tag)) {
            return new DialogboxSpCoreBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialogbox_sp_core is invalid. Received: " + tag);
        }
        case  LAYOUT_DROPDOWNITEM: {
          if ("layout/dropdown_item_0".equals(tag)) {
            return new DropdownItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dropdown_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDDITEMCHECKLISTFIELD: {
          if ("layout/edd_item_checklist_field_0".equals(tag)) {
            return new EddItemChecklistFieldBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for edd_item_checklist_field is invalid. Received: " + tag);
        }
        case  LAYOUT_EDDITEMDROPDOWNFIELD: {
          if ("layout/edd_item_dropdown_field_0".equals(tag)) {
            return new EddItemDropdownFieldBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for edd_item_dropdown_field is invalid. Received: " + tag);
        }
        case  LAYOUT_EDDITEMIMAGE: {
          if ("layout/edd_item_image_0".equals(tag)) {
            return new EddItemImageBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for edd_item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_EDDITEMRADIOBUTTONFIELD: {
          if ("layout/edd_item_radio_button_field_0".equals(tag)) {
            return new EddItemRadioButtonFieldBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for edd_item_radio_button_field is invalid. Received: " + tag);
        }
        case  LAYOUT_EDDITEMRANGE: {
          if ("layout/edd_item_range_0".equals(tag)) {
            return new EddItemRangeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for edd_item_range is invalid. Received: " + tag);
        }
        case  LAYOUT_EDDITEMTEXTFIELD: {
          if ("layout/edd_item_text_field_0".equals(tag)) {
            return new EddItemTextFieldBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for edd_item_text_field is invalid. Received: " + tag);
        }
        case  LAYOUT_EDDITEMUPLOADFILE: {
          if ("layout/edd_item_upload_file_0".equals(tag)) {
            return new EddItemUploadFileBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for edd_item_upload_file is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTOCAPTURE: {
          if ("layout/fragment_auto_capture_0".equals(tag)) {
            return new FragmentAutoCaptureBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_auto_capture is invalid. Received: " + tag);
        }
        // Matching uses String.equals, which is exact and case-sensitive. A tag that differs only
        // in letter case, or has trailing whitespace, is rejected like any other wrong tag.
        case  LAYOUT_FRAGMENTBOTTOMSHEETDIALOGCOUNTRY: {
          if ("layout/fragment_bottom_sheet_dialog_country_0".equals(tag)) {
            return new FragmentBottomSheetDialogCountryBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_dialog_country is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONSENT: {
          if ("layout/fragment_consent_0".equals(tag)) {
            return new FragmentConsentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_consent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUNTRY: {
          if ("layout/fragment_country_0".equals(tag)) {
            return new FragmentCountryBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_country is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEIDV: {
          if ("layout/fragment_eidv_0".equals(tag)) {
            return new FragmentEidvBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_eidv is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKYBCOUNTRY: {
          if ("layout/fragment_kyb_country_0".equals(tag)) {
            return new FragmentKybCountryBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_kyb_country is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOADER: {
          if ("layout/fragment_loader_0".equals(tag)) {
            return new FragmentLoaderBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_loader is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOCRFORM: {
          if ("layout/fragment_ocr_form_0".equals(tag)) {
            return new FragmentOcrFormBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_ocr_form is invalid. Received: " + tag);
        }
        // The tag keeps the resource spelling "persistent_i_ds" even though the class built is
        // FragmentPersistentIDsBindingImpl. The equals check looks only at the tag text, so a
        // search by one spelling misses the other.
        case  LAYOUT_FRAGMENTPERSISTENTIDS: {
          if ("layout/fragment_persistent_i_ds_0".equals(tag)) {
            return new FragmentPersistentIDsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_persistent_i_ds is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONE: {
          if ("layout/fragment_phone_0".equals(tag)) {
            return new FragmentPhoneBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROOFSELECTION: {
          if ("layout/fragment_proof_selection_0".equals(tag)) {
            return new FragmentProofSelectionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_proof_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROOFUPLOAD: {
          if ("layout/fragment_proof_upload_0".equals(tag)) {
            return new FragmentProofUploadBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_proof_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREQUIREMENT: {
          if ("layout/fragment_requirement_0".equals(tag)) {
            return new FragmentRequirementBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_requirement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESULT: {
          if ("layout/fragment_result_0".equals(tag)) {
            return new FragmentResultBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPORTEDTYPES: {
          if ("layout/fragment_supportedtypes_0".equals(tag)) {
            return new FragmentSupportedtypesBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_supportedtypes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEORECORD: {
          if ("layout/fragment_video_record_0".equals(tag)) {
            return new FragmentVideoRecordBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_video_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZOOMABLE: {
          if ("layout/fragment_zoomable_0".equals(tag)) {
            return new FragmentZoomableBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_zoomable is invalid. Received: " + tag);
        }
        // frament_edd is spelled this way in the resource id, the tag string and the class
        // FramentEddBindingImpl alike. Renaming only one of them would break either the exact tag
        // match or the R reference.
        case  LAYOUT_FRAMENTEDD: {
          if ("layout/frament_edd_0".equals(tag)) {
            return new FramentEddBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for frament_edd is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEVIEWCONTAINER: {
          if ("layout/image_view_container_0".equals(tag)) {
            return new ImageViewContainerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for image_view_container is invalid. Received: " + tag);
        }
        case  LAYOUT_INSTRUCTIONBOTTOMSHEET: {
          if ("layout/instruction_bottom_sheet_0".equals(tag)) {
            return new InstructionBottomSheetBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for instruction_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_INSTRUCTIONCONTENTLAYOUT: {
          if ("layout/instruction_content_layout_0".equals(tag)) {
            return new InstructionContentLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for instruction_content_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHIP: {
          if ("layout/item_chip_0".equals(tag)) {
            return new ItemChipBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_chip is invalid. Received: " + tag);
        }
        // Small item layouts such as item_otp take the same path as whole screens, because the
        // mapper does not tell list items apart from fragments or dialogs. Each call constructs a
        // new binding object, so nothing is cached between views.
        case  LAYOUT_ITEMOTP: {
          if ("layout/item_otp_0".equals(tag)) {
            return new ItemOtpBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_LANGUAGEITEMS: {
          if ("layout/language_items_0".equals(tag)) {
            return new LanguageItemsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for language_items is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSISTENTIDITEM: {
          if ("layout/persistent_id_item_0".equals(tag)) {
            return new PersistentIdItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for persistent_id_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PHONECOUNTRYITEMS: {
          if ("layout/phone_country_items_0".equals(tag)) {
            return new PhoneCountryItemsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for phone_country_items is invalid. Received: " + tag);
        }
        case  LAYOUT_RESULTREASONITEMS: {
          if ("layout/result_reason_items_0".equals(tag)) {
            return new ResultReasonItemsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for result_reason_items is invalid. Received: " + tag);
        }
        case  LAYOUT_SPDIALOGHELP: {
          if ("layout/sp_dialog_help_0".equals(tag)) {
            return new SpDialogHelpBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for sp_dialog_help is invalid. Received: " + tag);
        }
        case  LAYOUT_SPDIALOGOTPINSTRUCTION: {
          if ("layout/sp_dialog_otp_instruction_0".equals(tag)) {
            return new SpDialogOtpInstructionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for sp_dialog_otp_instruction is invalid. Received: " + tag);
        }
        case  LAYOUT_SPDIALOGPHONEEMAILINSTRUCTION: {
          if ("layout/sp_dialog_phone_email_instruction_0".equals(tag)) {
            return new SpDialogPhoneEmailInstructionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for sp_dialog_phone_email_instruction is invalid. Received: " + tag);
        }
        case  LAYOUT_SPFOOTER: {
          if ("layout/sp_footer_0".equals(tag)) {
            return new SpFooterBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for sp_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_SPHEADER: {
          if ("layout/sp_header_0".equals(tag)) {
            return new SpHeaderBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for sp_header is invalid. Received: " + tag);
        }
        case  LAYOUT_SPITEMSUPPORTEDTYPES: {
          if ("layout/sp_item_supported_types_0".equals(tag)) {
            return new SpItemSupportedTypesBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for sp_item_supported_types is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLANGUAGEBOTTOMSHEET: {
          if ("layout/sp_language_bottom_sheet_0".equals(tag)) {
            return new SpLanguageBottomSheetBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for sp_language_bottom_sheet is invalid. Received: " + tag);
        }
        // This is the last case, number 51. A registered id whose number had no case here would
        // leave the switch without returning or throwing and reach the null return below.
        case  LAYOUT_SUPPORTEDTYPESITEMS: {
          if ("layout/supported_types_items_0".equals(tag)) {
            return new SupportedTypesItemsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for supported_types_items is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, or when a number has no case.
    // Null signals "not one of mine", which lets a caller that consults several mappers, including
    // the one from collectDependencies, try the next one instead of failing.
    return null;
  }

  /**
   * Overload for a binding that spans several root views. An empty array yields null at once. For
   * a registered layout id it requires a tag on views[0] and throws RuntimeException when that tag
   * is null. In every other case it returns null, because no path here constructs a binding, so
   * for these layouts only the single-view overload produces bindings.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The length check comes before views[0] is read, so an empty array cannot cause
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The tags of views[1] onward are never read, and the
      // value of the first tag is not compared with anything beyond being non-null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the switch: from a root tag string to the layout resource id. For example,
   * "layout/fragment_result_0" yields R.layout.fragment_result, while null, an unknown string, or
   * a name missing the "_0" suffix yields 0. Using 0 for "not found" relies on 0 never being a
   * valid Android resource id.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted. HashMap would also just miss on a null key
    // here, so the result is 0 either way; this path only skips the lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, which is why the ternary checks tmpVal
    // first. Unboxing a null Integer would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. Ids 0 to 66 are filled, so 55
   * returns "model" and 0 returns "_all". Any other id, including negative ones, returns null,
   * because SparseArray.get answers null for absent keys and no default is substituted.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one relies on: exactly one, the base adapters mapper from the
   * data binding library, built new on each call. The list is sized 1 to match, and each caller
   * gets its own ArrayList, so changing it affects only that caller's copy.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of the binding variables used across these layouts, keyed by numeric id. Ids
   * run without gaps from 0 to 66, matching the capacity of 67. After "_all" at 0 the names follow
   * ASCII order, which puts the capitalised "IsCompanyDocumentNo" entries before every lowercase
   * name and "custoMainAutoCaptureLayout" before "customBlackOverlay".
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(67);

    static {
      // In the data binding library, id 0, "_all", stands for every property at once, as used when
      // a whole-object change is reported. That is why it sits outside the alphabetical run.
      sKeys.put(0, "_all");
      sKeys.put(1, "IsCompanyDocumentNo");
      sKeys.put(2, "IsCompanyDocumentNoError");
      sKeys.put(3, "allowOffLine");
      sKeys.put(4, "allowOnLine");
      sKeys.put(5, "appColor");
      sKeys.put(6, "backGroundChecks");
      sKeys.put(7, "blurPreview");
      // "blurPreview" at 7 and "blurrPreview" at 8 are separate names with separate ids, and a
      // lookup never treats one as the other.
      sKeys.put(8, "blurrPreview");
      sKeys.put(9, "captureButtonVisibity");
      sKeys.put(10, "continueLoading");
      sKeys.put(11, "custoMainAutoCaptureLayout");
      sKeys.put(12, "customBlackOverlay");
      sKeys.put(13, "dataModel");
      sKeys.put(14, "isAccumulasCustomisation");
      sKeys.put(15, "isAddressInstruction");
      sKeys.put(16, "isAllowNA");
      sKeys.put(17, "isAny");
      sKeys.put(18, "isAutoCaptureDoc");
      sKeys.put(19, "isAutoCaptureFrame");
      sKeys.put(20, "isAutoCaptureSupportedType");
      sKeys.put(21, "isAutoCapturing");
      sKeys.put(22, "isBgCheck");
      sKeys.put(23, "isBusinessName");
      sKeys.put(24, "isCancel");
      sKeys.put(25, "isCompanyName");
      sKeys.put(26, "isCompanyNameError");
      sKeys.put(27, "isConsentInstruction");
      sKeys.put(28, "isCountryScreen");
      sKeys.put(29, "isCreditorDebit");
      sKeys.put(30, "isCreditorDebitHeading");
      sKeys.put(31, "isDob");
      sKeys.put(32, "isDocInstruction");
      sKeys.put(33, "isDocNum");
      sKeys.put(34, "isEmail");
      sKeys.put(35, "isExpiryDate");
      sKeys.put(36, "isFace");
      sKeys.put(37, "isFaceInstruction");
      sKeys.put(38, "isFullAddress");
      sKeys.put(39, "isFullName");
      sKeys.put(40, "isGender");
      sKeys.put(41, "isImage");
      sKeys.put(42, "isIncorporationDate");
      sKeys.put(43, "isIssueDate");
      sKeys.put(44, "isLastName");
      sKeys.put(45, "isName");
      sKeys.put(46, "isNationality");
      sKeys.put(47, "isPhoneForm");
      sKeys.put(48, "isRecordVideo");
      sKeys.put(49, "isRectangleShow");
      sKeys.put(50, "isVideo");
      sKeys.put(51, "isWrongOtp");
      sKeys.put(52, "isZoomAbleLayout");
      sKeys.put(53, "mainViewModel");
      sKeys.put(54, "mode");
      sKeys.put(55, "model");
      sKeys.put(56, "page");
      sKeys.put(57, "question");
      sKeys.put(58, "requestObject");
      sKeys.put(59, "scope");
      sKeys.put(60, "setImagePreview");
      sKeys.put(61, "setVideoPlayerReady");
      sKeys.put(62, "showCameraLayout");
      sKeys.put(63, "showUploadLayout");
      sKeys.put(64, "tryManualCapture");
      sKeys.put(65, "view");
      // "viewModel" at 66 is the last id, making 67 names in all. "mainViewModel" (53), "model"
      // (55) and "viewModel" (66) are distinct variables with distinct ids.
      sKeys.put(66, "viewModel");
    }
  }

  /**
   * Maps each root tag string to its layout resource id for getLayoutId, with one entry per layout
   * (51 in all). Its keys are exactly the strings compared in the switch. The requested capacity
   * of 51 becomes a 64-slot table with a threshold of 48 under the default 0.75 load factor, so
   * the 49th put doubles it to 128 during class initialisation. Lookups behave the same either
   * way.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(51);

    static {
      // Each key differs from its resource name only by the "layout/" prefix and the "_0" suffix.
      // Keeping this table and the switch strings identical is what makes getLayoutId and
      // getDataBinder agree. For example, the tag that getLayoutId maps to R.layout.item_chip is
      // the same one that case LAYOUT_ITEMCHIP accepts.
      sKeys.put("layout/activity_shufti_pro_main_0", com.yabimoney.R.layout.activity_shufti_pro_main);
      sKeys.put("layout/auto_capture_doc_layout_0", com.yabimoney.R.layout.auto_capture_doc_layout);
      sKeys.put("layout/auto_capture_face_layout_0", com.yabimoney.R.layout.auto_capture_face_layout);
      sKeys.put("layout/country_items_0", com.yabimoney.R.layout.country_items);
      sKeys.put("layout/decline_reason_cross_0", com.yabimoney.R.layout.decline_reason_cross);
      sKeys.put("layout/decline_reasons_layout_0", com.yabimoney.R.layout.decline_reasons_layout);
      sKeys.put("layout/dialog_fragment_image_0", com.yabimoney.R.layout.dialog_fragment_image);
      sKeys.put("layout/dialogbox_sp_core_0", com.yabimoney.R.layout.dialogbox_sp_core);
      sKeys.put("layout/dropdown_item_0", com.yabimoney.R.layout.dropdown_item);
      sKeys.put("layout/edd_item_checklist_field_0", com.yabimoney.R.layout.edd_item_checklist_field);
      sKeys.put("layout/edd_item_dropdown_field_0", com.yabimoney.R.layout.edd_item_dropdown_field);
      sKeys.put("layout/edd_item_image_0", com.yabimoney.R.layout.edd_item_image);
      sKeys.put("layout/edd_item_radio_button_field_0", com.yabimoney.R.layout.edd_item_radio_button_field);
      sKeys.put("layout/edd_item_range_0", com.yabimoney.R.layout.edd_item_range);
      sKeys.put("layout/edd_item_text_field_0", com.yabimoney.R.layout.edd_item_text_field);
      sKeys.put("layout/edd_item_upload_file_0", com.yabimoney.R.layout.edd_item_upload_file);
      sKeys.put("layout/fragment_auto_capture_0", com.yabimoney.R.layout.fragment_auto_capture);
      sKeys.put("layout/fragment_bottom_sheet_dialog_country_0", com.yabimoney.R.layout.fragment_bottom_sheet_dialog_country);
      sKeys.put("layout/fragment_consent_0", com.yabimoney.R.layout.fragment_consent);
      sKeys.put("layout/fragment_country_0", com.yabimoney.R.layout.fragment_country);
      sKeys.put("layout/fragment_eidv_0", com.yabimoney.R.layout.fragment_eidv);
      sKeys.put("layout/fragment_kyb_country_0", com.yabimoney.R.layout.fragment_kyb_country);
      sKeys.put("layout/fragment_loader_0", com.yabimoney.R.layout.fragment_loader);
      sKeys.put("layout/fragment_ocr_form_0", com.yabimoney.R.layout.fragment_ocr_form);
      sKeys.put("layout/fragment_persistent_i_ds_0", com.yabimoney.R.layout.fragment_persistent_i_ds);
      sKeys.put("layout/fragment_phone_0", com.yabimoney.R.layout.fragment_phone);
      sKeys.put("layout/fragment_proof_selection_0", com.yabimoney.R.layout.fragment_proof_selection);
      sKeys.put("layout/fragment_proof_upload_0", com.yabimoney.R.layout.fragment_proof_upload);
      sKeys.put("layout/fragment_requirement_0", com.yabimoney.R.layout.fragment_requirement);
      sKeys.put("layout/fragment_result_0", com.yabimoney.R.layout.fragment_result);
      sKeys.put("layout/fragment_supportedtypes_0", com.yabimoney.R.layout.fragment_supportedtypes);
      sKeys.put("layout/fragment_video_record_0", com.yabimoney.R.layout.fragment_video_record);
      sKeys.put("layout/fragment_zoomable_0", com.yabimoney.R.layout.fragment_zoomable);
      sKeys.put("layout/frament_edd_0", com.yabimoney.R.layout.frament_edd);
      sKeys.put("layout/image_view_container_0", com.yabimoney.R.layout.image_view_container);
      sKeys.put("layout/instruction_bottom_sheet_0", com.yabimoney.R.layout.instruction_bottom_sheet);
      sKeys.put("layout/instruction_content_layout_0", com.yabimoney.R.layout.instruction_content_layout);
      sKeys.put("layout/item_chip_0", com.yabimoney.R.layout.item_chip);
      sKeys.put("layout/item_otp_0", com.yabimoney.R.layout.item_otp);
      sKeys.put("layout/language_items_0", com.yabimoney.R.layout.language_items);
      sKeys.put("layout/persistent_id_item_0", com.yabimoney.R.layout.persistent_id_item);
      sKeys.put("layout/phone_country_items_0", com.yabimoney.R.layout.phone_country_items);
      sKeys.put("layout/result_reason_items_0", com.yabimoney.R.layout.result_reason_items);
      sKeys.put("layout/sp_dialog_help_0", com.yabimoney.R.layout.sp_dialog_help);
      sKeys.put("layout/sp_dialog_otp_instruction_0", com.yabimoney.R.layout.sp_dialog_otp_instruction);
      sKeys.put("layout/sp_dialog_phone_email_instruction_0", com.yabimoney.R.layout.sp_dialog_phone_email_instruction);
      sKeys.put("layout/sp_footer_0", com.yabimoney.R.layout.sp_footer);
      sKeys.put("layout/sp_header_0", com.yabimoney.R.layout.sp_header);
      sKeys.put("layout/sp_item_supported_types_0", com.yabimoney.R.layout.sp_item_supported_types);
      sKeys.put("layout/sp_language_bottom_sheet_0", com.yabimoney.R.layout.sp_language_bottom_sheet);
      // This is the last of the 51 keys. The set of tags here matches the set of layouts in
      // INTERNAL_LAYOUT_ID_LOOKUP, so a tag for any other layout gets 0 from getLayoutId.
      sKeys.put("layout/supported_types_items_0", com.yabimoney.R.layout.supported_types_items);
    }
  }
}
