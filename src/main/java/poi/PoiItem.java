/*
 * Holds one POI as a flat bag of public string fields plus three lists of sub-entries. Only
 * getPosition converts anything: it parses the latitude and longitude texts into a point.
 */
package poi;

import com.skt.tmap.TMapPoint;

import java.util.ArrayList;

/** A POI of the open API's search and detail answers, as TmapOpenApi fills it. */
public class PoiItem {
    /**
     * Every scalar field is a String, including prices, counts and coordinates, so numeric use
     * needs parsing by the caller.
     */
    public String additionalInfo;
    public String address;
    public String bizCatName;
    public String bizName;
    public String bldAddr;
    public String bldNo1;
    public String bldNo2;
    public String buildingNo1;
    public String buildingNo2;
    public String collectionType;
    public String dataKind;
    public String dbKind;
    public String dcdName;
    public String desc;
    public String detailAddrName;
    public String detailBizName;
    public String detailInfoFlag;
    public String detailLegalCode;
    public String facility;
    public String fee;
    public String firstBuildNo;
    public String firstNo;
    public String freeYn;
    /**
     * Separate from latitude and longitude, which are the only coordinates getPosition reads.
     */
    public String frontLat;
    public String frontLon;
    public String ggPrice;
    public String hhPrice;
    public String highGgPrice;
    public String highHhPrice;
    public String highHhSale;
    public String homepageURL;
    public String id;
    /**
     * Read by getPosition together with longitude; both must hold decimal text.
     */
    public String latitude;
    public String lcdName;
    public String llPrice;
    public String longitude;
    public String lowerAddrName;
    public String lowerAdminCode;
    public String lowerBizName;
    public String lowerCode;
    public String lowerLegalCode;
    public String mcdName;
    public String menu1;
    public String menu2;
    public String menu3;
    public String menu4;
    public String menu5;
    public String merchantDispType;
    public String merchantFlag;
    public String merchantFlagDetail;
    public String middleAddrName;
    public String middleAdminCode;
    public String middleBizName;
    public String middleCode;
    public String middleLegalCode;
    public String minOilYn;
    public String mlClass;
    public String mngId;
    public String mngName;
    public String name;
    public String navSeq;
    public String oilBaseSdt;
    public String parkFlag;
    public String participant;
    public String payYn;
    public String pkey;
    public String point;
    public String radius;
    public String reservYn;
    public String roadName;
    public String roadScdName;
    public String routeInfo;
    public String rpFlag;
    public String scdName;
    public String secondBuildNo;
    public String secondNo;
    public String stId;
    public String telNo;
    /**
     * Kept as text like every other count here.
     */
    public String totalCnt;
    public String twFlag;
    public String updateDt;
    public String upperAddrName;
    public String upperAdminCode;
    public String upperBizName;
    public String upperCode;
    public String upperLegalCode;
    public String useTime;
    public String viewId;
    public String yaFlag;
    public String zipCode;
    /**
     * These lists stay null until something assigns them; nothing here creates them.
     */
    public ArrayList<PoiGroupSub> groupSubs;
    public ArrayList<PoiNewAddress> newAddresses;
    public ArrayList<EvCharger> chargers;

    /** The POI's point from its latitude and longitude texts. */
    public TMapPoint getPosition() {
        // Double.parseDouble throws NullPointerException for a null text and NumberFormatException
        // for a non-numeric one. For example, "37.5" and "127.0" give a point at latitude 37.5 and
        // longitude 127.0, with latitude passed first.
        return new TMapPoint(Double.parseDouble(latitude), Double.parseDouble(longitude));
    }
}
