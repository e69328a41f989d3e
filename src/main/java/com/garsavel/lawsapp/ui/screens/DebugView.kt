/*
 * Holds the debug screen's state in remembered MutableStates and passes them into factory
 * functions that return the click handlers. The text rows under the buttons read the same states,
 * so a write from a handler recomposes them. The factories are called again on every
 * recomposition, so the download handlers always receive the current downloadSource.
 */
package com.garsavel.lawsapp.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.garsavel.lawsapp.app.AppInstance
import com.garsavel.lawsapp.ui.components.LawScaffold
import com.garsavel.lawsapp.ui.navigation.MainActions
import com.garsavel.lawsapp.ui.viewmodel.DownloadViewModel
import com.garsavel.lawsapp.ui.viewmodel.LawsViewModel
import com.garsavel.lawsapp.util.LawsUtil
import com.garsavel.lawsapp.util.PreferencesManager
import com.garsavel.lawsapp.util.inapp.BillingHelper

/**
 * Developer screen reached from the Settings debug row. Every button runs one of the debug
 * lambdas; the texts under them show what those lambdas write back.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DebugView(
    billingHelper: BillingHelper,
    actions: MainActions,
    downloadViewModel: DownloadViewModel,
    lawsViewModel: LawsViewModel,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val prefs = remember { PreferencesManager(context) }

    // Seeded once from AppInstance.DEBUG_PATH_ON. Later changes to that global show here only if
    // the toggle handler writes this state.
    val debugPathValue = remember { mutableStateOf(AppInstance.DEBUG_PATH_ON) }
    // This is the message line for the path toggle, while the two download buttons share
    // downloadCompleteMSG instead.
    val downloadComplete = remember { mutableStateOf("") }
    val downloadCompleteMSG = remember { mutableStateOf("") }
    // Shows 0 until the Section Count handler writes a value.
    val lawSectionCount = remember { mutableStateOf(0) }
    // Keyed on the path flag, so after a toggle the cloud downloads read the new location.
    val downloadSource = remember(debugPathValue.value) {
        LawsUtil.getDownloadFromRootLocation()
    }

    LawScaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        "Debug",
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyLarge
                    )
                },
                navigationIcon = { UpButtonLambda(actions)() },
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
                // The label comes from a factory whose block is invoked with the button's
                // RowScope, so it recomposes from debugPathValue.
                Button(onClick = DebugPathToggleLambda(debugPathValue, downloadComplete)) {
                    DebugPathTextLambda(debugPathValue)(this)
                }
                Text(downloadComplete.value)

                // Both cloud downloads take the same source and the same message state, so the
                // line below shows whichever handler wrote last.
                Button(onClick = AwsDownloadLambda(downloadCompleteMSG, downloadViewModel, context, downloadSource)) {
                    Text("AWS Download")
                }
                Button(onClick = GpcDownloadLambda(downloadCompleteMSG, downloadViewModel, context, downloadSource)) {
                    Text("GPC Download")
                }
                Text(downloadCompleteMSG.value)

                // Unlike the two above, this handler gets no download source and no message state.
                Button(onClick = DownloadFileLambda(downloadViewModel, context)) {
                    Text("Download File")
                }
                Button(onClick = InitAwsLambda(context)) {
                    Text("Init AWS")
                }
                Button(onClick = DeleteDbLambda(context)) {
                    Text("Delete DB")
                }

                // Passed as a value, not called: this handler needs no state, like CrashLambda
                // below.
                Button(onClick = CacheInsertLambda) {
                    Text("Cache Insert")
                }
                // Read and clear share the prefs handle remembered above.
                Button(onClick = CacheReadLambda(prefs)) {
                    Text("Cache Read")
                }
                Button(onClick = CacheClearLambda(prefs)) {
                    Text("Cache Clear")
                }

                // Writes into lawSectionCount, which is shown as text right below.
                Button(onClick = SectionCountLambda(lawSectionCount, lawsViewModel)) {
                    Text("Section Count")
                }
                Text("${lawSectionCount.value}")

                // Both purchase actions go straight to billingHelper and use no screen state.
                Button(onClick = PurchaseMakeLambda(billingHelper)) {
                    Text("Make Purchase")
                }
                Button(onClick = PurchaseConsumeLambda(billingHelper)) {
                    Text("Consume Purchase")
                }
                Button(onClick = CrashLambda) {
                    Text("Crash")
                }
            }
        }
    )
}
