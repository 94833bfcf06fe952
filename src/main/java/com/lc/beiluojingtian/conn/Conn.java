/*
 * Collects the server endpoint strings the app's requests use, as String constants grouped under
 * section banners by feature. Most values are relative paths of the form module/action with no
 * host. A few are absolute HTTPS or secure WebSocket URLs, and some are built by concatenating
 * SERVICE or HTTP with a path. Request classes bind to them through the HttpInlet annotation, as
 * CouponCenterGetPost and CouponCenterExchangePost do with COUPON_CENTER_GET and
 * COUPON_CENTER_EXCHANGE. That binding is legal because every field here is a compile-time
 * constant expression. Values ending in '=' are prefixes to which a caller appends a query value.
 */
package com.lc.beiluojingtian.conn;

/**
 * Interface fields are implicitly public static final, so callers read them without an instance.
 * Because each value is a constant, the compiler copies it into every class that uses it, so
 * changing one means recompiling those classes too.
 */
public interface Conn {

    /*------------------------------------------地址-------------------------------------------*/
    /**
     * 当前版本号
     */
    String VERSION_NUMBER = "share/version_number";
    /**
     * 获取地址基础三级信息
     */
    String ADDRESS_CITY_AREA_street = "address/linkage";
    /**
     * 添加地址
     */
    String ADDRESS_ADD = "address/create";
    /**
     * 城市区域
     */
    String CITY_LIST = "area/index";
    /**
     * 删除地址
     */
    String DELETE_ADDRESS = "address/destroy";
    /**
     * 地址id获取
     */
    String GET_ADDRESS = "address/find";
    /**
     * 获取地址列表
     */
    String ADDRESS_LIST = "address/index";
    /**
     * 修改地址
     */
    String UPDATA_ADDRESS = "address/update";


    /*------------------------------------------聚合订单-------------------------------------------*/
    /**
     * 获取聚合订单
     */
    String GROUPMSGLIST = "order/groupMsgList";


    /*------------------------------------------购物车-------------------------------------------*/

    /**
     * 提交订单
     */
    String CAR_CONFIRM_ORDER = "cart/confirm_order";
    /**
     * 加入购物车
     */
    String CAR_ADD_NUMBER = "cart/add_number";
    /**
     * 获取要显示的规格图片价格库存等
     */
    String CAR_GOOD_ATTR = "cart/attr";
    /**
     * 获取购物车数量
     */
    String LOGIN_CAR_NUMBER = "cart/number";
    /**
     * 未登录获取要显示的规格图片价格库存等
     */
    String CAR_GOOD_ATTR_NOLIGIN = "login_cart/attr";
    /**
     * 未登录获取购物车信息
     */
    String NOLOGIN_CAR_NUMBER = "login_cart/number";

    /**
     * 编辑购物车规格信息
     */
    String EDIT_CAR_GOOD_ATTR = "cart/update";

    /**
     * 获取购物车商品信息
     */
    String SHOPPING_CAR_LIST = "cart/index";

    /**
     * Sits in the cart group but points at the assembly module's takeList action rather than a
     * cart action.
     */
    String SHOP_SELF_INTRODUCTION = "assembly/takeList";

    /**
     * 加入购物车
     */
    String ADD_CAR = "cart/create";

    /**
     * 未登录加入购物车
     */
    String ADD_CAR_NOLOGIN = "login_cart/create";

    /**
     * 未登录购物车列表
     */
    String ADD_GOOD_LIST_NOLOGIN = "login_cart/index";

    /**
     * 修改加入购物车商品信息
     */
    String EDIT_CAR_GOOD_ATTR_NOLIGIN = "login_cart/update";

    /**
     * 购物车数量减一
     */
    String CAR_REDUCE_NUMBER_NOLIGIN = "login_cart/reduce_number";

    /**
     * 购物车数量加一
     */
    String CAR_ADD_NUMBER_NOLIGIN = "login_cart/add_number";

    /**
     * 购物车删除
     */
    String CAR_DELETE_NUMBER_NOLIGIN = "login_cart/delete";

    /**
     * 未登录购物车确认订单
     */
    String CONFIRM_ORDER_BUY_NOW = "cart/common_confirm_order";

    /**
     * 购物车数量减一
     */
    String CAR_REDUCE_NUMBER = "cart/reduce_number";

    /**
     * 购物车获取优惠券信息
     */
    String CAR_COUPON_LIST = "cart/coupon_list";

    /**
     * 批量删除购物车
     */
    String CAR_DELETE_NUMBER = "cart/delete";

    /**
     * 购物车移入收藏
     */
    String CAR_MOVE_COLLECT = "cart/collect";

    /**
     * 未登录多个购物车详情信息合并
     */
    String CAR_AND_COMBINE = "merge_cart/combine";


    /*------------------------------------------首页-------------------------------------------*/

    /**
     * 接口地址
     */
    String SERVICE = "https://api.example/v2.0/";
    /**
     * Written as a full literal rather than SERVICE plus a suffix, so a change to SERVICE does not
     * reach this value or the next one; both must be edited by hand.
     */
    String ALIPAY_NOTIFYURL = "https://api.example/v2.0/ali/notifyurl";
    String WECHAT_PAY_NOTIFYURL = "https://api.example/v2.0/wx/paidNotify";

    /**
     * Ends with a slash, so anything appended to it should not start with another one.
     */
    String INTEGRALGAME = "https://api.example/LotteryDraw/";

    /**
     * Holds the same string as HTTP below, but as a separate literal, so the two drift apart if
     * only one is edited.
     */
    String SHAREMOBILE = "https://api.example/";

    /**
     * 请求的域名
     */
    String HTTP = "https://api.example/";

    /**
     * 商品详情
     */
    String GOODS_DETAIL_WEB = SERVICE + "html/goods_view?";

    /**
     * 拼团列表分享详情
     */
    String COLLAGE_SHARE = SERVICE + "group/view_web";

    /**
     * 店铺网页文章详情
     */
    String STORE_WEB_DETAILS = "store/web_article_view";

    /**
     * 砍价列表分享详情
     */
    String CUT_SHARE = SERVICE + "bargain/view_web";

    /**
     * 帮忙砍价
     */
    String HELP_CUT = SERVICE + "bargain/view_web?cut_activity_id=";

    /**
     * 首页
     */
    String HOME_INDEX = "index/index";
    /**
     * 主页关闭特惠活动
     */
    String INDEX_CLOSE = "index/setGiftClose";

    /**
     * 广告浏览量增加
     */
    String AD_BROWSE_INC = "index/adBrowseInc";
    /**
     * 砍价详情
     */
    String CUT_DETAILS = "bargain/my_cut_view";

    /**
     * 分销商品列表
     */
    String ORDER_SUCCESS_GOODLIST = "distribution_goods/goods_list";


    /*-------------------------------------------注册登录------------------------------------------*/
    /**
     * 客服热线
     */
    String CUSTOMER_SERVICE_HOTLINE = "setting/hotline";

    /**
     * 分享的通知消息
     */
    String SHARE_NOTIFY = "share/notify";

    /**
     * 判断是否绑定微信
     */
    String JUDGE_BINDING_WECHAT = "applet_my/judge_binding_wechat";


    /**
     * 验证码
     */
    String INLET_MEMBER_GET_CODE = "sms/send";

    /**
     * 校验验证码
     */
    String INLET_VER_CHECK = "sms/checkCodeInvalid";

    /**
     * 注册
     */
    String INLET_MEMBER_REGISTER = "register/tel";

    /**
     * Shares the setting module with UPDATA_LOGIN_PASSWORD, FORGET_LOGIN_PSW and the pay-password
     * paths further down, but is a distinct action.
     */
    String SETTING_SET_PASSWORD = "setting/set_password";


    /**
     * 登录
     */
    String INLET_MEMBER_LOGIN = "login/index";

    /**
     * 手机登录
     */
    String INLET_LOGIN_PHONE = "login/phone";

    /**
     * Sits beside INLET_LOGIN_PHONE in the login module; the two differ only in the action
     * segment, phone versus sms.
     */
    String INLET_LOGIN_PHONE_MES = "login/sms";

    /**
     * 用微信登录
     */
    String WECHATE_LOGIN = "applet_my/app_login";

    /**
     * 个人信息
     */
    String INLET_MEMBER_INFO = "my/info";
    /**
     * 头像修改
     */
    String INLET_MEMBER_AVATAR_UPDATE = "my/avatar";
    /**
     * 修改昵称和性别
     */
    String NICKNAME_AND_SEX_UPDATE = "my/other";


    /**
     * 集合验证信息
     */
    String MY_GET_STATE = "my/getInState";

    /**
     * 增加成长值
     */
    String ENHANCE_GROWTH_VALUE = "my/task";

    /**
     * 设置界面
     */
    String INLET_MEMBER_SETTING = "setting/index";

    /**
     * 个人中心列表
     */
    String INLET_MEMBER_MY_LIST = "my1/index";

    /**
     * 个人中心钱包
     */
    String MY_MYWALLET = "my/myWallet";

    /**
     * 个人中心网页
     */
    String MY_INDEX_WEB = SERVICE + "my/index_web?parameter=";

    /**
     * 付款码
     */
    String MY_MEMBER_WEB = "my/payment_code";

    /**
     * 我的余额
     */
    String INLET_MEMBER_MY_BALANCE = "recharge/balance_that";

    /**
     * 提现记录
     */
    String WITHDRAWALS_RECORD = "recharge/withdrawals_record";


    /**
     * 积分银行
     */
    String JUMP_TFBANK = "My1/jump_tf";

    /**
     * 余额提现
     */
    String INLET_MEMBER_WITHDRAW = "recharge/withdraw";

    /**
     * 充值列表
     */
    String RECHARGE_LIST = "recharge/index";

    /**
     * 余额支付
     */
    String BALANCE_PAYMENT = "balance/exec";

    /**
     * 余额记录
     */
    String BALANCE_RECORD = "recharge/balance_record";

    /**
     * 充值方式
     */
    String RECHARGE_TYPE = "pay/recharge";

    /**
     * 修改登录密码
     */
    String UPDATA_LOGIN_PASSWORD = "setting/update_password";
    /**
     * 修改绑定手机
     */
    String MODIFY_BIND_PHONE = "setting/update_phone";
    /**
     * 绑定申请
     */
    String BINDING_WECHAT = "applet_my/binding_wechat";

    /**
     * 解除绑定
     */
    String RELIEVE_BINDING_WECHAT = "applet_my/relieve_binding_wechat";
    /**
     * Grouped with the other applet_my paths: binding, unbinding and logout here, and
     * WECHATE_LOGIN and JUDGE_BINDING_WECHAT above. All share the same module prefix.
     */
    String APPLET_MY_INFO = "applet_my/info";
    /**
     * 退出
     */
    String LOGOUT_POST = "applet_my/logout";
    /**
     * 测试标记
     */
    boolean test = true;
    /**
     * 文章详情网页
     */
    String ARTICLE_VIEW_WEB = HTTP + "v2.0/html/article_view?article_id=";
    /**
     * 抽奖活动详情网页
     */
    String LOTTERY_VIEW_WEB = HTTP + "v2.0/html/draw_activity_view?activity_id=";
    /**
     * Built from HTTP plus a versioned html path and ends in 'integral_id=', so the id is
     * concatenated straight on. For example, id 12 gives a URL ending 'integral_id=12'.
     */
    String INTEGRAL_WEB = HTTP + "v2.0/html/integral_view?integral_id=";

    /**
     * 测试文本
     */
    String TEST_TEXT = "share/test";

    /**
     * 拼团分享
     */
    String COLLAGESHARE = "https://api.example/GroupDetail?id=";
    /**
     * 砍价分享
     */
    String CUTSHARE = "https://api.example/BargainDetail?id=";
    /**
     * 商品详情分享
     */
    String GOOD_SHARE = "https://api.example/GoodDetail?goods_id=";
    /**
     * 热点分享
     */
    String HOTSHARE = "https://api.example/HotView/";

    /*--------------------------------------------首页---------------------------------------------*/
    /**
     * 主页客服
     */
    String COSTOMER = "wss://chat.example/ws";

    /**
     * 立即砍价
     */
    String CUT_NOW = "bargain/immediately";

    /**
     * 砍价列表
     */
    String BARGAIN_LIST = "bargain/index";

    /**
     * 收益说明
     */
    String INCOME_STATEMENT = HTTP + "v2.0/distribution_my/explain";

    /**
     * 商品搜索列表
     */
    String GOOD_LIST_SEARCH = "goods/index";

    /**
     * Pairs with SPECIAL_GIFT further down: both live under the index module, this one for the
     * get_coupon action and that one for coupon_list.
     */
    String GET_SPECIAL_GIFT = "index/get_coupon";
    /**
     * 主页热门查询
     */
    String HOT_SEARCH = "search/hot";

    /**
     * 热搜点击店铺
     */
    String FIND_GOOD_STORE = "store/good_list";

    /**
     * 收藏店铺
     */
    String COLLECT_SHOP = "store/collect_store";

    /**
     * 取消收藏店铺
     */
    String COLLECT_SHOP_DELETE = "store/collect_store_delete";

    /**
     * 分享的商品详情取消收藏
     */
    String GOOD_DETAILS_NOCOLLECT = "goods/view_collect_goods_delete";

    /**
     * Not the same path as COLLECT_SHOP_DELETE: it uses the view_collect_store_delete action,
     * mirroring GOOD_DETAILS_NOCOLLECT for goods.
     */
    String STORE_HOME_CANCEL_DELETE = "store/view_collect_store_delete";

    /**
     * 收藏店铺列表
     */
    String COLLECT_SHOP_LIST = "store/collect_store_list";
    /**
     * 我的拼团
     */
    String MY_GROUP_LIST = "group/my_index";

    /**
     * 拼团列表
     */
    String GROUP_GOODS_LIST = "group/index";

    /**
     * 店铺配色
     */
    String COLOR_MATCHING = "shop_style/get";
    /**
     * 获取属性价格图片
     */
    String ATTR_GET_PRICE_IMAGE = "goods/attr_find";
    /**
     * 商品配送说明
     */
    String GOOD_SHIPPING_INSTRUCTIONS = "goods/shipping_instructions";


    /**
     * 限时抢购
     */
    String RUSH_GOODS = "time_limit/index";

    /**
     * 积分分类
     */
    String SIGN_CLASSFY = "integral/classify";

    /**
     * 签到
     */
    String SIGN_SIGNIN = "integral/sign";


    /**
     * 积分
     */
    String INTEGRAL_EXCHANGE = "integral/conversion";
    /**
     * 积分
     */
    String INTEGRAL_TASK = "integral/task";

    /**
     * 积分
     */
    String INTEGRAL_DETAILS = "integral/detail";
    /**
     * 兑换记录
     */
    String INTEGRAL_EXCHANGE_RECOVERD = "integral/conversion_record";
    /**
     * 删除兑换记录
     */
    String RECOVERD_DELETE = "integral/conversion_record_delete";
    /**
     * 积分商品详情
     */
    String INTEGRAL_GOOD_DETAILS = "integral/view";
    /**
     * 积分商品列表
     */
    String INTEGRAL_GOOD_LIST = "integral/goods";

    /**
     * 积分兑换
     */
    String INTEGRAL_EXCHANGE_GOOD = "integral/redemption";

    /**
     * 积分订单页面
     */
    String INTEGRAL_ORDER_DETAILS = "integral/conversion_view";

    /**
     * 积分首页
     */
    String INTEGRAL_HOME = "integral/index";
    /**
     * Absolute, unlike the relative integral paths around it, because it is HTTP plus a 'v2.0/'
     * path; COUPON_INSTRUCTIONS and PACKET_INSTRUCTIONS follow the same pattern.
     */
    String INTEGRAL_INSTRUCTIONS = HTTP + "v2.0/integral/help";


    /**
     * Has the same value as INTEGRAL_REDEMPTION_MONEY below; they are separate constants, so
     * changing the path means updating both.
     */
    String INTEGRAL_MONEY_EXCHANGE = "integral/redemption_money";

    String SPECIAL_GIFT = "index/coupon_list";

    /**
     * Invoice paths are split between the invoice and invoice_explain modules; this one is in
     * invoice, alongside INVOICE_SUPPLEMENT and INVOICE_ANEW.
     */
    String EDIT_REOPENING_ORDER = "invoice/edit";

    /**
     * The member_coupon paths (this one, COUPON_EXCHANGE_COUPON and COUPON_LIST) are distinct from
     * the coupon module paths COUPON_CENTER_GET and COUPON_CENTER_EXCHANGE.
     */
    String COUPON_GET_COUPON = "member_coupon/get";

    String COUPON_EXCHANGE_COUPON = "member_coupon/exchange";

    String COUPON_EXCHANGE_NOW = "coupon/exchange_view";

    String COUPON_LIST = "member_coupon/index";
    /**
     * Bound through HttpInlet to CouponCenterGetPost, so editing it changes where that request
     * goes.
     */
    String COUPON_CENTER_GET = "coupon/get";
    /**
     * Bound through HttpInlet to CouponCenterExchangePost.
     */
    String COUPON_CENTER_EXCHANGE = "coupon/exchange";
    String COUPON_INSTRUCTIONS = HTTP + "v2.0/member_coupon/instructions";
    String INTEGRAL_PREORDER = "integral/preOrder";
    String INTEGRAL_CONFIRM_TAKE = "integral/confirm_receipt";
    String INTEGRAL_REDEMPTION_MONEY = "integral/redemption_money";
    String PACKET_INSTRUCTIONS = HTTP + "v2.0/member_packet/instructions";
    String POCKET_LIST = "member_packet/index";
    String GOOD_CHOICENCESS = "goods/choiceness_list";
    String GOOD_DETAILS = "goods/view";
    String CONFIRM_ORDER = "order/confirm";
    String EXPRESSLIST = "express/expressList";
    String COLLECT_GOOD = "goods/collect_goods";
    String COLLECT_GOOD_DELETE = "goods/collect_goods_delete";
    /**
     * The action is spelt in camel case, getPayInfo, unlike most snake_case actions here; copy it
     * exactly as it stands.
     */
    String PAY_GET_GROUP_ATTACHID = "payInfo/getPayInfo";
    /**
     * An absolute literal ending in 'token=', so the token string is appended directly; it does
     * not follow a change to SERVICE.
     */
    String INVITATION_NEWPEOPLE = "https://api.example/v2.0/register/invite?token=";
    String INVITATION_COURTESY = "packet/index";

    String CREATE_STORE = "my/create_store";

    String CUT_MY_ORDER_LIST = "bargain/my_cut";

    /**
     * Absolute form of the same rank/premium_price path that RANK_PREMIUM_PRICE holds in relative
     * form.
     */
    String RANK_PREMIUM_PRICE_WEB = "https://api.example/v2.0/rank/premium_price";

    String MEMBER_CARD = "rank/card";

    String MESSAGE_TYPE = "message/statistics";
    String MESSAGE_LIST = "message/index";
    String DEPRECIATE_GOODS = "goods/depreciate_goods";
    String GOOD_COUPON_LIST = "goods/coupon_list";
    String EXPRESS_DETAILS = "express/view";
    String GOODDETAIL_COMMENT_LIST = "goods/evaluate_list";
    String MEMBERSHIP_GRADE = "rank/index";
    String RANK_PREMIUM_PRICE = "rank/premium_price";
    String EVALUATE_REPORT = "evaluate/report";
    String COLLECT_LIST = "home/article_list";
    String COLLECT_DELETE = "home/collect_article_delete";
    String COLLECT_HOT = "home/collect_article";
    String COLLECT_HOT_DELETE = "home/view_collect_article_delete";
    String COLLECT_GOOD_LIST = "goods/collect_goods_list";

    String HOME_GOOD_RANKING = "home/goods_ranking";
    String HOME_SHOP_RANKING = "home/store_ranking";
    String HOME_BRAND_CLASSFY = "home/brand_class_list";
    String HOME_BRAND_LIST = "home/brand_list";
    String HOME_HOT_LIST = "home/hot_list";
    String HOME_HOT_DETAILS = "home/hot_view";
    String STORE_SEARCH = "store/search_list";
    String STORE_HEAD = "store/head";
    String STORE_PLATFORM_CLASSIFY = "store/platform_classify";
    String STORE_ALL_GOOD = "store/goods_list";
    String STORE_NEW_PRODUCT = "store/new_product_list";
    String STORE_INDEX_HOME = "store/index";
    String STORE_HOT_CLASSFY = "store/hot_classify_list";
    String STORE_INFO = "store/info";
    String STORE_CLSSFY = "store/classify_list";
    String NEARBY_STORE = "store/nearby_list";
    /**
     * This constant and GOO_TAKE_STORE_LIST on the next line hold the identical path
     * goods/take_list, so either name reaches the same endpoint.
     */
    String SELF_LIFTING_LIST = "goods/take_list";
    String GOO_TAKE_STORE_LIST = "goods/take_list";
    String COMMENT_GOOD_LIST = "goods/good_recommend_list";
    String INVOICE_DETAIL = "invoice_explain/detail";
    String EXPLAIN_TYPE = "invoice_explain/type";
    String EDIT_INVOICE = "invoice_explain/editInvoice";

    String INVOICE_SUPPLEMENT = "invoice/supplement";
    String INVOICE_ANEW = "invoice/anew";
    String EXPLAIN_SUPPLEMENT_ORDER = "invoice/order_detail";
    String EXPLAIN_REOPENING_ORDER = "invoice_explain/reopening";
    String GET_RISE_HISTORY = "invoice_explain/getRiseHistory";
    String EXPLAIN_NOREPLY = "invoice_explain/multiple";
    String INVOICE_ORDER_NOFRIGHT = "invoice/change_status";
    String DISTRIBUTION_MY_LEVEL = "distribution_level/my_level";
    String DISTRIBUTION_CHANGE_RECORD = "distribution_level/change_record";
    String DISTRIBUTION_BIND = "distribution_share/bindDistribution";
    String DISTRIBUTION_SHARE_JUMP = "share/jumpSign";
    String DISTRIBUTION_FANSEARNINGS_VIEW = "distribution_my/earnings_view";
    String DISTRIBUTION_FANSEARNINGS_DETAILS = "distribution_my/earnings_details";
    String DISTRIBUTION_BECCOME_QUERY_POINT = "distribution_become/query_point";

    String COMMON_ORDER_NUMBER = "common_order/number";

    /**
     * 抽奖活动
     */
    String LOTTERY_HOME = "lottery_activity/activity_goods_list";
    /**
     * The lottery data actions all share the lottery_activity module, while LOTTERY_VIEW_WEB above
     * is the HTML page built on HTTP.
     */
    String LOTTERY_RESULT = "lottery_activity/draw";
    String LOTTERY_ORDER = "lottery_activity/order_list";
    String LOTTERY_SET_ADDRES = "lottery_activity/set_addres";
    String LOTTERY_CONFIRM_TAKE = "lottery_activity/confirm_take";
    String LOTTERY_SHARE = "lottery_activity/share_activity";

    String DISTRIBUTION_MY_FANS = "distribution_my/fans";

    String DISTRIBUTION_BECOME_APPLY = "distribution_become/apply";
    String DISTRIBUTION_BECOME = "distribution_become/distribution_form_set";
    String DISTRIBUTION_HOME_INDEX = "distribution_withdrawal/index";
    /**
     * The share module also serves VERSION_NUMBER, SHARE_NOTIFY, TEST_TEXT,
     * DISTRIBUTION_SHARE_JUMP and BUSINESS_LICENSE.
     */
    String WEB_LOGO = "share/brand_image";
    String STORE_ARTICLE_DETAILS = "store/article_view";
    String STORE_ARTICLE_LIST = "store/article_list";
    String DISTRIBUTION_APPLY = "distribution_withdrawal/to_apply";
    String DISTRIBUTION_RECORD = "distribution_withdrawal/record";
    String BUSINESS_LICENSE = "share/license";
    /**
     * Uploads live in the image module: pictures use app_upload and videos use upload_video.
     */
    String UPLOAD_PIC = "image/app_upload";
    String UPLOAD_VIDEO = "image/upload_video";
    String DISTRIBUTION_BECOME_DIST = "distribution_become/vipTurnDist";
    String RUSH_CLASSFY = "time_limit/classify";
    String GROUP_CLASSFY = "group/class_index";
    String COLLAGE_DETAILS = "group/view";
    String DISTRIBUTION_RECOMMEND = "distribution_share/get_info";
    String BROWSE_RECORDS = "record_goods/index";
    String BROWSE_RECORDS_DELETE = "record_goods/delete";
    /**
     * Already carries a '?type=dist' query, so any extra parameter must be joined with '&', not
     * '?'. INVITE_DISTRIBUTION_SHARE below is the relative to_invite action next to this
     * to_invite_web page.
     */
    String DISTRIBUTION_SHARE = HTTP + "v2.0/distribution_share/to_invite_web?type=dist";
    String INVITE_DISTRIBUTION_SHARE = "distribution_share/to_invite";
    String DISTRIBUTION_RULE = "distribution_become/tobe_distributor_rule";
    /**
     * The order module's actions are camel case (orderDetails, confirmCollect, destroyOrder,
     * refundAndReturn), unlike the snake_case modules above.
     */
    String MY_ORDER_DETAILS = "order/orderDetails";
    String FIRST_CLASSFY_LIST = "goods_classify/parent";
    String THREE_CLASSFY_LIST = "goods_classify/subordinate";
    String NOPAY_CANCEL_ORDER = "order/cancel";
    String CONFIRM_TAKE = "order/confirmCollect";
    String DELETE_ORDER = "order/destroyOrder";
    String ORDER_RETURN_REFUND = "order/refundAndReturn";

    /*--------------------------------------------报缺---------------------------------------------*/
    String ORDER_ORDERUNDER_DETAILS = "order/orderUnderLineDetails";
    String ORDER_ORDERUNDERLINELIST = "order/orderUnderLineList";
    /**
     * Changing and first setting the pay password are two actions, update_pay_password and
     * set_pay_password; recovering it goes through FORGET_PAY_LOGIN_PSW.
     */
    String CHANGE_PAY_PSW = "setting/update_pay_password";
    String SET_PAY_PASSWORD = "setting/set_pay_password";
    String SECURITY = "setting/safety";
    String FORGET_LOGIN_PSW = "setting/forget_password";
    String FORGET_PAY_LOGIN_PSW = "setting/forget_pay_password";
    String SETTING_HELP_CENTER = "setting/help_center";
    String SETTING_FEEDBACK = "setting/feedback";

    String ORDER_SEARCH = "order/orderList";
    String ORDER_RETURN = "order/returnConfirmed";
    String EXPRESS_DADAEXPRESS = "express/dadaExpress";
    String AFTER_SLAES = "order/orderAfterSaleList";
    String REVOKE_REFUND = "order/revokeApply";
    String REFUND_DETAILS = "order/refundDetails";
    String GET_ORDER_STATE = "order/getOrderState";
    String ORDER_EVALUATE_LIST = "order/orderEvaluateList";
    /**
     * Unlike ORDER_EVALUATE_LIST in the order module, this list is served by the evaluate module,
     * as EVALUATE_REPORT is.
     */
    String MY_EVALUATE_LIST = "evaluate/myEvaluateList";

}
