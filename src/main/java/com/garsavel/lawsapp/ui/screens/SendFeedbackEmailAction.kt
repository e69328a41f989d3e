/*
 * Builds and sends a feedback email. It picks the recipient from the remote keys and puts app,
 * library, subscription and device details in the subject and body. It then tries to open Gmail
 * directly and falls back to an email client chooser. Subscription validity comes from LawsUtil,
 * using the current purchase list and the stored preferences.
 */
package com.garsavel.lawsapp.ui.screens

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.compose.runtime.State
import com.garsavel.lawsapp.app.AppInstance
import com.garsavel.lawsapp.util.LawsUtil
import com.garsavel.lawsapp.util.PreferencesManager

class SendFeedbackEmailAction(
    private val preferencesManager: PreferencesManager,
    private val context: Context,
    private val currentSubscription: State<List<String>>
) : () -> Unit {
    override fun invoke() {
        val isValidSubscription = LawsUtil.isInAppPurchaseValid(currentSubscription.value, preferencesManager)

        // FEED_BACK_EMAIL is used when it contains non-whitespace text. Otherwise the general
        // EMAIL key is used, even if that key is blank too.
        val feedbackMail = if(AppInstance.tvnKeysRemote.FEED_BACK_EMAIL.isNotBlank()){
            AppInstance.tvnKeysRemote.FEED_BACK_EMAIL
        }else {
            AppInstance.tvnKeysRemote.EMAIL
        }
        val intent =  Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_EMAIL, arrayOf(feedbackMail))
            // The subject carries Y or N for the subscription check, so a valid subscriber's
            // subject contains _Y_ just before the device model.
            val isValid = if (isValidSubscription) "Y" else "N"
            putExtra(
                Intent.EXTRA_SUBJECT,
                "GP:" +  AppInstance.appConfig.emailName + " " +  AppInstance.appConfig.appVersion + "  " +  AppInstance.appConfig.libVersion + " " + "_" + isValid + "_ (" + Build.MODEL + ", sdk " + android.os.Build.VERSION.SDK_INT +", vr " + android.os.Build.VERSION.RELEASE
            )
            // The run of leading newlines leaves blank space above the dashed separator and the
            // system details, where the user can type.
            val systemDetails = "\n" + "\n" + "\n" + "\n" + "\n" + "\n" + "\n" + "\n" + "\n" + "\n" + "\n" + "\n" + "\n" + "\n" + "\n" + "\n" + "\n" + "\n" + " ---------" + "\n" + LawsUtil.getSystemDetail(context)
            putExtra(Intent.EXTRA_TEXT, systemDetails)
            // The message/rfc822 type makes the intent resolve to email clients rather than to
            // general share targets.
            type = "message/rfc822"
        }

        try {
            // The check runs on the unpinned intent. If the package set below is absent,
            // startActivity throws and the catch shows a chooser of the unpinned intent instead.
            if (intent.resolveActivity(context.packageManager) != null) {
                intent.setPackage("com.google.android.gm") // Target Gmail explicitly
                context.startActivity(intent)
            } else {
                val chooser = Intent.createChooser(intent, "Choose an Email client :")
                context.startActivity(chooser)
            }
        }catch (ex: Exception){
            // setPackage(null) removes the Gmail pin added above, so the chooser is built from the
            // unpinned intent.
            val chooser = Intent.createChooser(intent.setPackage(null), "Choose an Email client :")
            context.startActivity(chooser)
        }
    }
}
