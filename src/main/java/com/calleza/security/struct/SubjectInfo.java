/*
 * Holds six subject name fields. Every setter passes its value through
 * ByteStringUtils.truncateToByteLength, so each stored field fits its byte limit, and the getters
 * return the possibly shortened text. Limits count bytes in the platform default charset, not
 * characters. Null passes through unchanged.
 */
package com.calleza.security.struct;

import com.calleza.security.tool.ByteStringUtils;

public class SubjectInfo {
    private String commonName;
    private String stateOrProvince;
    private String locality;
    private String organization;
    private String organizationUnit;
    private String country;

    /**
     * Common name may take 128 bytes, organization and organization unit 64, and country, locality
     * and state or province 32. Under UTF-8, a 40-letter ASCII country keeps 32 letters, while 20
     * three-byte characters given to setLocality keep 10 of them (30 bytes).
     */
    private static final int CN_MAX_LENGTH = 128;
    private static final int BASE_MAX_LENGTH = 32;
    private static final int OU_MAX_LENGTH = 64;

    public void setCommonName(String value)
    {
        this.commonName = ByteStringUtils.truncateToByteLength(value,CN_MAX_LENGTH);
    }

    public void setCountry(String value)
    {
        this.country = ByteStringUtils.truncateToByteLength(value,BASE_MAX_LENGTH);
    }

    public void setLocality(String value)
    {
        this.locality = ByteStringUtils.truncateToByteLength(value,BASE_MAX_LENGTH);
    }

    public void setOrganization(String value)
    {
        this.organization = ByteStringUtils.truncateToByteLength(value,OU_MAX_LENGTH);
    }

    public void setOrganizationUnit(String value)
    {
        this.organizationUnit = ByteStringUtils.truncateToByteLength(value,OU_MAX_LENGTH);
    }

    public void setStateOrProvince(String value)
    {
        this.stateOrProvince = ByteStringUtils.truncateToByteLength(value,BASE_MAX_LENGTH);
    }

    public String getCommonName()
    {
        return commonName;
    }

    public String getCountry()
    {
        return country;
    }

    public String getLocality()
    {
        return locality;
    }

    public String getOrganization()
    {
        return organization;
    }

    public String getOrganizationUnit()
    {
        return organizationUnit;
    }

    public String getStateOrProvince()
    {
        return stateOrProvince;
    }


    public class Builder{
    }
}
