/*
 * Where the banner frame sits: at the top or the bottom.
 */
package com.privonix.common.sdkenum;

public enum BannerPosEnum {
    TOP, BOTTOM
}
