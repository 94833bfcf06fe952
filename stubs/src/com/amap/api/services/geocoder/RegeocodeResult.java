// Replacement of the AMap search SDK's reverse-geocode result (only named by the listener; no reverse geocoding is asked for).
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}
