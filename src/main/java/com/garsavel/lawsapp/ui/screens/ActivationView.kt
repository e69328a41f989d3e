/*
 * Builds the subscription screen from BillingHelper's state flows. Each flow is collected into
 * Compose state, so the rows recompose whenever billing updates a value. Validity comes from
 * LawsUtil, which combines the active subscriptions with the stored preferences and drives the
 * header. Three buttons hand off to purchase, to the subscription check and to Play Store
 * management, and the terms link sets the price before it navigates. ActivationField lays out each
 * label and value row.
 */
package com.garsavel.lawsapp.ui.screens

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.garsavel.lawsapp.R
import com.garsavel.lawsapp.app.AppConstant
import com.garsavel.lawsapp.app.AppInstance
import com.garsavel.lawsapp.data.entity.AboutCell
import com.garsavel.lawsapp.ui.components.LawScaffold
import com.garsavel.lawsapp.ui.navigation.MainActions
import com.garsavel.lawsapp.ui.viewmodel.LawsViewModel
import com.garsavel.lawsapp.util.LawsUtil
import com.garsavel.lawsapp.util.PreferencesManager
import com.garsavel.lawsapp.util.inapp.BillingHelper

/**
 * Subscription screen. It only shows what BillingHelper reports and hands every button to the
 * helper or to the Play Store; back runs the caller's choice (upPress from the reader,
 * goToAboutView otherwise).
 */
@Suppress("DEPRECATION")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ActivationView(
    billingHelper: BillingHelper,
    viewModel: LawsViewModel,
    actions: MainActions,
    back: () -> Unit
) {
    val context = LocalContext.current
    // Remembered, so one preferences handle lives for this screen's composition. It is only read,
    // by the validity check below.
    val preferencesManager = remember { PreferencesManager(context) }

    // Kept as State rather than delegated because the value is handed on whole. Reading .value
    // during composition still subscribes, so isValid is worked out again when the subscriptions
    // change.
    val activeSubscriptions = billingHelper.activeSubscriptions.collectAsState()
    val subProductName by billingHelper.subProductName.collectAsState()
    val subProductPrice by billingHelper.subProductPrice.collectAsState()
    val subPurchaseDate by billingHelper.subPurchaseDate.collectAsState()
    val subExpireDate by billingHelper.subExpireDate.collectAsState()
    val isSubExpired by billingHelper.isSubExpired.collectAsState()
    val productName by billingHelper.productName.collectAsState()
    val productPrice by billingHelper.productPrice.collectAsState()
    val statusText by billingHelper.statusText.collectAsState()

    // Valid with an active subscription or within the grace time kept in the preferences.
    val isValid = LawsUtil.isInAppPurchaseValid(activeSubscriptions.value, preferencesManager)

    // Play Store page where the user manages (or cancels) this app's subscription.
    val manageIntent = Intent(
        Intent.ACTION_VIEW,
        Uri.parse(
            "https://play.google.com/store/account/subscriptions?sku=" +
                    AppInstance.appConfig.auto + "&package=" + AppInstance.appConfig.pkg
        )
    )

    LawScaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        stringResource(id = R.string.subscription),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyLarge
                    )
                },
                navigationIcon = {
                    IconButton(
                        onClick = back,
                        content = backArrowIcon
                    )
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = MaterialTheme.colorScheme.surfaceVariant
                )
            )
        },
        content = { innerPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The header and its colour both follow isValid: "activated" in primary when
                // valid, and the unlock prompt in the error colour otherwise.
                Text(
                    text = stringResource(id = if (isValid) R.string.activated else R.string.activateToUnlock),
                    style = MaterialTheme.typography.titleMedium,
                    color = if (isValid) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error
                )

                ActivationField("Plan", subProductName)
                ActivationField("Price", subProductPrice)
                ActivationField("Purchased", subPurchaseDate)
                ActivationField("Renews", subExpireDate)
                // Without a purchase date, the flag would print "false" for someone who never
                // subscribed, so an empty string makes the row show "-" instead. Example:
                // subPurchaseDate "" gives "", which shows as "-", while any date gives "true" or
                // "false".
                ActivationField("Expired", if (subPurchaseDate.isBlank()) "" else isSubExpired.toString())
                ActivationField("Product", productName)
                ActivationField("Product price", productPrice)
                ActivationField("Status", statusText)

                // PurchaseAction runs while composing, and the lambda it returns becomes the click
                // handler. The title helper likewise returns a block that is invoked with the
                // button's RowScope as this.
                Button(
                    onClick = PurchaseAction(billingHelper),
                    modifier = Modifier.fillMaxWidth(),
                    content = { ActivationCellTitle(AboutCell().apply { title = R.string.activate })(this) }
                )
                // The return value of hasSubscription is dropped, so anything it changes reaches
                // this screen only through the flows collected above.
                Button(
                    onClick = { billingHelper.hasSubscription() },
                    modifier = Modifier.fillMaxWidth(),
                    content = { ActivationCellTitle(AboutCell().apply { title = R.string.restore })(this) }
                )
                // The returned handler opens manageIntent, the Play Store subscriptions page built
                // above.
                Button(
                    onClick = OpenSubAppAction(context, manageIntent),
                    modifier = Modifier.fillMaxWidth(),
                    content = { ActivationCellTitle(AboutCell().apply { title = R.string.manage })(this) }
                )
                // The terms page gets the subscription price, not the one-time product price.
                TextButton(
                    onClick = {
                        // Fills the price into the terms text before the web page reads it.
                        LawsUtil.setProductPriceInTOS(subProductPrice)
                        actions.goToWebViewView(AppConstant.TVN_US_LAWS_POLICY_SUBSCRIPTION, "Terms")
                    },
                    content = { ActivationCellTitle(AboutCell().apply { title = R.string.tos })(this) }
                )
            }
        }
    )
}

/**
 * One label/value line of the activation screen; a blank value shows as "-".
 */
@Composable
private fun ActivationField(label: String, value: String) {
    // SpaceBetween pins the label to the start edge and the value to the end edge.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium
        )
        // ifBlank also turns values made only of whitespace into "-".
        Text(
            text = value.ifBlank { "-" },
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
