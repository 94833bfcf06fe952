/*
 * Member-level data. Only the nested rank entry is modelled.
 */
package com.lc.beiluojingtian.entity;

/**
 * 会员等级
 */
public class MemberInfo {

    /**
     * Holds only the RankListBean type.
     */
    public static class ResultBean {

        /**
         * 一个等级：名称、所需成长值、图片
         */
        public static class RankListBean {
            private String rank_name;
            /**
             * Kept as a string, so it must be parsed before any numeric comparison.
             */
            private String min_points;
            /**
             * An image reference, returned as the raw string.
             */
            private String file2;

            public String getRank_name() {
                return rank_name;
            }

            public String getMin_points() {
                return min_points;
            }

            public String getFile2() {
                return file2;
            }
        }
    }
}
