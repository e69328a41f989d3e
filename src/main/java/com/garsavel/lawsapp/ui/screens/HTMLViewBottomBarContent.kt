/*
 * Builds the content lambda for the law view's bottom app bar. It lays out a SpaceAround row of
 * icon buttons for going home, toggling the bookmark, sharing, printing and subscribing, followed
 * by previous and next page buttons. Each click handler is a function value made by a helper from
 * the states passed in, so the bar holds no state of its own. The subscribe button's visibility
 * depends on the subscription state and preferences. The page buttons drive the caller's shared
 * PagerState through the given coroutine scope, and their visibility depends on currentPage and
 * AppInstance.sectionCount.
 */
package com.garsavel.lawsapp.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Autorenew
import androidx.compose.material.icons.filled.ChevronLeft
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Print
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.garsavel.lawsapp.app.AppInstance
import com.garsavel.lawsapp.data.model.ZSECTIONLAW
import com.garsavel.lawsapp.ui.navigation.MainActions
import com.garsavel.lawsapp.ui.viewmodel.BookmarkViewModel
import com.garsavel.lawsapp.util.LawsUtil
import com.garsavel.lawsapp.util.PreferencesManager
import com.garsavel.lawsapp.util.inapp.BillingHelper
import kotlinx.coroutines.CoroutineScope

/**
 * Composable responsible for building the BottomAppBar actions
 */
@Composable
internal fun HTMLViewBottomBar(
    modifier: Modifier,
    actions: MainActions,
    preferencesManager: PreferencesManager,
    pagerState: PagerState,
    bookmarkViewModel: BookmarkViewModel,
    zSectionLawState: State<ZSECTIONLAW>,
    isBookmarkPresentState: State<Boolean>,
    showStarFilledState: MutableState<Boolean>,
    bookmarkStar: ImageVector,
    title: String,
    context: Context,
    htmlBodyDisplayEmailPrintState: MutableState<String>,
    currentSubscriptionState: State<List<String>>,
    purchaseHelper: BillingHelper,
    coroutineScope: CoroutineScope
): @Composable (RowScope.() -> Unit) =
    {
        Row(
            modifier = modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // actions.upPressHome is already a function value, so it is passed straight in as the
            // click handler rather than wrapped in a lambda.
            IconButton(
                onClick = actions.upPressHome
            ) {
                Icon(
                    imageVector = Icons.Default.Home,
                    contentDescription = "Back to Top Level"
                )
            }
            // A ToggleBookmarkAction is built on every recomposition; the click runs it. The star
            // icon arrives ready-made as bookmarkStar and is not worked out here.
            IconButton(
                onClick = ToggleBookmarkAction(
                    bookmarkViewModel,
                    zSectionLawState,
                    isBookmarkPresentState,
                    showStarFilledState
                ),
                content = { BookmarkIconContent(bookmarkStar)() }
            )
            // Like the bookmark action, this handler is rebuilt on each recomposition. It receives
            // the MutableState holding the HTML body itself, not its current string, so it can
            // read or write that text at click time. Print below gets the same four arguments.
            IconButton(
                onClick = ShareAction(title, context, zSectionLawState, htmlBodyDisplayEmailPrintState)
            ) {
                Icon(
                    imageVector = Icons.Default.Share,
                    contentDescription = "Share"
                )
            }
            IconButton(
                onClick = PrintAction(title, context, zSectionLawState, htmlBodyDisplayEmailPrintState)
            ) {
                Icon(
                    imageVector = Icons.Default.Print,
                    contentDescription = "Print"
                )
            }
            // The subscribe button is shown only while LawsUtil.isInAppPurchaseValid returns
            // false. Because currentSubscriptionState.value is read inside this composable lambda,
            // a change to the subscription list recomposes the row and can add or remove the
            // button.
            if (!LawsUtil.isInAppPurchaseValid(currentSubscriptionState.value, preferencesManager)) {
                IconButton(
                    onClick = PurchaseAction(purchaseHelper)
                ) {
                    Icon(
                        imageVector = Icons.Default.Autorenew,
                        contentDescription = "Subscribe"
                    )
                }
            }

            // These four Spacers reuse the caller's modifier rather than the fillMaxSize one.
            // Under SpaceAround, each extra child adds its own share of gap, which pushes the page
            // buttons further toward the end of the row.
            Spacer(modifier = modifier)

            Spacer(modifier = modifier)

            Spacer(modifier = modifier)

            Spacer(modifier = modifier)

            // Previous appears from page 1 on, so only page 0 shows no Previous button.
            if (pagerState.currentPage > 0) {
                // The scope is passed in because PagerState exposes page scrolling as suspend
                // functions that need a coroutine. inverseOnSurface and bottomAppBarFabElevation
                // give the button the bottom-bar FAB look.
                FloatingActionButton(
                    onClick = ScrollBackAction(pagerState, coroutineScope),
                    containerColor = MaterialTheme.colorScheme.inverseOnSurface,
                    elevation = FloatingActionButtonDefaults.bottomAppBarFabElevation()
                ) {
                    Icon(
                        imageVector = Icons.Default.ChevronLeft,
                        contentDescription = "Previous"
                    )
                }
            }
            // Next appears while currentPage is below the last page, AppInstance.sectionCount - 1.
            // With a sectionCount of 10, it shows on pages 0 through 8.
            if (pagerState.currentPage < AppInstance.sectionCount - 1) {
                FloatingActionButton(
                    onClick = ScrollForwardAction(pagerState, coroutineScope),
                    containerColor = MaterialTheme.colorScheme.inverseOnSurface,
                    elevation = FloatingActionButtonDefaults.bottomAppBarFabElevation()
                ) {
                    Icon(
                        imageVector = Icons.Default.ChevronRight,
                        contentDescription = "Next"
                    )
                }
            }
        }
    }
