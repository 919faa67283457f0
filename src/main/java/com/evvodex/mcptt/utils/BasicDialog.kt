package com.evvodex.mcptt.utils

import android.app.AlertDialog
import android.content.Context
import android.os.Handler
import android.os.Looper

class BasicDialog(var context: Context) {

    fun showDialogAlert(buttonStr: String, message: String) {
        val acDialog = {
            val dialog = AlertDialog.Builder(context)
            dialog.setPositiveButton(buttonStr) { dialog, which -> dialog.dismiss() }
            dialog.setMessage(message).show()
        }

        // Posting to the main looper lets callers on any thread show the dialog.
        Handler(Looper.getMainLooper()).post {
            acDialog()
        }
    }
}
