/*
 * Turns Android layout resource ids and layout tag strings into data-binding objects for 64
 * layouts, following the Data Binding library's DataBinderMapper contract. A request arrives as an
 * R.layout id plus an inflated root view. The id is first narrowed to a private number from 1 to
 * 64 through a SparseIntArray, a switch on that number picks the layout, and the view's tag must
 * then equal the expected "layout/<name>_0" string before the matching BindingImpl is constructed.
 * getLayoutId goes the other way, from a tag string to an R.layout id, through a HashMap held in a
 * nested class, and convertBrIdToString maps binding-resource ids to names through a second nested
 * table. Every table is filled once in a static initializer and only read afterwards, and the
 * mapper has no instance fields; unknown layouts yield null or 0, and collectDependencies names
 * one further library mapper to consult.
 */
package com.torvovik.flickmyhouse.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvovik.flickmyhouse.android.databinding.ActivityAddPlaceBindingImpl;
import com.torvovik.flickmyhouse.android.databinding.ActivityAdvertisementBindingImpl;
import com.torvovik.flickmyhouse.android.databinding.ActivityChatBindingImpl;
import com.torvovik.flickmyhouse.android.databinding.ActivityDiscoveryBindingImpl;
import com.torvovik.flickmyhouse.android.databinding.ActivityDiscoverySearchBindingImpl;
import com.torvovik.flickmyhouse.android.databinding.ActivityEditProfileBindingImpl;
import com.torvovik.flickmyhouse.android.databinding.ActivityFilterBelvillaBindingImpl;
import com.torvovik.flickmyhouse.android.databinding.ActivityFilterBindingImpl;
import com.torvovik.flickmyhouse.android.databinding.ActivityFlickMomentBindingImpl;
import com.torvovik.flickmyhouse.android.databinding.ActivityForgotPasswordBindingImpl;
import com.torvovik.flickmyhouse.android.databinding.ActivityGalleryBindingImpl;
import com.torvovik.flickmyhouse.android.databinding.ActivityHelpBindingImpl;
import com.torvovik.flickmyhouse.android.databinding.ActivityLoginBindingImpl;
import com.torvovik.flickmyhouse.android.databinding.ActivityLoginEmailBindingImpl;
import com.torvovik.flickmyhouse.android.databinding.ActivityMailDirectBindingImpl;
import com.torvovik.flickmyhouse.android.databinding.ActivityOwnerMainBindingImpl;
import com.torvovik.flickmyhouse.android.databinding.ActivityOwnerMatchesBindingImpl;
import com.torvovik.flickmyhouse.android.databinding.ActivityPlaceDetailsBindingImpl;
import com.torvovik.flickmyhouse.android.databinding.ActivityProfileBindingImpl;
import com.torvovik.flickmyhouse.android.databinding.ActivityPromotePropertiesBindingImpl;
import com.torvovik.flickmyhouse.android.databinding.ActivityPromotionHistoryBindingImpl;
import com.torvovik.flickmyhouse.android.databinding.ActivitySettingsBindingImpl;
import com.torvovik.flickmyhouse.android.databinding.ActivitySignupBindingImpl;
import com.torvovik.flickmyhouse.android.databinding.ActivitySignupSelectRoleBindingImpl;
import com.torvovik.flickmyhouse.android.databinding.ActivitySplashScreenBindingImpl;
import com.torvovik.flickmyhouse.android.databinding.ActivitySubscriptionBindingImpl;
import com.torvovik.flickmyhouse.android.databinding.ActivityTenantFavoritesBindingImpl;
import com.torvovik.flickmyhouse.android.databinding.ActivityTenantIntroBindingImpl;
import com.torvovik.flickmyhouse.android.databinding.ActivityTenantMainBindingImpl;
import com.torvovik.flickmyhouse.android.databinding.ActivityTenantMatchesBindingImpl;
import com.torvovik.flickmyhouse.android.databinding.ActivityTenantSubscriptionBindingImpl;
import com.torvovik.flickmyhouse.android.databinding.ActivityTermsAndCondBelvillaBindingImpl;
import com.torvovik.flickmyhouse.android.databinding.ActivityTermsBindingImpl;
import com.torvovik.flickmyhouse.android.databinding.ActivityWelcomeBackTrialEndedBindingImpl;
import com.torvovik.flickmyhouse.android.databinding.DrawerBindingImpl;
import com.torvovik.flickmyhouse.android.databinding.ToolbarBindingImpl;
import com.torvovik.flickmyhouse.android.databinding.ViewAddPlaceNextPhotoBindingImpl;
import com.torvovik.flickmyhouse.android.databinding.ViewAddressItemBindingImpl;
import com.torvovik.flickmyhouse.android.databinding.ViewAddressItemGoogleBindingImpl;
import com.torvovik.flickmyhouse.android.databinding.ViewAdvertisementBindingImpl;
import com.torvovik.flickmyhouse.android.databinding.ViewCardBelvillaBindingImpl;
import com.torvovik.flickmyhouse.android.databinding.ViewCardPlaceBindingImpl;
import com.torvovik.flickmyhouse.android.databinding.ViewChatMessageMyBindingImpl;
import com.torvovik.flickmyhouse.android.databinding.ViewChatMessageOtherUserBindingImpl;
import com.torvovik.flickmyhouse.android.databinding.ViewFavouritePlaceBindingImpl;
import com.torvovik.flickmyhouse.android.databinding.ViewHelpItemBindingImpl;
import com.torvovik.flickmyhouse.android.databinding.ViewHomeStayPlaceInfoBindingImpl;
import com.torvovik.flickmyhouse.android.databinding.ViewOwnerMatchPlaceBindingImpl;
import com.torvovik.flickmyhouse.android.databinding.ViewOwnerMatchTenantBindingImpl;
import com.torvovik.flickmyhouse.android.databinding.ViewOwnerPlaceBindingImpl;
import com.torvovik.flickmyhouse.android.databinding.ViewOwnerPlaceRequestBindingImpl;
import com.torvovik.flickmyhouse.android.databinding.ViewOwnerPromotionHistoryBindingImpl;
import com.torvovik.flickmyhouse.android.databinding.ViewPlaceDetailsGalleryPhotoBindingImpl;
import com.torvovik.flickmyhouse.android.databinding.ViewPlaceDetailsPhotoBindingImpl;
import com.torvovik.flickmyhouse.android.databinding.ViewPlaceInfoBelavillaBindingImpl;
import com.torvovik.flickmyhouse.android.databinding.ViewPlaceInfoCostBindingImpl;
import com.torvovik.flickmyhouse.android.databinding.ViewPlaceInfoIconsBindingImpl;
import com.torvovik.flickmyhouse.android.databinding.ViewPlaceInfoTitlesBindingImpl;
import com.torvovik.flickmyhouse.android.databinding.ViewPlaceInfoUnitsBindingImpl;
import com.torvovik.flickmyhouse.android.databinding.ViewPlaceInfoValuesBindingImpl;
import com.torvovik.flickmyhouse.android.databinding.ViewPromotePropertiesBindingImpl;
import com.torvovik.flickmyhouse.android.databinding.ViewTenantFavoritesHeaderFavoritesBindingImpl;
import com.torvovik.flickmyhouse.android.databinding.ViewTenantFavoritesHeaderLikesBindingImpl;
import com.torvovik.flickmyhouse.android.databinding.ViewTenantMatchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Three structures must stay in step for every layout: a numbered constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. A layout added to only some of them resolves through getLayoutId but gets
 * null or an exception from getDataBinder, or the reverse, so a maintainer adding or renaming a
 * layout must touch all of them together and keep the tag text identical in the switch and in the
 * HashMap.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal layout numbers run from 1 to 64 without gaps. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats any number that is
   * not above 0 as an unknown layout, so a constant of 0 would make its layout unreachable. Each
   * number must also be unique, since two constants with the same value would give the switch
   * duplicate case labels, which Java rejects at compile time.
   */
  private static final int LAYOUT_ACTIVITYADDPLACE = 1;

  private static final int LAYOUT_ACTIVITYADVERTISEMENT = 2;

  private static final int LAYOUT_ACTIVITYCHAT = 3;

  private static final int LAYOUT_ACTIVITYDISCOVERY = 4;

  private static final int LAYOUT_ACTIVITYDISCOVERYSEARCH = 5;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 6;

  private static final int LAYOUT_ACTIVITYFILTER = 7;

  private static final int LAYOUT_ACTIVITYFILTERBELVILLA = 8;

  private static final int LAYOUT_ACTIVITYFLICKMOMENT = 9;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 10;

  private static final int LAYOUT_ACTIVITYGALLERY = 11;

  private static final int LAYOUT_ACTIVITYHELP = 12;

  private static final int LAYOUT_ACTIVITYLOGIN = 13;

  private static final int LAYOUT_ACTIVITYLOGINEMAIL = 14;

  private static final int LAYOUT_ACTIVITYMAILDIRECT = 15;

  private static final int LAYOUT_ACTIVITYOWNERMAIN = 16;

  private static final int LAYOUT_ACTIVITYOWNERMATCHES = 17;

  private static final int LAYOUT_ACTIVITYPLACEDETAILS = 18;

  private static final int LAYOUT_ACTIVITYPROFILE = 19;

  private static final int LAYOUT_ACTIVITYPROMOTEPROPERTIES = 20;

  private static final int LAYOUT_ACTIVITYPROMOTIONHISTORY = 21;

  private static final int LAYOUT_ACTIVITYSETTINGS = 22;

  private static final int LAYOUT_ACTIVITYSIGNUP = 23;

  private static final int LAYOUT_ACTIVITYSIGNUPSELECTROLE = 24;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 25;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 26;

  private static final int LAYOUT_ACTIVITYTENANTFAVORITES = 27;

  private static final int LAYOUT_ACTIVITYTENANTINTRO = 28;

  private static final int LAYOUT_ACTIVITYTENANTMAIN = 29;

  private static final int LAYOUT_ACTIVITYTENANTMATCHES = 30;

  private static final int LAYOUT_ACTIVITYTENANTSUBSCRIPTION = 31;

  private static final int LAYOUT_ACTIVITYTERMS = 32;

  private static final int LAYOUT_ACTIVITYTERMSANDCONDBELVILLA = 33;

  private static final int LAYOUT_ACTIVITYWELCOMEBACKTRIALENDED = 34;

  /**
   * The drawer and toolbar layouts carry no activity_ or view_ prefix but share the same numbering
   * and handling; only the number, not the name, decides which switch case receives a request.
   */
  private static final int LAYOUT_DRAWER = 35;

  private static final int LAYOUT_TOOLBAR = 36;

  /**
   * Numbers from 37 upward cover the view_ layouts. Within each prefix the numbers follow the
   * alphabetical order of the layout names, and the numbers are used only as switch keys, so their
   * order carries no further meaning.
   */
  private static final int LAYOUT_VIEWADDPLACENEXTPHOTO = 37;

  private static final int LAYOUT_VIEWADDRESSITEM = 38;

  private static final int LAYOUT_VIEWADDRESSITEMGOOGLE = 39;

  private static final int LAYOUT_VIEWADVERTISEMENT = 40;

  private static final int LAYOUT_VIEWCARDBELVILLA = 41;

  private static final int LAYOUT_VIEWCARDPLACE = 42;

  private static final int LAYOUT_VIEWCHATMESSAGEMY = 43;

  private static final int LAYOUT_VIEWCHATMESSAGEOTHERUSER = 44;

  private static final int LAYOUT_VIEWFAVOURITEPLACE = 45;

  private static final int LAYOUT_VIEWHELPITEM = 46;

  private static final int LAYOUT_VIEWHOMESTAYPLACEINFO = 47;

  private static final int LAYOUT_VIEWOWNERMATCHPLACE = 48;

  private static final int LAYOUT_VIEWOWNERMATCHTENANT = 49;

  private static final int LAYOUT_VIEWOWNERPLACE = 50;

  private static final int LAYOUT_VIEWOWNERPLACEREQUEST = 51;

  private static final int LAYOUT_VIEWOWNERPROMOTIONHISTORY = 52;

  private static final int LAYOUT_VIEWPLACEDETAILSGALLERYPHOTO = 53;

  private static final int LAYOUT_VIEWPLACEDETAILSPHOTO = 54;

  private static final int LAYOUT_VIEWPLACEINFOBELAVILLA = 55;

  private static final int LAYOUT_VIEWPLACEINFOCOST = 56;

  private static final int LAYOUT_VIEWPLACEINFOICONS = 57;

  private static final int LAYOUT_VIEWPLACEINFOTITLES = 58;

  private static final int LAYOUT_VIEWPLACEINFOUNITS = 59;

  private static final int LAYOUT_VIEWPLACEINFOVALUES = 60;

  private static final int LAYOUT_VIEWPROMOTEPROPERTIES = 61;

  private static final int LAYOUT_VIEWTENANTFAVORITESHEADERFAVORITES = 62;

  private static final int LAYOUT_VIEWTENANTFAVORITESHEADERLIKES = 63;

  /**
   * The highest number, 64, equals the number of layouts, which is also the initial capacity given
   * to INTERNAL_LAYOUT_ID_LOOKUP and to the tag HashMap in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_VIEWTENANTMATCH = 64;

  /**
   * Maps each R.layout resource id to one of the small numbers above, so the switch in
   * getDataBinder can work on a compact range instead of on resource ids. It is created with room
   * for 64 entries, matching the 64 puts in the static block, and is only read after that block
   * finishes.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(64);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table. A
    // layout missing from this block gives 0 from the lookup, and getDataBinder then returns null
    // for it even if a matching switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_place, LAYOUT_ACTIVITYADDPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advertisement, LAYOUT_ACTIVITYADVERTISEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discovery, LAYOUT_ACTIVITYDISCOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discovery_search, LAYOUT_ACTIVITYDISCOVERYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_belvilla, LAYOUT_ACTIVITYFILTERBELVILLA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flick_moment, LAYOUT_ACTIVITYFLICKMOMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery, LAYOUT_ACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_email, LAYOUT_ACTIVITYLOGINEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mail_direct, LAYOUT_ACTIVITYMAILDIRECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_owner_main, LAYOUT_ACTIVITYOWNERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_owner_matches, LAYOUT_ACTIVITYOWNERMATCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_place_details, LAYOUT_ACTIVITYPLACEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promote_properties, LAYOUT_ACTIVITYPROMOTEPROPERTIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promotion_history, LAYOUT_ACTIVITYPROMOTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signup, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signup_select_role, LAYOUT_ACTIVITYSIGNUPSELECTROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tenant_favorites, LAYOUT_ACTIVITYTENANTFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tenant_intro, LAYOUT_ACTIVITYTENANTINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tenant_main, LAYOUT_ACTIVITYTENANTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tenant_matches, LAYOUT_ACTIVITYTENANTMATCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tenant_subscription, LAYOUT_ACTIVITYTENANTSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms, LAYOUT_ACTIVITYTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_and_cond_belvilla, LAYOUT_ACTIVITYTERMSANDCONDBELVILLA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome_back_trial_ended, LAYOUT_ACTIVITYWELCOMEBACKTRIALENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer, LAYOUT_DRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_add_place_next_photo, LAYOUT_VIEWADDPLACENEXTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_address_item, LAYOUT_VIEWADDRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_address_item_google, LAYOUT_VIEWADDRESSITEMGOOGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_advertisement, LAYOUT_VIEWADVERTISEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card_belvilla, LAYOUT_VIEWCARDBELVILLA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card_place, LAYOUT_VIEWCARDPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chat_message_my, LAYOUT_VIEWCHATMESSAGEMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chat_message_other_user, LAYOUT_VIEWCHATMESSAGEOTHERUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_favourite_place, LAYOUT_VIEWFAVOURITEPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_help_item, LAYOUT_VIEWHELPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_stay_place_info, LAYOUT_VIEWHOMESTAYPLACEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_owner_match_place, LAYOUT_VIEWOWNERMATCHPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_owner_match_tenant, LAYOUT_VIEWOWNERMATCHTENANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_owner_place, LAYOUT_VIEWOWNERPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_owner_place_request, LAYOUT_VIEWOWNERPLACEREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_owner_promotion_history, LAYOUT_VIEWOWNERPROMOTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_place_details_gallery_photo, LAYOUT_VIEWPLACEDETAILSGALLERYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_place_details_photo, LAYOUT_VIEWPLACEDETAILSPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_place_info_belavilla, LAYOUT_VIEWPLACEINFOBELAVILLA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_place_info_cost, LAYOUT_VIEWPLACEINFOCOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_place_info_icons, LAYOUT_VIEWPLACEINFOICONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_place_info_titles, LAYOUT_VIEWPLACEINFOTITLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_place_info_units, LAYOUT_VIEWPLACEINFOUNITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_place_info_values, LAYOUT_VIEWPLACEINFOVALUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_promote_properties, LAYOUT_VIEWPROMOTEPROPERTIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tenant_favorites_header_favorites, LAYOUT_VIEWTENANTFAVORITESHEADERFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tenant_favorites_header_likes, LAYOUT_VIEWTENANTFAVORITESHEADERLIKES);
    // R.layout ids are distinct resources, so each put uses a new key; if two keys were ever
    // equal, the later put would replace the earlier number and the first layout would be handled
    // by the second layout's case, where its tag check would throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tenant_match, LAYOUT_VIEWTENANTMATCH);
  }

  /**
   * Builds the binding for a single inflated root view. The layoutId chooses the case and the view
   * tag confirms that the view came from that layout: for R.layout.activity_chat the lookup gives
   * 3, the LAYOUT_ACTIVITYCHAT case runs, and only a tag equal to "layout/activity_chat_0"
   * produces an ActivityChatBindingImpl. The mComponent argument is handed unchanged to whichever
   * constructor is chosen.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for any id that was never put, so an R.layout id not listed in
    // the static block comes back as 0 here rather than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts not in the table skip the tag check entirely and reach the final return null, so a
    // null or wrong tag only causes an exception for layouts this mapper lists.
    if(localizedLayoutId > 0) {
      // The tag is read as a plain Object; only whether it equals the expected string matters, so
      // a tag of any other type fails every comparison below and ends in IllegalArgumentException.
      final Object tag = view.getTag();
      // A listed layout whose root view has no tag fails fast with a RuntimeException instead of
      // returning null, so the caller learns that the view was not prepared for binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is one case for each of the 64 numbers and no default. Every case either returns a
      // new binding or throws, so no case falls through into the next one, and a number with no
      // case would leave the switch and return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDPLACE: {
          // The constant string is the receiver of equals, so the comparison works for a tag of
          // any type without a cast. The expected text is the layout name between "layout/" and
          // "_0", and it must match character for character, suffix included.
          if ("layout/activity_add_place_0".equals(tag)) {
            // A new binding object is constructed on every call; this mapper caches none, so two
            // calls for the same view produce two separate binding instances.
            return new ActivityAddPlaceBindingImpl(mComponent, view);
          }
          // Reached when the layout is known but the tag differs, for example a view tagged
          // "layout/activity_chat_0" passed with R.layout.activity_add_place. The message names
          // the expected layout and the received tag to make that mismatch visible.
          throw new IllegalArgumentException("The tag for activity_add_place is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADVERTISEMENT: {
          if ("layout/activity_advertisement_0".equals(tag)) {
            return new ActivityAdvertisementBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_advertisement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISCOVERY: {
          if ("layout/activity_discovery_0".equals(tag)) {
            return new ActivityDiscoveryBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_discovery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISCOVERYSEARCH: {
          if ("layout/activity_discovery_search_0".equals(tag)) {
            return new ActivityDiscoverySearchBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_discovery_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTER: {
          if ("layout/activity_filter_0".equals(tag)) {
            return new ActivityFilterBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTERBELVILLA: {
          if ("layout/activity_filter_belvilla_0".equals(tag)) {
            return new ActivityFilterBelvillaBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter_belvilla is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLICKMOMENT: {
          if ("layout/activity_flick_moment_0".equals(tag)) {
            return new ActivityFlickMomentBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_flick_moment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGALLERY: {
          if ("layout/activity_gallery_0".equals(tag)) {
            return new ActivityGalleryBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELP: {
          if ("layout/activity_help_0".equals(tag)) {
            return new ActivityHelpBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINEMAIL: {
          if ("layout/activity_login_email_0".equals(tag)) {
            return new ActivityLoginEmailBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAILDIRECT: {
          if ("layout/activity_mail_direct_0".equals(tag)) {
            return new ActivityMailDirectBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_mail_direct is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOWNERMAIN: {
          if ("layout/activity_owner_main_0".equals(tag)) {
            return new ActivityOwnerMainBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_owner_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOWNERMATCHES: {
          if ("layout/activity_owner_matches_0".equals(tag)) {
            return new ActivityOwnerMatchesBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_owner_matches is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLACEDETAILS: {
          if ("layout/activity_place_details_0".equals(tag)) {
            return new ActivityPlaceDetailsBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_place_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROMOTEPROPERTIES: {
          if ("layout/activity_promote_properties_0".equals(tag)) {
            return new ActivityPromotePropertiesBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_promote_properties is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROMOTIONHISTORY: {
          if ("layout/activity_promotion_history_0".equals(tag)) {
            return new ActivityPromotionHistoryBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_promotion_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_signup_0".equals(tag)) {
            return new ActivitySignupBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUPSELECTROLE: {
          if ("layout/activity_signup_select_role_0".equals(tag)) {
            return new ActivitySignupSelectRoleBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_signup_select_role is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHSCREEN: {
          if ("layout/activity_splash_screen_0".equals(tag)) {
            return new ActivitySplashScreenBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIPTION: {
          if ("layout/activity_subscription_0".equals(tag)) {
            return new ActivitySubscriptionBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTENANTFAVORITES: {
          if ("layout/activity_tenant_favorites_0".equals(tag)) {
            return new ActivityTenantFavoritesBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_tenant_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTENANTINTRO: {
          if ("layout/activity_tenant_intro_0".equals(tag)) {
            return new ActivityTenantIntroBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_tenant_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTENANTMAIN: {
          if ("layout/activity_tenant_main_0".equals(tag)) {
            return new ActivityTenantMainBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_tenant_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTENANTMATCHES: {
          if ("layout/activity_tenant_matches_0".equals(tag)) {
            return new ActivityTenantMatchesBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_tenant_matches is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTENANTSUBSCRIPTION: {
          if ("layout/activity_tenant_subscription_0".equals(tag)) {
            return new ActivityTenantSubscriptionBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_tenant_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMS: {
          if ("layout/activity_terms_0".equals(tag)) {
            return new ActivityTermsBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMSANDCONDBELVILLA: {
          if ("layout/activity_terms_and_cond_belvilla_0".equals(tag)) {
            return new ActivityTermsAndCondBelvillaBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms_and_cond_belvilla is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOMEBACKTRIALENDED: {
          if ("layout/activity_welcome_back_trial_ended_0".equals(tag)) {
            return new ActivityWelcomeBackTrialEndedBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome_back_trial_ended is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAWER: {
          if ("layout/drawer_0".equals(tag)) {
            return new DrawerBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for drawer is invalid. Received: " + tag);
        }
        // Drawer and toolbar are matched like any screen layout: a view inflated from either must
        // carry its own "layout/toolbar_0" or "layout/drawer_0" tag when passed here, or this case
        // throws.
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADDPLACENEXTPHOTO: {
          if ("layout/view_add_place_next_photo_0".equals(tag)) {
            return new ViewAddPlaceNextPhotoBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_add_place_next_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADDRESSITEM: {
          if ("layout/view_address_item_0".equals(tag)) {
            return new ViewAddressItemBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_address_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADDRESSITEMGOOGLE: {
          if ("layout/view_address_item_google_0".equals(tag)) {
            return new ViewAddressItemGoogleBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_address_item_google is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADVERTISEMENT: {
          if ("layout/view_advertisement_0".equals(tag)) {
            return new ViewAdvertisementBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_advertisement is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCARDBELVILLA: {
          if ("layout/view_card_belvilla_0".equals(tag)) {
            return new ViewCardBelvillaBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_card_belvilla is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCARDPLACE: {
          if ("layout/view_card_place_0".equals(tag)) {
            return new ViewCardPlaceBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_card_place is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHATMESSAGEMY: {
          if ("layout/view_chat_message_my_0".equals(tag)) {
            return new ViewChatMessageMyBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_chat_message_my is invalid. Received: " + tag);
        }
        // The two chat message layouts have separate numbers, separate tags and separate binding
        // classes, so a view tagged for one is rejected by the other's case with
        // IllegalArgumentException rather than being bound as the wrong type.
        case  LAYOUT_VIEWCHATMESSAGEOTHERUSER: {
          if ("layout/view_chat_message_other_user_0".equals(tag)) {
            return new ViewChatMessageOtherUserBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_chat_message_other_user is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFAVOURITEPLACE: {
          if ("layout/view_favourite_place_0".equals(tag)) {
            return new ViewFavouritePlaceBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_favourite_place is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHELPITEM: {
          if ("layout/view_help_item_0".equals(tag)) {
            return new ViewHelpItemBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_help_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMESTAYPLACEINFO: {
          if ("layout/view_home_stay_place_info_0".equals(tag)) {
            return new ViewHomeStayPlaceInfoBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_home_stay_place_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWOWNERMATCHPLACE: {
          if ("layout/view_owner_match_place_0".equals(tag)) {
            return new ViewOwnerMatchPlaceBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_owner_match_place is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWOWNERMATCHTENANT: {
          if ("layout/view_owner_match_tenant_0".equals(tag)) {
            return new ViewOwnerMatchTenantBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_owner_match_tenant is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWOWNERPLACE: {
          if ("layout/view_owner_place_0".equals(tag)) {
            return new ViewOwnerPlaceBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_owner_place is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWOWNERPLACEREQUEST: {
          if ("layout/view_owner_place_request_0".equals(tag)) {
            return new ViewOwnerPlaceRequestBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_owner_place_request is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWOWNERPROMOTIONHISTORY: {
          if ("layout/view_owner_promotion_history_0".equals(tag)) {
            return new ViewOwnerPromotionHistoryBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_owner_promotion_history is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPLACEDETAILSGALLERYPHOTO: {
          if ("layout/view_place_details_gallery_photo_0".equals(tag)) {
            return new ViewPlaceDetailsGalleryPhotoBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_place_details_gallery_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPLACEDETAILSPHOTO: {
          if ("layout/view_place_details_photo_0".equals(tag)) {
            return new ViewPlaceDetailsPhotoBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_place_details_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPLACEINFOBELAVILLA: {
          if ("layout/view_place_info_belavilla_0".equals(tag)) {
            return new ViewPlaceInfoBelavillaBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_place_info_belavilla is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPLACEINFOCOST: {
          if ("layout/view_place_info_cost_0".equals(tag)) {
            return new ViewPlaceInfoCostBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_place_info_cost is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPLACEINFOICONS: {
          if ("layout/view_place_info_icons_0".equals(tag)) {
            return new ViewPlaceInfoIconsBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_place_info_icons is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPLACEINFOTITLES: {
          if ("layout/view_place_info_titles_0".equals(tag)) {
            return new ViewPlaceInfoTitlesBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_place_info_titles is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPLACEINFOUNITS: {
          if ("layout/view_place_info_units_0".equals(tag)) {
            return new ViewPlaceInfoUnitsBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_place_info_units is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPLACEINFOVALUES: {
          if ("layout/view_place_info_values_0".equals(tag)) {
            return new ViewPlaceInfoValuesBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_place_info_values is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROMOTEPROPERTIES: {
          if ("layout/view_promote_properties_0".equals(tag)) {
            return new ViewPromotePropertiesBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_promote_properties is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTENANTFAVORITESHEADERFAVORITES: {
          if ("layout/view_tenant_favorites_header_favorites_0".equals(tag)) {
            return new ViewTenantFavoritesHeaderFavoritesBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_tenant_favorites_header_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTENANTFAVORITESHEADERLIKES: {
          if ("layout/view_tenant_favorites_header_likes_0".equals(tag)) {
            return new ViewTenantFavoritesHeaderLikesBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_tenant_favorites_header_likes is invalid. Received: " + tag);
        }
        // The last case covers number 64. A new layout needs a case here as well as its constant
        // and both table entries; without the case, its number reaches no branch and the method
        // returns null after only checking that a tag exists.
        case  LAYOUT_VIEWTENANTMATCH: {
          if ("layout/view_tenant_match_0".equals(tag)) {
            return new ViewTenantMatchBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_tenant_match is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP; a null result tells the caller
    // that this mapper has no binding for the layout.
    return null;
  }

  /**
   * Multi-root form of getDataBinder, taking an array of root views that belong to one layout. It
   * checks the array, narrows the layout id exactly as the single-view form does, and reads the
   * tag from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps the views[0] read
    // below from going out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same narrowing as the single-view form: a layoutId not in the table gives 0 and skips
    // straight to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on the remaining views in the array are never
      // checked.
      final Object tag = views[0].getTag();
      // As in the single-view form, a listed layout with an untagged first view is an error, not a
      // null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Converts a tag string back into its R.layout id, the reverse of the tag check in
   * getDataBinder. Tracing one value: "layout/view_tenant_match_0" gives
   * R.layout.view_tenant_match, which getDataBinder narrows to 64 and binds as
   * ViewTenantMatchBindingImpl. Null and unknown tags both give 0, the same value the
   * SparseIntArray lookup returns for absence, so callers have one not-found value to test.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null gives 0 without consulting the table; HashMap would accept a null
    // key, but none is ever stored in it.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so the tag table is
    // built when a tag lookup is first needed rather than when this mapper class is initialized.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map returns null for a missing key; converting that to 0 before unboxing keeps an
    // unknown tag from causing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-resource id into its name. Only id 0 is registered, mapping to "_all"; any
   * other id returns null, because SparseArray.get gives null for absent keys and this method adds
   * no fallback.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers the caller should consult besides this one. The list always holds
   * exactly one mapper from the library's baseAdapters package, created fresh on every call, and
   * its initial capacity of 1 matches that single add.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name table for convertBrIdToString in its own nested class, so that under
   * Java's class initialization rules the table is built on the first conversion request rather
   * than with the outer class.
   */
  private static class InnerBrLookup {
    /**
     * Sized for one entry, matching the single put in the static block below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only registered key, so "_all" is the only string convertBrIdToString can
      // return besides null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-layout table for getLayoutId. Its 64 keys are the same strings the switch in
   * getDataBinder compares against, so renaming a tag in one place without the other breaks the
   * round trip from tag to layout id to binding.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings including the "layout/" prefix and the "_0" suffix; lookups use
     * String hashing and equality, so case and every character must match.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(64);

    static {
      // Each value is the R.layout id for the key's layout, and each of those ids is also a key of
      // INTERNAL_LAYOUT_ID_LOOKUP, so a tag found here leads to a switch case in getDataBinder.
      sKeys.put("layout/activity_add_place_0", R.layout.activity_add_place);
      sKeys.put("layout/activity_advertisement_0", R.layout.activity_advertisement);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_discovery_0", R.layout.activity_discovery);
      sKeys.put("layout/activity_discovery_search_0", R.layout.activity_discovery_search);
      sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      sKeys.put("layout/activity_filter_0", R.layout.activity_filter);
      sKeys.put("layout/activity_filter_belvilla_0", R.layout.activity_filter_belvilla);
      sKeys.put("layout/activity_flick_moment_0", R.layout.activity_flick_moment);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_gallery_0", R.layout.activity_gallery);
      sKeys.put("layout/activity_help_0", R.layout.activity_help);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_email_0", R.layout.activity_login_email);
      sKeys.put("layout/activity_mail_direct_0", R.layout.activity_mail_direct);
      sKeys.put("layout/activity_owner_main_0", R.layout.activity_owner_main);
      sKeys.put("layout/activity_owner_matches_0", R.layout.activity_owner_matches);
      sKeys.put("layout/activity_place_details_0", R.layout.activity_place_details);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_promote_properties_0", R.layout.activity_promote_properties);
      sKeys.put("layout/activity_promotion_history_0", R.layout.activity_promotion_history);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_signup_0", R.layout.activity_signup);
      sKeys.put("layout/activity_signup_select_role_0", R.layout.activity_signup_select_role);
      sKeys.put("layout/activity_splash_screen_0", R.layout.activity_splash_screen);
      sKeys.put("layout/activity_subscription_0", R.layout.activity_subscription);
      sKeys.put("layout/activity_tenant_favorites_0", R.layout.activity_tenant_favorites);
      sKeys.put("layout/activity_tenant_intro_0", R.layout.activity_tenant_intro);
      sKeys.put("layout/activity_tenant_main_0", R.layout.activity_tenant_main);
      sKeys.put("layout/activity_tenant_matches_0", R.layout.activity_tenant_matches);
      sKeys.put("layout/activity_tenant_subscription_0", R.layout.activity_tenant_subscription);
      sKeys.put("layout/activity_terms_0", R.layout.activity_terms);
      sKeys.put("layout/activity_terms_and_cond_belvilla_0", R.layout.activity_terms_and_cond_belvilla);
      sKeys.put("layout/activity_welcome_back_trial_ended_0", R.layout.activity_welcome_back_trial_ended);
      sKeys.put("layout/drawer_0", R.layout.drawer);
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
      sKeys.put("layout/view_add_place_next_photo_0", R.layout.view_add_place_next_photo);
      sKeys.put("layout/view_address_item_0", R.layout.view_address_item);
      sKeys.put("layout/view_address_item_google_0", R.layout.view_address_item_google);
      sKeys.put("layout/view_advertisement_0", R.layout.view_advertisement);
      sKeys.put("layout/view_card_belvilla_0", R.layout.view_card_belvilla);
      sKeys.put("layout/view_card_place_0", R.layout.view_card_place);
      sKeys.put("layout/view_chat_message_my_0", R.layout.view_chat_message_my);
      sKeys.put("layout/view_chat_message_other_user_0", R.layout.view_chat_message_other_user);
      sKeys.put("layout/view_favourite_place_0", R.layout.view_favourite_place);
      sKeys.put("layout/view_help_item_0", R.layout.view_help_item);
      sKeys.put("layout/view_home_stay_place_info_0", R.layout.view_home_stay_place_info);
      sKeys.put("layout/view_owner_match_place_0", R.layout.view_owner_match_place);
      sKeys.put("layout/view_owner_match_tenant_0", R.layout.view_owner_match_tenant);
      sKeys.put("layout/view_owner_place_0", R.layout.view_owner_place);
      sKeys.put("layout/view_owner_place_request_0", R.layout.view_owner_place_request);
      sKeys.put("layout/view_owner_promotion_history_0", R.layout.view_owner_promotion_history);
      sKeys.put("layout/view_place_details_gallery_photo_0", R.layout.view_place_details_gallery_photo);
      sKeys.put("layout/view_place_details_photo_0", R.layout.view_place_details_photo);
      sKeys.put("layout/view_place_info_belavilla_0", R.layout.view_place_info_belavilla);
      sKeys.put("layout/view_place_info_cost_0", R.layout.view_place_info_cost);
      sKeys.put("layout/view_place_info_icons_0", R.layout.view_place_info_icons);
      sKeys.put("layout/view_place_info_titles_0", R.layout.view_place_info_titles);
      sKeys.put("layout/view_place_info_units_0", R.layout.view_place_info_units);
      sKeys.put("layout/view_place_info_values_0", R.layout.view_place_info_values);
      sKeys.put("layout/view_promote_properties_0", R.layout.view_promote_properties);
      sKeys.put("layout/view_tenant_favorites_header_favorites_0", R.layout.view_tenant_favorites_header_favorites);
      sKeys.put("layout/view_tenant_favorites_header_likes_0", R.layout.view_tenant_favorites_header_likes);
      // A repeated key here would silently replace the earlier value through HashMap.put, pointing
      // a tag at a different layout with no error at startup.
      sKeys.put("layout/view_tenant_match_0", R.layout.view_tenant_match);
    }
  }
}
