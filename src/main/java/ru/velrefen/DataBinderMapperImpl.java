/*
 * Builds data-binding objects for the layouts listed here. A tag string resolves to an R.layout
 * id. That id resolves through a static table to a small local constant. A switch on the constant
 * then constructs the matching binding from a root view whose tag must equal the expected string.
 * Three static tables hold the mappings: id to constant, tag to id, and BR id to name. Each is
 * filled once in a static initializer and only read afterwards, and collectDependencies lists two
 * further mappers.
 */
package ru.velrefen;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.velrefen.databinding.ActivityAccountInfoBindingImpl;
import ru.velrefen.databinding.ActivityAddAddressRequestFormBindingImpl;
import ru.velrefen.databinding.ActivityAddPersonalAccountBindingImpl;
import ru.velrefen.databinding.ActivityAddressEnterBindingImpl;
import ru.velrefen.databinding.ActivityAddressSelectingBindingImpl;
import ru.velrefen.databinding.ActivityAgreementBindingImpl;
import ru.velrefen.databinding.ActivityAisMainBindingImpl;
import ru.velrefen.databinding.ActivityAuthUserVerificationBindingImpl;
import ru.velrefen.databinding.ActivityCheckLsBindingImpl;
import ru.velrefen.databinding.ActivityCityAddressChooserBindingImpl;
import ru.velrefen.databinding.ActivityConfirmCode2BindingImpl;
import ru.velrefen.databinding.ActivityConfirmCodeBindingImpl;
import ru.velrefen.databinding.ActivityConfirmSecondFactorCodeBindingImpl;
import ru.velrefen.databinding.ActivityConnectionDataBindingImpl;
import ru.velrefen.databinding.ActivityConnectionRequestBindingImpl;
import ru.velrefen.databinding.ActivityDemonstrationBindingImpl;
import ru.velrefen.databinding.ActivityEnableOtpAuthFactorBindingImpl;
import ru.velrefen.databinding.ActivityEnterFlatBindingImpl;
import ru.velrefen.databinding.ActivityEsiaLoginBindingImpl;
import ru.velrefen.databinding.ActivityForgotPasswordBindingImpl;
import ru.velrefen.databinding.ActivityFullScreenImageBindingImpl;
import ru.velrefen.databinding.ActivityInputPinCodeBindingImpl;
import ru.velrefen.databinding.ActivityLoginBindingImpl;
import ru.velrefen.databinding.ActivityLoginPasswordBindingImpl;
import ru.velrefen.databinding.ActivityMainBindingImpl;
import ru.velrefen.databinding.ActivityMessageBindingImpl;
import ru.velrefen.databinding.ActivityPersonalDataBindingImpl;
import ru.velrefen.databinding.ActivityPersonalDataFullBindingImpl;
import ru.velrefen.databinding.ActivityPhoneBindingImpl;
import ru.velrefen.databinding.ActivityPhoneEsiaBindingImpl;
import ru.velrefen.databinding.ActivityPinCodeBindingImpl;
import ru.velrefen.databinding.ActivityQrRegistrationBindingImpl;
import ru.velrefen.databinding.ActivityQrScannerBindingImpl;
import ru.velrefen.databinding.ActivityReceiptTabBindingImpl;
import ru.velrefen.databinding.ActivityRegistrationAddressesBindingImpl;
import ru.velrefen.databinding.ActivityRegistrationDisabledBindingImpl;
import ru.velrefen.databinding.ActivityRegistrationInfoBindingImpl;
import ru.velrefen.databinding.ActivityRegistrationInfoEsiaBindingImpl;
import ru.velrefen.databinding.ActivityRequestConnectionBindingImpl;
import ru.velrefen.databinding.ActivityScanQrBindingImpl;
import ru.velrefen.databinding.ActivityServiceInfoBindingImpl;
import ru.velrefen.databinding.ActivityServiceInfoNewBindingImpl;
import ru.velrefen.databinding.ActivitySetEmailBindingImpl;
import ru.velrefen.databinding.ActivitySetPasswordBindingImpl;
import ru.velrefen.databinding.ActivityTenantInfoBindingImpl;
import ru.velrefen.databinding.ActivityYourAddressBindingImpl;
import ru.velrefen.databinding.DialogMeterBindingImpl;
import ru.velrefen.databinding.DialogMeterSelectingAddressBindingImpl;
import ru.velrefen.databinding.DialogMeterWithMarkBindingImpl;
import ru.velrefen.databinding.DialogUnratedRequestsBindingImpl;
import ru.velrefen.databinding.FragmentAdvertsListBindingImpl;
import ru.velrefen.databinding.FragmentDetailingBindingImpl;
import ru.velrefen.databinding.FragmentMeterChangeNameBindingImpl;
import ru.velrefen.databinding.FragmentMeterHistoryBindingImpl;
import ru.velrefen.databinding.FragmentMeterInputBindingImpl;
import ru.velrefen.databinding.FragmentMetersBindingImpl;
import ru.velrefen.databinding.FragmentProfileBindingImpl;
import ru.velrefen.databinding.FragmentRequestChatBindingImpl;
import ru.velrefen.databinding.FragmentRequestInfoBindingImpl;
import ru.velrefen.databinding.FragmentRequestsListBindingImpl;
import ru.velrefen.databinding.FragmentServicesBindingImpl;
import ru.velrefen.databinding.FragmentServicesNewBindingImpl;
import ru.velrefen.databinding.FragmentServicesSearchBindingImpl;
import ru.velrefen.databinding.FragmentSetRequestReviewBindingImpl;
import ru.velrefen.databinding.FragmentSubcategoryListBindingImpl;
import ru.velrefen.databinding.FragmentSubcategoryListNewBindingImpl;
import ru.velrefen.databinding.ItemDashboardAdvertBindingImpl;
import ru.velrefen.databinding.ItemDetailingBindingImpl;
import ru.velrefen.databinding.ItemDetailingInfoBindingImpl;
import ru.velrefen.databinding.ItemMeterCardBindingImpl;
import ru.velrefen.databinding.ItemMeterChangeNameBindingImpl;
import ru.velrefen.databinding.ItemMeterHistoryBindingImpl;
import ru.velrefen.databinding.ItemMeterHistoryValueBindingImpl;
import ru.velrefen.databinding.ItemRequestInfoControlsBindingImpl;
import ru.velrefen.databinding.ItemSubcategoryBindingImpl;
import ru.velrefen.databinding.ItemYearSeparatorPaddedBindingImpl;
import ru.velrefen.databinding.ScreenAdvertDetailsBindingImpl;
import ru.velrefen.databinding.ScreenCategoryBindingImpl;
import ru.velrefen.databinding.WidgetBottomAccountsBindingImpl;
import ru.velrefen.databinding.WidgetBottomAutopaymentBindingImpl;
import ru.velrefen.databinding.WidgetBottomDeliverySettingsBindingImpl;
import ru.velrefen.databinding.WidgetBottomEmailAutopaymentBindingImpl;
import ru.velrefen.databinding.WidgetBottomIframeWebviewBindingImpl;
import ru.velrefen.databinding.WidgetBottomMonthsPickerBindingImpl;
import ru.velrefen.databinding.WidgetBottomPaymentBindingImpl;
import ru.velrefen.databinding.WidgetBottomSummarySettingsBindingImpl;
import ru.velrefen.databinding.WidgetSecondFactorChooserBindingImpl;

/**
 * Extends androidx DataBinderMapper and overrides its lookup methods. It holds no instance fields,
 * so every instance reads the same static tables and any instance gives the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants run from 1 to 87 with no gaps, and none is 0. SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder treats 0 as "not listed here". A new constant
   * must stay above 0 and differ from every other one, or two layouts would share one switch case.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTINFO = 1;

  private static final int LAYOUT_ACTIVITYADDADDRESSREQUESTFORM = 2;

  private static final int LAYOUT_ACTIVITYADDPERSONALACCOUNT = 3;

  private static final int LAYOUT_ACTIVITYADDRESSENTER = 4;

  private static final int LAYOUT_ACTIVITYADDRESSSELECTING = 5;

  private static final int LAYOUT_ACTIVITYAGREEMENT = 6;

  private static final int LAYOUT_ACTIVITYAISMAIN = 7;

  private static final int LAYOUT_ACTIVITYAUTHUSERVERIFICATION = 8;

  private static final int LAYOUT_ACTIVITYCHECKLS = 9;

  private static final int LAYOUT_ACTIVITYCITYADDRESSCHOOSER = 10;

  private static final int LAYOUT_ACTIVITYCONFIRMCODE = 11;

  /**
   * Numbered right after LAYOUT_ACTIVITYCONFIRMCODE, following the order of the layout names. The
   * numbers mean nothing beyond being distinct and positive, so renumbering changes no behaviour
   * as long as the lookup table and the switch both use the constants rather than literal numbers.
   */
  private static final int LAYOUT_ACTIVITYCONFIRMCODE2 = 12;

  private static final int LAYOUT_ACTIVITYCONFIRMSECONDFACTORCODE = 13;

  private static final int LAYOUT_ACTIVITYCONNECTIONDATA = 14;

  private static final int LAYOUT_ACTIVITYCONNECTIONREQUEST = 15;

  private static final int LAYOUT_ACTIVITYDEMONSTRATION = 16;

  private static final int LAYOUT_ACTIVITYENABLEOTPAUTHFACTOR = 17;

  private static final int LAYOUT_ACTIVITYENTERFLAT = 18;

  private static final int LAYOUT_ACTIVITYESIALOGIN = 19;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 20;

  private static final int LAYOUT_ACTIVITYFULLSCREENIMAGE = 21;

  private static final int LAYOUT_ACTIVITYINPUTPINCODE = 22;

  private static final int LAYOUT_ACTIVITYLOGIN = 23;

  private static final int LAYOUT_ACTIVITYLOGINPASSWORD = 24;

  private static final int LAYOUT_ACTIVITYMAIN = 25;

  private static final int LAYOUT_ACTIVITYMESSAGE = 26;

  private static final int LAYOUT_ACTIVITYPERSONALDATA = 27;

  private static final int LAYOUT_ACTIVITYPERSONALDATAFULL = 28;

  private static final int LAYOUT_ACTIVITYPHONE = 29;

  private static final int LAYOUT_ACTIVITYPHONEESIA = 30;

  private static final int LAYOUT_ACTIVITYPINCODE = 31;

  private static final int LAYOUT_ACTIVITYQRREGISTRATION = 32;

  private static final int LAYOUT_ACTIVITYQRSCANNER = 33;

  private static final int LAYOUT_ACTIVITYRECEIPTTAB = 34;

  private static final int LAYOUT_ACTIVITYREGISTRATIONADDRESSES = 35;

  private static final int LAYOUT_ACTIVITYREGISTRATIONDISABLED = 36;

  private static final int LAYOUT_ACTIVITYREGISTRATIONINFO = 37;

  private static final int LAYOUT_ACTIVITYREGISTRATIONINFOESIA = 38;

  private static final int LAYOUT_ACTIVITYREQUESTCONNECTION = 39;

  private static final int LAYOUT_ACTIVITYSCANQR = 40;

  private static final int LAYOUT_ACTIVITYSERVICEINFO = 41;

  private static final int LAYOUT_ACTIVITYSERVICEINFONEW = 42;

  private static final int LAYOUT_ACTIVITYSETEMAIL = 43;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 44;

  private static final int LAYOUT_ACTIVITYTENANTINFO = 45;

  private static final int LAYOUT_ACTIVITYYOURADDRESS = 46;

  /**
   * Dialog layouts take 47 to 50. They go through the same table and switch as the activity
   * layouts; no path here depends on the group a layout name belongs to.
   */
  private static final int LAYOUT_DIALOGMETER = 47;

  private static final int LAYOUT_DIALOGMETERSELECTINGADDRESS = 48;

  private static final int LAYOUT_DIALOGMETERWITHMARK = 49;

  private static final int LAYOUT_DIALOGUNRATEDREQUESTS = 50;

  private static final int LAYOUT_FRAGMENTADVERTSLIST = 51;

  private static final int LAYOUT_FRAGMENTDETAILING = 52;

  private static final int LAYOUT_FRAGMENTMETERCHANGENAME = 53;

  private static final int LAYOUT_FRAGMENTMETERHISTORY = 54;

  private static final int LAYOUT_FRAGMENTMETERINPUT = 55;

  private static final int LAYOUT_FRAGMENTMETERS = 56;

  private static final int LAYOUT_FRAGMENTPROFILE = 57;

  private static final int LAYOUT_FRAGMENTREQUESTCHAT = 58;

  private static final int LAYOUT_FRAGMENTREQUESTINFO = 59;

  private static final int LAYOUT_FRAGMENTREQUESTSLIST = 60;

  private static final int LAYOUT_FRAGMENTSERVICES = 61;

  private static final int LAYOUT_FRAGMENTSERVICESNEW = 62;

  private static final int LAYOUT_FRAGMENTSERVICESSEARCH = 63;

  private static final int LAYOUT_FRAGMENTSETREQUESTREVIEW = 64;

  private static final int LAYOUT_FRAGMENTSUBCATEGORYLIST = 65;

  private static final int LAYOUT_FRAGMENTSUBCATEGORYLISTNEW = 66;

  /**
   * Item layouts, 67 to 76, are built by the same single-view getDataBinder as the full screens;
   * nothing in this class treats list rows differently.
   */
  private static final int LAYOUT_ITEMDASHBOARDADVERT = 67;

  private static final int LAYOUT_ITEMDETAILING = 68;

  private static final int LAYOUT_ITEMDETAILINGINFO = 69;

  private static final int LAYOUT_ITEMMETERCARD = 70;

  private static final int LAYOUT_ITEMMETERCHANGENAME = 71;

  private static final int LAYOUT_ITEMMETERHISTORY = 72;

  private static final int LAYOUT_ITEMMETERHISTORYVALUE = 73;

  private static final int LAYOUT_ITEMREQUESTINFOCONTROLS = 74;

  private static final int LAYOUT_ITEMSUBCATEGORY = 75;

  private static final int LAYOUT_ITEMYEARSEPARATORPADDED = 76;

  private static final int LAYOUT_SCREENADVERTDETAILS = 77;

  private static final int LAYOUT_SCREENCATEGORY = 78;

  private static final int LAYOUT_WIDGETBOTTOMACCOUNTS = 79;

  private static final int LAYOUT_WIDGETBOTTOMAUTOPAYMENT = 80;

  private static final int LAYOUT_WIDGETBOTTOMDELIVERYSETTINGS = 81;

  private static final int LAYOUT_WIDGETBOTTOMEMAILAUTOPAYMENT = 82;

  private static final int LAYOUT_WIDGETBOTTOMIFRAMEWEBVIEW = 83;

  private static final int LAYOUT_WIDGETBOTTOMMONTHSPICKER = 84;

  private static final int LAYOUT_WIDGETBOTTOMPAYMENT = 85;

  private static final int LAYOUT_WIDGETBOTTOMSUMMARYSETTINGS = 86;

  /**
   * The highest constant, 87, equals the number of layouts and the initial capacity given to both
   * lookup tables. Adding a layout takes four matching edits: a new constant, a put in the static
   * block below, a case in getDataBinder, and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_WIDGETSECONDFACTORCHOOSER = 87;

  /**
   * Keys are R.layout resource ids and values are the local constants above. SparseIntArray stores
   * sorted int keys, finds them by binary search and avoids boxing. A capacity of 87 matches the
   * number of puts, so its arrays are allocated at full size before the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(87);

  static {
    // Runs once, when DataBinderMapperImpl is initialized, before any of its methods can read the
    // table. put replaces the value of an existing key, so listing the same layout twice would
    // keep only the last constant given for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_info, LAYOUT_ACTIVITYACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_address_request_form, LAYOUT_ACTIVITYADDADDRESSREQUESTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_personal_account, LAYOUT_ACTIVITYADDPERSONALACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_enter, LAYOUT_ACTIVITYADDRESSENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_selecting, LAYOUT_ACTIVITYADDRESSSELECTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ais_main, LAYOUT_ACTIVITYAISMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_user_verification, LAYOUT_ACTIVITYAUTHUSERVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_ls, LAYOUT_ACTIVITYCHECKLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_address_chooser, LAYOUT_ACTIVITYCITYADDRESSCHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_code, LAYOUT_ACTIVITYCONFIRMCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_code2, LAYOUT_ACTIVITYCONFIRMCODE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_second_factor_code, LAYOUT_ACTIVITYCONFIRMSECONDFACTORCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_connection_data, LAYOUT_ACTIVITYCONNECTIONDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_connection_request, LAYOUT_ACTIVITYCONNECTIONREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_demonstration, LAYOUT_ACTIVITYDEMONSTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enable_otp_auth_factor, LAYOUT_ACTIVITYENABLEOTPAUTHFACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enter_flat, LAYOUT_ACTIVITYENTERFLAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_esia_login, LAYOUT_ACTIVITYESIALOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_screen_image, LAYOUT_ACTIVITYFULLSCREENIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_pin_code, LAYOUT_ACTIVITYINPUTPINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_password, LAYOUT_ACTIVITYLOGINPASSWORD);
    // Example: R.layout.activity_main is stored against 25, so a later getDataBinder call with
    // that id selects the LAYOUT_ACTIVITYMAIN case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_data, LAYOUT_ACTIVITYPERSONALDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_data_full, LAYOUT_ACTIVITYPERSONALDATAFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone, LAYOUT_ACTIVITYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_esia, LAYOUT_ACTIVITYPHONEESIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pin_code, LAYOUT_ACTIVITYPINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_registration, LAYOUT_ACTIVITYQRREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_scanner, LAYOUT_ACTIVITYQRSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receipt_tab, LAYOUT_ACTIVITYRECEIPTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration_addresses, LAYOUT_ACTIVITYREGISTRATIONADDRESSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration_disabled, LAYOUT_ACTIVITYREGISTRATIONDISABLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration_info, LAYOUT_ACTIVITYREGISTRATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration_info_esia, LAYOUT_ACTIVITYREGISTRATIONINFOESIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_request_connection, LAYOUT_ACTIVITYREQUESTCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_qr, LAYOUT_ACTIVITYSCANQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_info, LAYOUT_ACTIVITYSERVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_info_new, LAYOUT_ACTIVITYSERVICEINFONEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_email, LAYOUT_ACTIVITYSETEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tenant_info, LAYOUT_ACTIVITYTENANTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_your_address, LAYOUT_ACTIVITYYOURADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_meter, LAYOUT_DIALOGMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_meter_selecting_address, LAYOUT_DIALOGMETERSELECTINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_meter_with_mark, LAYOUT_DIALOGMETERWITHMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unrated_requests, LAYOUT_DIALOGUNRATEDREQUESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adverts_list, LAYOUT_FRAGMENTADVERTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detailing, LAYOUT_FRAGMENTDETAILING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meter_change_name, LAYOUT_FRAGMENTMETERCHANGENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meter_history, LAYOUT_FRAGMENTMETERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meter_input, LAYOUT_FRAGMENTMETERINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meters, LAYOUT_FRAGMENTMETERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_chat, LAYOUT_FRAGMENTREQUESTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_info, LAYOUT_FRAGMENTREQUESTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_requests_list, LAYOUT_FRAGMENTREQUESTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_services, LAYOUT_FRAGMENTSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_services_new, LAYOUT_FRAGMENTSERVICESNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_services_search, LAYOUT_FRAGMENTSERVICESSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_request_review, LAYOUT_FRAGMENTSETREQUESTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subcategory_list, LAYOUT_FRAGMENTSUBCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subcategory_list_new, LAYOUT_FRAGMENTSUBCATEGORYLISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_advert, LAYOUT_ITEMDASHBOARDADVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detailing, LAYOUT_ITEMDETAILING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detailing_info, LAYOUT_ITEMDETAILINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meter_card, LAYOUT_ITEMMETERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meter_change_name, LAYOUT_ITEMMETERCHANGENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meter_history, LAYOUT_ITEMMETERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_meter_history_value, LAYOUT_ITEMMETERHISTORYVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_request_info_controls, LAYOUT_ITEMREQUESTINFOCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subcategory, LAYOUT_ITEMSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_year_separator_padded, LAYOUT_ITEMYEARSEPARATORPADDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_advert_details, LAYOUT_SCREENADVERTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_category, LAYOUT_SCREENCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_bottom_accounts, LAYOUT_WIDGETBOTTOMACCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_bottom_autopayment, LAYOUT_WIDGETBOTTOMAUTOPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_bottom_delivery_settings, LAYOUT_WIDGETBOTTOMDELIVERYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_bottom_email_autopayment, LAYOUT_WIDGETBOTTOMEMAILAUTOPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_bottom_iframe_webview, LAYOUT_WIDGETBOTTOMIFRAMEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_bottom_months_picker, LAYOUT_WIDGETBOTTOMMONTHSPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_bottom_payment, LAYOUT_WIDGETBOTTOMPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_bottom_summary_settings, LAYOUT_WIDGETBOTTOMSUMMARYSETTINGS);
    // Last of the 87 puts. A layout missing from this block is never reached by the switch, even
    // if it has a case, because its lookup returns 0 and the method returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_second_factor_chooser, LAYOUT_WIDGETSECONDFACTORCHOOSER);
  }

  /**
   * Turns an R.layout id plus its inflated root view into a binding. The id picks a case through
   * INTERNAL_LAYOUT_ID_LOOKUP, and the view's tag must equal that case's string. The view must be
   * non-null whenever the id is listed, since getTag is then called on it. Every value in the
   * table has a case, so a listed id always ends in a new binding or an exception; only unlisted
   * ids reach the final null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int internalId) {
    // For an unlisted id, SparseIntArray.get yields its default of 0, which the next check uses to
    // skip all further work.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
    // The tag is read only inside this branch, so an unlisted id returns null even when the view
    // is untagged.
    if(localizedLayoutId > 0) {
      // The tag is read once into a final local, so the null check and every equals comparison
      // below see the same object.
      final Object tag = view.getTag();
      // A listed id with an untagged view throws instead of returning null, so the caller finds
      // out that the view and the id disagree. The RuntimeException message names neither the id
      // nor the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. Each value 1 to 87 from the table has a case below, so control
      // cannot leave this switch without returning or throwing.
      switch(localizedLayoutId) {
        // Every case has the same shape: compare the tag with one exact string, then either
        // construct that layout's binding from the given component and view, or throw.
        case  LAYOUT_ACTIVITYACCOUNTINFO: {
          // The string literal sits on the left of equals, so a tag of any type, including a
          // non-String object, is compared without a cast and simply fails to match.
          if ("layout/activity_account_info_0".equals(tag)) {
            // The component and view are passed straight to the binding's constructor; this class
            // never reads the component itself.
            return new ActivityAccountInfoBindingImpl(component, view);
          }
          // The message names the layout and appends the received tag by string concatenation,
          // which uses the tag's toString. It does not include the numeric id.
          throw new IllegalArgumentException("The tag for activity_account_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDADDRESSREQUESTFORM: {
          if ("layout/activity_add_address_request_form_0".equals(tag)) {
            return new ActivityAddAddressRequestFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_address_request_form is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDPERSONALACCOUNT: {
          if ("layout/activity_add_personal_account_0".equals(tag)) {
            return new ActivityAddPersonalAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_personal_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSENTER: {
          if ("layout/activity_address_enter_0".equals(tag)) {
            return new ActivityAddressEnterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_enter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSSELECTING: {
          if ("layout/activity_address_selecting_0".equals(tag)) {
            return new ActivityAddressSelectingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_selecting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGREEMENT: {
          if ("layout/activity_agreement_0".equals(tag)) {
            return new ActivityAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAISMAIN: {
          if ("layout/activity_ais_main_0".equals(tag)) {
            return new ActivityAisMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ais_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHUSERVERIFICATION: {
          if ("layout/activity_auth_user_verification_0".equals(tag)) {
            return new ActivityAuthUserVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth_user_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKLS: {
          if ("layout/activity_check_ls_0".equals(tag)) {
            return new ActivityCheckLsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_ls is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCITYADDRESSCHOOSER: {
          if ("layout/activity_city_address_chooser_0".equals(tag)) {
            return new ActivityCityAddressChooserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_address_chooser is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMCODE: {
          if ("layout/activity_confirm_code_0".equals(tag)) {
            return new ActivityConfirmCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_code is invalid. Received: " + tag);
        }
        // Exact equality matters here. "layout/activity_confirm_code_0" and
        // "layout/activity_confirm_code2_0" share a prefix, yet each case accepts only its own
        // string, so a view tagged for one of these layouts is rejected under the other's id.
        case  LAYOUT_ACTIVITYCONFIRMCODE2: {
          if ("layout/activity_confirm_code2_0".equals(tag)) {
            return new ActivityConfirmCode2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_code2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMSECONDFACTORCODE: {
          if ("layout/activity_confirm_second_factor_code_0".equals(tag)) {
            return new ActivityConfirmSecondFactorCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_second_factor_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONNECTIONDATA: {
          if ("layout/activity_connection_data_0".equals(tag)) {
            return new ActivityConnectionDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_connection_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONNECTIONREQUEST: {
          if ("layout/activity_connection_request_0".equals(tag)) {
            return new ActivityConnectionRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_connection_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEMONSTRATION: {
          if ("layout/activity_demonstration_0".equals(tag)) {
            return new ActivityDemonstrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_demonstration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENABLEOTPAUTHFACTOR: {
          if ("layout/activity_enable_otp_auth_factor_0".equals(tag)) {
            return new ActivityEnableOtpAuthFactorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enable_otp_auth_factor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERFLAT: {
          if ("layout/activity_enter_flat_0".equals(tag)) {
            return new ActivityEnterFlatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enter_flat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYESIALOGIN: {
          if ("layout/activity_esia_login_0".equals(tag)) {
            return new ActivityEsiaLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_esia_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFULLSCREENIMAGE: {
          if ("layout/activity_full_screen_image_0".equals(tag)) {
            return new ActivityFullScreenImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_full_screen_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINPUTPINCODE: {
          if ("layout/activity_input_pin_code_0".equals(tag)) {
            return new ActivityInputPinCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_pin_code is invalid. Received: " + tag);
        }
        // Worked path: internalId R.layout.activity_login looks up 23 and lands in this case. With
        // tag "layout/activity_login_0" it returns a new ActivityLoginBindingImpl. With tag
        // "layout/activity_main_0" it throws and reports that tag as the one received.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINPASSWORD: {
          if ("layout/activity_login_password_0".equals(tag)) {
            return new ActivityLoginPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            // A new binding object is created on every call and nothing is cached, so two calls
            // for the same view yield two distinct bindings.
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALDATA: {
          if ("layout/activity_personal_data_0".equals(tag)) {
            return new ActivityPersonalDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALDATAFULL: {
          if ("layout/activity_personal_data_full_0".equals(tag)) {
            return new ActivityPersonalDataFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_data_full is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONE: {
          if ("layout/activity_phone_0".equals(tag)) {
            return new ActivityPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONEESIA: {
          if ("layout/activity_phone_esia_0".equals(tag)) {
            return new ActivityPhoneEsiaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_esia is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPINCODE: {
          if ("layout/activity_pin_code_0".equals(tag)) {
            return new ActivityPinCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pin_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRREGISTRATION: {
          if ("layout/activity_qr_registration_0".equals(tag)) {
            return new ActivityQrRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRSCANNER: {
          if ("layout/activity_qr_scanner_0".equals(tag)) {
            return new ActivityQrScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECEIPTTAB: {
          if ("layout/activity_receipt_tab_0".equals(tag)) {
            return new ActivityReceiptTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_receipt_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATIONADDRESSES: {
          if ("layout/activity_registration_addresses_0".equals(tag)) {
            return new ActivityRegistrationAddressesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration_addresses is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATIONDISABLED: {
          if ("layout/activity_registration_disabled_0".equals(tag)) {
            return new ActivityRegistrationDisabledBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration_disabled is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATIONINFO: {
          if ("layout/activity_registration_info_0".equals(tag)) {
            return new ActivityRegistrationInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATIONINFOESIA: {
          if ("layout/activity_registration_info_esia_0".equals(tag)) {
            return new ActivityRegistrationInfoEsiaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration_info_esia is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREQUESTCONNECTION: {
          if ("layout/activity_request_connection_0".equals(tag)) {
            return new ActivityRequestConnectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_request_connection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANQR: {
          if ("layout/activity_scan_qr_0".equals(tag)) {
            return new ActivityScanQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_qr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICEINFO: {
          if ("layout/activity_service_info_0".equals(tag)) {
            return new ActivityServiceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICEINFONEW: {
          if ("layout/activity_service_info_new_0".equals(tag)) {
            return new ActivityServiceInfoNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_info_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETEMAIL: {
          if ("layout/activity_set_email_0".equals(tag)) {
            return new ActivitySetEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETPASSWORD: {
          if ("layout/activity_set_password_0".equals(tag)) {
            return new ActivitySetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTENANTINFO: {
          if ("layout/activity_tenant_info_0".equals(tag)) {
            return new ActivityTenantInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tenant_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYOURADDRESS: {
          if ("layout/activity_your_address_0".equals(tag)) {
            return new ActivityYourAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_your_address is invalid. Received: " + tag);
        }
        // Dialog layouts are matched exactly like activity layouts, and every tag string in this
        // switch starts with "layout/".
        case  LAYOUT_DIALOGMETER: {
          if ("layout/dialog_meter_0".equals(tag)) {
            return new DialogMeterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_meter is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMETERSELECTINGADDRESS: {
          if ("layout/dialog_meter_selecting_address_0".equals(tag)) {
            return new DialogMeterSelectingAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_meter_selecting_address is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMETERWITHMARK: {
          if ("layout/dialog_meter_with_mark_0".equals(tag)) {
            return new DialogMeterWithMarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_meter_with_mark is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNRATEDREQUESTS: {
          if ("layout/dialog_unrated_requests_0".equals(tag)) {
            return new DialogUnratedRequestsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_unrated_requests is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADVERTSLIST: {
          if ("layout/fragment_adverts_list_0".equals(tag)) {
            return new FragmentAdvertsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_adverts_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILING: {
          if ("layout/fragment_detailing_0".equals(tag)) {
            return new FragmentDetailingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detailing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMETERCHANGENAME: {
          if ("layout/fragment_meter_change_name_0".equals(tag)) {
            return new FragmentMeterChangeNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meter_change_name is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMETERHISTORY: {
          if ("layout/fragment_meter_history_0".equals(tag)) {
            return new FragmentMeterHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meter_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMETERINPUT: {
          if ("layout/fragment_meter_input_0".equals(tag)) {
            return new FragmentMeterInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meter_input is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMETERS: {
          if ("layout/fragment_meters_0".equals(tag)) {
            return new FragmentMetersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meters is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREQUESTCHAT: {
          if ("layout/fragment_request_chat_0".equals(tag)) {
            return new FragmentRequestChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREQUESTINFO: {
          if ("layout/fragment_request_info_0".equals(tag)) {
            return new FragmentRequestInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREQUESTSLIST: {
          if ("layout/fragment_requests_list_0".equals(tag)) {
            return new FragmentRequestsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_requests_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICES: {
          if ("layout/fragment_services_0".equals(tag)) {
            return new FragmentServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_services is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICESNEW: {
          if ("layout/fragment_services_new_0".equals(tag)) {
            return new FragmentServicesNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_services_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICESSEARCH: {
          if ("layout/fragment_services_search_0".equals(tag)) {
            return new FragmentServicesSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_services_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETREQUESTREVIEW: {
          if ("layout/fragment_set_request_review_0".equals(tag)) {
            return new FragmentSetRequestReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_request_review is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBCATEGORYLIST: {
          if ("layout/fragment_subcategory_list_0".equals(tag)) {
            return new FragmentSubcategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subcategory_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBCATEGORYLISTNEW: {
          if ("layout/fragment_subcategory_list_new_0".equals(tag)) {
            return new FragmentSubcategoryListNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subcategory_list_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDASHBOARDADVERT: {
          if ("layout/item_dashboard_advert_0".equals(tag)) {
            return new ItemDashboardAdvertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dashboard_advert is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILING: {
          if ("layout/item_detailing_0".equals(tag)) {
            return new ItemDetailingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detailing is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILINGINFO: {
          if ("layout/item_detailing_info_0".equals(tag)) {
            return new ItemDetailingInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detailing_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMETERCARD: {
          if ("layout/item_meter_card_0".equals(tag)) {
            return new ItemMeterCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_meter_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMETERCHANGENAME: {
          if ("layout/item_meter_change_name_0".equals(tag)) {
            return new ItemMeterChangeNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_meter_change_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMETERHISTORY: {
          if ("layout/item_meter_history_0".equals(tag)) {
            return new ItemMeterHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_meter_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMETERHISTORYVALUE: {
          if ("layout/item_meter_history_value_0".equals(tag)) {
            return new ItemMeterHistoryValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_meter_history_value is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREQUESTINFOCONTROLS: {
          if ("layout/item_request_info_controls_0".equals(tag)) {
            return new ItemRequestInfoControlsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_request_info_controls is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBCATEGORY: {
          if ("layout/item_subcategory_0".equals(tag)) {
            return new ItemSubcategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subcategory is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMYEARSEPARATORPADDED: {
          if ("layout/item_year_separator_padded_0".equals(tag)) {
            return new ItemYearSeparatorPaddedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_year_separator_padded is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENADVERTDETAILS: {
          if ("layout/screen_advert_details_0".equals(tag)) {
            return new ScreenAdvertDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_advert_details is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENCATEGORY: {
          if ("layout/screen_category_0".equals(tag)) {
            return new ScreenCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_category is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETBOTTOMACCOUNTS: {
          if ("layout/widget_bottom_accounts_0".equals(tag)) {
            return new WidgetBottomAccountsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_bottom_accounts is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETBOTTOMAUTOPAYMENT: {
          if ("layout/widget_bottom_autopayment_0".equals(tag)) {
            return new WidgetBottomAutopaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_bottom_autopayment is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETBOTTOMDELIVERYSETTINGS: {
          if ("layout/widget_bottom_delivery_settings_0".equals(tag)) {
            return new WidgetBottomDeliverySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_bottom_delivery_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETBOTTOMEMAILAUTOPAYMENT: {
          if ("layout/widget_bottom_email_autopayment_0".equals(tag)) {
            return new WidgetBottomEmailAutopaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_bottom_email_autopayment is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETBOTTOMIFRAMEWEBVIEW: {
          if ("layout/widget_bottom_iframe_webview_0".equals(tag)) {
            // Example from the last block: R.layout.widget_bottom_iframe_webview looks up 83 and
            // is accepted only with the tag "layout/widget_bottom_iframe_webview_0".
            return new WidgetBottomIframeWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_bottom_iframe_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETBOTTOMMONTHSPICKER: {
          if ("layout/widget_bottom_months_picker_0".equals(tag)) {
            return new WidgetBottomMonthsPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_bottom_months_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETBOTTOMPAYMENT: {
          if ("layout/widget_bottom_payment_0".equals(tag)) {
            return new WidgetBottomPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_bottom_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETBOTTOMSUMMARYSETTINGS: {
          if ("layout/widget_bottom_summary_settings_0".equals(tag)) {
            return new WidgetBottomSummarySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_bottom_summary_settings is invalid. Received: " + tag);
        }
        // Final case, for constant 87. A new layout's case belongs in this switch, with a tag
        // string identical to its key in InnerLayoutIdLookup; otherwise a tag that getLayoutId
        // resolves would be rejected here with an IllegalArgumentException.
        case  LAYOUT_WIDGETSECONDFACTORCHOOSER: {
          if ("layout/widget_second_factor_chooser_0".equals(tag)) {
            return new WidgetSecondFactorChooserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_second_factor_chooser is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning the id is not among the 87 layouts listed here.
    // The result is null, not an exception, so an unlisted id is reported as not handled by this
    // mapper.
    return null;
  }

  /**
   * Overload taking an array of views. Only views[0] is consulted for the tag, and the id goes
   * through the same INTERNAL_LAYOUT_ID_LOOKUP table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int internalId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] from being
    // read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup and the same 0-means-unlisted rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read; later elements are never touched. A null views[0]
      // fails here with a NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a listed id with an untagged first view throws rather
        // than returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Every input that passes the tag check ends here as well, because the switch above has no
    // cases, so this overload returns null for all 87 listed layouts.
    return null;
  }

  /**
   * Maps a tag string such as "layout/activity_login_0" to its R.layout id, which is the kind of
   * id getDataBinder takes. The result is the resource id, not the local constant from 1 to 87.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once. HashMap would accept a null key, but none is ever stored, so
    // the early return only skips a lookup that would find nothing.
    if (tag == null) {
      return 0;
    }
    // The first call with a non-null tag triggers initialization of InnerLayoutIdLookup, which
    // builds its 87-entry map; calls that only pass null never build it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gets null from the map, which becomes 0; a found Integer is unboxed. Matching
    // is exact and case-sensitive, so "layout/Activity_login_0" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup. Id 0 gives "_all" and id 1 gives "item". Any other id,
   * including a negative one, gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // This first read of sKeys is what initializes InnerBrLookup and fills its two entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Returned as-is, so callers receive null for every id other than 0 and 1.
    return tmpVal;
  }

  /**
   * Returns new mapper instances on every call, in a fixed order: the androidx base-adapters
   * mapper first, then the one in ru.velrefen.utils. The list holds exactly these two entries and
   * is a fresh, mutable ArrayList each time.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 2 matches the two adds below, so the list never grows its backing array.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Written fully qualified because both dependencies share the simple name DataBinderMapperImpl
    // with this class, and Java forbids importing a type whose simple name clashes with the class
    // declared in the file.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.velrefen.utils.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class. Its static initializer runs on the first read of sKeys, not when the
   * outer class loads, and the JVM performs class initialization once even when threads race to
   * first use it.
   */
  private static class InnerBrLookup {
    /**
     * Sized for exactly the two entries below; keys are BR ids and values are their names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
    }
  }

  /**
   * Holds the tag-to-layout map used by getLayoutId. As a separate static class, its 87 puts run
   * only when getLayoutId first reaches the map, not when DataBinderMapperImpl loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, a requested capacity of 87 is rounded up to 128
     * buckets, whose resize threshold is 96. The 87 puts stay under that threshold, so the map
     * never rehashes.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(87);

    static {
      // Each key must be character-for-character the string the matching case in getDataBinder
      // accepts. Each value must be the same R.layout id that keys INTERNAL_LAYOUT_ID_LOOKUP, so a
      // tag resolved here leads back to the right case.
      sKeys.put("layout/activity_account_info_0", R.layout.activity_account_info);
      sKeys.put("layout/activity_add_address_request_form_0", R.layout.activity_add_address_request_form);
      sKeys.put("layout/activity_add_personal_account_0", R.layout.activity_add_personal_account);
      sKeys.put("layout/activity_address_enter_0", R.layout.activity_address_enter);
      sKeys.put("layout/activity_address_selecting_0", R.layout.activity_address_selecting);
      sKeys.put("layout/activity_agreement_0", R.layout.activity_agreement);
      sKeys.put("layout/activity_ais_main_0", R.layout.activity_ais_main);
      sKeys.put("layout/activity_auth_user_verification_0", R.layout.activity_auth_user_verification);
      sKeys.put("layout/activity_check_ls_0", R.layout.activity_check_ls);
      sKeys.put("layout/activity_city_address_chooser_0", R.layout.activity_city_address_chooser);
      sKeys.put("layout/activity_confirm_code_0", R.layout.activity_confirm_code);
      sKeys.put("layout/activity_confirm_code2_0", R.layout.activity_confirm_code2);
      sKeys.put("layout/activity_confirm_second_factor_code_0", R.layout.activity_confirm_second_factor_code);
      sKeys.put("layout/activity_connection_data_0", R.layout.activity_connection_data);
      sKeys.put("layout/activity_connection_request_0", R.layout.activity_connection_request);
      sKeys.put("layout/activity_demonstration_0", R.layout.activity_demonstration);
      sKeys.put("layout/activity_enable_otp_auth_factor_0", R.layout.activity_enable_otp_auth_factor);
      sKeys.put("layout/activity_enter_flat_0", R.layout.activity_enter_flat);
      sKeys.put("layout/activity_esia_login_0", R.layout.activity_esia_login);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_full_screen_image_0", R.layout.activity_full_screen_image);
      sKeys.put("layout/activity_input_pin_code_0", R.layout.activity_input_pin_code);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_password_0", R.layout.activity_login_password);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_personal_data_0", R.layout.activity_personal_data);
      sKeys.put("layout/activity_personal_data_full_0", R.layout.activity_personal_data_full);
      sKeys.put("layout/activity_phone_0", R.layout.activity_phone);
      sKeys.put("layout/activity_phone_esia_0", R.layout.activity_phone_esia);
      sKeys.put("layout/activity_pin_code_0", R.layout.activity_pin_code);
      sKeys.put("layout/activity_qr_registration_0", R.layout.activity_qr_registration);
      sKeys.put("layout/activity_qr_scanner_0", R.layout.activity_qr_scanner);
      sKeys.put("layout/activity_receipt_tab_0", R.layout.activity_receipt_tab);
      sKeys.put("layout/activity_registration_addresses_0", R.layout.activity_registration_addresses);
      sKeys.put("layout/activity_registration_disabled_0", R.layout.activity_registration_disabled);
      sKeys.put("layout/activity_registration_info_0", R.layout.activity_registration_info);
      sKeys.put("layout/activity_registration_info_esia_0", R.layout.activity_registration_info_esia);
      sKeys.put("layout/activity_request_connection_0", R.layout.activity_request_connection);
      sKeys.put("layout/activity_scan_qr_0", R.layout.activity_scan_qr);
      sKeys.put("layout/activity_service_info_0", R.layout.activity_service_info);
      sKeys.put("layout/activity_service_info_new_0", R.layout.activity_service_info_new);
      sKeys.put("layout/activity_set_email_0", R.layout.activity_set_email);
      sKeys.put("layout/activity_set_password_0", R.layout.activity_set_password);
      sKeys.put("layout/activity_tenant_info_0", R.layout.activity_tenant_info);
      sKeys.put("layout/activity_your_address_0", R.layout.activity_your_address);
      // Entries are listed in the same order as the constants, but HashMap ignores insertion
      // order; only the key strings and their values matter.
      sKeys.put("layout/dialog_meter_0", R.layout.dialog_meter);
      sKeys.put("layout/dialog_meter_selecting_address_0", R.layout.dialog_meter_selecting_address);
      sKeys.put("layout/dialog_meter_with_mark_0", R.layout.dialog_meter_with_mark);
      sKeys.put("layout/dialog_unrated_requests_0", R.layout.dialog_unrated_requests);
      sKeys.put("layout/fragment_adverts_list_0", R.layout.fragment_adverts_list);
      sKeys.put("layout/fragment_detailing_0", R.layout.fragment_detailing);
      sKeys.put("layout/fragment_meter_change_name_0", R.layout.fragment_meter_change_name);
      sKeys.put("layout/fragment_meter_history_0", R.layout.fragment_meter_history);
      sKeys.put("layout/fragment_meter_input_0", R.layout.fragment_meter_input);
      sKeys.put("layout/fragment_meters_0", R.layout.fragment_meters);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_request_chat_0", R.layout.fragment_request_chat);
      sKeys.put("layout/fragment_request_info_0", R.layout.fragment_request_info);
      sKeys.put("layout/fragment_requests_list_0", R.layout.fragment_requests_list);
      sKeys.put("layout/fragment_services_0", R.layout.fragment_services);
      sKeys.put("layout/fragment_services_new_0", R.layout.fragment_services_new);
      sKeys.put("layout/fragment_services_search_0", R.layout.fragment_services_search);
      sKeys.put("layout/fragment_set_request_review_0", R.layout.fragment_set_request_review);
      sKeys.put("layout/fragment_subcategory_list_0", R.layout.fragment_subcategory_list);
      sKeys.put("layout/fragment_subcategory_list_new_0", R.layout.fragment_subcategory_list_new);
      sKeys.put("layout/item_dashboard_advert_0", R.layout.item_dashboard_advert);
      sKeys.put("layout/item_detailing_0", R.layout.item_detailing);
      sKeys.put("layout/item_detailing_info_0", R.layout.item_detailing_info);
      sKeys.put("layout/item_meter_card_0", R.layout.item_meter_card);
      sKeys.put("layout/item_meter_change_name_0", R.layout.item_meter_change_name);
      sKeys.put("layout/item_meter_history_0", R.layout.item_meter_history);
      sKeys.put("layout/item_meter_history_value_0", R.layout.item_meter_history_value);
      sKeys.put("layout/item_request_info_controls_0", R.layout.item_request_info_controls);
      sKeys.put("layout/item_subcategory_0", R.layout.item_subcategory);
      sKeys.put("layout/item_year_separator_padded_0", R.layout.item_year_separator_padded);
      sKeys.put("layout/screen_advert_details_0", R.layout.screen_advert_details);
      sKeys.put("layout/screen_category_0", R.layout.screen_category);
      sKeys.put("layout/widget_bottom_accounts_0", R.layout.widget_bottom_accounts);
      sKeys.put("layout/widget_bottom_autopayment_0", R.layout.widget_bottom_autopayment);
      sKeys.put("layout/widget_bottom_delivery_settings_0", R.layout.widget_bottom_delivery_settings);
      sKeys.put("layout/widget_bottom_email_autopayment_0", R.layout.widget_bottom_email_autopayment);
      sKeys.put("layout/widget_bottom_iframe_webview_0", R.layout.widget_bottom_iframe_webview);
      sKeys.put("layout/widget_bottom_months_picker_0", R.layout.widget_bottom_months_picker);
      sKeys.put("layout/widget_bottom_payment_0", R.layout.widget_bottom_payment);
      sKeys.put("layout/widget_bottom_summary_settings_0", R.layout.widget_bottom_summary_settings);
      // Last of the 87 entries. The set of keys here must stay equal to the set of tag strings in
      // getDataBinder. A key present here but missing there would resolve to an id whose binding
      // is then refused with an IllegalArgumentException.
      sKeys.put("layout/widget_second_factor_chooser_0", R.layout.widget_second_factor_chooser);
    }
  }
}
