/* Stand-in for the Weibo open SDK's text part of a share (see openapi.IWBAPI). */
package com.sina.weibo.sdk.api;

public class TextObject {
    public String text;
    public String actionUrl;
}
