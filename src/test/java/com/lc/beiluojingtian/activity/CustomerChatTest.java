/*
 * Drives the customer chat screen (CustomerActivity) under Robolectric against a ChatServer
 * started on the shared backend. It checks two things: what the chat list shows, and what a second
 * websocket client, logged in as a store, receives. Before each test, logIn() points
 * WebSocketSetting at the server as user "1" and connects a Shop for store "1". close() destroys
 * any live activity and closes that Shop. Tests open the screen through open(), which keeps the
 * controller that rows(), data() and shown() read from. Messages the app sends are taken with
 * Shop.next(), and the store's replies are pushed with Shop.say().
 */
package com.lc.beiluojingtian.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lc.beiluojingtian.AppConfig;
import com.lc.beiluojingtian.AppTest;
import com.lc.beiluojingtian.R;
import com.lc.kefu.config.WebSocketSetting;
import com.lc.kefu.ui.CustomerServiceAdapter;
import com.lc.kefu.utils.SharedPreferencesUtil;
import com.lc.kefu.voice.AudioRecordButton;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import backend.ChatServer;

public class CustomerChatTest extends AppTest {

    /**
     * Started once for the whole class from the backend inherited from AppTest. It is static and
     * declared before the static block, so it is already running when the block reads its url.
     */
    static final ChatServer chat = ChatServer.start(backend);

    static {
        // Static initializers run in textual order, so this property is set at class load, before
        // any test builds an activity.
        System.setProperty("beiluojingtian.costomer", chat.url());
    }

    /**
     * Set by open() or directly by a test, and read by rows(), data(), shown() and close(). Those
     * helpers therefore need an activity built first. JUnit makes a new instance per test, so this
     * is null when a test opened nothing.
     */
    private ActivityController<CustomerActivity> controller;
    /**
     * A new one is created in logIn() for every test and closed in close().
     */
    private Shop shop;

    /** A second connection, logged in as a shop; keeps the messages relayed to it. */
    static class Shop extends WebSocketClient {
        /**
         * Filled on the websocket client's thread in onMessage() and drained on the test thread,
         * so a blocking queue carries the hand-off between the two threads.
         */
        final BlockingQueue<JsonObject> received = new LinkedBlockingQueue<>();

        /**
         * connectBlocking() returns only after the handshake, so the LOGIN frame below goes out on
         * an open socket. storeId is spliced into the JSON as is, so it must not contain quotes.
         */
        Shop(String storeId) throws Exception {
            super(new URI(chat.url()));
            connectBlocking();
            send("{\"TYPE\":\"LOGIN\",\"DATA\":{\"USER_ID\":\"" + storeId + "\",\"USER_TYPE\":\"STORE\"}}");
        }

        /**
         * Returns the oldest relayed DATA object after waiting for the queue to be non-empty. A
         * test that expects nothing to arrive polls received with a timeout instead, as the resend
         * test does.
         */
        JsonObject next() {
            waitFor(() -> !received.isEmpty());
            return received.poll();
        }

        /**
         * Shorthand for a TEXT message from this store to the given user.
         */
        void say(String userId, String id, String text) {
            say(userId, id, "TEXT", text);
        }

        /**
         * The user id goes into TARGET_ID, which is the user the frame is addressed to. All values
         * are spliced raw, so data must not hold quotes or backslashes; a string such as "a]b[微笑]"
         * passes through unchanged.
         */
        void say(String userId, String id, String type, String data) {
            send("{\"TYPE\":\"MESSAGE\",\"DATA\":{\"MESSAGE_ID\":\"" + id + "\",\"MESSAGE_TYPE\":\"" + type + "\",\"MESSAGE_DATA\":\""
                    + data + "\",\"TARGET_ID\":\"" + userId + "\"}}");
        }

        @Override
        public void onMessage(String text) {
            // Only frames whose TYPE is MESSAGE are queued, and any other TYPE is dropped, so
            // next() sees chat messages alone.
            JsonObject frame = JsonParser.parseString(text).getAsJsonObject();
            if (frame.get("TYPE").getAsString().equals("MESSAGE")) {
                received.add(frame.getAsJsonObject("DATA"));
            }
        }

        /**
         * The open, close and error callbacks are left empty; connection state is handled by
         * connectBlocking() and closeBlocking().
         */
        @Override
        public void onOpen(ServerHandshake handshake) {
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
        }

        @Override
        public void onError(Exception e) {
        }
    }

    @Before
    public void logIn() throws Exception {
        // the first test's Application starts before this class sets the setting
        WebSocketSetting.getIntance().setUrl(chat.url());
        // User "1" is the TARGET_ID every say() call uses and the FROM_ID the text test expects.
        // The shop type is reset to empty for each test.
        WebSocketSetting.getIntance().setUser_id("1");
        WebSocketSetting.getIntance().setShopType("");
        // Logs in as store "1", the same id open() passes as shop_id, so this Shop is the one the
        // chat talks to.
        shop = new Shop("1");
    }

    @After
    public void close() throws Exception {
        // Skips teardown when the test already destroyed the activity itself, as the notification
        // test does, since destroying it twice would fail.
        if (controller != null && !controller.get().isDestroyed()) {
            controller.pause().stop().destroy();
        }
        // Waits for the close handshake so this test's store login is gone before the next test
        // logs in again.
        shop.closeBlocking();
    }

    /**
     * A null goodsId still adds a goods_id extra, only with a null value; the goods-card test
     * passes "12" instead.
     */
    private CustomerActivity open(String goodsId) {
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // and it has begun loading.
        controller = Robolectric.buildActivity(CustomerActivity.class,
                new Intent().putExtra("shop_id", "1").putExtra("goods_id", goodsId)).setup();
        return controller.get();
    }

    /**
     * The adapter holds each row as a raw JSON string, a frame with a DATA object, which data()
     * parses.
     */
    private List<String> rows() {
        RecyclerView list = controller.get().findViewById(R.id.customer_service_recycler);
        return ((CustomerServiceAdapter) list.getAdapter()).getMessageArray();
    }

    /**
     * For example, data(9, "FROM_TYPE") parses row 9 and returns DATA.FROM_TYPE, which is "STORE"
     * in the history test.
     */
    private String data(int row, String key) {
        return JsonParser.parseString(rows().get(row)).getAsJsonObject().getAsJsonObject("DATA").get(key).getAsString();
    }

    /** The view of the row at this position, laid out on the screen. */
    private View shown(int row, int id) {
        // RecyclerView binds only rows inside its laid-out range, and
        // findViewHolderForAdapterPosition returns null for the rest, so the row is scrolled into
        // view before its holder is looked up.
        RecyclerView list = controller.get().findViewById(R.id.customer_service_recycler);
        list.scrollToPosition(row);
        waitFor(() -> list.findViewHolderForAdapterPosition(row) != null);
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(id);
    }

    /**
     * Goes through the input field and the send button, as a user would, so the activity's own
     * send path runs.
     */
    private void send(String text) {
        ((EditText) controller.get().findViewById(R.id.customer_service_message)).setText(text);
        controller.get().findViewById(R.id.customer_service_send).performClick();
    }

    /**
     * Taps a cell of the extension grid with a null view. Per the tests, item 1 starts the album
     * pick, 2 opens the goods popup and 3 opens the orders popup.
     */
    private void extend(int item) {
        ((GridView) controller.get().findViewById(R.id.extanc_pager)).performItemClick(null, item, item);
    }

    @Test
    public void showsTheStoreAndItsHistoryOldestFirstWithOlderPagesOnScrollingUp() {
        // The first history page holds 10 rows, oldest at row 0 and the store's latest reply at
        // row 9.
        CustomerActivity activity = open(null);
        TextView title = activity.findViewById(R.id.customer_service_title);
        waitFor(() -> title.getText().toString().equals("鲜果店") && rows().size() == 10);
        assertEquals("5斤装多少钱", data(0, "MESSAGE_DATA"));
        assertEquals("不客气", data(9, "MESSAGE_DATA"));
        assertEquals("STORE", data(9, "FROM_TYPE"));

        ((RecyclerView) activity.findViewById(R.id.customer_service_recycler)).scrollToPosition(0);
        // Scrolling to the top loads 2 older rows in front of the page, so 10 becomes 12.
        waitFor(() -> rows().size() == 12);
        assertEquals("你好，苹果还有货吗？", ((TextView) shown(0, R.id.text_message)).getText().toString());
        // The former row 0 is now row 2, because the two older rows were inserted ahead of it.
        assertEquals("5斤装多少钱", ((TextView) shown(2, R.id.text_message)).getText().toString());
    }

    @Test
    public void aTextReachesTheShopLosesItsResendMarkWhenAckedAndTheReplyShowsOnTheLeft() throws Exception {
        CustomerActivity activity = open(null);
        waitFor(() -> rows().size() == 10);
        EditText input = activity.findViewById(R.id.customer_service_message);
        input.setText("你好");
        // The cursor sits after the two characters, so the emoji text is inserted at the end of
        // the field.
        input.setSelection(2);
        ((GridView) activity.findViewById(R.id.emoj_pager)).performItemClick(null, 0, 0);
        assertEquals("你好[微笑]", input.getText().toString());
        activity.findViewById(R.id.customer_service_send).performClick();

        JsonObject received = shop.next();
        assertEquals("你好[微笑]", received.get("MESSAGE_DATA").getAsString());
        assertEquals("1", received.get("FROM_ID").getAsString());
        // Row 10 is the newly sent message; its id matches what the store got, so the app sends
        // the same MESSAGE_ID it keeps in its own row.
        assertEquals(data(10, "MESSAGE_ID"), received.get("MESSAGE_ID").getAsString());
        // The resend mark (chongxinfasong) is hidden only after the server has taken the message.
        waitFor(() -> shown(10, R.id.chongxinfasong).getVisibility() == View.GONE);
        Spanned shownText = (Spanned) ((TextView) shown(10, R.id.text_message)).getText();
        // The emoji text "[微笑]" is drawn as exactly one ImageSpan.
        assertEquals(1, shownText.getSpans(0, shownText.length(), ImageSpan.class).length);

        shop.say("1", "s1", "您好，在的");
        // 12 rows = 10 history rows + the sent message + the reply.
        waitFor(() -> rows().size() == 12);
        assertEquals("您好，在的", ((TextView) shown(11, R.id.text_message)).getText().toString());
        // View type 3 is the one the adapter gives a reply from the store.
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.customer_service_recycler)).getAdapter().getItemViewType(11));
    }

    @Test
    public void aMessageTheServerDidNotTakeKeepsItsResendMarkAndResendingDeliversIt() throws Exception {
        // With an empty user id the message is not relayed; the store gets nothing within one
        // second.
        WebSocketSetting.getIntance().setUser_id("");
        // With no user id no history arrives, so the unsent message becomes row 0.
        open(null);
        send("还在吗");
        assertNull(shop.received.poll(1, TimeUnit.SECONDS));
        // Runs the main looper's pending work so the failed send's state is drawn before the
        // resend mark is checked.
        shadowOf(Looper.getMainLooper()).idle();
        View resend = shown(0, R.id.chongxinfasong);
        assertEquals(View.VISIBLE, resend.getVisibility());

        // This test opens a NewShopActivity and calls connectWeb("1") before tapping resend; the
        // resend then reaches the store.
        Robolectric.buildActivity(NewShopActivity.class).setup().get().connectWeb("1");
        resend.performClick();
        assertEquals(data(0, "MESSAGE_ID"), shop.next().get("MESSAGE_ID").getAsString());
        waitFor(() -> shown(0, R.id.chongxinfasong).getVisibility() == View.GONE);
    }

    @Test
    public void withTheChatClosedAReplyCountsAsUnreadAndPostsANotification() throws Exception {
        open(null);
        waitFor(() -> rows().size() == 10);
        // The chat is destroyed before the reply, so the reply arrives while no chat screen is
        // open.
        controller.pause().stop().destroy();
        shop.say("1", "s2", "您的订单已发货");
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        waitFor(() -> shadowOf(notifications).getAllNotifications().size() == 1);
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("鲜果店", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("您的订单已发货", notification.extras.getString(Notification.EXTRA_TEXT));
        // The total unread count under "messageNum" and the per-store count under key "1" both
        // become 1.
        assertEquals("1", SharedPreferencesUtil.getData(app, "messageNum", "0"));
        assertEquals("1", SharedPreferencesUtil.getData(app, "1", "0"));

        // Opening the chat again and closing it brings "messageNum" back to "0".
        open(null).finish();
        controller.pause().stop().destroy();
        assertEquals("0", SharedPreferencesUtil.getData(app, "messageNum", "0"));
    }

    @Test
    public void anAlbumPictureIsUploadedAndSentByItsAddress() throws Exception {
        CustomerActivity activity = open(null);
        // A four-byte file is enough, because the test only compares the bytes.
        File picture = File.createTempFile("picture", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3, 4});
        extend(1);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Returns the file's uri as the pick result, which sets off the upload and the send.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        JsonObject received = shop.next();
        assertEquals("IMAGE", received.get("MESSAGE_TYPE").getAsString());
        // MESSAGE_DATA is an address; reading it yields the same four bytes, so the picture was
        // uploaded and its address sent rather than its content.
        assertArrayEquals(new byte[]{1, 2, 3, 4}, new URL(received.get("MESSAGE_DATA").getAsString()).openStream().readAllBytes());
    }

    @Test
    public void aHeldRecordingIsUploadedAndSentWithItsSeconds() throws Exception {
        // Both permissions are granted ahead of time, so the record button works without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Every media source reports a 3000 ms length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        CustomerActivity activity = open(null);
        activity.findViewById(R.id.customer_service_yuyin).performClick();
        AudioRecordButton button = activity.findViewById(R.id.customer_service_yuyinbtn);
        assertEquals(View.VISIBLE, button.getVisibility());
        // Pressing down at time 0 starts a recording into the button's file field.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // the shadowed recorder writes nothing: stand in for the microphone
        java.lang.reflect.Field file = AudioRecordButton.class.getDeclaredField("file");
        file.setAccessible(true);
        // The bytes are written into the file the button records to, so the upload has content.
        Files.write(((File) file.get(button)).toPath(), new byte[]{5, 6, 7});
        // The clock is moved on 3.5 s before the finger is lifted.
        ShadowSystemClock.advanceBy(Duration.ofMillis(3500));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 3500, MotionEvent.ACTION_UP, 0, 0, 0));

        JsonObject received = shop.next();
        assertEquals("VOICE", received.get("MESSAGE_TYPE").getAsString());
        // VOICE_TIME is sent in whole seconds: "3", not a millisecond count such as 3000 or 3500.
        assertEquals("3", received.get("VOICE_TIME").getAsString());
        assertArrayEquals(new byte[]{5, 6, 7}, new URL(received.get("MESSAGE_DATA").getAsString()).openStream().readAllBytes());
    }

    @Test
    public void theCurrentGoodsCardAndThePopUpsSendGoodsAndOrders() throws Exception {
        // Goods "12" makes the chat add a goods card as row 10, after the 10 history rows.
        open("12");
        waitFor(() -> rows().size() == 11 && ((TextView) shown(10, R.id.default_shop_name)).getText().toString().equals("赣南脐橙 10斤"));
        shown(10, R.id.send_default_shop).performClick();
        // Sending the card sends the goods id alone as MESSAGE_DATA.
        assertEquals("12", shop.next().get("MESSAGE_DATA").getAsString());

        extend(2);
        PopupWindow goods = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView goodsList = (ListView) goods.getContentView();
        // The goods popup lists 2 goods; picking the first sends "11" and closes the popup.
        waitFor(() -> goodsList.getCount() == 2);
        goodsList.performItemClick(null, 0, 0);
        assertEquals("11", shop.next().get("MESSAGE_DATA").getAsString());
        assertEquals(false, goods.isShowing());
        // Row 11 is the sent "12" message, so the card for goods "11" lands at row 12.
        waitFor(() -> ((TextView) shown(12, R.id.default_shop_name)).getText().toString().equals("红富士苹果 5斤"));

        extend(3);
        ListView orders = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The orders popup holds one order, which is sent with type ORDER and a text line as its
        // data.
        waitFor(() -> orders.getCount() == 1);
        orders.performItemClick(null, 0, 0);
        JsonObject order = shop.next();
        assertEquals("ORDER", order.get("MESSAGE_TYPE").getAsString());
        assertEquals("订单号：202401150001", order.get("MESSAGE_DATA").getAsString());
    }

    /** The hotline page's online chat: titled as the platform's, its history; a message reaches the platform's shop, whose reply shows on the left. */
    @Test
    public void theHotlinePagesOnlineChatTalksToThePlatformService() throws Exception {
        // A second store connection logs in as the platform's store id, alongside the per-test
        // Shop for store "1".
        Shop platform = new Shop(AppConfig.platformStoreId);
        CustomerServiceActivity hotline = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
        hotline.findViewById(R.id.khfu_rl_zxkf).performClick();
        // Builds the chat from the very intent the hotline page started, so its extras decide
        // which store is chatted with.
        controller = Robolectric.buildActivity(CustomerActivity.class, shadowOf(hotline).getNextStartedActivity()).setup();
        TextView title = controller.get().findViewById(R.id.customer_service_title);
        waitFor(() -> title.getText().toString().equals("平台客服") && rows().size() == 2);
        assertEquals("在我的-售后里申请即可", data(1, "MESSAGE_DATA"));

        send("退款还没到账");
        assertEquals("退款还没到账", platform.next().get("MESSAGE_DATA").getAsString());
        platform.say("1", "p1", "已为您加急处理");
        waitFor(() -> rows().size() == 4);
        // View type 3 marks the platform's reply as a store message.
        assertEquals(3, ((RecyclerView) controller.get().findViewById(R.id.customer_service_recycler)).getAdapter().getItemViewType(3));
        // Store "1" received nothing, so the message went only to the platform's store.
        assertNull(shop.received.poll());
        platform.closeBlocking();
    }

    @Test
    public void settingsShowTheShopAndBothWaysOpenIt() {
        CustomerActivity activity = open(null);
        waitFor(() -> ((TextView) activity.findViewById(R.id.customer_service_title)).getText().length() > 0);
        activity.findViewById(R.id.customer_service_goshop).performClick();
        // The goshop button opens the store page with the shop id "1" in the integral_order_id
        // extra.
        assertEquals("1", shadowOf(activity).getNextStartedActivity().getStringExtra("integral_order_id"));

        activity.findViewById(R.id.customer_service_shopsz).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomeShopSettingActivity.class.getName(), settings.getComponent().getClassName());
        CustomeShopSettingActivity page = Robolectric.buildActivity(CustomeShopSettingActivity.class, settings).setup().get();
        // The store row is found by position: the third child of the first child under the content
        // root. Reordering that layout breaks this lookup.
        ViewGroup shopRow = (ViewGroup) ((ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(2);
        assertEquals("鲜果店", ((TextView) shopRow.getChildAt(1)).getText().toString());
        shopRow.performClick();
        Intent shopPage = shadowOf(page).getNextStartedActivity();
        assertEquals(NewShopActivity.class.getName(), shopPage.getComponent().getClassName());
        assertEquals("1", shopPage.getStringExtra("integral_order_id"));
    }

    /** A store whose info can't be had: its settings, goods and orders do nothing; the emoji delete key does nothing at the field's start, and takes one character after a lone "]". */
    @Test
    public void withoutStoreInfoTheShopButtonsDoNothingAndTheDeleteKeyKeepsToTheField() {
        // Store "99" has no info in the backend, so the screen has no store to act on.
        controller = Robolectric.buildActivity(CustomerActivity.class, new Intent().putExtra("shop_id", "99")).setup();
        CustomerActivity activity = controller.get();
        waitFor(() -> true);
        // Removes the permission request from the started-activity queue, so the next null check
        // sees only what the settings tap started.
        shadowOf(activity).getNextStartedActivity(); // the recording permission request
        activity.findViewById(R.id.customer_service_shopsz).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        extend(2);
        extend(3);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());

        GridView emoji = activity.findViewById(R.id.emoj_pager);
        // The last cell of the emoji grid is the delete key.
        int delete = emoji.getAdapter().getCount() - 1;
        EditText input = activity.findViewById(R.id.customer_service_message);
        // On an empty field the delete key leaves the text empty.
        emoji.performItemClick(null, delete, delete);
        assertEquals("", input.getText().toString());
        input.setText("a]");
        input.setSelection(2);
        // With "a]" and the cursor at 2 there is no "[" before the "]", so only the one character
        // is removed.
        emoji.performItemClick(null, delete, delete);
        assertEquals("a", input.getText().toString());
        assertNothingThrew();
    }

    /** A shop's message of a type the app doesn't know shows as text; a "]" before an emoji's "[" stays text; a goods card without a picture still shows the goods. */
    @Test
    public void unknownTypesBracketsOutOfOrderAndGoodsWithoutAPictureShow() {
        // Blanks the picture of goods "11" in the backend before the card for it is sent.
        backend.find("goods", "goods_id", "11").addProperty("file", "");
        open(null);
        waitFor(() -> rows().size() == 10);
        // LOCATION is a type the app doesn't know; its data shows as plain text.
        shop.say("1", "o1", "LOCATION", "西湖边");
        shop.say("1", "o2", "a]b[微笑]");
        shop.say("1", "o3", "GOODS", "11");
        waitFor(() -> rows().size() == 13);
        assertEquals("西湖边", ((TextView) shown(10, R.id.text_message)).getText().toString());
        Spanned text = (Spanned) ((TextView) shown(11, R.id.text_message)).getText();
        assertEquals("a]b[微笑]", text.toString());
        ImageSpan[] emoji = text.getSpans(0, text.length(), ImageSpan.class);
        assertEquals(1, emoji.length);
        // The span starts at 3, the index of "[" in "a]b[微笑]" (a=0, ]=1, b=2, [=3), so the stray
        // "]" at 1 is left as text.
        assertEquals(3, text.getSpanStart(emoji[0]));
        waitFor(() -> ((TextView) shown(12, R.id.default_shop_name)).getText().toString().equals("红富士苹果 5斤"));
    }

    /** Voice rows: a tap before the clip is ready plays it once ready, a redrawn list keeps it playing, a clip that can't be read leaves its row quiet, and each row holds one live player. */
    @Test
    public void voiceRowsPlayOnceReadyAndKeepOnePlayerEach() {
        List<MediaPlayer> players = new ArrayList<>();
        // Every player created is recorded, and calls made in a wrong state behave as the shadow
        // emulates them instead of being ignored.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
            players.add(player);
        });
        // Each clip lasts 3000 ms and takes 200 ms to prepare.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 200));
        // Setting the data source of "gone.amr" throws, so that clip can never be read.
        ShadowMediaPlayer.addException(DataSource.toDataSource(backend.fileUrl("gone.amr")), new IOException("unreachable"));
        CustomerActivity activity = open(null);
        waitFor(() -> rows().size() == 10);
        shop.say("1", "v1", "VOICE", backend.fileUrl("v1.amr"));
        shop.say("1", "v2", "VOICE", backend.fileUrl("gone.amr"));
        waitFor(() -> rows().size() == 12);
        // Binds row 11, the unreadable clip, before row 10 is tapped.
        shown(11, R.id.iea_iv_voiceLine);
        shown(10, R.id.iea_iv_voiceLine).performClick();
        // 300 ms passes the 200 ms preparation, so a tap made before the clip was ready can now
        // start playback.
        ShadowSystemClock.advanceBy(Duration.ofMillis(300));
        waitFor(() -> players.stream().anyMatch(p -> shadowOf(p).getState() == ShadowMediaPlayer.State.STARTED));

        // Redrawing rebinds the rows; a player still STARTED afterwards shows the redraw did not
        // stop playback.
        activity.refreshData();
        waitFor(() -> true);
        shown(10, R.id.iea_iv_voiceLine);
        shown(11, R.id.iea_iv_voiceLine);
        assertTrue(players.stream().anyMatch(p -> shadowOf(p).getState() == ShadowMediaPlayer.State.STARTED));
        // Moves past the 3000 ms clip length.
        ShadowSystemClock.advanceBy(Duration.ofMillis(3500));
        waitFor(() -> true);
        // There are two voice rows, so two players not in END means exactly one live player per
        // row; any others created along the way were released.
        assertEquals(2, players.stream().filter(p -> shadowOf(p).getState() != ShadowMediaPlayer.State.END).count());
    }
}
