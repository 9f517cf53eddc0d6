/*
 * An activity that finishes itself in onCreate; getStartIntent builds an explicit intent to launch
 * it from any context.
 */
package com.lanrevel.common.ui.others

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

class ExitActivity : Activity() {

    companion object {

        fun getStartIntent(context: Context) = Intent(context, ExitActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        finish()
    }
}
