// Stand-in for the AMap map SDK's marker description (nothing is drawn).
package com.amap.api.maps.model;

public class MarkerOptions {

    public MarkerOptions position(LatLng position) {
        return this;
    }
}
