package com.mivizo.project.mvvm.core.util

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The AES step that request signing rests on: CBC/PKCS5 with the raw key and IV, Base64 out; null on a bad key. */
@RunWith(RobolectricTestRunner::class)
class AesUtilTest {
    private val key = "0123456789abcdef"
    private val iv = "fedcba9876543210"

    @Test
    fun encryptsToBase64ThatDecryptsBackAndPadsToWholeBlocks() {
        val text = "phone=13800138000&t=1" // 21 bytes -> 32 after padding -> 44 Base64 characters
        val out = AesUtil.encrypt(text, key, iv)!!
        assertEquals(44, out.trim().length)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key.toByteArray(), "AES"), IvParameterSpec(iv.toByteArray()))
        assertEquals(text, String(cipher.doFinal(Base64.decode(out, Base64.DEFAULT))))
    }

    @Test
    fun aKeyOfTheWrongLengthGivesNull() {
        assertNull(AesUtil.encrypt("x", "short", iv))
    }
}
