package com.privalix.android;

public final class R {

    public static final class string {
        public static int remote_confirm_desc_climate_start=2131952987;

        public static int remote_confirm_desc_horn=2131952988;

        public static int remote_confirm_desc_horn_and_light=2131952989;

        public static int remote_confirm_desc_light=2131952990;

        public static int remote_confirm_desc_lock=2131952991;

        public static int remote_confirm_desc_unlock=2131952992;

        public static int remote_control=2131952993;

        public static int remote_door_lock=2131952994;

        public static int remote_door_unlock=2131952995;

        public static int remote_engine=2131952996;

        public static int remote_engine_control=2131952997;

        public static int remote_engine_start=2131952998;

        public static int remote_engine_start_desc=2131952999;

        public static int remote_engine_start_on=2131953000;

        public static int remote_engine_stop=2131953001;

        public static int remote_ev_alert01=2131953002;

        public static int remote_ev_alert_not_pluged=2131953003;

        public static int remote_horn=2131953004;

        public static int remote_horn_lights=2131953005;

        public static int remote_hvac_start=2131953006;

        public static int remote_lights=2131953007;

        public static int remote_open=2131953008;

        public static int remote_polling_title=2131953009;

        public static int remote_purify_start=2131953010;

        public static int remote_purify_stop=2131953011;

        public static int remote_seat_heat_control=2131953012;

        public static int remote_seat_heat_control_desc=2131953013;

        public static int remote_seat_heat_control_send_command=2131953014;

        public static int remote_seat_heat_on=2131953015;

        public static int remote_seat_vent_control=2131953016;

        public static int remote_seat_vent_control_desc=2131953017;

        public static int remote_seat_vent_control_send_command=2131953018;

        public static int remote_seat_vent_on=2131953019;

        public static int remote_section_car_control=2131953020;

        public static int remote_section_climate=2131953021;

        public static int remote_sentinel_start=2131953022;

        public static int remote_sentinel_stop=2131953023;

        public static int remote_set_duration_desc=2131953024;

        public static int remote_start=2131953025;

        public static int remote_steer_wheel_heat_desc=2131953026;

        public static int remote_steer_wheel_heat_on=2131953027;

        public static int remote_stop=2131953028;

        public static int remote_success=2131953029;

        public static int remote_success_climate_start=2131953030;

        public static int remote_success_climate_stop=2131953031;

        public static int remote_success_door_lock=2131953032;

        public static int remote_success_door_unlock=2131953033;

        public static int remote_success_horn=2131953034;

        public static int remote_success_horn_light=2131953035;

        public static int remote_success_light=2131953036;

        public static int remote_success_purify_start=2131953037;

        public static int remote_success_purify_stop=2131953038;

        public static int remote_success_start_engine=2131953039;

        public static int remote_success_start_seat_heat=2131953040;

        public static int remote_success_start_seat_vent=2131953041;

        public static int remote_success_stop_engine=2131953042;

        public static int remote_success_stop_seat_heat=2131953043;

        public static int remote_success_stop_seat_vent=2131953044;

        public static int remote_success_swh_start=2131953045;

        public static int remote_success_swh_stop=2131953046;

        public static int remote_success_trunk_close=2131953047;

        public static int remote_success_trunk_open=2131953048;

        public static int remote_success_window_close=2131953049;

        public static int remote_success_window_open=2131953050;

        public static int remote_sunroof=2131953051;

        public static int remote_sunshade=2131953052;

        public static int remote_trunk_close=2131953053;

        public static int remote_trunk_open=2131953054;

        public static int remote_turn_off=2131953055;

        public static int remote_turn_on=2131953056;

        public static int remote_window_close=2131953057;

        public static int remote_window_control=2131953058;

        public static int remote_window_control_desc=2131953059;

        public static int remote_window_control_send_command=2131953060;

        public static int remote_window_open=2131953061;

        public static int reservation_01_title=2131953062;

        public static int reservation_02_title=2131953063;

        public static int reservation_04_title=2131953064;

        public static int reservation_05_title=2131953065;

        public static int reservation_appointment_app=2131953066;

        public static int reservation_appointment_phone=2131953067;

        public static int reservation_available_van=2131953068;

        public static int reservation_center=2131953069;

        public static int reservation_city=2131953070;

        public static int reservation_complete=2131953071;

        public static int reservation_dialog_max_3_event=2131953072;

        public static int reservation_dialog_not_available_day=2131953073;

        public static int reservation_double_check=2131953074;

        public static int reservation_dropdown_select=2131953075;

        public static int reservation_error_not_registered=2131953076;

        public static int reservation_exit=2131953077;

        public static int reservation_history_cancel=2131953078;

        public static int reservation_history_cancel_dialog=2131953079;

        public static int reservation_history_cancel_not_allowed=2131953080;

        public static int reservation_history_detail_center=2131953081;

        public static int reservation_history_detail_info=2131953082;

        public static int reservation_history_detail_repair_items=2131953083;

        public static int reservation_history_detail_reserve_no=2131953084;

        public static int reservation_history_detail_submit_date=2131953085;

        public static int reservation_history_detail_tel=2131953086;

        public static int reservation_history_detail_title=2131953087;

        public static int reservation_history_detail_user=2131953088;

        public static int reservation_history_empty=2131953089;

        public static int reservation_history_last_mileage=2131953090;

        public static int reservation_history_pickup=2131953091;

        public static int reservation_history_reserve_name=2131953092;

        public static int reservation_history_reserve_no=2131953093;

        public static int reservation_history_tab_all=2131953094;

        public static int reservation_history_tab_cancel=2131953095;

        public static int reservation_history_tab_enter=2131953096;

        public static int reservation_history_tab_not_enter=2131953097;

        public static int reservation_history_tab_reserve=2131953098;

        public static int reservation_history_title=2131953099;

        public static int reservation_information_step2=2131953100;

        public static int reservation_information_step3=2131953101;

        public static int reservation_information_step3_recall=2131953102;

        public static int reservation_item_note=2131953103;

        public static int reservation_level_blue=2131953104;

        public static int reservation_level_expert=2131953105;

        public static int reservation_level_none=2131953106;

        public static int reservation_level_orange=2131953107;

        public static int reservation_need_double_check=2131953108;

        public static int reservation_night_desc=2131953109;

        public static int reservation_night_enter=2131953110;

        public static int reservation_night_no=2131953111;

        public static int reservation_night_yes_coop=2131953112;

        public static int reservation_night_yes_detail_coop=2131953113;

        public static int reservation_night_yes_detail_direct=2131953114;

        public static int reservation_night_yes_direct=2131953115;

        public static int reservation_no_recent_center=2131953116;

        public static int reservation_no_recent_online_center=2131953117;

        public static int reservation_online_price_no=2131953118;

        public static int reservation_online_price_only=2131953119;

        public static int reservation_online_price_only_desc=2131953120;

        public static int reservation_online_price_yes=2131953121;

        public static int reservation_part_chassis=2131953122;

        public static int reservation_part_engine=2131953123;

        public static int reservation_part_etc=2131953124;

        public static int reservation_part_premium=2131953125;

        public static int reservation_part_recall_etc=2131953126;

        public static int reservation_popup_elec_01=2131953127;

        public static int reservation_popup_elec_02=2131953128;

        public static int reservation_popup_elec_03=2131953129;

        public static int reservation_popup_elec_04=2131953130;

        public static int reservation_popup_elec_05=2131953131;

        public static int reservation_popup_elec_06=2131953132;

        public static int reservation_popup_elec_07=2131953133;

        public static int reservation_popup_title=2131953134;

        public static int reservation_price_note=2131953135;

        public static int reservation_province=2131953136;

        public static int reservation_reserve_by_owner=2131953137;

        public static int reservation_reserve_time=2131953138;

        public static int reservation_see_reservation=2131953139;

        public static int reservation_success_desc=2131953140;

        public static int reservation_success_title=2131953141;

        public static int reservation_summary1=2131953142;

        public static int reservation_summary2=2131953143;

        public static int reservation_summary3=2131953144;

        public static int reservation_summary4=2131953145;

        public static int reservation_summary5=2131953146;

        public static int reservation_summary6=2131953147;

        public static int reservation_summary7=2131953148;

        public static int reservation_tab_nearby=2131953149;

        public static int reservation_tab_recent=2131953150;

        public static int reservation_tab_region=2131953151;

        public static int reservation_test_drive_1=2131953152;

        public static int reservation_test_drive_2=2131953153;

        public static int reservation_test_drive_car0=2131953154;

        public static int reservation_test_drive_car1=2131953155;

        public static int reservation_test_drive_car2=2131953156;

        public static int reservation_test_drive_car3=2131953157;

        public static int reservation_type_quick=2131953158;

        public static int reservation_type_quick_desc=2131953159;

        public static int reservation_type_recall=2131953160;

        public static int reservation_type_recall_desc=2131953161;

        public static int reservation_unavailable_van=2131953162;

        public static int reservation_user_land_line=2131953163;

        public static int reservation_user_mobile=2131953164;

        public static int rmkr_agree_description01=2131953166;

        public static int rmkr_agree_description02=2131953167;

        public static int rmkr_agree_description03=2131953168;

        public static int rmkr_agree_name_label=2131953169;

        public static int rmkr_agree_title=2131953170;

        public static int rmkr_dialog_cancel=2131953171;

        public static int rmkr_dialog_confirm=2131953172;

        public static int save_settings=2131953174;

        public static int search_favorite_empty=2131953178;

        public static int search_favorite_place=2131953179;

        public static int search_recent_empty=2131953181;

        public static int search_recent_history=2131953182;

        public static int search_title=2131953183;

        public static int section_angel_center_talk_desc=2131953187;

        public static int section_angel_center_talk_title=2131953188;

        public static int section_app_version_info=2131953189;

        public static int section_battery_desc=2131953190;

        public static int section_battery_title=2131953191;

        public static int section_call_consulting_desc=2131953192;

        public static int section_call_consulting_title=2131953193;

        public static int section_charge_climate=2131953194;

        public static int section_charge_desc=2131953195;

        public static int section_charge_title=2131953196;

        public static int section_climate_desc=2131953197;

        public static int section_climate_title=2131953198;

        public static int section_configuration_and_agree=2131953199;

        public static int section_coupon=2131953200;

        public static int section_coupon_desc=2131953201;

        public static int section_coupon_title=2131953202;

        public static int section_customer_service_center=2131953203;

        public static int section_digital_key_desc=2131953204;

        public static int section_digital_key_remote_control=2131953205;

        public static int section_digital_key_title=2131953206;

        public static int section_easy_connect=2131953207;

        public static int section_eguide_desc=2131953208;

        public static int section_eguide_title=2131953209;

        public static int section_email_consulting_desc=2131953210;

        public static int section_email_consulting_title=2131953211;

        public static int section_faq_desc=2131953212;

        public static int section_faq_title=2131953213;

        public static int section_guide=2131953214;

        public static int section_history=2131953215;

        public static int section_in_car_payment=2131953216;

        public static int section_in_car_payment_desc=2131953217;

        public static int section_in_car_payment_title=2131953218;

        public static int section_info_sharer_desc=2131953219;

        public static int section_info_sharer_title=2131953220;

        public static int section_maintenance=2131953221;

        public static int section_manual_desc=2131953222;

        public static int section_manual_title=2131953223;

        public static int section_my=2131953224;

        public static int section_notice_desc=2131953225;

        public static int section_notice_title=2131953226;

        public static int section_odometer=2131953227;

        public static int section_pin_set_desc=2131953228;

        public static int section_pin_set_title=2131953229;

        public static int section_remote_control_desc=2131953230;

        public static int section_remote_control_title=2131953231;

        public static int section_repair_desc=2131953232;

        public static int section_repair_title=2131953233;

        public static int section_reservation=2131953234;

        public static int section_share_desc=2131953235;

        public static int section_share_title=2131953236;

        public static int section_trip_history_desc=2131953237;

        public static int section_trip_history_title=2131953238;

        public static int section_vehicle_check_email1_desc=2131953239;

        public static int section_vehicle_check_email1_title=2131953240;

        public static int section_vehicle_check_email2_desc=2131953241;

        public static int section_vehicle_check_email2_title=2131953242;

        public static int section_vehicle_easy_connect_desc=2131953243;

        public static int section_vehicle_easy_connect_title=2131953244;

        public static int section_vehicle_info=2131953245;

        public static int section_vehicle_info_desc=2131953246;

        public static int section_vehicle_info_title=2131953247;

        public static int section_vehicle_pair_desc=2131953248;

        public static int section_vehicle_pair_title=2131953249;

        public static int section_vehicle_status_desc=2131953250;

        public static int section_vehicle_status_title=2131953251;

        public static int section_warranty_desc=2131953252;

        public static int section_warranty_title=2131953253;

        public static int settings=2131953259;

        public static int settings_biometric_go_register=2131953260;

        public static int settings_biometric_no_face_fingerprint_exist=2131953261;

        public static int settings_biometric_not_supported=2131953262;

        public static int settings_biometric_set=2131953263;

        public static int settings_day_night_set=2131953264;

        public static int sns=2131953269;

        public static int store_accessory_shopping_mall_notice=2131953275;

        public static int store_closed_events=2131953276;

        public static int store_display_and_test_notice=2131953277;

        public static int store_make_my_car_notice=2131953278;

        public static int store_more=2131953279;

        public static int store_notice=2131953280;

        public static int store_origin_store=2131953281;

        public static int store_origin_store_notice=2131953282;

        public static int store_prepare_events=2131953283;

        public static int store_re_buy_notice=2131953284;

        public static int store_view_detail=2131953285;

        public static int store_welcome=2131953286;

        public static int subscription_title=2131953300;

        public static int temperature=2131953301;

        public static int tire_pressure_null=2131953302;

        public static int tire_pressure_value=2131953303;

        public static int tire_temperature_null=2131953304;

        public static int tire_temperature_value=2131953305;

        public static int trip_history=2131953307;

        public static int trip_history_desc=2131953308;

        public static int trunk_open=2131953309;

        public static int tsp_account_empty=2131953310;

        public static int tsp_token_expired=2131953311;

        public static int tsp_token_invalid=2131953312;

        public static int unavailable_need_pbo=2131953313;

        public static int unavailable_no_register=2131953314;

        public static int unavailable_no_service=2131953315;

        public static int unavailable_otp_verified_fail=2131953316;

        public static int unavailable_privacy=2131953317;

        public static int unavailable_quota_limit=2131953318;

        public static int unavailable_register_in_process=2131953319;

        public static int use_bio_verification=2131953321;

        public static int user_car_bought_new=2131953329;

        public static int user_car_bought_used=2131953330;

        public static int user_car_corporate=2131953331;

        public static int user_car_has_already=2131953332;

        public static int vehicle_basic_info=2131953333;

        public static int vehicle_basic_info_desc=2131953334;

        public static int vehicle_go_to_entire_car=2131953335;

        public static int vehicle_go_to_register=2131953336;

        public static int vehicle_info=2131953337;

        public static int vehicle_info_sharer=2131953338;

        public static int vehicle_info_sharer_add=2131953339;

        public static int vehicle_info_sharer_delete=2131953340;

        public static int vehicle_info_sharer_desc=2131953341;

        public static int vehicle_info_sharer_desc2=2131953342;

        public static int vehicle_info_sharer_phone_hint=2131953343;

        public static int vehicle_info_sharer_register=2131953344;

        public static int vehicle_info_sharer_register_done=2131953345;

        public static int vehicle_info_sharer_register_title=2131953346;

        public static int vehicle_info_sharer_title=2131953347;

        public static int vehicle_manual=2131953348;

        public static int vehicle_manual_desc=2131953349;

        public static int vehicle_no_registered=2131953350;

        public static int vehicle_no_registered_content=2131953351;

        public static int vehicle_no_registered_notice=2131953352;

        public static int vehicle_profile_change_done=2131953353;

        public static int vehicle_profile_color=2131953354;

        public static int vehicle_profile_edit_title=2131953355;

        public static int vehicle_profile_enter_plate_number=2131953356;

        public static int vehicle_profile_model=2131953357;

        public static int vehicle_profile_plate_no=2131953358;

        public static int vehicle_profile_release_date=2131953359;

        public static int vehicle_profile_title=2131953360;

        public static int vehicle_profile_vin=2131953361;

        public static int vehicle_profile_warranty=2131953362;

        public static int vehicle_profile_warranty_general=2131953363;

        public static int vehicle_profile_warranty_power_train=2131953364;

        public static int vehicle_share=2131953365;

        public static int vehicle_share_desc=2131953366;

        public static int vehicle_share_function_not_allowed=2131953367;

        public static int vehicle_status=2131953368;

        public static int vehicle_status_alarm_detect=2131953369;

        public static int vehicle_status_brake_oil_alarm_desc=2131953370;

        public static int vehicle_status_brake_oil_alarm_title=2131953371;

        public static int vehicle_status_desc=2131953372;

        public static int vehicle_status_driver_seat=2131953373;

        public static int vehicle_status_driving_range_notice=2131953374;

        public static int vehicle_status_engine_oil_alarm_desc=2131953375;

        public static int vehicle_status_engine_oil_alarm_title=2131953376;

        public static int vehicle_status_ev_charging=2131953377;

        public static int vehicle_status_ev_plug_off=2131953378;

        public static int vehicle_status_ev_plug_on=2131953379;

        public static int vehicle_status_fuel_alarm_desc=2131953380;

        public static int vehicle_status_fuel_alarm_title=2131953381;

        public static int vehicle_status_item_ac=2131953382;

        public static int vehicle_status_item_battery=2131953383;

        public static int vehicle_status_item_engine=2131953384;

        public static int vehicle_status_item_hvac=2131953385;

        public static int vehicle_status_item_lock=2131953386;

        public static int vehicle_status_item_odometer=2131953387;

        public static int vehicle_status_item_seat=2131953388;

        public static int vehicle_status_item_temp=2131953389;

        public static int vehicle_status_locked=2131953390;

        public static int vehicle_status_no_alarm_desc=2131953391;

        public static int vehicle_status_no_alarm_title=2131953392;

        public static int vehicle_status_passenger_seat=2131953393;

        public static int vehicle_status_steering_wheel_heat=2131953394;

        public static int vehicle_status_tire_alarm_desc=2131953395;

        public static int vehicle_status_tire_front_left_alarm_title=2131953396;

        public static int vehicle_status_tire_front_right_alarm_title=2131953397;

        public static int vehicle_status_tire_rear_left_alarm_title=2131953398;

        public static int vehicle_status_tire_rear_right_alarm_title=2131953399;

        public static int vehicle_status_title=2131953400;

        public static int vehicle_status_turned_off=2131953401;

        public static int vehicle_status_turned_on=2131953402;

        public static int vehicle_status_unlocked=2131953403;

        public static int vehicle_status_update_time=2131953404;

        public static int vehicle_status_washer_fluid_alarm_desc=2131953405;

        public static int vehicle_status_washer_fluid_alarm_title=2131953406;

        public static int warranty_extension=2131953408;

        public static int warranty_extension_desc=2131953409;

        public static int week_fri=2131953410;

        public static int week_fri_comma=2131953411;

        public static int week_mon=2131953412;

        public static int week_mon_comma=2131953413;

        public static int week_sat=2131953414;

        public static int week_sat_comma=2131953415;

        public static int week_sun=2131953416;

        public static int week_sun_comma=2131953417;

        public static int week_thu=2131953418;

        public static int week_thu_comma=2131953419;

        public static int week_tue=2131953420;

        public static int week_tue_comma=2131953421;

        public static int week_wed=2131953422;

        public static int week_wed_comma=2131953423;

        public static int whats_your_destination=2131953424;

        public static int window_open=2131953425;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme_NumberPicker=2132017166;

        public static int Base_Theme_MyRenaultAndroid=2132017281;

        public static int BottomNavThem=2132017456;

        public static int CalenderViewCustom=2132017457;

        public static int CalenderViewDateCustomText=2132017458;

        public static int CalenderViewWeekCustomText=2132017459;

        public static int CouponTextInputLayout=2132017468;

        public static int DriveLogTabText=2132017469;

        public static int ProgressDialogTheme=2132017518;

        public static int Theme_App_Starting=2132017725;

        public static int Theme_MyRenaultAndroid=2132017831;

        public static int Theme_Transparent=2132017836;

        public static int Theme_Transparent_NoAnim=2132017837;

        public static int TransparentBottomSheetDialogFragment=2132017952;

        public static int TransparentBottomSheetDialogFragmentChild=2132017953;

        public static int searchTabTextAppearance=2132018356;

        private style() {
        }
    }

    public static final class styleable {
        public static int CalendarView_dateFormat=0;

        public static int DescAttribute_lineSpacingExtra=0;

        public static int DescAttribute_text=1;

        public static int TextAttribute_isSpannable=0;

        public static int TextAttribute_textColor=1;

        public static int TextAttribute_textFont=2;

        public static int TextAttribute_textSize=3;

        public static int[] CalendarView=new int[]{2130968966};

        public static int[] DescAttribute=new int[]{2130969304, 2130969713};

        public static int[] TextAttribute=new int[]{2130969184, 2130969757, 2130969762, 2130969776};

        private styleable() {
        }
    }

    public static final class xml {
        public static int backup_rules=2132148224;

        public static int data_extraction_rules=2132148225;

        private xml() {
        }
    }
}
