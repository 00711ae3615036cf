package app.oid;

import org.bouncycastle.asn1.g1_2;

/**
 * Each child OID is built by concatenating its parent's toString with further arcs. It must be
 * declared after that parent, and it changes whenever the parent changes.
 */
public interface OidConstants {
    g1_2 rootOid = new g1_2("0.4.0.127.0.7");
    g1_2 rootOidV2 = new g1_2(rootOid + ".2.2.1");
    g1_2 rootOidV2One = new g1_2(rootOidV2 + ".1");
    g1_2 rootOidV2Two = new g1_2(rootOidV2 + ".2");
    g1_2 cardOid = new g1_2(rootOid + ".2.2.3");
    g1_2 cardOidType = new g1_2(cardOid + ".1");
    g1_2 cardOidTypeOne = new g1_2(cardOidType + ".1");
    g1_2 cardOidSub = new g1_2(cardOid + ".2");
    g1_2 cardOidSubOne = new g1_2(cardOidSub + ".1");
    g1_2 vehicleOid = new g1_2(rootOid + ".2.2.2");
    g1_2 vehicleOidBase = new g1_2(vehicleOid + ".1");
    g1_2 vehicleOidOne = new g1_2(vehicleOidBase + ".1");
    g1_2 vehicleOidTwo = new g1_2(vehicleOidBase + ".2");
    g1_2 vehicleOidThree = new g1_2(vehicleOidBase + ".3");
    g1_2 vehicleOidFour = new g1_2(vehicleOidBase + ".4");
    /**
     * keyOid extends vehicleOid, not rootOid.
     */
    g1_2 keyOid = new g1_2(vehicleOid + ".2");
    g1_2 keyOidOne = new g1_2(keyOid + ".1");
    g1_2 keyOidTwo = new g1_2(keyOid + ".2");
    g1_2 keyOidThree = new g1_2(keyOid + ".3");
    g1_2 keyOidFour = new g1_2(keyOid + ".4");
    g1_2 keyOidFive = new g1_2(keyOid + ".5");
    g1_2 signatureOid = new g1_2(rootOid + ".3.1.2.1");
}
