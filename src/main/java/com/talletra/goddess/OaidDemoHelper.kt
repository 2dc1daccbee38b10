/*
 * Wraps an identifier SDK to fetch OAID, VAID and AAID values and hand a text summary of them to
 * an AppIdsUpdater. At construction it loads the native library unless the device ABI reports x86,
 * and that arch flag later decides whether onSupport reads real values from the supplier.
 * getDeviceIds loads the certificate once per instance, sets a global timeout and starts the SDK
 * with this object as its listener. For several return codes it also calls onSupport at once with
 * a freshly built IdSupplierImpl. onSupport stores the OAID in UserInfoUtils, and the start and
 * end timestamps live in the companion, so every instance shares them.
 */
package com.talletra.goddess

import android.content.Context
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IdSupplier
import com.bun.miitmdid.pojo.IdSupplierImpl
import com.talletra.goddess.util.PemDownload
import win.regin.user.UserInfoUtils

/**
 * 封装的 OAID 工具类, 包含初始化证书、获取 OAID 信息.
 */
class OaidDemoHelper(val appIdsUpdater: AppIdsUpdater?, val lib: String?) : IIdentifierListener {
    /**
     * Becomes true only when InitCert succeeds; after a failure it stays false, so the next
     * getDeviceIds call tries the certificate again.
     */
    private var isCertInit = false
    /**
     * Limits the RefreshOAid call to the first 1008616 result on this instance.
     */
    private var isError = false

    /**
     * 是否开启 SDK 日志
     */
    var isSDKLogOn = true

    /**
     * 接收 ID 信息的回调
     */
    interface AppIdsUpdater {
        /**
         * 接收到id
         *
         * @param ids ids
         */
        fun onIdsReceived(ids: String?)
    }

    /**
     * 获取设备标识符信息
     *
     * @param cxt       上下文
     * @param isGetOAID 是否获取OAID
     * @param isGetVAID 是否获取VAID
     * @param isGetAAID 是否获取AAID
     * @param fileName  证书文件名
     */
    fun getDeviceIds(
        cxt: Context?,
        isGetOAID: Boolean,
        isGetVAID: Boolean,
        isGetAAID: Boolean,
        fileName: String?
    ) {
        //init certificate - step 1
        if (!isCertInit) {
            try {
                // Timestamps come from System.nanoTime, so timeConsume is in nanoseconds; the
                // start time is set only when a certificate load is attempted.
                startTimeMillis = System.nanoTime()
                // PemDownload.readFileText supplies the PEM text for fileName, and only a true
                // return marks the certificate as loaded.
                isCertInit = MdidSdkHelper.InitCert(
                    cxt,
                    PemDownload.readFileText(fileName)
                )
            } catch (e: Error) {
                // Only Error is caught here, so any Exception thrown by these SDK calls propagates
                // to the caller.
                e.printStackTrace()
            }
        }
        //set timeout - optional
        try {
            MdidSdkHelper.setGlobalTimeout(5000)
        } catch (e: Error) {
            e.printStackTrace()
        }

        //invoke sdk api - step 2
        var errCode: Int
        try {
            errCode = MdidSdkHelper.InitSdk(
                cxt,
                isSDKLogOn,
                isGetOAID,
                isGetVAID,
                isGetAAID,
                this
            )
        } catch (e: Error) {
            e.printStackTrace()
            // A thrown Error sets errCode to 0, which matches no listed code and ends in the else
            // branch, so onSupport is not called and the updater receives nothing.
            errCode = 0

        }finally {
            val timeConsume = timeConsume
            "Time Consume:$timeConsume"
        }

        val supplierImpl = IdSupplierImpl()
        when (errCode) {
            // Nothing is reported from here for these two codes.
            1008610, 1008614 -> {

            }
            // This code and the three that follow report at once through onSupport with a new
            // IdSupplierImpl, instead of waiting for a listener callback.
            1008611 -> {

                onSupport(supplierImpl)
            }
            1008612 -> {

                onSupport(supplierImpl)
            }
            1008613 -> {

                onSupport(supplierImpl)
            }
            1008615 -> {

                onSupport(supplierImpl)
            }
            1008616 -> {
                // The RefreshOAid call happens only on the first such result for this instance,
                // while onSupport still runs every time.
                if(!isError){
                    eventbus.MessageBus.get("RefreshOAid").post(null)
                    isError = true
                }
                onSupport(supplierImpl)
            }
            else -> {
                "getDeviceIds: unknown code: $errCode"
            }
        }
    }

    /**
     * Reads ro.product.cpu.abi through reflection on android.os.SystemProperties; an x86 ABI
     * clears isArchSupport and skips System.loadLibrary, and any other ABI sets the flag before
     * loading lib. Every Throwable is swallowed and clears the flag again.
     */
    fun loadLibrary(lib: String?): String {
        try {
            // very lazy to get system property...
            val classSystemProp = Class.forName("android.os.SystemProperties")
            val methodGet =
                classSystemProp.getMethod("get", *arrayOf(String::class.java, String::class.java))
            val propertyName = "ro.product.cpu.abi"
            val abiProp = methodGet.invoke(classSystemProp, propertyName, "") as String
            if (abiProp.contains("x86")) {
                isArchSupport = false
            } else {
                isArchSupport = true
                System.loadLibrary(lib)
            }
        } catch (e: Throwable) {
            isArchSupport = false
        }
        return if (!isArchSupport) "Arch: x86\n" else "Arch: Not x86"
    }

    fun isArchSupport(): Boolean {
        return isArchSupport
    }
    /**
     * Declared before the init block, so this false initializer runs first and the value that
     * loadLibrary assigns during init is kept.
     */
    private var isArchSupport = false

    /**
     * Runs at construction with the constructor's lib, so the native library is loaded before any
     * getDeviceIds call.
     */
    init {
        loadLibrary(lib)
        if (isArchSupport) {
            var libVerCode = MdidSdkHelper.SDK_VERSION_CODE
        }
    }

    /**
     * 获取到 ID 后的回调
     *
     * @param supplier ids
     */
    override fun onSupport(supplier: IdSupplier) {
        // Without an updater it returns early, so neither UserInfoUtils.oaid nor endTimeMillis is
        // updated.
        if (appIdsUpdater == null) {
            return
        }
        var oaid: String? = null
        var vaid: String? = null
        var aaid: String? = null
        var isSupport = false
        var isLimited = false
        // On x86 all ids stay null and both flags stay false, so UserInfoUtils.oaid is set to
        // null.
        if (isArchSupport) {
            isSupport = supplier.isSupported
            isLimited = supplier.isLimited
            oaid = supplier.oaid
            vaid = supplier.vaid
            aaid = supplier.aaid
        }
        // trimIndent removes the shared leading spaces, giving one line per field, for example
        // "support: true" followed by "limit: false".
        val id = """
             support: ${if (isSupport) "true" else "false"}
             limit: ${if (isLimited) "true" else "false"}
             Is arch Support: ${if (isArchSupport) "true" else "false"}
             OAID: $oaid
             VAID: $vaid
             AAID: $aaid
             
             """.trimIndent()
        "onSupport: ids: \n$id"
        //更新oaid
        UserInfoUtils.setOaid(oaid)
        appIdsUpdater?.onIdsReceived(id)
        // Set after the updater returns, so timeConsume includes the time spent in the callback.
        endTimeMillis = System.nanoTime()
    }

    /**
     * 获取OAID接口执行总耗时
     */
    val timeConsume: Long
        get() = endTimeMillis - startTimeMillis

    companion object {
        /**
         * Shared by every helper instance, so timeConsume reflects the most recent start and end
         * recorded by any of them.
         */
        private var startTimeMillis: Long = 0
        private var endTimeMillis: Long = 0
        const val HELPER_VERSION_CODE = 20230516 // Helper 辅助类版本
        const val TAG = "OAID"
        const val ASSET_FILE_NAME_CERT = "com.haozhun.gpt.cert.pem"
    }
}
