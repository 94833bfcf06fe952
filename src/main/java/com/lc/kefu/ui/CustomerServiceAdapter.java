/*
 * Renders a chat conversation in a RecyclerView from a list of raw JSON message strings, each
 * holding a DATA object. getItemViewType parses a message to pick a layout code from MESSAGE_TYPE
 * and from whether FROM_TYPE is non-empty. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder parses the message again to fill the avatar and then text with emoji images, an
 * image, a goods card or a voice bar. Goods cards are filled asynchronously through GetGoodsInfo,
 * and voice items keep a MediaPlayer on their holder. Taps are reported to
 * CustomListen.transactProcess with the bound position; callers of the add methods must notify the
 * adapter themselves.
 */
package com.lc.kefu.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.kefu.CustomListen;
import com.lc.kefu.config.WebSocketSetting;
import com.lc.kefu.conn.GetGoodsInfo;
import com.lc.kefu.connmodle.GoodsInfo;
import com.lc.kefu.manager.MessageManager;
import com.lc.kefu.modle.EmojListModle;
import com.lc.kefu.voice.CommonsUtils;
import com.squareup.picasso.Picasso;
import com.zcx.helper.http.AsyCallBack;
import com.zld.gate_tablet_face.websocketlib.R;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 聊天页面的消息对象
 */
public class CustomerServiceAdapter extends RecyclerView.Adapter<CustomerServiceAdapter.ViewHodler> {


    /**
     * Raw JSON message strings in display order, oldest first; the list index is the adapter
     * position used by every bind and click handler.
     */
    private ArrayList<String> messageArray = new ArrayList<>();
    private Context context;
    /**
     * Avatar address for left-side messages (view types 3, 4 and 5), set by setCustomHeader; when
     * null or empty the bundled touxiang image is shown instead.
     */
    private String url;

    /**
     * Receives user actions from item views as (position, action label, payload).
     */
    private CustomListen customListen;

    /**
     * Returns the live list, not a copy, so changes made through it are seen by the adapter on its
     * next refresh.
     */
    public ArrayList<String> getMessageArray() {
        return messageArray;
    }

    /**
     * Inserts the given messages at the front so older history appears above the existing
     * messages; this shifts every existing position by the count added, and no notify call is made
     * here.
     */
    public void addMoreMessage(ArrayList<String> messageArray) {
        this.messageArray.addAll(0, messageArray);
    }

    public CustomerServiceAdapter(Context context, CustomListen customListen) {
        this.context = context;
        this.customListen = customListen;
    }

    /**
     * Appends a message at the end; the caller must notify the adapter so the new row is bound.
     */
    public void addSendMessage(String message) {
        messageArray.add(message);

    }

    /**
     * Maps a message to a layout code in two steps: MESSAGE_TYPE first picks a content kind, then
     * a non-empty FROM_TYPE moves text, image and goods to their left-side codes. For example,
     * DATA {"MESSAGE_TYPE":"IMAGE","FROM_TYPE":"x"} gives kind 1 and then code 4, and without
     * FROM_TYPE it gives code 1.
     */
    @Override
    public int getItemViewType(final int position) {
        int ret = -1;
        String dataType = null;
        JSONObject jsonObject = null;
        try {
            // The whole stored string is parsed on every call, and onBindViewHolder calls this
            // method twice per bind.
            jsonObject = new JSONObject(messageArray.get(position)).optJSONObject("DATA");
            dataType = jsonObject.optString("MESSAGE_TYPE");

            // Content kinds: TEXT 0, IMAGE 1, GOODS 2, VOICE 3, ORDER 4, DEFAULT_GOODS 5.
            switch (dataType) {
                case "TEXT":
                    ret = 0;
                    break;
                case "IMAGE":
                    ret = 1;
                    break;
                case "VOICE":
                    ret = 3;
                    break;
                case "GOODS":
                    ret = 2;
                    break;
                case "ORDER":
                    ret = 4;
                    break;
                case "DEFAULT_GOODS":
                    ret = 5;
                    break;
                default:
                    // 未知类型按文本显示
                    ret = 0;
                    break;
            }

            // Final codes: 0, 1 and 2 are right-side text, image and goods; 3, 4 and 5 are their
            // left-side versions; 7 is voice; 99 is the current-goods card.
            switch (ret) {
                case 0:
                    // optString returns "" for a missing key, so only a present, non-empty
                    // FROM_TYPE chooses the left-side layout.
                    if (jsonObject.optString("FROM_TYPE") != null && !jsonObject.optString("FROM_TYPE").equals("")) {
                        return 3;
                    } else {
                        return 0;
                    }
                case 1:
                    if (jsonObject.optString("FROM_TYPE") != null && !jsonObject.optString("FROM_TYPE").equals("")) {
                        return 4;
                    } else {
                        return 1;
                    }
                case 2:
                    if (jsonObject.optString("FROM_TYPE") != null && !jsonObject.optString("FROM_TYPE").equals("")) {
                        return 5;
                    } else {
                        return 2;
                    }
                // Voice messages get code 7 whatever FROM_TYPE holds, so they have a single
                // layout.
                case 3:
                    return 7;
                case 4:
                    // 订单消息按文本样式显示
                    if (jsonObject.optString("FROM_TYPE") != null && !jsonObject.optString("FROM_TYPE").equals("")) {
                        return 3;
                    } else {
                        return 0;
                    }
                // The current-goods card has one layout and ignores FROM_TYPE.
                case 5:
                    return 99;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A JSONException leaves ret at -1. onCreateViewHolder has no case for -1.
        return ret;
    }

    /**
     * Inflates the layout for a code from getItemViewType; codes 0, 1 and 2 use the right-side
     * layouts and 3, 4 and 5 the left-side ones.
     */
    @Override
    public ViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {

        int layoutFileId = -1;
        switch (viewType) {
            case 0:
                layoutFileId = R.layout.text_right_message_layout;
                break;
            case 1:
                layoutFileId = R.layout.img_right_message_layout;
                break;
            case 2:
                layoutFileId = R.layout.shop_right_message_layout;
                break;
            case 3:
                layoutFileId = R.layout.text_left_message_layout;
                break;
            case 4:
                layoutFileId = R.layout.img_left_message_layout;
                break;
            case 5:
                layoutFileId = R.layout.shop_left_message_layout;
                break;
            case 7:
                layoutFileId = R.layout.item_example_activity;
                break;

            case 99:
                layoutFileId = R.layout.now_shop_layout;
                break;
        }
        // The item is inflated without being attached, because the RecyclerView attaches it
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutFileId, parent, false);
        return new ViewHodler(view);
    }


    /**
     * Fills a holder for one message. The view type is recomputed from the message, and the click
     * listeners capture this bind-time position.
     */
    @Override
    public void onBindViewHolder(final ViewHodler holder, final int position) {
        try {

            // A fresh JSONObject is parsed here, so edits to data, such as the VOICE_TIME default
            // below, never change the stored string.
            final JSONObject data = new JSONObject(messageArray.get(position)).optJSONObject("DATA");
            switch (getItemViewType(position)) {
                case 0:
                    // Right-side rows show the avatar from WebSocketSetting and fall back to the
                    // bundled touxiang image when it is empty.
                    if (!WebSocketSetting.getIntance().getHeadimg().equals("")) {
                        Picasso.with(context).load(WebSocketSetting.getIntance().getHeadimg()).into(((ImageView) holder.getView(R.id.kf_touxiang)));
                    } else {
                        Picasso.with(context).load(R.mipmap.touxiang).into(((ImageView) holder.getView(R.id.kf_touxiang)));
                    }
                    holder.setTextValue(data.optString("MESSAGE_DATA"));
                    break;
                case 1:
                    if (!WebSocketSetting.getIntance().getHeadimg().equals("")) {
                        Picasso.with(context).load(WebSocketSetting.getIntance().getHeadimg()).into(((ImageView) holder.getView(R.id.kf_touxiang)));
                    } else {
                        Picasso.with(context).load(R.mipmap.touxiang).into(((ImageView) holder.getView(R.id.kf_touxiang)));
                    }
                    holder.setImgValue(data.optString("MESSAGE_DATA"));
                    break;
                case 2:
                    if (!WebSocketSetting.getIntance().getHeadimg().equals("")) {
                        Picasso.with(context).load(WebSocketSetting.getIntance().getHeadimg()).into(((ImageView) holder.getView(R.id.kf_touxiang)));
                    } else {
                        Picasso.with(context).load(R.mipmap.touxiang).into(((ImageView) holder.getView(R.id.kf_touxiang)));
                    }

                    // Without goods data on the holder, the goods record is requested by the id
                    // held in MESSAGE_DATA and the card is filled in the callback.
                    if (holder.goodsInfoData == null) {
                        new GetGoodsInfo(new AsyCallBack<GoodsInfo>() {
                            @Override
                            public void onSuccess(String toast, int type, GoodsInfo goodsInfo) throws Exception {

                                // The reply is applied only when its goods_id matches the id this
                                // bind asked for; by the time the reply arrives the holder may
                                // have been rebound to another message, and it must not get
                                // another message's goods.
                                if (goodsInfo.data.goods_id.equals(data.optString("MESSAGE_DATA"))) {
                                    Picasso.with(context).load(goodsInfo.data.file).into(((ImageView) holder.getView(R.id.default_shop_img)));
                                    ((TextView) holder.getView(R.id.default_shop_name)).setText(goodsInfo.data.goods_name);
                                    ((TextView) holder.getView(R.id.default_shop_money)).setText(goodsInfo.data.price);
                                    holder.getView(R.id.shop_default_go).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            customListen.transactProcess(position, "商品详情", data.optString("MESSAGE_DATA"));
                                        }
                                    });
                                }

                            }
                        }, data.optString("MESSAGE_DATA")).execute(false);
                    } else {
                        // Goods data already on the holder is shown directly, with no request.
                        Picasso.with(context).load(holder.goodsInfoData.file).into(((ImageView) holder.getView(R.id.default_shop_img)));
                        ((TextView) holder.getView(R.id.default_shop_name)).setText(holder.goodsInfoData.goods_name);
                        ((TextView) holder.getView(R.id.default_shop_money)).setText(holder.goodsInfoData.price);
                        holder.getView(R.id.shop_default_go).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                customListen.transactProcess(position, "商品详情", data.optString("MESSAGE_DATA"));
                            }
                        });
                    }


                    break;
                // Left-side rows use the avatar from setCustomHeader and fall back to the bundled
                // image.
                case 3:
                    if (url != null && !url.equals("")) {
                        Picasso.with(context).load(url).into(((ImageView) holder.getView(R.id.kf_touxiang)));
                    } else {
                        Picasso.with(context).load(R.mipmap.touxiang).into(((ImageView) holder.getView(R.id.kf_touxiang)));
                    }
                    holder.setTextValue(data.optString("MESSAGE_DATA"));
                    break;
                case 4:
                    if (url != null && !url.equals("")) {
                        Picasso.with(context).load(url).into(((ImageView) holder.getView(R.id.kf_touxiang)));
                    } else {
                        Picasso.with(context).load(R.mipmap.touxiang).into(((ImageView) holder.getView(R.id.kf_touxiang)));
                    }
                    holder.setImgValue(data.optString("MESSAGE_DATA"));
                    break;
                case 5:
                    if (url != null && !url.equals("")) {
                        Picasso.with(context).load(url).into(((ImageView) holder.getView(R.id.kf_touxiang)));
                    } else {
                        Picasso.with(context).load(R.mipmap.touxiang).into(((ImageView) holder.getView(R.id.kf_touxiang)));
                    }
                    if (holder.goodsInfoData == null) {
                        new GetGoodsInfo(new AsyCallBack<GoodsInfo>() {
                            @Override
                            public void onSuccess(String toast, int type, GoodsInfo goodsInfo) throws Exception {
                                if (goodsInfo.data.goods_id.equals(data.optString("MESSAGE_DATA"))) {

                                    // An empty goods file name skips the image load, so the
                                    // placeholder already in the layout stays.
                                    if (!goodsInfo.data.file.equals("")) {
                                        Picasso.with(context).load(goodsInfo.data.file).into(((ImageView) holder.getView(R.id.default_shop_img)));
                                    }
                                    ((TextView) holder.getView(R.id.default_shop_name)).setText(goodsInfo.data.goods_name);
                                    ((TextView) holder.getView(R.id.default_shop_money)).setText(goodsInfo.data.price);
                                    holder.getView(R.id.shop_default_go).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            customListen.transactProcess(position, "商品详情", data.optString("MESSAGE_DATA"));
                                        }
                                    });
                                }
                            }
                        }, data.optString("MESSAGE_DATA")).execute(false);
                    } else {
                        if (!holder.goodsInfoData.file.equals("")) {
                            Picasso.with(context).load(holder.goodsInfoData.file).into(((ImageView) holder.getView(R.id.default_shop_img)));
                        }
                        ((TextView) holder.getView(R.id.default_shop_name)).setText(holder.goodsInfoData.goods_name);
                        ((TextView) holder.getView(R.id.default_shop_money)).setText(holder.goodsInfoData.price);
                        holder.getView(R.id.shop_default_go).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                customListen.transactProcess(position, "商品详情", data.optString("MESSAGE_DATA"));
                            }
                        });
                    }
                    break;

                // Voice row: the duration label, the bar width and the playback state all come
                // from DATA.
                case 7:


                    if (!WebSocketSetting.getIntance().getHeadimg().equals("")) {
                        Picasso.with(context).load(WebSocketSetting.getIntance().getHeadimg()).into(((ImageView) holder.getView(R.id.iea_headImg)));
                    } else {
                        Picasso.with(context).load(R.mipmap.touxiang).into(((ImageView) holder.getView(R.id.iea_headImg)));
                    }


                    // A missing VOICE_TIME becomes "0" so the parseInt calls below get a number;
                    // the label then reads 1'' because values of 0 or less show 1''. For example,
                    // "5" shows 5'' and "0" shows 1''.
                    if (data.optString("VOICE_TIME").equals("")) {
                        data.put("VOICE_TIME", "0");
                    }


                    ((TextView) holder.getView(R.id.iea_tv_voicetime1)).setText(
                            (Integer.parseInt(data.optString("VOICE_TIME")) <= 0 ? "1''" : Integer.parseInt(data.optString("VOICE_TIME")) + "''"));


                    //调整语音条的长度
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.getView(R.id.iea_iv_voiceLine).getLayoutParams();
                    // The bar width grows with the duration as worked out by
                    // CommonsUtils.getVoiceLineWight, so longer messages draw longer bars.
                    params.width = CommonsUtils.getVoiceLineWight(context, Integer.parseInt(data.optString("VOICE_TIME")));
                    holder.getView(R.id.iea_iv_voiceLine).setLayoutParams(params);


                    //播放控制
                    // 条目再绑定同一条语音时沿用它的播放器；换成别的语音时释放旧的（正在播放的放完再释放）
                    if (holder.mediaPlayer != null && !holder.voice.equals(data.optString("MESSAGE_DATA"))) {
                        // A player that is still playing is released only when it finishes, so the
                        // audio is not cut off; a player that is not playing is released at once.
                        if (holder.mediaPlayer.isPlaying()) {
                            holder.mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                        } else {
                            holder.mediaPlayer.release();
                        }
                        // Clearing the field makes the next block create a player for the new
                        // voice address.
                        holder.mediaPlayer = null;
                    }
                    if (holder.mediaPlayer == null) {
                        // A new player starts unprepared and records its source address in
                        // holder.voice, which later binds compare against to decide whether it can
                        // be reused.
                        holder.mediaPlayer = new MediaPlayer();
                        holder.voice = data.optString("MESSAGE_DATA");
                        holder.prepared = false;
                        // The player is held in a local variable so the listeners below refer to
                        // this exact player, even if the holder's field is later replaced.
                        final MediaPlayer player = holder.mediaPlayer;

                        try {
                            player.setDataSource(data.optString("MESSAGE_DATA"));
                            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                            // 来源设好了才准备
                            player.prepareAsync();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // Set after prepareAsync, so this rests on the prepared callback being
                        // delivered later through the event loop rather than from inside the call.
                        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                holder.prepared = true;
                            }
                        });
                    }
                    // The click handler uses this player instance, fixed when the row is bound.
                    final MediaPlayer mediaPlayer = holder.mediaPlayer;


                    //语音 播放和停止
                    holder.getView(R.id.iea_iv_voiceLine).setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            try {


                                // The stored message at the bound position is read again on each
                                // tap, so a tap only plays when that position still holds the same
                                // voice address; after the list shifts it stops the player
                                // instead.
                                JSONObject currentData = new JSONObject(messageArray.get(position)).optJSONObject("DATA");
                                if (data.optString("MESSAGE_DATA").equals(currentData.optString("MESSAGE_DATA"))) {


                                    // A prepared player starts at once; otherwise the prepared
                                    // listener is replaced with one that sets the flag and then
                                    // starts, so a tap before loading finishes plays once the
                                    // source is ready.
                                    if (holder.prepared) {
                                        mediaPlayer.start();
                                    } else {
                                        // 还在准备：准备好就播放
                                        mediaPlayer.setOnPreparedListener(mp -> {
                                            holder.prepared = true;
                                            mp.start();
                                        });
                                    }


                                } else {
                                    mediaPlayer.stop();

                                }


                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    });
                    break;
                // Current-goods card: it shows the goods, and its send button reports the goods id
                // to the listener.
                case 99:
                    // In this branch the goods-details click is set only when the holder already
                    // has goods data; after a fetch only the image and texts are filled.
                    if (holder.goodsInfoData == null) {
                        new GetGoodsInfo(new AsyCallBack<GoodsInfo>() {
                            @Override
                            public void onSuccess(String toast, int type, GoodsInfo goodsInfo) throws Exception {
                                if (goodsInfo.data.goods_id.equals(data.optString("MESSAGE_DATA"))) {

                                    if (!goodsInfo.data.file.equals("")) {
                                        Picasso.with(context).load(goodsInfo.data.file).into(((ImageView) holder.getView(R.id.default_shop_img)));
                                    }
                                    ((TextView) holder.getView(R.id.default_shop_name)).setText(goodsInfo.data.goods_name);
                                    ((TextView) holder.getView(R.id.default_shop_money)).setText(goodsInfo.data.price);
                                }
                            }
                        }, data.optString("MESSAGE_DATA")).execute(false);
                    } else {
                        if (!holder.goodsInfoData.file.equals("")) {
                            Picasso.with(context).load(holder.goodsInfoData.file).into(((ImageView) holder.getView(R.id.default_shop_img)));
                        }
                        ((TextView) holder.getView(R.id.default_shop_name)).setText(holder.goodsInfoData.goods_name);
                        ((TextView) holder.getView(R.id.default_shop_money)).setText(holder.goodsInfoData.price);
                        holder.getView(R.id.shop_default_go).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                customListen.transactProcess(position, "商品详情", data.optString("MESSAGE_DATA"));
                            }
                        });
                    }
                    // The send button is wired in both branches, so it works whether or not the
                    // goods data is on the holder yet.
                    holder.getView(R.id.send_default_shop).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            customListen.transactProcess(position, "发送当前商品", data.optString("MESSAGE_DATA"));
                        }
                    });
                    break;
            }
            // Every layout except the current-goods card has a resend view; it is shown only while
            // MessageManager's messageMap still holds this exact raw message string.
            if (getItemViewType(position) != 99) {
                // containsValue compares whole strings, so the stored message must be identical to
                // the value kept in messageMap for the resend view to appear.
                if (MessageManager.getIntance().messageMap.containsValue(messageArray.get(position))) {
                    holder.getView(R.id.chongxinfasong).setVisibility(View.VISIBLE);
                    holder.getView(R.id.chongxinfasong).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The resend action passes the full raw JSON string so the listener
                            // can send it again unchanged.
                            customListen.transactProcess(position, "重发消息", messageArray.get(position));
                        }
                    });
                } else {
                    holder.getView(R.id.chongxinfasong).setVisibility(View.GONE);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * One row per stored message, so the count follows messageArray directly.
     */
    @Override
    public int getItemCount() {
        return messageArray.size();
    }

    /**
     * Holds the item view together with per-row state that must survive rebinding: cached goods
     * data and the voice player with its address and prepared flag.
     */
    public class ViewHodler extends RecyclerView.ViewHolder {
        /**
         * While null, each goods bind sends a network request; when set, binds fill the card from
         * it directly.
         */
        public GoodsInfo.GoodsInfoData goodsInfoData = null;

        // 语音条目的播放器、它的语音地址、是否已准备好
        public MediaPlayer mediaPlayer;
        public String voice;
        public boolean prepared;

        /**
         * The inflated root; every getView lookup searches below it.
         */
        private View itemViews;

        public ViewHodler(View itemView) {
            super(itemView);
            itemViews = itemView;
        }


        /**
         * 首先调用findViewById()方法将控件绑定一下
         * 提高代码的重用性
         */
        public <T extends View> T getView(int viewId) {
            // Calls findViewById on each lookup, with no caching, and returns null when the id is
            // not in this row's layout.
            return itemViews.findViewById(viewId);
        }

        /**
         * Shows text with emoji codes in square brackets drawn as images. It scans for the next [
         * and the first ] after it, and when the bracketed code is in the emoji map it covers that
         * range with a 60x60 image span. Trace for "hi[smile]ok": at i=0 start is 2 and end is 8,
         * so the span covers 2 to 9, then i becomes 8 and the loop moves to 9, where "ok" has no [
         * and the text is set.
         */
        public void setTextValue(String value) {
            SpannableString ss = new SpannableString(value);
            // An empty value skips the loop, and the plain empty text is set after it.
            for (int i = 0; i < value.length(); i++) {
                String lastString = value.substring(i);
                // With no [ left, or a [ with no ] after it, the text as built so far is shown and
                // the method returns.
                if (lastString.indexOf("[") == -1) {
                    ((TextView) getView(R.id.text_message)).setText(ss);
                    return;
                } else if (lastString.indexOf("]", lastString.indexOf("[")) == -1) {
                    ((TextView) getView(R.id.text_message)).setText(ss);
                    return;
                } else {
                    int start = lastString.indexOf("[");
                    // the first "]" after the "[": an earlier one is plain text
                    int end = lastString.indexOf("]", start);
                    // The code is taken with its brackets, such as "[smile]", because that is the
                    // form of the emoji map keys.
                    String emo = lastString.substring(start, end + 1);
                    // A bracketed code not in the map stays as plain text.
                    if (EmojListModle.getEmojListModle().getEmojMap().get(emo) != null) {
                        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), EmojListModle.getEmojListModle().getEmojMap().get(emo));
                        bitmap = resizeImage(bitmap, 60, 60);
                        ImageSpan imageSpan = new ImageSpan(context, bitmap);
                        // start and end are offsets within lastString, so adding i turns them into
                        // offsets in the whole value.
                        ss.setSpan(imageSpan, i + start, i + end + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    // i moves to the ], and the loop's increment then resumes one character past
                    // it, so the same bracket pair is not matched again.
                    i = i + end;
                }
            }
            ((TextView) getView(R.id.text_message)).setText(ss);
        }

        /**
         * Logs the address and loads the image scaled to fit inside img_message, keeping its
         * aspect ratio.
         */
        public void setImgValue(String imgValue) {

            Log.e("imgValue", imgValue);
            Picasso.with(context).load(imgValue).fit().centerInside().into(((ImageView) getView(R.id.img_message)));


        }

        /**
         * Scales a bitmap to exactly w by h using separate x and y factors, so the aspect ratio is
         * not kept. For example, 120x90 with w=h=60 gives factors 0.5 and about 0.667 and a 60x60
         * result; the last createBitmap argument turns on filtering.
         */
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

    }

    /**
     * Sets the left-side avatar address and rebinds every row, so already shown left-side messages
     * reload their avatars.
     */
    public void setCustomHeader(String path) {
        this.url = path;
        notifyDataSetChanged();
    }


    private String logo;
    private String name;
    private String price;

    /**
     * Stores a goods logo, name and price in the adapter's fields.
     */
    public void setGoodsInfo(String logo, String name, String price) {
        this.logo = logo;
        this.name = name;
        this.price = price;
    }
}
