/*
 * encrypt makes a new Cipher on each call, set up with KEY and IV from the companion, so calls
 * share no cipher state.
 */
package utils

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES-128/CBC with PKCS#5 padding under the app's key; encrypt returns Base64 without line breaks.
 */
class AesCipher {
    fun encrypt(data: ByteArray): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(KEY, "AES"), IvParameterSpec(IV))
        // PKCS5 padding fills out whole 16-byte blocks: 20 input bytes give 32 bytes of
        // ciphertext, which Base64 turns into 44 characters.
        return Base64.encodeToString(cipher.doFinal(data), Base64.NO_WRAP)
    }

    companion object {
        @JvmField
        val KEY = "0123456789abcdef".toByteArray()
        @JvmField
        val IV = "fedcba9876543210".toByteArray()
    }
}
