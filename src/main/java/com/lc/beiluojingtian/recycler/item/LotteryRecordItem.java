/*
 * Holds one record's nickname, phone and prize title as strings.
 */
package com.lc.beiluojingtian.recycler.item;

/**
 * 中奖记录
 */
public class LotteryRecordItem {

    public String nickname;
    public String phone;
    public String prize_title;
}
