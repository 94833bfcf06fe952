// Stand-in for the AMap map SDK's location source (the "my location" dot's feed).
package com.amap.api.maps;

public interface LocationSource {

    interface OnLocationChangedListener {
    }

    void activate(OnLocationChangedListener listener);

    void deactivate();
}
