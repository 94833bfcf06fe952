/*
 * A store reply: data carries the store's id, name and logo.
 */
package com.lc.kefu.connmodle;

public class StoreInfoModle {

    public StoreInfoData data;

    public static class StoreInfoData {
        public String store_id;
        public String store_name;
        public String logo;
    }
}
