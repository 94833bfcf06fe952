// Replacement of the AMap search SDK's input tip (only named by the listener; no tips are asked for).
package com.amap.api.services.help;

public class Tip {
}
