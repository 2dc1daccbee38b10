/*
 * Encrypts text with AES in CBC mode and returns it as Base64, or returns null when any crypto
 * step fails.
 */
package com.mivizo.project.mvvm.core.util

import android.util.Base64
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * @desc: aes util
 *
 */
object AesUtil {

    /**
     * The key and IV are the raw bytes of their strings. The key must be 16, 24 or 32 bytes and
     * the IV 16 bytes, or init throws and null is returned. PKCS5 padding rounds up to whole
     * 16-byte blocks: 20 bytes of UTF-8 text become 32, which encode to 44 Base64 characters.
     * Base64.DEFAULT also wraps the output at 76 characters and adds a trailing newline.
     */
    fun encrypt(sSrc: String, key: String, iv: String): String? {
        val raw = key.toByteArray()
        try {
            val skeySpec = SecretKeySpec(raw, "AES")
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, IvParameterSpec(iv.toByteArray()))
            val encrypted = cipher.doFinal(sSrc.toByteArray(Charset.forName("utf-8")))

            return String(Base64.encode(encrypted, Base64.DEFAULT))
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: NoSuchPaddingException) {
            e.printStackTrace()
        } catch (e: InvalidKeyException) {
            e.printStackTrace()
        } catch (e: InvalidAlgorithmParameterException) {
            e.printStackTrace()
        } catch (e: IllegalBlockSizeException) {
            e.printStackTrace()
        } catch (e: BadPaddingException) {
            e.printStackTrace()
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            // An empty key: SecretKeySpec refuses it.
            e.printStackTrace()
        }
        return null
    }
}
