/*
 * Builds the settings area and the smaller destinations reached from it. accountScreen lays out a
 * fixed column of cards. Each card is an AboutCell made by aboutCell and drawn by SettingsCell,
 * and each click handler comes from an action factory called during composition. The version and
 * debug rows share three remembered states, which DebugCounterAction updates, so the debug row
 * appears and its subtitle changes without leaving the screen. webScreen, activationScreen and
 * debugScreen only read their route arguments or scope and hand everything to their views.
 */
package com.garsavel.lawsapp.ui.navigation

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry

import com.garsavel.lawsapp.R
import com.garsavel.lawsapp.app.AppInstance
import com.garsavel.lawsapp.data.entity.AboutCell
import com.garsavel.lawsapp.ui.components.LawScaffold
import com.garsavel.lawsapp.ui.screens.ActivationView
import com.garsavel.lawsapp.ui.screens.DebugClickAction
import com.garsavel.lawsapp.ui.screens.DebugCounterAction
import com.garsavel.lawsapp.ui.screens.DebugView
import com.garsavel.lawsapp.ui.screens.GoToActivationAction
import com.garsavel.lawsapp.ui.screens.GoToUpdateAction
import com.garsavel.lawsapp.ui.screens.OpenDisclaimerAction
import com.garsavel.lawsapp.ui.screens.OpenPrivacyAction
import com.garsavel.lawsapp.ui.screens.OpenRateLinkAction
import com.garsavel.lawsapp.ui.screens.SendFeedbackEmailAction
import com.garsavel.lawsapp.ui.screens.ShareRateLinkAction
import com.garsavel.lawsapp.ui.screens.WebView
import com.garsavel.lawsapp.ui.screens.backArrowIcon
import com.garsavel.lawsapp.ui.viewmodel.DownloadViewModel
import com.garsavel.lawsapp.ui.viewmodel.LawsViewModel
import com.garsavel.lawsapp.util.LawsUtil
import com.garsavel.lawsapp.util.PreferencesManager
import com.garsavel.lawsapp.util.inapp.BillingHelper

/**
 * Settings list (route "account", also the home screen's Settings tab). Each row is an AboutCell:
 * title string id, image, chevron; a tap runs one of the existing actions.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun accountScreen(billingHelper: BillingHelper, context: Context, actions: MainActions) {
    // Created once per composition of this screen and used only by the feedback row.
    val preferencesManager = remember { PreferencesManager(context) }
    // The State object itself, not its value, is passed to the feedback action, so the action
    // reads the subscriptions current at click time.
    val activeSubscriptions = billingHelper.activeSubscriptions.collectAsState()
    // Ten taps on the version row turn debug on for ten minutes (DebugCounterAction).
    val debugCounter = remember { mutableStateOf(0) }
    // "---" is the debug row's subtitle until DebugCounterAction writes an expiry into it.
    val debugExpTime = remember { mutableStateOf("---") }
    // Starts from the stored debug status, so the debug row is already visible when debug is still
    // on from an earlier session.
    val showDebug = remember { mutableStateOf(LawsUtil.isDebugOn()) }
    // Built from the configured package name and shared by the rate and share rows.
    val rateThisAppLink = "market://details?id=" + AppInstance.appConfig.pkg

    // Uses the same surfaceVariant bar color as lawBarColors in the browse screens, written out
    // here because that helper is private there.
    LawScaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        ScreenNavBar.Account.title,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyLarge
                    )
                },
                navigationIcon = {
                    IconButton(
                        onClick = actions.upPress,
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
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                // Rows appear in the order written here, and each action factory returns the
                // lambda run on tap.
                SettingsCell(
                    aboutCell(R.string.privacy, R.drawable.outline_shield_24),
                    OpenPrivacyAction(actions)
                )
                SettingsCell(
                    aboutCell(R.string.disclaimer, R.drawable.baseline_info_outline_24),
                    OpenDisclaimerAction(actions)
                )
                // Opens the store link built above.
                SettingsCell(
                    aboutCell(R.string.rate, R.drawable.star_outline_24),
                    OpenRateLinkAction(rateThisAppLink, context)
                )
                // Shares the same store link instead of opening it.
                SettingsCell(
                    aboutCell(R.string.share, R.drawable.outline_share_24),
                    ShareRateLinkAction(rateThisAppLink, context)
                )
                // Receives the preferences and the live subscription state.
                SettingsCell(
                    aboutCell(R.string.contact, R.drawable.outline_contact_mail_24),
                    SendFeedbackEmailAction(preferencesManager, context, activeSubscriptions)
                )
                // Routes to the activation screen through MainActions.
                SettingsCell(
                    aboutCell(R.string.activate, R.drawable.outline_shopping_cart_24),
                    GoToActivationAction(actions)
                )
                // Goes to the same update page as the step-one update button.
                SettingsCell(
                    aboutCell(R.string.dbUpdate, R.drawable.baseline_downloading_24),
                    GoToUpdateAction(actions)
                )
                // The chevron is off because the row opens no page. Its subtitle is the app
                // version, and each tap goes to the debug counter.
                SettingsCell(
                    aboutCell(R.string.version, R.drawable.baseline_perm_device_information_24, false)
                        .apply { subTitle2 = AppInstance.appConfig.appVersion },
                    DebugCounterAction(debugCounter, debugExpTime, showDebug)
                )
                // Reads showDebug.value, so this row appears as soon as the counter turns debug
                // on.
                if (showDebug.value) {
                    // Its subtitle reads debugExpTime, so it recomposes when the counter records a
                    // new expiry.
                    SettingsCell(
                        aboutCell(R.string.debug, R.drawable.baseline_numbers_24)
                            .apply { subTitle2 = debugExpTime.value },
                        DebugClickAction(actions)
                    )
                }
            }
        }
    )
}

/**
 * Policy pages ("web/{htmlData}/{title}"): htmlData is a TVN_US_LAWS_POLICY_* key that WebView
 * turns into the themed remote text.
 */
@Composable
fun webScreen(actions: MainActions, lawsViewModel: LawsViewModel) {
    // Both arguments can be null and are passed to WebView unchanged.
    val entry = LocalViewModelStoreOwner.current as NavBackStackEntry
    WebView(
        dataHtml = entry.arguments?.getString("htmlData"),
        title = entry.arguments?.getString("title"),
        actions = actions,
        lawsViewModel = lawsViewModel
    )
}

/**
 * "activation/{from}": the receiver is the composable {} lambda's scope, ActivationRoute picks the
 * back action from the "from" argument.
 */
@Composable
fun AnimatedContentScope.activationScreen(
    billingHelper: BillingHelper,
    viewModel: LawsViewModel,
    actions: MainActions
) {
    // ActivationRoute returns a function, which is called at once with this scope and the current
    // entry.
    ActivationRoute(billingHelper, viewModel, actions)(
        this,
        LocalViewModelStoreOwner.current as NavBackStackEntry
    )
}

@Composable
fun debugScreen(
    billingHelper: BillingHelper,
    actions: MainActions,
    downloadViewModel: DownloadViewModel,
    lawsViewModel: LawsViewModel
) {
    // Passes all four dependencies straight to DebugView.
    DebugView(billingHelper, actions, downloadViewModel, lawsViewModel)
}

/**
 * The chevron defaults to true. subTitle2 is left at the AboutCell value, and callers set it with
 * apply when a row shows a value.
 */
private fun aboutCell(title: Int, imageId: Int, chevron: Boolean = true): AboutCell =
    AboutCell().apply {
        this.title = title
        this.imageId = imageId
        this.chevron = chevron
    }

/**
 * One settings row: image, title, optional value text (subTitle2), chevron when it opens a page.
 */
@Composable
private fun SettingsCell(aCell: AboutCell, onItemClick: () -> Unit) {
    // The whole card is the tap target, not just the icon or text.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onItemClick),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surfaceVariant
        )
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // contentDescription is null because the title text next to it already names the row.
            Icon(
                painter = painterResource(aCell.imageId),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurface
            )
            // weight(1f) takes the free width, pushing the value text and chevron to the end of
            // the row.
            Text(
                text = stringResource(id = aCell.title),
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .weight(1f),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyLarge
            )
            // Blank values, including whitespace, draw nothing, so rows without a value keep the
            // title full width.
            if (aCell.subTitle2.isNotBlank()) {
                Text(
                    text = aCell.subTitle2,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // Drawn only for rows built with chevron true, which is every row except the version
            // row here.
            if (aCell.chevron) {
                Icon(
                    painter = painterResource(R.drawable.baseline_chevron_right_24),
                    contentDescription = "",
                    tint = MaterialTheme.colorScheme.onSurface
                )
            }
        }
    }
}
