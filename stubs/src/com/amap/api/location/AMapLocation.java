// Stand-in for the AMap location SDK's fix: a position with its address parts, or an error code.
package com.amap.api.location;

/**
 * The AMap SDK's constructors take a provider name or a Location; this one takes every field
 * directly and sets error code 0.
 */
public class AMapLocation {

    private final int errorCode;
    private final double latitude, longitude;
    private final String province, city, district, country, street, address;

    public AMapLocation(double latitude, double longitude, String province, String city, String district, String country, String street, String address) {
        this.errorCode = 0;
        this.latitude = latitude;
        this.longitude = longitude;
        this.province = province;
        this.city = city;
        this.district = district;
        this.country = country;
        this.street = street;
        this.address = address;
    }

    /** 定位失败的结果 */
    public AMapLocation(int errorCode) {
        this.errorCode = errorCode;
        this.latitude = this.longitude = 0;
        this.province = this.city = this.district = this.country = this.street = this.address = "";
    }

    /** 0 表示定位成功 */
    public int getErrorCode() {
        return errorCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getCountry() {
        return country;
    }

    public String getStreet() {
        return street;
    }

    public String getAddress() {
        return address;
    }
}
