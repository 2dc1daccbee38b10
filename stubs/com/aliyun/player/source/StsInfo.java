/*
 * Stand-in for the Aliyun player SDK's com.aliyun.player.source.StsInfo, which no registry serves.
 */
package com.aliyun.player.source;

public class StsInfo {
}
