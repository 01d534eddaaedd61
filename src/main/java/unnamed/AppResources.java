/*
 * Declares fixed int identifiers by name in two nested holder classes, Id and Layout, and code
 * uses them without methods or instances. Most fields are compile-time constants, which javac
 * copies into every class that reads them. Eleven Id fields and two Layout fields are blank finals
 * set in static initializer blocks, so callers read them at run time, and the first such read runs
 * that holder's initializer. Within each holder every value is distinct and rises in declaration
 * order, and the block-assigned values fill gaps in those sequences.
 */
package unnamed;

/**
 * Has no fields or methods of its own and only scopes the two holders, so code refers to values as
 * AppResources.Id.x or AppResources.Layout.x.
 */
public final class AppResources {

    /**
     * Id values all lie between 2131230720 and 2131231049, and Layout values all start at
     * 2131361792 or above. The two ranges never overlap, so an int's range alone tells which
     * holder it came from.
     */
    public static final class Id {

        /**
         * From here the constants are listed in ascending order of value, mostly one apart. Where
         * the step is larger, the skipped numbers are either taken by the block-assigned fields
         * below or not used in this class.
         */
        public static final int ALT = 2131230720;
        public static final int CTRL = 2131230721;
        public static final int FUNCTION = 2131230722;
        public static final int META = 2131230723;
        public static final int SHIFT = 2131230724;
        public static final int SYM = 2131230725;
        public static final int action0 = 2131230726;
        public static final int action_bar = 2131230727;
        public static final int action_bar_activity_content = 2131230728;
        public static final int action_bar_container = 2131230729;
        public static final int action_bar_root = 2131230730;
        public static final int action_bar_spinner = 2131230731;
        public static final int action_bar_subtitle = 2131230732;
        public static final int action_bar_title = 2131230733;
        public static final int action_container = 2131230734;
        public static final int action_context_bar = 2131230735;
        public static final int action_divider = 2131230736;
        public static final int action_image = 2131230737;
        public static final int action_menu_divider = 2131230738;
        public static final int action_menu_presenter = 2131230739;
        public static final int action_mode_bar = 2131230740;
        public static final int action_mode_bar_stub = 2131230741;
        public static final int action_mode_close_button = 2131230742;
        public static final int action_text = 2131230743;
        public static final int actions = 2131230744;
        public static final int activity_chooser_view_content = 2131230745;
        /**
         * The jump from 2131230745 to 2131230752 leaves 2131230746 through 2131230751 free, and
         * exactly those six values go to ad_app_icon through ad_media in the static block.
         */
        public static final int add = 2131230752;
        public static final int adjust_height = 2131230753;
        public static final int adjust_width = 2131230754;
        public static final int alertTitle = 2131230755;
        public static final int always = 2131230757;
        public static final int async = 2131230758;
        public static final int auto = 2131230759;
        public static final int automatic = 2131230760;
        public static final int beginning = 2131230766;
        public static final int blocking = 2131230767;
        public static final int bottom = 2131230771;
        public static final int box_count = 2131230772;
        public static final int button = 2131230784;
        public static final int buttonPanel = 2131230785;
        public static final int cancel_action = 2131230786;
        public static final int cancel_button = 2131230787;
        public static final int center = 2131230788;
        public static final int checkbox = 2131230792;
        public static final int chronometer = 2131230793;
        public static final int circular = 2131230794;
        public static final int collapseActionView = 2131230798;
        public static final int com_facebook_body_frame = 2131230799;
        public static final int com_facebook_button_xout = 2131230800;
        public static final int com_facebook_device_auth_instructions = 2131230801;
        public static final int com_facebook_fragment_container = 2131230802;
        public static final int com_facebook_login_fragment_progress_bar = 2131230803;
        public static final int com_facebook_smart_instructions_0 = 2131230804;
        public static final int com_facebook_smart_instructions_or = 2131230805;
        public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131230806;
        public static final int com_facebook_tooltip_bubble_view_text_body = 2131230807;
        public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131230808;
        public static final int confirmation_code = 2131230809;
        public static final int container = 2131230810;
        public static final int contentPanel = 2131230811;
        public static final int coordinator = 2131230812;
        public static final int custom = 2131230813;
        public static final int customPanel = 2131230814;
        public static final int dark = 2131230815;
        public static final int decor_content_parent = 2131230816;
        public static final int default_activity_button = 2131230817;
        public static final int design_bottom_sheet = 2131230818;
        public static final int design_menu_item_action_area = 2131230819;
        public static final int design_menu_item_action_area_stub = 2131230820;
        public static final int design_menu_item_text = 2131230821;
        public static final int design_navigation_view = 2131230822;
        /**
         * The step from 2131230822 to 2131230825 leaves two numbers that no field in this class
         * takes, so code cannot assume every value in the range has a name.
         */
        public static final int disableHome = 2131230825;
        public static final int display_always = 2131230826;
        public static final int dynamic = 2131230827;
        public static final int edit_query = 2131230828;
        public static final int end = 2131230829;
        public static final int end_padder = 2131230830;
        public static final int expand_activities_button = 2131230834;
        public static final int expanded_menu = 2131230835;
        public static final int fill = 2131230836;
        public static final int fixed = 2131230839;
        public static final int forever = 2131230851;
        public static final int ghost_view = 2131230852;
        public static final int gone = 2131230854;
        public static final int home = 2131230856;
        public static final int homeAsUp = 2131230857;
        public static final int horizontal = 2131230858;
        public static final int icon = 2131230859;
        public static final int icon_group = 2131230860;
        public static final int icon_only = 2131230861;
        public static final int id_key_three_level_list_view_group_type = 2131230862;
        public static final int ifRoom = 2131230863;
        public static final int image = 2131230864;
        public static final int info = 2131230865;
        public static final int inline = 2131230866;
        public static final int invisible = 2131230867;
        public static final int italic = 2131230868;
        public static final int item_touch_helper_previous_elevation = 2131230869;
        public static final int large = 2131230887;
        public static final int largeLabel = 2131230888;
        public static final int left = 2131230889;
        public static final int light = 2131230890;
        public static final int line1 = 2131230891;
        public static final int line3 = 2131230892;
        public static final int listMode = 2131230893;
        public static final int list_item = 2131230894;
        public static final int ll_header = 2131230895;
        public static final int masked = 2131230898;
        /**
         * The entries from md_buttonDefaultNegative through md_titleFrame run unbroken from
         * 2131230899 to 2131230914.
         */
        public static final int md_buttonDefaultNegative = 2131230899;
        public static final int md_buttonDefaultNeutral = 2131230900;
        public static final int md_buttonDefaultPositive = 2131230901;
        public static final int md_content = 2131230902;
        public static final int md_contentListViewFrame = 2131230903;
        public static final int md_contentRecyclerView = 2131230904;
        public static final int md_contentScrollView = 2131230905;
        public static final int md_control = 2131230906;
        public static final int md_customViewFrame = 2131230907;
        public static final int md_icon = 2131230908;
        public static final int md_label = 2131230909;
        public static final int md_minMax = 2131230910;
        public static final int md_promptCheckbox = 2131230911;
        public static final int md_root = 2131230912;
        public static final int md_title = 2131230913;
        public static final int md_titleFrame = 2131230914;
        public static final int media_actions = 2131230915;
        public static final int message = 2131230916;
        public static final int messenger_send_button = 2131230917;
        public static final int middle = 2131230918;
        public static final int mini = 2131230919;
        public static final int multiply = 2131230920;
        /**
         * This value, 2131230926, follows multiply at 2131230920; the five values in between,
         * 2131230921 to 2131230925, are the native_ad_ fields set in the static block.
         */
        public static final int navigation_header_container = 2131230926;
        public static final int never = 2131230927;
        public static final int never_display = 2131230928;
        public static final int none = 2131230929;
        public static final int normal = 2131230930;
        public static final int notification_background = 2131230931;
        public static final int notification_main_column = 2131230932;
        public static final int notification_main_column_container = 2131230933;
        public static final int open_graph = 2131230934;
        public static final int packed = 2131230935;
        public static final int page = 2131230936;
        public static final int parallax = 2131230937;
        public static final int parent = 2131230938;
        public static final int parentPanel = 2131230939;
        public static final int parent_matrix = 2131230940;
        public static final int percent = 2131230941;
        public static final int pin = 2131230942;
        public static final int progress_bar = 2131230943;
        public static final int progress_circular = 2131230944;
        public static final int progress_horizontal = 2131230945;
        public static final int radio = 2131230946;
        public static final int right = 2131230947;
        public static final int right_icon = 2131230948;
        public static final int right_side = 2131230949;
        public static final int save_image_matrix = 2131230955;
        public static final int save_non_transition_alpha = 2131230956;
        public static final int save_scale_type = 2131230957;
        public static final int screen = 2131230960;
        public static final int scrollIndicatorDown = 2131230962;
        public static final int scrollIndicatorUp = 2131230963;
        public static final int scrollView = 2131230964;
        public static final int scrollable = 2131230965;
        public static final int search_badge = 2131230966;
        public static final int search_bar = 2131230967;
        public static final int search_button = 2131230968;
        public static final int search_close_btn = 2131230969;
        public static final int search_edit_frame = 2131230970;
        public static final int search_go_btn = 2131230971;
        public static final int search_mag_icon = 2131230972;
        public static final int search_plate = 2131230973;
        public static final int search_src_text = 2131230974;
        public static final int search_voice_btn = 2131230975;
        public static final int select_dialog_listview = 2131230976;
        public static final int shortcut = 2131230977;
        public static final int showCustom = 2131230978;
        public static final int showHome = 2131230979;
        public static final int showTitle = 2131230980;
        public static final int small = 2131230981;
        public static final int smallLabel = 2131230982;
        public static final int snackbar_action = 2131230983;
        public static final int snackbar_text = 2131230984;
        public static final int spacer = 2131230986;
        public static final int split_action_bar = 2131230987;
        public static final int spread = 2131230988;
        public static final int spread_inside = 2131230989;
        public static final int src_atop = 2131230990;
        public static final int src_in = 2131230991;
        public static final int src_over = 2131230992;
        public static final int standard = 2131230993;
        public static final int start = 2131230994;
        public static final int status_bar_latest_event_content = 2131230995;
        public static final int submenuarrow = 2131230996;
        public static final int submit_area = 2131230997;
        public static final int tabMode = 2131230998;
        public static final int tag_transition_group = 2131230999;
        public static final int text = 2131231000;
        public static final int text2 = 2131231001;
        public static final int textSpacerNoButtons = 2131231002;
        public static final int textSpacerNoTitle = 2131231003;
        public static final int text_input_password_toggle = 2131231004;
        public static final int textinput_counter = 2131231005;
        public static final int textinput_error = 2131231006;
        /**
         * The value 2131231008 skips 2131231007, which has no name in this class.
         */
        public static final int time = 2131231008;
        public static final int title = 2131231009;
        public static final int titleDividerNoCustom = 2131231010;
        public static final int title_template = 2131231011;
        public static final int toolbar = 2131231012;
        public static final int top = 2131231013;
        public static final int topPanel = 2131231014;
        public static final int touch_outside = 2131231015;
        public static final int transition_current_scene = 2131231016;
        public static final int transition_layout_save = 2131231017;
        public static final int transition_position = 2131231018;
        public static final int transition_scene_layoutid_cache = 2131231019;
        public static final int transition_transform = 2131231020;
        /**
         * The jump from transition_transform at 2131231020 to 2131231035 leaves fourteen numbers
         * unnamed.
         */
        public static final int uniform = 2131231035;
        public static final int unknown = 2131231036;
        public static final int up = 2131231037;
        public static final int useLogo = 2131231038;
        public static final int view_offset_helper = 2131231039;
        public static final int visible = 2131231045;
        public static final int wide = 2131231046;
        public static final int withText = 2131231047;
        public static final int wrap = 2131231048;
        /**
         * This is the highest Id value. A new entry must not reuse any value already in Id,
         * block-assigned ones included, or the two names could not be told apart at run time.
         */
        public static final int wrap_content = 2131231049;

        // Native ad view ids, assigned in the static block below
        public static final int ad_app_icon;
        /**
         * These fields are declared final without an initializer, so each must be assigned exactly
         * once in the static block; the compiler rejects the class if an assignment there is
         * removed or repeated.
         */
        public static final int ad_body;
        public static final int ad_call_to_action;
        public static final int ad_choices_container;
        public static final int ad_headline;
        public static final int ad_media;
        /**
         * Unlike ALT and the other initialized constants, these are not constant expressions. They
         * cannot appear as switch case labels or annotation values, so callers that branch on them
         * need if-else comparisons.
         */
        public static final int native_ad_body;
        public static final int native_ad_call_to_action;
        public static final int native_ad_icon;
        public static final int native_ad_media;
        public static final int native_ad_title;

        static {
            // Runs once, the first time Id is initialized. Reading a constant like Id.ALT does not
            // trigger it, because that value is inlined, but the first read of any field assigned
            // here does.
            ad_app_icon = 2131230746;
            ad_body = 2131230747;
            ad_call_to_action = 2131230748;
            ad_choices_container = 2131230749;
            ad_headline = 2131230750;
            ad_media = 2131230751;
            // Because these values are fetched at run time rather than inlined, changing a number
            // here reaches callers without recompiling them. Changing an initialized constant
            // above leaves already-compiled callers holding the old value.
            native_ad_body = 2131230921;
            native_ad_call_to_action = 2131230922;
            native_ad_icon = 2131230923;
            native_ad_media = 2131230924;
            // The two groups in this block occupy 2131230746 to 2131230751 and 2131230921 to
            // 2131230925, so they share no value with each other or with the initialized
            // constants.
            native_ad_title = 2131230925;
        }

    }

    /**
     * Follows the same pattern as Id: initialized constants ascending from 2131361792, plus two
     * blank finals set in its own static block. Reading those two initializes Layout but not Id.
     */
    public static final class Layout {

        /**
         * Values run consecutively up to 2131361818 and then resume at 2131361837; the numbers in
         * between have no name in this class.
         */
        public static final int abc_action_bar_title_item = 2131361792;
        public static final int abc_action_bar_up_container = 2131361793;
        public static final int abc_action_menu_item_layout = 2131361794;
        public static final int abc_action_menu_layout = 2131361795;
        public static final int abc_action_mode_bar = 2131361796;
        public static final int abc_action_mode_close_item_material = 2131361797;
        public static final int abc_activity_chooser_view = 2131361798;
        public static final int abc_activity_chooser_view_list_item = 2131361799;
        public static final int abc_alert_dialog_button_bar_material = 2131361800;
        public static final int abc_alert_dialog_material = 2131361801;
        public static final int abc_alert_dialog_title_material = 2131361802;
        public static final int abc_dialog_title_material = 2131361803;
        public static final int abc_expanded_menu_layout = 2131361804;
        public static final int abc_list_menu_item_checkbox = 2131361805;
        public static final int abc_list_menu_item_icon = 2131361806;
        public static final int abc_list_menu_item_layout = 2131361807;
        public static final int abc_list_menu_item_radio = 2131361808;
        public static final int abc_popup_menu_header_item_layout = 2131361809;
        public static final int abc_popup_menu_item_layout = 2131361810;
        public static final int abc_screen_content_include = 2131361811;
        public static final int abc_screen_simple = 2131361812;
        public static final int abc_screen_simple_overlay_action_mode = 2131361813;
        public static final int abc_screen_toolbar = 2131361814;
        public static final int abc_search_dropdown_item_icons_2line = 2131361815;
        public static final int abc_search_view = 2131361816;
        public static final int abc_select_dialog_material = 2131361817;
        public static final int abc_tooltip = 2131361818;
        /**
         * Starts the second run, which continues one apart through 2131361855 with no skips.
         */
        public static final int com_facebook_activity_layout = 2131361837;
        public static final int com_facebook_device_auth_dialog_fragment = 2131361838;
        public static final int com_facebook_login_fragment = 2131361839;
        public static final int com_facebook_smart_device_dialog_fragment = 2131361840;
        public static final int com_facebook_tooltip_bubble = 2131361841;
        public static final int design_bottom_navigation_item = 2131361842;
        public static final int design_bottom_sheet_dialog = 2131361843;
        public static final int design_layout_snackbar = 2131361844;
        public static final int design_layout_snackbar_include = 2131361845;
        public static final int design_layout_tab_icon = 2131361846;
        public static final int design_layout_tab_text = 2131361847;
        public static final int design_menu_item_action_area = 2131361848;
        public static final int design_navigation_item = 2131361849;
        public static final int design_navigation_item_header = 2131361850;
        public static final int design_navigation_item_separator = 2131361851;
        public static final int design_navigation_item_subheader = 2131361852;
        public static final int design_navigation_menu = 2131361853;
        public static final int design_navigation_menu_item = 2131361854;
        public static final int design_text_input_password_icon = 2131361855;
        /**
         * Like the blank-final ids in Id, this field gets 2131361861 in the static block below,
         * placing it between design_text_input_password_icon at 2131361855 and md_dialog_basic at
         * 2131361863.
         */
        public static final int layout_admob_native_ad;
        /**
         * Set to 2131361862, one above layout_admob_native_ad; 2131361856 to 2131361860 remain
         * unnamed.
         */
        public static final int layout_facebook_native_ad;
        /**
         * Even counting the two block-assigned fields, Layout values still rise in declaration
         * order: 2131361855, 2131361861, 2131361862, 2131361863.
         */
        public static final int md_dialog_basic = 2131361863;
        public static final int md_dialog_basic_check = 2131361864;
        public static final int md_dialog_custom = 2131361865;
        public static final int md_dialog_input = 2131361866;
        public static final int md_dialog_input_check = 2131361867;
        public static final int md_dialog_list = 2131361868;
        public static final int md_dialog_list_check = 2131361869;
        public static final int md_dialog_progress = 2131361870;
        public static final int md_dialog_progress_indeterminate = 2131361871;
        public static final int md_dialog_progress_indeterminate_horizontal = 2131361872;
        public static final int md_listitem = 2131361873;
        public static final int md_listitem_multichoice = 2131361874;
        public static final int md_listitem_singlechoice = 2131361875;
        public static final int md_stub_actionbuttons = 2131361876;
        public static final int md_stub_progress = 2131361877;
        public static final int md_stub_progress_indeterminate = 2131361878;
        public static final int md_stub_progress_indeterminate_horizontal = 2131361879;
        public static final int md_stub_titleframe = 2131361880;
        public static final int md_stub_titleframe_lesspadding = 2131361881;
        public static final int messenger_button_send_blue_large = 2131361882;
        public static final int messenger_button_send_blue_round = 2131361883;
        public static final int messenger_button_send_blue_small = 2131361884;
        public static final int messenger_button_send_white_large = 2131361885;
        public static final int messenger_button_send_white_round = 2131361886;
        public static final int messenger_button_send_white_small = 2131361887;
        /**
         * The value 2131361889 is two above messenger_button_send_white_small at 2131361887,
         * leaving 2131361888 unnamed.
         */
        public static final int notification_action = 2131361889;
        public static final int notification_action_tombstone = 2131361890;
        public static final int notification_media_action = 2131361891;
        public static final int notification_media_cancel_action = 2131361892;
        public static final int notification_template_big_media = 2131361893;
        public static final int notification_template_big_media_custom = 2131361894;
        public static final int notification_template_big_media_narrow = 2131361895;
        public static final int notification_template_big_media_narrow_custom = 2131361896;
        public static final int notification_template_custom_big = 2131361897;
        public static final int notification_template_icon_group = 2131361898;
        public static final int notification_template_lines_media = 2131361899;
        public static final int notification_template_media = 2131361900;
        public static final int notification_template_media_custom = 2131361901;
        public static final int notification_template_part_chronometer = 2131361902;
        public static final int notification_template_part_time = 2131361903;
        public static final int select_dialog_item_material = 2131361904;
        public static final int select_dialog_multichoice_material = 2131361905;
        public static final int select_dialog_singlechoice_material = 2131361906;
        /**
         * This is the highest Layout value.
         */
        public static final int support_simple_spinner_dropdown_item = 2131361907;

        // Native ad layouts, assigned here rather than as constants
        static {
            // Runs when Layout is first initialized. As with the Id block, callers get these two
            // values at run time, so switch case labels cannot use them.
            layout_admob_native_ad = 2131361861;
            // Each blank final in Layout is assigned exactly once here, so adding another such
            // field needs a matching line in this block or the class will not compile.
            layout_facebook_native_ad = 2131361862;
        }
    }
}
