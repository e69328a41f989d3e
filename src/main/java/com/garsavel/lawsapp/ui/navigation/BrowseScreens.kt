/*
 * Composes the browsing destinations: home, download, update, the step-one and step-X law lists,
 * section lists, search results and bookmarks. Route arguments are read from the screen's own
 * NavBackStackEntry as strings, with 0 or "" used when an argument is missing. A row tap calls
 * goToNextLevel, which uses ZONEXT to choose the next route. Two process-wide values link the
 * screens. AppInstance.stepLawId is set when a step-one row is tapped and limits later searches.
 * AppInstance.srcBarActive keeps the search bar open when moving between lists.
 */
package com.garsavel.lawsapp.ui.navigation

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.garsavel.lawsapp.R
import com.garsavel.lawsapp.app.AppConstant
import com.garsavel.lawsapp.app.AppInstance
import com.garsavel.lawsapp.data.model.ZSTEPONE
import com.garsavel.lawsapp.ui.components.LawScaffold
import com.garsavel.lawsapp.ui.components.buildSectionList
import com.garsavel.lawsapp.ui.components.buildStepOneLawList
import com.garsavel.lawsapp.ui.components.buildStepXLawList
import com.garsavel.lawsapp.ui.components.searchBar
import com.garsavel.lawsapp.ui.screens.BottomBarClick
import com.garsavel.lawsapp.ui.screens.DownloadCompose
import com.garsavel.lawsapp.ui.screens.GoToUpdateAction
import com.garsavel.lawsapp.ui.screens.backArrowIcon
import com.garsavel.lawsapp.ui.screens.sectionBackIcon
import com.garsavel.lawsapp.ui.screens.sectionHomeIcon
import com.garsavel.lawsapp.ui.screens.stepLawsBackIcon
import com.garsavel.lawsapp.ui.screens.stepLawsHomeIcon
import com.garsavel.lawsapp.ui.screens.stepLawsSearchIcon
import com.garsavel.lawsapp.ui.screens.stepOneSearchIcon
import com.garsavel.lawsapp.ui.screens.stepOneThemeIcon
import com.garsavel.lawsapp.ui.screens.stepOneUpdateLabel
import com.garsavel.lawsapp.ui.screens.updateDatabaseTitle
import com.garsavel.lawsapp.ui.viewmodel.BookmarkViewModel
import com.garsavel.lawsapp.ui.viewmodel.DownloadViewModel
import com.garsavel.lawsapp.ui.viewmodel.LawsViewModel
import com.garsavel.lawsapp.ui.viewmodel.SearchViewModel
import com.garsavel.lawsapp.util.LawsUtil
import com.garsavel.lawsapp.util.inapp.BillingHelper

/**
 * Start destination. Without a valid database it sends to the download, whose upPressHome pops
 * back here; otherwise it shows the Home (step one) and Settings tabs.
 */
@Composable
fun homeScreen(
    context: Context,
    navController: NavHostController,
    billingHelper: BillingHelper,
    actions: MainActions
) {
    // The file check runs on each composition. LaunchedEffect(Unit) navigates only once per time
    // this branch enters composition, not on every recomposition.
    if (!LawsUtil.isDBFileValid(context)) {
        LaunchedEffect(Unit) { actions.goToDownloadView() }
    } else {
        // The selected tab is local to this composition and starts at Home; BottomBarClick writes
        // the new tab into it.
        val current = remember { mutableStateOf<ScreenNavBar>(ScreenNavBar.Home) }
        LawScaffold(
            bottomBar = {
                NavigationBar {
                    // An item is shown as selected only when it equals the current tab.
                    ScreenNavBar.ItemsForHomeBottomBar.list.forEach { screen ->
                        NavigationBarItem(
                            screen == current.value,
                            { BottomBarClick(current)(screen) },
                            { Icon(screen.icon, screen.title) }
                        )
                    }
                }
            }
        ) { padding ->
            Box(modifier = Modifier.padding(padding)) {
                // The Settings tab reuses the full account screen inside this scaffold.
                if (current.value == ScreenNavBar.Account) {
                    accountScreen(billingHelper, context, actions)
                } else {
                    // Activity-scoped, so the theme state is the one the reader uses.
                    zStepOneScreen(
                        hiltViewModel<LawsViewModel>(context as ComponentActivity),
                        billingHelper,
                        actions,
                        navController
                    )
                }
            }
        }
    }
}

@Composable
fun downloadScreen(
    downloadViewModel: DownloadViewModel,
    actions: MainActions
) {
    // DownloadCompose starts the download only once this flag is on.
    downloadViewModel.setDownloadOk()
    // DownloadCompose gets the same actions, so it can leave through upPressHome.
    DownloadCompose(downloadViewModel, actions)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun updateScreen(actions: MainActions) {
    // A plain confirmation page: the back arrow pops, and the button goes to the download route.
    LawScaffold(
        topBar = {
            TopAppBar(
                title = updateDatabaseTitle,
                navigationIcon = { IconButton(actions.upPress, content = backArrowIcon) },
                colors = lawBarColors()
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(stringResource(R.string.dbUpdateText))
            // Uses the same download destination that homeScreen uses when the database is
            // missing.
            Button(actions.goToDownloadView) { Text(stringResource(R.string.dbUpdate)) }
        }
    }
}

/**
 * Row 0 is the content-info header (LawsListCell with isStepOne), so one blank row goes before the
 * laws and no law is hidden.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun zStepOneScreen(
    lawsViewModel: LawsViewModel,
    billingHelper: BillingHelper,
    actions: MainActions,
    navController: NavHostController
) {
    // Passed to searchBar, which needs a Context.
    val context = LocalContext.current
    // getStepOne also resets AppInstance.stepLawId to 0 (search in all laws).
    val laws = remember { listOf(ZSTEPONE()) + (lawsViewModel.getStepOne() ?: emptyList()) }
    // Starts from the global flag, so the search bar is still open after returning from another
    // list.
    var show by remember { mutableStateOf(AppInstance.srcBarActive) }
    // Read during composition so toggleTheme gets the current system mode.
    val isDark = isSystemInDarkTheme()

    LawScaffold(
        topBar = {
            if (show) {
                // lawId 0 searches all laws.
                searchBar(0, actions, context) { show = it }
            } else {
                TopAppBar(
                    title = { Text(stringResource(R.string.app_name)) },
                    actions = {
                        IconButton({ lawsViewModel.toggleTheme(isDark) }, content = stepOneThemeIcon)
                        if (LawsUtil.isUpdateAvailable()) {
                            // Shown only while LawsUtil reports an update.
                            Button(GoToUpdateAction(actions), content = stepOneUpdateLabel)
                        }
                        IconButton({
                            // The local state recomposes this bar, and the global flag carries the
                            // open bar over to the next screens.
                            show = true
                            AppInstance.srcBarActive = true
                        }, content = stepOneSearchIcon)
                        IconButton({ navController.navigate(ScreenNavBar.BOOKMARK.route) }) {
                            // Tinted with onSurface so it matches the other top-bar icons.
                            Icon(
                                imageVector = ScreenNavBar.Bookmarks.icon,
                                contentDescription = ScreenNavBar.Bookmarks.title,
                                tint = MaterialTheme.colorScheme.onSurface
                            )
                        }
                    },
                    colors = lawBarColors()
                )
            }
        }
    ) { padding ->
        buildStepOneLawList(laws, { z ->
            AppInstance.stepLawId = z.ZCORDER
            // Step-one rows are level 1. For example, a row with ZCORDER 7 and ZONEXT 2 opens the
            // step-X route with segments 2 and 7.
            goToNextLevel(
                navController, 1, z.ZONEXT, z.ZCORDER,
                LawsUtil.getTitleStepOne(z), LawsUtil.getSubTitleStepOne(z)
            )
        }, padding)
    }
}

/**
 * Shows one level of children. xStep is the ZONEXT of the tapped parent, and cOrder is the
 * parent's ZCORDER.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun zStepXScreen(
    actions: MainActions,
    context: Context,
    lawsViewModel: LawsViewModel,
    navController: NavHostController
) {
    // This destination's own entry: during a stepX -> stepX transition the controller's current
    // entry is already the next one.
    val entry = LocalViewModelStoreOwner.current as NavBackStackEntry
    // A missing or non-numeric segment becomes 0.
    val xStep = entry.arguments?.getString("xStep")?.toIntOrNull() ?: 0
    val cOrder = entry.arguments?.getString("cOrder")?.toIntOrNull() ?: 0
    val title = entry.arguments?.getString("title") ?: ""
    val subtitle = entry.arguments?.getString("subtitle") ?: ""
    // Keyed on both arguments, so the list reloads when the same composition receives new route
    // values.
    val laws = remember(xStep, cOrder) { lawsViewModel.getStepXList(xStep, cOrder) }
    var show by remember { mutableStateOf(AppInstance.srcBarActive) }

    LawScaffold(
        topBar = {
            if (show) {
                // Passes the law picked on step one, so the search stays within that law.
                searchBar(AppInstance.stepLawId, actions, context) { show = it }
            } else {
                // The title and subtitle come straight from the route segments.
                TopAppBar(
                    title = { StepTitle(title, subtitle) },
                    navigationIcon = { IconButton(actions.upPress, content = stepLawsBackIcon) },
                    actions = {
                        IconButton(actions.upPressHome, content = stepLawsHomeIcon)
                        IconButton({
                            // Sets the same two flags as step one, so the bar stays open at deeper
                            // levels too.
                            show = true
                            AppInstance.srcBarActive = true
                        }, content = stepLawsSearchIcon)
                    },
                    colors = lawBarColors()
                )
            }
        }
    ) { padding ->
        buildStepXLawList(laws, { z ->
            goToNextLevel(
                navController, xStep, z.ZONEXT, z.ZCORDER,
                LawsUtil.getTitle(z), LawsUtil.getSubTitle(z)
            )
        }, padding)
    }
}

/**
 * Sections with ZS<xStep> == cOrder, xStep being the level of the row that was tapped.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun zSectionScreen(
    actions: MainActions,
    lawsViewModel: LawsViewModel,
    navController: NavHostController
) {
    // Reads the entry from LocalViewModelStoreOwner, as the step-X screen does.
    val entry = LocalViewModelStoreOwner.current as NavBackStackEntry
    val xStep = entry.arguments?.getString("xStep")?.toIntOrNull() ?: 0
    val cOrder = entry.arguments?.getString("cOrder")?.toIntOrNull() ?: 0
    val title = entry.arguments?.getString("title") ?: ""
    val subtitle = entry.arguments?.getString("subtitle") ?: ""
    // For example, a route ending in /3/42/… gives xStep 3 and cOrder 42, and the key makes it
    // reload when they change.
    val sections = remember(xStep, cOrder) { lawsViewModel.getSectionsList(xStep, cOrder) }

    LawScaffold(
        topBar = {
            TopAppBar(
                title = { StepTitle(title, subtitle) },
                navigationIcon = { IconButton(actions.upPress, content = sectionBackIcon) },
                actions = { IconButton(actions.upPressHome, content = sectionHomeIcon) },
                colors = lawBarColors()
            )
        }
    ) { padding ->
        buildSectionList(sections, actions.goToHtmlView, padding)
    }
}

/**
 * Scope and law filter are applied by the repository: lawId is 0 from step one and
 * AppInstance.stepLawId from a step X list. minRange and maxRange are not used.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun searchScreen(
    actions: MainActions,
    viewModel: SearchViewModel,
    navController: NavHostController
) {
    // lawId arrives as a route segment and defaults to 0, which means all laws.
    val entry = LocalViewModelStoreOwner.current as NavBackStackEntry
    val lawId = entry.arguments?.getString("lawId")?.toIntOrNull() ?: 0
    val searchText = entry.arguments?.getString("searchText") ?: ""
    // The search runs once per (lawId, searchText) pair; a null result becomes an empty list.
    val results = remember(lawId, searchText) {
        viewModel.onSearchTextChange(searchText, lawId) ?: emptyList()
    }

    LawScaffold(
        topBar = {
            TopAppBar(
                title = { Text(searchText, maxLines = 1, overflow = TextOverflow.Ellipsis) },
                navigationIcon = { IconButton(actions.upPress, content = stepLawsBackIcon) },
                colors = lawBarColors()
            )
        }
    ) { padding ->
        if (results.isEmpty()) {
            // Shown instead of an empty list.
            Text("No results", modifier = Modifier.padding(padding).padding(16.dp))
        } else {
            buildSectionList(results, actions.goToHtmlView, padding)
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun bookmarkScreen(
    bookmarkViewModel: BookmarkViewModel,
    lawsViewModel: LawsViewModel,
    actions: MainActions,
    navController: NavHostController
) {
    // Asks the view model to load bookmarks once; the results come back through allBookmarks.
    LaunchedEffect(Unit) { bookmarkViewModel.getAllBookmark() }
    val bookmarks by bookmarkViewModel.allBookmarks.collectAsStateWithLifecycle()
    // Recomputed whenever the collected bookmark list changes, using only each bookmark's cOrder.
    val sections = remember(bookmarks) { lawsViewModel.getSectionsListByCOrders(bookmarks.map { it.cOrder }) }

    LawScaffold(
        topBar = {
            TopAppBar(
                title = { Text(AppConstant.BOOKMARK_TITLE) },
                navigationIcon = { IconButton(actions.upPress, content = stepLawsBackIcon) },
                colors = lawBarColors()
            )
        }
    ) { padding ->
        if (sections.isEmpty()) {
            // Shown while no bookmarks have been collected or none resolve to a section.
            Text("No bookmarks", modifier = Modifier.padding(padding).padding(16.dp))
        } else {
            buildSectionList(sections, actions.goToHtmlView, padding)
        }
    }
}

/**
 * One top-bar color shared by every screen in this file.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun lawBarColors(): TopAppBarColors =
    TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)

/**
 * Two single-line texts, each cut with an ellipsis, so long law names keep the bar height fixed.
 */
@Composable
private fun StepTitle(title: String, subtitle: String) {
    Column {
        Text(
            text = title,
            style = MaterialTheme.typography.titleMedium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        Text(
            text = subtitle,
            style = MaterialTheme.typography.bodySmall,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * ZONEXT is the level of the row's children: 2..9 opens that step list under the row, 10 the
 * sections with ZS<level> == ZCORDER. Segments go in unencoded.
 */
private fun goToNextLevel(
    navController: NavHostController,
    level: Int,
    zONEXT: Int,
    zCORDER: Int,
    title: String,
    subtitle: String
) {
    // The step route carries the child level (ZONEXT), while the section route carries the tapped
    // row's level. For example, level 4 with ZCORDER 88 and ZONEXT 10 gives section/4/88, and
    // ZONEXT 5 gives stepX/5/88. Any other ZONEXT does nothing.
    when (zONEXT) {
        in 2..9 -> navController.navigate("${ScreenNavBar.ZSTEPX.route}/$zONEXT/$zCORDER/$title/$subtitle")
        10 -> navController.navigate("${ScreenNavBar.ZSECTION.route}/$level/$zCORDER/$title/$subtitle")
    }
}
