/*
 * Holds one process-wide Config with server, image and web addresses.
 */
package com.talletra.goddess.kt.base

object AppConfig {

    /**
     * Stays null until setConfig runs; each later call replaces the previous value.
     */
    private var config: Config? = null

    fun setConfig(config: Config) {
        AppConfig.config = config
    }

    /**
     * 配置
     * @param baseUrl 服务器地址
     * @param imgUrl  图片地址
     * @param webUrl  网页地址
     */
    data class Config(
        val baseUrl: String,
        val imgUrl: String,
        val webUrl: String
    )
}
