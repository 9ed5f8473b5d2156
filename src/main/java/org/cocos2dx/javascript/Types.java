/*
 * Holds the ChannelType enum of four constants, with NONE first.
 */
package org.cocos2dx.javascript;

public final class Types {
    public static enum ChannelType {
        NONE,
        OPPO,
        OVERSEAS,
        ACMARKET
    }
}
