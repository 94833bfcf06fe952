/*
 * Shows a system notification for a JSON message string. show stores the context in a static
 * field, sets DATA.FROM_ID from the message as the store id on one shared GetStoreInfoAsyPost, and
 * runs it with the raw message; on a successful store lookup the callback parses that message and
 * posts a notification titled with the store name, with DATA.MESSAGE_DATA as text. A tap sends a
 * broadcast to NotificationBroadcast. showNotification posts a separate placeholder notification
 * and relies on context having been set by an earlier show.
 */
package com.lc.kefu.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.lc.kefu.conn.GetStoreInfoAsyPost;
import com.lc.kefu.connmodle.StoreInfoModle;
import com.lc.kefu.ui.NotificationBroadcast;
import com.zcx.helper.http.AsyCallBack;
import com.zld.gate_tablet_face.websocketlib.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps one context at a time. Each store lookup carries its own message, so a reply is shown
 * with the message that asked for it.
 */
public class NotificationUtils {
    /**
     * Channel name the user sees on Android 8+; CHANNEL_ID is the key the channel is registered
     * under.
     */
    public static final String CHANEL_NAME = "chanel_name";
    private static final String CHANNEL_ID = "channel_id";
    /**
     * Last context passed to show; both the callback and showNotification read it, so a later show
     * replaces it for any reply still pending.
     */
    private static Context context;
    /**
     * Created once when the class loads and reused by every show; only onSuccess is overridden, so
     * this code posts a notification only after a successful lookup.
     */
    private static GetStoreInfoAsyPost getStoreInfoAsyPost = new GetStoreInfoAsyPost(new AsyCallBack<StoreInfoModle>() {
        @Override
        public void onSuccess(String toast, int type, Object message, StoreInfoModle storeInfo) throws Exception {
            // message is cast to String, so the lookup must hand back the JSON string that show
            // gave to execute.
            JSONObject jsonObject = new JSONObject((String) message);
            PendingIntent mPendingIntent;
            NotificationChannel mChannel = null;
            // Channels exist only from API 26; below that mChannel stays null and is not used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mChannel = new NotificationChannel(CHANNEL_ID, CHANEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                mChannel.enableLights(true);
                mChannel.setLightColor(Color.RED);
                //初始化后不可修改，app icon长按的时候不显示数字角标
                mChannel.setShowBadge(false);
            }
            Notification notification = null;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Notification.Builder builder = new Notification.Builder(context, CHANNEL_ID);
                builder.setContentTitle(storeInfo.data.store_name).setContentText(jsonObject.optJSONObject("DATA").optString("MESSAGE_DATA"))
                        .setWhen(System.currentTimeMillis())// 通知出现时间
                        .setSmallIcon(R.mipmap.ic_launcher).setColor(Color.parseColor("#FEDA26"))
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                                R.mipmap.ic_launcher));
                // Request code 2 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every
                // message, so each tap delivers the same extra-less broadcast.
                mPendingIntent = PendingIntent.getBroadcast(context, 2, new Intent(context, NotificationBroadcast.class), PendingIntent.FLAG_UPDATE_CURRENT);
                builder.setContentIntent(mPendingIntent).setTicker(storeInfo.data.store_name).setAutoCancel(true);
                notification = builder.build();
            } else {
                NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
                mPendingIntent = PendingIntent.getBroadcast(context, 2, new Intent(context, NotificationBroadcast.class), PendingIntent.FLAG_UPDATE_CURRENT);
                builder.setContentTitle(storeInfo.data.store_name).setContentText(jsonObject.optJSONObject("DATA").optString("MESSAGE_DATA"))
                        .setWhen(System.currentTimeMillis())// 通知出现时间
                        .setSmallIcon(R.mipmap.ic_launcher).setColor(Color.parseColor("#FEDA26"))
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                                R.mipmap.ic_launcher))
                        .setContentIntent(mPendingIntent).setTicker(storeInfo.data.store_name).setAutoCancel(true);
                notification = builder.build();
            }
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On API 26+ the channel must be registered before notify or the notification is
                // dropped; creating it again with the same id keeps the existing channel.
                notificationManager.createNotificationChannel(mChannel);
            }
            // Fixed id 1 makes each new message replace the previous notification instead of
            // stacking.
            notificationManager.notify(1, notification);
        }
    });

    /**
     * Throws JSONException if message is not valid JSON; store_id is set on the shared object just
     * before execute, which passes the raw message along.
     */
    public static void show(final Context con, final String message) throws JSONException {
        context = con;
        JSONObject jsonObject = new JSONObject(message);
        getStoreInfoAsyPost.store_id = jsonObject.optJSONObject("DATA").optString("FROM_ID");
        getStoreInfoAsyPost.execute(0, message);
    }

    /**
     * Posts a fixed placeholder under id 12234, choosing the branch by SDK level: API 15 builds a
     * bare Notification, API 23 the compat builder, API 19 the platform builder, and API 28 a
     * high-importance channel with a full-screen intent.
     */
    public static void showNotification() {
        NotificationCompat.Builder mBuilder = null;
        int smallicon = android.R.drawable.stat_sys_download_done;
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent notificationIntent = new Intent();
        notificationIntent.setAction("com.tamic.myapp.action");
        // A tap starts whatever activity answers the action com.tamic.myapp.action.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 1, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification notification = null;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            notification = new Notification();
            notification.icon = smallicon;
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            mBuilder = new NotificationCompat.Builder(context)
                    .setContentTitle("Title")
                    .setContentText("")
                    .setSmallIcon(smallicon)
                    .setContentIntent(contentIntent);

            notification = mBuilder.build();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            notification = new Notification.Builder(context)
                    .setAutoCancel(false)
                    .setContentIntent(contentIntent)
                    .setSmallIcon(smallicon)
                    .setWhen(System.currentTimeMillis()).build();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 通知渠道的id
            String id = "my_channel_01";
            // 用户可以看到的通知渠道的名字.
            CharSequence name = "my_channel";
            // 用户可以看到的通知渠道的描述
            String description = "This is my channel";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            // 配置通知渠道的属性
            mChannel.setDescription(description);
            // 设置通知出现时的闪灯（如果 android 设备支持的话）
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            // 设置通知出现时的震动（如果 android 设备支持的话）
            mChannel.enableVibration(true);
            // Values are milliseconds of alternating wait and vibrate, starting with a 100 ms
            // wait.
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            mChannel.setShowBadge(false);
            //最后在notificationmanager中创建该通知渠道
            mNotificationManager.createNotificationChannel(mChannel);

            // Create a notification and set the notification channel.
            notification = new NotificationCompat.Builder(context, id)
                    .setFullScreenIntent(contentIntent, true)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle("Title")
                    .build();
        }

        mNotificationManager.notify(12234, notification);
    }

}
