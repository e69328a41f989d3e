/*
 * Opens AppConstant.TVN_US_LAWS_POLICY_PRIVATE in the in-app web view with the title "Private
 * Policy".
 */
package com.garsavel.lawsapp.ui.screens

import com.garsavel.lawsapp.app.AppConstant
import com.garsavel.lawsapp.ui.navigation.MainActions

class OpenPrivacyAction (
    private val mainAction: MainActions
) : () -> Unit {
    override fun invoke() {
        mainAction.goToWebViewView(AppConstant.TVN_US_LAWS_POLICY_PRIVATE,"Private Policy")
    }
}
