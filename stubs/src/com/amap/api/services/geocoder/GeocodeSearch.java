// Replacement of the AMap search SDK's geocoder: address name -> the points of the places it names (see core.Places).
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {

    public interface OnGeocodeSearchListener {
        /**
         * This stub has no reverse geocoding, so nothing here calls onRegeocodeSearched, while the
         * AMap geocoder calls it for getFromLocationAsyn.
         */
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final List<PoiItem> places;
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
        places = Places.load();
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        final List<GeocodeAddress> addresses = new ArrayList<>();
        for (PoiItem place : Places.find(places, query.locationName, query.city, null, 0)) {
            addresses.add(new GeocodeAddress(Places.address(place), place.getLatLonPoint()));
        }
        Places.deliver(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGeocodeSearched(new GeocodeResult(addresses), AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }
}
