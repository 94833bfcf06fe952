/*
 * Runs one chat screen between the user and a store's service desk on top of a websocket activity
 * base. Text, emoji, image, voice, goods and order messages are built as JSON by MessageManager,
 * sent with sendText, and appended to customerServiceAdapter; images and voice clips are uploaded
 * first, and the returned URL is what gets sent. History arrives in pages: the first page is
 * fetched in initViewListen, and later pages are fetched when the list is scrolled to its top,
 * with the loading flag letting only one request run at a time. The store info reply fills
 * shop_data, which the settings screen and the goods and order popups need before they do
 * anything. voiceInput, keyBoard, the visibility of turn_page_view and the window's soft input
 * mode decide which input row, panel and keyboard are showing.
 */
package com.lc.kefu.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.kefu.CustomListen;
import com.lc.kefu.config.WebSocketSetting;
import com.lc.kefu.conn.GetChatLogAsyPost;
import com.lc.kefu.conn.GetStoreInfoAsyPost;
import com.lc.kefu.conn.UploadFileAsyPost;
import com.lc.kefu.connmodle.ChatLogListModle;
import com.lc.kefu.connmodle.StoreInfoModle;
import com.lc.kefu.connmodle.UploadFileModle;
import com.lc.kefu.manager.MessageManager;
import com.lc.kefu.messagelisten.AffairBackListen;
import com.lc.kefu.messagelisten.MessageBackListen;
import com.lc.kefu.messagelisten.WarningBackListen;
import com.lc.kefu.modle.EmojListModle;
import com.lc.kefu.modle.EmojModle;
import com.lc.kefu.modle.ExtendListModle;
import com.lc.kefu.modle.ExtendModle;
import com.lc.kefu.pager.Carousel;
import com.lc.kefu.respon.ErrorResponse;
import com.lc.kefu.respon.Response;
import com.lc.kefu.uibase.AbsWebSocketActivity;
import com.lc.kefu.utils.ActivityListUtils;
import com.lc.kefu.utils.SharedPreferencesUtil;
import com.lc.kefu.view.EmojPager;
import com.lc.kefu.view.ExtancPager;
import com.lc.kefu.view.MessageAddListen;
import com.lc.kefu.view.MessageRefreshListen;
import com.lc.kefu.voice.AudioRecordButton;
import com.lc.kefu.voice.MediaManager;
import com.lc.kefu.voice.PermissionHelper;
import com.zcx.helper.http.AsyCallBack;
import com.zld.gate_tablet_face.websocketlib.R;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Also serves as MessageAddListen and MessageRefreshListen. Both callbacks go through
 * runOnUiThread, so callers on any thread can use them.
 */
public class CustomerServiceActivity extends AbsWebSocketActivity implements MessageAddListen, MessageRefreshListen {
    private TextView customer_service_title, customer_service_goshop;
    private LinearLayout customer_service_back, customer_service_meslayout, customer_service_extend, customer_service_send;
    private AudioRecordButton customer_service_yuyinbtn;
    private EditText customer_service_message;
    private ImageView customer_service_brow;
    /**
     * voiceInput true means voice mode: the record button is shown and the text row is hidden.
     * keyBoard is set by showFaceLayout and cleared by hideFaceLayout.
     */
    private boolean voiceInput = false, keyBoard = false;
    private LinearLayout customer_service_yuyin, turn_page_view, customer_service_shopsz;
    private ExtancPager extanc_pager;
    private EmojPager emoj_pager;
    private RecyclerView customer_service_recycler;
    private CustomerServiceAdapter customerServiceAdapter;
    private StoreInfoModle.StoreInfoData shop_data;
    private GoodsPopWindow goodsPopWindow;
    private OrderPopWindow orderPopWindow;
    private String title;

    private PermissionHelper mHelper;

    /**
     * Length of the last recorded voice clip. The record callback sets it before the upload
     * starts, and the upload success handler reads it and cuts it to an int.
     */
    private float secondNum = 0;
    int pastVisiblesItems, visibleItemCount, totalItemCount;
    /**
     * Gate for loading older history: true means a new page may be requested. The scroll listener
     * sets it false when it starts a request, and both onSuccess and onFail set it back to true.
     */
    private boolean loading = true;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Reused buffer for a single history page. It is cleared at the start of each onSuccess, so it
     * never holds more than the latest page.
     */
    private ArrayList<String> messageList = new ArrayList<>();
    private InputMethodManager inputMethodManager;

    //聊天记录
    private GetChatLogAsyPost getChatLogAsyPost = new GetChatLogAsyPost(new AsyCallBack<ChatLogListModle>() {
        @Override
        public void onSuccess(String toast, int what, ChatLogListModle chatLogListModle) throws Exception {
            messageList.clear();
            for (int i = 0; i < chatLogListModle.data.size(); i++) {
                JSONObject messageJson = new JSONObject();
                messageJson.put("TYPE", "MESSAGE");
                JSONObject dataJson = new JSONObject();
                dataJson.put("MESSAGE_ID", chatLogListModle.data.get(i).message.MESSAGE_ID);
                dataJson.put("MESSAGE_TYPE", chatLogListModle.data.get(i).message.MESSAGE_TYPE);
                dataJson.put("MESSAGE_DATA", chatLogListModle.data.get(i).message.MESSAGE_DATA);
                // VOICE_TIME is copied only for VOICE records. Other types carry just id, type and
                // data.
                if (chatLogListModle.data.get(i).message.MESSAGE_TYPE.equals("VOICE")) {
                    dataJson.put("VOICE_TIME", chatLogListModle.data.get(i).message.VOICE_TIME);
                }
                // A record whose type is USER stores that type under TARGET_TYPE, and any other
                // type goes under FROM_TYPE. This is how the two sides of the chat stay apart in
                // the rebuilt JSON.
                if (chatLogListModle.data.get(i).type.equals("USER")) {
                    dataJson.put("TARGET_TYPE", chatLogListModle.data.get(i).type);
                } else {
                    dataJson.put("FROM_TYPE", chatLogListModle.data.get(i).type);
                }
                messageJson.put("DATA", dataJson);
                messageList.add(messageJson.toString());
            }
            customerServiceAdapter.addMoreMessage(messageList);
            // The insert notice covers positions 0 to size-1. The page is reported as added above
            // the rows already in the list.
            customerServiceAdapter.notifyItemRangeInserted(0, messageList.size());
            // what 1 comes from the first load in initViewListen and jumps to the newest row. what
            // 2 comes from the scroll-to-top fetch and jumps by page size; for example, a page of
            // 20 records gives position 40.
            if (what == 1) {
                customer_service_recycler.scrollToPosition(customerServiceAdapter.getItemCount() - 1);
            } else {
                customer_service_recycler.scrollToPosition(messageList.size() * 2);
            }
            // Both cursors take the MESSAGE_ID of element 0 of this page, so the next fetch
            // continues from there. An empty page (no history, or past the oldest) keeps them.
            if (chatLogListModle.data.size() > 0) {
                getChatLogAsyPost.first_message_time = chatLogListModle.data.get(0).message.MESSAGE_ID;
                getChatLogAsyPost.last_id = chatLogListModle.data.get(0).message.MESSAGE_ID;
            }
            loading = true;
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            // A failed page may be asked for again at the next scroll to the top.
            loading = true;
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            //滑到顶部时加载更早的聊天记录
            customer_service_recycler.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // canScrollVertically(-1) is false only when the list is at its top. Requiring
                    // loading as well stops further scroll events from sending duplicate requests
                    // while a page is still in flight.
                    if (!recyclerView.canScrollVertically(-1) && loading) {
                        loading = false;
                        // what 2 sends the reply down the older-page scroll branch of onSuccess.
                        getChatLogAsyPost.execute(false, 2);
                    }
                }
            });
        }
    });

    //文件上传，1为图片，2为语音
    private UploadFileAsyPost uploadFileAsyPost = new UploadFileAsyPost(new AsyCallBack<UploadFileModle>() {
        @Override
        public void onSuccess(String toast, int what, UploadFileModle uploadFileModle) throws Exception {
            if (what == 1) {
                // The uploaded file's ossUrl becomes the image message. The message is recorded in
                // messageMap under its MESSAGE_ID, sent, shown as a sent row, and the list is
                // scrolled to the end.
                JSONObject messageJson = MessageManager.getIntance().sendImageMessage(uploadFileModle.ossUrl);
                MessageManager.getIntance().messageMap.put(messageJson.optJSONObject("DATA").optString("MESSAGE_ID"), messageJson.toString());
                sendText(messageJson.toString());
                customerServiceAdapter.addSendMessage(messageJson.toString());
                linearLayoutManager.scrollToPosition(customerServiceAdapter.getItemCount() - 1);
            } else {
                // The duration is truncated, not rounded; for example, a clip of 3.7 s is sent as
                // "3".
                JSONObject messageJson = MessageManager.getIntance().sendVoiceMessage(uploadFileModle.ossUrl, String.valueOf((int) secondNum));
                MessageManager.getIntance().messageMap.put(messageJson.optJSONObject("DATA").optString("MESSAGE_ID"), messageJson.toString());
                sendText(messageJson.toString());
                customerServiceAdapter.addSendMessage(messageJson.toString());
                linearLayoutManager.scrollToPosition(customerServiceAdapter.getItemCount() - 1);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    //店铺信息
    private GetStoreInfoAsyPost getStoreInfoAsyPost = new GetStoreInfoAsyPost(new AsyCallBack<StoreInfoModle>() {
        @Override
        public void onSuccess(String toast, int what, StoreInfoModle storeInfoModle) throws Exception {
            // This is the only place shop_data is assigned. Until this reply arrives,
            // goSettingActivity and the goods and order items do nothing.
            shop_data = storeInfoModle.data;
            customerServiceAdapter.setCustomHeader(storeInfoModle.data.logo);
            // When the shop type is "1", the title is the fixed platform label instead of the
            // store name.
            setTitleTex(WebSocketSetting.getIntance().getShopType().equals("1") ? "平台客服" : storeInfoModle.data.store_name);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_service_ui);
        // Registers this activity with the three listener singletons before any view or request is
        // set up.
        WarningBackListen.getIntance().makeobser(this);
        MessageBackListen.getIntance().makeobser(this);
        AffairBackListen.getIntance().makeobser(this);

        // initViews must run first, because initViewListen uses the views, the layout manager and
        // the adapter it creates.
        initViews();

        initViewListen();

        // Paired with the remove in onDestroy, so the name is in the list only while this screen
        // exists.
        ActivityListUtils.getActivityList().add("CustomerServiceActivity");
    }

    @Override
    protected void onDestroy() {
        // Takes this store's unread count away from the total and resets the store's count. For
        // example, messageNum "7" with a store count of "3" saves "4" and then "0" for the store.
        // The store count is stored under the shop_id extra as its key.
        ActivityListUtils.getActivityList().remove("CustomerServiceActivity");

        String totalUnread = String.valueOf(SharedPreferencesUtil.getData(this, "messageNum", "0"));
        String shopUnread = String.valueOf(SharedPreferencesUtil.getData(this, getIntentData().getStringExtra("shop_id"), "0"));

        SharedPreferencesUtil.saveData(this, "messageNum", String.valueOf(Integer.parseInt(totalUnread) - Integer.parseInt(shopUnread)));
        SharedPreferencesUtil.saveData(this, getIntentData().getStringExtra("shop_id"), "0");
        super.onDestroy();
    }

    @Override
    public void onServiceBindSuccess() {
        sendText(MessageManager.getIntance().sendChatBeforeMessage().toString());
    }

    @Override
    public void onMessageResponse(Response response) {
        //服务器返回消息
    }

    @Override
    public void onSendMessageError(ErrorResponse response) {
        //发送消息错误回调
    }

    //图片尺寸缩放
    private Bitmap resizeImage(Bitmap bitmap, int w, int h) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        float scaleWidth = ((float) w) / width;
        float scaleHeight = ((float) h) / height;

        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);

        return Bitmap.createBitmap(bitmap, 0, 0, width,
                height, matrix, true);
    }

    /**
     * Handles actions coming from the adapter and the two popups, matching on the action string.
     * Each instance holds no state of its own; it works on the activity's fields.
     */
    private class CustomerServiceListen implements CustomListen {
        @Override
        public void transactProcess(int type, String action, Object data) {
            JSONObject messageJson;
            switch (action) {
                case "重发消息"://重发消息
                    // Sends the given JSON again unchanged and adds no new row, because the row
                    // for this message is already in the list.
                    sendText(String.valueOf(data));
                    linearLayoutManager.scrollToPosition(customerServiceAdapter.getItemCount() - 1);
                    break;
                case "商品详情":
                    goGoodsDetails(String.valueOf(data));
                    break;
                case "发送当前商品":
                    // The product sent here is the goods_id from the launching intent, not the one
                    // in data.
                    messageJson = MessageManager.getIntance().sendGoodsMessage(getIntentData().getStringExtra("goods_id"));
                    sendText(messageJson.toString());
                    customerServiceAdapter.addSendMessage(messageJson.toString());
                    linearLayoutManager.scrollToPosition(customerServiceAdapter.getItemCount() - 1);
                    break;
                case "发送商品":
                    messageJson = MessageManager.getIntance().sendGoodsMessage(String.valueOf(data));
                    sendText(messageJson.toString());
                    customerServiceAdapter.addSendMessage(messageJson.toString());
                    linearLayoutManager.scrollToPosition(customerServiceAdapter.getItemCount() - 1);
                    goodsPopWindow.dismiss();
                    break;
                case "发送订单":
                    messageJson = MessageManager.getIntance().sendOrderMessage(String.valueOf(data));
                    sendText(messageJson.toString());
                    customerServiceAdapter.addSendMessage(messageJson.toString());
                    linearLayoutManager.scrollToPosition(customerServiceAdapter.getItemCount() - 1);
                    // The order action checks orderPopWindow for null before dismissing it; the
                    // goods action above calls dismiss without a check.
                    if (orderPopWindow != null) orderPopWindow.dismiss();
                    break;
            }
        }
    }


    /**
     * Set-up order: both pagers, the list's touch handling, voice permission, the input listeners,
     * then the optional product card, the store and history requests, and finally the login
     * message.
     */
    private void initViewListen() {
        initEmojPager();
        initExtancPager();

        initRecyclerView();

        initListener();

        //返回按钮
        customer_service_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //语音按钮
        customer_service_yuyin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The branch reads voiceInput before it is flipped at the end. Switching to voice
                // hides the text row, the panel and the keyboard; switching back shows the text
                // row and the keyboard.
                if (voiceInput) {
                    ((ImageView) customer_service_yuyin.getChildAt(0)).setImageResource(R.mipmap.kf_yy);
                    customer_service_yuyinbtn.setVisibility(View.GONE);
                    customer_service_meslayout.setVisibility(View.VISIBLE);
                    showInput();
                } else {
                    ((ImageView) customer_service_yuyin.getChildAt(0)).setImageResource(R.mipmap.kf_wzz);
                    customer_service_yuyinbtn.setVisibility(View.VISIBLE);
                    customer_service_meslayout.setVisibility(View.GONE);
                    hideFaceLayout();
                    hideInput();
                }
                voiceInput = !voiceInput;
            }
        });
        //监听变换
        customer_service_message.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The text is trimmed first, so input made only of spaces counts as empty: send is
                // hidden and the extend button comes back. The visibility checks skip changes when
                // the buttons are already in the right state.
                if (!customer_service_message.getText().toString().trim().equals("")) {
                    if (customer_service_send.getVisibility() != View.VISIBLE) {
                        customer_service_send.setVisibility(View.VISIBLE);
                        customer_service_extend.setVisibility(View.GONE);
                    }
                } else {
                    if (customer_service_send.getVisibility() != View.GONE) {
                        customer_service_send.setVisibility(View.GONE);
                        customer_service_extend.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        customer_service_message.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                hideFaceLayout();
                // Returning false leaves the touch to the EditText, so focus and cursor placement
                // still work after the panel closes.
                return false;
            }
        });

        //点击发送文本消息
        customer_service_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The trimmed text is sent, and it is also stored in messageMap under its
                // MESSAGE_ID like the upload paths.
                JSONObject messageJson = MessageManager.getIntance().sendTextMessage(customer_service_message.getText().toString().trim());
                MessageManager.getIntance().messageMap.put(messageJson.optJSONObject("DATA").optString("MESSAGE_ID"), messageJson.toString());
                sendText(messageJson.toString());
                customerServiceAdapter.addSendMessage(messageJson.toString());
                linearLayoutManager.scrollToPosition(customerServiceAdapter.getItemCount() - 1);
                customer_service_message.setText("");
                //尚无聊天记录时，以这条消息的ID为首条消息
                if (getChatLogAsyPost.first_message_time.equals("0")) {
                    getChatLogAsyPost.first_message_time = messageJson.optJSONObject("DATA").optString("MESSAGE_ID");
                }
            }
        });

        //展开更多
        customer_service_extend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the panel is open (keyBoard) with the emoji page, the tap switches to the
                // extend page; if the extend page is already showing, the tap closes the panel.
                // When the panel is closed, it opens on the extend page.
                if (keyBoard) {
                    if (emoj_pager.getVisibility() == View.VISIBLE) {
                        emoj_pager.setVisibility(View.GONE);
                        extanc_pager.setVisibility(View.VISIBLE);
                    } else {
                        hideFaceLayout();
                    }
                } else {
                    emoj_pager.setVisibility(View.GONE);
                    extanc_pager.setVisibility(View.VISIBLE);
                    showFaceLayout();
                }
                customer_service_recycler.scrollToPosition(customerServiceAdapter.getItemCount() - 1);
            }
        });

        //表情
        customer_service_brow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirror of the extend button with the two pages swapped: switch to emoji, close
                // if emoji is already shown, or open on emoji.
                if (keyBoard) {
                    if (extanc_pager.getVisibility() == View.VISIBLE) {
                        extanc_pager.setVisibility(View.GONE);
                        emoj_pager.setVisibility(View.VISIBLE);
                    } else {
                        hideFaceLayout();
                    }
                } else {
                    extanc_pager.setVisibility(View.GONE);
                    emoj_pager.setVisibility(View.VISIBLE);
                    showFaceLayout();
                }
                customer_service_recycler.scrollToPosition(customerServiceAdapter.getItemCount() - 1);
            }
        });


        //客服设置
        customer_service_shopsz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goSettingActivity(ShopSettingActivity.class);
            }
        });

        //进店
        customer_service_goshop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goShop();
            }
        });

        //判断是否显示商品
        if (getIntentData() != null && getIntentData().getStringExtra("goods_id") != null && !getIntentData().getStringExtra("goods_id").equals("")) {
            customerServiceAdapter.addSendMessage(MessageManager.getIntance().sendNowGoodsMessage(getIntentData().getStringExtra("goods_id")).toString());
        }

        // Only with a non-empty shop_id extra: it becomes the websocket target, the store info is
        // requested, and the first history page is requested with what 1.
        if (getIntentData() != null && getIntentData().getStringExtra("shop_id") != null && !getIntentData().getStringExtra("shop_id").equals("")) {
            //设置目标id
            WebSocketSetting.getIntance().setTarget_id(getIntentData().getStringExtra("shop_id"));
            //店铺信息
            getStoreInfoAsyPost.store_id = getIntentData().getStringExtra("shop_id");
            getStoreInfoAsyPost.execute(true);
            //聊天记录
            getChatLogAsyPost.store_id = getIntentData().getStringExtra("shop_id");
            getChatLogAsyPost.execute(1);
        }

        // Sent on every create, whether or not a shop_id was given.
        sendText(MessageManager.getIntance().sendLoginMessage());
    }

    public void goSettingActivity(Class target) {
        // Reads shop_data, which is filled only when the store info request succeeds; until then
        // the tap does nothing.
        if (shop_data == null) return;
        startActivity(new Intent(this, target).putExtra("shop_name", shop_data.store_name).putExtra("shop_pic", shop_data.logo).putExtra("shop_id", shop_data.store_id));
    }

    private void initRecyclerView() {
        customer_service_recycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Touching the message list closes both the keyboard and the panel. Returning
                // false keeps the list's own scrolling working.
                hideInput();
                hideFaceLayout();
                return false;
            }
        });

    }

    private void initViews() {
        this.turn_page_view = this.findViewById(R.id.turn_page_view);
        this.customer_service_title = this.findViewById(R.id.customer_service_title);
        this.customer_service_back = this.findViewById(R.id.customer_service_back);
        this.customer_service_message = this.findViewById(R.id.customer_service_message);
        this.customer_service_yuyin = this.findViewById(R.id.customer_service_yuyin);
        this.customer_service_yuyinbtn = this.findViewById(R.id.customer_service_yuyinbtn);
        this.customer_service_meslayout = this.findViewById(R.id.customer_service_meslayout);
        this.customer_service_brow = this.findViewById(R.id.customer_service_brow);
        this.customer_service_extend = this.findViewById(R.id.customer_service_extend);
        customer_service_recycler = this.findViewById(R.id.customer_service_recycler);
        this.customer_service_send = this.findViewById(R.id.customer_service_send);
        this.emoj_pager = this.findViewById(R.id.emoj_pager);
        this.extanc_pager = this.findViewById(R.id.extanc_pager);
        this.customer_service_goshop = this.findViewById(R.id.customer_service_goshop);
        this.customer_service_shopsz = this.findViewById(R.id.customer_service_shopsz);
        //发送消息列表
        linearLayoutManager = new LinearLayoutManager(this);
        customer_service_recycler.setLayoutManager(linearLayoutManager);
        // The adapter gets its own CustomerServiceListen, which carries the resend, goods detail
        // and send-current-goods actions back to this activity.
        this.customerServiceAdapter = new CustomerServiceAdapter(this, new CustomerServiceListen());
        customer_service_recycler.setAdapter(customerServiceAdapter);
    }

    public void setTitleTex(String title) {
        this.customer_service_title.setText(title);
    }

    /**
     * 进店
     */
    public void goShop() {
        Log.e("click", "进店");
    }

    /**
     * 商品详情
     */
    public void goGoodsDetails(String goods_id) {

    }


    /**
     * 扩展键
     */
    public void clickExtend(String content) {
        // Called after every extend item with its name, whether or not the switch matched it.
        Log.e("click", "扩展");
    }

    /**
     * 获取intent对象
     */
    public Intent getIntentData() {
        // Every read of the launch extras in this class goes through this method.
        return getIntent();
    }


    /**
     * @param str
     * @desc 发送其他相关消息
     */
    public void sendOtherMessage(String str) {
        // Sends an order message over the socket only. No row is added and no messageMap entry is
        // made.
        sendText(MessageManager.getIntance().sendOrderMessage(str).toString());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Brings the newest message into view each time the screen comes back to the front.
        customer_service_recycler.scrollToPosition(customerServiceAdapter.getItemCount() - 1);
    }

    public void updateExtendPanelHeight(int height) {
        ViewGroup.LayoutParams lp = turn_page_view.getLayoutParams();
        // Skips a missing layout params object or an unchanged height. Otherwise the height is
        // saved under "kh" and applied to the panel.
        if (lp != null && lp.height != height) {
            SharedPreferencesUtil.saveData(this, "kh", height);
            lp.height = height;
            turn_page_view.setLayoutParams(lp);
        }
    }

    // 聊天更多面板是否显示
    public boolean isExtendPanelShowing() {
        return turn_page_view.getVisibility() == View.VISIBLE;
    }

    @Override
    public void refreshData() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A full refresh, used when existing rows change state and not their count.
                customerServiceAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void addMessage(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Appends one incoming message and keeps the newest row in view.
                customerServiceAdapter.addSendMessage(message);
                customer_service_recycler.scrollToPosition(customerServiceAdapter.getItemCount() - 1);
            }
        });
    }


    /**
     * 初始语音
     */

    private void initListener() {
        // Recording stays off until permission is granted. The finish listener is attached only in
        // doAfterGrand, so a denied user never triggers an upload.
        customer_service_yuyinbtn.setHasRecordPromission(false);
        mHelper = new PermissionHelper(this);

        mHelper.requestPermissions("请授予[录音]，[读写]权限，否则无法录音",
                new PermissionHelper.PermissionListener() {

                    @Override
                    public void doAfterGrand(String... permission) {
                        customer_service_yuyinbtn.setHasRecordPromission(true);
                        customer_service_yuyinbtn
                                .setAudioFinishRecorderListener((second, filePath) -> {
                                    // secondNum must be set before execute, because the upload's
                                    // success handler reads it to build the voice message.
                                    secondNum = second;//发送语音
                                    uploadFileAsyPost.file = new File(filePath);
                                    uploadFileAsyPost.execute(true, 2);
                                    customerServiceAdapter.notifyDataSetChanged();
                                });
                    }

                    @Override
                    public void doAfterDenied(String... permission) {
                        customer_service_yuyinbtn.setHasRecordPromission(false);
                        Toast.makeText(CustomerServiceActivity.this, "请授权,否则无法录音", Toast.LENGTH_SHORT)
                                .show();
                    }
                }, android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }

    /*
     * 语音需要
     * */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the results to mHelper, which made the request and calls back doAfterGrand or
        // doAfterDenied.
        mHelper.handleRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    @Override
    protected void onPause() {
        // Releases the audio player whenever the screen leaves the foreground.
        MediaManager.release();
        super.onPause();
    }

    /**
     * 初始化表情
     */

    public void initEmojPager() {
        emoj_pager.setItemList(EmojListModle.getEmojListModle().getEmojList());
        emoj_pager.setOnCarouselItemListener(new Carousel.OnCarouselItemListener<EmojModle>() {
            @Override
            public void onCarouselItemClick(EmojModle item) throws Exception {
                int cursor = customer_service_message.getSelectionStart();// 获取光标所在位置
                Editable edit = customer_service_message.getText();// 获取EditText的文字
                // An item with an empty key is ignored.
                if (item.key.equals("")) {
                    return;
                } else if (item.key.equals("删除")) {
                    String beforeCursor = edit.toString().substring(0, cursor);
                    int startIndex = beforeCursor.lastIndexOf("[");
                    int endIndex = beforeCursor.lastIndexOf("]");
                    // Example: in "hi[smile]" with the cursor at 9, ']' is at 8 and '[' at 2, so
                    // chars 2..9 go at once. Otherwise only one char is deleted, and none at the
                    // start of the field.
                    if (endIndex == cursor - 1 && startIndex != -1) {
                        edit.delete(startIndex, cursor);
                    } else if (cursor > 0) {
                        edit.delete(cursor - 1, cursor);
                    }
                } else {
                    // The key text itself goes into the Editable, and the ImageSpan only draws a
                    // picture over it, so sending reads back the key text such as "[smile]".
                    SpannableString spannableString = new SpannableString(item.key);
                    Bitmap emojiBitmap = BitmapFactory.decodeResource(getResources(), item.value);
                    ImageSpan span = new ImageSpan(CustomerServiceActivity.this, resizeImage(emojiBitmap, 60, 60));
                    spannableString.setSpan(span, 0, item.key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    edit.insert(cursor, spannableString);// 将要插入的表情插入EditText中
                    // Puts the cursor right after the inserted key, so the next emoji goes after
                    // it.
                    customer_service_message.setSelection(cursor + item.key.length());
                }
            }
        });

    }


    /**
     * 初始化扩展
     */

    public void initExtancPager() {
        extanc_pager.setItemList(ExtendListModle.getExtendModleList());
        extanc_pager.setOnCarouselItemListener(new Carousel.OnCarouselItemListener<ExtendModle>() {
            @Override
            public void onCarouselItemClick(ExtendModle item) throws Exception {
                switch (item.name) {
                    case "相机":
                        // A new ImageView is passed only because the base method requires one. The
                        // chosen photo's path arrives in resultPhotoPath.
                        startCamera(new ImageView(CustomerServiceActivity.this));
                        break;
                    case "相册"://相册
                        startAlbum(new ImageView(CustomerServiceActivity.this));
                        break;
                    case "订单":
                        // Each popup is built once, on first use, then toggled between shown and
                        // dismissed. Building needs shop_data.store_id, so before the store info
                        // arrives the tap does nothing.
                        if (shop_data == null) break;
                        if (orderPopWindow == null) {
                            orderPopWindow = new OrderPopWindow(CustomerServiceActivity.this, shop_data.store_id,new CustomerServiceListen());
                            orderPopWindow.showAtLocation(extanc_pager, Gravity.BOTTOM, 0, 0);
                        } else {
                            if (orderPopWindow.isShowing()) orderPopWindow.dismiss();
                            else orderPopWindow.showAtLocation(extanc_pager, Gravity.BOTTOM, 0, 0);
                        }
                        break;
                    case "商品":
                        if (shop_data == null) break;
                        if (goodsPopWindow == null) {
                            // The popup gets shop_data.store_id and a new CustomerServiceListen;
                            // picking a product comes back as the goods action, which dismisses
                            // this popup.
                            goodsPopWindow = new GoodsPopWindow(CustomerServiceActivity.this,shop_data.store_id, new CustomerServiceListen());
                            goodsPopWindow.showAtLocation(extanc_pager, Gravity.BOTTOM, 0, 0);
                        } else {
                            if (goodsPopWindow.isShowing()) goodsPopWindow.dismiss();
                            else goodsPopWindow.showAtLocation(extanc_pager, Gravity.BOTTOM, 0, 0);
                        }
                        Log.e("show", "pop");
                        break;
                }

                clickExtend(item.name);
            }
        });
    }

    @Override
    protected void resultPhotoPath(ImageView iv, String path) {
        try {
            uploadFileAsyPost.file = new File(path);
            uploadFileAsyPost.execute(true, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * @desc 显示或隐藏turn_page_view
     */
    private void showFaceLayout() {
        // keyBoard becomes true in both branches. If the panel is showing, it is hidden, the
        // window goes back to resizing and the keyboard opens. Otherwise ADJUST_NOTHING is set
        // before the panel appears, so the layout does not jump when the keyboard hides.
        keyBoard = true;
        if (turn_page_view.getVisibility() == View.VISIBLE) {
            turn_page_view.setVisibility(View.GONE);
            updateSoftInputMethod(this, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            showInput();
        } else {
            updateSoftInputMethod(this, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            turn_page_view.setVisibility(View.VISIBLE);
            hideInput();
        }
    }

    public void hideFaceLayout() {
        // Acts only when the panel is visible; otherwise keyBoard and the soft input mode are left
        // as they are.
        if (turn_page_view.getVisibility() == View.VISIBLE) {
            keyBoard = false;
            turn_page_view.setVisibility(View.GONE);
            updateSoftInputMethod(this, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    /**
     * 更新软键盘模式
     */
    public static void updateSoftInputMethod(Activity activity, int softInputMode) {
        // Does nothing for a finishing activity, and writes the window attributes only when the
        // mode actually changes.
        if (activity.isFinishing())
            return;
        WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
        if (attrs.softInputMode != softInputMode) {
            attrs.softInputMode = softInputMode;
            activity.getWindow().setAttributes(attrs);
        }
    }

    protected void hideInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Hiding uses the message field's window token, which works whether or not that field has
        // focus.
        inputMethodManager.hideSoftInputFromWindow(customer_service_message.getWindowToken(), 0); //隐藏软键盘
    }

    protected void showInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // SHOW_FORCED asks for the keyboard even though no tap on the field opened it.
        inputMethodManager.showSoftInput(customer_service_message, InputMethodManager.SHOW_FORCED);
    }


}
