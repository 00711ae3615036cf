/*
 * Gson maps the JSON response of the device coupon query to this class: a result code and message,
 * plus a list of Data entries with one coupon each. The outer class and Data both implement
 * java.io.Serializable, so a parsed response, including its list, can be serialized as a whole.
 */
package app.model2

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 기기쿠폰 조회 응답 json data class
 */
data class InCarCouponListData (
    @SerializedName("code")
    val code : Int,
    @SerializedName("message")
    val message : String,
    @SerializedName("data")
    val data : ArrayList<Data>
    ) : Serializable {

    /**
     * One coupon. Discount amounts and limits are kept as strings. The nullable fields let a
     * coupon leave out its partner, shop, card, weekday, category, product, limit or expiry
     * values, and the var properties can be reassigned after parsing.
     */
    data class Data (
        @SerializedName("no")
        var no : String,
        @SerializedName("couponType")
        var couponType : String,
        @SerializedName("couponTypeNm")
        var couponTypeNm : String,
        @SerializedName("couponNm")
        var couponNm : String,
        @SerializedName("availablePartner")
        var availablePartner : String?,
        @SerializedName("availableShop")
        var availableShop : String?,
        @SerializedName("availableCard")
        var availableCard : String?,
        @SerializedName("availableWeekday")
        var availableWeekday : String?,
        @SerializedName("availableCategory")
        var availableCategory : String?,
        @SerializedName("availableProduct")
        var availableProduct : String?,
        @SerializedName("atDiscount")
        var atDiscount : String,
        @SerializedName("discountType")
        var discountType : String,
        @SerializedName("atPriceLimit")
        var atPriceLimit : String?,
        @SerializedName("atMaxDisc")
        var atMaxDisc : String?,
        @SerializedName("expireDate")
        var expireDate : String?
    ) : Serializable
}
