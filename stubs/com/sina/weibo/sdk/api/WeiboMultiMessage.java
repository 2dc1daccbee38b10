/* Stand-in for the Weibo open SDK's share message (see openapi.IWBAPI): its text and image parts. */
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public TextObject textObject;
    public ImageObject imageObject;
}
