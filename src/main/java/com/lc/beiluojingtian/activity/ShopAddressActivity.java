/*
 * Lets the user pick a province, then a city, then an area from three side-by-side lists, and
 * hands all three choices back to the static callback given to `StartActivity`. The same
 * `provineCityPost` request fetches each level. `type` 1, 2 or 3 selects the level and `parent_id`
 * selects the parent, starting from "0" for provinces. Row taps come back through `onEvent` as
 * `ExpressAddressItem` events. Choosing a higher level clears the lower lists before the next
 * level is requested. Choosing an area closes the screen once the province, the city and the
 * callback are all set.
 */
package com.lc.beiluojingtian.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.beiluojingtian.R;
import com.lc.beiluojingtian.conn.ProvineCityPost;
import com.lc.beiluojingtian.deleadapter.CityView;
import com.lc.beiluojingtian.deleadapter.ProvinceView;
import com.lc.beiluojingtian.recycler.item.ExpressAddressItem;
import com.lc.beiluojingtian.recycler.view.CityProvinceView;
import com.lc.beiluojingtian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopAddressActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;

    /**
     * Area list adapter. It is replaced on each city choice and cleared on any province or city
     * choice.
     */
    public ProvinceView areaAdapter;
    private DelegateAdapter areaDelegate;
    //省份
    private CityProvinceView provinceAdapter;
    private DelegateAdapter provinceDelegate;
    //市
    private CityView cityAdapter;
    private DelegateAdapter cityDelegate;

    @BindView(R.id.address_choose_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.address_choose_privince)
    MyRecyclerview recyclerviewProvice;

    @BindView(R.id.address_choose_city)
    MyRecyclerview recyclerviewCity;

    @BindView(R.id.address_choose_area)
    MyRecyclerview recyclerviewArea;

    private ExpressAddressItem province;
    private ExpressAddressItem city;
    /**
     * Static, so it is set before the activity exists by `StartActivity` and read in `onEvent`.
     * `onDestroy` nulls it.
     */
    public static CompanyCallBack companyCallBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_choose);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.szdq2));
        // The second argument is the level (0 province, 1 city, 2 area) that picks which delegate
        // field `intRecy` fills.
        intRecy(recyclerviewProvice, 0);
        intRecy(recyclerviewCity, 1);
        intRecy(recyclerviewArea, 2);

        // Neither pull gesture is allowed. The layout is only used for its finish calls in
        // `onEnd`.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        // The first request asks for level 1 with parent "0", which fills the province column.
        provineCityPost.type = 1;
        provineCityPost.parent_id = "0";
        provineCityPost.execute(provineCityPost.type);

    }

    /**
     * Gives each list its own layout manager, recycled-view pool and `DelegateAdapter`. Adapters
     * are added to that delegate later, when each level's data arrives.
     */
    private void intRecy(RecyclerView recyclerview, int level) {
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(this);
        recyclerview.setLayoutManager(virtualLayoutManager);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerview.setRecycledViewPool(viewPool);
        // Keeps up to 10 recycled holders of view type 0 in this list's pool.
        viewPool.setMaxRecycledViews(0, 10);

        if (level == 0) {
            provinceDelegate = new DelegateAdapter(virtualLayoutManager);
            recyclerview.setAdapter(provinceDelegate);
        } else if (level == 1) {
            cityDelegate = new DelegateAdapter(virtualLayoutManager);
            recyclerview.setAdapter(cityDelegate);
        } else if (level == 2) {
            areaDelegate = new DelegateAdapter(virtualLayoutManager);
            recyclerview.setAdapter(areaDelegate);
        }
    }

    /**
     * Runs on the main thread because it clears adapters and calls `notifyDataSetChanged`.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ExpressAddressItem address) {
        // A province choice clears the city and area lists, since both belonged to the old
        // province, and then requests that province's cities.
        if (address.type == 1) {
            if (cityAdapter != null) {
                cityAdapter.list.clear();
                cityAdapter.notifyDataSetChanged();
            }
            if (areaAdapter != null) {
                areaAdapter.list.clear();
                areaAdapter.notifyDataSetChanged();
            }
            provineCityPost.type = 2;
            provineCityPost.parent_id = address.id;
            // The chosen item is sent along with the request and comes back as `parent`, so the
            // callback can store it as `province` or `city`.
            provineCityPost.execute(provineCityPost.type, address);
        } else if (address.type == 2) {
            if (areaAdapter != null) {
                areaAdapter.list.clear();
                areaAdapter.notifyDataSetChanged();
            }
            provineCityPost.type = 3;
            provineCityPost.parent_id = address.id;
            provineCityPost.execute(provineCityPost.type, address);
        } else if (address.type == 3) {
            // An area choice completes the pick only when both higher levels are stored and a
            // callback exists. Otherwise nothing happens and the screen stays open.
            if (province != null && city != null && companyCallBack != null) {
                companyCallBack.onAddress(province, city, address);
                finish();
            }
        }
    }

    /**
     * Branches on `what` using the same 1, 2 and 3 levels given to `execute`. A non-zero code adds
     * nothing.
     */
    private ProvineCityPost provineCityPost = new ProvineCityPost(new AsyCallBack<ProvineCityPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, Object parent, ProvineCityPost.Info info) throws Exception {
            if (info.code == 0) {
                if (what == 1) {
                    // Each reply creates a new adapter and appends it to that level's delegate.
                    // Earlier adapters there were already cleared by `onEvent`.
                    provinceAdapter = new CityProvinceView(ShopAddressActivity.this, info.list);
                    provinceDelegate.addAdapter(provinceAdapter);
                } else if (what == 2) {
                    // Stores the parent here, rather than at tap time, so `province` changes only
                    // once its cities have loaded.
                    province = (ExpressAddressItem) parent;
                    cityAdapter = new CityView(ShopAddressActivity.this, info.list);
                    cityDelegate.addAdapter(cityAdapter);
                } else if (what == 3) {
                    city = (ExpressAddressItem) parent;
                    areaAdapter = new ProvinceView(ShopAddressActivity.this, info.list);
                    areaDelegate.addAdapter(areaAdapter);
                }

            }

        }

        // Runs after each request, whatever the result, so the layout's refresh and load-more
        // states are always ended.
        @Override
        public void onEnd(String toast, int what) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();

        }
    });

    /**
     * Stores the callback before starting the activity, so it is ready when `onEvent` reaches
     * level 3.
     */
    public static void StartActivity(Context context, CompanyCallBack callBack) {
        companyCallBack = callBack;
        context.startActivity(new Intent(context, ShopAddressActivity.class));
    }

    public interface CompanyCallBack {
        void onAddress(ExpressAddressItem province, ExpressAddressItem city, ExpressAddressItem area);
    }


    @Override
    protected void onDestroy() {
        // Clears the static callback so the caller is not held after this screen is gone, and so a
        // later launch must pass its own callback.
        companyCallBack = null;
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
