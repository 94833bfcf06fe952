// Replacement of the AMap search SDK's place (POI), as read from amap_places.json.
package com.amap.api.services.core;

public class PoiItem {

    private String title;
    private String provinceName;
    private String cityName;
    private String adName;
    private String snippet;
    private LatLonPoint latLonPoint;

    public String getTitle() {
        return title;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    /** 区县名 */
    public String getAdName() {
        return adName;
    }

    /** 街道地址 */
    public String getSnippet() {
        return snippet;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }
}
