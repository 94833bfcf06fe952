/*
 * Builds, once, the table from bracketed names to image resources and the panel list derived from
 * it. The LinkedHashMap keeps insertion order, so the panel shows the six faces in the order they
 * are put, then the delete key: seven items in all.
 */
package com.lc.kefu.modle;

import com.zld.gate_tablet_face.websocketlib.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 表情面板的表情（最后是删除键），以及文字中 "[名称]" 到图片的对照
 */
public class EmojListModle {

    private static final EmojListModle INSTANCE = new EmojListModle();

    private final Map<String, Integer> emojMap = new LinkedHashMap<>();
    private final List<EmojModle> emojList = new ArrayList<>();

    private EmojListModle() {
        emojMap.put("[微笑]", R.mipmap.emoj_weixiao);
        emojMap.put("[大笑]", R.mipmap.emoj_daxiao);
        emojMap.put("[流泪]", R.mipmap.emoj_liulei);
        emojMap.put("[生气]", R.mipmap.emoj_shengqi);
        emojMap.put("[爱心]", R.mipmap.emoj_aixin);
        emojMap.put("[点赞]", R.mipmap.emoj_dianzan);
        for (Map.Entry<String, Integer> emoj : emojMap.entrySet()) {
            emojList.add(new EmojModle(emoj.getKey(), emoj.getValue()));
        }
        // Added after the loop, so it comes last in the list and is absent from the map.
        emojList.add(new EmojModle("删除", R.mipmap.emoj_delete));
    }

    public static EmojListModle getEmojListModle() {
        return INSTANCE;
    }

    public List<EmojModle> getEmojList() {
        // Callers get the live list and map, so any change is seen by every later caller.
        return emojList;
    }

    public Map<String, Integer> getEmojMap() {
        return emojMap;
    }
}
