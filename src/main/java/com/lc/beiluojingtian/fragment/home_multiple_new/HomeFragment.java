/*
 * Home screen fragment that fetches one home-data response and rebuilds a vlayout DelegateAdapter
 * from it, with one section adapter per block: banner, nav tabs, rush items, ad strip, limited
 * buy, popular, classes and recommendations. The first load starts in onActivityCreated.
 * Pull-to-refresh, timer events and login-state events received over EventBus load it again. Most
 * of these reloads also refresh the cart badge, using the logged-in or the anonymous count request
 * depending on whether a token is stored. Scrolling drives the header style and the animated
 * go-top button, whose state is held in isGoTopAlive. The city label comes from stored preferences
 * or, failing that, from a location callback that removes itself after its first fix.
 */
package com.lc.beiluojingtian.fragment.home_multiple_new;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.beiluojingtian.BaseApplication;
import com.lc.beiluojingtian.R;
import com.lc.beiluojingtian.activity.CityChooseActivity;
import com.lc.beiluojingtian.activity.LoginActivity;
import com.lc.beiluojingtian.activity.NewBagActivity;
import com.lc.beiluojingtian.activity.ScanQRCodeActivity;
import com.lc.beiluojingtian.activity.SearchActivity;
import com.lc.beiluojingtian.activity.WebActivity;
import com.lc.beiluojingtian.conn.HomeConnPost;
import com.lc.beiluojingtian.conn.LoginCarNumberPost;
import com.lc.beiluojingtian.conn.NoLoginCarNumberPost;
import com.lc.beiluojingtian.deleadapter.home_multiple_new.HomeClassAdapter;
import com.lc.beiluojingtian.deleadapter.home_multiple_new.HomeFragmentBannerAdapter;
import com.lc.beiluojingtian.deleadapter.home_multiple_new.HomeFragmentRushAdapter;
import com.lc.beiluojingtian.deleadapter.home_multiple_new.HomeFragmentTabAdapter;
import com.lc.beiluojingtian.deleadapter.home_multiple_new.HomeGoodRecommendAdapter;
import com.lc.beiluojingtian.deleadapter.home_multiple_new.HomeHorizontalAdapter;
import com.lc.beiluojingtian.deleadapter.home_multiple_new.HomeLimitBuyAdapter;
import com.lc.beiluojingtian.deleadapter.home_multiple_new.HomeRecommendAdapter;
import com.lc.beiluojingtian.deleadapter.home_multiple_new.HomeRecommendTitleAdapter;
import com.lc.beiluojingtian.dialog.NewPersonDialog;
import com.lc.beiluojingtian.entity.HomeDataBean;
import com.lc.beiluojingtian.eventbus.AddCarAnim;
import com.lc.beiluojingtian.eventbus.CarRefresh;
import com.lc.beiluojingtian.eventbus.MainItem;
import com.lc.beiluojingtian.eventbus.TimerRefreshEvent;
import com.lc.beiluojingtian.eventbus.UserInfo;
import com.lc.beiluojingtian.location.LocationModular;
import com.lc.beiluojingtian.recycler.item.CityItem;
import com.lc.beiluojingtian.utils.ChangeUtils;
import com.lc.beiluojingtian.utils.MoneyUtils;
import com.lc.beiluojingtian.utils.TextUtil;
import com.lc.beiluojingtian.view.BezierAnim;
import com.lc.beiluojingtian.view.RootRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.permission.PermissionsActivity;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends AppV4Fragment {

    /*------------------------公用控件------------------------*/
    @BindView(R.id.home_recycler_view)      RootRecyclerView recyclerview;//滚动列表
    @BindView(R.id.home_refreshLayout)      SmartRefreshLayout smartRefreshLayout;//刷新控件
    @BindView(R.id.home_title_bg)           RelativeLayout bg;//背景
    @BindView(R.id.home_title_city)         LinearLayout title;//头部城市选择
    @BindView(R.id.home_title_search)       LinearLayout search;//搜索框
    @BindView(R.id.home_title_shop)         TextView shop;//商城
    @BindView(R.id.home_title_search_bg)     LinearLayout searchBG;//搜索背景
    @BindView(R.id.home_title_sys)           RelativeLayout sys;//扫一扫
    @BindView(R.id.home_title_fkm)           RelativeLayout fkm;//付款码
    @BindView(R.id.home_recycler_gotop)      ImageView gotop;//顶部
    @BindView(R.id.home_bz)                 BezierAnim bz;
    @BindView(R.id.home_addcar)    RelativeLayout addcar;
    @BindView(R.id.home_addcarimagview)    ImageView addcarImage;
    @BindView(R.id.home_carnumber)    TextView addcarNumber;




    final List<DelegateAdapter.Adapter> adapters = new LinkedList<>();

    private DelegateAdapter adapter;

    private VirtualLayoutManager virtualLayoutManager;
    private RecyclerView.RecycledViewPool viewPool;

    /**
     * Kept across loads so later responses refill the same instance through setRushItem instead of
     * creating a new one.
     */
    private HomeFragmentRushAdapter fourAdapter;//限量抢，首发，品牌，爆款
    /**
     * Assigned only when the limit list is non-empty, so after an empty response it still holds
     * the previous instance.
     */
    private HomeLimitBuyAdapter limitAdapter;

    /**
     * On a zero response code the success callback discards every section and adds them again in a
     * fixed order, and that order is the order of the sections on screen.
     */
    private HomeConnPost homeConnPost = new HomeConnPost(new AsyCallBack<HomeDataBean>() {
        @Override
        public void onSuccess(String toast, int type, HomeDataBean bean) throws Exception {
            super.onSuccess(toast, type, bean);

            // A non-zero code leaves the sections already on screen unchanged.
            if (bean.getCode() == 0) {
                HomeDataBean.DataBean data = bean.getData();
                // Clearing first keeps repeated loads from appending a second copy of every
                // section.
                adapter.clear();
                //轮播
                adapter.addAdapter(new HomeFragmentBannerAdapter(getActivity(), data.getBanner()));

                List<HomeDataBean.DataBean.NavBean> nav = data.getNav();
                List<HomeDataBean.DataBean.NavBean> top = new ArrayList<>();
                List<HomeDataBean.DataBean.NavBean> bottom = new ArrayList<>();
                // With more than 10 nav items they alternate between rows: for 12 items, indices
                // 0,2,…,10 go to top and 1,3,…,11 go to bottom, 6 each. With 10 or fewer, indices
                // 0–4 go to top and the rest to bottom, so 8 items give 5 top and 3 bottom.
                if (nav.size() > 10) {
                    for (int j = 0; j < nav.size(); j++) {
                        if (j%2 == 0) {
                            top.add(nav.get(j));
                        } else {
                            bottom.add(nav.get(j));
                        }
                    }
                } else {
                    for (int j = 0; j < nav.size(); j++) {
                        if (j <= 4) {
                            top.add(nav.get(j));
                        } else {
                            bottom.add(nav.get(j));
                        }
                    }
                }

                //Tab
                adapter.addAdapter(new HomeFragmentTabAdapter(getActivity(),nav, top, bottom, data.getHot_list()));

                //限量抢，首发，品牌，爆款
                if (fourAdapter != null) {
                    // The value returned by setRushItem is what gets added, so that method decides
                    // which adapter the section shows.
                    adapter.addAdapter(fourAdapter.setRushItem(data.getLimit(), data.getNew_list(), data.getBig_list(), data.getWord_list()));
                } else {
                    adapter.addAdapter(fourAdapter = new HomeFragmentRushAdapter(getActivity(), data.getLimit(), data.getNew_list(), data.getBig_list(), data.getWord_list()));
                }

                //广告横条
                adapter.addAdapter(new HomeHorizontalAdapter(getActivity(), data.getAdv_list()));

                //限量购买
                if (data.getLimit().size() > 0)
                    adapter.addAdapter(limitAdapter = new HomeLimitBuyAdapter(getActivity(), data.getLimit()));

                //爆款推荐
                adapter.addAdapter(new HomeGoodRecommendAdapter(getActivity(), data.getPopularity()));

                //分类
                adapter.addAdapter(new HomeClassAdapter(getActivity(), data.getClass_list()));

                //好物商城
                adapter.addAdapter(new HomeRecommendTitleAdapter(getActivity(), data.getRecommend_list()));
                // The same recommend list feeds both the title section above and this body
                // section.
                adapter.addAdapter(new HomeRecommendAdapter(getActivity(), data.getRecommend_list()));

                // One full notify after all sections are added, rather than one per addAdapter
                // call.
                adapter.notifyDataSetChanged();

                //状态不为8时按后台开关弹出新人弹窗
                if (mState != 8 && "1".equals(bean.getData().getSet().getPopup_adv_status()) && !newPersonDialog.isShowing() && !newPersonDialog.isNoLoginShown()) {
                    newPersonDialog.show();
                }

                //保存参数
                BaseApplication.BasePreferences.saveParamter(bean.getData().getParameter());
            }
        }

        // Closes both indicators when the request ends, so a failed or non-zero response does not
        // leave the refresh spinner running.
        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    /**
     * The badge is hidden for a count of 0. Otherwise it is shown and MoneyUtils.setmessage writes
     * the count into it.
     */
    private NoLoginCarNumberPost noLoginCarNumberPost=new NoLoginCarNumberPost(new AsyCallBack<NoLoginCarNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, NoLoginCarNumberPost.Info info) throws Exception {
            addcar.setVisibility(info.number==0?View.GONE:View.VISIBLE);
            MoneyUtils.setmessage(addcarNumber,info.number);
        }
    });

    /**
     * Same badge handling as the anonymous request, for users with a stored token.
     */
    private LoginCarNumberPost loginCarNumberPost=new LoginCarNumberPost(new AsyCallBack<LoginCarNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, LoginCarNumberPost.Info info) throws Exception {
            addcar.setVisibility(info.number==0?View.GONE:View.VISIBLE);
            MoneyUtils.setmessage(addcarNumber,info.number);
        }
    });


    @Override
    protected int layoutId() {
        return R.layout.fragment_home_new;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Registration here is matched by unregister in onDestroy, so subscriber methods can
        // receive events between those two calls.
        EventBus.getDefault().register(this);

        // Reads the bound title view, so it can run only after view binding has filled the fields.
        setCity();

        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerview.setLayoutManager(virtualLayoutManager);

        //复用池，针对viewtype的主页
        viewPool = new RecyclerView.RecycledViewPool();
        // Lets the shared pool keep up to 10 recycled holders of view type 14, instead of the
        // RecyclerView default of 5.
        viewPool.setMaxRecycledViews(14, 10);
        recyclerview.setRecycledViewPool(viewPool);

        adapter = new DelegateAdapter(virtualLayoutManager);
        recyclerview.setAdapter(adapter);

        adapters.clear();

        // Load-more is disabled, and onLoadMore below only closes the indicators. Refreshing is
        // the only gesture that fetches data.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull reloads the home sections and then the cart count. A non-empty stored
                // token selects the logged-in request.
                homeConnPost.execute(1);
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                    noLoginCarNumberPost.execute(false);
                } else {
                    loginCarNumberPost.execute(false);
                }
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        });

        // View.setOnScrollChangeListener needs API 23, so older devices use RecyclerView's scroll
        // listener. Both paths call the same onScroll.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    onScroll();
                }
            });
        } else {
            recyclerview.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    onScroll();
                }
            });
        }

        //设置购物车数量控件的颜色
        ChangeUtils.setViewColor(addcarNumber);

        // Created before the first home request below, so the success callback finds a non-null
        // dialog. onGet goes through the login check and opens NewBagActivity once login succeeds.
        newPersonDialog = new NewPersonDialog(getContext()){
            @Override
            public void onGet() {
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        getContext().startActivity(new Intent(getContext(),NewBagActivity.class));
                    }
                },200);
            }
        };

        //获取首页数据
        homeConnPost.execute(true, 1);
    }

    /**
     * Records whether the go-top button is currently shown. onScroll uses it so the show and hide
     * animations run once per change instead of on every scroll event.
     */
    public boolean isGoTopAlive;
    public NewPersonDialog newPersonDialog;
    /**
     * 定时刷新数据
     * @param info
     */
    @Subscribe
    public void onTimerRefresh(TimerRefreshEvent info) {
        // A timer tick reloads only the home sections and leaves the cart badge as it is.
        homeConnPost.execute(1);
    }

    @OnClick({R.id.home_title_city, R.id.home_title_search, R.id.home_title_sys, R.id.home_title_fkm, R.id.home_recycler_gotop, R.id.home_addcar})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_title_city:
                // The chosen city replaces the label and is broadcast as a CityItem to other
                // subscribers.
                CityChooseActivity.StartActivity(getContext(), new CityChooseActivity.AddressCallBack() {
                    @Override
                    public void onAddress(String city) {
                        ((TextView) title.getChildAt(0)).setText(city);
                        EventBus.getDefault().post(new CityItem(city));
                    }
                });
                break;

            case R.id.home_title_search:
                startActivity(new Intent(getContext(), SearchActivity.class).putExtra("type",0));
                break;

            case R.id.home_title_sys:
                // The camera permission must be granted before the scanner opens. The scanned text
                // is only shown as a toast.
                PermissionsActivity.StartActivity(new String[]{Manifest.permission.CAMERA}, new PermissionsActivity.PermissionsCallBack() {
                    @Override
                    public void onSuccess() {
                        ScanQRCodeActivity.StartActivity(getContext(), new ScanQRCodeActivity.QRCode() {
                            @Override
                            public void onQr(String qr) {
                                ToastUtils.showShort(qr);
                            }
                        });
                    }
                });
                break;

            case R.id.home_title_fkm:
                // Requires login. The URL embeds the parameter that the last successful home load
                // saved to preferences.
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        getActivity().startActivity(new Intent(getContext(),WebActivity.class)
                                .putExtra("goods_name","付款码")
                                .putExtra("file", "https://app.example/v2.0/my/index_web" +
                                        "?parameter=" + BaseApplication.BasePreferences.getParamter() + "&index=1")
                                .putExtra("type","1"));
                    }
                },200);
                break;

            case R.id.home_recycler_gotop:
                recyclerview.smoothScrollToPosition(0);
                break;

            case R.id.home_addcar:
                // A tap on the cart badge is posted as MainItem(3) over EventBus rather than
                // starting an activity from here.
                EventBus.getDefault().post(new MainItem(3));
                break;

        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment becomes visible again, only the cart count is refreshed, not the home
        // sections.
        if (!hidden) {
            if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                noLoginCarNumberPost.execute(false);
            } else {
                loginCarNumberPost.execute(false);
            }
        }
    }

    /**
     * Priority order: the stored near city first. If that is empty, the stored city is shown and
     * copied into near city. If both are empty, the code waits for a location fix.
     */
    private void setCity() {
        //获取本地城市存储，城市选择存储优于定位
        if (!TextUtil.isNull(BaseApplication.BasePreferences.getNearCity())) {
            ((TextView) title.getChildAt(0)).setText(BaseApplication.BasePreferences.getNearCity());
        } else if (!TextUtil.isNull(BaseApplication.BasePreferences.readCity())) {
            ((TextView) title.getChildAt(0)).setText(BaseApplication.BasePreferences.readCity());
            BaseApplication.BasePreferences.saveNearCity(BaseApplication.BasePreferences.readCity());
        } else {
            //定位
            BaseApplication.locationModular.addOnLocateionChangeCallBack(onLocationChangeCallBack);

        }
    }

    /**
     * The first fix stores coordinates and region fields, then removes this callback so later
     * fixes cannot overwrite them. An error only shows a toast and leaves the callback registered,
     * so a later fix can still apply until onPause removes it.
     */
    private LocationModular.OnLocateionChangeCallBack onLocationChangeCallBack = new LocationModular.OnLocateionChangeCallBack() {
        @Override
        public void onLocationChange(AMapLocation aMapLocation) {
            BaseApplication.BasePreferences.saveLat(String.valueOf(aMapLocation.getLatitude()));
            BaseApplication.BasePreferences.saveLng(String.valueOf(aMapLocation.getLongitude()));
            BaseApplication.BasePreferences.saveProvince(aMapLocation.getProvince());
            BaseApplication.BasePreferences.saveCity(aMapLocation.getCity());
            BaseApplication.BasePreferences.saveDistrict(aMapLocation.getDistrict());
            BaseApplication.BasePreferences.saveCountry(aMapLocation.getCountry());

            BaseApplication.locationModular.removeOnLocateionChangeCallBack(onLocationChangeCallBack);

            ((TextView) (title.getChildAt(0))).setText(aMapLocation.getCity());

        }

        @Override
        public void onLocationError(AMapLocation aMapLocation) {
            ToastUtils.showShort("定位失败");
        }
    };

    private void onScroll() {
        try {
            // Position 1 sets the header style but does not change the go-top button. The button
            // appears only past position 1 and hides when the position falls back below 2. With a
            // first visible position of 3 and isGoTopAlive false, the show animation runs and the
            // flag becomes true.
            if (virtualLayoutManager.findFirstVisibleItemPosition() > 0) {
                setType(0);
                //如果显示回到顶部按钮
                if (!isGoTopAlive && virtualLayoutManager.findFirstVisibleItemPosition() > 1) {
                    isGoTopAlive = true;
                    final Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.push_bottom_in);
                    gotop.startAnimation(animation);
                    animation.start();
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            gotop.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                } else if (isGoTopAlive && virtualLayoutManager.findFirstVisibleItemPosition() < 2) {

                    isGoTopAlive = false;
                    final Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.push_bottom_out);
                    gotop.startAnimation(animation);
                    animation.start();
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            gotop.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                }
            } else {
                // At position 0 the button is hidden directly, with no animation, and isGoTopAlive
                // is not reset.
                gotop.setVisibility(View.GONE);
                View topChild = virtualLayoutManager.getChildAt(0);
                // Scroll offset of the top child as a fraction of the screen-scaled 440 value,
                // times 255. If that value is 440 and top is -220, the result is 127.
                int scale = (int) (new Float(Math.abs(topChild.getTop())) / new Float(ScaleScreenHelperFactory.getInstance().getWidthHeight(440)) * 255);
                if (scale < 150) {
                    setType(0);
                } else {
                    setType(0);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * 设置头部样式
     * @param type 样式标志，0为白色背景
     */
    private void setType(int type) {
        // Depends on child order in the layout. In search, sys and fkm, child 0 is an image and
        // child 1 is text; in title, child 0 is text and child 1 is an image. Reordering those
        // layouts breaks these casts.
        if (type == 0) {
            bg.setBackgroundColor(getResources().getColor(R.color.white));
            searchBG.setBackgroundResource(R.drawable.home_corners25_black);
            searchBG.setAlpha(0.5f);
            ((ImageView) search.getChildAt(0)).setImageResource(R.mipmap.search_new_icon);
            (((TextView) search.getChildAt(1))).setTextColor(getResources().getColor(R.color.color95));
            ((TextView) title.getChildAt(0)).setTextColor(getResources().getColor(R.color.color95));
            (((ImageView) title.getChildAt(1))).setImageResource(R.mipmap.arrow_down_icon_new);
            ((ImageView) sys.getChildAt(0)).setImageResource(R.mipmap.sys_new);
            ((TextView) sys.getChildAt(1)).setTextColor(getResources().getColor(R.color.color95));
            ((ImageView) fkm.getChildAt(0)).setImageResource(R.mipmap.fkm_new);
            ((TextView) fkm.getChildAt(1)).setTextColor(getResources().getColor(R.color.color95));
            shop.setTextColor(getResources().getColor(R.color.color95));
        } else {
            searchBG.setBackgroundResource(R.drawable.home_corners25);
            searchBG.setAlpha(0.5f);
            ((ImageView) search.getChildAt(0)).setImageResource(R.mipmap.home_search);
            (((TextView) search.getChildAt(1))).setTextColor(getResources().getColor(R.color.white));
            ((TextView) title.getChildAt(0)).setTextColor(getResources().getColor(R.color.white));
            (((ImageView) title.getChildAt(1))).setImageResource(R.mipmap.home_arrow_white_down);
            ((ImageView) sys.getChildAt(0)).setImageResource(R.mipmap.sys_white);
            ((TextView) sys.getChildAt(1)).setTextColor(getResources().getColor(R.color.white));
            ((ImageView) fkm.getChildAt(0)).setImageResource(R.mipmap.fkm_white);
            ((TextView) fkm.getChildAt(1)).setTextColor(getResources().getColor(R.color.white));
            shop.setTextColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (newPersonDialog != null) {
            // The dialog is dismissed and the location callback is removed on every pause. A fix
            // that arrives after this point no longer updates preferences or the label.
            newPersonDialog.dismiss();
        }
        BaseApplication.locationModular.removeOnLocateionChangeCallBack(onLocationChangeCallBack);

    }

    /**
     * Last accepted UserInfo state. Only 0, 2, 4 and 8 are stored, and it is read when deciding
     * whether to show the popup.
     */
    private int mState;
    /**
     * 刷新首页数据
     * @param userInfo 发送通知的登陆状态标志，用于判断登陆刷新。
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(UserInfo userInfo) {
        Log.e("更新数据: ", "首页更新数据"+userInfo.state);
        // Any other state is ignored entirely. The new token is given to the request before
        // execute so the reload runs with it.
        if (2 == userInfo.state
                || 4 == userInfo.state
                || userInfo.state == 0
                || 8 == userInfo.state) {
            mState = userInfo.state;
            homeConnPost.refreshToken(userInfo.token);
            homeConnPost.execute(false, 1);
            // The stored token, not userInfo.token, decides which cart request runs. The logged-in
            // one is given the event's token first.
            if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                noLoginCarNumberPost.execute(false);
            } else {
                loginCarNumberPost.refreshToken(userInfo.token);
                loginCarNumberPost.execute(false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoLoginreFresh(CarRefresh info){
        Log.e("更新数据: ", "首页更新购物车数量");
        // Only type 0 refreshes the badge, and the stored token picks the request.
        if(info.type == 0){
            if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                noLoginCarNumberPost.execute(false);
            } else {
                loginCarNumberPost.execute(false);
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCar(AddCarAnim anim) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("onDestroy: ", "des");

        // Unregistered in onDestroy rather than onDestroyView, so events can still reach this
        // fragment while its views are torn down.
        EventBus.getDefault().unregister(this);
    }
}
