// Replacement of the com.zcx.helper framework's request-state layout: only its description of an empty-state view.
package com.zcx.helper.view.asy;

import java.util.ArrayList;
import java.util.List;

public class AsyViewLayout {

    /** 空状态的描述：来源类型与要显示的资源 id（图片、文字…） */
    public static class AsyList {
        public String comeType;
        public List<Integer> list = new ArrayList<>();
    }
}
