/*
 * Defines several hundred fixed text keys as constants of an interface, then repeats each one with
 * the same name and text as a static field of the nested holder class. Every value is a string
 * literal, so code can read any key directly, with no setup and no method call. The interface also
 * exposes the single holder object, made when the holder class is initialized, through its
 * instance field. Some names share one text, and the same words appear here in different letter
 * cases or with underscores, so which constant is picked decides the exact text used.
 */
package com.privalix.android.helper;

import annotations.compile.NonNull2;

/**
 * Fields of an interface are implicitly public, static and final, so each one below is read as
 * RequestKeys.NAME without any object, and a class implementing RequestKeys can also use the bare
 * names. Because the values are literals, reading one of these constants does not initialize
 * RequestKeys; only reading the instance field at the end does, since its value is not a constant
 * expression.
 */
public interface RequestKeys
{
    /**
     * Each constant is a compile-time constant string, so classes that use it get the text copied
     * in when they are built. After a value here changes, every class that reads it must be
     * rebuilt too, or it keeps the old text.
     */
    @NonNull2
    String REPONSE_DATA = "reponseData";
    @NonNull2
    String OTP = "otp";
    /**
     * START_MILE_VALUE, like the other keys ending in VALUE, is only a name; nothing here sets a
     * type, unit or range for whatever is paired with it.
     */
    @NonNull2
    String START_MILE_VALUE = "startMileValue";
    @NonNull2
    String ASR_ADDR = "asrAddr";
    /**
     * TELNO, TELNO1, TELNO2 and TELNO3 are four separate keys whose texts differ only in a
     * trailing digit or its absence. The digit is part of the text, so TELNO2 is "telno2" and
     * never equals "telno".
     */
    @NonNull2
    String TELNO2 = "telno2";
    /**
     * Keys whose names start with I_ don't share one case style. I_VEHIC_REGNO, I_RESNO_DI, I_SEQ,
     * I_YYYYMMDD, I_VIN and I_VEHIC_MAGIC start with a capital I, I_SEQ_2 and I_VEHIC_MAGIC_2 with
     * a lowercase i, and I_WEB_ID and I_DI use underscores. Read the text itself rather than
     * inferring it from the name.
     */
    @NonNull2
    String I_VEHIC_REGNO = "IVehicRegno";
    @NonNull2
    String INS_TM_END = "insTmEnd";
    /**
     * USERID holds the all-lowercase "userid", while USER_ID holds "userId" with a capital I.
     * String.equals treats them as different keys, so swapping one constant for the other changes
     * the text sent or matched. USERID_2 repeats "userid".
     */
    @NonNull2
    String USERID = "userid";
    @NonNull2
    String CONSUMP_CODES = "consumpCodes";
    /**
     * The DTL_NOTI_SET..._YN constants and their _2 twins follow no single style. SET4 and SET5
     * without a suffix hold underscore text such as "dtl_noti_set4_yn", while SET1 to SET3 without
     * a suffix hold camel case such as "dtlNotiSet1Yn". Each _2 twin holds the other form, so
     * DTL_NOTI_SET4_YN_2 is "dtlNotiSet4Yn".
     */
    @NonNull2
    String DTL_NOTI_SET4_YN = "dtl_noti_set4_yn";
    /**
     * PAGE_NO ("pageNo"), PAGE ("page"), MAX_PAGE_NO, TOT_PAGE and PAGE_LIST_SIZE are all distinct
     * keys. Sharing the word page makes none of them equal, so each must be matched by its full
     * text.
     */
    @NonNull2
    String PAGE_NO = "pageNo";
    /**
     * ID, ID_2, ID_3 and ID_4 all hold "id". Equal string literals refer to one shared String
     * object, so == finds them equal as well as equals. Editing one constant still leaves the
     * others unchanged, so changing this key means changing each of them.
     */
    @NonNull2
    String ID = "id";
    @NonNull2
    String START_BATTERY_VALUE = "startBatteryValue";
    /**
     * ASR_ADDR, ASR_ADDR1, ASR_ADDR2 and ASR_ADDR_ROAD are four separate keys. ASR_ADDR has no
     * digit, so it never matches either numbered one.
     */
    @NonNull2
    String ASR_ADDR1 = "asrAddr1";
    @NonNull2
    String TELNO3 = "telno3";
    /**
     * D_SERVICE_F ("DServiceF"), D_SERVICE ("DService") and D_SERVICE_2 ("dService") differ by a
     * trailing F or by the case of the first letter. A case-sensitive comparison treats each as a
     * separate key.
     */
    @NonNull2
    String D_SERVICE_F = "DServiceF";
    @NonNull2
    String SHOP_NM = "shopNm";
    /**
     * U_NAME is "uName" with a lowercase u, and U_NAME_2 is "UName" with a capital U.
     * Case-sensitive lookups never match one against the other, so the choice between them decides
     * which form is used.
     */
    @NonNull2
    String U_NAME = "uName";
    @NonNull2
    String MEMO = "memo";
    /**
     * DTL_NOTI_SET5_YN is "dtl_noti_set5_yn" and DTL_NOTI_SET5_YN_2 is "dtlNotiSet5Yn". This is
     * the opposite pairing from SET1 to SET3, where the suffix-less constant holds the camel-case
     * text.
     */
    @NonNull2
    String DTL_NOTI_SET5_YN = "dtl_noti_set5_yn";
    /**
     * Count-like keys such as ITEM_COUNT_PER_PAGE, DISPLAY_PAGE_NO_COUNT and TOTAL_ITEM_COUNT are
     * strings only; no default count, limit or range is defined with them.
     */
    @NonNull2
    String ITEM_COUNT_PER_PAGE = "itemCountPerPage";
    @NonNull2
    String I = "i";
    /**
     * BATTERY_VALUE, START_BATTERY_VALUE, CHARGE_BATTERY_VALUE and HOPE_BATTERY all contain the
     * word battery but hold four different texts, so none can stand in for another.
     */
    @NonNull2
    String BATTERY_VALUE = "batteryValue";
    @NonNull2
    String ASR_ADDR2 = "asrAddr2";
    /**
     * The RSRVMANTELNO and RSRVMANMOBNO sets each run from 1 to 3, with the digit inside the text
     * and every letter lowercase, so "rsrvmantelno1" never equals a form with capital letters in
     * it.
     */
    @NonNull2
    String RSRVMANTELNO1 = "rsrvmantelno1";
    /**
     * The texts of C_SM_MODEL, C_SALETYPE, C_SALETYPE_NM, C_OUTLET and C_DELETED_FLAG start with a
     * capital C followed by another capital. C_SMS_YN, C_EMAIL_YN, C_DM_LOCATION and C_TEL1 to
     * C_TEL3 start with a lowercase c. The C_ prefix in a name says nothing about the case of its
     * text.
     */
    @NonNull2
    String C_SM_MODEL = "CSmModel";
    /**
     * RCPT_NO ("rcptNo") and RCP_NO ("rcpNo") differ by one letter and are separate keys. Picking
     * the wrong one produces a different text with no error when the code is built.
     */
    @NonNull2
    String RCPT_NO = "rcptNo";
    @NonNull2
    String U_BIRTH = "uBirth";
    /**
     * ASR_REF_CD is "asrRefCd", ASR_REF_CODE is "asrRefCode" and ASR_CODE is "asrCode". None of
     * the three compares equal to another, so each must be chosen by its exact text.
     */
    @NonNull2
    String ASR_REF_CD = "asrRefCd";
    @NonNull2
    String BRND = "brnd";
    @NonNull2
    String DISPLAY_PAGE_NO_COUNT = "displayPageNoCount";
    @NonNull2
    String S = "s";
    @NonNull2
    String CHARGE_BATTERY_VALUE = "chargeBatteryValue";
    /**
     * ASR_ADDR_ROAD ("asrAddrRoad"), ADDR_ROAD ("addrRoad") and ROAD_ADDRESS ("roadAddress") are
     * three separate keys, even though they use the same words.
     */
    @NonNull2
    String ASR_ADDR_ROAD = "asrAddrRoad";
    @NonNull2
    String RSRVMANTELNO2 = "rsrvmantelno2";
    /**
     * I_RESNO_DI ("IResnoDi"), ORG_USER_RESNO_DI and PTN_USER_RESNO_DI all end in ResnoDi but
     * differ in what comes before it. I_DI ("i_di") and DI are separate keys again.
     */
    @NonNull2
    String I_RESNO_DI = "IResnoDi";
    /**
     * VIN and its twins VIN_2, VIN_3 and VIN_4 hold "vin". I_VIN ("IVin"), ORG_VIN ("orgVin") and
     * NEW_VIN ("newVin") are different keys, and a case-sensitive match against "VIN" fails for
     * all of them.
     */
    @NonNull2
    String VIN = "vin";
    @NonNull2
    String U_EMAIL = "uEmail";
    @NonNull2
    String FUNNEL = "funnel";
    /**
     * I_WEB_ID, I_DI, CHNL_DIV, NOTI_SET_YN_2, DS_PHONE_TOKEN, DS_UDID and several DTL_NOTI
     * constants hold lowercase text joined by underscores, while most keys here use camel case.
     * Converting between the two styles automatically would break a match against these.
     */
    @NonNull2
    String I_WEB_ID = "i_web_id";
    @NonNull2
    String DISPLAY_START_PAGE_NO = "displayStartPageNo";
    @NonNull2
    String V = "v";
    @NonNull2
    String CHARGE_TIME = "chargeTime";
    /**
     * ASR_GUBUN ("asrGubun"), SRV_GUBUN ("srvGubun") and SRV_GUBUN_SORT ("srvGubunSort") are
     * distinct. The sort variant is a key of its own, not a suffix added at run time.
     */
    @NonNull2
    String ASR_GUBUN = "asrGubun";
    @NonNull2
    String RSRVMANTELNO3 = "rsrvmantelno3";
    @NonNull2
    String I_SEQ = "ISeq";
    @NonNull2
    String STT_CD = "sttCd";
    @NonNull2
    String U_ZIP1 = "uZip1";
    @NonNull2
    String GONGIM = "gongim";
    @NonNull2
    String I_DI = "i_di";
    @NonNull2
    String DISPLAY_END_PAGE_NO = "displayEndPageNo";
    @NonNull2
    String A = "a";
    /**
     * CHARGER_TYPE, FAST_CHARGER_TYPE and SLOW_CHARGER_TYPE hold three separate texts.
     * FAST_CHARGER_TYPE_2 repeats FAST_CHARGER_TYPE, and FAST_CHARGER_CNT_2 repeats
     * FAST_CHARGER_CNT.
     */
    @NonNull2
    String CHARGER_TYPE = "chargerType";
    @NonNull2
    String ASR_STATUS = "asrStatus";
    /**
     * RNUM and RNUM_2 both hold "rnum", but RNUM2, with no underscore, holds "rnum2". So
     * RNUM_2.equals(RNUM) is true and RNUM2.equals(RNUM) is false: the underscore in a name marks
     * a repeated text, while a digit joined to the name is part of the text.
     */
    @NonNull2
    String RNUM = "rnum";
    @NonNull2
    String I_SEQ_2 = "iSeq";
    @NonNull2
    String STT_NM = "sttNm";
    @NonNull2
    String U_ZIP2 = "uZip2";
    /**
     * SVC_TYPE ("svcType"), SVR_TYPE ("svrType"), SERVICETYPE ("servicetype"), SERVICE_TYPE1 and
     * SERVICE_TYPE2 are five distinct texts. SERVICETYPE is all lowercase, so "serviceType"
     * matches none of them.
     */
    @NonNull2
    String SVC_TYPE = "svcType";
    @NonNull2
    String CHNL_DIV = "chnl_div";
    @NonNull2
    String TOTAL_ITEM_COUNT = "totalItemCount";
    @NonNull2
    String ID_2 = "id";
    @NonNull2
    String CHARGER_RANGE = "chargerRange";
    @NonNull2
    String ASR_REG_DATE = "asrRegDate";
    @NonNull2
    String RNUM2 = "rnum2";
    @NonNull2
    String I_YYYYMMDD = "IYyyymmdd";
    /**
     * REPAIR_START_DT and REPAIR_END_DT end in Dt, while START_DATE, END_DATE and ESTI_DATE spell
     * out Date. The two endings are different text and can't be swapped.
     */
    @NonNull2
    String REPAIR_START_DT = "repairStartDt";
    @NonNull2
    String U_ADD1 = "uAdd1";
    @NonNull2
    String EV = "ev";
    @NonNull2
    String WEB_UMS_PARAM = "webUmsParam";
    @NonNull2
    String START_ITEM_NO = "startItemNo";
    /**
     * NOTIFICATION_ID ("notificationId"), MESSAGE_ID ("messageId") and DELIVERY_ID ("deliveryId")
     * are separate keys, and none of them equals the bare "id" held by ID.
     */
    @NonNull2
    String NOTIFICATION_ID = "notificationId";
    @NonNull2
    String TOTAL_DISTANCE = "totalDistance";
    @NonNull2
    String ASR_REF_CODE = "asrRefCode";
    /**
     * CANCELYN is the all-lowercase "cancelyn", with no capital Y, unlike camel-case Yn keys such
     * as ALERT_YN ("alertYn"). REALENTRYYN is all lowercase as well.
     */
    @NonNull2
    String CANCELYN = "cancelyn";
    @NonNull2
    String AMT_VAT = "amtVat";
    @NonNull2
    String REPAIR_END_DT = "repairEndDt";
    @NonNull2
    String U_ADD2 = "uAdd2";
    @NonNull2
    String CONSOLIDATION = "consolidation";
    @NonNull2
    String LOC = "loc";
    @NonNull2
    String MAX_PAGE_NO = "maxPageNo";
    @NonNull2
    String NOTIF_DATE = "notifDate";
    @NonNull2
    String TOTAL_TIME = "totalTime";
    @NonNull2
    String ASR_CODE = "asrCode";
    /**
     * RSRV_DT ("rsrvDt"), RSRV_DATE ("rsrvDate"), RSRVDATE ("rsrvdate") and RSRVDATE_F
     * ("rsrvdateF") are four different texts. In these names an underscore goes with a capital
     * letter at that spot in the text, and the name with no underscore is all lowercase.
     */
    @NonNull2
    String RSRV_DT = "rsrvDt";
    @NonNull2
    String AMT_TOTAL_REVENUE = "amtTotalRevenue";
    @NonNull2
    String INS_TM = "insTm";
    @NonNull2
    String U_TEL1 = "uTel1";
    /**
     * Keys such as IS_FAST_TRACK, IS_LIST, IS_EXIST and IS_EMAIL_ACCOUNT are strings only; nothing
     * here fixes what value is paired with them.
     */
    @NonNull2
    String IS_FAST_TRACK = "isFastTrack";
    @NonNull2
    String LINK = "link";
    @NonNull2
    String ITEMS = "items";
    @NonNull2
    String PERSON_ID = "personId";
    @NonNull2
    String TOTAL_FARE = "totalFare";
    @NonNull2
    String ASR_TYPE = "asrType";
    @NonNull2
    String RDTCAR = "rdtcar";
    @NonNull2
    String REPAIR_INFO = "repairInfo";
    @NonNull2
    String U_NAME_2 = "UName";
    @NonNull2
    String U_TEL2 = "uTel2";
    /**
     * The text of HOUR ("hour") appears inside HOUR_LIST ("hourList") and RSRVHOUR ("rsrvhour"),
     * and RESERVE_HOUR is "reserveHour". A whole-string comparison still treats all four as
     * unrelated keys.
     */
    @NonNull2
    String HOUR_LIST = "hourList";
    @NonNull2
    String LINK_TYPE = "linkType";
    @NonNull2
    String BG_COLOR = "bgColor";
    @NonNull2
    String KMR_USER_ID = "kmrUserId";
    @NonNull2
    String TAXI_FARE = "taxiFare";
    @NonNull2
    String ASR_TEL1 = "asrTel1";
    @NonNull2
    String I_VIN = "IVin";
    @NonNull2
    String C_SALETYPE_NM = "CSaletypeNm";
    @NonNull2
    String PTN_USER_RESNO_DI = "ptnUserResnoDi";
    @NonNull2
    String U_TEL3 = "uTel3";
    @NonNull2
    String NIGHT = "night";
    /**
     * OS_TYPE ("osType"), OS_VER ("osVer") and OS_VERSION ("osVersion") are separate keys. OS_VER
     * and OS_VERSION share a prefix, so a startsWith test on "osVer" accepts both, while equals
     * accepts only one.
     */
    @NonNull2
    String OS_TYPE = "osType";
    @NonNull2
    String ALERT_YN = "alertYn";
    @NonNull2
    String ACTION_TYPE = "actionType";
    /**
     * END_X and END_Y hold "endX" and "endY", with a capital axis letter. MAP_X and MAP_Y follow
     * the same pattern, and none of the four equals another.
     */
    @NonNull2
    String END_X = "endX";
    @NonNull2
    String ASR_TEL2 = "asrTel2";
    @NonNull2
    String RSRVMANMOBNO1 = "rsrvmanmobno1";
    @NonNull2
    String REPAIR_COST = "repairCost";
    @NonNull2
    String ORG_USER_RESNO_DI = "orgUserResnoDi";
    /**
     * The U_C_ keys put a capital C after the leading u, as in "uCZip1", while the plain U_ZIP1 is
     * "uZip1". The C is part of the text, so the two sets never overlap.
     */
    @NonNull2
    String U_C_ZIP1 = "uCZip1";
    @NonNull2
    String TD_CARS = "tdCars";
    /**
     * APP_VER ("appVer"), APP_VERSION and APP_VERSION_2 (both "appVersion"), LATEST_VER
     * ("latestVer") and VERSION ("version"): of these, only APP_VERSION and APP_VERSION_2 are
     * equal.
     */
    @NonNull2
    String APP_VER = "appVer";
    @NonNull2
    String ALERT_MSG = "alertMsg";
    /**
     * COMMAND_RESPONSE and SRP_RESPONSE share the Response ending but are distinct keys. SRP holds
     * a third, separate text.
     */
    @NonNull2
    String COMMAND_RESPONSE = "commandResponse";
    @NonNull2
    String END_Y = "endY";
    @NonNull2
    String ASR_TEL3 = "asrTel3";
    @NonNull2
    String RSRVMANMOBNO2 = "rsrvmanmobno2";
    @NonNull2
    String PART_DETAIL = "partDetail";
    @NonNull2
    String H_PHON = "hPhon";
    @NonNull2
    String U_C_ZIP2 = "uCZip2";
    /**
     * DATE is the bare "date". Longer keys that contain Date, such as START_DATE or USE_DATE,
     * never equal it.
     */
    @NonNull2
    String DATE = "date";
    @NonNull2
    String LATEST_VER = "latestVer";
    @NonNull2
    String TMAP_POI_ADDR = "tmapPoiAddr";
    @NonNull2
    String SRP_RESPONSE = "srpResponse";
    @NonNull2
    String FLAG = "flag";
    @NonNull2
    String ASR_FAX1 = "asrFax1";
    @NonNull2
    String RSRVMANMOBNO3 = "rsrvmanmobno3";
    @NonNull2
    String LABOR_DETAIL = "laborDetail";
    @NonNull2
    String SHARE_DRIVER_ID = "shareDriverId";
    @NonNull2
    String U_C_ADD1 = "uCAdd1";
    @NonNull2
    String WORK_KIND = "workKind";
    /**
     * UPDATE holds "update", which differs from UPD_TM ("updTm") and from LAST_UPDATE_TIME.
     * LAST_UPDATE_TIME and LAST_UPDATE_TIME_2 share "lastUpdateTime".
     */
    @NonNull2
    String UPDATE = "update";
    /**
     * CODE, CODE_2, CODE_3 and CODE_4 all hold "code". SUB_CODE, MODEL_CODE, LANDING_CODE,
     * LOGIN_CODE, ZONE_CODE and ERROR_CODE are longer keys, and none of them equals "code".
     */
    @NonNull2
    String CODE = "code";
    /**
     * STATUS is "status". ASR_STATUS, LOCK_STATUS and OWNER_STATUS have camel-case texts, and
     * PIN_CODE_STATUS keeps capitals and underscores, so none of them equals STATUS.
     */
    @NonNull2
    String STATUS = "status";
    @NonNull2
    String OPEN_TIME = "openTime";
    @NonNull2
    String ASR_FAX2 = "asrFax2";
    @NonNull2
    String RSRVMEMO = "rsrvmemo";
    @NonNull2
    String T_PL_DESC = "TPlDesc";
    @NonNull2
    String SHARE_DRIVER_NAME = "shareDriverName";
    @NonNull2
    String U_C_ADD2 = "uCAdd2";
    @NonNull2
    String CAPA_CNT = "capaCnt";
    @NonNull2
    String FORCE = "force";
    @NonNull2
    String SUB_CODE = "subCode";
    @NonNull2
    String LOGIN_B = "loginB";
    @NonNull2
    String CLOSE_TIME = "closeTime";
    @NonNull2
    String ASR_FAX3 = "asrFax3";
    @NonNull2
    String WEBRSRVNO = "webrsrvno";
    @NonNull2
    String AMT_QUANTITY = "amtQuantity";
    @NonNull2
    String COUPON_DETAIL = "couponDetail";
    @NonNull2
    String U_C_TEL1 = "uCTel1";
    @NonNull2
    String APPLY_CNT = "applyCnt";
    /**
     * TOKEN ("token"), ACCESS_TOKEN, AUTH_TOKEN and DS_PHONE_TOKEN are key names only; no token
     * value is held in this interface.
     */
    @NonNull2
    String TOKEN = "token";
    @NonNull2
    String MESSAGE = "message";
    /**
     * LOGIN_SALT, PASSWORD, PIN_CODE, BIO_KEY and AUTH_KEY hold key names only, such as
     * "loginSalt". No salt, password or key material is stored in these constants.
     */
    @NonNull2
    String LOGIN_SALT = "loginSalt";
    @NonNull2
    String FAST_CHARGER_TYPE = "fastChargerType";
    @NonNull2
    String ASR_AREA1 = "asrArea1";
    @NonNull2
    String WEB_RSRV_NO = "webRsrvNo";
    @NonNull2
    String AMT_SERVICE_VALUE = "amtServiceValue";
    @NonNull2
    String COUPON_ISS_NUMBER = "couponIssNumber";
    @NonNull2
    String U_C_TEL2 = "uCTel2";
    @NonNull2
    String RSRV_DATE = "rsrvDate";
    @NonNull2
    String GOAL = "goal";
    @NonNull2
    String DATA = "data";
    @NonNull2
    String OK = "OK";
    @NonNull2
    String FAST_CHARGER_CNT = "fastChargerCnt";
    @NonNull2
    String ASR_AREA2 = "asrArea2";
    @NonNull2
    String RSRVHOUR = "rsrvhour";
    @NonNull2
    String SHOP_CD = "shopCd";
    @NonNull2
    String ISS_NUMBER = "issNumber";
    @NonNull2
    String U_C_TEL3 = "uCTel3";
    @NonNull2
    String HOUR = "hour";
    /**
     * The INTENT_ keys hold camel-case text starting with intent; INTENT_CHARGE_DATA, for example,
     * is "intentChargeData". Only the text is fixed here, and no type is declared for the value
     * paired with it.
     */
    @NonNull2
    String INTENT_TITLE = "intentTitle";
    @NonNull2
    String ADDR1 = "addr1";
    @NonNull2
    String KO = "KO";
    @NonNull2
    String SLOW_CHARGER_TYPE = "slowChargerType";
    @NonNull2
    String ASR_ZIP1 = "asrZip1";
    @NonNull2
    String RSRVMANNM = "rsrvmannm";
    @NonNull2
    String SHOP_NM_2 = "shopNm";
    @NonNull2
    String CONDITION = "condition";
    @NonNull2
    String U_HTEL1 = "uHtel1";
    @NonNull2
    String LABOR_TEAM_CD = "laborTeamCd";
    @NonNull2
    String INTENT_CHARGE_DATA = "intentChargeData";
    @NonNull2
    String ADDR2 = "addr2";
    /**
     * COMPLETED, CANCELLED and PIN_CODE_STATUS are written wholly in capitals. String.equals is
     * case-sensitive, so "Completed" or "completed" does not match them, while equalsIgnoreCase
     * does.
     */
    @NonNull2
    String COMPLETED = "COMPLETED";
    @NonNull2
    String SLOW_CHARGER_CNT = "slowChargerCnt";
    @NonNull2
    String ASR_ZIP2 = "asrZip2";
    @NonNull2
    String RSRVHOUR_F = "rsrvhourF";
    @NonNull2
    String ESTI_NO = "estiNo";
    @NonNull2
    String REMAIN_PERIOD = "remainPeriod";
    @NonNull2
    String U_HTEL2 = "uHtel2";
    @NonNull2
    String RESERVE_DATE = "reserveDate";
    @NonNull2
    String INTENT_AIRCON_DATA = "intentAirconData";
    @NonNull2
    String EMAIL = "email";
    @NonNull2
    String CANCELLED = "CANCELLED";
    @NonNull2
    String ADDR_ROAD = "addrRoad";
    @NonNull2
    String ASR_SHORT_NM = "asrShortNm";
    @NonNull2
    String TOT_PAGE = "totPage";
    @NonNull2
    String ESTI_DATE = "estiDate";
    @NonNull2
    String APPLY_CAR_YN = "applyCarYn";
    @NonNull2
    String U_HTEL3 = "uHtel3";
    @NonNull2
    String RESERVE_HOUR = "reserveHour";
    @NonNull2
    String INTENT_OPTION = "intentOption";
    @NonNull2
    String LAST_NAME = "lastName";
    /**
     * PIN_CODE_STATUS uses its own name, underscores and capitals included, as its text, unlike
     * PIN_CODE, whose text is "pinCode". The two never compare equal.
     */
    @NonNull2
    String PIN_CODE_STATUS = "PIN_CODE_STATUS";
    @NonNull2
    String DISTANCE = "distance";
    @NonNull2
    String ASS_LAT = "assLat";
    /**
     * RSRVNO ("rsrvno") with RSRV_NO ("rsrvNo"), and WEBRSRVNO ("webrsrvno") with WEB_RSRV_NO
     * ("webRsrvNo"), form two pairs. Within each pair equalsIgnoreCase returns true and equals
     * returns false.
     */
    @NonNull2
    String RSRVNO = "rsrvno";
    @NonNull2
    String REPAIR_TYPE = "repairType";
    @NonNull2
    String USE_STR = "useStr";
    @NonNull2
    String C_SMS_YN = "cSmsYn";
    /**
     * IDX and IDX_2 both hold "idx". Each is edited on its own, so the two texts stay equal only
     * while both lines are changed together.
     */
    @NonNull2
    String IDX = "idx";
    @NonNull2
    String IDX_2 = "idx";
    @NonNull2
    String PASSWORD = "password";
    @NonNull2
    String MERGE_GIGYA = "mergeGigya";
    @NonNull2
    String CHARGERS = "chargers";
    @NonNull2
    String ASS_LON = "assLon";
    @NonNull2
    String MOBNO1 = "mobno1";
    @NonNull2
    String RCP_NO = "rcpNo";
    @NonNull2
    String BENE_NUMBER = "beneNumber";
    @NonNull2
    String C_EMAIL_YN = "cEmailYn";
    @NonNull2
    String ACTIVATED = "activated";
    @NonNull2
    String CATEGORY = "category";
    @NonNull2
    String POST_CODE = "postCode";
    @NonNull2
    String VEHICLES = "vehicles";
    @NonNull2
    String STATION_INFO = "stationInfo";
    @NonNull2
    String ASS_ASACOD = "assAsacod";
    @NonNull2
    String MOBNO2 = "mobno2";
    @NonNull2
    String VIN_2 = "vin";
    @NonNull2
    String USE_DATE = "useDate";
    @NonNull2
    String U_TEL_YN = "uTelYn";
    @NonNull2
    String START_TIME = "startTime";
    @NonNull2
    String CONTENT = "content";
    @NonNull2
    String TEL1 = "tel1";
    @NonNull2
    String MANUAL_DATA = "manualData";
    @NonNull2
    String STATION_NAME = "stationName";
    @NonNull2
    String ASS_ASLCOD = "assAslcod";
    @NonNull2
    String MOBNO3 = "mobno3";
    /**
     * REG_NO and REG_NO_2 hold "regNo". I_VEHIC_REGNO ("IVehicRegno") and VEHIREGNO ("vehiregno")
     * contain regno in other forms and equal neither.
     */
    @NonNull2
    String REG_NO = "regNo";
    @NonNull2
    String END_DATE = "endDate";
    @NonNull2
    String IS_EMAIL_ACCOUNT = "isEmailAccount";
    @NonNull2
    String DURATION = "duration";
    @NonNull2
    String CONTENT_URL = "contentUrl";
    @NonNull2
    String TEL2 = "tel2";
    @NonNull2
    String FILE_NAME = "fileName";
    @NonNull2
    String CHARGER_ID = "chargerId";
    @NonNull2
    String ELV = "elv";
    /**
     * MOBNO ("mobno") sits beside MOBNO1 to MOBNO3 as a fourth, unnumbered key. MOBILE ("mobile")
     * is a different text again.
     */
    @NonNull2
    String MOBNO = "mobno";
    @NonNull2
    String CUST_NM = "custNm";
    /**
     * TYPE is the bare "type". CAR_TYPE, UNIT_TYPE, LINK_TYPE, ADDR_TYPE, REPAIR_TYPE, ACTION_TYPE
     * and BATTERY_TYPE end in Type but never equal "type".
     */
    @NonNull2
    String TYPE = "type";
    @NonNull2
    String U_ADDR_YN = "uAddrYn";
    @NonNull2
    String DAY_OF_WEEKS = "dayOfWeeks";
    @NonNull2
    String MODI_DATE = "modiDate";
    @NonNull2
    String DEVICE_MODEL = "deviceModel";
    @NonNull2
    String TEL3 = "tel3";
    @NonNull2
    String MODEL_CODE = "modelCode";
    @NonNull2
    String FAST_CHARGER_TYPE_2 = "fastChargerType";
    @NonNull2
    String SIDO = "sido";
    @NonNull2
    String GB = "gb";
    @NonNull2
    String ESTI_MAN_NM = "estiManNm";
    @NonNull2
    String UNIT_TYPE = "unitType";
    @NonNull2
    String C_DM_LOCATION = "cDmLocation";
    @NonNull2
    String READY_AT_TIME = "readyAtTime";
    @NonNull2
    String IS_LIST = "isList";
    @NonNull2
    String OS_VER = "osVer";
    @NonNull2
    String USERID_2 = "userid";
    @NonNull2
    String DEPTH1 = "depth1";
    @NonNull2
    String FAST_CHARGER_CNT_2 = "fastChargerCnt";
    @NonNull2
    String GUGUN = "gugun";
    @NonNull2
    String LANGUAGE = "language";
    @NonNull2
    String RSRV_NO = "rsrvNo";
    @NonNull2
    String START_DATE = "startDate";
    @NonNull2
    String U_BIRTH_TYPE = "uBirthType";
    /**
     * ACTION and ACTION_2 both hold "action". ACTION_TYPE holds "actionType" and is a separate
     * key.
     */
    @NonNull2
    String ACTION = "action";
    @NonNull2
    String IS_SHOW_CHANGE_PASSWORD = "isShowChangePassword";
    @NonNull2
    String PAGE_ID = "pageId";
    @NonNull2
    String AGREE_SMS = "agreeSms";
    @NonNull2
    String DEPTH2 = "depth2";
    @NonNull2
    String INSTITUTION_NAME = "institutionName";
    @NonNull2
    String DONG = "dong";
    @NonNull2
    String MAIN_CAR = "mainCar";
    @NonNull2
    String AMT_TOTAL = "amtTotal";
    @NonNull2
    String COUPON_ASS_YN = "couponAssYn";
    /**
     * EWAL_ADDR and EWAL_ADDR_2 hold "ewalAddr", and EWAL_PUB and EWAL_PUB_2 hold "ewalPub". The
     * texts within each pair are equal.
     */
    @NonNull2
    String EWAL_ADDR = "ewalAddr";
    @NonNull2
    String TEMP = "temp";
    @NonNull2
    String DETAILS = "details";
    @NonNull2
    String URL = "url";
    @NonNull2
    String AGREE_EMAIL = "agreeEmail";
    @NonNull2
    String MODEL = "model";
    @NonNull2
    String INSTITUTION_PHONE_NUMBER = "institutionPhoneNumber";
    @NonNull2
    String HOLIDY_TXT = "holidyTxt";
    @NonNull2
    String RSV_STS_CODE = "rsvStsCode";
    @NonNull2
    String RATE_VEHI_TP = "rateVehiTp";
    @NonNull2
    String COUPON_USER_TEMPL = "couponUserTempl";
    @NonNull2
    String EWAL_PUB = "ewalPub";
    /**
     * NOTI_SET_YN is the camel-case "notiSetYn" and NOTI_SET_YN_2 the underscore form
     * "noti_set_yn". They differ by more than case, so even equalsIgnoreCase returns false between
     * them.
     */
    @NonNull2
    String NOTI_SET_YN = "notiSetYn";
    @NonNull2
    String CODE_2 = "code";
    @NonNull2
    String TITLE = "title";
    @NonNull2
    String AGREE_TEL = "agreeTel";
    @NonNull2
    String IS_EXIST = "isExist";
    /**
     * LATITUDE ("latitude"), LAT ("lat"), GPS_LATITUDE, ASS_LAT, FIRST_START_POINT_LAT and
     * FIRST_END_POINT_LAT are six distinct keys. The longitude side has matching names: LONGITUDE,
     * LON, GPS_LONGITUDE, ASS_LON and the two ..._LON keys.
     */
    @NonNull2
    String LATITUDE = "latitude";
    @NonNull2
    String MAP_X = "mapX";
    @NonNull2
    String VEHIREGNO = "vehiregno";
    @NonNull2
    String INS_TM_2 = "insTm";
    @NonNull2
    String JOIN_CPN_NM = "joinCpnNm";
    @NonNull2
    String HYUNDAI_AGREE_VIN_LIST = "hyundaiAgreeVinList";
    /**
     * Here the SET1 constant without a suffix holds the camel case "dtlNotiSet1Yn", and its
     * underscore twin is DTL_NOTI_SET1_YN_2. SET2 and SET3 pair up the same way.
     */
    @NonNull2
    String DTL_NOTI_SET1_YN = "dtlNotiSet1Yn";
    @NonNull2
    String RESULT = "result";
    @NonNull2
    String WEB_TITLE_TYPE = "webTitleType";
    @NonNull2
    String AGREE_POST = "agreePost";
    @NonNull2
    String DIR = "dir";
    @NonNull2
    String LONGITUDE = "longitude";
    @NonNull2
    String MAP_Y = "mapY";
    @NonNull2
    String ASR_TEL = "asrTel";
    @NonNull2
    String UPD_TM = "updTm";
    @NonNull2
    String ORG_VIN = "orgVin";
    @NonNull2
    String INTENT_CURRENT_REMOTE = "intentCurrentRemote";
    @NonNull2
    String DTL_NOTI_SET2_YN = "dtlNotiSet2Yn";
    @NonNull2
    String ACCESS_TOKEN = "accessToken";
    @NonNull2
    String BRND_2 = "brnd";
    /**
     * SUCCESS is the lowercase "success" and RESULT is "result". Unlike COMPLETED, these texts are
     * not in capitals, so a case-sensitive match against "SUCCESS" fails.
     */
    @NonNull2
    String SUCCESS = "success";
    @NonNull2
    String C_TEL1 = "cTel1";
    @NonNull2
    String MANUAL_TITLE = "manualTitle";
    @NonNull2
    String LAT = "lat";
    @NonNull2
    String NEW_ZIPCODE = "newZipcode";
    /**
     * REGDATE is the all-lowercase "regdate", while ASR_REG_DATE is "asrRegDate", with a capital
     * at each word; neither equals the other.
     */
    @NonNull2
    String REGDATE = "regdate";
    @NonNull2
    String CAR_OWNER_INFO = "carOwnerInfo";
    @NonNull2
    String NEW_VIN = "newVin";
    @NonNull2
    String WITH_DRAW_TO_MAIN = "withDrawToMain";
    @NonNull2
    String DTL_NOTI_SET3_YN = "dtlNotiSet3Yn";
    @NonNull2
    String OWIN_TOKEN = "owinToken";
    /**
     * NAME holds "name". USER_NAME, CAR_NAME, LAST_NAME, STATION_NAME and the other longer
     * ..._NAME keys are camel-case texts, and none of them equals it.
     */
    @NonNull2
    String NAME = "name";
    @NonNull2
    String C_TEL2 = "cTel2";
    @NonNull2
    String ONLY_TOTAL_MANUAL = "onlyTotalManual";
    @NonNull2
    String LON = "lon";
    @NonNull2
    String RI = "ri";
    @NonNull2
    String ITERCODE = "itercode";
    @NonNull2
    String CAR_NAME = "carName";
    @NonNull2
    String FIRST_START_POINT_LAT = "firstStartPointLat";
    @NonNull2
    String AGREE1 = "agree1";
    @NonNull2
    String DTL_NOTI_SET4_YN_2 = "dtlNotiSet4Yn";
    @NonNull2
    String DS_PHONE_TOKEN = "ds_phone_token";
    @NonNull2
    String ID_3 = "id";
    @NonNull2
    String MOBILE = "mobile";
    @NonNull2
    String C_TEL3 = "cTel3";
    @NonNull2
    String ALIAS = "alias";
    @NonNull2
    String RANGE = "range";
    @NonNull2
    String SRV_GUBUN = "srvGubun";
    @NonNull2
    String ITERCODE2 = "itercode2";
    /**
     * MILE and MILE_2 both hold "mile". TOTAL_MILEAGE and AMT_CURRENT_MILAGE are separate, longer
     * keys that neither of them equals.
     */
    @NonNull2
    String MILE = "mile";
    @NonNull2
    String FIRST_START_POINT_LON = "firstStartPointLon";
    @NonNull2
    String AGREE2 = "agree2";
    @NonNull2
    String DTL_NOTI_SET5_YN_2 = "dtlNotiSet5Yn";
    @NonNull2
    String DS_UDID = "ds_udid";
    @NonNull2
    String BIRTH = "birth";
    @NonNull2
    String ADDR_TYPE = "addrType";
    @NonNull2
    String MILE_2 = "mile";
    /**
     * POSITION holds "position[]" and VIA_POINTS holds "viaPoints[]". The two brackets are part of
     * the text, so a lookup by "position" without them does not match, and callers need not add
     * brackets themselves.
     */
    @NonNull2
    String POSITION = "position[]";
    @NonNull2
    String SRV_GUBUN_SORT = "srvGubunSort";
    @NonNull2
    String TRN_YN = "trnYn";
    @NonNull2
    String OUTYEAR = "outyear";
    @NonNull2
    String FIRST_END_POINT_LAT = "firstEndPointLat";
    @NonNull2
    String SERVICETYPE = "servicetype";
    @NonNull2
    String BADGE_CNT = "badgeCnt";
    @NonNull2
    String AUTH_KEY = "authKey";
    @NonNull2
    String VERSION = "version";
    @NonNull2
    String AUTH_KEY_2 = "authKey";
    @NonNull2
    String BIRTH_2 = "birth";
    @NonNull2
    String FUEL_QUANTITY = "fuelQuantity";
    @NonNull2
    String VIA_POINTS = "viaPoints[]";
    @NonNull2
    String SVR_TYPE = "svrType";
    @NonNull2
    String CENTER_INFO = "centerInfo";
    @NonNull2
    String SHOP_INFO = "shopInfo";
    @NonNull2
    String FIRST_END_POINT_LON = "firstEndPointLon";
    /**
     * PARENTCODE, ITERCODE, ITERCODE2 and CODENAME run their words together in lowercase text, to
     * match names that have no underscore between those words.
     */
    @NonNull2
    String PARENTCODE = "parentcode";
    @NonNull2
    String LOC_INFO_USE_YN = "locInfoUseYn";
    @NonNull2
    String OWIN_NO_CAR = "owinNoCar";
    @NonNull2
    String MESSAGE_2 = "message";
    @NonNull2
    String BIRTH_TYPE = "birthType";
    @NonNull2
    String FUEL_AUTONOMY = "fuelAutonomy";
    @NonNull2
    String BATTERY_CAL = "batteryCal";
    @NonNull2
    String SERVICE_TYPE1 = "serviceType1";
    @NonNull2
    String TOT_PAGE_2 = "totPage";
    @NonNull2
    String BIZ_NO = "bizNo";
    @NonNull2
    String IMGURL = "imgurl";
    @NonNull2
    String CODE_3 = "code";
    @NonNull2
    String AGREE_SMS_2 = "agreeSms";
    @NonNull2
    String OWIN_CAR_NO = "owinCarNo";
    /**
     * COUNT and COUNT_2 both hold "count". CAPA_CNT, APPLY_CNT, BADGE_CNT and TOTCNT use the short
     * Cnt or cnt ending and never equal "count".
     */
    @NonNull2
    String COUNT = "count";
    /**
     * AGREE1, AGREE2, AGREE_SMS, AGREE_EMAIL, AGREE_TEL, AGREE_POST and RMKR_AGREE are separate
     * keys. AGREE_SMS_2 repeats AGREE_SMS.
     */
    @NonNull2
    String RMKR_AGREE = "rmkrAgree";
    @NonNull2
    String TOTAL_MILEAGE = "totalMileage";
    @NonNull2
    String BATTERY_TYPE = "batteryType";
    @NonNull2
    String SERVICE_TYPE2 = "serviceType2";
    @NonNull2
    String T_PARTS = "TParts";
    @NonNull2
    String REG_NO_2 = "regNo";
    @NonNull2
    String INSU_COM_NM = "insuComNm";
    @NonNull2
    String CODENAME = "codename";
    @NonNull2
    String APP_ID = "appId";
    @NonNull2
    String OWIN_NO_CARD = "owinNoCard";
    @NonNull2
    String PIN_CODE = "pinCode";
    @NonNull2
    String OWNER_STATUS = "ownerStatus";
    @NonNull2
    String CUST_NM_2 = "custNm";
    @NonNull2
    String PREDICTION_TIME = "predictionTime";
    @NonNull2
    String CAR_TYPE = "carType";
    @NonNull2
    String CAR_MODEL_S = "carModelS";
    /**
     * SHOP_NM, SHOP_NM_2 and SHOP_NM_3 all hold "shopNm". SHOP_CD, SHOP_INFO and ASR_SHORT_NM are
     * different keys.
     */
    @NonNull2
    String SHOP_NM_3 = "shopNm";
    @NonNull2
    String EMER_TEL_NO = "emerTelNo";
    @NonNull2
    String PRICE = "price";
    @NonNull2
    String APP_VERSION = "appVersion";
    @NonNull2
    String ID_POINTCARD = "idPointcard";
    @NonNull2
    String SEARCH_WORD = "searchWord";
    @NonNull2
    String EWAL_ADDR_2 = "ewalAddr";
    @NonNull2
    String POST_ADDR = "postAddr";
    @NonNull2
    String FULL_BATTERY_ABLE_DISTANCE = "fullBatteryAbleDistance";
    @NonNull2
    String MASTER_YN = "masterYn";
    /**
     * I_VEHIC_MAGIC ("IVehicMagic") and I_VEHIC_MAGIC_2 ("iVehicMagic") are another pair that
     * differ only in the case of the first letter, which equals can tell apart.
     */
    @NonNull2
    String I_VEHIC_MAGIC = "IVehicMagic";
    @NonNull2
    String CEO_NM = "ceoNm";
    @NonNull2
    String INSU_DIV = "insuDiv";
    @NonNull2
    String ORD = "ord";
    @NonNull2
    String CUID = "cuid";
    @NonNull2
    String BIO_KEY = "bioKey";
    @NonNull2
    String LOCATION = "location";
    @NonNull2
    String EWAL_PUB_2 = "ewalPub";
    @NonNull2
    String POST_ADDR_DETAIL = "postAddrDetail";
    @NonNull2
    String CURRENT_ABLE_DISTANCE = "currentAbleDistance";
    @NonNull2
    String CAPA_YN = "capaYn";
    @NonNull2
    String I_VEHIC_MAGIC_2 = "iVehicMagic";
    /**
     * ADDR is the bare "addr". It is separate from ADDR1, ADDR2, ADDR_ROAD, ADDR_TYPE and the
     * ASR_ADDR keys.
     */
    @NonNull2
    String ADDR = "addr";
    @NonNull2
    String INSU_COM_SEQ = "insuComSeq";
    @NonNull2
    String COUNT_2 = "count";
    @NonNull2
    String DEVICE_ID = "deviceId";
    @NonNull2
    String PASSWORD_2 = "password";
    @NonNull2
    String PAGINATION = "pagination";
    @NonNull2
    String CHANGE_PWD = "changePwd";
    @NonNull2
    String PHONE_NM = "phoneNm";
    @NonNull2
    String HOPE_BATTERY = "hopeBattery";
    @NonNull2
    String PROMOTION = "promotion";
    @NonNull2
    String C_OUTLET = "COutlet";
    @NonNull2
    String LABOR_RATE_TP = "laborRateTp";
    @NonNull2
    String ID_4 = "id";
    /**
     * ASR_AREA1_2 equals ASR_AREA1, both "asrArea1", and not ASR_AREA2. The trailing _2 marks a
     * repeated name, while the 1 before it is part of the text. Likewise ASR_AREA2_2 equals
     * ASR_AREA2.
     */
    @NonNull2
    String ASR_AREA1_2 = "asrArea1";
    @NonNull2
    String SYSTEM_NAME = "systemName";
    @NonNull2
    String TD_CARS_2 = "tdCars";
    @NonNull2
    String PAGE = "page";
    @NonNull2
    String LOGIN_CODE = "loginCode";
    @NonNull2
    String EMAIL_2 = "email";
    @NonNull2
    String CHARGE_DURING_TIME = "chargeDuringTime";
    @NonNull2
    String ONLINE = "online";
    /**
     * D_CAR_YEAR is "DCarYear", with two leading capitals, like T_PARTS ("TParts"), T_LABOR,
     * T_PL_DESC and N_CUSTOMER. Writing these in lower camel case would give a different key.
     */
    @NonNull2
    String D_CAR_YEAR = "DCarYear";
    @NonNull2
    String ESTI_PARTS = "estiParts";
    @NonNull2
    String LOCK_STATUS = "lockStatus";
    @NonNull2
    String ASR_AREA2_2 = "asrArea2";
    @NonNull2
    String SYSTEM_VERSION = "systemVersion";
    @NonNull2
    String PAGE_LIST_SIZE = "pageListSize";
    @NonNull2
    String REASON = "reason";
    @NonNull2
    String VIN_3 = "vin";
    @NonNull2
    String CHARGE_NO = "chargeNo";
    @NonNull2
    String RSRVDATE_F = "rsrvdateF";
    @NonNull2
    String AMT_CURRENT_MILAGE = "amtCurrentMilage";
    @NonNull2
    String NM = "nm";
    @NonNull2
    String LAST_UPDATE_TIME = "lastUpdateTime";
    /**
     * The RESERVER_ keys spell out reserver, as in "reserverMobile1", while other keys use rsrv or
     * reserve. No RESERVER_ key equals any RSRV or RESERVE_ key.
     */
    @NonNull2
    String RESERVER_NAME = "reserverName";
    @NonNull2
    String PUSH_DATA = "pushData";
    @NonNull2
    String TOTCNT = "totcnt";
    @NonNull2
    String ZONE_CODE = "zoneCode";
    @NonNull2
    String CONTRACT_NO = "contractNo";
    @NonNull2
    String CAR_MODEL = "carModel";
    @NonNull2
    String TRN_YN2 = "trnYn2";
    @NonNull2
    String T_LABOR = "TLabor";
    @NonNull2
    String PRICE_2 = "price";
    @NonNull2
    String ACTION_2 = "action";
    @NonNull2
    String RESERVER_MOBILE1 = "reserverMobile1";
    @NonNull2
    String MESSAGE_ID = "messageId";
    @NonNull2
    String TIME = "time";
    @NonNull2
    String ROAD_ADDRESS = "roadAddress";
    @NonNull2
    String DI = "di";
    @NonNull2
    String APP_VERSION_2 = "appVersion";
    /**
     * REPAIRTP ("repairtp") is distinct from REPAIR_TYPE and REPAIR_TYPE_2 ("repairType"), and
     * from LABOR_RATE_TP and RATE_VEHI_TP.
     */
    @NonNull2
    String REPAIRTP = "repairtp";
    @NonNull2
    String N_CUSTOMER = "NCustomer";
    @NonNull2
    String VAT = "vat";
    @NonNull2
    String SRP = "srp";
    @NonNull2
    String RESERVER_MOBILE2 = "reserverMobile2";
    @NonNull2
    String DELIVERY_ID = "deliveryId";
    @NonNull2
    String USER_ID = "userId";
    @NonNull2
    String BUILDING_NAME = "buildingName";
    @NonNull2
    String CAR_NO = "carNo";
    @NonNull2
    String OS_VERSION = "osVersion";
    @NonNull2
    String TELNO = "telno";
    @NonNull2
    String C_DELETED_FLAG = "CDeletedFlag";
    @NonNull2
    String ESTI_LABOR = "estiLabor";
    @NonNull2
    String TARGET = "target";
    @NonNull2
    String RESERVER_MOBILE3 = "reserverMobile3";
    @NonNull2
    String LANDING_CODE = "landingCode";
    @NonNull2
    String USER_EMAIL = "userEmail";
    @NonNull2
    String AUTH_TOKEN = "authToken";
    @NonNull2
    String FREE_COMMIT_ST_DT = "freeCommitStDt";
    @NonNull2
    String API_NAME = "apiName";
    @NonNull2
    String RSV_STS = "rsvSts";
    @NonNull2
    String C_SALETYPE = "CSaletype";
    @NonNull2
    String NM_2 = "nm";
    @NonNull2
    String REFRESH_LOCATION = "refreshLocation";
    @NonNull2
    String RESERVER_TEL1 = "reserverTel1";
    @NonNull2
    String NOTI_SET_YN_2 = "noti_set_yn";
    @NonNull2
    String USER_NAME = "userName";
    @NonNull2
    String AUTO_LOGIN_CHECKED = "autoLoginChecked";
    @NonNull2
    String CREATE_ID = "createId";
    /**
     * ERROR_CODE and ERROR_MESSAGE hold "errorCode" and "errorMessage". MESSAGE and MESSAGE_2 hold
     * the shorter "message" and CODE holds "code", so the prefixed and bare forms never match.
     */
    @NonNull2
    String ERROR_CODE = "errorCode";
    @NonNull2
    String RSRVDATE = "rsrvdate";
    @NonNull2
    String D_SERVICE = "DService";
    @NonNull2
    String PRICE_3 = "price";
    @NonNull2
    String GPS_LATITUDE = "gpsLatitude";
    @NonNull2
    String RESERVER_TEL2 = "reserverTel2";
    /**
     * Here the _2 constant holds the underscore text. DTL_NOTI_SET4_YN_2 and DTL_NOTI_SET5_YN_2
     * hold camel-case text, so the suffix cannot be read as a sign of either style.
     */
    @NonNull2
    String DTL_NOTI_SET1_YN_2 = "dtl_noti_set1_yn";
    @NonNull2
    String USER_TEL = "userTel";
    @NonNull2
    String VIN_4 = "vin";
    @NonNull2
    String CHARGE_SETTING_DATA = "chargeSettingData";
    @NonNull2
    String ERROR_MESSAGE = "errorMessage";
    @NonNull2
    String REALENTRYYN = "realentryyn";
    @NonNull2
    String D_SERVICE_2 = "dService";
    @NonNull2
    String ESTI_TOTAL = "estiTotal";
    @NonNull2
    String GPS_LONGITUDE = "gpsLongitude";
    @NonNull2
    String RESERVER_TEL3 = "reserverTel3";
    @NonNull2
    String DTL_NOTI_SET2_YN_2 = "dtl_noti_set2_yn";
    @NonNull2
    String REQUEST_DATA = "requestData";
    @NonNull2
    String CODE_4 = "code";
    @NonNull2
    String FULL_CHARGE_VALUE = "fullChargeValue";
    @NonNull2
    String ASR_NAME = "asrName";
    @NonNull2
    String TELNO1 = "telno1";
    @NonNull2
    String RNUM_2 = "rnum";
    @NonNull2
    String INS_TM_BEGIN = "insTmBegin";
    @NonNull2
    String LAST_UPDATE_TIME_2 = "lastUpdateTime";
    @NonNull2
    String REPAIR_TYPE_2 = "repairType";
    /**
     * Nothing ties these constants to the holder's copies below. A key added, renamed or changed
     * here keeps its old text in the holder until the same edit is made there, and until then code
     * reading RequestKeys.X and code reading RequestKeys.RequestKeysHolder.X see different texts.
     */
    @NonNull2
    String DTL_NOTI_SET3_YN_2 = "dtl_noti_set3_yn";
    /**
     * As an interface field this is implicitly public, static and final. Its value is not a
     * constant expression, so reading it initializes RequestKeys, which in turn initializes the
     * holder and returns the one object made there. The holder has no instance fields, so members
     * read through this object are its static fields, and the object carries no state of its own.
     */
    @NonNull2
    RequestKeysHolder instance = RequestKeysHolder.instance;

    /**
     * Member types of an interface are implicitly public and static, so the modifiers here change
     * nothing. The class holds the interface's names and texts again as explicit public static
     * final fields and declares no instance fields.
     */
    public static final class RequestKeysHolder
    {
        /**
         * The fields below repeat the interface's constants in the same order, with the same names
         * and texts. Inside this class a bare name such as REPONSE_DATA refers to the holder's own
         * field, which hides the interface constant of that name.
         */
        @NonNull2
        public static final String REPONSE_DATA = "reponseData";
        @NonNull2
        public static final String OTP = "otp";
        @NonNull2
        public static final String START_MILE_VALUE = "startMileValue";
        @NonNull2
        public static final String ASR_ADDR = "asrAddr";
        @NonNull2
        public static final String TELNO2 = "telno2";
        @NonNull2
        public static final String I_VEHIC_REGNO = "IVehicRegno";
        @NonNull2
        public static final String INS_TM_END = "insTmEnd";
        @NonNull2
        public static final String USERID = "userid";
        @NonNull2
        public static final String CONSUMP_CODES = "consumpCodes";
        @NonNull2
        public static final String DTL_NOTI_SET4_YN = "dtl_noti_set4_yn";
        @NonNull2
        public static final String PAGE_NO = "pageNo";
        /**
         * Since ID and its twins share one text, they also share one hash code. In a HashMap,
         * put(ID, a) followed by put(ID_2, b) leaves a single entry holding b.
         */
        @NonNull2
        public static final String ID = "id";
        @NonNull2
        public static final String START_BATTERY_VALUE = "startBatteryValue";
        @NonNull2
        public static final String ASR_ADDR1 = "asrAddr1";
        @NonNull2
        public static final String TELNO3 = "telno3";
        @NonNull2
        public static final String D_SERVICE_F = "DServiceF";
        @NonNull2
        public static final String SHOP_NM = "shopNm";
        /**
         * In natural String order, 'U' (85) comes before 'u' (117), so "UName".compareTo("uName")
         * is -32. A TreeMap holding U_NAME and U_NAME_2 therefore lists the capital-U key first.
         */
        @NonNull2
        public static final String U_NAME = "uName";
        @NonNull2
        public static final String MEMO = "memo";
        @NonNull2
        public static final String DTL_NOTI_SET5_YN = "dtl_noti_set5_yn";
        @NonNull2
        public static final String ITEM_COUNT_PER_PAGE = "itemCountPerPage";
        @NonNull2
        public static final String I = "i";
        @NonNull2
        public static final String BATTERY_VALUE = "batteryValue";
        @NonNull2
        public static final String ASR_ADDR2 = "asrAddr2";
        @NonNull2
        public static final String RSRVMANTELNO1 = "rsrvmantelno1";
        @NonNull2
        public static final String C_SM_MODEL = "CSmModel";
        @NonNull2
        public static final String RCPT_NO = "rcptNo";
        @NonNull2
        public static final String U_BIRTH = "uBirth";
        @NonNull2
        public static final String ASR_REF_CD = "asrRefCd";
        @NonNull2
        public static final String BRND = "brnd";
        @NonNull2
        public static final String DISPLAY_PAGE_NO_COUNT = "displayPageNoCount";
        @NonNull2
        public static final String S = "s";
        @NonNull2
        public static final String CHARGE_BATTERY_VALUE = "chargeBatteryValue";
        @NonNull2
        public static final String ASR_ADDR_ROAD = "asrAddrRoad";
        @NonNull2
        public static final String RSRVMANTELNO2 = "rsrvmantelno2";
        @NonNull2
        public static final String I_RESNO_DI = "IResnoDi";
        /**
         * Holder fields are constant expressions too, so RequestKeysHolder.VIN may label a case in
         * a switch on a String, where matching uses equals. VIN_2, or the interface's VIN, cannot
         * label another case in that same switch, because their text is the same.
         */
        @NonNull2
        public static final String VIN = "vin";
        @NonNull2
        public static final String U_EMAIL = "uEmail";
        @NonNull2
        public static final String FUNNEL = "funnel";
        @NonNull2
        public static final String I_WEB_ID = "i_web_id";
        @NonNull2
        public static final String DISPLAY_START_PAGE_NO = "displayStartPageNo";
        @NonNull2
        public static final String V = "v";
        @NonNull2
        public static final String CHARGE_TIME = "chargeTime";
        @NonNull2
        public static final String ASR_GUBUN = "asrGubun";
        @NonNull2
        public static final String RSRVMANTELNO3 = "rsrvmantelno3";
        /**
         * Worked hash: "ISeq" and "iSeq" differ only at index 0 (73 against 105), and
         * String.hashCode weights that index by 31 to the power 3, or 29791. The hash of "iSeq" is
         * therefore larger by 32 times 29791, which is 953312.
         */
        @NonNull2
        public static final String I_SEQ = "ISeq";
        @NonNull2
        public static final String STT_CD = "sttCd";
        @NonNull2
        public static final String U_ZIP1 = "uZip1";
        @NonNull2
        public static final String GONGIM = "gongim";
        @NonNull2
        public static final String I_DI = "i_di";
        @NonNull2
        public static final String DISPLAY_END_PAGE_NO = "displayEndPageNo";
        @NonNull2
        public static final String A = "a";
        @NonNull2
        public static final String CHARGER_TYPE = "chargerType";
        @NonNull2
        public static final String ASR_STATUS = "asrStatus";
        /**
         * RNUM's text "rnum" is a prefix of RNUM2's "rnum2", so "rnum2".startsWith(RNUM) is true.
         * Prefix tests would mix up these keys, while equals keeps them apart.
         */
        @NonNull2
        public static final String RNUM = "rnum";
        @NonNull2
        public static final String I_SEQ_2 = "iSeq";
        @NonNull2
        public static final String STT_NM = "sttNm";
        @NonNull2
        public static final String U_ZIP2 = "uZip2";
        @NonNull2
        public static final String SVC_TYPE = "svcType";
        @NonNull2
        public static final String CHNL_DIV = "chnl_div";
        @NonNull2
        public static final String TOTAL_ITEM_COUNT = "totalItemCount";
        @NonNull2
        public static final String ID_2 = "id";
        @NonNull2
        public static final String CHARGER_RANGE = "chargerRange";
        @NonNull2
        public static final String ASR_REG_DATE = "asrRegDate";
        @NonNull2
        public static final String RNUM2 = "rnum2";
        @NonNull2
        public static final String I_YYYYMMDD = "IYyyymmdd";
        @NonNull2
        public static final String REPAIR_START_DT = "repairStartDt";
        @NonNull2
        public static final String U_ADD1 = "uAdd1";
        @NonNull2
        public static final String EV = "ev";
        @NonNull2
        public static final String WEB_UMS_PARAM = "webUmsParam";
        @NonNull2
        public static final String START_ITEM_NO = "startItemNo";
        @NonNull2
        public static final String NOTIFICATION_ID = "notificationId";
        @NonNull2
        public static final String TOTAL_DISTANCE = "totalDistance";
        @NonNull2
        public static final String ASR_REF_CODE = "asrRefCode";
        @NonNull2
        public static final String CANCELYN = "cancelyn";
        @NonNull2
        public static final String AMT_VAT = "amtVat";
        @NonNull2
        public static final String REPAIR_END_DT = "repairEndDt";
        @NonNull2
        public static final String U_ADD2 = "uAdd2";
        @NonNull2
        public static final String CONSOLIDATION = "consolidation";
        @NonNull2
        public static final String LOC = "loc";
        @NonNull2
        public static final String MAX_PAGE_NO = "maxPageNo";
        @NonNull2
        public static final String NOTIF_DATE = "notifDate";
        @NonNull2
        public static final String TOTAL_TIME = "totalTime";
        @NonNull2
        public static final String ASR_CODE = "asrCode";
        @NonNull2
        public static final String RSRV_DT = "rsrvDt";
        @NonNull2
        public static final String AMT_TOTAL_REVENUE = "amtTotalRevenue";
        @NonNull2
        public static final String INS_TM = "insTm";
        @NonNull2
        public static final String U_TEL1 = "uTel1";
        @NonNull2
        public static final String IS_FAST_TRACK = "isFastTrack";
        @NonNull2
        public static final String LINK = "link";
        @NonNull2
        public static final String ITEMS = "items";
        @NonNull2
        public static final String PERSON_ID = "personId";
        @NonNull2
        public static final String TOTAL_FARE = "totalFare";
        @NonNull2
        public static final String ASR_TYPE = "asrType";
        @NonNull2
        public static final String RDTCAR = "rdtcar";
        @NonNull2
        public static final String REPAIR_INFO = "repairInfo";
        @NonNull2
        public static final String U_NAME_2 = "UName";
        @NonNull2
        public static final String U_TEL2 = "uTel2";
        @NonNull2
        public static final String HOUR_LIST = "hourList";
        @NonNull2
        public static final String LINK_TYPE = "linkType";
        @NonNull2
        public static final String BG_COLOR = "bgColor";
        @NonNull2
        public static final String KMR_USER_ID = "kmrUserId";
        @NonNull2
        public static final String TAXI_FARE = "taxiFare";
        @NonNull2
        public static final String ASR_TEL1 = "asrTel1";
        @NonNull2
        public static final String I_VIN = "IVin";
        @NonNull2
        public static final String C_SALETYPE_NM = "CSaletypeNm";
        @NonNull2
        public static final String PTN_USER_RESNO_DI = "ptnUserResnoDi";
        @NonNull2
        public static final String U_TEL3 = "uTel3";
        @NonNull2
        public static final String NIGHT = "night";
        @NonNull2
        public static final String OS_TYPE = "osType";
        @NonNull2
        public static final String ALERT_YN = "alertYn";
        @NonNull2
        public static final String ACTION_TYPE = "actionType";
        @NonNull2
        public static final String END_X = "endX";
        @NonNull2
        public static final String ASR_TEL2 = "asrTel2";
        @NonNull2
        public static final String RSRVMANMOBNO1 = "rsrvmanmobno1";
        @NonNull2
        public static final String REPAIR_COST = "repairCost";
        @NonNull2
        public static final String ORG_USER_RESNO_DI = "orgUserResnoDi";
        @NonNull2
        public static final String U_C_ZIP1 = "uCZip1";
        @NonNull2
        public static final String TD_CARS = "tdCars";
        @NonNull2
        public static final String APP_VER = "appVer";
        @NonNull2
        public static final String ALERT_MSG = "alertMsg";
        @NonNull2
        public static final String COMMAND_RESPONSE = "commandResponse";
        @NonNull2
        public static final String END_Y = "endY";
        @NonNull2
        public static final String ASR_TEL3 = "asrTel3";
        @NonNull2
        public static final String RSRVMANMOBNO2 = "rsrvmanmobno2";
        @NonNull2
        public static final String PART_DETAIL = "partDetail";
        @NonNull2
        public static final String H_PHON = "hPhon";
        @NonNull2
        public static final String U_C_ZIP2 = "uCZip2";
        @NonNull2
        public static final String DATE = "date";
        @NonNull2
        public static final String LATEST_VER = "latestVer";
        @NonNull2
        public static final String TMAP_POI_ADDR = "tmapPoiAddr";
        @NonNull2
        public static final String SRP_RESPONSE = "srpResponse";
        @NonNull2
        public static final String FLAG = "flag";
        @NonNull2
        public static final String ASR_FAX1 = "asrFax1";
        @NonNull2
        public static final String RSRVMANMOBNO3 = "rsrvmanmobno3";
        @NonNull2
        public static final String LABOR_DETAIL = "laborDetail";
        @NonNull2
        public static final String SHARE_DRIVER_ID = "shareDriverId";
        @NonNull2
        public static final String U_C_ADD1 = "uCAdd1";
        @NonNull2
        public static final String WORK_KIND = "workKind";
        @NonNull2
        public static final String UPDATE = "update";
        /**
         * String.contains is case-sensitive, so "errorCode".contains(CODE) is false, because the C
         * there is a capital. Finding longer keys through the bare "code" text therefore misses
         * ERROR_CODE, ZONE_CODE and the like.
         */
        @NonNull2
        public static final String CODE = "code";
        @NonNull2
        public static final String STATUS = "status";
        @NonNull2
        public static final String OPEN_TIME = "openTime";
        @NonNull2
        public static final String ASR_FAX2 = "asrFax2";
        @NonNull2
        public static final String RSRVMEMO = "rsrvmemo";
        @NonNull2
        public static final String T_PL_DESC = "TPlDesc";
        @NonNull2
        public static final String SHARE_DRIVER_NAME = "shareDriverName";
        @NonNull2
        public static final String U_C_ADD2 = "uCAdd2";
        @NonNull2
        public static final String CAPA_CNT = "capaCnt";
        @NonNull2
        public static final String FORCE = "force";
        @NonNull2
        public static final String SUB_CODE = "subCode";
        @NonNull2
        public static final String LOGIN_B = "loginB";
        @NonNull2
        public static final String CLOSE_TIME = "closeTime";
        @NonNull2
        public static final String ASR_FAX3 = "asrFax3";
        @NonNull2
        public static final String WEBRSRVNO = "webrsrvno";
        @NonNull2
        public static final String AMT_QUANTITY = "amtQuantity";
        @NonNull2
        public static final String COUPON_DETAIL = "couponDetail";
        @NonNull2
        public static final String U_C_TEL1 = "uCTel1";
        @NonNull2
        public static final String APPLY_CNT = "applyCnt";
        @NonNull2
        public static final String TOKEN = "token";
        @NonNull2
        public static final String MESSAGE = "message";
        @NonNull2
        public static final String LOGIN_SALT = "loginSalt";
        @NonNull2
        public static final String FAST_CHARGER_TYPE = "fastChargerType";
        @NonNull2
        public static final String ASR_AREA1 = "asrArea1";
        @NonNull2
        public static final String WEB_RSRV_NO = "webRsrvNo";
        @NonNull2
        public static final String AMT_SERVICE_VALUE = "amtServiceValue";
        @NonNull2
        public static final String COUPON_ISS_NUMBER = "couponIssNumber";
        @NonNull2
        public static final String U_C_TEL2 = "uCTel2";
        @NonNull2
        public static final String RSRV_DATE = "rsrvDate";
        @NonNull2
        public static final String GOAL = "goal";
        /**
         * As constant expressions, these fields can also serve as annotation element values or be
         * joined with other constants. DATA + "1", for example, is itself the constant "data1".
         */
        @NonNull2
        public static final String DATA = "data";
        @NonNull2
        public static final String OK = "OK";
        @NonNull2
        public static final String FAST_CHARGER_CNT = "fastChargerCnt";
        @NonNull2
        public static final String ASR_AREA2 = "asrArea2";
        @NonNull2
        public static final String RSRVHOUR = "rsrvhour";
        @NonNull2
        public static final String SHOP_CD = "shopCd";
        @NonNull2
        public static final String ISS_NUMBER = "issNumber";
        @NonNull2
        public static final String U_C_TEL3 = "uCTel3";
        @NonNull2
        public static final String HOUR = "hour";
        @NonNull2
        public static final String INTENT_TITLE = "intentTitle";
        @NonNull2
        public static final String ADDR1 = "addr1";
        @NonNull2
        public static final String KO = "KO";
        @NonNull2
        public static final String SLOW_CHARGER_TYPE = "slowChargerType";
        @NonNull2
        public static final String ASR_ZIP1 = "asrZip1";
        @NonNull2
        public static final String RSRVMANNM = "rsrvmannm";
        @NonNull2
        public static final String SHOP_NM_2 = "shopNm";
        @NonNull2
        public static final String CONDITION = "condition";
        @NonNull2
        public static final String U_HTEL1 = "uHtel1";
        @NonNull2
        public static final String LABOR_TEAM_CD = "laborTeamCd";
        @NonNull2
        public static final String INTENT_CHARGE_DATA = "intentChargeData";
        @NonNull2
        public static final String ADDR2 = "addr2";
        @NonNull2
        public static final String COMPLETED = "COMPLETED";
        @NonNull2
        public static final String SLOW_CHARGER_CNT = "slowChargerCnt";
        @NonNull2
        public static final String ASR_ZIP2 = "asrZip2";
        @NonNull2
        public static final String RSRVHOUR_F = "rsrvhourF";
        @NonNull2
        public static final String ESTI_NO = "estiNo";
        @NonNull2
        public static final String REMAIN_PERIOD = "remainPeriod";
        @NonNull2
        public static final String U_HTEL2 = "uHtel2";
        @NonNull2
        public static final String RESERVE_DATE = "reserveDate";
        @NonNull2
        public static final String INTENT_AIRCON_DATA = "intentAirconData";
        @NonNull2
        public static final String EMAIL = "email";
        @NonNull2
        public static final String CANCELLED = "CANCELLED";
        @NonNull2
        public static final String ADDR_ROAD = "addrRoad";
        @NonNull2
        public static final String ASR_SHORT_NM = "asrShortNm";
        @NonNull2
        public static final String TOT_PAGE = "totPage";
        @NonNull2
        public static final String ESTI_DATE = "estiDate";
        @NonNull2
        public static final String APPLY_CAR_YN = "applyCarYn";
        @NonNull2
        public static final String U_HTEL3 = "uHtel3";
        @NonNull2
        public static final String RESERVE_HOUR = "reserveHour";
        @NonNull2
        public static final String INTENT_OPTION = "intentOption";
        @NonNull2
        public static final String LAST_NAME = "lastName";
        @NonNull2
        public static final String PIN_CODE_STATUS = "PIN_CODE_STATUS";
        @NonNull2
        public static final String DISTANCE = "distance";
        @NonNull2
        public static final String ASS_LAT = "assLat";
        @NonNull2
        public static final String RSRVNO = "rsrvno";
        @NonNull2
        public static final String REPAIR_TYPE = "repairType";
        @NonNull2
        public static final String USE_STR = "useStr";
        @NonNull2
        public static final String C_SMS_YN = "cSmsYn";
        /**
         * IDX and IDX_2 are equal, so Set.of(IDX, IDX_2) throws IllegalArgumentException for a
         * duplicate element, while a HashSet given both ends up with size 1.
         */
        @NonNull2
        public static final String IDX = "idx";
        @NonNull2
        public static final String IDX_2 = "idx";
        @NonNull2
        public static final String PASSWORD = "password";
        @NonNull2
        public static final String MERGE_GIGYA = "mergeGigya";
        @NonNull2
        public static final String CHARGERS = "chargers";
        @NonNull2
        public static final String ASS_LON = "assLon";
        @NonNull2
        public static final String MOBNO1 = "mobno1";
        @NonNull2
        public static final String RCP_NO = "rcpNo";
        @NonNull2
        public static final String BENE_NUMBER = "beneNumber";
        @NonNull2
        public static final String C_EMAIL_YN = "cEmailYn";
        @NonNull2
        public static final String ACTIVATED = "activated";
        @NonNull2
        public static final String CATEGORY = "category";
        @NonNull2
        public static final String POST_CODE = "postCode";
        @NonNull2
        public static final String VEHICLES = "vehicles";
        @NonNull2
        public static final String STATION_INFO = "stationInfo";
        @NonNull2
        public static final String ASS_ASACOD = "assAsacod";
        @NonNull2
        public static final String MOBNO2 = "mobno2";
        @NonNull2
        public static final String VIN_2 = "vin";
        @NonNull2
        public static final String USE_DATE = "useDate";
        @NonNull2
        public static final String U_TEL_YN = "uTelYn";
        @NonNull2
        public static final String START_TIME = "startTime";
        @NonNull2
        public static final String CONTENT = "content";
        @NonNull2
        public static final String TEL1 = "tel1";
        @NonNull2
        public static final String MANUAL_DATA = "manualData";
        @NonNull2
        public static final String STATION_NAME = "stationName";
        @NonNull2
        public static final String ASS_ASLCOD = "assAslcod";
        @NonNull2
        public static final String MOBNO3 = "mobno3";
        @NonNull2
        public static final String REG_NO = "regNo";
        @NonNull2
        public static final String END_DATE = "endDate";
        @NonNull2
        public static final String IS_EMAIL_ACCOUNT = "isEmailAccount";
        @NonNull2
        public static final String DURATION = "duration";
        @NonNull2
        public static final String CONTENT_URL = "contentUrl";
        @NonNull2
        public static final String TEL2 = "tel2";
        @NonNull2
        public static final String FILE_NAME = "fileName";
        @NonNull2
        public static final String CHARGER_ID = "chargerId";
        @NonNull2
        public static final String ELV = "elv";
        @NonNull2
        public static final String MOBNO = "mobno";
        @NonNull2
        public static final String CUST_NM = "custNm";
        @NonNull2
        public static final String TYPE = "type";
        @NonNull2
        public static final String U_ADDR_YN = "uAddrYn";
        @NonNull2
        public static final String DAY_OF_WEEKS = "dayOfWeeks";
        @NonNull2
        public static final String MODI_DATE = "modiDate";
        @NonNull2
        public static final String DEVICE_MODEL = "deviceModel";
        @NonNull2
        public static final String TEL3 = "tel3";
        @NonNull2
        public static final String MODEL_CODE = "modelCode";
        @NonNull2
        public static final String FAST_CHARGER_TYPE_2 = "fastChargerType";
        @NonNull2
        public static final String SIDO = "sido";
        @NonNull2
        public static final String GB = "gb";
        @NonNull2
        public static final String ESTI_MAN_NM = "estiManNm";
        @NonNull2
        public static final String UNIT_TYPE = "unitType";
        @NonNull2
        public static final String C_DM_LOCATION = "cDmLocation";
        @NonNull2
        public static final String READY_AT_TIME = "readyAtTime";
        @NonNull2
        public static final String IS_LIST = "isList";
        @NonNull2
        public static final String OS_VER = "osVer";
        @NonNull2
        public static final String USERID_2 = "userid";
        @NonNull2
        public static final String DEPTH1 = "depth1";
        @NonNull2
        public static final String FAST_CHARGER_CNT_2 = "fastChargerCnt";
        @NonNull2
        public static final String GUGUN = "gugun";
        @NonNull2
        public static final String LANGUAGE = "language";
        @NonNull2
        public static final String RSRV_NO = "rsrvNo";
        @NonNull2
        public static final String START_DATE = "startDate";
        @NonNull2
        public static final String U_BIRTH_TYPE = "uBirthType";
        @NonNull2
        public static final String ACTION = "action";
        @NonNull2
        public static final String IS_SHOW_CHANGE_PASSWORD = "isShowChangePassword";
        @NonNull2
        public static final String PAGE_ID = "pageId";
        @NonNull2
        public static final String AGREE_SMS = "agreeSms";
        @NonNull2
        public static final String DEPTH2 = "depth2";
        @NonNull2
        public static final String INSTITUTION_NAME = "institutionName";
        @NonNull2
        public static final String DONG = "dong";
        @NonNull2
        public static final String MAIN_CAR = "mainCar";
        @NonNull2
        public static final String AMT_TOTAL = "amtTotal";
        @NonNull2
        public static final String COUPON_ASS_YN = "couponAssYn";
        @NonNull2
        public static final String EWAL_ADDR = "ewalAddr";
        @NonNull2
        public static final String TEMP = "temp";
        @NonNull2
        public static final String DETAILS = "details";
        @NonNull2
        public static final String URL = "url";
        @NonNull2
        public static final String AGREE_EMAIL = "agreeEmail";
        @NonNull2
        public static final String MODEL = "model";
        @NonNull2
        public static final String INSTITUTION_PHONE_NUMBER = "institutionPhoneNumber";
        @NonNull2
        public static final String HOLIDY_TXT = "holidyTxt";
        @NonNull2
        public static final String RSV_STS_CODE = "rsvStsCode";
        @NonNull2
        public static final String RATE_VEHI_TP = "rateVehiTp";
        @NonNull2
        public static final String COUPON_USER_TEMPL = "couponUserTempl";
        @NonNull2
        public static final String EWAL_PUB = "ewalPub";
        /**
         * Dropping underscores bridges the two notification forms: "noti_set_yn".replace("_", "")
         * gives "notisetyn", which equalsIgnoreCase matches with NOTI_SET_YN's "notiSetYn".
         * Without that step the two never match.
         */
        @NonNull2
        public static final String NOTI_SET_YN = "notiSetYn";
        @NonNull2
        public static final String CODE_2 = "code";
        @NonNull2
        public static final String TITLE = "title";
        @NonNull2
        public static final String AGREE_TEL = "agreeTel";
        @NonNull2
        public static final String IS_EXIST = "isExist";
        @NonNull2
        public static final String LATITUDE = "latitude";
        @NonNull2
        public static final String MAP_X = "mapX";
        @NonNull2
        public static final String VEHIREGNO = "vehiregno";
        @NonNull2
        public static final String INS_TM_2 = "insTm";
        @NonNull2
        public static final String JOIN_CPN_NM = "joinCpnNm";
        @NonNull2
        public static final String HYUNDAI_AGREE_VIN_LIST = "hyundaiAgreeVinList";
        @NonNull2
        public static final String DTL_NOTI_SET1_YN = "dtlNotiSet1Yn";
        @NonNull2
        public static final String RESULT = "result";
        @NonNull2
        public static final String WEB_TITLE_TYPE = "webTitleType";
        @NonNull2
        public static final String AGREE_POST = "agreePost";
        @NonNull2
        public static final String DIR = "dir";
        @NonNull2
        public static final String LONGITUDE = "longitude";
        @NonNull2
        public static final String MAP_Y = "mapY";
        @NonNull2
        public static final String ASR_TEL = "asrTel";
        @NonNull2
        public static final String UPD_TM = "updTm";
        @NonNull2
        public static final String ORG_VIN = "orgVin";
        @NonNull2
        public static final String INTENT_CURRENT_REMOTE = "intentCurrentRemote";
        @NonNull2
        public static final String DTL_NOTI_SET2_YN = "dtlNotiSet2Yn";
        @NonNull2
        public static final String ACCESS_TOKEN = "accessToken";
        @NonNull2
        public static final String BRND_2 = "brnd";
        @NonNull2
        public static final String SUCCESS = "success";
        @NonNull2
        public static final String C_TEL1 = "cTel1";
        @NonNull2
        public static final String MANUAL_TITLE = "manualTitle";
        @NonNull2
        public static final String LAT = "lat";
        @NonNull2
        public static final String NEW_ZIPCODE = "newZipcode";
        @NonNull2
        public static final String REGDATE = "regdate";
        @NonNull2
        public static final String CAR_OWNER_INFO = "carOwnerInfo";
        @NonNull2
        public static final String NEW_VIN = "newVin";
        @NonNull2
        public static final String WITH_DRAW_TO_MAIN = "withDrawToMain";
        @NonNull2
        public static final String DTL_NOTI_SET3_YN = "dtlNotiSet3Yn";
        @NonNull2
        public static final String OWIN_TOKEN = "owinToken";
        @NonNull2
        public static final String NAME = "name";
        @NonNull2
        public static final String C_TEL2 = "cTel2";
        @NonNull2
        public static final String ONLY_TOTAL_MANUAL = "onlyTotalManual";
        @NonNull2
        public static final String LON = "lon";
        @NonNull2
        public static final String RI = "ri";
        @NonNull2
        public static final String ITERCODE = "itercode";
        @NonNull2
        public static final String CAR_NAME = "carName";
        @NonNull2
        public static final String FIRST_START_POINT_LAT = "firstStartPointLat";
        @NonNull2
        public static final String AGREE1 = "agree1";
        @NonNull2
        public static final String DTL_NOTI_SET4_YN_2 = "dtlNotiSet4Yn";
        @NonNull2
        public static final String DS_PHONE_TOKEN = "ds_phone_token";
        @NonNull2
        public static final String ID_3 = "id";
        @NonNull2
        public static final String MOBILE = "mobile";
        @NonNull2
        public static final String C_TEL3 = "cTel3";
        @NonNull2
        public static final String ALIAS = "alias";
        @NonNull2
        public static final String RANGE = "range";
        @NonNull2
        public static final String SRV_GUBUN = "srvGubun";
        @NonNull2
        public static final String ITERCODE2 = "itercode2";
        @NonNull2
        public static final String MILE = "mile";
        @NonNull2
        public static final String FIRST_START_POINT_LON = "firstStartPointLon";
        @NonNull2
        public static final String AGREE2 = "agree2";
        @NonNull2
        public static final String DTL_NOTI_SET5_YN_2 = "dtlNotiSet5Yn";
        @NonNull2
        public static final String DS_UDID = "ds_udid";
        @NonNull2
        public static final String BIRTH = "birth";
        @NonNull2
        public static final String ADDR_TYPE = "addrType";
        @NonNull2
        public static final String MILE_2 = "mile";
        /**
         * POSITION.length() is 10, two more than "position", so substring(0, POSITION.length() -
         * 2) gives the bare word. VIA_POINTS has length 11 and reduces the same way to
         * "viaPoints".
         */
        @NonNull2
        public static final String POSITION = "position[]";
        @NonNull2
        public static final String SRV_GUBUN_SORT = "srvGubunSort";
        @NonNull2
        public static final String TRN_YN = "trnYn";
        @NonNull2
        public static final String OUTYEAR = "outyear";
        @NonNull2
        public static final String FIRST_END_POINT_LAT = "firstEndPointLat";
        @NonNull2
        public static final String SERVICETYPE = "servicetype";
        @NonNull2
        public static final String BADGE_CNT = "badgeCnt";
        @NonNull2
        public static final String AUTH_KEY = "authKey";
        @NonNull2
        public static final String VERSION = "version";
        @NonNull2
        public static final String AUTH_KEY_2 = "authKey";
        @NonNull2
        public static final String BIRTH_2 = "birth";
        @NonNull2
        public static final String FUEL_QUANTITY = "fuelQuantity";
        @NonNull2
        public static final String VIA_POINTS = "viaPoints[]";
        @NonNull2
        public static final String SVR_TYPE = "svrType";
        @NonNull2
        public static final String CENTER_INFO = "centerInfo";
        @NonNull2
        public static final String SHOP_INFO = "shopInfo";
        @NonNull2
        public static final String FIRST_END_POINT_LON = "firstEndPointLon";
        @NonNull2
        public static final String PARENTCODE = "parentcode";
        @NonNull2
        public static final String LOC_INFO_USE_YN = "locInfoUseYn";
        @NonNull2
        public static final String OWIN_NO_CAR = "owinNoCar";
        @NonNull2
        public static final String MESSAGE_2 = "message";
        @NonNull2
        public static final String BIRTH_TYPE = "birthType";
        @NonNull2
        public static final String FUEL_AUTONOMY = "fuelAutonomy";
        @NonNull2
        public static final String BATTERY_CAL = "batteryCal";
        @NonNull2
        public static final String SERVICE_TYPE1 = "serviceType1";
        @NonNull2
        public static final String TOT_PAGE_2 = "totPage";
        @NonNull2
        public static final String BIZ_NO = "bizNo";
        @NonNull2
        public static final String IMGURL = "imgurl";
        @NonNull2
        public static final String CODE_3 = "code";
        @NonNull2
        public static final String AGREE_SMS_2 = "agreeSms";
        @NonNull2
        public static final String OWIN_CAR_NO = "owinCarNo";
        @NonNull2
        public static final String COUNT = "count";
        @NonNull2
        public static final String RMKR_AGREE = "rmkrAgree";
        @NonNull2
        public static final String TOTAL_MILEAGE = "totalMileage";
        @NonNull2
        public static final String BATTERY_TYPE = "batteryType";
        @NonNull2
        public static final String SERVICE_TYPE2 = "serviceType2";
        @NonNull2
        public static final String T_PARTS = "TParts";
        @NonNull2
        public static final String REG_NO_2 = "regNo";
        @NonNull2
        public static final String INSU_COM_NM = "insuComNm";
        @NonNull2
        public static final String CODENAME = "codename";
        @NonNull2
        public static final String APP_ID = "appId";
        @NonNull2
        public static final String OWIN_NO_CARD = "owinNoCard";
        @NonNull2
        public static final String PIN_CODE = "pinCode";
        @NonNull2
        public static final String OWNER_STATUS = "ownerStatus";
        @NonNull2
        public static final String CUST_NM_2 = "custNm";
        @NonNull2
        public static final String PREDICTION_TIME = "predictionTime";
        @NonNull2
        public static final String CAR_TYPE = "carType";
        @NonNull2
        public static final String CAR_MODEL_S = "carModelS";
        @NonNull2
        public static final String SHOP_NM_3 = "shopNm";
        @NonNull2
        public static final String EMER_TEL_NO = "emerTelNo";
        /**
         * PRICE, PRICE_2 and PRICE_3 share one text. In an if-else chain that tests an incoming
         * key against each in turn, the first branch for any of them is taken, and the branches
         * for the other two are never reached.
         */
        @NonNull2
        public static final String PRICE = "price";
        @NonNull2
        public static final String APP_VERSION = "appVersion";
        @NonNull2
        public static final String ID_POINTCARD = "idPointcard";
        @NonNull2
        public static final String SEARCH_WORD = "searchWord";
        @NonNull2
        public static final String EWAL_ADDR_2 = "ewalAddr";
        @NonNull2
        public static final String POST_ADDR = "postAddr";
        @NonNull2
        public static final String FULL_BATTERY_ABLE_DISTANCE = "fullBatteryAbleDistance";
        @NonNull2
        public static final String MASTER_YN = "masterYn";
        @NonNull2
        public static final String I_VEHIC_MAGIC = "IVehicMagic";
        @NonNull2
        public static final String CEO_NM = "ceoNm";
        @NonNull2
        public static final String INSU_DIV = "insuDiv";
        @NonNull2
        public static final String ORD = "ord";
        @NonNull2
        public static final String CUID = "cuid";
        @NonNull2
        public static final String BIO_KEY = "bioKey";
        @NonNull2
        public static final String LOCATION = "location";
        @NonNull2
        public static final String EWAL_PUB_2 = "ewalPub";
        @NonNull2
        public static final String POST_ADDR_DETAIL = "postAddrDetail";
        @NonNull2
        public static final String CURRENT_ABLE_DISTANCE = "currentAbleDistance";
        @NonNull2
        public static final String CAPA_YN = "capaYn";
        /**
         * Lowercasing both magic keys with Locale.ROOT gives "ivehicmagic" for each, which equals
         * neither I_VEHIC_MAGIC nor I_VEHIC_MAGIC_2; only equalsIgnoreCase matches them without
         * such a step.
         */
        @NonNull2
        public static final String I_VEHIC_MAGIC_2 = "iVehicMagic";
        @NonNull2
        public static final String ADDR = "addr";
        @NonNull2
        public static final String INSU_COM_SEQ = "insuComSeq";
        @NonNull2
        public static final String COUNT_2 = "count";
        @NonNull2
        public static final String DEVICE_ID = "deviceId";
        @NonNull2
        public static final String PASSWORD_2 = "password";
        @NonNull2
        public static final String PAGINATION = "pagination";
        @NonNull2
        public static final String CHANGE_PWD = "changePwd";
        @NonNull2
        public static final String PHONE_NM = "phoneNm";
        @NonNull2
        public static final String HOPE_BATTERY = "hopeBattery";
        @NonNull2
        public static final String PROMOTION = "promotion";
        @NonNull2
        public static final String C_OUTLET = "COutlet";
        @NonNull2
        public static final String LABOR_RATE_TP = "laborRateTp";
        @NonNull2
        public static final String ID_4 = "id";
        /**
         * ASR_AREA1_2 and ASR_AREA1 hold the same "asrArea1" here as in the interface, so any one
         * of the four constants with that text can stand for the others in a lookup.
         */
        @NonNull2
        public static final String ASR_AREA1_2 = "asrArea1";
        @NonNull2
        public static final String SYSTEM_NAME = "systemName";
        @NonNull2
        public static final String TD_CARS_2 = "tdCars";
        @NonNull2
        public static final String PAGE = "page";
        @NonNull2
        public static final String LOGIN_CODE = "loginCode";
        @NonNull2
        public static final String EMAIL_2 = "email";
        @NonNull2
        public static final String CHARGE_DURING_TIME = "chargeDuringTime";
        @NonNull2
        public static final String ONLINE = "online";
        /**
         * Lowercasing only the first character of "DCarYear" gives "dCarYear", which equals no key
         * declared here, so a rule that writes every key in lower camel case loses this one.
         */
        @NonNull2
        public static final String D_CAR_YEAR = "DCarYear";
        @NonNull2
        public static final String ESTI_PARTS = "estiParts";
        @NonNull2
        public static final String LOCK_STATUS = "lockStatus";
        @NonNull2
        public static final String ASR_AREA2_2 = "asrArea2";
        @NonNull2
        public static final String SYSTEM_VERSION = "systemVersion";
        @NonNull2
        public static final String PAGE_LIST_SIZE = "pageListSize";
        @NonNull2
        public static final String REASON = "reason";
        @NonNull2
        public static final String VIN_3 = "vin";
        @NonNull2
        public static final String CHARGE_NO = "chargeNo";
        @NonNull2
        public static final String RSRVDATE_F = "rsrvdateF";
        @NonNull2
        public static final String AMT_CURRENT_MILAGE = "amtCurrentMilage";
        @NonNull2
        public static final String NM = "nm";
        @NonNull2
        public static final String LAST_UPDATE_TIME = "lastUpdateTime";
        @NonNull2
        public static final String RESERVER_NAME = "reserverName";
        @NonNull2
        public static final String PUSH_DATA = "pushData";
        @NonNull2
        public static final String TOTCNT = "totcnt";
        @NonNull2
        public static final String ZONE_CODE = "zoneCode";
        @NonNull2
        public static final String CONTRACT_NO = "contractNo";
        @NonNull2
        public static final String CAR_MODEL = "carModel";
        @NonNull2
        public static final String TRN_YN2 = "trnYn2";
        @NonNull2
        public static final String T_LABOR = "TLabor";
        @NonNull2
        public static final String PRICE_2 = "price";
        @NonNull2
        public static final String ACTION_2 = "action";
        @NonNull2
        public static final String RESERVER_MOBILE1 = "reserverMobile1";
        @NonNull2
        public static final String MESSAGE_ID = "messageId";
        @NonNull2
        public static final String TIME = "time";
        @NonNull2
        public static final String ROAD_ADDRESS = "roadAddress";
        @NonNull2
        public static final String DI = "di";
        @NonNull2
        public static final String APP_VERSION_2 = "appVersion";
        @NonNull2
        public static final String REPAIRTP = "repairtp";
        @NonNull2
        public static final String N_CUSTOMER = "NCustomer";
        @NonNull2
        public static final String VAT = "vat";
        @NonNull2
        public static final String SRP = "srp";
        @NonNull2
        public static final String RESERVER_MOBILE2 = "reserverMobile2";
        @NonNull2
        public static final String DELIVERY_ID = "deliveryId";
        @NonNull2
        public static final String USER_ID = "userId";
        @NonNull2
        public static final String BUILDING_NAME = "buildingName";
        @NonNull2
        public static final String CAR_NO = "carNo";
        @NonNull2
        public static final String OS_VERSION = "osVersion";
        @NonNull2
        public static final String TELNO = "telno";
        @NonNull2
        public static final String C_DELETED_FLAG = "CDeletedFlag";
        @NonNull2
        public static final String ESTI_LABOR = "estiLabor";
        @NonNull2
        public static final String TARGET = "target";
        @NonNull2
        public static final String RESERVER_MOBILE3 = "reserverMobile3";
        @NonNull2
        public static final String LANDING_CODE = "landingCode";
        @NonNull2
        public static final String USER_EMAIL = "userEmail";
        @NonNull2
        public static final String AUTH_TOKEN = "authToken";
        @NonNull2
        public static final String FREE_COMMIT_ST_DT = "freeCommitStDt";
        @NonNull2
        public static final String API_NAME = "apiName";
        @NonNull2
        public static final String RSV_STS = "rsvSts";
        @NonNull2
        public static final String C_SALETYPE = "CSaletype";
        @NonNull2
        public static final String NM_2 = "nm";
        @NonNull2
        public static final String REFRESH_LOCATION = "refreshLocation";
        @NonNull2
        public static final String RESERVER_TEL1 = "reserverTel1";
        @NonNull2
        public static final String NOTI_SET_YN_2 = "noti_set_yn";
        @NonNull2
        public static final String USER_NAME = "userName";
        @NonNull2
        public static final String AUTO_LOGIN_CHECKED = "autoLoginChecked";
        @NonNull2
        public static final String CREATE_ID = "createId";
        @NonNull2
        public static final String ERROR_CODE = "errorCode";
        @NonNull2
        public static final String RSRVDATE = "rsrvdate";
        @NonNull2
        public static final String D_SERVICE = "DService";
        @NonNull2
        public static final String PRICE_3 = "price";
        @NonNull2
        public static final String GPS_LATITUDE = "gpsLatitude";
        @NonNull2
        public static final String RESERVER_TEL2 = "reserverTel2";
        @NonNull2
        public static final String DTL_NOTI_SET1_YN_2 = "dtl_noti_set1_yn";
        @NonNull2
        public static final String USER_TEL = "userTel";
        @NonNull2
        public static final String VIN_4 = "vin";
        @NonNull2
        public static final String CHARGE_SETTING_DATA = "chargeSettingData";
        @NonNull2
        public static final String ERROR_MESSAGE = "errorMessage";
        @NonNull2
        public static final String REALENTRYYN = "realentryyn";
        /**
         * D_SERVICE_2 ("dService") is what you get by lowercasing the first letter of D_SERVICE
         * ("DService"). D_SERVICE_F ("DServiceF") has no such lowercase twin.
         */
        @NonNull2
        public static final String D_SERVICE_2 = "dService";
        @NonNull2
        public static final String ESTI_TOTAL = "estiTotal";
        @NonNull2
        public static final String GPS_LONGITUDE = "gpsLongitude";
        @NonNull2
        public static final String RESERVER_TEL3 = "reserverTel3";
        @NonNull2
        public static final String DTL_NOTI_SET2_YN_2 = "dtl_noti_set2_yn";
        @NonNull2
        public static final String REQUEST_DATA = "requestData";
        @NonNull2
        public static final String CODE_4 = "code";
        @NonNull2
        public static final String FULL_CHARGE_VALUE = "fullChargeValue";
        @NonNull2
        public static final String ASR_NAME = "asrName";
        @NonNull2
        public static final String TELNO1 = "telno1";
        @NonNull2
        public static final String RNUM_2 = "rnum";
        @NonNull2
        public static final String INS_TM_BEGIN = "insTmBegin";
        @NonNull2
        public static final String LAST_UPDATE_TIME_2 = "lastUpdateTime";
        @NonNull2
        public static final String REPAIR_TYPE_2 = "repairType";
        /**
         * This is the holder's last text constant. The two lists keep the same order, but order
         * has no effect on behaviour; it only lets the two copies be compared side by side when
         * one is edited.
         */
        @NonNull2
        public static final String DTL_NOTI_SET3_YN_2 = "dtl_noti_set3_yn";

        /**
         * This field is package-private, so code outside com.privalix.android.helper reaches the
         * object only through RequestKeys.instance. It is created once, during class
         * initialization; the JVM's initialization lock keeps concurrent first accesses from
         * creating a second one.
         */
        static final RequestKeysHolder instance = new RequestKeysHolder();


        /**
         * Being private, the constructor can be called only from code inside RequestKeys, which
         * includes the holder's own static initializer. The body is empty because the class has no
         * instance state to set.
         */
        private RequestKeysHolder(){}

    }
}
