/*
 * Integer view ids named after layout views, kept as static final constants. TimePicker passes
 * timepicker_hour and timepicker_minute from this class to findViewById; no other constant here is
 * referenced by TimePicker. The values rise strictly from top to bottom with gaps between them, so
 * no two names share a value. Names that also appear in SearchResourceIds, such as title and
 * search_bar, have the same values there.
 */
package app.numberpicker;

/**
 * Every field is a constant int initialised by a literal, so code that reads one copies the number
 * in at compile time; changing a value requires recompiling its users.
 */
public final class TimePickerResourceIds {
    /**
     * The action names through add form an unbroken run, from 2131361836 to 2131361855.
     */
    public static final int action_bar = 2131361836;
    public static final int action_bar_activity_content = 2131361837;
    public static final int action_bar_container = 2131361838;
    public static final int action_bar_root = 2131361839;
    public static final int action_bar_spinner = 2131361840;
    public static final int action_bar_subtitle = 2131361841;
    public static final int action_bar_title = 2131361842;
    public static final int action_container = 2131361843;
    public static final int action_context_bar = 2131361844;
    public static final int action_divider = 2131361845;
    public static final int action_image = 2131361846;
    public static final int action_menu_divider = 2131361847;
    public static final int action_menu_presenter = 2131361848;
    public static final int action_mode_bar = 2131361849;
    public static final int action_mode_bar_stub = 2131361850;
    public static final int action_mode_close_button = 2131361851;
    public static final int action_text = 2131361852;
    public static final int actions = 2131361853;
    public static final int activity_chooser_view_content = 2131361854;
    public static final int add = 2131361855;
    /**
     * The jump from 2131361855 to 2131361887 means the values in between are absent from this
     * class.
     */
    public static final int alertTitle = 2131361887;
    public static final int async = 2131361919;
    public static final int blocking = 2131361937;
    public static final int bottom = 2131361939;
    public static final int buttonPanel = 2131361950;
    public static final int checkbox = 2131361985;
    public static final int chronometer = 2131361989;
    public static final int content = 2131362016;
    public static final int contentPanel = 2131362017;
    public static final int custom = 2131362034;
    public static final int customPanel = 2131362035;
    /**
     * 2131362040 sits between customPanel and decor_content_parent, keeping the ascending order.
     */
    public static final int date_picker_container = 2131362040;
    public static final int decor_content_parent = 2131362044;
    public static final int default_activity_button = 2131362045;
    public static final int edit_query = 2131362085;
    public static final int end = 2131362103;
    public static final int expand_activities_button = 2131362114;
    public static final int expanded_menu = 2131362115;
    public static final int forever = 2131362145;
    public static final int group_divider = 2131362151;
    public static final int home = 2131362158;
    public static final int icon = 2131362161;
    public static final int icon_group = 2131362162;
    public static final int image = 2131362165;
    public static final int info = 2131362166;
    public static final int italic = 2131362171;
    public static final int left = 2131362177;
    public static final int line1 = 2131362179;
    public static final int line3 = 2131362180;
    public static final int listMode = 2131362181;
    public static final int list_item = 2131362182;
    public static final int message = 2131362217;
    public static final int multiply = 2131362262;
    public static final int none = 2131362270;
    public static final int normal = 2131362271;
    public static final int notification_background = 2131362272;
    public static final int notification_main_column = 2131362273;
    public static final int notification_main_column_container = 2131362274;
    public static final int parent = 2131362292;
    public static final int parentPanel = 2131362293;

    public static final int progress_circular = 2131362326;
    public static final int progress_horizontal = 2131362327;

    public static final int radio = 2131362333;
    public static final int right = 2131362357;
    public static final int right_icon = 2131362358;
    public static final int right_side = 2131362359;
    public static final int screen = 2131362367;
    public static final int scrollIndicatorDown = 2131362369;
    public static final int scrollIndicatorUp = 2131362370;
    public static final int scrollView = 2131362371;
    public static final int search_badge = 2131362373;
    public static final int search_bar = 2131362374;
    public static final int search_button = 2131362375;
    public static final int search_close_btn = 2131362376;

    public static final int search_edit_frame = 2131362379;
    public static final int search_go_btn = 2131362381;
    public static final int search_mag_icon = 2131362382;
    public static final int search_plate = 2131362383;
    public static final int search_src_text = 2131362384;
    public static final int search_voice_btn = 2131362385;
    public static final int select_dialog_listview = 2131362387;
    public static final int shortcut = 2131362397;
    public static final int spacer = 2131362417;
    public static final int split_action_bar = 2131362418;

    public static final int src_atop = 2131362421;
    public static final int src_in = 2131362422;
    public static final int src_over = 2131362423;
    public static final int start = 2131362425;
    public static final int submenuarrow = 2131362441;
    public static final int submit_area = 2131362442;
    public static final int tabMode = 2131362449;
    public static final int tag_transition_group = 2131362456;
    public static final int tag_unhandled_key_event_manager = 2131362457;
    public static final int tag_unhandled_key_listeners = 2131362458;
    public static final int text = 2131362462;
    public static final int text2 = 2131362463;
    public static final int textSpacerNoButtons = 2131362465;
    public static final int textSpacerNoTitle = 2131362466;
    public static final int time = 2131362473;
    /**
     * The values 2131362474 and 2131362475 lie between time and title. They must equal the ids of
     * the two NumberPickers in the layout that TimePicker inflates, or findViewById returns null.
     */
    public static final int timepicker_hour = 2131362474;
    public static final int timepicker_minute = 2131362475;

    /**
     * Shares its value with title in SearchResourceIds.
     */
    public static final int title = 2131362476;
    public static final int titleDividerNoCustom = 2131362477;
    public static final int title_template = 2131362478;
    public static final int top = 2131362481;
    public static final int topPanel = 2131362482;
    public static final int uniform = 2131362497;
    public static final int up = 2131362500;

    /**
     * The largest value in the class and its last entry.
     */
    public static final int wrap_content = 2131362532;
}
