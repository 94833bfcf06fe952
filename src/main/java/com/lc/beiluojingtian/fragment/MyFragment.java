/*
 * Shows the user's account page as a stack of section adapters in one RecyclerView, rebuilt each
 * time the MyPost request succeeds. onActivityCreated registers for events, builds the
 * VirtualLayoutManager and DelegateAdapter, and registers for message-count changes. After that,
 * onResume, becoming visible and UserInfo events drive myPost. Each success replaces every
 * section, stores distribution and parameter values in BaseApplication.BasePreferences, and keeps
 * the response in infos for later clicks. Clicks from the sections reach MineFragmentListen, which
 * picks a target screen from a source string and a key and starts it through
 * LoginActivity.CheckLoginStartActivity.
 */
package com.lc.beiluojingtian.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.beiluojingtian.BaseApplication;
import com.lc.beiluojingtian.R;
import com.lc.beiluojingtian.activity.BrowseHistoryActivity;
import com.lc.beiluojingtian.activity.CollageActivity;
import com.lc.beiluojingtian.activity.ContentActivity;
import com.lc.beiluojingtian.activity.CustomerServiceActivity;
import com.lc.beiluojingtian.activity.CutPriceActivity;
import com.lc.beiluojingtian.activity.LoginActivity;
import com.lc.beiluojingtian.activity.MyCollectActivity;
import com.lc.beiluojingtian.activity.MyEvaluateActivity;
import com.lc.beiluojingtian.activity.MyLuckDrawActivity;
import com.lc.beiluojingtian.activity.PrivateStoreOrderActivity;
import com.lc.beiluojingtian.activity.RefundReturnActivity;
import com.lc.beiluojingtian.activity.ShopAdmissionActivity;
import com.lc.beiluojingtian.activity.WebActivity;
import com.lc.beiluojingtian.conn.JumpTfbankPost;
import com.lc.beiluojingtian.conn.MyPost;
import com.lc.beiluojingtian.deleadapter.MineDistribuAdapter;
import com.lc.beiluojingtian.deleadapter.MineOrderAdapter;
import com.lc.beiluojingtian.deleadapter.MyEndorsementAdapter;
import com.lc.beiluojingtian.deleadapter.MyInfomationAdapters;
import com.lc.beiluojingtian.deleadapter.MyMyWalletAdapter;
import com.lc.beiluojingtian.deleadapter.MyWalletAdapter;
import com.lc.beiluojingtian.deleadapter.MyXzsAdapter;
import com.lc.beiluojingtian.entity.MineModle;
import com.lc.beiluojingtian.eventbus.UserInfo;
import com.lc.beiluojingtian.listener.OnCustomListen;
import com.lc.beiluojingtian.view.AsyFragmentView;
import com.lc.kefu.config.WebSocketSetting;
import com.lc.kefu.messagelisten.MessageBackListen;
import com.lc.kefu.utils.SharedPreferencesUtil;
import com.lc.kefu.view.MessageNumListen;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends AppV4Fragment implements MessageNumListen {


    /**
     * 当前登录状态
     * 0没有登录 1登录
     */
    private int loginType = 0;


    /**
     * Replaced by each successful load; the storeIn click reads userInfo.in_state from it, so
     * clicks act on the last response received.
     */
    public MineModle infos = new MineModle();


    /**
     * Set to false by every UserInfo event.
     */
    public boolean isReloading;
    @Override
    protected int layoutId() {
        return R.layout.fragment_my;
    }

    @BindView(R.id.my_asy)
    AsyFragmentView asyFragmentView;
    @BindView(R.id.my_rec)
    RecyclerView recyclerView;


    /**
     * Callback of the page's data request. Its success handler is the only place section adapters
     * are created, so the section fields stay null until the first response arrives.
     */
    private MyPost myPost = new MyPost(new AsyCallBack<MineModle>() {
        @Override
        public void onSuccess(String toast, int type, MineModle infos) throws Exception {
            MyFragment.this.infos = infos;

            // Clears all sections first so that a repeated load does not stack a second copy of
            // each one.
            adapter.clear();



            // An empty stored token gives loginType 0 and any other token gives 1; the value goes
            // to every section built below.
            if (BaseApplication.BasePreferences.getToken().equals("")) {
                loginType = 0;
            } else {
                loginType = 1;
            }

            // Sections are added in display order: info, orders, wallet, then distribution only
            // when distribution_status is "1", then xzs. So xzs sits at index 4 with distribution
            // and at index 3 without it.
            adapter.addAdapter(myInfomationAdapter = new MyInfomationAdapters(getContext(), loginType, infos));
            adapter.addAdapter(mineOrderAdapter = new MineOrderAdapter(getContext(), loginType, infos, new MineFragmentListen()));



            // Unlike the other sections, the wallet section is given only infos.data.tf_bank
            // rather than the whole response.
            adapter.addAdapter(myWalletAdapter = new MyWalletAdapter(getContext(), loginType, infos.data.tf_bank, new MineFragmentListen()));

            if (infos.data.distribution.distribution_status.equals("1")) {
                adapter.addAdapter(mineDistribuAdapter = new MineDistribuAdapter(getContext(), loginType, infos, new MineFragmentListen()));
            }
            // The id is stored as given, and the distribution flag is true for any id other than
            // "0" or the empty string; for example "15" saves true and "0" saves false.
            String distribution_id = infos.data.distribution.distribution_id;
            BaseApplication.BasePreferences.saveDistributionId(distribution_id);
            if (!distribution_id.equals("0") && !distribution_id.equals("")) {
                BaseApplication.BasePreferences.saveIsDistribution(true);
            } else {
                BaseApplication.BasePreferences.saveIsDistribution(false);
            }
            adapter.addAdapter(myXzsAdapter = new MyXzsAdapter(getContext(), loginType, infos, new MineFragmentListen()));

            // One full refresh after all sections are added, so the list redraws once per
            // response.
            adapter.notifyDataSetChanged();

            BaseApplication.BasePreferences.saveParamter(infos.data.encrypt.parameter);
        }


        @Override
        public void onFail(String toast, int type) throws Exception {
            // Puts the two sections back to state 0, the same value the logout event uses. Before
            // the first successful load there are no sections yet.
            if (myXzsAdapter == null) return;
            myXzsAdapter.state = 0;
            myInfomationAdapter.state = 0;
            adapter.notifyDataSetChanged();
        }
    });
    /**
     * Built in initDate; adapter holds the sections in order and is cleared and refilled by each
     * successful load.
     */
    private VirtualLayoutManager virtualLayoutManager;
    public DelegateAdapter adapter;
    /**
     * Assigned by each successful load. The event and fail handlers test myXzsAdapter for null to
     * tell whether a load has completed, and then also use myInfomationAdapter, which is set in
     * the same load.
     */
    private MyInfomationAdapters myInfomationAdapter;
    private MyEndorsementAdapter endorsementAdapter;
    private MineOrderAdapter mineOrderAdapter;

    private MineDistribuAdapter mineDistribuAdapter;

    private MyMyWalletAdapter myMyWalletAdapter;
    private MyWalletAdapter myWalletAdapter;
    private MyXzsAdapter myXzsAdapter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Order matters here: initDate must set adapter before any response arrives, because the
        // success handler clears it; myPost first runs from onResume, which follows this method.
        super.onActivityCreated(savedInstanceState);
        //注册事件
        EventBus.getDefault().register(this);
        initDate();
        //注册消息数量接口监听
        MessageBackListen.getIntance().makeobser(this);
    }

    private void initDate() {
        // Wires an empty DelegateAdapter to the RecyclerView; sections are added only later by the
        // success handler.
        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(virtualLayoutManager);
        adapter = new DelegateAdapter(virtualLayoutManager);

        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads each time the fragment goes from hidden to shown; hiding does nothing.
        if (!hidden) {
            myPost.execute(false);

        }
    }

    /**
     * POSTING mode runs this on the thread that posted the UserInfo, so the adapter changes here
     * happen on that thread. State 2 hands the event's token to myPost, and 1 reloads and sets
     * both sections to state 1. State 0 passes an empty token and sets them to 0, and 8 passes an
     * empty token and then reloads. Other values only reset isReloading.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(final UserInfo event) {
        isReloading = false;
        Log.e("更新数据: ", "我的更新数据" + event.state);
        if (event.state == 2) {
            myPost.refreshToken(event.token);
        } else if (event.state == 1) {
            myPost.execute(false);
            // The sections exist only after a first successful load; until then the reload above
            // is what builds them.
            if (myXzsAdapter == null) return;
            myXzsAdapter.state = 1;
            myInfomationAdapter.state = 1;
            adapter.notifyDataSetChanged();
        } else if (event.state == 0) {
            myPost.refreshToken("");
            if (myXzsAdapter == null) return;

            myXzsAdapter.state = 0;
            myInfomationAdapter.state = 0;

            if (adapter.findAdapterByIndex(2) == endorsementAdapter) {
                adapter.removeAdapter(endorsementAdapter);
            }
            adapter.notifyDataSetChanged();
        } else if (event.state == 8) {
            myPost.refreshToken("");
            myPost.execute(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, passing true where the other reload calls pass false.
        myPost.execute(true);
    }

    /**************************公共方法**************************/
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onActivityCreated.
        EventBus.getDefault().unregister(this);
    }


    /**************************使用了接口的变换***********************************************/
    @Override
    public void addMessage(String info) {
        // Called through MessageNumListen after registration with MessageBackListen; it only logs
        // the stored messageNum value, read from shared preferences with "0" as the default.
        Log.e("addMessage: ", "消息数量发生变化了" + Integer.parseInt(String.valueOf(SharedPreferencesUtil.getData(WebSocketSetting.getIntance().getContext()
                , "messageNum", "0"))));
    }


    /**
     * 接口的使用
     */
    private class MineFragmentListen implements OnCustomListen {

        /**
         * Routes a click by from, and for "订单选择" and "xzs" also by the key of entity, which is
         * cast to the matching MineModle type; an unknown from or key does nothing. Each target is
         * started inside a LoginActivity.LoginCallBack passed to
         * LoginActivity.CheckLoginStartActivity, so nothing opens until that helper calls login.
         */
        @Override
        public void setListen(int position, String from, Object entity) {
            switch (from) {
                case "wallet":
                    // Opens no screen itself; it runs jumpTfbankPost, whose success handler opens
                    // WebActivity.
                    LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String token) {
                            //跳转天府银行
                            jumpTfbankPost.execute(true);
                        }
                    }, 200);
                    break;
                case "全部订单":
                    LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String token) {
                            getContext().startActivity(new Intent(getContext(), PrivateStoreOrderActivity.class));
                        }
                    }, 200);
                    break;
                case "订单选择":
                    MineModle.OrderStatData orderStatData = (MineModle.OrderStatData) entity;
                    // The four order-status keys share one target and differ only by the state
                    // extra, which is position + 1; for example, a click at position 2 starts
                    // PrivateStoreOrderActivity with state 3.
                    switch (orderStatData.key) {
                        case "notPay":
                        case "stayTake":
                        case "stayRec":
                        case "stayEval":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    getContext().startActivity(new Intent(getContext(), PrivateStoreOrderActivity.class).putExtra("state", position + 1));
                                }
                            }, 200);
                            break;
                        // afterSale opens RefundReturnActivity with no extra, whatever the
                        // position.
                        case "afterSale":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    getContext().startActivity(new Intent(getContext(), RefundReturnActivity.class));
                                }
                            }, 200);
                            break;
                    }
                    break;
                case "xzs":
                    MineModle.AssistantData assistantData = (MineModle.AssistantData) entity;
                    switch (assistantData.key) {
                        // Both follow keys open MyCollectActivity and differ only by the status
                        // extra: false for storeFoll and true for goodsFoll.
                        case "storeFoll":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    getContext().startActivity(new Intent(getContext(), MyCollectActivity.class).putExtra("status", false));
                                }
                            }, 200);
                            break;
                        case "goodsFoll":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    getContext().startActivity(new Intent(getContext(), MyCollectActivity.class).putExtra("status", true));
                                }
                            }, 200);
                            break;
                        case "contentColl":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    getContext().startActivity(new Intent(getContext(), ContentActivity.class));
                                }
                            }, 200);
                            break;
                        case "browseRec":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    getContext().startActivity(new Intent(getContext(), BrowseHistoryActivity.class));
                                }
                            }, 200);
                            break;
                        case "myGroup":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    getContext().startActivity(new Intent(getContext(), CollageActivity.class).putExtra("status", false));
                                }
                            }, 200);
                            break;
                        case "myCut":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    getContext().startActivity(new Intent(getContext(), CutPriceActivity.class).putExtra("status", false));
                                }
                            }, 200);
                            break;
                        case "myLuck":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    getContext().startActivity(new Intent(getContext(), MyLuckDrawActivity.class));
                                }
                            }, 200);
                            break;
                        case "myEval":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    getContext().startActivity(new Intent(getContext(), MyEvaluateActivity.class));
                                }
                            }, 200);
                            break;
                        case "customer":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    getContext().startActivity(new Intent(getContext(), CustomerServiceActivity.class));
                                }
                            }, 200);
                            break;
                        case "storeIn":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    // infos starts as an empty MineModle and is replaced only by a
                                    // load, so in_state comes from the last successful response.
                                    if (infos == null)
                                        return;
                                    getContext().startActivity(new Intent(getContext(), ShopAdmissionActivity.class).putExtra("in_state", infos.data.userInfo.in_state));
                                }
                            }, 200);
                            break;
                    }
                    break;
            }


        }


    }

    /**
     * Run from the wallet click. A success opens WebActivity with a fixed title and the response's
     * result, and a failure shows the failure toast.
     */
    private JumpTfbankPost jumpTfbankPost = new JumpTfbankPost(new AsyCallBack<JumpTfbankPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, JumpTfbankPost.Info info) throws Exception {
            super.onSuccess(toast, type, info);
            WebActivity.startActivitys(getActivity(), "天府银行", info.result);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            UtilToast.show(toast);
        }
    });
}
