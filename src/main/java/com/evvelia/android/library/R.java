package com.evvelia.android.library;

public final class R {
	public static final class anim {
		public static final int dialog_enter = 0x7f040000;
		public static final int dialog_exit = 0x7f040001;
		public static final int fade_in = 0x7f040002;
		public static final int fade_out = 0x7f040003;
		public static final int hold = 0x7f040004;
		public static final int push_delect_in = 0x7f040009;
		public static final int push_delect_out = 0x7f04000a;
		public static final int push_left_in = 0x7f04000b;
		public static final int push_left_out = 0x7f04000c;
		public static final int push_right_in = 0x7f04000d;
		public static final int push_right_out = 0x7f04000e;
		public static final int slide_in_from_bottom = 0x7f040013;
		public static final int slide_in_from_top = 0x7f040014;
		public static final int slide_out_to_bottom = 0x7f040016;
		public static final int slide_out_to_top = 0x7f040017;
	}

	public static final class attr {
		public static final int ptrAdapterViewBackground = 0x7f010010;
		public static final int ptrAnimationStyle = 0x7f01000c;
		public static final int ptrDrawable = 0x7f010006;
		public static final int ptrDrawableBottom = 0x7f010012;
		public static final int ptrDrawableEnd = 0x7f010008;
		public static final int ptrDrawableStart = 0x7f010007;
		public static final int ptrDrawableTop = 0x7f010011;
		public static final int ptrHeaderBackground = 0x7f010001;
		public static final int ptrHeaderSubTextColor = 0x7f010003;
		public static final int ptrHeaderTextColor = 0x7f010002;
		public static final int ptrMode = 0x7f010004;
		public static final int ptrRefreshableViewBackground = 0x7f010000;
		public static final int ptrRotateDrawableWhilePulling = 0x7f01000f;
		public static final int ptrScrollingWhileRefreshingEnabled = 0x7f01000d;
		public static final int ptrShowIndicator = 0x7f010005;
		public static final int ptrSubHeaderTextAppearance = 0x7f01000b;
		public static final int ptrHeaderTextAppearance = 0x7f01000a;
		public static final int ptrOverScroll = 0x7f010009;
		public static final int ptrListViewExtrasEnabled = 0x7f01000e;
	}

	public static final class color {
		public static final int anhei = 0x7f070002;
		public static final int bottom_color = 0x7f070005;
		public static final int heise = 0x7f070003;
		public static final int huangse = 0x7f070001;
		public static final int main_bg = 0x7f070004;
		public static final int top_category_scroll_text_color_day = 0x7f070053;
		public static final int white = 0x7f070000;
	}
	public static final class dimen {
		public static final int header_footer_left_right_padding = 0x7f080003;
		public static final int header_footer_top_bottom_padding = 0x7f080004;
		public static final int image_thumbnail_size = 0x7f080005;
		public static final int indicator_corner_radius = 0x7f080001;
		public static final int indicator_internal_padding = 0x7f080002;
		public static final int indicator_right_padding = 0x7f080000;
	}

	public static final class drawable {
		public static final int add_btn = 0x7f020000;
		public static final int back_btn = 0x7f020002;
		public static final int channel_glide = 0x7f020012;
		public static final int channel_glide_day_bg = 0x7f020013;
		public static final int channel_glide_press = 0x7f020014;

		public static final int channel_leftblock = 0x7f020015;
		public static final int channel_rightblock = 0x7f020016;
		public static final int default_ptr_flip = 0x7f02001f;
		public static final int default_ptr_rotate = 0x7f020020;
		public static final int dialoy_select_hold = 0x7f02009a;
		public static final int dialoy_select_normal = 0x7f020099;
		public static final int element_add = 0x7f020023;
		public static final int element_add_press = 0x7f020024;
		public static final int element_back = 0x7f020025;
		public static final int element_back_press = 0x7f020026;
		public static final int emotionstore_progresscancelbtn = 0x7f020028;
		public static final int et_input_hold = 0x7f020029;
		public static final int et_input_normal = 0x7f02002a;
		public static final int et_select_input = 0x7f02002c;
		public static final int exit_select_type = 0x7f02002d;
		public static final int ic_action_search = 0x7f020032;
		public static final int indicator_arrow = 0x7f02004e;
		public static final int indicator_bg_bottom = 0x7f02004f;
		public static final int indicator_bg_top = 0x7f020050;
		public static final int iv_delect_bg = 0x7f020052;
		public static final int line_bg = 0x7f020056;
		public static final int list_select_hold = 0x7f020098;
		public static final int list_select_normal = 0x7f020097;

		public static final int loading_bg = 0x7f020058;
		public static final int loading_icon = 0x7f020059;
		public static final int progress_bg = 0x7f020070;
		public static final int radio_buttong_bg = 0x7f020075;
		public static final int select_bg = 0x7f02007a;
		public static final int sidebar_background = 0x7f02007d;
		public static final int tv_select_color = 0x7f020096;
	}

	public static final class id {
		public static final int both = 0x7f060003;
		public static final int bt_search = 0x7f06008b;
		public static final int btn_left = 0x7f060078;
		public static final int btn_right = 0x7f060079;
		public static final int category_line = 0x7f060091;
		public static final int dialog_message = 0x7f0600d8;
		public static final int disabled = 0x7f060000;
		public static final int et_search = 0x7f060089;
		public static final int flip = 0x7f060008;
		public static final int fl_inner = 0x7f060120;
		public static final int gridview = 0x7f060009;
		public static final int iv_delect = 0x7f06008a;
		public static final int layou_search = 0x7f060088;
		public static final int listview = 0x7f060087;
		public static final int listview_registartion_content = 0x7f060094;
		public static final int mColumnHorizontalScrollView = 0x7f06008d;
		public static final int mRadioGroup_content = 0x7f06008e;
		public static final int mViewPager = 0x7f060092;
		public static final int mainlayout = 0x7f0600d5;
		public static final int manualOnly = 0x7f060004;
		public static final int pager = 0x7f0600a1;
		public static final int point_lin = 0x7f0600a2;
		public static final int pullDownFromTop = 0x7f060005;
		public static final int pullFromEnd = 0x7f060002;
		public static final int pullFromStart = 0x7f060001;
		public static final int pullUpFromBottom = 0x7f060006;
		public static final int pull_to_refresh_image = 0x7f060121;
		public static final int pull_to_refresh_progress = 0x7f060122;
		public static final int pull_to_refresh_sub_text = 0x7f060124;
		public static final int pull_to_refresh_text = 0x7f060123;
		public static final int rl_column = 0x7f06008c;
		public static final int rotate = 0x7f060007;
		public static final int scrollview = 0x7f06000b;
		public static final int shade_left = 0x7f06008f;
		public static final int shade_right = 0x7f060090;
		public static final int title_bar = 0x7f060136;
		public static final int title_tv = 0x7f060137;
		public static final int tv_cancel = 0x7f0600ec;
		public static final int tv_ok = 0x7f0600eb;
		public static final int tv_registartion_title = 0x7f060093;
		public static final int tv_text = 0x7f06011f;
		public static final int update_dialog_description = 0x7f06013a;
		public static final int update_dialog_new = 0x7f060139;
		public static final int update_dialog_now = 0x7f060138;
		public static final int webview = 0x7f06000a;
	}

	public static final class layout {
		public static final int fragment_list = 0x7f03001f;
		public static final int fragment_news = 0x7f030020;
		public static final int fragment_notice_news_main = 0x7f030021;
		public static final int fragment_registration = 0x7f030022;
		public static final int fragment_registration_normal = 0x7f030023;
		public static final int fragment_viewpager = 0x7f030026;
		public static final int list_main = 0x7f03003b;
		public static final int list_main_normal = 0x7f03003c;
		public static final int load_dialog = 0x7f03003e;
		public static final int popup_item = 0x7f030050;
		public static final int popupwindow = 0x7f030051;
		public static final int pull_to_refresh_header_horizontal = 0x7f030052;
		public static final int pull_to_refresh_header_vertical = 0x7f030053;
		public static final int title_bar_r = 0x7f030060;
		public static final int update_dialog = 0x7f030061;
	}

	public static final class string {
		public static final int app_name = 0x7f090006;
		public static final int bt_more_columns = 0x7f09000a;
		public static final int cancel = 0x7f09000d;
		public static final int et_search = 0x7f09000b;
		public static final int iv_shade_left = 0x7f090008;
		public static final int iv_shade_right = 0x7f090009;
		public static final int ok = 0x7f09000c;
		public static final int pull_to_refresh_from_bottom_pull_label = 0x7f090003;
		public static final int pull_to_refresh_from_bottom_refreshing_label = 0x7f090005;
		public static final int pull_to_refresh_from_bottom_release_label = 0x7f090004;
		public static final int pull_to_refresh_pull_label = 0x7f090000;
		public static final int pull_to_refresh_refreshing_label = 0x7f090002;
		public static final int pull_to_refresh_release_label = 0x7f090001;
		public static final int xlistview_header_hint_loading = 0x7f090007;
	}

	public static final class style {
		public static final int AnimFade = 0x7f0a0002;
		public static final int AppBaseTheme = 0x7f0a0000;
		public static final int AppTheme = 0x7f0a0001;
		public static final int MyDialog = 0x7f0a0003;
		public static final int listview_style_hold_div = 0x7f0a0005;
		public static final int text_m = 0x7f0a0006;
		public static final int top_category_scroll_view_item_text =0x7f0a0004;
		public static final int toptitle = 0x7f0a0007;
	}
    public static final class styleable {
    	public static final int[] PullToRefresh = { 0x7f010000, 0x7f010001,
		0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006,
		0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b,
		0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010,
		0x7f010011, 0x7f010012 };
		public static final int PullToRefresh_ptrAdapterViewBackground = 16;
		public static final int PullToRefresh_ptrAnimationStyle = 12;
		public static final int PullToRefresh_ptrDrawable = 6;
		public static final int PullToRefresh_ptrDrawableBottom = 18;
		public static final int PullToRefresh_ptrDrawableEnd = 8;
		public static final int PullToRefresh_ptrDrawableStart = 7;
		public static final int PullToRefresh_ptrDrawableTop = 17;
		public static final int PullToRefresh_ptrHeaderBackground = 1;
		public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
		public static final int PullToRefresh_ptrHeaderTextColor = 2;
		public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
		public static final int PullToRefresh_ptrMode = 4;
		public static final int PullToRefresh_ptrOverScroll = 9;
		public static final int PullToRefresh_ptrListViewExtrasEnabled = 14;
		public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
		public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
		public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;
		public static final int PullToRefresh_ptrShowIndicator = 5;
		public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
	}
}
