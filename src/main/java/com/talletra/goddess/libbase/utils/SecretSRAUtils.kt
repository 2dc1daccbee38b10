/*
 * AES/CBC/PKCS5Padding over Base64 text, with the key and IV given as strings: the encryption the
 * server's signed fields (STS credentials, media ids, tokens) use. Encryption is AesUtil's; both
 * directions answer "" when the key, IV or text is not valid for AES.
 */
package com.talletra.goddess.libbase.utils

import android.util.Base64
import com.mivizo.project.mvvm.core.util.AesUtil
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object SecretSRAUtils {

    @JvmStatic
    fun encryptAESPKCS5Padding(src: String, key: String, iv: String): String = AesUtil.encrypt(src, key, iv) ?: ""

    @JvmStatic
    fun decryptAESPKCS5Padding(src: String?, key: String, iv: String): String = try {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key.toByteArray(), "AES"), IvParameterSpec(iv.toByteArray()))
        String(cipher.doFinal(Base64.decode(src ?: "", Base64.DEFAULT)), Charsets.UTF_8)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}
