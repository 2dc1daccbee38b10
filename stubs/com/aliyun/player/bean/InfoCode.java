/*
 * Stand-in for the Aliyun player SDK's com.aliyun.player.bean.InfoCode, which no registry serves.
 */
package com.aliyun.player.bean;

public enum InfoCode { AutoPlayStart, CurrentPosition, BufferedPosition }
