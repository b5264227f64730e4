/*
 * The distribution channel, whose name Umeng also receives; GOOGLE only.
 */
package com.privonix.common.sdkenum;

public enum ChannelEnum {
    GOOGLE
}
