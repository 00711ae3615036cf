/*
 * Plain holder for a point of interest's text fields and a count. Setters turn null into an empty
 * string, but the constructor stores name and address as given. Fields never set stay null, with
 * count at 0. So a getter may return null or an empty string for missing data, depending on how
 * the object was filled.
 */
package com.skt.tmap;

public class PoiData {
    private String address;
    private String category;
    private int count;
    private String description;
    private String email;
    private String imageUrl;
    private String memo;
    private String name;
    private String phone;
    private String url;

    /**
     * Only name and address are set here, without the null-to-empty conversion the setters apply.
     */
    public PoiData(String name, String address) {

        this.name = name;
        this.address = address;
    }

    /**
     * Used by every String setter; non-null values, including empty strings, pass through
     * unchanged.
     */
    private String nullToEmpty(String value) {

        if (value == null) {
            value = "";
        }
        return value;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getEmail() {
        return email;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getCategory() {
        return category;
    }

    public int getCount() {
        return count;
    }

    public String getPhone() {
        return phone;
    }

    public String getMemo() {
        return memo;
    }


    /**
     * Stored as given, with no range check, so negative values are kept.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public void setCategory(String category) {
        this.category = nullToEmpty(category);
    }

    public void setDescription(String description) {
        this.description = nullToEmpty(description);
    }

    public void setName(String name) {
        this.name = nullToEmpty(name);
    }

    public void setAddress(String address) {
        this.address = nullToEmpty(address);
    }

    public void setEmail(String email) {
        this.email = nullToEmpty(email);
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = nullToEmpty(imageUrl);
    }

    public void setUrl(String url) {
        this.url = nullToEmpty(url);
    }

    public void setPhone(String phone) {
        this.phone = nullToEmpty(phone);
    }

    public void setMemo(String memo) {
        this.memo = nullToEmpty(memo);
    }


}
