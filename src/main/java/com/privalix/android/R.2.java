package com.privalix.android;

public final class R {

  public static final class id {
    private id() {}

    public static int tvCommandName = 2131363442;

    public static int tvCondition = 2131363443;

    public static int tvConfirm = 2131363444;

    public static int tvConfirmAccept = 2131363445;

    public static int tvConfirmHintLarge = 2131363446;

    public static int tvConfirmHintSmall = 2131363447;

    public static int tvConnect = 2131363448;

    public static int tvConnectionStatus = 2131363449;

    public static int tvConsultingGuideText = 2131363450;

    public static int tvCopyAddress = 2131363451;

    public static int tvCorporateUser = 2131363452;

    public static int tvCost = 2131363453;

    public static int tvCostLabor = 2131363454;

    public static int tvCostParts = 2131363455;

    public static int tvCostSum = 2131363456;

    public static int tvCostTax = 2131363457;

    public static int tvCostTotal = 2131363458;

    public static int tvCountTime = 2131363459;

    public static int tvCouponCond = 2131363460;

    public static int tvCouponDate = 2131363461;

    public static int tvCouponName = 2131363462;

    public static int tvCouponNm = 2131363463;

    public static int tvCouponRegisterGuide = 2131363464;

    public static int tvCouponRemain = 2131363465;

    public static int tvCouponTemple = 2131363466;

    public static int tvCreateFail = 2131363467;

    public static int tvCreateFailGuidance = 2131363468;

    public static int tvCreateFailRetry = 2131363469;

    public static int tvCurrPwHint = 2131363470;

    public static int tvCurrPwValid = 2131363471;

    public static int tvCurrentMonth = 2131363472;

    public static int tvDate = 2131363473;

    public static int tvDateTime = 2131363474;

    public static int tvDay = 2131363475;

    public static int tvDeclineShare = 2131363476;

    public static int tvDelete = 2131363477;

    public static int tvDeparture = 2131363478;

    public static int tvDepartureAddress = 2131363479;

    public static int tvDepartureRange = 2131363480;

    public static int tvDepartureTime = 2131363481;

    public static int tvDetailAddress = 2131363482;

    public static int tvDisAgree = 2131363483;

    public static int tvDisconnect = 2131363484;

    public static int tvDistance = 2131363485;

    public static int tvDistance1 = 2131363486;

    public static int tvDistanceAfter = 2131363487;

    public static int tvDoorOpenDriver = 2131363488;

    public static int tvDoorOpenPassenger = 2131363489;

    public static int tvDoorOpenRearLeft = 2131363490;

    public static int tvDoorOpenRearRight = 2131363491;

    public static int tvDriveDate = 2131363492;

    public static int tvDrivingLogActivate = 2131363493;

    public static int tvDrivingTime = 2131363494;

    public static int tvDuration = 2131363495;

    public static int tvEmail = 2131363496;

    public static int tvEmail1 = 2131363497;

    public static int tvEmail1ValidResult = 2131363498;

    public static int tvEmail2 = 2131363499;

    public static int tvEmailValid = 2131363500;

    public static int tvEmailValidationDesc = 2131363501;

    public static int tvEmergencyCall = 2131363502;

    public static int tvEmergencyNum = 2131363503;

    public static int tvEmptyLayout = 2131363504;

    public static int tvEngineCode02Sub = 2131363505;

    public static int tvEngineOnOff = 2131363506;

    public static int tvEngineStart = 2131363507;

    public static int tvEngineState = 2131363508;

    public static int tvEngineStop = 2131363509;

    public static int tvEngineWarringShortContentText = 2131363510;

    public static int tvEngineWarringShortText = 2131363511;

    public static int tvEntireCar = 2131363512;

    public static int tvEstimatePrice = 2131363513;

    public static int tvEstimateTime = 2131363514;

    public static int tvEstimateType = 2131363515;

    public static int tvEventDate = 2131363516;

    public static int tvEventMore = 2131363517;

    public static int tvEventTitle = 2131363518;

    public static int tvExpandAddress = 2131363519;

    public static int tvExpandEvRepair = 2131363520;

    public static int tvExpandFullDayCare = 2131363521;

    public static int tvExpandFullDayCareDesc = 2131363522;

    public static int tvExpandOffDay = 2131363523;

    public static int tvExpandPhone = 2131363524;

    public static int tvExpandReservation = 2131363525;

    public static int tvExpandSetDestination = 2131363526;

    public static int tvExpandVanRepair = 2131363527;

    public static int tvExpire = 2131363528;

    public static int tvExteriorColor = 2131363529;

    public static int tvFailConfirm = 2131363530;

    public static int tvFastChargerNum = 2131363531;

    public static int tvFinish = 2131363532;

    public static int tvFuelConsumption = 2131363533;

    public static int tvFuelRemaining = 2131363534;

    public static int tvFuelType = 2131363535;

    public static int tvGigyaEmail = 2131363536;

    public static int tvGigyaEmailHint = 2131363537;

    public static int tvGigyaEmailValid = 2131363538;

    public static int tvGuide01 = 2131363539;

    public static int tvGuide02 = 2131363540;

    public static int tvHaveCar = 2131363541;

    public static int tvHvacOnOff = 2131363542;

    public static int tvHyundaiTermsAgree = 2131363543;

    public static int tvHyundaiTermsTitle = 2131363544;

    public static int tvIcon = 2131363545;

    public static int tvInfo1 = 2131363546;

    public static int tvInfo2 = 2131363547;

    public static int tvInfo3 = 2131363548;

    public static int tvInfo4 = 2131363549;

    public static int tvInfo5 = 2131363550;

    public static int tvInfo6 = 2131363551;

    public static int tvInfo7 = 2131363552;

    public static int tvInfo8 = 2131363553;

    public static int tvInfo8Desc = 2131363554;

    public static int tvItemCost = 2131363555;

    public static int tvItemName = 2131363556;

    public static int tvItemPrice = 2131363557;

    public static int tvKey0 = 2131363559;

    public static int tvKey1 = 2131363560;

    public static int tvKey2 = 2131363561;

    public static int tvKey3 = 2131363562;

    public static int tvKey4 = 2131363563;

    public static int tvKey5 = 2131363564;

    public static int tvKey6 = 2131363565;

    public static int tvKey7 = 2131363566;

    public static int tvKey8 = 2131363567;

    public static int tvKey9 = 2131363568;

    public static int tvKeyId = 2131363569;

    public static int tvKeyStatus = 2131363570;

    public static int tvLandlineTel = 2131363571;

    public static int tvLastMaintenanceMileage = 2131363572;

    public static int tvLastSyncTime = 2131363573;

    public static int tvLinkText = 2131363574;

    public static int tvLoading = 2131363575;

    public static int tvLockOnOff = 2131363576;

    public static int tvLogCount = 2131363577;

    public static int tvLogPeriod = 2131363578;

    public static int tvLoginBtn = 2131363579;

    public static int tvLoginEmail = 2131363580;

    public static int tvLoginEmailHint = 2131363581;

    public static int tvLoginPassword = 2131363582;

    public static int tvLoginPasswordHint = 2131363583;

    public static int tvMainCard = 2131363584;

    public static int tvManage = 2131363585;

    public static int tvManualSubTitle = 2131363586;

    public static int tvManualTitle = 2131363587;

    public static int tvMaxLevel = 2131363588;

    public static int tvMaxLevelDesc = 2131363589;

    public static int tvMenuDesc = 2131363590;

    public static int tvMenuName = 2131363591;

    public static int tvMessage = 2131363592;

    public static int tvMile = 2131363593;

    public static int tvMileage = 2131363594;

    public static int tvModel = 2131363595;

    public static int tvModelName = 2131363596;

    public static int tvMyCarName = 2131363597;

    public static int tvMyCarPlateNo = 2131363598;

    public static int tvMyCarType = 2131363599;

    public static int tvMyCouponCond = 2131363600;

    public static int tvMyCouponDate = 2131363601;

    public static int tvMyCouponRemain = 2131363602;

    public static int tvMyCouponTitle = 2131363603;

    public static int tvMyCouponValue = 2131363604;

    public static int tvName = 2131363605;

    public static int tvNameTitle = 2131363606;

    public static int tvNeedCarUploadPosition = 2131363607;

    public static int tvNegative = 2131363608;

    public static int tvNeverShow = 2131363609;

    public static int tvNewPwConfirmHint = 2131363610;

    public static int tvNewPwConfirmValid = 2131363611;

    public static int tvNewPwHint = 2131363612;

    public static int tvNewPwValid = 2131363613;

    public static int tvNext = 2131363614;

    public static int tvNext01 = 2131363615;

    public static int tvNext02 = 2131363616;

    public static int tvNext03 = 2131363617;

    public static int tvNext04 = 2131363618;

    public static int tvNext05 = 2131363619;

    public static int tvNext06 = 2131363620;

    public static int tvNft = 2131363621;

    public static int tvNftAddressHintLarge = 2131363622;

    public static int tvNftAddressHintSmall = 2131363623;

    public static int tvNoRecent = 2131363624;

    public static int tvNtfAddressHint = 2131363625;

    public static int tvNtfPub = 2131363626;

    public static int tvNtfPubHint = 2131363627;

    public static int tvOdometer = 2131363628;

    public static int tvOdometerDesc = 2131363629;

    public static int tvOpenLevel = 2131363630;

    public static int tvOpenRJoin = 2131363631;

    public static int tvOpenRService = 2131363632;

    public static int tvOpeningHours = 2131363633;

    public static int tvOperator = 2131363634;

    public static int tvOption = 2131363635;

    public static int tvOptionAgreement = 2131363636;

    public static int tvOptionDigitalKey = 2131363637;

    public static int tvOptionRemote = 2131363638;

    public static int tvOptionStatus = 2131363639;

    public static int tvOrderCarRegNo = 2131363640;

    public static int tvOrderCarRegNoInfo = 2131363641;

    public static int tvOrderCard = 2131363642;

    public static int tvOrderCardInfo = 2131363643;

    public static int tvOrderDateTime = 2131363644;

    public static int tvOrderDateTimeInfo = 2131363645;

    public static int tvOrderItemCount = 2131363646;

    public static int tvOrderItemName = 2131363647;

    public static int tvOrderItemPrice = 2131363648;

    public static int tvOrderNo = 2131363649;

    public static int tvOrderNoInfo = 2131363650;

    public static int tvOrderShopName = 2131363651;

    public static int tvOrderState = 2131363652;

    public static int tvOrderStateInfo = 2131363653;

    public static int tvOwnerName = 2131363654;

    public static int tvPairDate = 2131363655;

    public static int tvPairHead = 2131363656;

    public static int tvPairState = 2131363657;

    public static int tvPasswordGuidance = 2131363658;

    public static int tvPasswordHintLarge = 2131363659;

    public static int tvPasswordHintSmall = 2131363660;

    public static int tvPasswordValidResult = 2131363661;

    public static int tvPeriod = 2131363662;

    public static int tvPeriodEnd = 2131363663;

    public static int tvPeriodEndTime = 2131363664;

    public static int tvPhoneCertNum = 2131363665;

    public static int tvPhoneCertNumValid = 2131363666;

    public static int tvPhoneModel = 2131363667;

    public static int tvPhoneNo = 2131363668;

    public static int tvPhoneNumValid = 2131363669;

    public static int tvPickUp = 2131363670;

    public static int tvPin1 = 2131363671;

    public static int tvPin2 = 2131363672;

    public static int tvPin3 = 2131363673;

    public static int tvPin4 = 2131363674;

    public static int tvPinMatched = 2131363675;

    public static int tvPlaceAddress = 2131363676;

    public static int tvPlaceName = 2131363677;

    public static int tvPlateNo = 2131363678;

    public static int tvPlateNoEdit = 2131363679;

    public static int tvPlateNoEditHint = 2131363680;

    public static int tvPlugState = 2131363681;

    public static int tvPoiAddress = 2131363682;

    public static int tvPoiName = 2131363683;

    public static int tvPoint = 2131363684;

    public static int tvPointAddress = 2131363685;

    public static int tvPortName = 2131363686;

    public static int tvPositive = 2131363687;

    public static int tvPrev = 2131363688;

    public static int tvPrev03 = 2131363689;

    public static int tvPrev04 = 2131363690;

    public static int tvPrev05 = 2131363691;

    public static int tvPrev06 = 2131363692;

    public static int tvPrice = 2131363693;

    public static int tvPriceNote = 2131363694;

    public static int tvPrimary = 2131363695;

    public static int tvProgressEnd = 2131363697;

    public static int tvProgressStart = 2131363698;

    public static int tvProvince = 2131363700;

    public static int tvPushBadge = 2131363702;

    public static int tvPwValid = 2131363703;

    public static int tvRangeOnCharger = 2131363704;

    public static int tvRangeTitle = 2131363705;

    public static int tvRangeUnit = 2131363706;

    public static int tvRangeValue = 2131363707;

    public static int tvReason = 2131363708;

    public static int tvReasonLength = 2131363709;

    public static int tvRegister = 2131363710;

    public static int tvRegisterDate = 2131363711;

    public static int tvRegisterGuidance = 2131363712;

    public static int tvReleaseDate = 2131363713;

    public static int tvRemoteFailCheck1 = 2131363714;

    public static int tvRemoteFailCheck2 = 2131363715;

    public static int tvRemoteFailDesc = 2131363716;

    public static int tvRepairItemNote = 2131363717;

    public static int tvRepairItems = 2131363718;

    public static int tvResend = 2131363719;

    public static int tvReserveName = 2131363720;

    public static int tvReserveNo = 2131363721;

    public static int tvReserveStatus = 2131363722;

    public static int tvReset = 2131363723;

    public static int tvResultDesc = 2131363724;

    public static int tvResultTitle = 2131363725;

    public static int tvSave = 2131363727;

    public static int tvScope = 2131363728;

    public static int tvSearchingCommand = 2131363729;

    public static int tvSearchingGuidance = 2131363730;

    public static int tvSearchingTitle = 2131363731;

    public static int tvSeatDriver = 2131363732;

    public static int tvSeatHeatCheck = 2131363733;

    public static int tvSeatHeatDesc = 2131363734;

    public static int tvSeatHeatOff = 2131363735;

    public static int tvSeatHeatOn = 2131363736;

    public static int tvSeatHeatTitle = 2131363737;

    public static int tvSeatHeatVent = 2131363738;

    public static int tvSeatHeatVentDriver = 2131363739;

    public static int tvSeatHeatVentPassenger = 2131363740;

    public static int tvSeatNoneCheck = 2131363741;

    public static int tvSeatPassenger = 2131363742;

    public static int tvSeatSelectDriver = 2131363743;

    public static int tvSeatSelectPassenger = 2131363744;

    public static int tvSeatVentCheck = 2131363745;

    public static int tvSeatVentDesc = 2131363746;

    public static int tvSeatVentOff = 2131363747;

    public static int tvSeatVentOn = 2131363748;

    public static int tvSeatVentTitle = 2131363749;

    public static int tvSecondary = 2131363750;

    public static int tvSectionName = 2131363751;

    public static int tvSeeReservation = 2131363752;

    public static int tvSelectDate = 2131363753;

    public static int tvSelectPeriod = 2131363754;

    public static int tvSendCommand = 2131363755;

    public static int tvSendPhone = 2131363756;

    public static int tvSendToCar = 2131363757;

    public static int tvServiceItems = 2131363758;

    public static int tvSet = 2131363759;

    public static int tvSetArrival = 2131363760;

    public static int tvSetDestination = 2131363761;

    public static int tvSetPeriod = 2131363762;

    public static int tvSetStartTime = 2131363763;

    public static int tvShareCancelStop = 2131363764;

    public static int tvShareExecute = 2131363765;

    public static int tvShareOption = 2131363766;

    public static int tvShareOwnerName = 2131363767;

    public static int tvSharePeriod = 2131363768;

    public static int tvShareToMeStop = 2131363769;

    public static int tvSharedOption = 2131363770;

    public static int tvSharedOptionTitle = 2131363771;

    public static int tvSharedPeriod = 2131363772;

    public static int tvSharedPeriodTitle = 2131363773;

    public static int tvSharedState = 2131363774;

    public static int tvSharedToMeInfo = 2131363775;

    public static int tvSharedUserName = 2131363776;

    public static int tvSharedUserPhone = 2131363777;

    public static int tvSharerEmailEdit = 2131363778;

    public static int tvSharerEmailEditHint = 2131363779;

    public static int tvSharerName = 2131363780;

    public static int tvSharerNameEdit = 2131363781;

    public static int tvSharerNameEditHint = 2131363782;

    public static int tvSharerPhoneEdit = 2131363783;

    public static int tvSharerPhoneEditHint = 2131363784;

    public static int tvSharingListOrInfo = 2131363785;

    public static int tvShopName = 2131363786;

    public static int tvShowOnlyNetwork = 2131363787;

    public static int tvSmsCertDetail = 2131363788;

    public static int tvStartConnect = 2131363789;

    public static int tvStartStop = 2131363790;

    public static int tvStatusMark = 2131363791;

    public static int tvSteerWheel = 2131363792;

    public static int tvSteerWheelHeatOff = 2131363793;

    public static int tvSteerWheelHeatOn = 2131363794;

    public static int tvStep01 = 2131363795;

    public static int tvStep01Guide = 2131363796;

    public static int tvStep02 = 2131363797;

    public static int tvStep02Guide = 2131363798;

    public static int tvStep03 = 2131363799;

    public static int tvStep03Guide = 2131363800;

    public static int tvStep04 = 2131363801;

    public static int tvStep04Guide = 2131363802;

    public static int tvStopOverName = 2131363803;

    public static int tvSubInfo = 2131363804;

    public static int tvSubmitDate = 2131363805;

    public static int tvSuccess = 2131363806;

    public static int tvSuccessConfirm = 2131363807;

    public static int tvSuccessGuidance = 2131363808;

    public static int tvSuccessUserEmail = 2131363809;

    public static int tvSuccessUserName = 2131363810;

    public static int tvSwitchDriver = 2131363811;

    public static int tvSwitchPassenger = 2131363812;

    public static int tvSync = 2131363813;

    public static int tvSyncFail = 2131363814;

    public static int tvSyncFailGuidance = 2131363815;

    public static int tvTabTitle = 2131363816;

    public static int tvTemperature = 2131363817;

    public static int tvTermLink = 2131363818;

    public static int tvTestDrive1 = 2131363819;

    public static int tvTestDriveNote = 2131363820;

    public static int tvTime = 2131363821;

    public static int tvTimeFare = 2131363822;

    public static int tvTimeRemaining = 2131363823;

    public static int tvTirePos = 2131363824;

    public static int tvTirePressureFrontLeft = 2131363825;

    public static int tvTirePressureFrontRight = 2131363826;

    public static int tvTirePressureRearLeft = 2131363827;

    public static int tvTirePressureRearRight = 2131363828;

    public static int tvTireTempFrontLeft = 2131363829;

    public static int tvTireTempFrontRight = 2131363830;

    public static int tvTireTempRearLeft = 2131363831;

    public static int tvTireTempRearRight = 2131363832;

    public static int tvTitle = 2131363833;

    public static int tvTitleQuick = 2131363834;

    public static int tvTitleRecall = 2131363835;

    public static int tvToUserEmail = 2131363836;

    public static int tvToUserName = 2131363837;

    public static int tvToUserPhoneNo = 2131363838;

    public static int tvTotalAmount = 2131363839;

    public static int tvTotalCouponPrice = 2131363840;

    public static int tvTotalDeliverFee = 2131363841;

    public static int tvTotalOrderPrice = 2131363842;

    public static int tvTotalShopFee = 2131363843;

    public static int tvTrunkOpen = 2131363844;

    public static int tvType = 2131363845;

    public static int tvUnmatched = 2131363846;

    public static int tvUnregistered = 2131363847;

    public static int tvUpdateTime = 2131363848;

    public static int tvUpdateTimeTitle = 2131363849;

    public static int tvUpdateTimeValue = 2131363850;

    public static int tvUrlSwitch = 2131363851;

    public static int tvUseStatus = 2131363852;

    public static int tvUser = 2131363853;

    public static int tvUserEmail = 2131363854;

    public static int tvUserName = 2131363855;

    public static int tvUserName1 = 2131363856;

    public static int tvUserName2 = 2131363857;

    public static int tvUserPhone1 = 2131363858;

    public static int tvUserPhone2 = 2131363859;

    public static int tvVehicleModel1 = 2131363860;

    public static int tvVehicleModel2 = 2131363861;

    public static int tvVerifyFail = 2131363863;

    public static int tvVin = 2131363864;

    public static int tvWalletHintLarge = 2131363865;

    public static int tvWalletHintSmall = 2131363866;

    public static int tvWalletName = 2131363867;

    public static int tvWarrantyGeneral = 2131363868;

    public static int tvWarrantyPowerTrain = 2131363869;

    public static int tvWindowClose = 2131363870;

    public static int tvWindowControlDesc = 2131363871;

    public static int tvWindowControlTitle = 2131363872;

    public static int tvWindowOpen = 2131363873;

    public static int tvWindowOpenDriver = 2131363874;

    public static int tvWindowOpenPassenger = 2131363875;

    public static int tvWindowOpenRearLeft = 2131363876;

    public static int tvWindowOpenRearRight = 2131363877;

    public static int tvZipCode = 2131363878;

    public static int tv_bluetooth_desc = 2131363879;

    public static int tv_bluetooth_title = 2131363880;

    public static int tv_call_desc = 2131363881;

    public static int tv_call_title = 2131363882;

    public static int tv_file_desc = 2131363883;

    public static int tv_file_title = 2131363884;

    public static int tv_location_desc = 2131363886;

    public static int tv_location_title = 2131363887;

    public static int tv_notification_desc = 2131363888;

    public static int tv_notification_title = 2131363889;

    public static int updateInfoLayout = 2131363894;

    public static int viewEndMargin = 2131363898;

    public static int viewHandleTopMargin = 2131363899;

    public static int viewRefreshBtn = 2131363900;

    public static int viewStartMargin = 2131363901;

    public static int vpAsCenter = 2131363912;

    public static int vpCharger = 2131363913;

    public static int vpIcpJoin = 2131363914;

    public static int vpJoin = 2131363915;

    public static int vpPairIntro = 2131363916;

    public static int vpPinSet = 2131363917;

    public static int webView = 2131363918;

    public static int webViewNotice = 2131363919;
  }
}
