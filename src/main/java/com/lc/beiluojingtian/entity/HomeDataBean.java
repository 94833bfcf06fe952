/*
 * The multi-shop home response. It holds private fields with getters: a code, a message, and a
 * data block of item lists, navigation buttons, settings and a parameter string.
 */
package com.lc.beiluojingtian.entity;

import com.lc.beiluojingtian.recycler.item.HomeItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 多店铺首页（index/index）
 */
public class HomeDataBean {

    private int code;

    private String message;

    /**
     * May be null, so callers should check getData before reading from it.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * These lists have no initial value and stay null unless the response sets them, so
         * callers should check them before use.
         */
        private List<HomeItem> banner, hot_list, new_list, big_list, word_list, adv_list, popularity, class_list, recommend_list;

        /**
         * limit and nav start as empty lists, so they are not null when the response leaves them
         * out.
         */
        private List<HomeItem> limit = new ArrayList<>();

        private List<NavBean> nav = new ArrayList<>();

        private SetBean set;

        private String parameter;

        public List<HomeItem> getBanner() {
            return banner;
        }

        public List<NavBean> getNav() {
            return nav;
        }

        public List<HomeItem> getHot_list() {
            return hot_list;
        }

        public List<HomeItem> getLimit() {
            return limit;
        }

        public List<HomeItem> getNew_list() {
            return new_list;
        }

        public List<HomeItem> getBig_list() {
            return big_list;
        }

        public List<HomeItem> getWord_list() {
            return word_list;
        }

        public List<HomeItem> getAdv_list() {
            return adv_list;
        }

        public List<HomeItem> getPopularity() {
            return popularity;
        }

        public List<HomeItem> getClass_list() {
            return class_list;
        }

        public List<HomeItem> getRecommend_list() {
            return recommend_list;
        }

        public SetBean getSet() {
            return set;
        }

        public String getParameter() {
            return parameter;
        }

        /**
         * 导航按钮
         */
        public static class NavBean extends HomeItem {
        }

        public static class SetBean {

            /**
             * "1" 弹出新人弹窗
             */
            private String popup_adv_status;

            public String getPopup_adv_status() {
                return popup_adv_status;
            }
        }
    }
}
