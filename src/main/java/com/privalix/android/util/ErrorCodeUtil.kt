/*
 * Turns an integer error code into a message for the user, in Korean or in English. Two read-only
 * tables, one with Korean texts and one with English texts, are built when an instance is
 * constructed and never change afterwards. Each getMessage call reads the JVM default locale at
 * that moment, uses the Korean table only when the language is ko, and looks the code up. A code
 * that is missing, or whose text is blank, comes back as an empty string, so callers always get a
 * non-null String. Nothing is written after construction, so calls can be repeated in any order.
 */
package com.privalix.android.util

import android.content.Context
import com.google.gson.Gson
import java.util.Locale

/**
 * Needs a Context at construction and keeps it. Each instance builds its own copy of both tables,
 * several hundred entries each, so every new instance allocates them again.
 */
class ErrorCodeUtil(context: Context) {

    /**
     * Holds the constructor's Context. The constructor parameter is not declared as a property, so
     * this field is the only way the class's members can reach it once construction ends.
     */
    private val appContext: Context = context
    /**
     * Created with Gson's default settings, once per ErrorCodeUtil instance, at the same time as
     * the tables.
     */
    private val gson: Gson = Gson()

    /**
     * Korean texts keyed by error code, including the negative key -1 and the three-digit 500
     * alongside four- and five-digit codes. Many codes share one text: 1401, 1402 and 1404 all
     * give the same re-login prompt, and most of 7104 to 7178 give the same text. A Korean user
     * therefore often cannot tell codes apart, even where the English table gives each code its
     * own wording. mapOf keeps insertion order and keeps the last pair for a repeated key, so
     * re-adding an existing code silently replaces its earlier text.
     */
    private val koMessages : Map<Int, String> = mapOf(
        -1
        to "통신오류가 발생했습니다.\n잠시후 다시 시도해주세요."
        ,500
        to "일시적으로 서비스를 이용할 수 없습니다."
        ,8007
        to "차량 계정 정보가 존재하지 않습니다. 고객센터로 문의하세요."
        ,8070
        to "현재 이전명령 수행이 완료되지 않았습니다. 잠시 후에 다시 시도해 주세요."
        ,1400
        to "요청정보에 오류가 있습니다. 고객센터로 문의하세요."
        ,1401
        to "인증에 실패하였습니다. 다시 로그인해 주세요."
        ,1402
        to "인증에 실패하였습니다. 다시 로그인해 주세요."
        ,1403
        to "로그인이 만료되었습니다. 다시 로그인해 주세요."
        ,1404
        to "인증에 실패하였습니다. 다시 로그인해 주세요."
        ,1405
        to "인증정보를 확인할 수 없습니다. 고객센터로 문의하세요."
        ,1406
        to "앱 ID 입력 오류입니다. 다시 입력해 주세요."
        ,1407
        to "요청정보에 오류가 있습니다. 고객센터로 문의하세요."
        ,1408
        to "계정이 다른 기기에 로그인 되어 있습니다, 다시 로그인해 주세요."
        ,1498
        to "대기시간이 초과되었습니다. 다시 시도해 주세요."
        ,1499
        to "서버에 일시적인 오류가 있습니다. 잠시 후에 다시 시도해 주세요."
        ,1500
        to "서버에 일시적인 오류가 있습니다. 잠시 후에 다시 시도해 주세요."
        ,1501
        to "외부 계정연동에 실패하였습니다. 고객센터로 문의하세요."
        ,1502
        to "서버에 일시적인 오류가 있습니다. 잠시 후에 다시 시도해 주세요."
        ,2001
        to "전화번호 양식이 맞지 않습니다. 다시 시도해 주세요."
        ,2002
        to "이메일 양식이 맞지 않습니다. 다시 시도해 주세요."
        ,2003
        to "요청정보에 오류가 있습니다. 고객센터로 문의하세요."
        ,2004
        to "요청정보에 오류가 있습니다. 고객센터로 문의하세요. "
        ,2005
        to "요청정보에 오류가 있습니다. 고객센터로 문의하세요."
        ,2006
        to "요청정보에 오류가 있습니다. 고객센터로 문의하세요."
        ,2007
        to "요청정보에 오류가 있습니다. 고객센터로 문의하세요."
        ,2008
        to "요청정보에 오류가 있습니다. 고객센터로 문의하세요."
        ,2009
        to "요청정보에 오류가 있습니다. 고객센터로 문의하세요."
        ,2010
        to "요청정보에 오류가 있습니다. 고객센터로 문의하세요."
        ,2011
        to "요청정보에 오류가 있습니다. 고객센터로 문의하세요."
        ,2012
        to "요청정보에 오류가 있습니다. 고객센터로 문의하세요."
        ,2013
        to "요청정보에 오류가 있습니다. 고객센터로 문의하세요."
        ,2014
        to "요청정보에 오류가 있습니다. 고객센터로 문의하세요."
        ,2015
        to "VIN 코드와 일치하는 차량이 없습니다. 고객센터로 문의하세요."
        ,2053
        to "요청정보에 오류가 있습니다. 고객센터로 문의하세요. "
        ,3001
        to "요청정보에 오류가 있습니다. 고객센터로 문의하세요"
        ,3002
        to "올바른 체크 코드를 입력하세요."
        ,3003
        to "SMS 전송 오류가 발생하였습니다. 고객센터로 문의하세요."
        ,3004
        to "동작이 실패하였습니다. 고객센터로 문의하세요."
        ,3005
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,3006
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,3007
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,3008
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,3009
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,3010
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,3011
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,3016
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,3017
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,3018
        to "잘못된 요청입니다. 다시 시도해 주세요."
        ,3019
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,3020
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,4000
        to "요청정보에 오류가 있습니다. 고객센터로 문의하세요"
        ,4001
        to "동일한 계정이 이미 있습니다. 다시 시도해 주세요."
        ,4002
        to "비밀번호가 잘못되었습니다. 다시 시도해 주세요."
        ,4003
        to "계정정보를 찾을 수 없습니다. 다시 시도해 주세요."
        ,4004
        to "휴대전화 정보가 미등록 상태입니다."
        ,4005
        to "비밀번호가 잘못되었습니다. 다시 시도해 주세요."
        ,4006
        to "잘못된 요청입니다. 다시 시도해 주세요."
        ,4007
        to "차량이 등록되었습니다."
        ,4008
        to "권한이 없습니다. 고객센터로 문의하세요."
        ,4009
        to "요청정보에 오류가 있습니다. 고객센터로 문의하세요"
        ,4010
        to "요청정보에 오류가 있습니다. 고객센터로 문의하세요"
        ,4011
        to "장치가 비정상적입니다. 고객센터로 문의하세요."
        ,4012
        to "휴대전화 정보가 미등록 상태입니다. 고객센터로 문의하세요."
        ,4013
        to "고객님 계정으로는 차량에 로그인할 수 없습니다. 소유주 변경을 원하시면 고객센터로 문의하세요."
        ,4014
        to "고객정보 인증에 실패하였습니다. 고객센터로 문의하세요."
        ,4015
        to "고객정보 인증에 실패하였습니다. 고객센터로 문의하세요."
        ,4016
        to "차량 등록에 문제가 있습니다. 고객센터로 문의하세요."
        ,4017
        to "서비스 개통에 문제가 있습니다. 고객센터로 문의하세요."
        ,4018
        to "서비스 개통에 문제가 있습니다. 고객센터로 문의하세요."
        ,4019
        to "서비스 해지에 실패하였습니다. 고객센터로 문의하세요."
        ,4020
        to "계정이 로그인 되어 있습니다. 다시 로그인해 주세요."
        ,4021
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,4022
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,4023
        to "차량 동기화에 실패하였습니다. 고객센터로 문의하세요."
        ,4024
        to "휴대전화 정보가 등록되었습니다."
        ,4025
        to "휴대전화 정보가 등록되었습니다."
        ,4026
        to "사용자 정보가 없습니다. 고객센터로 문의하세요"
        ,4027
        to "이미 가입된 사용자 입니다. 고객센터로 문의하세요."
        ,4028
        to "인증 코드가 만료되었습니다. "
        ,4029
        to "인증 코드가 맞지 않습니다."
        ,4030
        to "사용자 정보가 없습니다. 고객센터로 문의하세요."
        ,4031
        to "사용자 정보가 없습니다. 고객센터로 문의하세요. "
        ,4032
        to "잘못된 요청입니다. 다시 시도해 주세요."
        ,4033
        to "차량정보가 없습니다. 고객센터로 문의하세요."
        ,4034
        to "잘못된 요청입니다. 다시 시도해 주세요."
        ,4035
        to "등록된 서비스가 없습니다. 고객센터로 문의하세요."
        ,4036
        to "등록된 서비스가 없습니다. 고객센터로 문의하세요."
        ,4037
        to "잘못된 요청입니다. 다시 시도해 주세요."
        ,4038
        to "현재 차량은 사용하고 있지 않습니다."
        ,4300
        to "잘못된 요청입니다. 다시 시도해 주세요."
        ,4301
        to "잘못된 요청입니다. 다시 시도해 주세요."
        ,4302
        to "차량정보가 없습니다. 고객센터로 문의하세요."
        ,4303
        to "휴대전화 정보가 일치하지 않습니다. 고객센터로 문의하세요."
        ,4304
        to "차량 등록에 문제가 있습니다. 고객센터로 문의하세요."
        ,6666
        to "잘못된 요청입니다. 다시 시도해 주세요."
        ,7001
        to "차량 상태에 문제가 있습니다. 고객센터로 문의하세요."
        ,7002
        to "다른 사용자에게 등록된 휴대전화 번호입니다. 고객센터로 문의하세요."
        ,7003
        to "동작하는 차량이 없습니다. 고객센터로 문의하세요."
        ,7004
        to "차량이 동작중입니다."
        ,7005
        to "차량이 연결되었습니다."
        ,7006
        to "사용자 정보를 추가할 없습니다. 고객센터로 문의하세요."
        ,7007
        to "인증에 실패하였습니다. 다시 로그인해 주세요."
        ,7008
        to "인증에 실패하였습니다. 다시 로그인해 주세요."
        ,7009
        to "인증에 실패하였습니다. 다시 로그인해 주세요."
        ,7010
        to "차량 동기화에 실패하였습니다. 고객센터로 문의하세요."
        ,7011
        to "차량 동기화에 실패하였습니다. 고객센터로 문의하세요."
        ,7012
        to "사용자 또는 차량이 이미 존재합니다."
        ,7013
        to "차량 동기화에 실패하였습니다. 고객센터로 문의하세요."
        ,7014
        to "차량 동기화에 실패하였습니다. 고객센터로 문의하세요."
        ,7015
        to "차량 동기화에 실패하였습니다. 고객센터로 문의하세요."
        ,7016
        to "차량 동기화에 실패하였습니다. 고객센터로 문의하세요."
        ,7017
        to "차량 동기화에 실패하였습니다. 고객센터로 문의하세요."
        ,7018
        to "서비스를 이용할 수 없습니다. 고객센터로 문의하세요."
        ,7019
        to "차량이 이미 존재합니다. 고객센터로 문의하세요."
        ,7020
        to "차량 등록에 문제가 있습니다. 고객센터로 문의하세요."
        ,7021
        to "차량 상태에 문제가 있습니다. 고객센터로 문의하세요."
        ,7022
        to "차량 상태에 문제가 있습니다. 고객센터로 문의하세요."
        ,7023
        to "차량 정보가 일치하지 않습니다. 고객센터로 문의하세요."
        ,7024
        to "장치가 이미 존재합니다."
        ,7025
        to "TCU가 이미 존재합니다."
        ,7026
        to "차량이 존재하지 않습니다. 고객센터로 문의하세요."
        ,7027
        to "잘못된 요청입니다. 다시 시도해 주세요."
        ,7028
        to "잘못된 요청입니다. 다시 시도해 주세요."
        ,7029
        to "잘못된 요청입니다. 다시 시도해 주세요."
        ,7030
        to "잘못된 요청입니다. 다시 시도해 주세요."
        ,7031
        to "잘못된 요청입니다. 다시 시도해 주세요."
        ,7032
        to "잘못된 요청입니다. 다시 시도해 주세요."
        ,7033
        to "잘못된 요청입니다. 다시 시도해 주세요."
        ,7034
        to "잘못된 요청입니다. 다시 시도해 주세요."
        ,7035
        to "잘못된 요청입니다. 다시 시도해 주세요."
        ,7036
        to "잘못된 요청입니다. 다시 시도해 주세요."
        ,7037
        to "잘못된 요청입니다. 다시 시도해 주세요."
        ,7038
        to "잘못된 요청입니다. 다시 시도해 주세요."
        ,7039
        to "잘못된 요청입니다. 다시 시도해 주세요."
        ,7040
        to "잘못된 요청입니다. 다시 시도해 주세요."
        ,7041
        to "서비스를 이용할 수 없습니다. 고객센터로 문의하세요."
        ,7042
        to "잘못된 요청입니다. 다시 시도해 주세요."
        ,7043
        to "잘못된 요청입니다. 다시 시도해 주세요."
        ,7044
        to "잘못된 요청입니다. 다시 시도해 주세요."
        ,7045
        to "잘못된 요청입니다. 다시 시도해 주세요."
        ,7046
        to "잘못된 요청입니다. 다시 시도해 주세요."
        ,7047
        to "잘못된 요청입니다. 다시 시도해 주세요."
        ,7048
        to "잘못된 요청입니다. 다시 시도해 주세요."
        ,7049
        to "차량이 휴면상태입니다. 고객센터로 문의하세요."
        ,7050
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7051
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7052
        to "X-Call 이벤트가 없습니다."
        ,7053
        to "원격 제어 서비스를 이용할 수 없습니다. 고객센터로 문의하세요."
        ,7054
        to "서비스를 이용할 수 없습니다. 고객센터로 문의하세요."
        ,7055
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7056
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7057
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7058
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7059
        to "현재시간 이후로 설정하세요."
        ,7060
        to "시작시간은 종료시간보다 빨라야 합니다."
        ,7061
        to "종료시간은 시작시간보다 늦어야 합니다."
        ,7062
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7063
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7064
        to "도난차량 추적을 시작합니다."
        ,7065
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7066
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7067
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7068
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7069
        to "시작 또는 종료시간 정보가 없습니다."
        ,7070
        to "구간은 0보다 커야 합니다."
        ,7071
        to "기간은 0보다 커야 합니다."
        ,7072
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7073
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7074
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7075
        to "서비스를 이용할 수 없습니다. 고객센터로 문의하세요."
        ,7076
        to "원격 제어를 너무 자주 사용하고 있습니다."
        ,7077
        to "PIN 코드가 일치하지 않습니다."
        ,7078
        to "PIN 코드가 일치하지 않습니다."
        ,7079
        to "알 수 없는 에러가 발생하였습니다. 고객센터로 문의하세요."
        ,7080
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7081
        to "사용자 정보가 이미 존재합니다. 고객센터로 문의하세요."
        ,7082
        to "사용자 정보가 없습니다. 고객센터로 문의하세요"
        ,7083
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7084
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7085
        to "차량 정보가 일치하지 않습니다. 고객센터로 문의하세요."
        ,7086
        to "사용자 인증번호가 이미 존재합니다."
        ,7087
        to "사용자 휴대전화 번호가 이미 존재합니다."
        ,7088
        to "차량 등록에 문제가 있습니다. 고객센터로 문의하세요."
        ,7089
        to "차량 등록에 문제가 있습니다. 고객센터로 문의하세요."
        ,7090
        to "사용자 휴대전화 번호가 존재하지 않습니다. 고객센터로 문의하세요."
        ,7091
        to "잘못된 요청입니다. 다시 시도해 주세요."
        ,7092
        to "잘못된 요청입니다. 다시 시도해 주세요."
        ,7093
        to "잘못된 요청입니다. 다시 시도해 주세요."
        ,7094
        to "잘못된 요청입니다. 다시 시도해 주세요."
        ,7095
        to "잘못된 요청입니다. 다시 시도해 주세요."
        ,7096
        to "잘못된 요청입니다. 다시 시도해 주세요."
        ,7097
        to "잘못된 요청입니다. 다시 시도해 주세요."
        ,7098
        to "잘못된 요청입니다. 다시 시도해 주세요."
        ,7099
        to "잘못된 요청입니다. 다시 시도해 주세요."
        ,7100
        to "잘못된 요청입니다. 다시 시도해 주세요."
        ,7101
        to "잘못된 요청입니다. 다시 시도해 주세요."
        ,7102
        to "잘못된 요청입니다. 다시 시도해 주세요."
        ,7103
        to "서비스를 이용할 수 없습니다. 고객센터로 문의하세요."
        ,7104
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7105
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7106
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7107
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7108
        to "메시지가 없습니다."
        ,7109
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7110
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7111
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7112
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7113
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7114
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7115
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7116
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7117
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7118
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7119
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7120
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7121
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7122
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7123
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7124
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7125
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7126
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7127
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7128
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7129
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7130
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7131
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7132
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7133
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7134
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7135
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7136
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7137
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7138
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7139
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7140
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7141
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7142
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7143
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7144
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7145
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7146
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7147
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7148
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7149
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7150
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7151
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7152
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7153
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7154
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7155
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7156
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7157
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7158
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7159
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7160
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7161
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7162
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7163
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7164
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7165
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7166
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7167
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7168
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7169
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7170
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7171
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7172
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7173
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7174
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7175
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7176
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7177
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7178
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7179
        to "오랜 시간 작동하지 않았습니다, 다시 로그인해 주세요."
        ,7180
        to "계정이 다른 곳에 로그인되어 있습니다."
        ,7181
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7182
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,7183
        to "계정이 잠겼습니다. 고객센터로 문의하세요."
        ,7184
        to "서비스를 이용할 수 없습니다. 고객센터로 문의하세요."
        ,7185
        to "시도 한도를 초과하였습니다."
        ,7186
        to "위치정보를 수집하고 있습니다."
        ,7187
        to "차량 등록에 문제가 있습니다. 고객센터로 문의하세요."
        ,8001
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,8002
        to "장치가 존재하지 않습니다. 고객센터로 문의하세요."
        ,8003
        to "장치와 차량 동기화 되지 않았습니다. 고객센터로 문의하세요."
        ,8004
        to "장치와 차량 동기화 되지 않았습니다. 고객센터로 문의하세요."
        ,8005
        to "장치가 오프라인 상태입니다. 고객센터로 문의하세요"
        ,8006
        to "차량 동기화에 실패하였습니다. 고객센터로 문의하세요."
        ,8008
        to "소유주 등록정보가 없습니다. 고객센터로 문의하세요."
        ,8009
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,8010
        to "소유주가 아닌경우 이용할 수 없습니다."
        ,8011
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,8016
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,8017
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,8018
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,8033
        to "차량 등록에 문제가 있습니다. 고객센터로 문의하세요."
        ,8040
        to "차량 등록에 문제가 있습니다. 고객센터로 문의하세요."
        ,8041
        to "차량 등록에 문제가 있습니다. 고객센터로 문의하세요."
        ,8047
        to "차량 등록에 문제가 있습니다. 고객센터로 문의하세요."
        ,8049
        to "사용자 정보가 없습니다. 고객센터로 문의하세요"
        ,8057
        to "대기시간이 초과되었습니다. 다시 시도해 주세요."
        ,8058
        to "사용중인 차량이 없습니다."
        ,8059
        to "여러대의 차량이 등록된 상태입니다."
        ,8060
        to "차량 동기화가 필요합니다."
        ,8062
        to "차량의 TCU 정보가 확인되지 않습니다. 고객센터로 문의하세요."
        ,8063
        to "차량 등록에 문제가 있습니다. 고객센터로 문의하세요."
        ,8064
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,8071
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,8104
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,8105
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,8106
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,8107
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,8122
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,8303
        to "요청을 처리할 수 없습니다. 고객센터로 문의하세요."
        ,17001
        to "공유 설정 정보에 오류가 있습니다. 잠시후 다시 시도해주세요"
        ,17004
        to "공유 설정 정보에 오류가 있습니다. 잠시후 다시 시도해주세요"
        ,17005
        to "공유 설정 정보에 오류가 있습니다. 잠시후 다시 시도해주세요"
        ,17013
        to "공유 설정 정보에 오류가 있습니다. 잠시후 다시 시도해주세요"
    )

    /**
     * English texts for the same kind of codes, usually one distinct and more technical wording
     * per code. Codes 1498 and 1499 share "Request timeout", and 1500 and 1502 share "Service
     * internal error". This table serves every language except Korean, so French, Japanese or
     * Chinese devices all see these texts. A code added only to the Korean table returns "" on
     * those devices, and one added only here returns "" on Korean devices. The entry for 7016 is
     * empty, so getMessage returns "" for it, the same as for a code listed nowhere.
     */
    private val enMessages : Map<Int, String> = mapOf(
        -1
        to "No address associated with hostname"
        ,500
        to "HTTP 500"
        ,8007
        to "Account vehicle relationship does not exist"
        ,8070
        to "The last request has not been executed, please send the command later!"
        ,1400
        to "Invalid request parameter"
        ,1401
        to "Request for authentication failed"
        ,1402
        to "Invalid access token"
        ,1403
        to "Login expired, please login again"
        ,1404
        to "The access token does not match the refresh token and cannot be refreshed"
        ,1405
        to "Access resource does not exist"
        ,1406
        to "App Id input error"
        ,1407
        to "Invalid CSP access token"
        ,1408
        to "The account has been logged in elsewhere, please log in again"
        ,1498
        to "Request timeout"
        ,1499
        to "Request timeout"
        ,1500
        to "Service internal error"
        ,1501
        to "Third Party Authorized Login Exception"
        ,1502
        to "Service internal error"
        ,2001
        to "The mobile phone format is incorrect"
        ,2002
        to "The mailbox format is incorrect"
        ,2003
        to "Update operation primary key cannot be empty"
        ,2004
        to "New operation primary key must be empty"
        ,2005
        to "The vin code cannot be repeated"
        ,2006
        to "Vin code does not exist"
        ,2007
        to "Car series Id does not exist"
        ,2008
        to "Car series code does not exist!"
        ,2009
        to "Car series code already exists!"
        ,2010
        to "Car model code does not exist!"
        ,2011
        to "Car model code already exists!"
        ,2012
        to "Vehicle configuration code does not exist!"
        ,2013
        to "Vehicle displacement code does not exist!"
        ,2014
        to "Vehicle color code does not exist!"
        ,2015
        to "There is no corresponding vehicle for VIN code!"
        ,2053
        to "The incoming vin does not match the original vin corresponding to ihu"
        ,3001
        to "Unsupported use of check code"
        ,3002
        to "Please enter the correct check code"
        ,3003
        to "SMS sending failed"
        ,3004
        to "Operation failed, request does not exist or expired"
        ,3005
        to "Failed to read Excel file!"
        ,3006
        to "Alias update failed"
        ,3007
        to "App status change failed"
        ,3008
        to "Failed to add log information! But the file has been uploaded"
        ,3009
        to "Oss failed to merge slice files"
        ,3010
        to "File upload to oss failed"
        ,3011
        to "Failed to merge files"
        ,3016
        to "Operation failed"
        ,3017
        to "Request error"
        ,3018
        to "Invalid operation, please try again"
        ,3019
        to "Operation failed"
        ,3020
        to "Request error"
        ,4000
        to "Password, check code and third-party token must have one"
        ,4001
        to "Account already exists"
        ,4002
        to "Wrong password, please re-enter"
        ,4003
        to "The account does not exist"
        ,4004
        to "Mobile phone has not been registered"
        ,4005
        to "Password error"
        ,4006
        to "Invalid request"
        ,4007
        to "Vehicle is bound"
        ,4008
        to "No login permission"
        ,4009
        to "Please enter the correct VIN code"
        ,4010
        to "Please enter the correct reserved mobile phone number"
        ,4011
        to "Equipment abnormal"
        ,4012
        to "This mobile phone number has not been registered, please register before logging in"
        ,4013
        to "This account is not authorized to log in to this car. If you need to change the owner, please call 555-0100."
        ,4014
        to "Failed to pass real-name authentication"
        ,4015
        to "Client Id does not exist"
        ,4016
        to "Multiple uids exist for vin binding"
        ,4017
        to "For this VIN/ICCID, no data package information can be found"
        ,4018
        to "This mobile can't find voip package information"
        ,4019
        to "Unbinding failed, obtaining device information was abnormal"
        ,4020
        to "The account is logged in"
        ,4021
        to "CSP service exception"
        ,4022
        to "Device-platform service exception"
        ,4023
        to "Unable to bind vehicle, please check the parameters filled in"
        ,4024
        to "The mobile phone number has been registered"
        ,4025
        to "The mobile phone number has been registered in GID"
        ,4026
        to "User data is empty"
        ,4027
        to "User already exists"
        ,4028
        to "The verification code has expired"
        ,4029
        to "Wrong verification code"
        ,4030
        to "User does not exist"
        ,4031
        to "User does not exist"
        ,4032
        to "Incoming type error"
        ,4033
        to "There is no vehicle information, and the query result is empty"
        ,4034
        to "The incoming object is empty"
        ,4035
        to "T service information does not exist for this vehicle"
        ,4036
        to "T service information does not exist for these service Ids"
        ,4037
        to "The incoming parameter is null"
        ,4038
        to "The current vehicle is not in use"
        ,4300
        to "Parameter cannot be resolved"
        ,4301
        to "Order does not exist"
        ,4302
        to "The vehicle has no corresponding owner"
        ,4303
        to "The mobile phone number of the owner of the vehicle does not match the entered mobile phone number"
        ,4304
        to "There is no corresponding vehicle for vin"
        ,6666
        to "Third-party interaction exception"
        ,7001
        to "Invalid vehicle status"
        ,7002
        to "The mobile phone number has been registered by another user"
        ,7003
        to "Operating vehicle does not exist"
        ,7004
        to "Operating vehicle exists"
        ,7005
        to "This vehicle is the currently connected"
        ,7006
        to "User information insertion error"
        ,7007
        to "Certificate error"
        ,7008
        to "Certificate error"
        ,7009
        to "Certificate error"
        ,7010
        to "User or vehicle connection failed"
        ,7011
        to "User or vehicle synchronization failed"
        ,7012
        to "User or vehicle already exists"
        ,7013
        to "Update error"
        ,7014
        to "Binding error"
        ,7015
        to "Binding data error"
        ,7016
        to ""
        ,7017
        to "Unbinding data error"
        ,7018
        to "User service unavailable"
        ,7019
        to "Vehicle already exists"
        ,7020
        to "Vehicle does not exist"
        ,7021
        to "Vehicle data error"
        ,7022
        to "Vehicle data deletion error"
        ,7023
        to "Vehicle VIN number mismatch"
        ,7024
        to "Car equipment already exists"
        ,7025
        to "T-BOX already exists"
        ,7026
        to "Vehicle does not exist"
        ,7027
        to "Parameters cannot be empty when querying"
        ,7028
        to "Vehicle parameter is empty"
        ,7029
        to "Vehicle VIN is empty"
        ,7030
        to "The vehicle VIN number has wrong digits"
        ,7031
        to "Vehicle data is empty"
        ,7032
        to "Vehicle module number is empty"
        ,7033
        to "Vehicle data matCode is empty"
        ,7034
        to "Vehicle data color is empty"
        ,7035
        to "Vehicle data factory number is empty"
        ,7036
        to "Vehicle data engine number is empty"
        ,7037
        to "Vehicle data ICCID is empty"
        ,7038
        to "The VIN number in the vehicle request is empty"
        ,7039
        to "The VIN number in the vehicle request is not 17 bytes"
        ,7040
        to "The vehicle identification number is incorrect, please re-enter"
        ,7041
        to "Vehicle service is unavailable"
        ,7042
        to "File already exists"
        ,7043
        to "File does not exist"
        ,7044
        to "Data already exists"
        ,7045
        to "Data does not exist"
        ,7046
        to "Incorrect status"
        ,7047
        to "Invalid data"
        ,7048
        to "Invalid format"
        ,7049
        to "The whole vehicle has been dormant"
        ,7050
        to "Incorrect condition"
        ,7051
        to "Execution failed"
        ,7052
        to "No X-call events"
        ,7053
        to "Remote operation prohibited"
        ,7054
        to "Service ID is not registered"
        ,7055
        to "System error, event does not exist"
        ,7056
        to "Failed to query vehicle status from M2M database"
        ,7057
        to "Failed to save vehicle status to M2M database"
        ,7058
        to "Failed to send downstream message to dispather"
        ,7059
        to "Setting time is earlier than the current time"
        ,7060
        to "Start time needs to be earlier than end time"
        ,7061
        to "End time needs to be later than start time"
        ,7062
        to "Calendar call error"
        ,7063
        to "Failed to get request ID"
        ,7064
        to "Stolen tracking started"
        ,7065
        to "System error, event already exists"
        ,7066
        to "System error, event expired"
        ,7067
        to "TEM response error"
        ,7068
        to "Operation discarded"
        ,7069
        to "Start or end time is empty"
        ,7070
        to "Interval must be greater than 0"
        ,7071
        to "Duration must be greater than 0"
        ,7072
        to "Session does not exist, please star remotely first"
        ,7073
        to "Failed to query database"
        ,7074
        to "Failed to update database"
        ,7075
        to "The remote control service has not been activated"
        ,7076
        to "Remote operation is too frequent"
        ,7077
        to "PIN code error"
        ,7078
        to "PIN code error"
        ,7079
        to "Unknown error"
        ,7080
        to "ID not found"
        ,7081
        to "Customer already exists"
        ,7082
        to "Customer does not exist"
        ,7083
        to "Error in inserting customer information into database"
        ,7084
        to "Error in deleting customer information"
        ,7085
        to "Vehicle VIN mismatch"
        ,7086
        to "Customer certificate number already exists"
        ,7087
        to "Customer mobile phone number already exists"
        ,7088
        to "Vehicle VIN number already exists"
        ,7089
        to "Vehicle VRN already exists"
        ,7090
        to "Customer mobile phone number does not exist"
        ,7091
        to "Customer parameter is empty"
        ,7092
        to "VIN number is empty"
        ,7093
        to "Customer name is empty"
        ,7094
        to "Certificate number is empty"
        ,7095
        to "Certificate type is empty"
        ,7096
        to "The mobile phone number is empty"
        ,7097
        to "Licence number is empty"
        ,7098
        to "Vehicle delivery date is empty"
        ,7099
        to "Date is empty"
        ,7100
        to "Customer ID is empty"
        ,7101
        to "Request standard parameter is empty"
        ,7102
        to "Owner request parameter error"
        ,7103
        to "Customer Service is not available"
        ,7104
        to "Error connecting to message server"
        ,7105
        to "Request message server interface error"
        ,7106
        to "Message format conversion error"
        ,7107
        to "Push the message to the server and the result is empty"
        ,7108
        to "Message does not exist"
        ,7109
        to "Message insert database Error"
        ,7110
        to "Error deleting message from database"
        ,7111
        to "Message update error"
        ,7112
        to "Message list sending error"
        ,7113
        to "Message sent to car error"
        ,7114
        to "Message sent to SMS error"
        ,7115
        to "Message sent to APP error"
        ,7116
        to "Message request ID is empty"
        ,7117
        to "Message request content and template ID cannot both be empty"
        ,7118
        to "Message request content is not empty, title and role cannot be empty"
        ,7119
        to "Message parameter is empty"
        ,7120
        to "The vehicle VIN in the message is empty"
        ,7121
        to "Message destination is empty"
        ,7122
        to "Message fetching ID from database error"
        ,7123
        to "The message query target must be APP or car"
        ,7124
        to "Message parameter error"
        ,7125
        to "IoV message is empty"
        ,7126
        to "IoV alias is empty"
        ,7127
        to "IoV message notification is empty"
        ,7128
        to "The result in the car networking message is empty"
        ,7129
        to "Message query error"
        ,7130
        to "Error in inserting message template into database"
        ,7131
        to "Error deleting message template from database"
        ,7132
        to "Message template does not exist"
        ,7133
        to "Error querying message template from database"
        ,7134
        to "Message template update error"
        ,7135
        to "The parameter ID of message template do not match"
        ,7136
        to "The attribute value of the internal parameter of the message template is missing"
        ,7137
        to "The request ID parameter of the message template is empty"
        ,7138
        to "Message template parameter is empty"
        ,7139
        to "Message template content is empty"
        ,7140
        to "Message template ID is not an integer"
        ,7141
        to "Message template does not exist"
        ,7142
        to "Message task insert database error"
        ,7143
        to "Message task does not exist"
        ,7144
        to "Error in deleting message task from database"
        ,7145
        to "The ID parameter of message task request is empty"
        ,7146
        to "Message task parameter is empty"
        ,7147
        to "Message task object target is empty"
        ,7148
        to "Message task object calendar stamp is empty"
        ,7149
        to "Message task requires a date, and the start date or end date is empty"
        ,7150
        to "Message task requires a date, and the start date is later than the end date"
        ,7151
        to "Message task template is empty"
        ,7152
        to "Error in getting ID from database by message task"
        ,7153
        to "Message task cannot be deleted"
        ,7154
        to "Message server is unavailable"
        ,7155
        to "Invalid parameter on management side"
        ,7156
        to "The management side failed to obtain the IP address of the client"
        ,7157
        to "Management side APP group name does not exist"
        ,7158
        to "Management side APP group ID and APP name do not exist"
        ,7159
        to "Management side APPID and parameters do not exist"
        ,7160
        to "Management side parameters have not changed"
        ,7161
        to "APP Invalid Parameters"
        ,7162
        to "APP connection failed"
        ,7163
        to "Dealer invalid parameter"
        ,7164
        to "Dealer update failed"
        ,7165
        to "Dealer update error from database"
        ,7166
        to "Dealer does not exist"
        ,7167
        to "Error in querying dealers from database"
        ,7168
        to "Invalid parameter of version error"
        ,7169
        to "Query version of database error"
        ,7170
        to "Access key error"
        ,7171
        to "Error in creating key"
        ,7172
        to "Error in parsing key"
        ,7173
        to "Error in validating key"
        ,7174
        to "Wrong signature"
        ,7175
        to "Access credentials have expired, please log in again"
        ,7176
        to "User account number error"
        ,7177
        to "User account number or password error"
        ,7178
        to "The original login password is incorrect"
        ,7179
        to "Long time no operation, please log in again"
        ,7180
        to "The account has been logged in elsewhere"
        ,7181
        to "PIN Save Failed"
        ,7182
        to "User Save Failed"
        ,7183
        to "The account number has been locked. Do you want to call the customer service hotline 555-0100"
        ,7184
        to "Service store is unavailable"
        ,7185
        to ", too many user name or password errors have been entered. Please retrieve the password"
        ,7186
        to "Location has been collected"
        ,7187
        to "Binding error"
        ,8001
        to "Equipment is not unique"
        ,8002
        to "Equipment (vehicle) does not exist"
        ,8003
        to "Device-bound vehicle does not exist"
        ,8004
        to "The device is not bound to the vehicle"
        ,8005
        to "Current offline status of device"
        ,8006
        to "The relationship between use and equipment does not exist"
        ,8008
        to "There is no registration information of the owner"
        ,8009
        to "Environment does not exist"
        ,8010
        to "Restricted access for non-owner users"
        ,8011
        to "The device does not need to update the id"
        ,8016
        to "There are still related models under the car series!"
        ,8017
        to "There are still associated vehicles under this car model!"
        ,8018
        to "Platform code does not exist!"
        ,8033
        to "The device is not bound to a user"
        ,8040
        to "The vin code and the vehicle information bound by the uid do not exist! Please check the validity of the data"
        ,8041
        to "The vin code and the vehicle to which the uid is bound are already in use! Please check the validity of the data"
        ,8047
        to "The vehicle doesn't exist!"
        ,8049
        to "The owner doesn't exist!"
        ,8057
        to "Operation timeout"
        ,8058
        to "The user does not have a car in use"
        ,8059
        to "The user has multiple cars in use"
        ,8060
        to "The vehicle corresponding to the VIN does not exist"
        ,8062
        to "The Tbox info corresponding to the VIN code does not exist"
        ,8063
        to "There is no vehicle information for this vin code! Please check the validity of the data"
        ,8064
        to "Unable to get uid information from token"
        ,8071
        to "Failed to save operation record!"
        ,8104
        to "An error occurred while querying the upgraded version, and there is no software which need to be upgraded"
        ,8105
        to "Error in request parameter"
        ,8106
        to "There is no software to upgrade"
        ,8107
        to "X_APP_ID cannot be empty"
        ,8122
        to "The device does not exist or cannot be upgraded temporarily!"
        ,8303
        to "Query result is empty! This environment does not exist"
        ,17001
        to "The current sharing status does not support this operation"
        ,17004
        to "The format of time for starting pickup the car is incorrect"
        ,17005
        to "The format of time for returning the car is incorrect."
        ,17013
        to "A permission has been shared with the user and cannot be set repeatedly"
    )


    /**
     * Maps any Int to a non-null String and never fails on an unknown code. On a ko device, 4029
     * gives the Korean text; on an en_US device it gives "Wrong verification code". A code such as
     * 9999 gives "" in both cases. Callers get "" both for an unlisted code and for a blank entry,
     * and cannot tell the two apart from the result.
     */
    fun getMessage(errorCode: Int): String {

        // Nullable because a Map lookup returns null for an absent key. The initial null is always
        // overwritten by the if-expression below before it is read.
        var ret : String? = null

        // Runs on every call, before the lookup, whatever the locale and whether or not the code
        // is found, with the raw code put into the text.
        AppLogger.logDebug("ErrorCodeUtil getMessageFromErrorCode errorCode : $errorCode")

        // The if-expression's value is the lookup result itself. Locale.getDefault() is read on
        // every call, so changing the default locale at run time changes the next result without
        // building a new instance.
        ret =
            if (Locale.getDefault().language == "ko") {
                // Reached only when the language part is exactly "ko". Region and variant are
                // ignored, so ko_KR and plain ko both land here, and Locale reports the language
                // in lowercase.
                koMessages[errorCode]
            }
            else {
                // Every other language ends up here, including ones with no texts of their own.
                // For example, zh_CN looks up this English table.
                enMessages[errorCode]
            }

        // isNullOrBlank is true for an absent key (null), for "" and for whitespace-only text, and
        // all three give "". Any other text is returned exactly as stored, so the Korean text for
        // 2004 keeps its trailing space. The function's contract lets the compiler treat ret as a
        // non-null String in the else branch.
        return if(ret.isNullOrBlank()) "" else ret
    }

}
