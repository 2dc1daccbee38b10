/*
 * Stand-in for the Aliyun player SDK's com.aliyun.player.bean.ErrorCode, which no registry serves.
 */
package com.aliyun.player.bean;

public enum ErrorCode { ERROR_NO_PLAY_INFO }
