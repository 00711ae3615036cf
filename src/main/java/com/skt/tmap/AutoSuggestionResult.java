package com.skt.tmap;

/** One suggestion of the open API's autocomplete answer, as TmapOpenApi fills it. */
public class AutoSuggestionResult {
    public String poiId;
    public String pkey;
    public String keyword;
    public String fullAddress;
    public String fullAddressJibun;
    public String cateName;
    public String lat;
    public String lon;
}
