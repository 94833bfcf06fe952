// Replacement of the AMap search server: answers from the place list amap_places.json and delivers on the main thread.
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class Places {

    private static List<PoiItem> places;

    /** 地点表，缺少数据文件时服务不可用 */
    public static synchronized List<PoiItem> load() throws AMapException {
        if (places == null) {
            // Unlike the AMap search SDK, which asks its online service, places come only from the
            // bundled amap_places.json, read once and kept for later calls.
            try (InputStream in = Places.class.getResourceAsStream("/amap_places.json")) {
                if (in == null) {
                    throw new AMapException("amap_places.json is missing");
                }
                places = Arrays.asList(new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), PoiItem[].class));
            } catch (IOException e) {
                throw new AMapException(e.getMessage());
            }
        }
        return places;
    }

    /** 省市区加街道（直辖市的省市只写一次） */
    public static String address(PoiItem place) {
        String city = place.getCityName().equals(place.getProvinceName()) ? "" : place.getCityName();
        return place.getProvinceName() + city + place.getAdName() + place.getSnippet();
    }

    /**
     * 名称或地址含关键字（关键字开头的城市名不计）的地点；center 不为 null 时只取 radius 米内的，按距离排序。
     * city 只是优先：有该城市的地点时只返回该城市的
     */
    public static List<PoiItem> find(List<PoiItem> places, String keyword, String city, final LatLonPoint center, int radius) {
        keyword = keyword == null ? "" : keyword;
        city = city == null ? "" : city;
        List<PoiItem> found = new ArrayList<>(), inCity = new ArrayList<>();
        for (PoiItem place : places) {
            String word = keyword.startsWith(place.getCityName()) ? keyword.substring(place.getCityName().length()) : keyword;
            if (!place.getTitle().contains(word) && !address(place).contains(word)
                    || center != null && distance(center, place.getLatLonPoint()) > radius) {
                continue;
            }
            found.add(place);
            if (!city.isEmpty() && (place.getCityName().startsWith(city) || city.startsWith(place.getCityName()))) {
                inCity.add(place);
            }
        }
        List<PoiItem> result = inCity.isEmpty() ? found : inCity;
        if (center != null) {
            result.sort(Comparator.comparingDouble(place -> distance(center, place.getLatLonPoint())));
        }
        return result;
    }

    /** 两点间的距离（米） */
    public static double distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude()), lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1, dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    /** 结果像真实 SDK 的异步请求一样在主线程交给监听 */
    public static void deliver(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
