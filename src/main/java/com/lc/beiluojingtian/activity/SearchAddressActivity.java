/*
 * Lets the user pick an address on an AMap map and hands it back by posting an Address on
 * EventBus. The map is first centred in one of two ways: by geocoding a place name passed as the
 * "address" intent extra, or, when none is passed, on the first fix from the shared
 * LocationModular. Either path then runs a POI search. Its result reaches onPoiSearched, which
 * fills the header text, recentres the camera and rebuilds the list. Later searches come from a
 * typed keyword plus the right title button, or from dragging the map, which searches within 3000
 * metres of the new centre. The items list is shared state read by the confirm button, and
 * ischangeMap keeps a result's own camera move from starting another nearby search.
 */
package com.lc.beiluojingtian.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.beiluojingtian.BaseApplication;
import com.lc.beiluojingtian.R;
import com.lc.beiluojingtian.conn.GetAddressPost;
import com.lc.beiluojingtian.deleadapter.AddressPOAAdapter;
import com.lc.beiluojingtian.entity.Address;
import com.lc.beiluojingtian.location.LocationModular;
import com.lc.beiluojingtian.utils.ChangeUtils;
import com.lc.beiluojingtian.utils.JsonUtil;
import com.lc.beiluojingtian.utils.TextUtil;
import com.lc.beiluojingtian.view.MyRecyclerview;
import com.zcx.helper.http.Http;
import com.zcx.helper.util.UtilKeyBoard;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索地址
 */
public class SearchAddressActivity extends BaseActivity implements
        LocationSource,
        AMap.OnCameraChangeListener,
        PoiSearch.OnPoiSearchListener,

        Inputtips.InputtipsListener, GeocodeSearch.OnGeocodeSearchListener {

    @BindView(R.id.title_right_delete)
    ImageView ivDelete;
    @BindView(R.id.title_keyword)
    EditText mTitleKeyword;
    @BindView(R.id.search_sort)
    LinearLayout mSearchSort;
    @BindView(R.id.title_right_name)
    TextView mTitleRightName;
    @BindView(R.id.address_search_title)
    TextView mTitle;
    @BindView(R.id.address_search_address)
    TextView address;
    @BindView(R.id.address_search_confirm)
    TextView confirm;
    @BindView(R.id.address_search_map)
    MapView mapView;
    @BindView(R.id.address_search_dw)
    ImageView mAddressSearchDw;

    @BindView(R.id.address_search_iv)
    ImageView iv;
    private AMap aMap;
    /**
     * Centre of the last fix, geocode hit or first POI result; each of those paths assigns both
     * values inline while building the camera LatLng.
     */
    private double lat, lon;
    /**
     * False until a location fix has centred the map; the locate button resets it so the next fix
     * recentres.
     */
    private boolean isFirstLoca;
    private Address info;
    /**
     * True at start and after any touch on the map, false once a POI result has moved the camera;
     * onCameraChangeFinish searches only while it is true.
     */
    private boolean ischangeMap = true;
    /**
     * Holds the "address" extra. It is used both as the geocode name and as a prefix of typed
     * keywords, and it is passed as the city argument of every empty-keyword query.
     */
    public String cityCode = "";
    public PoiSearch.Query query;
    public PoiSearch poiSearch;
    public GeocodeSearch geocodeSearch;
    public AddressPOAAdapter adapter;
    /**
     * The latest POI results, which confirm reads, and whose first entry it uses.
     */
    private ArrayList<PoiItem> items = new ArrayList<>();
    @BindView(R.id.address_search_rec)
    MyRecyclerview mAddressSearchRec;
    @BindView(R.id.address_search_bg)
    RelativeLayout mAddressSearchBg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_address);
        mTitleKeyword.setHint("搜索写字楼、小区");
        setRightName(getResources().getString(R.string.search));
        info = new Address();
        ButterKnife.bind(this);
        mapView.onCreate(savedInstanceState);
        initRecyclerview(mAddressSearchRec);
        ChangeUtils.setViewColor(confirm);
        setUpMap();
        // The loading indicator shown here is dismissed by whichever callback finishes the first
        // lookup, onGeocodeSearched or onPoiSearched.
        Http.getInstance().show();
        cityCode = getIntent().getStringExtra("address");
        if (!TextUtils.isEmpty(cityCode)) {
            // With a place name given, the map is centred by geocoding alone and the location
            // callback is never registered.
            geocode(cityCode);
            return;
        }
        // keep the keyword prefix empty when no address was passed in
        cityCode = "";
        // Without a place name, centring waits for the first fix delivered through this callback.
        BaseApplication.locationModular.addOnLocateionChangeCallBack(onLocateionChangeCallBack);
    }


    /**
     * 根据城市名称，得到经纬度
     */
    public void geocode(String name) {
        try {
            geocodeSearch = new GeocodeSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        geocodeSearch.setOnGeocodeSearchListener(this);
        // The name is passed as both the address and the city of the query, so the lookup is
        // limited to a city of that name.
        GeocodeQuery query = new GeocodeQuery(name, name);
        geocodeSearch.getFromLocationNameAsyn(query);// 设置异步地理编码请求
    }

    private void setUpMap() {
        aMap = mapView.getMap();
        aMap.setTrafficEnabled(true);
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        aMap.setLocationSource(this);
        // The built-in button stays hidden because the layout's own locate image takes its place.
        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        aMap.getUiSettings().setLogoBottomMargin(-200);
        aMap.setOnCameraChangeListener(this);
        // Marks camera moves that follow a touch as user moves, so the next onCameraChangeFinish
        // runs a nearby search.
        aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                ischangeMap = true;
            }
        });
    }

    /**
     * 右侧监听
     *
     * @param view
     */
    @Override
    public void onRightClick(View view) {
        if (TextUtil.isNull(mTitleKeyword.getText().toString().trim())) {
            ToastUtils.showShort("请输入地址");
            return;
        }
        // The keyword is the city text joined to the typed text with nothing between; for example,
        // "Hangzhou" and "West Lake" give "HangzhouWest Lake". Only the first page of at most 50
        // results is fetched, and it has no search bound.
        query = new PoiSearch.Query(cityCode + mTitleKeyword.getText().toString().trim(), "", "");
        Log.e("onRightClick: ", cityCode + mTitleKeyword.getText().toString().trim());
        query.setPageSize(50);
        query.setPageNum(1);
        try {
            poiSearch = new PoiSearch(this, query);
        } catch (AMapException e) {
            e.printStackTrace();
        }

        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
        try {
            // Hiding the keyboard is best effort, and any failure there is ignored.
            UtilKeyBoard.closeKeybord((EditText) findViewById(R.id.title_keyword));
        } catch (Exception e) {

        }
        Http.getInstance().show();
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    /**
     * 保存地图当前的状态
     *
     * @param outState
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        // MapView needs every lifecycle call forwarded from the activity; the null checks cover
        // calls made before binding.
        if (mapView != null) {
            mapView.onDestroy();
        }
        Http.getInstance().dismiss();
        super.onDestroy();
        try {
            // The callback is registered only when no place name was passed, so removing it is
            // wrapped to tolerate a callback that was never added.
            BaseApplication.locationModular.removeOnLocateionChangeCallBack(onLocateionChangeCallBack);
        } catch (Exception e) {
        }
    }


    /**
     * Each fix is saved to the shared preferences, but only the first fix after isFirstLoca turns
     * false moves the camera to zoom 15. That fix also adds a marker and starts a search.
     */
    private LocationModular.OnLocateionChangeCallBack onLocateionChangeCallBack = new LocationModular.OnLocateionChangeCallBack() {
        @Override
        public void onLocationChange(AMapLocation aMapLocation) {
            BaseApplication.BasePreferences.saveLat(String.valueOf(aMapLocation.getLatitude()));
            BaseApplication.BasePreferences.saveLng(String.valueOf(aMapLocation.getLongitude()));
            BaseApplication.BasePreferences.saveProvince(aMapLocation.getProvince());
            BaseApplication.BasePreferences.saveCity(aMapLocation.getCity());
            BaseApplication.BasePreferences.saveDistrict(aMapLocation.getDistrict());
            BaseApplication.BasePreferences.saveCountry(aMapLocation.getCountry());
            BaseApplication.BasePreferences.saveStreet(aMapLocation.getStreet());
            BaseApplication.BasePreferences.saveAddress(aMapLocation.getAddress());

            Log.e("onLocation: ", "aMapLocation.getProvince()" + aMapLocation.getProvince() +
                    "aMapLocation.getCity()" + aMapLocation.getCity() +
                    "aMapLocation.getCountry()" + aMapLocation.getCountry() +
                    "aMapLocation.getStreet()" + aMapLocation.getStreet() +
                    "aMapLocation.getAddress()" + aMapLocation.getAddress());
            if (!isFirstLoca) {


                isFirstLoca = true;
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat = aMapLocation.getLatitude(),
                        lon = aMapLocation.getLongitude()), 15));

                MarkerOptions markerOption = new MarkerOptions();
                markerOption.position(new LatLng(lat, lon));
                aMap.addMarker(markerOption);


                // The keyword is empty, so the search is limited to 3000 metres around the fix,
                // as after a camera drag.
                query = new PoiSearch.Query("", "", cityCode);

                // 每个页面需要显示的最大的poi节点的个数
                query.setPageSize(50);
                // 当前页码
                query.setPageNum(1);
                try {
                    poiSearch = new PoiSearch(SearchAddressActivity.this, query);
                } catch (AMapException e) {
                    e.printStackTrace();
                }
                // A radius of 3000 metres around the fix, the same bound the drag search uses.
                poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(lat, lon), 3000));
                poiSearch.setOnPoiSearchListener(SearchAddressActivity.this);
                poiSearch.searchPOIAsyn();

            }
        }

        @Override
        public void onLocationError(AMapLocation aMapLocation) {

        }
    };


    /**
     * The listener passed in is never stored, so this source feeds no positions to the map; fixes
     * come through LocationModular instead.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {


    }

    @Override
    public void deactivate() {

    }


    @OnClick({R.id.address_search_confirm, R.id.address_search_dw})
    public void onClick(View view) {
        switch (view.getId()) {
            // Confirm sends the first search result, not a row the user tapped; with no results
            // the tap does nothing and the screen stays open.
            case R.id.address_search_confirm:
                if (items.size() > 0) {
                    info.location_address = items.get(0).getTitle();
                    info.lat = items.get(0).getLatLonPoint().getLatitude();
                    info.lng = items.get(0).getLatLonPoint().getLongitude();
                    EventBus.getDefault().post(info);
                    finish();
                }
                break;
            case R.id.address_search_dw:
                // Only resets the flag; the recentring happens when LocationModular delivers its
                // next fix.
                isFirstLoca = false;
                break;

        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // The overlay is hidden while the camera moves and shown again when it settles.
        mAddressSearchBg.setVisibility(View.GONE);
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        mAddressSearchBg.setVisibility(View.VISIBLE);
        // Example: a drag sets the flag true, and this search runs around the new centre.
        // onPoiSearched then sets it false before moving the camera to the first result, so the
        // move it causes ends here without a second search.
        if (ischangeMap) {
            LatLng center = cameraPosition.target;
            query = new PoiSearch.Query("", "", cityCode);
            query.setPageSize(50);
            query.setPageNum(1);
            try {
                poiSearch = new PoiSearch(SearchAddressActivity.this, query);
            } catch (AMapException e) {
                e.printStackTrace();
            }
            Log.e("onCameraChangeFinish: ", center.latitude + "jinjin------" + center.longitude);
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(center.latitude, center.longitude), 3000));
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        }

    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // Dismisses the loading indicator on every outcome, including failures, which otherwise
        // leave items and the list unchanged.
        Http.getInstance().dismiss();
        // 解析result获取POI信息
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (poiResult != null) {
                items.clear();
                items = poiResult.getPois();
                // An empty result makes get(0) throw. The catch then skips the header and camera
                // update and leaves ischangeMap false, but the list below is still rebuilt, this
                // time empty.
                try {
                    ischangeMap = false;
                    mTitle.setText(items.get(0).getTitle());
                    address.setText(items.get(0).getProvinceName() + items.get(0).getCityName()
                            + items.get(0).getAdName() + items.get(0).getSnippet());
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(
                            lat = items.get(0).getLatLonPoint().getLatitude(),
                            lon = items.get(0).getLatLonPoint().getLongitude()), 15));
                    aMap.reloadMap();
                } catch (Exception e) {

                }
                // A new adapter is built for each result set, and its item click handler does
                // nothing.
                adapter = new AddressPOAAdapter(this, items, new AddressPOAAdapter.POAItemClick() {
                    @Override
                    public void onItemClick(GetAddressPost.Info poiItem) {

                    }
                });
                setList(adapter);
                adapter.notifyDataSetChanged();


            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
        Log.e("onPoiSearched: ", "poiItem" + poiItem);
    }


    @Override
    public void onGetInputtips(List<Tip> list, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }

    /**
     * 地址解析
     *
     * @param result
     * @param rCode
     */
    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
        // Only the first geocode match is used; a failure or an empty list leaves the map where it
        // was and starts no search.
        Http.getInstance().dismiss();
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getGeocodeAddressList() != null
                    && result.getGeocodeAddressList().size() > 0) {
                GeocodeAddress address = result.getGeocodeAddressList().get(0);
                Log.e("onGeocodeSearched=====", JsonUtil.gson.toJson(result));
                Log.e("onGeocodeSearched: ", "经纬度值:" + address.getLatLonPoint() + "\n位置描述:"
                        + address.getFormatAddress());
                LatLonPoint latLonPoint = address.getLatLonPoint();
                // The coordinates are narrowed to float before they are stored in lat and lon.
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(
                        lat = (float) latLonPoint.getLatitude(),
                        lon = (float) latLonPoint.getLongitude()), 15));

                MarkerOptions markerOption = new MarkerOptions();
                markerOption.position(new LatLng(lat, lon));
                aMap.addMarker(markerOption);

                aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
                aMap.setMyLocationEnabled(true);

                // Unlike the location and drag paths, this search sets no bound, so only the city
                // argument limits it.
                query = new PoiSearch.Query("", "", cityCode);

                // 每个页面需要显示的最大的poi节点的个数
                query.setPageSize(50);
                // 当前页码
                query.setPageNum(1);
                try {
                    poiSearch = new PoiSearch(SearchAddressActivity.this, query);
                } catch (AMapException e) {
                    e.printStackTrace();
                }
                poiSearch.setOnPoiSearchListener(SearchAddressActivity.this);
                poiSearch.searchPOIAsyn();
            }
        }
    }
}
