/*
 * Builds the shop's home screen. It is a pull-to-refresh list whose sections are rebuilt in a
 * fixed order from the server's home data after each successful home-index request, with a title
 * bar, a back-to-top button and a cart-count badge above it. onActivityCreated wires the layout
 * manager, the DelegateAdapter, the refresh and scroll listeners and the new-person dialog, and
 * only then fires the first home-index request, because the success callback clears and refills
 * that adapter and may show that dialog. Scroll events drive the title bar's colours and the
 * back-to-top animation. EventBus events for login state and cart changes re-run the home and
 * cart-count requests. The cart count uses the no-login post when no token is stored and the login
 * post otherwise.
 */
package com.lc.beiluojingtian.fragment.home_single_common;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.beiluojingtian.BaseApplication;
import com.lc.beiluojingtian.BaseApplication.BasePreferences;
import com.lc.beiluojingtian.R;
import com.lc.beiluojingtian.activity.LoginActivity;
import com.lc.beiluojingtian.activity.NewBagActivity;
import com.lc.beiluojingtian.activity.ScanQRCodeActivity;
import com.lc.beiluojingtian.activity.SearchActivity;
import com.lc.beiluojingtian.activity.WebActivity;
import com.lc.beiluojingtian.conn.HomeIndex;
import com.lc.beiluojingtian.conn.LoginCarNumberPost;
import com.lc.beiluojingtian.conn.NoLoginCarNumberPost;
import com.lc.beiluojingtian.deleadapter.HomeOneImageAdapter;
import com.lc.beiluojingtian.deleadapter.home_single_common.HomeSingleCommonBanner;
import com.lc.beiluojingtian.deleadapter.home_single_common.HomeSingleCommonClassAdapter;
import com.lc.beiluojingtian.deleadapter.home_single_common.HomeSingleCommonClassTitleAdapter;
import com.lc.beiluojingtian.deleadapter.home_single_common.HomeSingleCommonGoodRecommendAdapter;
import com.lc.beiluojingtian.deleadapter.home_single_common.HomeSingleCommonGuessAdapter;
import com.lc.beiluojingtian.deleadapter.home_single_common.HomeSingleCommonGuessTitleAdapter;
import com.lc.beiluojingtian.deleadapter.home_single_common.HomeSingleCommonHeadlineAdapter;
import com.lc.beiluojingtian.deleadapter.home_single_common.HomeSingleCommonLimitAdapter;
import com.lc.beiluojingtian.deleadapter.home_single_common.HomeSingleCommonTabAdapter;
import com.lc.beiluojingtian.dialog.Authority2Dialog;
import com.lc.beiluojingtian.dialog.NewPersonDialog;
import com.lc.beiluojingtian.entity.HomeInfo;
import com.lc.beiluojingtian.eventbus.AddCarAnim;
import com.lc.beiluojingtian.eventbus.CarRefresh;
import com.lc.beiluojingtian.eventbus.MainItem;
import com.lc.beiluojingtian.eventbus.UserInfo;
import com.lc.beiluojingtian.location.LocationModular;
import com.lc.beiluojingtian.utils.ChangeUtils;
import com.lc.beiluojingtian.utils.JsonUtil;
import com.lc.beiluojingtian.utils.MoneyUtils;
import com.lc.beiluojingtian.view.BezierAnim;
import com.lc.beiluojingtian.view.RootRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.permission.PermissionsActivity;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//普通首页单页面样式
public class HomeFragmentSingleCommon extends AppV4Fragment {
    /**
     * Pull-to-refresh container; load-more is switched off in onActivityCreated, and the
     * home-index onEnd stops both its refresh and load-more indicators.
     */
    @BindView(R.id.home_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Holds every home section; its VirtualLayoutManager is also what onScroll queries for the
     * first visible position.
     */
    @BindView(R.id.home_recycler_view)
    RootRecyclerView recyclerview;

    //标题
    @BindView(R.id.home_title_bg)
    RelativeLayout bg;

    /**
     * Search box background; setType swaps its drawable between a dark and a light rounded shape
     * and keeps its alpha at 0.5.
     */
    @BindView(R.id.home_title_search_bg)
    LinearLayout searchBG;
    /**
     * setType casts child 0 of this layout to ImageView and child 1 to TextView, so the layout
     * must keep that child order; sys and fkm follow the same rule.
     */
    @BindView(R.id.home_title_search)
    LinearLayout search;
    /**
     * Scan button; a tap shows the authority dialog and asks for the camera permission before
     * opening the QR scanner.
     */
    @BindView(R.id.home_title_sys)
    RelativeLayout sys;

    /**
     * Payment-code button; it opens a web page only after the login check passes.
     */
    @BindView(R.id.home_title_fkm)
    RelativeLayout fkm;

    /**
     * Slides in and out from onScroll depending on the first visible position; tapping it
     * smooth-scrolls the list back to position 0.
     */
    @BindView(R.id.home_recycler_gotop)
    ImageView gotop;

    /**
     * Cart badge container; the cart-count callbacks hide it when the count is 0, and tapping it
     * posts MainItem(2).
     */
    @BindView(R.id.home_addcar)
    RelativeLayout addcar;

    @BindView(R.id.home_addcarimagview)
    ImageView addcarImage;

    @BindView(R.id.home_carnumber)
    TextView addcarNumber;

    @BindView(R.id.home_bz)
    BezierAnim bz;

    /**
     * Last login state taken from a UserInfo event; it starts at 0, and the home popup is offered
     * only while it is not 8.
     */
    private int mState;
    /**
     * Replaced by a new dialog on every scan tap, so onDestroy dismisses only the most recent one.
     */
    private Authority2Dialog authorityDialog;

    /**
     * Combines the per-section adapters into one RecyclerView adapter; it is created in
     * onActivityCreated before any request runs.
     */
    private DelegateAdapter adapter;

    private VirtualLayoutManager virtualLayoutManager;
    /**
     * Shared recycled-view pool; view type 0 is capped at 10 cached views.
     */
    private RecyclerView.RecycledViewPool viewPool;
    /**
     * Scratch list rebuilt on every successful home response and then handed to adapter as a
     * whole.
     */
    final List<DelegateAdapter.Adapter> adapters = new LinkedList<>();

    /**
     * Records whether the back-to-top button was last animated in, so the same slide animation is
     * not restarted on every scroll event.
     */
    public boolean isGoTopAlive;//返回顶部按钮是否展示动画中
    /**
     * Kept across refreshes: the first time it is constructed, and afterwards setRushsItem feeds
     * it the new rush data instead of creating a fresh adapter.
     */
    private HomeSingleCommonLimitAdapter limitAdapter;
    /**
     * Takes every response, including those with a nonzero code.
     */
    private HomeInfo infos = new HomeInfo();
    /**
     * Last response with code 0; null until the first successful load.
     */
    public HomeInfo currentInfo;

    /**
     * Home data request; its callback decides which sections appear and in what order.
     */
    private HomeIndex homeIndex = new HomeIndex(new AsyCallBack<HomeInfo>() {
        @Override
        public void onSuccess(String toast, int what, HomeInfo info) throws Exception {
            // Stored before the code check, so infos also keeps failed responses.
            infos = info;
            if (info.code == 0) {
                currentInfo = info;
                Log.e("banner===info==", "" + JsonUtil.gson.toJson(info));
                Log.e("banner=====", "" + JsonUtil.gson.toJson(info.banners));
                // Cleared first; without this each refresh would append a second copy of every
                // section.
                adapters.clear();
                // The banner is the first section of every successful response, even when its list
                // is empty.
                adapters.add(new HomeSingleCommonBanner(getActivity(), info.banners));//轮播图

                // The single-image section needs a theme with a non-empty file.
                if (info.themeBean != null && !TextUtils.isEmpty(info.themeBean.file)) {
                    adapters.add(new HomeOneImageAdapter(getActivity(), info.themeBean));//一图
                }


                // The tab section and the headline below are both gated on salesItem; the headline
                // also needs a non-empty hotspotItems list, which is assumed non-null here.
                if (info.salesItem != null)
                    adapters.add(new HomeSingleCommonTabAdapter(getActivity(), info.salesItem));//种草

                if (info.salesItem != null) {
                    if (info.salesItem.hotspotItems.size() != 0) {
                        adapters.add(new HomeSingleCommonHeadlineAdapter(getActivity(), info.salesItem.hotspotItems));//种草头条
                    }
                }

                // The flash-sale section is added only when rushsItem exists and its list has at
                // least one entry.
                if (info.rushsItem != null) {
                    if (info.rushsItem.list.size() != 0) {//限时抢购
                        // The assignment inside the ternary stores the new adapter on the first
                        // pass, so later refreshes take the setRushsItem branch.
                        adapters.add(limitAdapter == null ? limitAdapter = new HomeSingleCommonLimitAdapter(getActivity(), info.rushsItem) : limitAdapter.setRushsItem(info.rushsItem));
                    }
                }
                if (info.hotHotItem != null) {
                    adapters.add(new HomeSingleCommonGoodRecommendAdapter(getActivity(), info.hotHotItem.homeBanenerItems));//好物推荐
                }
                // typeAdapterList is assumed non-null; the category title and grid are added
                // together, so the title never appears without its grid.
                if (info.typeAdapterList.size() != 0) {
                    adapters.add(new HomeSingleCommonClassTitleAdapter(getActivity()));//分类标题
                    adapters.add(new HomeSingleCommonClassAdapter(getActivity(), info.typeAdapterList));//分类
                }

                // The guess title and guess list are gated on different fields, so either can
                // appear without the other.
                if (info.homeWntjItem != null) {
                    adapters.add(new HomeSingleCommonGuessTitleAdapter(getActivity()));//猜你喜欢标题
                }
                if (info.goodList != null) {
                    adapters.add(new HomeSingleCommonGuessAdapter(getActivity(), info.goodItems));//猜你喜欢
                }
                // The old sections are dropped and the rebuilt list is installed in one pass, then
                // a full notify redraws everything.
                adapter.clear();
                adapter.addAdapters(adapters);
                adapter.notifyDataSetChanged();
                // popup_adv_status is compared as the string "1". The isShowing check stops a
                // refresh from reopening a popup already on screen, and the image is set after
                // show.
                if (mState != 8 && "1".equals(info.popup_adv_status)) {
                    if (!newPersonDialog.isShowing()) {
                        newPersonDialog.show();
                        newPersonDialog.setBgImage(info.popup_adv_img);

                    }
                }
                // Saves the server parameter; the payment-code page URL built in onClick reads it
                // back from preferences.
                BasePreferences.saveParamter(info.parameter);
            } else {
                // On a nonzero code only the message is shown, and the sections from the previous
                // load stay in place.
                ToastUtils.showShort(info.message);
            }
        }

        @Override
        public void onEnd(String str, int what) throws Exception {
            // Runs when the request ends, so the spinner stops whether the call succeeded or not.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events are only received between those
        // two callbacks.
        EventBus.getDefault().register(this);
        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerview.setLayoutManager(virtualLayoutManager);
        viewPool = new RecyclerView.RecycledViewPool();
        recyclerview.setRecycledViewPool(viewPool);
        // Limits how many cached views of view type 0 the pool keeps.
        viewPool.setMaxRecycledViews(0, 10);

        adapter = new DelegateAdapter(virtualLayoutManager);
        recyclerview.setAdapter(adapter);

        adapters.clear();
        // Load-more is disabled, and the onLoadMore override below only closes both indicators in
        // case it fires.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull reloads the home data and the cart count; the stored token decides which
                // count post is used.
                homeIndex.execute();

                if (TextUtils.isEmpty(BasePreferences.getToken())) {
                    noLoginCarNumberPost.execute(false);
                } else {
                    loginCarNumberPost.execute(false);
                }

            }
        });

        // On API 23 and up the view's scroll-change listener is used, otherwise RecyclerView's
        // setOnScrollListener; both routes call onScroll.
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
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    onScroll();
                }
            });

        }

        // The dialog's get action first runs the login check, and once a token arrives it opens
        // NewBagActivity.
        newPersonDialog = new NewPersonDialog(getContext()) {
            @Override
            public void onGet() {
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        getContext().startActivity(new Intent(getContext(), NewBagActivity.class));
                    }
                }, 200);
            }
        };

        //改变文字主题颜色
        ChangeUtils.setViewColor(addcarNumber);

        // pattern is set before the first execute so the initial request carries it.
        homeIndex.pattern = "1";
        homeIndex.execute();


    }

    /**
     * Cart count for a visitor with no token: a count of 0 hides the badge, and MoneyUtils writes
     * the number into the badge text.
     */
    private NoLoginCarNumberPost noLoginCarNumberPost = new NoLoginCarNumberPost(new AsyCallBack<NoLoginCarNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, NoLoginCarNumberPost.Info info) throws Exception {
            addcar.setVisibility(info.number == 0 ? View.GONE : View.VISIBLE);
            MoneyUtils.setmessage(addcarNumber, info.number);
        }
    });
    /**
     * Same handling as the no-login post, used when a token is stored.
     */
    private LoginCarNumberPost loginCarNumberPost = new LoginCarNumberPost(new AsyCallBack<LoginCarNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, LoginCarNumberPost.Info info) throws Exception {
            addcar.setVisibility(info.number == 0 ? View.GONE : View.VISIBLE);
            MoneyUtils.setmessage(addcarNumber, info.number);

        }
    });

    //整体滑动 控制返回顶部按钮 搜索背景颜色
    private void onScroll() {
        // Any exception is swallowed, for example when getChildAt(0) returns null because no item
        // is laid out yet, so one scroll event is simply skipped.
        try {
            // Once item 0 is no longer the first visible one, the title bar switches to the solid
            // white style.
            if (virtualLayoutManager.findFirstVisibleItemPosition() > 0) {
                setType(0);

                // Show and hide use different tests, so the button is visible only when the first
                // visible position is 2 or more. At position 1 it is hidden if it was up, and
                // nothing changes if it was down.
                if (!isGoTopAlive && virtualLayoutManager.findFirstVisibleItemPosition() > 1) {
                    isGoTopAlive = true;
                    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.push_bottom_in);
                    gotop.startAnimation(animation);
                    animation.start();
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            // Visibility is set when the animation starts so the button is drawn
                            // while it slides in.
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
                    // The hide animation runs only when the button was last shown, and the flag is
                    // cleared first so later scroll events don't restart it.
                    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.push_bottom_out);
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
                // Still at item 0: the button is hidden without animation and the bar fades
                // according to how far item 0 has scrolled up.
                gotop.setVisibility(View.GONE);
                View view = virtualLayoutManager.getChildAt(0);
                int top = view.getTop();
                // The scrolled distance is |top| of the first child. For example, with a scaled
                // height of 440, a top of -220 gives 220/440*255 = 127, and a top of -300 gives
                // 173.
                Float x = new Float(Math.abs(top));
                Float y = new Float(ScaleScreenHelperFactory.getInstance().getWidthHeight(440));
                int alpha = (int) (x / y * 255);
                // Below 150 the bar uses the light-icon style over translucent white (127 in the
                // example). From 150 up it switches to solid white (173 in the example).
                // setType(1) leaves bg untouched, so the colour is set after it.
                if (alpha < 150) {
                    setType(1);
                    bg.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                } else {
                    setType(0);
                }
            }
        } catch (Exception e) {

        }
    }


    /**
     * Type 0 paints a white bar with dark search, scan and payment icons and text; any other value
     * swaps in the light icons and white text and leaves the bar background to the caller.
     */
    private void setType(int type) {
        if (type == 0) {
            bg.setBackgroundColor(getResources().getColor(R.color.white));
            searchBG.setBackgroundResource(R.drawable.home_corners25_black);
            searchBG.setAlpha(0.5f);
            ImageView img = (ImageView) search.getChildAt(0);
            img.setImageResource(R.mipmap.black_search);
            TextView text = (TextView) search.getChildAt(1);
            text.setTextColor(getResources().getColor(R.color.blacke6));

            ImageView img2 = (ImageView) sys.getChildAt(0);
            img2.setImageResource(R.mipmap.sys_black);
            TextView text2 = (TextView) sys.getChildAt(1);
            text2.setTextColor(getResources().getColor(R.color.s20));

            ImageView img3 = (ImageView) fkm.getChildAt(0);
            img3.setImageResource(R.mipmap.fkm_black);
            TextView text3 = (TextView) fkm.getChildAt(1);
            text3.setTextColor(getResources().getColor(R.color.s20));

        } else {
            searchBG.setBackgroundResource(R.drawable.home_corners25);
            searchBG.setAlpha(0.5f);
            ImageView img = (ImageView) search.getChildAt(0);
            img.setImageResource(R.mipmap.home_search);
            TextView text = (TextView) search.getChildAt(1);
            text.setTextColor(getResources().getColor(R.color.white));

            ImageView img2 = (ImageView) sys.getChildAt(0);
            img2.setImageResource(R.mipmap.sys_white);
            TextView text2 = (TextView) sys.getChildAt(1);
            text2.setTextColor(getResources().getColor(R.color.white));

            ImageView img3 = (ImageView) fkm.getChildAt(0);
            img3.setImageResource(R.mipmap.fkm_white);
            TextView text3 = (TextView) fkm.getChildAt(1);
            text3.setTextColor(getResources().getColor(R.color.white));

        }
    }


    /**
     * Each bound view routes here, and the view id picks the action.
     */
    @OnClick({R.id.home_title_fkm, R.id.home_title_search, R.id.home_title_sys, R.id.home_recycler_gotop, R.id.home_addcar})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.home_addcar:
                EventBus.getDefault().post(new MainItem(2));  //点击跳转到购物车tab

                break;
            case R.id.home_title_fkm:
                // The payment page opens only once the login check passes, and its URL embeds the
                // parameter saved by the last successful home load.
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        getActivity().startActivity(new Intent(getContext(), WebActivity.class).putExtra("goods_name", "付款码").putExtra("file", "https://shop.example/v2.0/my/index_web?parameter=" + BasePreferences.getParamter() + "&index=1").putExtra("type", "1"));
                    }
                }, 200);

                break;
            case R.id.home_title_search:
                startActivity(new Intent(getContext(), SearchActivity.class).putExtra("type", 0));
                break;
            case R.id.home_title_sys:
                // The dialog is shown while the camera permission is requested, and the scanner
                // opens only if the permission callback reports success.
                authorityDialog = new Authority2Dialog(getActivity());
                authorityDialog.show();
                PermissionsActivity.StartActivity(new String[]{Manifest.permission.CAMERA}, new PermissionsActivity.PermissionsCallBack() {
                    @Override
                    public void onSuccess() {
                        ScanQRCodeActivity.StartActivity(getContext(), new ScanQRCodeActivity.QRCode() {
                            @Override
                            public void onQr(String qr) {
                                // The scanned text is only shown as a toast.
                                ToastUtils.showShort(qr);
                            }
                        });
                    }
                });

                break;

            case R.id.home_recycler_gotop:
                // Scrolls back to the top; onScroll then hides the button as the first visible
                // position drops below 2.
                recyclerview.smoothScrollToPosition(0);
                break;

            default:
                break;

        }

    }

    /**
     * Created in onActivityCreated, shown from the home-index callback and dismissed in onPause.
     */
    public NewPersonDialog newPersonDialog;

    /**
     * Saves latitude, longitude, province, city, district and country into preferences. It then
     * removes itself and setCity adds it back, so it stays registered for the next update.
     */
    private LocationModular.OnLocateionChangeCallBack onLocateionChangeCallBack = new LocationModular.OnLocateionChangeCallBack() {
        @Override
        public void onLocationChange(AMapLocation aMapLocation) {
            BasePreferences.saveLat(String.valueOf(aMapLocation.getLatitude()));
            BasePreferences.saveLng(String.valueOf(aMapLocation.getLongitude()));
            BasePreferences.saveProvince(aMapLocation.getProvince());
            BasePreferences.saveCity(aMapLocation.getCity());
            BasePreferences.saveDistrict(aMapLocation.getDistrict());
            BasePreferences.saveCountry(aMapLocation.getCountry());

            BaseApplication.locationModular.removeOnLocateionChangeCallBack(onLocateionChangeCallBack);
            setCity();
        }

        @Override
        public void onLocationError(AMapLocation location) {
            // A failed fix only shows a toast; nothing is written to preferences.
            ToastUtils.showShort("定位失败");
        }
    };

    /**
     * Registers the location callback with the application's location module when the field is
     * set.
     */
    private void setCity() {
        if (onLocateionChangeCallBack != null) {
            BaseApplication.locationModular.addOnLocateionChangeCallBack(onLocateionChangeCallBack);
        }
    }


    @Override
    public void onPause() {
        // Dismissed on pause so the popup does not stay open when the screen is left.
        super.onPause();
        if (newPersonDialog != null) {
            newPersonDialog.dismiss();
        }
    }

    //更新登录状态
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(UserInfo userInfo) {
        // Runs on the posting thread. Only states 0, 2, 4 and 8 are acted on, and any other value
        // is ignored.
        Log.e("更新数据: ", "首页更新数据" + userInfo.state);
        if (2 == userInfo.state || 4 == userInfo.state || userInfo.state == 0 || 8 == userInfo.state) {
            mState = userInfo.state;
            // Each request gets the event's token before it runs, so the next call uses the new
            // login state.
            homeIndex.refreshToken(userInfo.token);
            homeIndex.execute(false, 1);
            // The branch reads the token from preferences, while only the login post is handed the
            // event's token.
            if (TextUtils.isEmpty(BasePreferences.getToken())) {
                noLoginCarNumberPost.execute(false);
            } else {
                loginCarNumberPost.refreshToken(userInfo.token);
                loginCarNumberPost.execute(false);
            }

        }
    }

    //需要更新计数
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoLoginreFresh(CarRefresh event) {
        Log.e("更新数据: ", "首页更新购物车数量");
        // Only type 0 triggers a recount, and the count request is passed -100 as its what value.
        if (event.type == 0) {
            if (TextUtils.isEmpty(BasePreferences.getToken())) {
                noLoginCarNumberPost.execute(false, -100);
            } else {
                loginCarNumberPost.execute(false, -100);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCar(AddCarAnim addCarAnim) {
    }

    @Override
    public void onDestroy() {
        // Dismisses the latest scan dialog and unregisters from EventBus, matching the
        // registration in onActivityCreated.
        super.onDestroy();
        if (authorityDialog != null) {
            authorityDialog.dismiss();
        }
        Log.e("onDestroy: ", "des");
        EventBus.getDefault().unregister(this);
    }
}
