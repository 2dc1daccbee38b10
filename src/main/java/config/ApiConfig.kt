package config

/** Server settings of RetrofitClientManager: the base URL used when init gave none. */
object ApiConfig {
    fun defaultBaseUrl(): String = System.getProperty("goddess.baseUrl", "https://api.service.example/")
}
