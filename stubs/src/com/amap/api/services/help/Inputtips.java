// Replacement of the AMap search SDK's input tips: only its listener type (no tips are asked for).
package com.amap.api.services.help;

import java.util.List;

public class Inputtips {

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }
}
