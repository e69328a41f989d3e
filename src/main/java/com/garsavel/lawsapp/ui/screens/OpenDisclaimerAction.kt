/*
 * Opens AppConstant.TVN_US_LAWS_POLICY_DISCLAIMER in the in-app web view with the title
 * "Disclaimer".
 */
package com.garsavel.lawsapp.ui.screens

import com.garsavel.lawsapp.app.AppConstant
import com.garsavel.lawsapp.ui.navigation.MainActions

class OpenDisclaimerAction (
    private val mainAction: MainActions
) : () -> Unit {
    override fun invoke() {
        mainAction.goToWebViewView(AppConstant.TVN_US_LAWS_POLICY_DISCLAIMER,"Disclaimer")
    }
}
