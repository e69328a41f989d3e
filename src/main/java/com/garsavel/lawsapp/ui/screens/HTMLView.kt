/*
 * Shows a law section as HTML in a horizontal pager with top and bottom app bars, plus a modal
 * sheet for linked content. HTMLView collects the current section, its description, the
 * subscription state and stored preferences, builds one HTML string for the screen and one for
 * share and print, and passes them to the bar and page helpers through remembered state holders.
 * The pager opens on the section's ZCORDER minus one, so ZCORDER 5 opens page 4. Page changes load
 * another section, and that section's flow update recomposes the screen and refreshes the holders.
 * BottomSheet shows a URL or an HTML string in a WebView inside that sheet.
 */
package com.garsavel.lawsapp.ui.screens

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Html.FROM_HTML_MODE_COMPACT
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.runtime.collectAsState
import com.garsavel.lawsapp.R
import com.garsavel.lawsapp.app.AppConstant
import com.garsavel.lawsapp.ui.components.LawScaffold
import com.garsavel.lawsapp.ui.navigation.MainActions
import com.garsavel.lawsapp.ui.viewmodel.BookmarkViewModel
import com.garsavel.lawsapp.ui.viewmodel.LawsViewModel
import com.garsavel.lawsapp.util.LawsUtil
import com.garsavel.lawsapp.util.PreferencesManager
import com.garsavel.lawsapp.util.inapp.BillingHelper
import com.garsavel.lawsapp.zExperiment.LabViewModel

/**
 * Passes every argument straight to HTMLView and leaves its modifier at the default Modifier.
 */
@Composable
fun HTMLView3(lawsViewModel: LawsViewModel, labViewModel: LabViewModel,
              bookmarkViewModel: BookmarkViewModel, actions: MainActions, purchaseHelper: BillingHelper){
    HTMLView(lawsViewModel, labViewModel, bookmarkViewModel, actions, purchaseHelper)
}


/**
 * Each recomposition rebuilds both HTML strings from the latest flow values and writes them into
 * remembered holders, so the helpers that were given those holders read the current content.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
@Composable
 fun HTMLView(lawsViewModel: LawsViewModel, labViewModel: LabViewModel,
              bookmarkViewModel: BookmarkViewModel, actions: MainActions, purchaseHelper: BillingHelper, modifier: Modifier = Modifier){

    val context = LocalContext.current
    // Collected with collectAsState rather than the lifecycle-aware variant. Its value feeds
    // isInAppPurchaseValid and is also passed to the action and bottom bar helpers.
    val billingStatus = purchaseHelper.activeSubscriptions.collectAsState()
    // Remembered so one PreferencesManager instance is kept across recompositions.
    val preferencesManager = remember{PreferencesManager(context)}
    // Read again on every recomposition, falling back to 250 when nothing is stored under
    // "fontSize".
    val fontSize =  preferencesManager.getDataInt("fontSize", 250)
    val zSectionLaw = lawsViewModel.zSectionLaw.collectAsStateWithLifecycle()
    // A null ZZHS becomes "---", and that key is still passed to the bookmark lookup below.
    val zzhs = zSectionLaw.value.ZZHS ?: "---"

    // Runs in the composable body rather than in an effect, so the lookup is requested again on
    // each recomposition of HTMLView.
    bookmarkViewModel.getBookmarkByZZHS(zzhs)
    val isBookmarkPresent = bookmarkViewModel.isBookmarkPresent.collectAsStateWithLifecycle()
    // Seeded from the flow and then overwritten on the next line, so it mirrors isBookmarkPresent
    // on each recomposition. Both are passed to the bottom bar.
    val showStarFilled  = remember{ mutableStateOf(isBookmarkPresent.value) }
    showStarFilled.value = isBookmarkPresent.value

    val secDesc = lawsViewModel.zSecDesc.collectAsStateWithLifecycle()
    // Built with string templates, so a null part shows as "null". For example, ZECODETITLE "Penal
    // Code" and ZDSECINDEX "187" give "Penal Code - 187".
    var title  =  "${zSectionLaw.value.ZECODETITLE} - ${zSectionLaw.value.ZDSECINDEX}"
    // The result goes to getPolishedHTMLData as its isSubRequired argument.
    val    isSubRequired = LawsUtil.isInAppPurchaseValid(billingStatus.value, preferencesManager)
    // Read directly from the view model at composition time and used only to build the screen
    // HTML.
    val    themeSelected = lawsViewModel.theme.value
    // Depends on the section, the description, the preferences, the subscription flag, the theme
    // and the context, so any change in these yields new screen HTML.
    val polishedHTMLDataAppScreen = LawsUtil.getPolishedHTMLData(zSectionLaw.value, secDesc.value,
                                    preferencesManager, isSubRequired, themeSelected, context)
    // Handed to the top bar actions and to every pager page. Reassigning it below makes it follow
    // the current section instead of keeping the first value it was composed with.
    val htmlBodyDisplay = remember{mutableStateOf(polishedHTMLDataAppScreen)}
    htmlBodyDisplay.value = polishedHTMLDataAppScreen

    // Unlike the screen HTML, this variant takes no theme or subscription flag, and its last
    // argument is always true.
    val polishedHTMLDataEmailPrint = LawsUtil.
        getPolishedHTMLDataEmailPrint(zSectionLaw.value, secDesc.value,
                                      preferencesManager, true)
    // Like htmlBodyDisplay, this holder is overwritten on every recomposition, so Share and Print
    // always get the HTML of the current section.
    val htmlDataForPrintEmail = remember{mutableStateOf(polishedHTMLDataEmailPrint)}
    htmlDataForPrintEmail.value = polishedHTMLDataEmailPrint

    // Tied to this composition and cancelled when it leaves, and it is handed to the bottom bar
    // helper.
    val coroutineScope = rememberCoroutineScope()

    // access the current index
    val currentIndex = zSectionLaw.value.ZCORDER - 1

    // create a PagerState using the current index
    val pagerState = rememberPagerState(
        initialPage = currentIndex,
        initialPageOffsetFraction = 0f,
        pageCount = PagerSectionCount
    )

    // Keyed on pagerState, so one collector runs for the life of the pager. snapshotFlow emits the
    // starting page and then each distinct page change, and every emitted page index p is handed to
    // PageChangeCollector, which loads the section with ZCORDER p + 1.
    LaunchedEffect(pagerState) {
        // Collect from the pager state a snapshotFlow reading the currentPage
        snapshotFlow(CurrentPageProvider(pagerState)).collect(PageChangeCollector(lawsViewModel))
    }

    // The breadcrumb toggle state is remembered inside the topBar slot, starting from the
    // BREAD_CRUMB_OFF preference (default false). While it is true the expand icon is shown,
    // otherwise the compress icon.
    LawScaffold(modifier = modifier,
        topBar =
            {
                var isBreadCrumbOff = remember{ mutableStateOf(preferencesManager
                    .getDataBool(AppConstant.BREAD_CRUMB_OFF, false))}
                val expandCompressIcon = ImageVector.vectorResource( if(isBreadCrumbOff.value) R.drawable.baseline_expand_24
                else R.drawable.baseline_compress_24)

                val topAppBarColors = TopAppBarDefaults.topAppBarColors(
                    containerColor = MaterialTheme.colorScheme.surfaceVariant,
                )
                TopAppBar (
                    title = { HTMLViewTitle(title)() },
                    navigationIcon = { HTMLViewUpButton(actions)() },
                    actions = { HTMLViewActions(
                            preferencesManager,
                            lawsViewModel,
                            context,
                            isBreadCrumbOff,
                            zSectionLaw,
                            secDesc,
                            billingStatus,
                            htmlBodyDisplay,
                            htmlDataForPrintEmail,
                            expandCompressIcon,
                            fontSize,
                            pagerState
                        )(this) },
                    colors = topAppBarColors,
                )
            },
        bottomBar =
            {
                val bookmarkStar = ImageVector.vectorResource( if(showStarFilled.value) R.drawable.star_filled_24
                                   else R.drawable.star_outline_24)
                BottomAppBar (containerColor = MaterialTheme.colorScheme.surfaceVariant, ){
                             // The helper returns a lambda that is invoked with the BottomAppBar
                             // row scope as its receiver. It gets the pager state, the bookmark
                             // state, the title and the share and print HTML holder.
                             HTMLViewBottomBar(modifier, actions, preferencesManager, pagerState,
                      bookmarkViewModel, zSectionLaw, isBookmarkPresent, showStarFilled, bookmarkStar,
                      title, context, htmlDataForPrintEmail, billingStatus, purchaseHelper,
                      coroutineScope)(this)
                    } },
        content = { innerPadding ->
                 var showSheet = remember{mutableStateOf(false)}
                 var urlToOpen = remember{mutableStateOf("")}
                if(showSheet.value){
                                // The sheet is shown while showSheet is true. Pages receive
                                // showSheet and urlToOpen so they can open it with content.
                                BottomSheet(HTMLViewCloseSheetAction(urlToOpen, showSheet), urlToOpen.value, context)
                                 }

              // only load the pages as they are needed
            HorizontalPager(pagerState, pageContent = HTMLViewPageContent(innerPadding, fontSize, htmlBodyDisplay, lawsViewModel, preferencesManager,
                                 purchaseHelper, showSheet, urlToOpen))
         }
    )
}



/**
 * Shows dataHtml in a modal sheet WebView (a URL starting with "http" is loaded, anything else is
 * rendered as HTML), using the stored font size. onDismiss runs when dismissal is requested.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheet(onDismiss:()->Unit, dataHtml: String, context : Context) {
    // Remembered, so the sheet's expansion state survives recompositions while the sheet stays
    // shown.
    val sheetState = rememberModalBottomSheetState()
    // Uses its own PreferencesManager with the same "fontSize" key and the same default of 250 as
    // HTMLView, so both views use the same stored size.
    val preferencesManager = remember{PreferencesManager(context)}
    val fontSize =  preferencesManager.getDataInt("fontSize", 250)
    val scrollState = rememberScrollState()

    // Any dismissal request calls onDismiss. From HTMLView this is HTMLViewCloseSheetAction, built
    // from urlToOpen and showSheet.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier,
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.surfaceVariant,
        dragHandle = { BottomSheetDefaults.DragHandle( ) },
    ) {
     // Sheet content
       if(dataHtml != ""){

           // Adds 10 dp of padding on every side around the WebView.
           val fmodifier = Modifier
               .padding(  horizontal = 10.dp, vertical = 10.dp)

           // The update lambda is remembered with fontSize and dataHtml as keys, so the same
           // instance is reused until one of them changes. The factory receives only the font
           // size.
           AndroidView(factory = BottomSheetWebViewFactory(fontSize), update = remember(fontSize, dataHtml) { BottomSheetLoadWebView(fontSize, dataHtml) }, modifier = fmodifier)

       }
    }
}
