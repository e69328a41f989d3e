/*
 * Shows a screen with a top bar and an embedded Android WebView that displays either a remote page
 * or HTML built in the app. The composable reads a saved text zoom and builds the WebView once in
 * the factory. On each update it loads the string directly if it starts with "http"; otherwise it
 * passes the string through getHTMLData, which wraps one of three remotely held policy texts in an
 * HTML template with a theme stylesheet. Links tapped in the page are never followed in place:
 * their URL goes into Compose state that opens a BottomSheet, and dismissing the sheet clears that
 * state.
 */
package com.garsavel.lawsapp.ui.screens

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.garsavel.lawsapp.app.AppConstant
import com.garsavel.lawsapp.app.AppInstance
import com.garsavel.lawsapp.app.ScriptConstant
import com.garsavel.lawsapp.app.THEME
import com.garsavel.lawsapp.ui.components.LawScaffold
import com.garsavel.lawsapp.ui.navigation.MainActions
import com.garsavel.lawsapp.ui.viewmodel.LawsViewModel
import com.garsavel.lawsapp.util.LawsUtil
import com.garsavel.lawsapp.util.PreferencesManager

/**
 * dataHtml is either a URL or a string that begins with one of the policy constants checked in
 * getHTMLData; a null dataHtml or title is treated as an empty string.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WebView(
    dataHtml : String?,
    title: String?,
    actions: MainActions,
    lawsViewModel: LawsViewModel,
    modifier: Modifier = Modifier
) {

    val context = LocalContext.current
    // remember keeps a single PreferencesManager across recompositions instead of building a new
    // one each time.
    val preferencesManager = remember { PreferencesManager(context) }

    // Read again on every recomposition; when nothing is stored it defaults to 250, which as a
    // textZoom percentage draws text at 2.5 times its normal size.
    val fontSize = preferencesManager.getDataInt("fontSize",250)

    val titleDisplay = title ?: ""
    // remember has no key here, so the value captured on first composition stays in use even if a
    // later recomposition passes a different dataHtml.
    val htmlBodyDisplay by remember { mutableStateOf(dataHtml ?: "") }

    LawScaffold(
        modifier = modifier,
        topBar = {

            TopAppBar(
                title = {
                    Text(
                        titleDisplay,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyLarge
                    )
                },
                navigationIcon = {
                    IconButton(
                        onClick = actions.upPress,
                        content = { WebViewBackIcon(contentDescription = "arrow_back") }
                    )
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = MaterialTheme.colorScheme.surfaceVariant
                )
            )
        },

        content = { innerPadding ->


            var showBottomSheet by remember { mutableStateOf(false) }
            var urlToOpen by remember { mutableStateOf("" ) }
            if (showBottomSheet) {
                // The tapped URL is passed in as dataHtml; onDismiss resets both states, so the
                // sheet closes and the next link starts from an empty URL.
                BottomSheet(
                    onDismiss = {
                        showBottomSheet= false
                        urlToOpen = ""
                                },
                    dataHtml = urlToOpen,
                    context = context,
                )
            }

            AndroidView(

                modifier = Modifier
                    .padding(innerPadding)
                    .padding(horizontal = 10.dp, vertical = 10.dp),
                factory = { context ->
                    WebView(context).apply {

                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    settings.javaScriptEnabled = true
                    webViewClient = WebViewClient()

                    // Used together with useWideViewPort, the page is laid out at its wide
                    // viewport and zoomed out to fit the screen width.
                    settings.loadWithOverviewMode = true

                    settings.useWideViewPort = true
                    settings.setSupportZoom(true)



                    // textZoom scales this base size, so with the default of 250 the 18px base
                    // renders at about 45px.
                    settings.defaultFontSize = 18
                    settings.textZoom = fontSize

                    webViewClient = object : WebViewClient() {
                        // Always returns true, so the WebView never navigates by itself; only URLs
                        // starting with "http" open the sheet, and any other scheme is dropped.
                        override fun shouldOverrideUrlLoading(
                            view: WebView,
                            request: WebResourceRequest
                        ): Boolean {
                            val url = request.url.toString()

                            println("SUPER ******************* $url")

                            // The prefix test also matches "https" URLs.
                            if (url.startsWith("http")) {
                                showBottomSheet = true
                                urlToOpen = url
                            }
                            // prevent loading content inside WebView
                            return true
                        }
                    }

                }

                          },

                update = {

                    it.setLayerType(View.LAYER_TYPE_HARDWARE, null)

                    it.settings.textZoom = fontSize
                    println("fontSize Increased: $fontSize")


                    if (htmlBodyDisplay.startsWith("http")) {
                        // update runs after the factory and again on later recompositions, and
                        // each run loads the content again.
                        it.loadUrl(htmlBodyDisplay)
                    }
                    else {
                        // The current theme from the view model decides which stylesheet
                        // getHTMLData picks.
                        val data = getHTMLData(
                            data = htmlBodyDisplay,
                            theme = lawsViewModel.theme.value,
                            context)
                        println("dataLoaded with fontSize: $fontSize")
                        it.loadDataWithBaseURL(
                            "",
                            data,
                            "text/html",
                            "UTF-8",
                            null
                        )
                    }
                }

            )

        }
    )

}


/**
 * Checks the prefix of data against the three policy constants in order, and the first match wins.
 * HTML_DATA is formatted with the stylesheet first and the body second, so the template's
 * placeholders must follow that order.
 */
fun getHTMLData(data : String, theme : THEME, context : Context): String {

    val cssTheme = LawsUtil.pickCSSTheme(theme, context)
    return if (data.startsWith(AppConstant.TVN_US_LAWS_POLICY_DISCLAIMER)) {
        println("WEB_VIEW:  TVN_US_LAWS_POLICY_DISCLAIMER " + String.format(ScriptConstant.HTML_DATA,cssTheme, AppInstance.tvnKeysRemote.TVN_US_LAWS_POLICY_DISCLAIMER))
        String.format(ScriptConstant.HTML_DATA,cssTheme, AppInstance.tvnKeysRemote.TVN_US_LAWS_POLICY_DISCLAIMER)
    } else if (data.startsWith(AppConstant.TVN_US_LAWS_POLICY_PRIVATE)) {
        println("WEB_VIEW:  TVN_US_LAWS_POLICY_PRIVATE " + String.format(ScriptConstant.HTML_DATA,cssTheme, AppInstance.tvnKeysRemote.TVN_US_LAWS_POLICY_PRIVATE))
        // Only the private policy text has its <<APP_NAME>> token replaced, using the app config
        // name or an empty string when the name is null.
        String.format(ScriptConstant.HTML_DATA,cssTheme, AppInstance.tvnKeysRemote.TVN_US_LAWS_POLICY_PRIVATE.replace("<<APP_NAME>>",AppInstance.appConfig.name ?: ""))
    } else if (data.startsWith(AppConstant.TVN_US_LAWS_POLICY_SUBSCRIPTION)){
        println("WEB_VIEW:  TVN_US_LAWS_POLICY_SUBSCRIPTION " + String.format(ScriptConstant.HTML_DATA,cssTheme, AppInstance.tvnKeysRemote.TVN_US_LAWS_POLICY_SUBSCRIPTION))
        String.format(ScriptConstant.HTML_DATA,cssTheme, AppInstance.tvnKeysRemote.TVN_US_LAWS_POLICY_SUBSCRIPTION)
    }else {
        // Unmatched data is returned as it is, without the template or theme stylesheet.
        println("WEB_VIEW: YOU SHOULD NOT REACH HERE")
        data
    } //case TVN_US_LAWS_POLICY_DISCLAIMER, TVN_US_LAWS_POLICY_PRIVATE, TVN_US_LAWS_POLICY_SUBSCRIPTION
}
