/*
 * Models a response whose data object holds the user's profile, the order-status and assistant
 * tiles, a tf_bank string, distribution details and an encrypt parameter. Every field starts as an
 * empty string, an empty list or a new object, so code reading a freshly built instance gets no
 * null from these fields. Order-status and assistant tiles share Tile's key, title and number and
 * differ only by their type.
 */
package com.lc.beiluojingtian.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心（my1/index）
 */
public class MineModle extends Info {

    public Data data = new Data();

    public static class Data {

        public UserData userInfo = new UserData();

        /**
         * 订单的各状态：notPay、stayTake、stayRec、stayEval、afterSale
         */
        public List<OrderStatData> order_stat = new ArrayList<>();

        /**
         * 小助手的各项
         */
        public List<AssistantData> assistant = new ArrayList<>();

        public String tf_bank = "";

        public Distribution distribution = new Distribution();

        public Encrypt encrypt = new Encrypt();
    }

    public static class UserData {

        public String nickname = "";

        public String avatar = "";

        /**
         * 店铺入驻状态
         */
        public String in_state = "";
    }

    /**
     * 一格：key 区分，标题，数量
     */
    public static class Tile {

        public String key = "";

        public String title = "";

        public int number;
    }

    public static class OrderStatData extends Tile {
    }

    public static class AssistantData extends Tile {
    }

    public static class Distribution {

        /**
         * "1" 显示分销一栏
         */
        public String distribution_status = "";

        public String distribution_id = "";

        public String level_pos = "";

        public String level_title = "";
    }

    public static class Encrypt {

        public String parameter = "";
    }
}
