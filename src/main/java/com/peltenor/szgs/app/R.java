package com.peltenor.szgs.app;

public final class R {
	public static final class anim {
		public static final int dialog_enter=0x7f040000;
		public static final int dialog_exit=0x7f040001;
		public static final int fade_in=0x7f040002;
		public static final int fade_out=0x7f040003;
		public static final int hold=0x7f040004;
		public static final int hyperspace_in=0x7f040005;
		public static final int hyperspace_out=0x7f040006;
		public static final int my_alpha_action=0x7f040007;
		public static final int my_scale_action=0x7f040008;
		public static final int push_delect_in=0x7f040009;
		public static final int push_delect_out=0x7f04000a;
		public static final int push_left_in=0x7f04000b;
		public static final int push_left_out=0x7f04000c;
		public static final int push_right_in=0x7f04000d;
		public static final int push_right_out=0x7f04000e;
		public static final int scale_rotate=0x7f04000f;
		public static final int scale_translate=0x7f040010;
		public static final int scale_translate_rotate=0x7f040011;
		public static final int slide_down_out=0x7f040012;
		public static final int slide_in_from_bottom=0x7f040013;
		public static final int slide_in_from_top=0x7f040014;
		public static final int slide_left=0x7f040015;
		public static final int slide_out_to_bottom=0x7f040016;
		public static final int slide_out_to_top=0x7f040017;
		public static final int slide_right=0x7f040018;
		public static final int slide_up_in=0x7f040019;
		public static final int wave_scale=0x7f04001a;
		public static final int zoom_enter=0x7f04001b;
		public static final int zoom_exit=0x7f04001c;
	}
	public static final class array {
		public static final int city_id=0x7f0b0001;
		public static final int city_name=0x7f0b0000;
		public static final int remindmode=0x7f0b0002;
	}
	public static final class attr {
		public static final int activeColor=0x7f010022;
		public static final int activeType=0x7f010029;
		public static final int animationDuration=0x7f010035;
		public static final int borderColor=0x7f01001d;
		public static final int borderWidth=0x7f01001e;
		public static final int centered=0x7f010026;
		public static final int clipPadding=0x7f01002b;
		public static final int closedHandle=0x7f01003c;
		public static final int content=0x7f010038;
		public static final int customTypeface=0x7f010034;
		public static final int defaultColor=0x7f010013;
		public static final int fadeOut=0x7f010027;
		public static final int focusColor=0x7f01001f;
		public static final int footerColor=0x7f010032;
		public static final int footerLineHeight=0x7f010031;
		public static final int footerTriangleHeight=0x7f010033;
		public static final int handle=0x7f010037;
		public static final int iconFont=0x7f010017;
		public static final int fontIconResource=0x7f01001a;
		public static final int fontIconSize=0x7f01001b;
		public static final int iconPosition=0x7f01001c;
		public static final int iconResource=0x7f010019;
		public static final int inactiveColor=0x7f010023;
		public static final int inactiveType=0x7f010028;
		public static final int linearFlying=0x7f010039;
		public static final int openedHandle=0x7f01003b;
		public static final int position=0x7f010036;
		public static final int ptrAdapterViewBackground=0x7f010010;
		public static final int ptrAnimationStyle=0x7f01000c;
		public static final int ptrDrawable=0x7f010006;
		public static final int ptrDrawableBottom=0x7f010012;
		public static final int ptrDrawableEnd=0x7f010008;
		public static final int ptrDrawableStart=0x7f010007;
		public static final int ptrDrawableTop=0x7f010011;
		public static final int ptrHeaderBackground=0x7f010001;
		public static final int ptrHeaderSubTextColor=0x7f010003;
		public static final int ptrHeaderTextAppearance=0x7f01000a;
		public static final int ptrHeaderTextColor=0x7f010002;
		public static final int ptrListViewExtrasEnabled=0x7f01000e;
		public static final int ptrMode=0x7f010004;
		public static final int ptrOverScroll=0x7f010009;
		public static final int ptrRefreshableViewBackground=0x7f010000;
		public static final int ptrRotateDrawableWhilePulling=0x7f01000f;
		public static final int ptrScrollingWhileRefreshingEnabled=0x7f01000d;
		public static final int ptrShowIndicator=0x7f010005;
		public static final int ptrSubHeaderTextAppearance=0x7f01000b;
		public static final int radius=0x7f010020;
		public static final int radius1=0x7f010024;
		public static final int selectedBold=0x7f01002d;
		public static final int selectedColor=0x7f01002c;
		public static final int selectedSize=0x7f01002e;
		public static final int sidebuffer=0x7f010021;
		public static final int spacing1=0x7f010025;
		public static final int text=0x7f010014;
		public static final int textColor=0x7f010015;
		public static final int textColor1=0x7f01002f;
		public static final int textFont=0x7f010016;
		public static final int textSize=0x7f010018;
		public static final int textSize1=0x7f010030;
		public static final int titlePadding=0x7f01002a;
		public static final int weight=0x7f01003a;
	}
	public static final class color {
		public static final int Calendar_DayBgColor=0x7f070031;
		public static final int Calendar_WeekBgColor=0x7f07002f;
		public static final int Calendar_WeekFontColor=0x7f070030;
		public static final int DeepSkyBlue=0x7f07000b;
		public static final int anhei=0x7f070002;
		public static final int application_backcolor=0x7f07001e;
		public static final int background=0x7f070015;
		public static final int bg_color=0x7f070039;
		public static final int black=0x7f07000d;
		public static final int blue=0x7f070010;
		public static final int border_color=0x7f070022;
		public static final int bottom_color=0x7f070005;
		public static final int calendar_background=0x7f070020;
		public static final int chengse=0x7f07000a;
		public static final int commonReminder=0x7f070037;
		public static final int contents_text=0x7f07003a;
		public static final int current_day_color=0x7f070029;
		public static final int day_color=0x7f070024;
		public static final int durationtext=0x7f070014;
		public static final int encode_view=0x7f07003b;
		public static final int gray=0x7f07000e;
		public static final int green=0x7f070011;
		public static final int grgray=0x7f070052;
		public static final int grown=0x7f07000f;
		public static final int header=0x7f070051;
		public static final int heise=0x7f070003;
		public static final int help_button_view=0x7f07003c;
		public static final int help_view=0x7f07003d;
		public static final int higtlight=0x7f070013;
		public static final int home_item_bg=0x7f07001b;
		public static final int huangse=0x7f070001;
		public static final int huise=0x7f070006;
		public static final int inner_grid_color=0x7f070025;
		public static final int isHoliday_BgColor=0x7f070032;
		public static final int isPresentMonth_FontColor=0x7f070034;
		public static final int isToday_BgColor=0x7f070035;
		public static final int lanse=0x7f070007;
		public static final int login_font=0x7f07001f;
		public static final int lvse=0x7f070009;
		public static final int main_bg=0x7f070004;
		public static final int main_color_bg=0x7f070038;
		public static final int main_selectdlg_mask=0x7f070018;
		public static final int possible_result_points=0x7f07003e;
		public static final int prev_next_month_day_color=0x7f070026;
		public static final int recordremind_background=0x7f070021;
		public static final int recordremindtext_color=0x7f070028;
		public static final int red=0x7f070012;
		public static final int result_image_border=0x7f07003f;
		public static final int result_minor_text=0x7f070040;
		public static final int result_points=0x7f070041;
		public static final int result_text=0x7f070042;
		public static final int result_view=0x7f070043;
		public static final int sbc_header_text=0x7f070044;
		public static final int sbc_header_view=0x7f070045;
		public static final int sbc_layout_view=0x7f070047;
		public static final int sbc_list_item=0x7f070046;
		public static final int sbc_page_number_text=0x7f070048;
		public static final int sbc_snippet_text=0x7f070049;
		public static final int share_text=0x7f07004a;
		public static final int share_view=0x7f07004b;
		public static final int shopping_mask=0x7f070019;
		public static final int specialReminder=0x7f070036;
		public static final int status_text=0x7f07004d;
		public static final int status_view=0x7f07004c;
		public static final int sunday_saturday_color=0x7f07002c;
		public static final int sunday_saturday_prev_next_month_day_color=0x7f07002d;
		public static final int text_color=0x7f070027;
		public static final int text_minor=0x7f07001d;
		public static final int title=0x7f070017;
		public static final int title_icon=0x7f07001c;
		public static final int today_background_color=0x7f07002a;
		public static final int today_color=0x7f07002b;
		public static final int top_category_scroll_text_color_day=0x7f070053;
		public static final int transparent=0x7f07002e;
		public static final int transparent_1=0x7f07000c;
		public static final int unPresentMonth_FontColor=0x7f070033;
		public static final int viewfinder_frame=0x7f07004e;
		public static final int viewfinder_laser=0x7f07004f;
		public static final int viewfinder_mask=0x7f070050;
		public static final int waitingdlg_mask=0x7f07001a;
		public static final int weekname_color=0x7f070023;
		public static final int white=0x7f070000;
		public static final int yellow=0x7f070016;
		public static final int yinse=0x7f070008;
	}
	public static final class dimen {
		public static final int activity_horizontal_margin=0x7f080006;
		public static final int activity_vertical_margin=0x7f080007;
		public static final int header_footer_left_right_padding=0x7f080003;
		public static final int header_footer_top_bottom_padding=0x7f080004;
		public static final int image_thumbnail_size=0x7f080005;
		public static final int indicator_corner_radius=0x7f080001;
		public static final int indicator_internal_padding=0x7f080002;
		public static final int indicator_right_padding=0x7f080000;
		public static final int tb_branchlist_branch_addr=0x7f080009;
		public static final int tb_branchlist_branch_name=0x7f080008;
	}
	public static final class drawable {
		public static final int add_btn=0x7f020000;
		public static final int adm=0x7f020001;
		public static final int back_btn=0x7f020002;
		public static final int btn_back_selector=0x7f020003;
		public static final int btn_background=0x7f020004;
		public static final int btn_bg_press=0x7f020005;
		public static final int btn_book_selector=0x7f020006;
		public static final int btn_c_hold=0x7f020007;
		public static final int btn_c_normal=0x7f020008;
		public static final int btn_mycenter_bg=0x7f020009;
		public static final int btn_mycenter_selector=0x7f02000a;
		public static final int btn_next_bg=0x7f02000b;
		public static final int btn_next_bg_press=0x7f02000c;
		public static final int btn_o_hold=0x7f02000d;
		public static final int btn_o_normal=0x7f02000e;
		public static final int btn_setting_selector=0x7f02000f;
		public static final int btn_switcher_c=0x7f020010;
		public static final int btn_switcher_o=0x7f020011;
		public static final int channel_glide=0x7f020012;
		public static final int channel_glide_day_bg=0x7f020013;
		public static final int channel_glide_press=0x7f020014;
		public static final int channel_leftblock=0x7f020015;
		public static final int channel_rightblock=0x7f020016;
		public static final int checkbox_selector=0x7f020017;
		public static final int clock=0x7f020018;
		public static final int code=0x7f020019;
		public static final int corner_rect=0x7f02001a;
		public static final int corner_round=0x7f02001b;
		public static final int corner_round_bottom=0x7f02001c;
		public static final int corner_round_top=0x7f02001d;
		public static final int corners=0x7f02001e;
		public static final int default_ptr_flip=0x7f02001f;
		public static final int default_ptr_rotate=0x7f020020;
		public static final int dialoy_select_hold=0x7f02009a;
		public static final int dialoy_select_normal=0x7f020099;
		public static final int dot_focused=0x7f020021;
		public static final int dot_normal=0x7f020022;
		public static final int element_add=0x7f020023;
		public static final int element_add_press=0x7f020024;
		public static final int element_back=0x7f020025;
		public static final int element_back_press=0x7f020026;
		public static final int element_search_nor=0x7f020027;
		public static final int emotionstore_progresscancelbtn=0x7f020028;
		public static final int et_input_hold=0x7f020029;
		public static final int et_input_normal=0x7f02002a;
		public static final int et_remindtime_bg=0x7f02002b;
		public static final int et_select_input=0x7f02002c;
		public static final int exit_select_type=0x7f02002d;
		public static final int fouth=0x7f02002e;
		public static final int frist=0x7f02002f;
		public static final int ic_action_next_item=0x7f020030;
		public static final int ic_action_overflow=0x7f020031;
		public static final int ic_action_search=0x7f020032;
		public static final int ic_launcher=0x7f020033;
		public static final int icon_business_tax=0x7f020034;
		public static final int icon_business_tax_click=0x7f020035;
		public static final int icon_calendar=0x7f020036;
		public static final int icon_examination=0x7f020037;
		public static final int icon_flow=0x7f020038;
		public static final int icon_incoice_receipt=0x7f020039;
		public static final int icon_information_service=0x7f02003a;
		public static final int icon_information_service_click=0x7f02003b;
		public static final int icon_invoice_information=0x7f02003c;
		public static final int icon_invoice_verfication=0x7f02003d;
		public static final int icon_loging=0x7f02003e;
		public static final int icon_loging_background=0x7f02003f;
		public static final int icon_logo=0x7f020040;
		public static final int icon_map=0x7f020041;
		public static final int icon_payment_information=0x7f020042;
		public static final int icon_progress=0x7f020043;
		public static final int icon_registration=0x7f020044;
		public static final int icon_reservation=0x7f020045;
		public static final int icon_tax_declaration=0x7f020046;
		public static final int icon_tax_propaganda=0x7f020047;
		public static final int icon_tax_propaganda_click=0x7f020048;
		public static final int icon_tax_service=0x7f020049;
		public static final int icon_tax_service_click=0x7f02004a;
		public static final int idtype_bg_corners=0x7f02004b;
		public static final int idtype_btn_bg_selector=0x7f02004c;
		public static final int img_logo=0x7f02004d;
		public static final int indicator_arrow=0x7f02004e;
		public static final int indicator_bg_bottom=0x7f02004f;
		public static final int indicator_bg_top=0x7f020050;
		public static final int infohint_icon=0x7f020051;
		public static final int iv_delect_bg=0x7f020052;
		public static final int iv_draw=0x7f020053;
		public static final int iv_show_map=0x7f020054;
		public static final int king=0x7f020055;
		public static final int line_bg=0x7f020056;
		public static final int list_select_hold=0x7f020098;
		public static final int list_select_normal=0x7f020097;
		public static final int loadfailed_pic=0x7f020057;
		public static final int loading_bg=0x7f020058;
		public static final int loading_icon=0x7f020059;
		public static final int logo=0x7f02005a;
		public static final int logo_module1=0x7f02005b;
		public static final int main_bg=0x7f02005c;
		public static final int main_top_bg=0x7f02005d;
		public static final int map_icon=0x7f02005e;
		public static final int mater=0x7f02005f;
		public static final int menuitem_exit_icon=0x7f020060;
		public static final int menuitem_login_icon=0x7f020061;
		public static final int menuitem_refresh_icon=0x7f020062;
		public static final int menuitem_setting_icon=0x7f020063;
		public static final int menuitem_userinfo_icon=0x7f020064;
		public static final int navbar=0x7f020065;
		public static final int next_btn=0x7f020066;
		public static final int next_month=0x7f020067;
		public static final int night_slidebar=0x7f020068;
		public static final int ok_btn=0x7f020069;
		public static final int online=0x7f02006a;
		public static final int point_blue=0x7f02006b;
		public static final int point_img=0x7f02006c;
		public static final int point_title=0x7f02006d;
		public static final int popmenu_selector=0x7f02006e;
		public static final int previous_month=0x7f02006f;
		public static final int progress_bg=0x7f020070;
		public static final int progressbar_mini=0x7f020071;
		public static final int query=0x7f020072;
		public static final int radio_b_hold=0x7f020073;
		public static final int radio_b_normal=0x7f020074;
		public static final int radio_buttong_bg=0x7f020075;
		public static final int radiobuttom_ask_style=0x7f020076;
		public static final int rb_selector=0x7f020077;
		public static final int right_btn=0x7f020078;
		public static final int second=0x7f020079;
		public static final int select_bg=0x7f02007a;
		public static final int select_item_bg=0x7f02007b;
		public static final int settings=0x7f02007c;
		public static final int sidebar_background=0x7f02007d;
		public static final int sousuo_input=0x7f02007e;
		public static final int sousuo_input_focuse=0x7f02007f;
		public static final int spinner_selector=0x7f020080;
		public static final int sword=0x7f020081;
		public static final int sword2=0x7f020082;
		public static final int tab_bg=0x7f020083;
		public static final int tab_booking_icon=0x7f020084;
		public static final int tab_check_bg=0x7f020085;
		public static final int tab_mybooking_icon=0x7f020086;
		public static final int tab_query_icon=0x7f020087;
		public static final int tb_branchlist_arrow=0x7f020088;
		public static final int tb_branchlist_locale_icon=0x7f020089;
		public static final int tb_checkbox_checked=0x7f02008a;
		public static final int tb_checkbox_unchecked=0x7f02008b;
		public static final int tb_idtype_bg=0x7f02008c;
		public static final int tb_idtype_bg_press=0x7f02008d;
		public static final int tb_toggle_off=0x7f02008e;
		public static final int tb_toggle_on=0x7f02008f;
		public static final int tb_toggle_selector=0x7f020090;
		public static final int third=0x7f020091;
		public static final int top_back_left=0x7f020092;
		public static final int top_back_leftpress=0x7f020093;
		public static final int top_button_right=0x7f020094;
		public static final int top_button_rightpress=0x7f020095;
		public static final int tv_select_color=0x7f020096;
	}
	public static final class id {
		public static final int Top_Date=0x7f060060;
		public static final int auto_focus=0x7f060012;
		public static final int bc_chart=0x7f060074;
		public static final int bmapView=0x7f0600e2;
		public static final int boottom=0x7f060035;
		public static final int both=0x7f060003;
		public static final int bottom=0x7f06000f;
		public static final int bottomPanel=0x7f0600e3;
		public static final int branch_list_item_addr=0x7f060057;
		public static final int branch_list_item_info1=0x7f060054;
		public static final int branch_list_item_info2=0x7f060056;
		public static final int branch_list_item_name=0x7f060053;
		public static final int bt_search=0x7f06008b;
		public static final int btn_addbooking=0x7f060108;
		public static final int btn_back=0x7f06005a;
		public static final int btn_back_modify=0x7f06013b;
		public static final int btn_back_nomodify=0x7f060145;
		public static final int btn_book=0x7f06006b;
		public static final int btn_cancel_scan=0x7f060065;
		public static final int btn_declaration_end=0x7f060130;
		public static final int btn_declaration_start=0x7f060131;
		public static final int btn_ks=0x7f060110;
		public static final int btn_left=0x7f060078;
		public static final int btn_login=0x7f0600de;
		public static final int btn_loging=0x7f060032;
		public static final int btn_map_title=0x7f06003c;
		public static final int btn_map_title1=0x7f06003f;
		public static final int btn_modify=0x7f0600ef;
		public static final int btn_modify_complete=0x7f060144;
		public static final int btn_modifybooking=0x7f0600f3;
		public static final int btn_modifypwd=0x7f06011c;
		public static final int btn_mybooking=0x7f06011e;
		public static final int btn_next=0x7f060066;
		public static final int btn_next_month=0x7f060062;
		public static final int btn_ok=0x7f060049;
		public static final int btn_pre_month=0x7f060061;
		public static final int btn_previous=0x7f060048;
		public static final int btn_query=0x7f060027;
		public static final int btn_refresh=0x7f06006a;
		public static final int btn_remindswitch=0x7f06014e;
		public static final int btn_right=0x7f060079;
		public static final int btn_sign=0x7f060044;
		public static final int btn_ticketgroup=0x7f060133;
		public static final int btn_userinfo=0x7f06011d;
		public static final int calendar_container=0x7f060067;
		public static final int category_line=0x7f060091;
		public static final int cb_savepwd=0x7f0600dd;
		public static final int cb_selectall=0x7f06004a;
		public static final int cc_chart=0x7f060077;
		public static final int chbx=0x7f06012c;
		public static final int checked=0x7f06012f;
		public static final int city_info1=0x7f060126;
		public static final int city_info2=0x7f060127;
		public static final int custom_notification=0x7f06007c;
		public static final int decode=0x7f060013;
		public static final int decode_failed=0x7f060014;
		public static final int decode_succeeded=0x7f060015;
		public static final int dialog_message=0x7f0600d8;
		public static final int disabled=0x7f060000;
		public static final int downLoadIcon=0x7f06007d;
		public static final int downLoadProgress=0x7f06007e;
		public static final int encode_failed=0x7f060016;
		public static final int encode_succeeded=0x7f060017;
		public static final int et_addr=0x7f060140;
		public static final int et_addr_nomodify=0x7f06014a;
		public static final int et_fpdm=0x7f060023;
		public static final int et_fphm=0x7f060024;
		public static final int et_fpje=0x7f060025;
		public static final int et_mobile=0x7f06013f;
		public static final int et_mobile_nomodify=0x7f060149;
		public static final int et_newpwd=0x7f0600ee;
		public static final int et_nsrsbh=0x7f060030;
		public static final int et_oldpwd=0x7f0600ed;
		public static final int et_password=0x7f060031;
		public static final int et_personnel=0x7f06013e;
		public static final int et_personnel_nomodify=0x7f060148;
		public static final int et_remindtime=0x7f06004f;
		public static final int et_search=0x7f060089;
		public static final int et_taxpayer_name=0x7f06013d;
		public static final int et_taxpayer_name_nomodify=0x7f060147;
		public static final int et_userid=0x7f0600db;
		public static final int fill=0x7f060011;
		public static final int fl_inner=0x7f060120;
		public static final int flip=0x7f060008;
		public static final int framelayout=0x7f060028;
		public static final int grid_item_icon=0x7f0600a3;
		public static final int grid_item_name=0x7f0600a4;
		public static final int gridview=0x7f060009;
		public static final int gv_map_icon=0x7f060058;
		public static final int gv_modules=0x7f0600e0;
		public static final int gv_submodules=0x7f06012b;
		public static final int header_layout=0x7f060072;
		public static final int id_tv_loadingmsg=0x7f06007a;
		public static final int img=0x7f06011b;
		public static final int imgView=0x7f0600a9;
		public static final int img_code=0x7f060022;
		public static final int img_loging=0x7f060034;
		public static final int img_logo=0x7f060033;
		public static final int item_bg=0x7f0600aa;
		public static final int item_message=0x7f0600ab;
		public static final int item_num=0x7f06012d;
		public static final int iv_delect=0x7f06008a;
		public static final int iv_delect_newsactivity=0x7f06010f;
		public static final int iv_failed=0x7f0600a8;
		public static final int iv_movingball=0x7f0600da;
		public static final int iv_show=0x7f060075;
		public static final int launch_product_query=0x7f060018;
		public static final int layou_search=0x7f060088;
		public static final int layout_calendar=0x7f060095;
		public static final int layout_calendar_next=0x7f06001f;
		public static final int layout_calendar_now=0x7f06001e;
		public static final int layout_declaration_end=0x7f060021;
		public static final int layout_declaration_start=0x7f060020;
		public static final int layout_gridview=0x7f06003d;
		public static final int layout_gridview1=0x7f060040;
		public static final int layout_invoice_verification_more=0x7f06002a;
		public static final int layout_registration=0x7f060080;
		public static final int layout_viewpager=0x7f060045;
		public static final int layout_xl=0x7f06003e;
		public static final int left=0x7f06000c;
		public static final int listview=0x7f060087;
		public static final int listview_registartion_content=0x7f060094;
		public static final int loadingImageView=0x7f06007b;
		public static final int lv_branch_statusquery=0x7f060128;
		public static final int lv_branchs=0x7f06005e;
		public static final int lv_businesstype=0x7f06004b;
		public static final int lv_mybookings=0x7f060107;
		public static final int lv_tickets=0x7f060134;
		public static final int mColumnHorizontalScrollView=0x7f06008d;
		public static final int mRadioGroup_content=0x7f06008e;
		public static final int mViewPager=0x7f060092;
		public static final int main_radio=0x7f060111;
		public static final int mainlayout=0x7f0600d5;
		public static final int manualOnly=0x7f060004;
		public static final int map_message=0x7f060041;
		public static final int menuitem_exit=0x7f060153;
		public static final int menuitem_login=0x7f06014f;
		public static final int menuitem_refresh=0x7f060151;
		public static final int menuitem_setting=0x7f060152;
		public static final int menuitem_userinfo=0x7f060150;
		public static final int news_framelayout=0x7f060117;
		public static final int news_time=0x7f0600d7;
		public static final int news_title=0x7f0600d6;
		public static final int pager=0x7f0600a1;
		public static final int panelContent=0x7f0600e4;
		public static final int panelHandle=0x7f0600e5;
		public static final int point_lin=0x7f0600a2;
		public static final int preview_view=0x7f060063;
		public static final int progressPercent=0x7f06007f;
		public static final int pullDownFromTop=0x7f060005;
		public static final int pullFromEnd=0x7f060002;
		public static final int pullFromStart=0x7f060001;
		public static final int pullUpFromBottom=0x7f060006;
		public static final int pull_to_refresh_image=0x7f060121;
		public static final int pull_to_refresh_progress=0x7f060122;
		public static final int pull_to_refresh_sub_text=0x7f060124;
		public static final int pull_to_refresh_text=0x7f060123;
		public static final int quit=0x7f060019;
		public static final int r_bx=0x7f0600e9;
		public static final int r_gj=0x7f0600e8;
		public static final int r_group=0x7f0600e6;
		public static final int r_jc=0x7f0600e7;
		public static final int radio_one=0x7f060112;
		public static final int radio_three=0x7f060114;
		public static final int radio_two=0x7f060113;
		public static final int relativeLayout1=0x7f06005f;
		public static final int restart_preview=0x7f06001a;
		public static final int return_scan_result=0x7f06001b;
		public static final int right=0x7f06000d;
		public static final int rl_column=0x7f06008c;
		public static final int root_info_addr=0x7f06005d;
		public static final int root_info_name=0x7f06005c;
		public static final int rotate=0x7f060007;
		public static final int scan_et_fpdm=0x7f060043;
		public static final int scan_img=0x7f060042;
		public static final int scrollview=0x7f06000b;
		public static final int search_book_contents_failed=0x7f06001c;
		public static final int search_book_contents_succeeded=0x7f06001d;
		public static final int shade_left=0x7f06008f;
		public static final int shade_right=0x7f060090;
		public static final int sp_remindmode=0x7f060129;
		public static final int stroke=0x7f060010;
		public static final int tab_booking=0x7f0600a6;
		public static final int tab_mybooking=0x7f0600a7;
		public static final int tab_query=0x7f0600a5;
		public static final int tb_btn_back=0x7f0600f5;
		public static final int tb_btn_cancel=0x7f060101;
		public static final int tb_btn_next=0x7f0600f6;
		public static final int tb_btn_submit=0x7f0600f0;
		public static final int tb_et_remindtime=0x7f060103;
		public static final int tb_mybooking_booking_branchname=0x7f0600fd;
		public static final int tb_mybooking_booking_date=0x7f0600fa;
		public static final int tb_mybooking_booking_start_end_time=0x7f0600ff;
		public static final int tb_mybooking_booking_startdate=0x7f0600fe;
		public static final int tb_mybooking_booking_time=0x7f0600fb;
		public static final int tb_mybooking_data_title=0x7f0600f9;
		public static final int tb_mybooking_data_title2=0x7f0600fc;
		public static final int tb_mybooking_msg=0x7f0600f7;
		public static final int tb_mybooking_scrool=0x7f0600f8;
		public static final int tb_mybooking_tiqian=0x7f060102;
		public static final int tb_queryactivity_btn_refresh=0x7f060125;
		public static final int tb_tn_remindswitch=0x7f060104;
		public static final int tb_txt_mybooking_booking_opera=0x7f060105;
		public static final int tb_txt_mybooking_booking_remark=0x7f060106;
		public static final int tb_txt_mybooking_booking_status=0x7f060100;
		public static final int tbtn_remindswitch=0x7f060050;
		public static final int test_btn=0x7f060132;
		public static final int textMenu=0x7f060135;
		public static final int timeSpinner=0x7f060068;
		public static final int title=0x7f06011a;
		public static final int title_bar=0x7f060136;
		public static final int title_tv=0x7f060137;
		public static final int top=0x7f06000e;
		public static final int toplayout=0x7f0600e1;
		public static final int tv_Business_tax=0x7f060037;
		public static final int tv_Information_Service=0x7f060036;
		public static final int tv_TaxPropaganda=0x7f060038;
		public static final int tv_accounting_system=0x7f0600b6;
		public static final int tv_address=0x7f0600b0;
		public static final int tv_alert=0x7f060046;
		public static final int tv_bookable=0x7f060142;
		public static final int tv_bookable_nomodify=0x7f06014c;
		public static final int tv_bookinfo=0x7f0600f1;
		public static final int tv_booking_date=0x7f06010c;
		public static final int tv_booking_date_title=0x7f06010b;
		public static final int tv_booking_time_title=0x7f06010d;
		public static final int tv_booking_title=0x7f06010e;
		public static final int tv_bookremark=0x7f0600f4;
		public static final int tv_booktime=0x7f06004d;
		public static final int tv_booktimeseg=0x7f0600f2;
		public static final int tv_booktype=0x7f060051;
		public static final int tv_bookyytname=0x7f06004c;
		public static final int tv_bookyytname1=0x7f06004e;
		public static final int tv_branch_id=0x7f060143;
		public static final int tv_branch_id_nomodify=0x7f06014d;
		public static final int tv_branchname=0x7f06010a;
		public static final int tv_branchname_title=0x7f060109;
		public static final int tv_business_operation=0x7f0600b4;
		public static final int tv_calendar=0x7f060099;
		public static final int tv_cancel=0x7f0600ec;
		public static final int tv_collection_way=0x7f0600cf;
		public static final int tv_confirmation_date=0x7f0600c9;
		public static final int tv_currenttime=0x7f060076;
		public static final int tv_establishment_date=0x7f0600b5;
		public static final int tv_examination=0x7f06009e;
		public static final int tv_flow=0x7f060097;
		public static final int tv_hint=0x7f0600dc;
		public static final int tv_incoice_receipt=0x7f06009f;
		public static final int tv_industry=0x7f0600b3;
		public static final int tv_info1=0x7f06006c;
		public static final int tv_info2=0x7f06006d;
		public static final int tv_info3=0x7f06006e;
		public static final int tv_info4=0x7f06006f;
		public static final int tv_info5=0x7f060070;
		public static final int tv_info6=0x7f060071;
		public static final int tv_invoice_fpdm=0x7f0600bc;
		public static final int tv_invoice_fphm=0x7f0600c5;
		public static final int tv_invoice_fphmq=0x7f0600bd;
		public static final int tv_invoice_fphmz=0x7f0600be;
		public static final int tv_invoice_fprzrq=0x7f0600c4;
		public static final int tv_invoice_fpzlmc=0x7f0600b7;
		public static final int tv_invoice_information=0x7f060084;
		public static final int tv_invoice_je=0x7f0600c2;
		public static final int tv_invoice_kpxe=0x7f0600bb;
		public static final int tv_invoice_lysj=0x7f0600bf;
		public static final int tv_invoice_rgpl=0x7f0600b8;
		public static final int tv_invoice_se=0x7f0600c3;
		public static final int tv_invoice_verfication=0x7f06009d;
		public static final int tv_invoice_ygpl=0x7f0600b9;
		public static final int tv_invoice_yrzfpfs=0x7f0600c1;
		public static final int tv_invoice_zgcpl=0x7f0600ba;
		public static final int tv_kprq=0x7f060026;
		public static final int tv_levy_rate=0x7f0600d1;
		public static final int tv_logined=0x7f06009a;
		public static final int tv_loging=0x7f060081;
		public static final int tv_map=0x7f060096;
		public static final int tv_map_mc=0x7f0600ac;
		public static final int tv_map_name=0x7f0600ad;
		public static final int tv_message=0x7f0600ea;
		public static final int tv_modulename=0x7f06012a;
		public static final int tv_mouth=0x7f0600c0;
		public static final int tv_msg=0x7f06005b;
		public static final int tv_name=0x7f060069;
		public static final int tv_nsrsbh=0x7f06009b;
		public static final int tv_num=0x7f060047;
		public static final int tv_ok=0x7f0600eb;
		public static final int tv_payment_information=0x7f060085;
		public static final int tv_period_validity=0x7f0600ca;
		public static final int tv_period_validity_check=0x7f0600cb;
		public static final int tv_personnel_category=0x7f0600c6;
		public static final int tv_phone=0x7f0600af;
		public static final int tv_pwd=0x7f060141;
		public static final int tv_pwd_nomodify=0x7f06014b;
		public static final int tv_qualified_name=0x7f0600c8;
		public static final int tv_registartion_title=0x7f060093;
		public static final int tv_registration=0x7f060083;
		public static final int tv_registration_type=0x7f0600b2;
		public static final int tv_reservation=0x7f060098;
		public static final int tv_rq=0x7f06002c;
		public static final int tv_shtx=0x7f060082;
		public static final int tv_sion=0x7f0600df;
		public static final int tv_szmc=0x7f06002b;
		public static final int tv_taxService=0x7f060039;
		public static final int tv_tax_application_date=0x7f0600d3;
		public static final int tv_tax_application_name=0x7f0600d2;
		public static final int tv_tax_declaration=0x7f0600a0;
		public static final int tv_tax_items=0x7f0600cd;
		public static final int tv_tax_name=0x7f0600cc;
		public static final int tv_tax_progress=0x7f060086;
		public static final int tv_tax_rate=0x7f0600d0;
		public static final int tv_tax_schedule=0x7f0600d4;
		public static final int tv_tax_term=0x7f0600ce;
		public static final int tv_taxpayer_code=0x7f06013c;
		public static final int tv_taxpayer_code_nomodify=0x7f060146;
		public static final int tv_taxpayer_name=0x7f0600b1;
		public static final int tv_telphone=0x7f0600c7;
		public static final int tv_text=0x7f06011f;
		public static final int tv_thsk=0x7f06002f;
		public static final int tv_time=0x7f06012e;
		public static final int tv_title=0x7f060055;
		public static final int tv_tuichu=0x7f06009c;
		public static final int tv_tz_time=0x7f060119;
		public static final int tv_tz_title=0x7f060118;
		public static final int tv_wjsk=0x7f06002e;
		public static final int tv_yjsk=0x7f06002d;
		public static final int tv_ywfw=0x7f0600ae;
		public static final int update_dialog_description=0x7f06013a;
		public static final int update_dialog_new=0x7f060139;
		public static final int update_dialog_now=0x7f060138;
		public static final int view1=0x7f0600d9;
		public static final int view2=0x7f060115;
		public static final int view3=0x7f060116;
		public static final int view_boottom=0x7f06003a;
		public static final int viewfinder_view=0x7f060064;
		public static final int viewflow=0x7f060029;
		public static final int viewflowindic=0x7f060073;
		public static final int viewpager=0x7f06003b;
		public static final int webview=0x7f06000a;
		public static final int wv_material=0x7f060052;
		public static final int yyt_list_item_name=0x7f060059;
	}
	public static final class layout {
		public static final int activity_calendar=0x7f030000;
		public static final int activity_declaration=0x7f030001;
		public static final int activity_examination=0x7f030002;
		public static final int activity_first_time_in=0x7f030003;
		public static final int activity_informationmore=0x7f030004;
		public static final int activity_informationmore_more=0x7f030005;
		public static final int activity_loging=0x7f030006;
		public static final int activity_main=0x7f030007;
		public static final int activity_map_list=0x7f030008;
		public static final int activity_net_examin=0x7f030009;
		public static final int activity_registration=0x7f03000a;
		public static final int alarm_alert=0x7f03000b;
		public static final int alertitem=0x7f03000c;
		public static final int alertitem_list=0x7f03000d;
		public static final int bookingitemselect=0x7f03000e;
		public static final int bookingresult=0x7f03000f;
		public static final int branch_list_item=0x7f030010;
		public static final int branch_list_item2=0x7f030011;
		public static final int branchselect=0x7f030012;
		public static final int calendar=0x7f030013;
		public static final int camera=0x7f030014;
		public static final int dateselect=0x7f030015;
		public static final int detailquery=0x7f030016;
		public static final int detailquery_page1=0x7f030017;
		public static final int detailquery_page2=0x7f030018;
		public static final int detailquery_page3=0x7f030019;
		public static final int dialog_common=0x7f03001a;
		public static final int dialog_customprogress=0x7f03001b;
		public static final int dialog_notify=0x7f03001c;
		public static final int file_down_notice_view=0x7f03001d;
		public static final int fragment_fourth=0x7f03001e;
		public static final int fragment_list=0x7f03001f;
		public static final int fragment_news=0x7f030020;
		public static final int fragment_notice_news_main=0x7f030021;
		public static final int fragment_registration=0x7f030022;
		public static final int fragment_registration_normal=0x7f030023;
		public static final int fragment_second=0x7f030024;
		public static final int fragment_third=0x7f030025;
		public static final int fragment_viewpager=0x7f030026;
		public static final int grid_module_item=0x7f030027;
		public static final int home=0x7f030028;
		public static final int image_item=0x7f030029;
		public static final int item_icon=0x7f03002a;
		public static final int item_icon_normal=0x7f03002b;
		public static final int itemcontent_1=0x7f03002c;
		public static final int itemlist_1=0x7f03002d;
		public static final int itemmap=0x7f03002e;
		public static final int itemmaplist=0x7f03002f;
		public static final int layout_basic_information=0x7f030030;
		public static final int layout_invoice_approved=0x7f030031;
		public static final int layout_invoice_received=0x7f030032;
		public static final int layout_invoice_verification=0x7f030033;
		public static final int layout_invoice_verification_more=0x7f030034;
		public static final int layout_payment_information=0x7f030035;
		public static final int layout_personnel_information=0x7f030036;
		public static final int layout_preferential_qualification=0x7f030037;
		public static final int layout_qualification=0x7f030038;
		public static final int layout_tax_assessment=0x7f030039;
		public static final int layout_tax_schedule=0x7f03003a;
		public static final int list_main=0x7f03003b;
		public static final int list_main_normal=0x7f03003c;
		public static final int list_news_item=0x7f03003d;
		public static final int load_dialog=0x7f03003e;
		public static final int loading=0x7f03003f;
		public static final int login=0x7f030040;
		public static final int login2=0x7f030041;
		public static final int logo=0x7f030042;
		public static final int mainframe=0x7f030043;
		public static final int mapshowactivity=0x7f030044;
		public static final int message_dialog=0x7f030045;
		public static final int modifypwd=0x7f030046;
		public static final int mybooking=0x7f030047;
		public static final int mybooking2=0x7f030048;
		public static final int mybookinglist=0x7f030049;
		public static final int mybookinglist_item=0x7f03004a;
		public static final int newsactivity=0x7f03004b;
		public static final int newsinfoactivity=0x7f03004c;
		public static final int overlay_pop=0x7f03004d;
		public static final int popmenu_h=0x7f03004e;
		public static final int popmenu_v=0x7f03004f;
		public static final int popup_item=0x7f030050;
		public static final int popupwindow=0x7f030051;
		public static final int pull_to_refresh_header_horizontal=0x7f030052;
		public static final int pull_to_refresh_header_vertical=0x7f030053;
		public static final int query=0x7f030054;
		public static final int setting=0x7f030055;
		public static final int submodule=0x7f030056;
		public static final int subtypeselect_item=0x7f030057;
		public static final int tax_declaration_end=0x7f030058;
		public static final int tax_declaration_start=0x7f030059;
		public static final int testalarm=0x7f03005a;
		public static final int ticketgroup_list_item=0x7f03005b;
		public static final int ticketselect=0x7f03005c;
		public static final int time_spinner_item=0x7f03005d;
		public static final int title_bar=0x7f03005e;
		public static final int title_bar_more=0x7f03005f;
		public static final int title_bar_r=0x7f030060;
		public static final int update_dialog=0x7f030061;
		public static final int userinfo=0x7f030062;
		public static final int userinfo_nomodify=0x7f030063;
		public static final int yyt_bookquery=0x7f030064;
	}
	public static final class menu {
		public static final int main_menu=0x7f0c0000;
	}
	public static final class raw {
		public static final int beep=0x7f050000;
		public static final int realm_properties=0x7f050001;
	}
	public static final class string {
		public static final int accounting_system=0x7f090031;
		public static final int allow_input_char=0x7f090078;
		public static final int allow_input_number=0x7f090079;
		public static final int app_name=0x7f090006;
		public static final int basic_information=0x7f090028;
		public static final int bt_more_columns=0x7f09000a;
		public static final int btn_notice=0x7f09001d;
		public static final int btn_search=0x7f090010;
		public static final int business_operation=0x7f09002f;
		public static final int cancel=0x7f09000d;
		public static final int chart_title=0x7f09007a;
		public static final int choose_booking_time_title=0x7f09007b;
		public static final int collection_way=0x7f09003f;
		public static final int confirmation_date=0x7f090039;
		public static final int dataleat=0x7f09000e;
		public static final int declaration_false=0x7f090027;
		public static final int downloadFailure=0x7f090019;
		public static final int downloadProgress=0x7f090018;
		public static final int downloadSuccess=0x7f09001a;
		public static final int establishment_date=0x7f090030;
		public static final int et_search=0x7f09000b;
		public static final int examination=0x7f090014;
		public static final int finance_chief=0x7f090034;
		public static final int icon_bsdt=0x7f090069;
		public static final int icon_bsjd=0x7f09005e;
		public static final int icon_bsrl=0x7f09006a;
		public static final int icon_czzn=0x7f09006b;
		public static final int icon_djxx=0x7f09005b;
		public static final int icon_dtll=0x7f090067;
		public static final int icon_fgcx=0x7f090063;
		public static final int icon_fpcy=0x7f090060;
		public static final int icon_fprz=0x7f09005f;
		public static final int icon_fpxx=0x7f09005c;
		public static final int icon_gszx=0x7f090066;
		public static final int icon_gy=0x7f09006c;
		public static final int icon_logoing=0x7f09006d;
		public static final int icon_lsb=0x7f090062;
		public static final int icon_skxx=0x7f09005d;
		public static final int icon_sstx=0x7f090064;
		public static final int icon_tzgg=0x7f090065;
		public static final int icon_wgfpqs=0x7f090061;
		public static final int icon_yyfw=0x7f090068;
		public static final int img_apps=0x7f090075;
		public static final int img_home=0x7f090073;
		public static final int img_logging=0x7f090077;
		public static final int img_logo=0x7f090072;
		public static final int img_setting=0x7f090074;
		public static final int img_tax=0x7f090076;
		public static final int industry=0x7f09002e;
		public static final int invoice_approved=0x7f090043;
		public static final int invoice_fpdm=0x7f09004b;
		public static final int invoice_fphm=0x7f090054;
		public static final int invoice_fphmq=0x7f09004c;
		public static final int invoice_fphmz=0x7f09004d;
		public static final int invoice_fprzrq=0x7f090053;
		public static final int invoice_fpzlmc=0x7f090046;
		public static final int invoice_je=0x7f090050;
		public static final int invoice_kpxe=0x7f09004a;
		public static final int invoice_lysj=0x7f09004e;
		public static final int invoice_mx=0x7f090052;
		public static final int invoice_received=0x7f090044;
		public static final int invoice_rgpl=0x7f090047;
		public static final int invoice_se=0x7f090051;
		public static final int invoice_verification=0x7f090045;
		public static final int invoice_ygpl=0x7f090048;
		public static final int invoice_yrzfpfs=0x7f09004f;
		public static final int invoice_zgcpl=0x7f090049;
		public static final int iv_shade_left=0x7f090008;
		public static final int iv_shade_right=0x7f090009;
		public static final int legal_representative=0x7f090033;
		public static final int levy_rate=0x7f090041;
		public static final int loging=0x7f090016;
		public static final int loging_name=0x7f09001b;
		public static final int loging_password=0x7f09001c;
		public static final int name=0x7f090036;
		public static final int no_network_connection_toast=0x7f090012;
		public static final int notice=0x7f090026;
		public static final int notice_1=0x7f09001e;
		public static final int notice_2=0x7f09001f;
		public static final int notice_3=0x7f090020;
		public static final int notice_4=0x7f090021;
		public static final int notice_5=0x7f090022;
		public static final int notice_6=0x7f090023;
		public static final int notice_7=0x7f090024;
		public static final int notice_8=0x7f090025;
		public static final int notif_down_file=0x7f090017;
		public static final int nsrmc=0x7f090059;
		public static final int nsrsbh=0x7f090058;
		public static final int ok=0x7f09000c;
		public static final int period_validity=0x7f09003a;
		public static final int period_validity_check=0x7f09003b;
		public static final int period_validityp_check=0x7f090042;
		public static final int personel_information=0x7f090029;
		public static final int preferential_qualification=0x7f09002c;
		public static final int pull_to_refresh_from_bottom_pull_label=0x7f090003;
		public static final int pull_to_refresh_from_bottom_refreshing_label=0x7f090005;
		public static final int pull_to_refresh_from_bottom_release_label=0x7f090004;
		public static final int pull_to_refresh_pull_label=0x7f090000;
		public static final int pull_to_refresh_refreshing_label=0x7f090002;
		public static final int pull_to_refresh_release_label=0x7f090001;
		public static final int qualification=0x7f09002a;
		public static final int qualified_name=0x7f090038;
		public static final int query=0x7f090015;
		public static final int registration_type=0x7f09002d;
		public static final int search=0x7f09000f;
		public static final int sendtime=0x7f090011;
		public static final int submit=0x7f090013;
		public static final int tax_application_date=0x7f090056;
		public static final int tax_application_name=0x7f090055;
		public static final int tax_assessment=0x7f09002b;
		public static final int tax_items=0x7f09003d;
		public static final int tax_name=0x7f09003c;
		public static final int tax_rate=0x7f090040;
		public static final int tax_schedule=0x7f090057;
		public static final int tax_term=0x7f09003e;
		public static final int taxation_personne=0x7f090035;
		public static final int taxpayer_name=0x7f090032;
		public static final int tc=0x7f09005a;
		public static final int telphone=0x7f090037;
		public static final int tv_business_tax=0x7f090071;
		public static final int tv_information_service=0x7f090070;
		public static final int tv_tax_propaganda=0x7f09006e;
		public static final int tv_tax_service=0x7f09006f;
		public static final int xlistview_header_hint_loading=0x7f090007;
	}
	public static final class style {
		public static final int AnimFade=0x7f0a0002;
		public static final int AppBaseTheme=0x7f0a0000;
		public static final int AppTheme=0x7f0a0001;
		public static final int CustomDialog=0x7f0a0011;
		public static final int MyCustomDialog=0x7f0a0012;
		public static final int MyDialog=0x7f0a0003;
		public static final int ProgressBar_Mini=0x7f0a0016;
		public static final int icon_bottom=0x7f0a000a;
		public static final int length=0x7f0a0017;
		public static final int listview_style_hold_div=0x7f0a0005;
		public static final int popmenu_style=0x7f0a0015;
		public static final int radio_buttom_style=0x7f0a000b;
		public static final int spinner_style=0x7f0a0014;
		public static final int text_b=0x7f0a0018;
		public static final int text_bb=0x7f0a0019;
		public static final int text_icon=0x7f0a0008;
		public static final int text_loging_con=0x7f0a0009;
		public static final int text_m=0x7f0a0006;
		public static final int text_mm=0x7f0a001a;
		public static final int text_s=0x7f0a001b;
		public static final int textview_content=0x7f0a000e;
		public static final int textview_menu=0x7f0a0010;
		public static final int textview_sk=0x7f0a000f;
		public static final int textview_style=0x7f0a000c;
		public static final int textview_title=0x7f0a000d;
		public static final int top_category_scroll_view_item_text=0x7f0a0004;
		public static final int toptitle=0x7f0a0007;
		public static final int tv_time_seg=0x7f0a0013;
	}
	public static final class styleable {
		/** 
         * Attributes that can be used with a CircleFlowIndicator.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #CircleFlowIndicator_activeColor com.peltenor.szgs.app:activeColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #CircleFlowIndicator_activeType com.peltenor.szgs.app:activeType}</code></td><td></td></tr>
         * <tr><td><code>{@link #CircleFlowIndicator_centered com.peltenor.szgs.app:centered}</code></td><td></td></tr>
         * <tr><td><code>{@link #CircleFlowIndicator_fadeOut com.peltenor.szgs.app:fadeOut}</code></td><td></td></tr>
         * <tr><td><code>{@link #CircleFlowIndicator_inactiveColor com.peltenor.szgs.app:inactiveColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #CircleFlowIndicator_inactiveType com.peltenor.szgs.app:inactiveType}</code></td><td></td></tr>
         * <tr><td><code>{@link #CircleFlowIndicator_radius1 com.peltenor.szgs.app:radius1}</code></td><td></td></tr>
         * <tr><td><code>{@link #CircleFlowIndicator_spacing1 com.peltenor.szgs.app:spacing1}</code></td><td></td></tr>
         * </table>
         * @see #CircleFlowIndicator_activeColor
         * @see #CircleFlowIndicator_activeType
         * @see #CircleFlowIndicator_centered
         * @see #CircleFlowIndicator_fadeOut
         * @see #CircleFlowIndicator_inactiveColor
         * @see #CircleFlowIndicator_inactiveType
         * @see #CircleFlowIndicator_radius1
         * @see #CircleFlowIndicator_spacing1
         */
		public static final int[] CircleFlowIndicator={
				0x7f010022, 0x7f010023, 0x7f010024, 0x7f010025,
				0x7f010026, 0x7f010027, 0x7f010028, 0x7f010029
		};
		/**
		  <p>This symbol is the offset where the {@link com.peltenor.szgs.app.R.attr#activeColor}
		  attribute's value can be found in the {@link #CircleFlowIndicator} array.
		  @attr name com.peltenor.szgs.app:activeColor
		*/
		public static final int CircleFlowIndicator_activeColor=0;
		/**
		  <p>This symbol is the offset where the {@link com.peltenor.szgs.app.R.attr#activeType}
		  attribute's value can be found in the {@link #CircleFlowIndicator} array.
		  @attr name com.peltenor.szgs.app:activeType
		*/
		public static final int CircleFlowIndicator_activeType=7;
		/**
		  <p>This symbol is the offset where the {@link com.peltenor.szgs.app.R.attr#centered}
		  attribute's value can be found in the {@link #CircleFlowIndicator} array.
		  @attr name com.peltenor.szgs.app:centered
		*/
		public static final int CircleFlowIndicator_centered=4;
		/**
		  <p>This symbol is the offset where the {@link com.peltenor.szgs.app.R.attr#fadeOut}
		  attribute's value can be found in the {@link #CircleFlowIndicator} array.
		  @attr name com.peltenor.szgs.app:fadeOut
		*/
		public static final int CircleFlowIndicator_fadeOut=5;
		/**
		  <p>This symbol is the offset where the {@link com.peltenor.szgs.app.R.attr#inactiveColor}
		  attribute's value can be found in the {@link #CircleFlowIndicator} array.
		  @attr name com.peltenor.szgs.app:inactiveColor
		*/
		public static final int CircleFlowIndicator_inactiveColor=1;
		/**
		  <p>This symbol is the offset where the {@link com.peltenor.szgs.app.R.attr#inactiveType}
		  attribute's value can be found in the {@link #CircleFlowIndicator} array.
		  @attr name com.peltenor.szgs.app:inactiveType
		*/
		public static final int CircleFlowIndicator_inactiveType=6;
		/**
		  <p>This symbol is the offset where the {@link com.peltenor.szgs.app.R.attr#radius1}
		  attribute's value can be found in the {@link #CircleFlowIndicator} array.
		  @attr name com.peltenor.szgs.app:radius1
		*/
		public static final int CircleFlowIndicator_radius1=2;
		/**
		  <p>This symbol is the offset where the {@link com.peltenor.szgs.app.R.attr#spacing1}
		  attribute's value can be found in the {@link #CircleFlowIndicator} array.
		  @attr name com.peltenor.szgs.app:spacing1
		*/
		public static final int CircleFlowIndicator_spacing1=3;
		/** 
         * Attributes that can be used with a FancyButtonsAttrs.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #FancyButtonsAttrs_borderColor com.peltenor.szgs.app:borderColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #FancyButtonsAttrs_borderWidth com.peltenor.szgs.app:borderWidth}</code></td><td></td></tr>
         * <tr><td><code>{@link #FancyButtonsAttrs_defaultColor com.peltenor.szgs.app:defaultColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #FancyButtonsAttrs_focusColor com.peltenor.szgs.app:focusColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #FancyButtonsAttrs_fontIconResource com.peltenor.szgs.app:fontIconResource}</code></td><td></td></tr>
         * <tr><td><code>{@link #FancyButtonsAttrs_fontIconSize com.peltenor.szgs.app:fontIconSize}</code></td><td></td></tr>
         * <tr><td><code>{@link #FancyButtonsAttrs_iconFont com.peltenor.szgs.app:iconFont}</code></td><td></td></tr>
         * <tr><td><code>{@link #FancyButtonsAttrs_iconPosition com.peltenor.szgs.app:iconPosition}</code></td><td></td></tr>
         * <tr><td><code>{@link #FancyButtonsAttrs_iconResource com.peltenor.szgs.app:iconResource}</code></td><td></td></tr>
         * <tr><td><code>{@link #FancyButtonsAttrs_radius com.peltenor.szgs.app:radius}</code></td><td></td></tr>
         * <tr><td><code>{@link #FancyButtonsAttrs_text com.peltenor.szgs.app:text}</code></td><td></td></tr>
         * <tr><td><code>{@link #FancyButtonsAttrs_textColor com.peltenor.szgs.app:textColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #FancyButtonsAttrs_textFont com.peltenor.szgs.app:textFont}</code></td><td></td></tr>
         * <tr><td><code>{@link #FancyButtonsAttrs_textSize com.peltenor.szgs.app:textSize}</code></td><td></td></tr>
         * </table>
         * @see #FancyButtonsAttrs_borderColor
         * @see #FancyButtonsAttrs_borderWidth
         * @see #FancyButtonsAttrs_defaultColor
         * @see #FancyButtonsAttrs_focusColor
         * @see #FancyButtonsAttrs_fontIconResource
         * @see #FancyButtonsAttrs_fontIconSize
         * @see #FancyButtonsAttrs_iconFont
         * @see #FancyButtonsAttrs_iconPosition
         * @see #FancyButtonsAttrs_iconResource
         * @see #FancyButtonsAttrs_radius
         * @see #FancyButtonsAttrs_text
         * @see #FancyButtonsAttrs_textColor
         * @see #FancyButtonsAttrs_textFont
         * @see #FancyButtonsAttrs_textSize
         */
		public static final int[] FancyButtonsAttrs={
				0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016,
				0x7f010017, 0x7f010018, 0x7f010019, 0x7f01001a,
				0x7f01001b, 0x7f01001c, 0x7f01001d, 0x7f01001e,
				0x7f01001f, 0x7f010020
		};
		/**
		  <p>This symbol is the offset where the {@link com.peltenor.szgs.app.R.attr#borderColor}
		  attribute's value can be found in the {@link #FancyButtonsAttrs} array.
		  @attr name com.peltenor.szgs.app:borderColor
		*/
		public static final int FancyButtonsAttrs_borderColor=10;
		/**
		  <p>This symbol is the offset where the {@link com.peltenor.szgs.app.R.attr#borderWidth}
		  attribute's value can be found in the {@link #FancyButtonsAttrs} array.
		  @attr name com.peltenor.szgs.app:borderWidth
		*/
		public static final int FancyButtonsAttrs_borderWidth=11;
		/**
		  <p>This symbol is the offset where the {@link com.peltenor.szgs.app.R.attr#defaultColor}
		  attribute's value can be found in the {@link #FancyButtonsAttrs} array.
		  @attr name com.peltenor.szgs.app:defaultColor
		*/
		public static final int FancyButtonsAttrs_defaultColor=0;
		/**
		  <p>This symbol is the offset where the {@link com.peltenor.szgs.app.R.attr#focusColor}
		  attribute's value can be found in the {@link #FancyButtonsAttrs} array.
		  @attr name com.peltenor.szgs.app:focusColor
		*/
		public static final int FancyButtonsAttrs_focusColor=12;
		/**
		  <p>This symbol is the offset where the {@link com.peltenor.szgs.app.R.attr#fontIconResource}
		  attribute's value can be found in the {@link #FancyButtonsAttrs} array.
		  @attr name com.peltenor.szgs.app:fontIconResource
		*/
		public static final int FancyButtonsAttrs_fontIconResource=7;
		/**
		  <p>This symbol is the offset where the {@link com.peltenor.szgs.app.R.attr#fontIconSize}
		  attribute's value can be found in the {@link #FancyButtonsAttrs} array.
		  @attr name com.peltenor.szgs.app:fontIconSize
		*/
		public static final int FancyButtonsAttrs_fontIconSize=8;
		/**
		  <p>This symbol is the offset where the {@link com.peltenor.szgs.app.R.attr#iconFont}
		  attribute's value can be found in the {@link #FancyButtonsAttrs} array.
		  @attr name com.peltenor.szgs.app:iconFont
		*/
		public static final int FancyButtonsAttrs_iconFont=4;
		/**
		  <p>This symbol is the offset where the {@link com.peltenor.szgs.app.R.attr#iconPosition}
		  attribute's value can be found in the {@link #FancyButtonsAttrs} array.
		  @attr name com.peltenor.szgs.app:iconPosition
		*/
		public static final int FancyButtonsAttrs_iconPosition=9;
		/**
		  <p>This symbol is the offset where the {@link com.peltenor.szgs.app.R.attr#iconResource}
		  attribute's value can be found in the {@link #FancyButtonsAttrs} array.
		  @attr name com.peltenor.szgs.app:iconResource
		*/
		public static final int FancyButtonsAttrs_iconResource=6;
		/**
		  <p>This symbol is the offset where the {@link com.peltenor.szgs.app.R.attr#radius}
		  attribute's value can be found in the {@link #FancyButtonsAttrs} array.
		  @attr name com.peltenor.szgs.app:radius
		*/
		public static final int FancyButtonsAttrs_radius=13;
		/**
		  <p>This symbol is the offset where the {@link com.peltenor.szgs.app.R.attr#text}
		  attribute's value can be found in the {@link #FancyButtonsAttrs} array.
		  @attr name com.peltenor.szgs.app:text
		*/
		public static final int FancyButtonsAttrs_text=1;
		/**
		  <p>This symbol is the offset where the {@link com.peltenor.szgs.app.R.attr#textColor}
		  attribute's value can be found in the {@link #FancyButtonsAttrs} array.
		  @attr name com.peltenor.szgs.app:textColor
		*/
		public static final int FancyButtonsAttrs_textColor=2;
		/**
		  <p>This symbol is the offset where the {@link com.peltenor.szgs.app.R.attr#textFont}
		  attribute's value can be found in the {@link #FancyButtonsAttrs} array.
		  @attr name com.peltenor.szgs.app:textFont
		*/
		public static final int FancyButtonsAttrs_textFont=3;
		/**
		  <p>This symbol is the offset where the {@link com.peltenor.szgs.app.R.attr#textSize}
		  attribute's value can be found in the {@link #FancyButtonsAttrs} array.
		  @attr name com.peltenor.szgs.app:textSize
		*/
		public static final int FancyButtonsAttrs_textSize=5;
		/** 
         * Attributes that can be used with a Panel.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #Panel_animationDuration com.peltenor.szgs.app:animationDuration}</code></td><td></td></tr>
         * <tr><td><code>{@link #Panel_closedHandle com.peltenor.szgs.app:closedHandle}</code></td><td></td></tr>
         * <tr><td><code>{@link #Panel_content com.peltenor.szgs.app:content}</code></td><td></td></tr>
         * <tr><td><code>{@link #Panel_handle com.peltenor.szgs.app:handle}</code></td><td></td></tr>
         * <tr><td><code>{@link #Panel_linearFlying com.peltenor.szgs.app:linearFlying}</code></td><td></td></tr>
         * <tr><td><code>{@link #Panel_openedHandle com.peltenor.szgs.app:openedHandle}</code></td><td></td></tr>
         * <tr><td><code>{@link #Panel_position com.peltenor.szgs.app:position}</code></td><td></td></tr>
         * <tr><td><code>{@link #Panel_weight com.peltenor.szgs.app:weight}</code></td><td></td></tr>
         * </table>
         * @see #Panel_animationDuration
         * @see #Panel_closedHandle
         * @see #Panel_content
         * @see #Panel_handle
         * @see #Panel_linearFlying
         * @see #Panel_openedHandle
         * @see #Panel_position
         * @see #Panel_weight
         */
		public static final int[] Panel={
				0x7f010035, 0x7f010036, 0x7f010037, 0x7f010038,
				0x7f010039, 0x7f01003a, 0x7f01003b, 0x7f01003c
		};
		/**
		  <p>This symbol is the offset where the {@link com.peltenor.szgs.app.R.attr#animationDuration}
		  attribute's value can be found in the {@link #Panel} array.
		  @attr name com.peltenor.szgs.app:animationDuration
		*/
		public static final int Panel_animationDuration=0;
		/**
		  <p>This symbol is the offset where the {@link com.peltenor.szgs.app.R.attr#closedHandle}
		  attribute's value can be found in the {@link #Panel} array.
		  @attr name com.peltenor.szgs.app:closedHandle
		*/
		public static final int Panel_closedHandle=7;
		/**
		  <p>This symbol is the offset where the {@link com.peltenor.szgs.app.R.attr#content}
		  attribute's value can be found in the {@link #Panel} array.
		  @attr name com.peltenor.szgs.app:content
		*/
		public static final int Panel_content=3;
		/**
		  <p>This symbol is the offset where the {@link com.peltenor.szgs.app.R.attr#handle}
		  attribute's value can be found in the {@link #Panel} array.
		  @attr name com.peltenor.szgs.app:handle
		*/
		public static final int Panel_handle=2;
		/**
		  <p>This symbol is the offset where the {@link com.peltenor.szgs.app.R.attr#linearFlying}
		  attribute's value can be found in the {@link #Panel} array.
		  @attr name com.peltenor.szgs.app:linearFlying
		*/
		public static final int Panel_linearFlying=4;
		/**
		  <p>This symbol is the offset where the {@link com.peltenor.szgs.app.R.attr#openedHandle}
		  attribute's value can be found in the {@link #Panel} array.
		  @attr name com.peltenor.szgs.app:openedHandle
		*/
		public static final int Panel_openedHandle=6;
		/**
		  <p>This symbol is the offset where the {@link com.peltenor.szgs.app.R.attr#position}
		  attribute's value can be found in the {@link #Panel} array.
		  @attr name com.peltenor.szgs.app:position
		*/
		public static final int Panel_position=1;
		/**
		  <p>This symbol is the offset where the {@link com.peltenor.szgs.app.R.attr#weight}
		  attribute's value can be found in the {@link #Panel} array.
		  @attr name com.peltenor.szgs.app:weight
		*/
		public static final int Panel_weight=5;
		/** 
         * Attributes that can be used with a PullToRefresh.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #PullToRefresh_ptrAdapterViewBackground com.peltenor.szgs.app:ptrAdapterViewBackground}</code></td><td></td></tr>
         * <tr><td><code>{@link #PullToRefresh_ptrAnimationStyle com.peltenor.szgs.app:ptrAnimationStyle}</code></td><td></td></tr>
         * <tr><td><code>{@link #PullToRefresh_ptrDrawable com.peltenor.szgs.app:ptrDrawable}</code></td><td></td></tr>
         * <tr><td><code>{@link #PullToRefresh_ptrDrawableBottom com.peltenor.szgs.app:ptrDrawableBottom}</code></td><td></td></tr>
         * <tr><td><code>{@link #PullToRefresh_ptrDrawableEnd com.peltenor.szgs.app:ptrDrawableEnd}</code></td><td></td></tr>
         * <tr><td><code>{@link #PullToRefresh_ptrDrawableStart com.peltenor.szgs.app:ptrDrawableStart}</code></td><td></td></tr>
         * <tr><td><code>{@link #PullToRefresh_ptrDrawableTop com.peltenor.szgs.app:ptrDrawableTop}</code></td><td></td></tr>
         * <tr><td><code>{@link #PullToRefresh_ptrHeaderBackground com.peltenor.szgs.app:ptrHeaderBackground}</code></td><td></td></tr>
         * <tr><td><code>{@link #PullToRefresh_ptrHeaderSubTextColor com.peltenor.szgs.app:ptrHeaderSubTextColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #PullToRefresh_ptrHeaderTextAppearance com.peltenor.szgs.app:ptrHeaderTextAppearance}</code></td><td></td></tr>
         * <tr><td><code>{@link #PullToRefresh_ptrHeaderTextColor com.peltenor.szgs.app:ptrHeaderTextColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #PullToRefresh_ptrListViewExtrasEnabled com.peltenor.szgs.app:ptrListViewExtrasEnabled}</code></td><td></td></tr>
         * <tr><td><code>{@link #PullToRefresh_ptrMode com.peltenor.szgs.app:ptrMode}</code></td><td></td></tr>
         * <tr><td><code>{@link #PullToRefresh_ptrOverScroll com.peltenor.szgs.app:ptrOverScroll}</code></td><td></td></tr>
         * <tr><td><code>{@link #PullToRefresh_ptrRefreshableViewBackground com.peltenor.szgs.app:ptrRefreshableViewBackground}</code></td><td></td></tr>
         * <tr><td><code>{@link #PullToRefresh_ptrRotateDrawableWhilePulling com.peltenor.szgs.app:ptrRotateDrawableWhilePulling}</code></td><td></td></tr>
         * <tr><td><code>{@link #PullToRefresh_ptrScrollingWhileRefreshingEnabled com.peltenor.szgs.app:ptrScrollingWhileRefreshingEnabled}</code></td><td></td></tr>
         * <tr><td><code>{@link #PullToRefresh_ptrShowIndicator com.peltenor.szgs.app:ptrShowIndicator}</code></td><td></td></tr>
         * <tr><td><code>{@link #PullToRefresh_ptrSubHeaderTextAppearance com.peltenor.szgs.app:ptrSubHeaderTextAppearance}</code></td><td></td></tr>
         * </table>
         * @see #PullToRefresh_ptrAdapterViewBackground
         * @see #PullToRefresh_ptrAnimationStyle
         * @see #PullToRefresh_ptrDrawable
         * @see #PullToRefresh_ptrDrawableBottom
         * @see #PullToRefresh_ptrDrawableEnd
         * @see #PullToRefresh_ptrDrawableStart
         * @see #PullToRefresh_ptrDrawableTop
         * @see #PullToRefresh_ptrHeaderBackground
         * @see #PullToRefresh_ptrHeaderSubTextColor
         * @see #PullToRefresh_ptrHeaderTextAppearance
         * @see #PullToRefresh_ptrHeaderTextColor
         * @see #PullToRefresh_ptrListViewExtrasEnabled
         * @see #PullToRefresh_ptrMode
         * @see #PullToRefresh_ptrOverScroll
         * @see #PullToRefresh_ptrRefreshableViewBackground
         * @see #PullToRefresh_ptrRotateDrawableWhilePulling
         * @see #PullToRefresh_ptrScrollingWhileRefreshingEnabled
         * @see #PullToRefresh_ptrShowIndicator
         * @see #PullToRefresh_ptrSubHeaderTextAppearance
         */
		public static final int[] PullToRefresh={
				0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
				0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
				0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b,
				0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f,
				0x7f010010, 0x7f010011, 0x7f010012
		};
		/**
		  <p>This symbol is the offset where the {@link com.peltenor.szgs.app.R.attr#ptrAdapterViewBackground}
		  attribute's value can be found in the {@link #PullToRefresh} array.
		  @attr name com.peltenor.szgs.app:ptrAdapterViewBackground
		*/
		public static final int PullToRefresh_ptrAdapterViewBackground=16;
		/**
		  <p>This symbol is the offset where the {@link com.peltenor.szgs.app.R.attr#ptrAnimationStyle}
		  attribute's value can be found in the {@link #PullToRefresh} array.
		  @attr name com.peltenor.szgs.app:ptrAnimationStyle
		*/
		public static final int PullToRefresh_ptrAnimationStyle=12;
		/**
		  <p>This symbol is the offset where the {@link com.peltenor.szgs.app.R.attr#ptrDrawable}
		  attribute's value can be found in the {@link #PullToRefresh} array.
		  @attr name com.peltenor.szgs.app:ptrDrawable
		*/
		public static final int PullToRefresh_ptrDrawable=6;
		/**
		  <p>This symbol is the offset where the {@link com.peltenor.szgs.app.R.attr#ptrDrawableBottom}
		  attribute's value can be found in the {@link #PullToRefresh} array.
		  @attr name com.peltenor.szgs.app:ptrDrawableBottom
		*/
		public static final int PullToRefresh_ptrDrawableBottom=18;
		/**
		  <p>This symbol is the offset where the {@link com.peltenor.szgs.app.R.attr#ptrDrawableEnd}
		  attribute's value can be found in the {@link #PullToRefresh} array.
		  @attr name com.peltenor.szgs.app:ptrDrawableEnd
		*/
		public static final int PullToRefresh_ptrDrawableEnd=8;
		/**
		  <p>This symbol is the offset where the {@link com.peltenor.szgs.app.R.attr#ptrDrawableStart}
		  attribute's value can be found in the {@link #PullToRefresh} array.
		  @attr name com.peltenor.szgs.app:ptrDrawableStart
		*/
		public static final int PullToRefresh_ptrDrawableStart=7;
		/**
		  <p>This symbol is the offset where the {@link com.peltenor.szgs.app.R.attr#ptrDrawableTop}
		  attribute's value can be found in the {@link #PullToRefresh} array.
		  @attr name com.peltenor.szgs.app:ptrDrawableTop
		*/
		public static final int PullToRefresh_ptrDrawableTop=17;
		/**
		  <p>This symbol is the offset where the {@link com.peltenor.szgs.app.R.attr#ptrHeaderBackground}
		  attribute's value can be found in the {@link #PullToRefresh} array.
		  @attr name com.peltenor.szgs.app:ptrHeaderBackground
		*/
		public static final int PullToRefresh_ptrHeaderBackground=1;
		/**
		  <p>This symbol is the offset where the {@link com.peltenor.szgs.app.R.attr#ptrHeaderSubTextColor}
		  attribute's value can be found in the {@link #PullToRefresh} array.
		  @attr name com.peltenor.szgs.app:ptrHeaderSubTextColor
		*/
		public static final int PullToRefresh_ptrHeaderSubTextColor=3;
		/**
		  <p>This symbol is the offset where the {@link com.peltenor.szgs.app.R.attr#ptrHeaderTextAppearance}
		  attribute's value can be found in the {@link #PullToRefresh} array.
		  @attr name com.peltenor.szgs.app:ptrHeaderTextAppearance
		*/
		public static final int PullToRefresh_ptrHeaderTextAppearance=10;
		/**
		  <p>This symbol is the offset where the {@link com.peltenor.szgs.app.R.attr#ptrHeaderTextColor}
		  attribute's value can be found in the {@link #PullToRefresh} array.
		  @attr name com.peltenor.szgs.app:ptrHeaderTextColor
		*/
		public static final int PullToRefresh_ptrHeaderTextColor=2;
		/**
		  <p>This symbol is the offset where the {@link com.peltenor.szgs.app.R.attr#ptrListViewExtrasEnabled}
		  attribute's value can be found in the {@link #PullToRefresh} array.
		  @attr name com.peltenor.szgs.app:ptrListViewExtrasEnabled
		*/
		public static final int PullToRefresh_ptrListViewExtrasEnabled=14;
		/**
		  <p>This symbol is the offset where the {@link com.peltenor.szgs.app.R.attr#ptrMode}
		  attribute's value can be found in the {@link #PullToRefresh} array.
		  @attr name com.peltenor.szgs.app:ptrMode
		*/
		public static final int PullToRefresh_ptrMode=4;
		/**
		  <p>This symbol is the offset where the {@link com.peltenor.szgs.app.R.attr#ptrOverScroll}
		  attribute's value can be found in the {@link #PullToRefresh} array.
		  @attr name com.peltenor.szgs.app:ptrOverScroll
		*/
		public static final int PullToRefresh_ptrOverScroll=9;
		/**
		  <p>This symbol is the offset where the {@link com.peltenor.szgs.app.R.attr#ptrRefreshableViewBackground}
		  attribute's value can be found in the {@link #PullToRefresh} array.
		  @attr name com.peltenor.szgs.app:ptrRefreshableViewBackground
		*/
		public static final int PullToRefresh_ptrRefreshableViewBackground=0;
		/**
		  <p>This symbol is the offset where the {@link com.peltenor.szgs.app.R.attr#ptrRotateDrawableWhilePulling}
		  attribute's value can be found in the {@link #PullToRefresh} array.
		  @attr name com.peltenor.szgs.app:ptrRotateDrawableWhilePulling
		*/
		public static final int PullToRefresh_ptrRotateDrawableWhilePulling=15;
		/**
		  <p>This symbol is the offset where the {@link com.peltenor.szgs.app.R.attr#ptrScrollingWhileRefreshingEnabled}
		  attribute's value can be found in the {@link #PullToRefresh} array.
		  @attr name com.peltenor.szgs.app:ptrScrollingWhileRefreshingEnabled
		*/
		public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled=13;
		/**
		  <p>This symbol is the offset where the {@link com.peltenor.szgs.app.R.attr#ptrShowIndicator}
		  attribute's value can be found in the {@link #PullToRefresh} array.
		  @attr name com.peltenor.szgs.app:ptrShowIndicator
		*/
		public static final int PullToRefresh_ptrShowIndicator=5;
		/**
		  <p>This symbol is the offset where the {@link com.peltenor.szgs.app.R.attr#ptrSubHeaderTextAppearance}
		  attribute's value can be found in the {@link #PullToRefresh} array.
		  @attr name com.peltenor.szgs.app:ptrSubHeaderTextAppearance
		*/
		public static final int PullToRefresh_ptrSubHeaderTextAppearance=11;
		/** 
         * Attributes that can be used with a TitleFlowIndicator.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #TitleFlowIndicator_clipPadding com.peltenor.szgs.app:clipPadding}</code></td><td></td></tr>
         * <tr><td><code>{@link #TitleFlowIndicator_customTypeface com.peltenor.szgs.app:customTypeface}</code></td><td></td></tr>
         * <tr><td><code>{@link #TitleFlowIndicator_footerColor com.peltenor.szgs.app:footerColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #TitleFlowIndicator_footerLineHeight com.peltenor.szgs.app:footerLineHeight}</code></td><td></td></tr>
         * <tr><td><code>{@link #TitleFlowIndicator_footerTriangleHeight com.peltenor.szgs.app:footerTriangleHeight}</code></td><td></td></tr>
         * <tr><td><code>{@link #TitleFlowIndicator_selectedBold com.peltenor.szgs.app:selectedBold}</code></td><td></td></tr>
         * <tr><td><code>{@link #TitleFlowIndicator_selectedColor com.peltenor.szgs.app:selectedColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #TitleFlowIndicator_selectedSize com.peltenor.szgs.app:selectedSize}</code></td><td></td></tr>
         * <tr><td><code>{@link #TitleFlowIndicator_textColor1 com.peltenor.szgs.app:textColor1}</code></td><td></td></tr>
         * <tr><td><code>{@link #TitleFlowIndicator_textSize1 com.peltenor.szgs.app:textSize1}</code></td><td></td></tr>
         * <tr><td><code>{@link #TitleFlowIndicator_titlePadding com.peltenor.szgs.app:titlePadding}</code></td><td></td></tr>
         * </table>
         * @see #TitleFlowIndicator_clipPadding
         * @see #TitleFlowIndicator_customTypeface
         * @see #TitleFlowIndicator_footerColor
         * @see #TitleFlowIndicator_footerLineHeight
         * @see #TitleFlowIndicator_footerTriangleHeight
         * @see #TitleFlowIndicator_selectedBold
         * @see #TitleFlowIndicator_selectedColor
         * @see #TitleFlowIndicator_selectedSize
         * @see #TitleFlowIndicator_textColor1
         * @see #TitleFlowIndicator_textSize1
         * @see #TitleFlowIndicator_titlePadding
         */
		public static final int[] TitleFlowIndicator={
				0x7f01002a, 0x7f01002b, 0x7f01002c, 0x7f01002d,
				0x7f01002e, 0x7f01002f, 0x7f010030, 0x7f010031,
				0x7f010032, 0x7f010033, 0x7f010034
		};
		/**
		  <p>This symbol is the offset where the {@link com.peltenor.szgs.app.R.attr#clipPadding}
		  attribute's value can be found in the {@link #TitleFlowIndicator} array.
		  @attr name com.peltenor.szgs.app:clipPadding
		*/
		public static final int TitleFlowIndicator_clipPadding=1;
		/**
		  <p>This symbol is the offset where the {@link com.peltenor.szgs.app.R.attr#customTypeface}
		  attribute's value can be found in the {@link #TitleFlowIndicator} array.
		  @attr name com.peltenor.szgs.app:customTypeface
		*/
		public static final int TitleFlowIndicator_customTypeface=10;
		/**
		  <p>This symbol is the offset where the {@link com.peltenor.szgs.app.R.attr#footerColor}
		  attribute's value can be found in the {@link #TitleFlowIndicator} array.
		  @attr name com.peltenor.szgs.app:footerColor
		*/
		public static final int TitleFlowIndicator_footerColor=8;
		/**
		  <p>This symbol is the offset where the {@link com.peltenor.szgs.app.R.attr#footerLineHeight}
		  attribute's value can be found in the {@link #TitleFlowIndicator} array.
		  @attr name com.peltenor.szgs.app:footerLineHeight
		*/
		public static final int TitleFlowIndicator_footerLineHeight=7;
		/**
		  <p>This symbol is the offset where the {@link com.peltenor.szgs.app.R.attr#footerTriangleHeight}
		  attribute's value can be found in the {@link #TitleFlowIndicator} array.
		  @attr name com.peltenor.szgs.app:footerTriangleHeight
		*/
		public static final int TitleFlowIndicator_footerTriangleHeight=9;
		/**
		  <p>This symbol is the offset where the {@link com.peltenor.szgs.app.R.attr#selectedBold}
		  attribute's value can be found in the {@link #TitleFlowIndicator} array.
		  @attr name com.peltenor.szgs.app:selectedBold
		*/
		public static final int TitleFlowIndicator_selectedBold=3;
		/**
		  <p>This symbol is the offset where the {@link com.peltenor.szgs.app.R.attr#selectedColor}
		  attribute's value can be found in the {@link #TitleFlowIndicator} array.
		  @attr name com.peltenor.szgs.app:selectedColor
		*/
		public static final int TitleFlowIndicator_selectedColor=2;
		/**
		  <p>This symbol is the offset where the {@link com.peltenor.szgs.app.R.attr#selectedSize}
		  attribute's value can be found in the {@link #TitleFlowIndicator} array.
		  @attr name com.peltenor.szgs.app:selectedSize
		*/
		public static final int TitleFlowIndicator_selectedSize=4;
		/**
		  <p>This symbol is the offset where the {@link com.peltenor.szgs.app.R.attr#textColor1}
		  attribute's value can be found in the {@link #TitleFlowIndicator} array.
		  @attr name com.peltenor.szgs.app:textColor1
		*/
		public static final int TitleFlowIndicator_textColor1=5;
		/**
		  <p>This symbol is the offset where the {@link com.peltenor.szgs.app.R.attr#textSize1}
		  attribute's value can be found in the {@link #TitleFlowIndicator} array.
		  @attr name com.peltenor.szgs.app:textSize1
		*/
		public static final int TitleFlowIndicator_textSize1=6;
		/**
		  <p>This symbol is the offset where the {@link com.peltenor.szgs.app.R.attr#titlePadding}
		  attribute's value can be found in the {@link #TitleFlowIndicator} array.
		  @attr name com.peltenor.szgs.app:titlePadding
		*/
		public static final int TitleFlowIndicator_titlePadding=0;
		/** 
         * Attributes that can be used with a ViewFlow.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #ViewFlow_sidebuffer com.peltenor.szgs.app:sidebuffer}</code></td><td></td></tr>
         * </table>
         * @see #ViewFlow_sidebuffer
         */
		public static final int[] ViewFlow={
				0x7f010021
		};
		/**
		  <p>This symbol is the offset where the {@link com.peltenor.szgs.app.R.attr#sidebuffer}
		  attribute's value can be found in the {@link #ViewFlow} array.
		  @attr name com.peltenor.szgs.app:sidebuffer
		*/
		public static final int ViewFlow_sidebuffer=0;
	}
}
