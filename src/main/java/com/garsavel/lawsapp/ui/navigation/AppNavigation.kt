/*
 * Builds the app's single Compose navigation graph. One NavController, one MainActions wrapper,
 * one BillingHelper and one instance of each Hilt view model are created here and passed into the
 * screen destinations, so screens share these objects rather than creating their own. Billing
 * setup and queries are started once on first composition. When the database file passes its
 * check, a section count is copied into AppInstance before the NavHost is built. Destinations with
 * path placeholders declare each placeholder as a string navigation argument.
 */
package com.garsavel.lawsapp.ui.navigation

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.garsavel.lawsapp.app.AppInstance
import com.garsavel.lawsapp.ui.viewmodel.AccountViewModel
import com.garsavel.lawsapp.ui.viewmodel.BookmarkViewModel
import com.garsavel.lawsapp.ui.viewmodel.DownloadViewModel
import com.garsavel.lawsapp.ui.viewmodel.LawsViewModel
import com.garsavel.lawsapp.ui.viewmodel.SearchViewModel
import com.garsavel.lawsapp.util.LawsUtil
import com.garsavel.lawsapp.util.inapp.BillingHelper
import com.garsavel.lawsapp.zExperiment.LabViewModel
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.get
import com.google.firebase.remoteconfig.ktx.remoteConfig

@Composable
fun AppNavigationGraph(activity: Activity) {
    val context = LocalContext.current
    val navController = rememberNavController()
    // Keyed on navController, so MainActions is rebuilt only if a different controller instance is
    // returned.
    val actions = remember(navController) { MainActions(navController) }
    // These hiltViewModel calls sit outside NavHost, so they resolve against the surrounding
    // ViewModelStoreOwner, not per destination. Every screen that receives one gets the same
    // shared instance.
    val lawsViewModel: LawsViewModel = hiltViewModel()
    val downloadViewModel: DownloadViewModel = hiltViewModel()
    val labViewModel: LabViewModel = hiltViewModel()
    val bookmarkViewModel: BookmarkViewModel = hiltViewModel()
    val accountViewModel: AccountViewModel = hiltViewModel()
    val searchViewModel: SearchViewModel = hiltViewModel()
    // remember has no key, so the data source is read from the view model once and kept for the
    // life of this composition.
    val lawDataSource = remember { accountViewModel.lawDataSource }
    // Created once per composition and bound to the activity passed in; a new activity instance
    // that recomposes this from scratch gets a new helper.
    val billingHelper = remember { BillingHelper(activity) }
    // The key is the constant true, so this block starts only when the composable first enters
    // composition. The four calls begin in the written order, with setup first.
    LaunchedEffect(key1 = true) {
        billingHelper.billingSetup()
        billingHelper.hasSubscription()
        billingHelper.querySubscriptionPlans()
        billingHelper.queryProduct()
    }

    println("---->### ")
    // The count is stored only when the file check passes; otherwise AppInstance.sectionCount
    // keeps whatever value it already had.
    if (LawsUtil.isDBFileValid(context)) {
        // remember has no key, so the count is read from lawsViewModel the first time this branch
        // composes and is not re-read later.
        val sectionCount = remember { lawsViewModel.sectionCount }
        AppInstance.sectionCount = sectionCount
    }
    println("---->### ${AppInstance.sectionCount}")

    // Home is the start destination, so it is the first screen shown and the bottom of the back
    // stack.
    NavHost(
        navController = navController,
        startDestination = ScreenNavBar.Home.route
    ) {
        println("HOME -- APP NAVIGATION ----")

        composable(ScreenNavBar.Home.route) {
            homeScreen(
                context,
                navController,
                billingHelper,
                actions
            )
        }
        composable(ScreenNavBar.DOWNLOAD.route) {
            downloadScreen(
                downloadViewModel,
                actions
            )
        }
        composable(ScreenNavBar.UPDATE.route) {
            updateScreen(actions = actions)
        }

        // Both placeholders are required path segments, so a route must supply htmlData and title
        // to match this destination.
        composable(
            ScreenNavBar.WEB.route + "/{htmlData}/{title}",
            arguments = listOf(
                navArgument("htmlData") { type = NavType.StringType },
                navArgument("title") { type = NavType.StringType }
            )
        )

        {
            webScreen(actions, lawsViewModel)
        }
        composable(ScreenNavBar.DEBUG.route) {
            debugScreen(billingHelper, actions, downloadViewModel, lawsViewModel)
        }

        // The from segment is required, so a bare activation route without it does not match this
        // destination.
        composable(
            ScreenNavBar.ACTIVATION.route + "/{from}",
            arguments = listOf(navArgument("from") { type = NavType.StringType })
        ) {
            activationScreen(billingHelper, lawsViewModel, actions)
        }

        composable(ScreenNavBar.Account.route) {
            accountScreen(billingHelper, context, actions)
        }

        composable(ScreenNavBar.BOOKMARK.route) {
            bookmarkScreen(bookmarkViewModel, lawsViewModel, actions, navController)
        }

        // All four segments are required and typed as strings, so minRange and maxRange travel as
        // text in the route.
        composable(
            ScreenNavBar.SEARCH.route + "/{lawId}/{minRange}/{maxRange}/{searchText}",
            arguments = listOf(
                navArgument("lawId") { type = NavType.StringType },
                navArgument("minRange") { type = NavType.StringType },
                navArgument("maxRange") { type = NavType.StringType },
                navArgument("searchText") { type = NavType.StringType }
            )
        ) {
            searchScreen(
                actions = actions,
                viewModel = searchViewModel,
                navController = navController
            )
        }

        composable(ScreenNavBar.ZSTEPONE.route) {
            zStepOneScreen(lawsViewModel, billingHelper, actions, navController)
        }

        // ZSTEPX and ZSECTION declare the same four arguments and differ only in route prefix and
        // the screen they render.
        composable(
            ScreenNavBar.ZSTEPX.route + "/{xStep}/{cOrder}/{title}/{subtitle}",
            arguments = listOf(
                navArgument("xStep") { type = NavType.StringType },
                navArgument("cOrder") { type = NavType.StringType },
                navArgument("title") { type = NavType.StringType },
                navArgument("subtitle") { type = NavType.StringType }
            )
        ) {
            zStepXScreen(actions, context, lawsViewModel, navController)
        }

        composable(
            ScreenNavBar.ZSECTION.route + "/{xStep}/{cOrder}/{title}/{subtitle}",
            arguments = listOf(
                navArgument("xStep") { type = NavType.StringType },
                navArgument("cOrder") { type = NavType.StringType },
                navArgument("title") { type = NavType.StringType },
                navArgument("subtitle") { type = NavType.StringType }
            )
        ) {
            zSectionScreen(actions, lawsViewModel, navController)
        }

        composable(
            ScreenNavBar.HTMLVIEW.route + "/{cOrder}/{title}",
            arguments = listOf(
                navArgument("cOrder") { type = NavType.StringType },
                navArgument("title") { type = NavType.StringType }
            )
        )
        {
            htmlViewScreen(
                labViewModel,
                lawsViewModel,
                bookmarkViewModel,
                actions,
                billingHelper
            )
        }

    }
}

/**
 * Reads the HELLO_TEST key from Firebase Remote Config as a string and prints it. The result is
 * whatever value the Remote Config instance currently holds for that key.
 */
private fun displayWelcomeMessage() {
    val welcomeMessage = Firebase.remoteConfig.get("HELLO_TEST").asString()
    println("RemoteConfigHTMLView: welcomeMessage Message: $welcomeMessage ")
}
