/*
 * Application class whose onCreate runs the shared CommonApplication startup and then writes a
 * fixed version string to the Timber debug log. It also holds a private helper that reads the
 * signing certificates of the package "andr.com.lanrevel" and logs a Base64 SHA digest of each
 * one.
 */
package com.lanrevel.base

import timber.log.Timber

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.util.Base64
import android.util.Log

import com.lanrevel.common.app.CommonApplication

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class MNApplication : CommonApplication() {

    @SuppressLint("LogNotTimber")
    private fun printHashKey() {
        try {
            // The package is looked up by this literal name. If the package is missing, the
            // NameNotFoundException is caught by the generic Exception handler below.
            val info = packageManager.getPackageInfo("andr.com.lanrevel", PackageManager.GET_SIGNATURES)
            // orEmpty turns a null signatures array into zero loop passes.
            for (signature in info.signatures.orEmpty()) {
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                // Flag 0 is Base64.DEFAULT, which wraps lines, so the logged key ends with a
                // newline.
                val hashKey = String(Base64.encode(md.digest(), 0), Charsets.UTF_8)
                Log.d("MNApplication", "printHashKey() > Hash Key: $hashKey")
            }
        } catch (e: NoSuchAlgorithmException) {
            Log.e("MNApplication", "printHashKey() NoSuchAlgorithmException", e)
        } catch (e: Exception) {
            Log.e("MNApplication", "printHashKey() Exception", e)
        }

    }

    override fun onCreate() {
        super.onCreate()
        Timber.d("versionCode: 1731377284")
    }

}
