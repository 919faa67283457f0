/*
 * Runs an update download inside a dialog, then starts installation, and keeps the pending
 * update's details as JSON in settings. Once the host activity is created, a main-thread coroutine
 * builds the request from the stored notification and the call manager's PTT ID. It waits for
 * OtaServerWorker to fill update.apk in the cache directory, closes the dialog, then opens the
 * install intent directly or posts it as a notification. The companion helpers all read and write
 * the one OTA_INFO entry, so reqUpdate and isUpdateAvail depend on an earlier saveOtaInfo.
 */
package com.evvodex.mcptt.ota

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

import com.google.gson.Gson
import com.evvodex.mcptt.commons.SettingValuesManager
import com.evvodex.mcptt.data.ServiceData.OtaNotification
import com.evvodex.mcptt.manager.IpgP929_CallManager
import com.evvodex.mcptt.ptalk30.R
import com.evvodex.mcptt.ptalk30.databinding.FragmentOtaBinding
import com.evvodex.mcptt.utils.Noti
import com.evvodex.mcptt.utils.UiUtilKt
import com.evvodex.mcptt.utils.showMsg

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OtaFragment(private val otaNotification:OtaNotification) : DialogFragment() {
    /**
     * Inflated on first use in onCreateView, and the same view is returned afterwards.
     */
    private val binding: FragmentOtaBinding by lazy { FragmentOtaBinding.inflate(layoutInflater) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        // Drops the title bar and makes the window background transparent, so only the layout
        // draws.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setup()
    }

    private fun setup() {
        updateApp()
    }

    private fun updateApp() {
        CoroutineScope(Dispatchers.Main).launch {
            kotlin.runCatching {
                val urlBase = otaNotification.urlBase
                val urlPath = otaNotification.urlPath
                val token = otaNotification.token
                val disIdx = otaNotification.disIdx
                // Version code of the installed build
                val prevVersion = 10103.toString()
                val pttId = IpgP929_CallManager.getInstance().core.myPttID
                val file = File(requireContext().cacheDir, "update.apk")
                // Built before the download starts, then handed to either startActivity or the
                // notification.
                val startInstall = UiUtilKt.getUpdateIntent(requireContext(), file)
                // Suspends until the worker returns. If it throws, nothing after it runs and
                // onFailure takes over.
                OtaServerWorker().download(
                    urlBase,
                    urlPath,
                    token,
                    DownloadRequest(disIdx, prevVersion, pttId),
                    file
                )
                dismiss()
                // If the fragment is no longer resumed, the user is told by a notification instead
                // of having an activity start.
                if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    Noti.post(
                        requireContext(),
                        getString(R.string.ota_update_noti_proceed),
                        startInstall
                    )
                } else {
                    requireContext().startActivity(startInstall)
                }
            }.onFailure {
                context?.showMsg(getString(R.string.ota_update_fail) + "\n\n" + it)
                println(getString(R.string.ota_update_fail) + "\n\n" + it)
                dismiss()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(otaNotification: OtaNotification): DialogFragment {
           return OtaFragment(otaNotification)
        }

        fun saveOtaInfo(otaInfo:OtaNotification) {
            val otaInfoJson = Gson().toJson(otaInfo)
            SettingValuesManager.getInstance().put("OTA_INFO", otaInfoJson)
        }

        fun resetOtaInfo() {
            SettingValuesManager.getInstance().put("OTA_INFO", null)
        }

        fun loadOtaInfo():OtaNotification? {
            val otaInfo = SettingValuesManager.getInstance().getString("OTA_INFO")
            return Gson().fromJson(otaInfo, OtaNotification::class.java)
        }

        /**
         * Does nothing when no info is stored, so saveOtaInfo must have run first.
         */
        fun setNotifyTime(notifyTime:Long) {
           loadOtaInfo()?.let {
               it.notifyTime = notifyTime
               saveOtaInfo(it)
           }
        }

        fun getNotifyTime(): Long {
            return loadOtaInfo()?.notifyTime ?: 0L
        }

        /**
         * For example, a stored currentVer of 10104 gives true, while 10103 or nothing stored
         * gives false.
         */
        fun isUpdateAvail():Boolean {
            // Newer than the installed build's version code
            return loadOtaInfo()?.let {
                it.currentVer > 10103
            } ?: false
        }

        /**
         * Shows nothing when no info is stored. With isCancelable false, back presses and outside
         * taps are ignored, so only the dismiss calls in updateApp close the dialog.
         */
        fun reqUpdate(fragMngr:FragmentManager) {
            val otaInfo = loadOtaInfo()
            otaInfo?.let {
                newInstance(it).apply {
                    isCancelable = false
                }.show(fragMngr, "ota")
            }
        }

    }

}
