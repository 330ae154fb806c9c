/*
 * Declares the tracking contract the app's screens call: single key/value entries pushed with
 * pushDataLayer, events pushed through six pushEvent overloads, and screen views reported through
 * trackScreen. The nested classes hold no logic; they are holders of string constants supplying
 * data layer keys, screen categories, screen types, English screen names, event categories, event
 * actions, screen paths and event labels. Only the contract is declared here, so what a push does,
 * its ordering and any shared state belong to each implementation. The overloads differ only in
 * which of label, extra values and end URL they carry, so callers pick one by the data they have.
 */
package ch.welnezo.welnezo.shared.tracking.services;

import java.util.Map;

public interface IGtmService {

    /**
     * Stores one entry under a key; the value is typed Object, so the contract accepts any value,
     * including boxed numbers and collections, and leaves their conversion to the implementation.
     * No checked exceptions are declared, so no implementing method may throw one; failures can
     * only surface as unchecked exceptions.
     */
    void pushDataLayer(String key, Object value);

    /**
     * Shortest event form, with only a category and an action; the Category and Action holders
     * below supply strings for these two positions.
     */
    void pushEvent(String category, String action);
    /**
     * With a bare null as the third argument, this overload and the (String, String, Map) one are
     * both applicable and neither is more specific, so Java rejects the call as ambiguous; a cast
     * such as (String) null picks this one.
     */
    void pushEvent(String category, String action, String label);
    /**
     * Carries both a label and a map of extra values; the map's keys can be drawn from
     * DataLayerItem, whose EVENT_CATEGORY, EVENT_ACTION and EVENT_LABEL keys match the leading
     * parameter names.
     */
    void pushEvent(String category, String action, String label, Map<String, Object> values);
    /**
     * Same arity as the (String, String, String) overload, so pushEvent(category, action, null)
     * fails to compile until null is cast to Map or String.
     */
    void pushEvent(String category, String action, Map<String, Object> values);
    /**
     * Widest form, five parameters, adding endURL to the label and values; as with the others,
     * nothing here says whether any of these may be null.
     */
    void pushEvent(String category, String action, String label, Map<String, Object> values, String endURL);
    /**
     * Takes one event name instead of a category and action pair; pushEvent("x", null) is
     * ambiguous at compile time against the (String, String) overload, so the null needs a cast to
     * choose between them.
     */
    void pushEvent(String event, Map<String, Object> values);

    /**
     * Screen names can come from Screen, whose values are slash-separated paths such as
     * "details/map", or from DataEnglishScreenName, whose values are single lowercase words such
     * as "searchform".
     */
    void trackScreen(String screenName);

    /**
     * A class nested in an interface is implicitly public and static, but its fields are not:
     * constants declared without public here are package-private and reachable only from
     * ch.welnezo.welnezo.shared.tracking.services, so making one public widens its reach to every
     * package.
     */
    class DataLayerItem {
        public static final String MAKE_ID = "makeId";
        public static final String MODEL_ID = "modelId";
        public static final String EH = "eh";

        /**
         * REFERRAL_TYPE_FAVOURITES is a value rather than a key, and its text "From_Favourites" is
         * identical to Action.FROM_FAVOURITES, so a comparison by value cannot tell which constant
         * produced it.
         */
        public static final String REFERRAL_TYPE = "referralType";
        public static final String APP_RATING_PLACEMENT = "appRatingPlacement";
        public static final String APP_RETIREMENT_RESPONSE = "appRetirementResponse";
        public static final String CONTACT_EMAIL_ORIGIN = "contactEmailOrigin";
        public static final String REFERRAL_TYPE_FAVOURITES = "From_Favourites";

        /**
         * Keys for describing a screen; the nested holders DataScreenCategory, DataScreenType and
         * DataEnglishScreenName, whose names match these three keys, hold string values of the
         * same kind.
         */
        public static final String SCREEN_CATEGORY="screenCategory";
        public static final String ENGLISH_SCREEN_NAME="englishScreenName";
        public static final String SCREEN_TYPE="screenType";

        /**
         * Unlike the camelCase keys around it, this value is all lowercase, and the string
         * comparisons implied by string keys are case-sensitive in Java.
         */
        public static final String SCREENVIEW="screenview";

        public static final String PHONE_TYPE_ID="phoneTypeId";
        public static final String VIEW_VEHICLES_ORIGIN="viewVehiclesOrigin";
        public static final String CLIENT_ID="clientId";
        public static final String INSERTION_TYPE="insertionType";
        public static final String VEHICLE_TYPE_ID="vehTypeId";
        public static final String SITE_TYPE="siteType";
        public static final String FILTER = "filter";
        public static final String SORTING_DROPDOWN_LIST = "sortingDropdownList";
        public static final String INTERNAL_SEARCH_RESULT = "internalSearchResults";

        /**
         * The data layer key text is "advertisementId", not "label"; code that reads the pushed
         * data sees the string, so search by the string when tracing this key.
         */
        public static final String LABEL = "advertisementId";
        public static final String USER_ACCOUNT_ID = "accountId";
        public static final String AD_TYPE = "adType";
        public static final String SEARCH_TYPE="searchType";
        /**
         * These three keys are distinct strings from the values in Category and Action: these name
         * fields, those fill them.
         */
        public static final String EVENT_LABEL="eventLabel";
        public static final String EVENT_ACTION="eventAction";
        public static final String EVENT_CATEGORY="eventCategory";

        /**
         * Listing attributes use the "listing_" prefix except LISTING_ID, which is the camelCase
         * "listingId"; PACKAGE_NAME and LISTING_COMPLETENESS_SCORE in this group are
         * package-private.
         */
        public static final String LISTING_ID = "listingId";
        public static final String LISTING_PRICE  =  "listing_price";
        public static final String LISTING_TRANS = "listing_trans";
        static final String PACKAGE_NAME = "listing_packageName";
        static final String LISTING_COMPLETENESS_SCORE = "listing_completenessScore";
        public static final String LISTING_MAKENAME = "listing_makeName";
        public static final String LISTING_DRIVE  =  "listing_drive";
        public static final String LISTING_CO2EMI  =  "listing_co2emi";
        public static final String LISTING_BODYTYPE ="listing_bodyType";
        public static final String LISTING_ACCOUNT_ID = "listing_accountId";
        public static final String LISTING_BODYCOLOR = "listing_bodyColor";
        public static final String LISTING_YEARMONTH = "listing_yearMonth";
        public static final String LISTING_VEHTYPE = "listing_vehType";
        public static final String LISTING_MODELNAME = "listing_modelName";
        public static final String LISTING_FUELTYPE = "listing_fuelType";
        public static final String LISTING_KM = "listing_km";
        public static final String LISTING_COND = "listing_cond";

        /**
         * Package-private, like every search_ key that follows except ITEM_POSITION, so only code
         * in this package can name these keys.
         */
        static final String LISTING_IS_TOP_LISTING="listing_isTopListing";

        /**
         * Search criteria keys use the "search_" prefix with From/To suffixes marking range
         * bounds, for example search_priceFrom and search_priceTo for the two ends of one price
         * range.
         */
        static final String SEARCH_PRICEFROM= "search_priceFrom";
        static final String SEARCH_PRICETO= "search_priceTo";
        static final String SEARCH_YEARFROM= "search_yearFrom";
        static final String SEARCH_YEARTO= "search_yearTo";
        static final String SEARCH_KMTO= "search_kmTo";
        static final String SEARCH_KMFROM= "search_kmFrom";
        static final String SEARCH_MAKEID= "search_makeId";
        /**
         * Named for a result count but prefixed "count_" rather than "search_", so prefix-based
         * grouping of search keys does not include it.
         */
        static final String RESULT_TOTAL_COUNT = "count_totalResult";
        static final String SEARCH_MODELID= "search_modelId";
        /**
         * Three listing_ keys sit inside the search block; they share its package-private access,
         * not the public access of the earlier listing_ keys.
         */
        static final String SORTING_SCORE = "listing_sortingScore";
        static final String PACKAGE_SCORE = "listing_packageScore";
        static final String SORTING_POSITION = "listing_sortingPosition";
        /**
         * The only public constant between the search_priceFrom and search_typename keys, so it is
         * usable outside the package while its neighbours are not.
         */
        public static final String ITEM_POSITION= "itemPosition";
        static final String SEARCH_VEHTYPE = "search_vehType";
        static final String SEARCH_BODYTYPE = "search_bodyType";
        static final String SEARCH_COND = "search_cond";
        static final String SEARCH_FUELTYPE = "search_fuelType";
        static final String SEARCH_BODYCOLOR = "search_bodyColor";
        static final String SEARCH_TYPENAME = "search_typename";
        /**
         * Counters and app-level keys; FAVORITE_COUNT's text uses the British spelling
         * "favouritesCount" although the constant name uses the American one.
         */
        public static final String APP_TYPE = "appType";
        public static final String FAVORITE_COUNT = "favouritesCount";
        public static final String NUMBER_OF_LISTINGS = "numberOfMyListing";

        public static final String NUMBER_OF_LAST_SEARCHES = "numberOfLastSearches";
        public static final String NUMBER_OF_LAST_DEALER_SEARCHES = "numberOfLastDealerSearches";

        /**
         * The constant is named like a key but its text "leasingcalculator" reads as a value; use
         * it by its string.
         */
        public static final String CALCULATOR_NAME = "leasingcalculator";

        public static final  String USER_ORIGIN = "userOrigin";
        public static final String USER_ID = "userId";

        /**
         * Make and model names, the combined SEARCHEDMAKEMODELS key and the listing make and model
         * ids are package-private, while MAKE_ID and MODEL_ID at the top are public.
         */
        static final String SEARCH_MAKENAME = "search_makeName";
        static final String SEARCH_MODELNAME = "search_modelName";
        static final String SEARCHEDMAKEMODELS = "searchedMakeModels";
        static final String LISTING_MAKEID="listing_makeId";
        static final String LISTING_MODELID="listing_modelId";

        public static final String JOB_HITS = "jobHits";

        /**
         * Keys describing the user, device and session state rather than a listing or a search.
         */
        public static final String NUMBER_OF_NOTIFICATION_JOBS = "numberOfNotificationJobs";
        public static final String USER_LOGGED_IN = "userLoggedIn";
        public static final String DEVICE_TYPE = "deviceType";
        public static final String ACTIVE_LANGUAGE = "activeLanguage";
        /**
         * Package-private, as are CUSTOMER_TYPE_DEALER and CUSTOMER_TYPE_PRIVATE below.
         */
        static final String LOADED_PAGE = "loadedPage";
        /**
         * The two customer type values are package-private while the CUSTOMER_TYPE key itself is
         * public, so code outside the package can name the key but must supply the values "dealer"
         * or "private" some other way.
         */
        static final String CUSTOMER_TYPE_DEALER = "dealer";
        public static final String CUSTOMER_TYPE = "customerType";
        static final String CUSTOMER_TYPE_PRIVATE = "private";
    }

    /**
     * "Standard" here has the same text as DataScreenType.STANDARD and Action.STANDARD; equals()
     * treats them as one value.
     */
    class DataScreenCategory {
        public static final String STANDARD = "Standard";
        public static final String SEARCH = "Search";

    }

    /**
     * Values for a screen type; SEARCH here and in DataScreenCategory are both "Search", so the
     * two holders overlap on two of their values.
     */
    class DataScreenType {
        public static final String STANDARD = "Standard";
        public static final String DETAIL = "DetailView";
        public static final String LIST = "ListView";
        public static final String SEARCH = "Search";
    }

    /**
     * VEHICLE_DETAIL is "details", the same text as Screen.DETAIL, so a screen reported with
     * either constant produces the same name.
     */
    class DataEnglishScreenName {
        public static final String START_UP = "startup_screen";
        public static final String SEARCH = "searchform";
        public static final String SEARCH_LIST = "searchresult";
        public static final String VEHICLE_DETAIL = "details";
    }

    /**
     * Every category value starts with "app_"; the KPI group ends in "_KPI", SHARE_PI ends in
     * "_PI", and the interaction group mostly uses the "app_Interaction_PI-" prefix followed by an
     * area name.
     */
    class Category {

            public static final String DETAIL_KPI = "app_Detail_KPI";
            public static final String CONTACT_KPI = "app_Contact_KPI";
            public static final String LIST_KPI = "app_List_KPI";
            public static final String SEARCH_KPI = "app_Search_KPI";
            public static final String SHARE_PI = "app_Share_PI";

            public static final String INTERACTION_PI_MYLISTINGS = "app_Interaction_PI-MyListings";
            /**
             * Its text is "app_Advertisement_PI", so a filter matching the "app_Interaction_PI-"
             * prefix does not include it even though the constant name starts with
             * INTERACTION_PI_.
             */
            public static final String INTERACTION_PI_ADVERTISEMENT = "app_Advertisement_PI";
            public static final String INTERACTION_PI_NEW_CAR = "app_Interaction_PI-NewCar";
            public static final String INTERACTION_PI_TOPCAR = "app_Interaction_PI-TopCar";
            public static final String INTERACTION_PI_LIST = "app_Interaction_PI-List";
            public static final String INTERACTION_PI_SEARCH = "app_Interaction_PI-Search";
            public static final String INTERACTION_PI_INSERTION = "app_Interaction_PI-Insertion";
            public static final String INTERACTION_PI_DETAIL = "app_Interaction_PI-Detail";
            public static final String INTERACTION_PI_INSURANCE = "app_Interaction_PI-Insurance";
            public static final String INTERACTION_PI_EQUIPMENTS = "app_Interaction_PI-Equipments";
            public static final String INTERACTION_PI_HOME = "app_Interaction_PI-Home";
            public static final String INTERACTION_PI_NAVIGATION = "app_Interaction_PI-Navigation";
            public static final String INTERACTION_PI_STATIC = "app_Interaction_PI-Static";
            public static final String INTERACTION_PI_ACCOUNT = "app_Interaction_PI-Account";
            public static final String INTERACTION_PI_DEALER_RATING = "app_Interaction_PI-DealerRating";
            public static final String INTERACTION_PI_DEALER_REVIEW = "app_Interaction_PI-DealerReview";
            public static final String INTERACTION_PI_FAVOURITES = "app_Interaction_PI-Favourites";
            public static final String INTERACTION_PI_DEALER_PAGE  = "app_Interaction_PI-DealerPage";
            public static final String INTERACTION_PI_CONTACT_EMAIL = "app_Interaction_PI-ContactEmail";
            public static final String INTERACTION_PI_DEALER_LIST = "app_Interaction_PI-DealerList";
            public static final String INTERACTION_PI_DEALER_SEARCH = "app_Interaction_PI-DealerSearch";
            public static final String INTERACTION_PI_GDPR = "app_Interaction_PI-GDPR";
            public static final String INTERACTION_PI_NOTIFICATIONS = "app_Interaction_PI-Notifications";
    }

    /**
     * Action values use capitalised words joined by underscores; several constants differ from
     * their text, for example VIEW_ACCOUNT is "View_MyAccount" and OPEN_CONTACT_EMAIL is
     * "Open_Email", so search by the string when matching pushed actions.
     */
    class Action {
        public static final String OPEN_DETAIL="Open_Detail";

        public static final String OPEN_INSURANCE = "Open_Insurance";
        public static final String OPEN_INSERTION = "Open_Insertion";
        public static final String OPEN_VIDEOTOUR = "Open_Videotour";
        /**
         * Start and finish actions come in pairs for insertion, booster purchase and, further
         * down, payment, so each process has one value for entering it and one for completing it.
         */
        public static final String START_INSERTION = "Start_Insertion";
        public static final String FINISH_INSERTION = "Finish_Insertion";
        public static final String START_INSERTION_WEB = "Start_Insertion_Web";
        public static final String START_BOOSTER_PURCHASING_PROCESS = "Start_Booster_Purchasing_Process";
        public static final String FINISH_BOOSTER_PURCHASING_PROCESS = "Finish_Booster_Purchasing_Process";
        public static final String CREATE_ANOTHER_LISTING = "Create_Another_Listing";
        public static final String NEW_LISTING = "New_Listing";
        public static final String VIEW_ACCOUNT = "View_MyAccount";
        public static final String SIMILAR_VEHICLE = "Similar_Vehicle";
        public static final String TAKE_SCREENSHOT = "Take_Screenshot";
        public static final String REPORT_SUSPICIOUS_OFFER = "Report_Suspicious_Offer";
        public static final String MORE_LISTINGS = "MoreListings";
        public static final String MORE_LISTINGS_SIMILAR_VEHICLES = "MoreListings_Similar_Vehicles";
        public static final String SHARE = "Share";
        public static final String SHARE_TEXTMESSAGE = "Share_TextMessage";
        public static final String SHARE_WHATSAPP = "Share_WhatsApp";
        public static final String SHARE_EMAIL = "Share_Email";
        public static final String SHARE_FACEBOOK = "Share_Facebook";
        public static final String OPEN_MAP = "Open_Map";
        public static final String OPEN_PDF = "Open_PDF";
        public static final String OPEN_RATINGS = "Open_Ratings";
        public static final String OPEN_CASH_SENTINEL = "Open_CashSentinel";
        public static final String OPEN_LEASING_FINANCING = "Open_Leasing_Financing";
        public static final String OPEN_EQUIPMENTS = "Open_Equipments";
        public static final String OPEN_CONTACT_PHONE = "Open_Contact_Phone";
        public static final String OPEN_CONTACT_EMAIL = "Open_Email";
        public static final String OPEN_GALLERY = "Open_Gallery";
        public static final String SWIPE_CARD_IMAGES = "Swipe_CardImages";
        public static final String CONTACT_PHONE_DEALER_PAGE = "Contact_Phone_DealerPage";
        public static final String CONTACT_PHONE_AGENCY = "Contact_Phone_Agency";
        public static final String CONTACT_PHONE_AGENCY_SELLER = "Contact_Phone_Agency_Seller";
        public static final String CONTACT_PHONE_AGENCY_STICKY = "Contact_Phone_Agency_Sticky";
        public static final String CONTACT_HELPDESK_PHONE = "Contact_Helpdesk_Phone";
        public static final String VIEW_EDIT_NOTIFICATIONS = "View_Edit_Notifications";
        public static final String CONTACT_HELPDESK_EMAIL = "Contact_Helpdesk_Email";
        public static final String REQUEST_LEASING_DEALER = "Request_LeasingDealer";
        public static final String SUBMIT_LEASING_DEALER = "Submit_LeasingDealer";
        public static final String CLOSE_LEASING_DEALER = "Close_LeasingDealer";
        public static final String OPEN_DEALER_RATING = "Open_DealerRating";
        public static final String ADD_PHOTOS_DEALER_REVIEW ="Add_Photos_Dealer_Review";
        public static final String OPEN_LEASINGDEALER = "Open_LeasingDealer";
        public static final String CONTACT_VIDEOTOUR = "Contact_Videotour";
        /**
         * The constant says banner but the text is "Open_Cookie_Information"; the close and
         * displayed actions below do use "Banner" in their text.
         */
        public static final String OPEN_COOKIE_BANNER = "Open_Cookie_Information";
        public static final String CLOSE_COOKIE_BANNER = "Close_Cookie_Banner";
        public static final String COOKIE_BANNER_DISPLAYED = "Cookie_Banner_Displayed";


        public static final String SWITCH_TO_SEARCH = "Switch_To_Search";
        /**
         * These two values start with "Temp_", unlike the rest of the holder, so prefix-based
         * grouping treats them apart from "Search"-style actions.
         */
        public static final String SEARCH_NEW_CAR = "Temp_Search_NewCar";
        public static final String VIEW_NEW_CAR_INFO = "Temp_View_NewCarInfo";
        public static final String CLICK_TOPCAR = "Click_TopCar";
        public static final String LAST_VISITED_VEHICLE_WITH_PRICE_REDUCTION = "Last_Visited_Vehicle_Pricereduction";
        public static final String LAST_SEARCH="Last_Search";
        public static final String LAST_DEALER_SEARCH = "Last_DealerSearch ";
        public static final String APPLY_FILTER="Apply_Filter";
        public static final String SORTING="Sorting";
        public static final String RESET="Reset";
        public static final String LOGIN="Login";
        public static final String LOGOUT="Logout";
        /**
         * Three notification list views differ only in their From suffix, naming the menu, detail
         * and message entry points.
         */
        public static final String VIEW_NOTIFICATIONLIST_FROM_MENU = "View_Notificationlist_From_Menu";
        public static final String VIEW_NOTIFICATIONLIST_FROM_DETAIL = "View_Notificationlist_From_Detail";
        public static final String VIEW_NOTIFICATIONLIST_FROM_MESSAGE = "View_Notificationlist_From_Message";
        public static final String VIEW_FAVORITES = "View_Favourites";
        public static final String CLICK_DEMAND_BOOST ="Click_Demand_Boost";
        public static final String VIEW_IMPRESSION_DEMAND_BOOST ="View_Impression_Demand_Boost";

        public static final String VIEW_REGISTER="View_Register";
        public static final String OPEN_HELPDESK="Open_Helpdesk";

        public static final String REGISTER = "Register";
        public static final String SHOW_CONFIRMED_REGISTRATION = "Show_Confirmed_Registration";
        public static final String CHANGE_PASSWORD = "Change_Password";
        public static final String REQUEST_PASSWORD = "Request_Password";

        public static final String OPEN_AGB = "Open_AGB";
        /**
         * The My Listings actions mostly differ from their constant names: MYLISTINGS_ACTIVATE is
         * just "Activate" and MYLISTINGS_PUBLISH is "Publish_Clicked".
         */
        public static final String MYLISTINGS_FILTER = "Filter_MyListing";
        public static final String MYLISTINGS_REACTIVATE = "Reactivate_Listing";
        public static final String MYLISTINGS_ACTIVATE = "Activate";
        public static final String MYLISTINGS_DEACTIVATE = "Deactivate";
        public static final String MYLISTINGS_PUBLISH = "Publish_Clicked";

        /**
         * Same text "Standard" as the screen category and screen type constants of that name.
         */
        public static final String STANDARD = "Standard";

        public static final String DEALER_WEBSITE_LINK = "Dealer_Website_Link";

        public static final String VIEW_LAST_SEARCHES = "View_Last_Searches";
        public static final String DELETE_ALL_SEARCHES = "Delete_All_Searches";
        public static final String DELETE_ALL_DEALER_SEARCHES = "Delete_All_DealerSearches";
        public static final String DELETE_SEARCH = "Delete_Search";
        public static final String DELETE_DEALER_SEARCH = "Delete_DealerSearch";
        public static final String LAST_VISITED_VEHICLE = "Last_Visited_Vehicle";
        public static final String DELETE_FAVOURITE = "Delete_Favourite";
        public static final String DELETE_ALL_FAVORITES = "Delete_All_Favourites";
        public static final String ADD_FAVOURITE = "Add_Favourite";
        public static final String TRY_ADD_FAVOURITE = "Try_Add_Favourite";
        public static final String ADD_FAVOURITE_NEW_DETAIL = "Add_Favourite_New_Detail";
        public static final String DELETE_FAVOURITE_INACTIVE = "Delete_Inactive_Favourite";
        public static final String START_PAYMENT_PROCESS = "Start_Payment_Process";
        public static final String FINISH_PAYMENT_PROCESS = "Finish_Payment_Process";
        public static final String CONTINUE_WITHOUT_PACKAGE ="Continue_Without_Package";
        public static final String LINK_VISITED_VEHICLES ="Link_To_Visited_Vehicles";
        public static final String LOADED_PRICE_DROPPED_VEHICLE_LIST ="Loaded_Visited_Vehicles_Pricereduction";
        public static final String ADD_SEARCH_COND_CHECKBOX = "Add_SearchCond_Checkbox";
        public static final String REMOVE_SEARCH_COND_CHECKBOX = "Remove_SearchCond_Checkbox";
        public static final String LOGIN_FAILED="Login_Failed";
        public static final String CLOSE_FEEDBACK_CARD = "Close_Feedback_Card";
        /**
         * The four retirement alerts share the "AppRetirement_Alert" prefix and carry their number
         * 1 to 4 in the text, so the number can be read back from the value.
         */
        public static final String APP_RETIREMENT_ALERT1 = "AppRetirement_Alert1_NewUpdate";
        public static final String APP_RETIREMENT_ALERT2 = "AppRetirement_Alert2_PleaseUpdate";
        public static final String APP_RETIREMENT_ALERT3 = "AppRetirement_Alert3_AppOutOfDate";
        public static final String APP_RETIREMENT_ALERT4 = "AppRetirement_Alert4_AppRetired";

        public static final String REGISTER_FAILED="Register_Failed";

        public static final String CONTACT_EMAIL = "Contact_Email";
        public static final String CONTACT_EMAIL_DEALERPAGE = "Contact_Email_DealerPage";
        public static final String CONTACT_EMAIL_NEW_DETAIL = "Contact_Email_New_Detail";
        /**
         * The From_ values name where a user came from rather than an action taken;
         * FROM_FAVOURITES below matches DataLayerItem.REFERRAL_TYPE_FAVOURITES exactly.
         */
        public static final String FROM_HOME="From_Home";
        public static final String FROM_LIST="From_List";
        public static final String FROM_DETAIL = "From_Detail";
        public static final String FROM_CONTACT = "From_Contact";
        public static final String FROM_DEALER_PAGE ="From_DealerPage";
        public static final String FROM_DEALER_LIST = "From_DealerList";
        /**
         * App rating values follow AppRating_<View or Answer>_<Query>[_Yes or _No], covering the
         * joy, review and feedback queries.
         */
        public static final String APP_RATING_VIEW_JOYQUERY = "AppRating_View_JoyQuery";
        public static final String APP_RATING_VIEW_REVIEWQUERY ="AppRating_View_ReviewQuery" ;
        public static final String APP_RATING_VIEW_FEEDBACKQUERY ="AppRating_View_FeedbackQuery";
        public static final String APP_RATING_ANSWER_JOYQUERY_YES ="AppRating_Answer_JoyQuery_Yes" ;
        public static final String APP_RATING_ANSWER_JOYQUERY_NO = "AppRating_Answer_JoyQuery_No";

        public static final String APP_RATING_ANSWER_REVIEWQUERY_NO = "AppRating_Answer_ReviewQuery_No";
        public static final String APP_RATING_ANSWER_FEEDBACKQUERY_NO = "AppRating_Answer_FeedbackQuery_No";
        public static final String APP_RATING_ANSWER_FEEDBACKQUERY_YES = "AppRating_Answer_FeedbackQuery_Yes";
        public static final String APP_RATING_ANSWER_REVIEWQUERY_YES = "AppRating_Answer_ReviewQuery_Yes";
        public static final String DISMISS_RATE_VIA_INAPP = "Dismiss_Rate_Via_InApp";
        public static final String START_RATE_VIA_INAPP = "Start_Rate_Via_InApp";
        /**
         * Two update actions, immediate and flexible, share the "InAppUpdate_" prefix.
         */
        public static final String IN_APP_UPDATE_IMMEDIATE = "InAppUpdate_Immediate";
        public static final String IN_APP_UPDATE_FLEXIBLE = "InAppUpdate_Flexible";
        public static final String TEXT_COPY = "Text_Copying";

        public static final String FROM_FAVOURITES = "From_Favourites";
        public static final String FROM_NOTIFICATION_LIST ="From_Notification_List";
        public static final String FROM_NOTIFICATION_MESSAGE = "From_Notification_Message";
        public static final String STARTUP_SCREEN = "Startup_Screen";
        public static final String FROM_MENU ="From_Menu" ;

        public static final String VEHICLE_TYPE_CLICKED ="Vehicle_Type_Clicked" ;
        public static final String FUEL_TYPE_CLICKED ="Fuel_Type_Clicked" ;

        public static final String EXTENDED ="Extended" ;
        public static final String SUMMARY_DEALER_INFO_CLICKED = "Summary_Dealer_Info_Clicked";

        public static final String ADD_FAVOURITE_FROM_PUSH = "Add_Favourite_Pushnotification";


        public static final String OPEN_CREDIT = "Open_Credit";
        public static final String INSERTION_UPDATE_ACTIVE = "Insertion_Update_Active";
        public static final String INSERTION_UPDATE_DRAFT = "Insertion_Update_Draft";
        /**
         * Notification activation has attempt, success and failure values, so one flow can report
         * each outcome separately.
         */
        public static final String ACTIVATE_NOTIFICATIONS_FAILED = "Activate_Notifications_Failed";
        public static final String ACTIVATE_NOTIFICATIONS_SUCCESS_PN = "Activate_Notifications_Success_PN";
        public static final String ACTIVATE_NOTIFICATIONS_ATTEMPT ="Activate_Notifications_Attempt" ;
        public static final String DEACTIVATE_NOTIFICATIONS_PN ="Deactivate_Notifications_PN";
        /**
         * The text is "Delete_Single" and does not mention notifications; only the constant name
         * does.
         */
        public static final String DELETE_NOTIFICATION ="Delete_Single";
        public static final String OPEN_EXPANDER ="Open_Expander";
        public static final String CLOSE_EXPANDER ="Close_Expander";
        public static final String SUBMIT_SCREENING = "Submit_Screening_Questions";
        public static final String SUBMIT_RATING = "Submit_Rating_Questions";
        public static final String FEEDBACK_SURVEY = "Feedback_Survey";
        public static final String FORCED_SYNC = "Forced_Sync";

        public static final String VIEW_LOGIN ="View_Login";
        public static final String OPEN_FEEDBACK ="Open_Feedback";
        public static final String OPEN_BOOSTER_FROM_VEHICLE_POOL ="Open_Booster_From_Vehicle_Pool";

        /**
         * Autocomplete success, failure and cancel share the "Autocomplete" prefix, so one prefix
         * match covers all three outcomes.
         */
        public static final String AUTOCOMPLETE = "Autocomplete";
        public static final String AUTOCOMPLETE_FAILED = "Autocomplete_Failed";
        public static final String AUTOCOMPLETE_CANCEL = "Autocomplete_Cancel";

        public static final String RULE_LINK_CLICKED = "Rule_Link_Clicked";
        public static final String QUALI_LOGO_CLICKED = "Quali_Logo_Clicked";
        public static final String QUALI_LOGO_MORE_INFO = "Quali_Logo_More_Info";
        public static final String OPEN_INSERTION_RULES = "Open_Insertion_Rules";
        public static final String VIEW_MY_LISTING = "View_MyListing";
        public static final String CLOSE_CONFIRMATION = "Close_Confirmation";
        public static final String VIEW_VEHICLES = "View_Vehicles";
        public static final String SORTING_DEALER_PAGE = "Sorting_DealerPage";
        /**
         * Start and select-result actions for the make/model filter share the "Filter_MakeModel_"
         * prefix.
         */
        public static final String FILTER_MAKE_MODEL_START = "Filter_MakeModel_Start";
        public static final String FILTER_MAKE_MODEL_SELECT_RESULT = "Filter_MakeModel_Select_Result";
        public static final String SCROLL_TO_BOTTOM = "Scroll_To_Bottom";
        public static final String SUCCESSFULLY_SENT_REVIEWS = "Successfully_Sent_Reviews";
        public static final String REVIEW_PREVIEW_CARD_CLICKED = "Review_Preview_Card_Clicked";
        public static final String REVIEW_PREVIEW_CARDS_SCROLLED = "Review_Preview_Cards_Scrolled";
        public static final String SAVE_SEARCHJOB_TOOMANYHITS = "Save_SearchJob_TooManyHits";

}
    /**
     * Screen paths are slash-separated, most under "details/" or "insertion/"; DETAIL_ALTERNATIVE
     * reverses the order as "alternative/details".
     */
    class Screen {
            public static final String DETAIL="details";
            public static final String DETAIL_MAP = "details/map";
            public static final String DETAIL_ALTERNATIVE="alternative/details";
            public static final String DETAIL_CONTACT="details/contact";
            public static final String DETAIL_CONTACT_EMAIL = "details/contact-email";
            public static final String DETAIL_EQUIPMENT="details/equipment";
            public static final String DETAIL_CONTACT_VIDEOTOUR="details/contact-videotour";
            public static final String DETAIL_INSURANCE = "details/insurance";
            public static final String DETAIL_LEASING= "details/leasing";
            public static final String INSERTION_CONFIRMATION=  "insertion/confirmation";
            public static final String DETAIL_CASH_SENTINEL = "details/cash-sentinel";
            public static final String INSERTION_CONFIRMATION_HELPDESK= " insertion/confirmation-helpdesk";
    }

    /**
     * Label values are free text rather than the underscore style, for example "360 Image" and the
     * feedback answers with a colon and space.
     */
    class Label {
        public static final String GALLERY_IMAGE = "Image";
        public static final String GALLERY_VIDEO = "Video";
        /**
         * Contains a space and starts with digits, so it cannot be reproduced from the constant
         * name.
         */
        public static final String GALLERY_360_IMAGE = "360 Image";
        public static final String REQUEST_BUTTON = "Request_Button";
        public static final String FROM_DETAIL_NEAR_PRICE_LINK = "Link_Near_Price_Link";
        public static final String FROM_FAVORITE_VEHICLE_LINK ="From_Favorite_Vehicle_Link";
        /**
         * The two survey answers share the "Answer: " prefix; Action.FEEDBACK_SURVEY is the action
         * text that shares their name.
         */
        public static final String FEEDBACK_SURVEY_ANSWER_YES = "Answer: Yes";
        public static final String FEEDBACK_SURVEY_ANSWER_NO = "Answer: No";
    }
}
