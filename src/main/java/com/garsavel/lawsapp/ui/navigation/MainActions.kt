/*
 * Wraps one NavController in ready-made lambdas that screens call to move between destinations, so
 * callers pass callbacks instead of holding the controller. Each lambda takes a ScreenNavBar
 * route, appends any arguments as slash-separated segments, and passes the result to navigate,
 * navigateUp or popBackStack.
 */
package com.garsavel.lawsapp.ui.navigation

import androidx.navigation.NavController
import com.garsavel.lawsapp.data.model.ZSECTIONLAW
import com.garsavel.lawsapp.util.LawsUtil

class MainActions(
    navController: NavController,
) {

    val upPress: () -> Unit = { navController.navigateUp() }

    /**
     * With inclusive false, Home stays on the stack and every entry above it is popped; saveState
     * false discards the state of the popped entries.
     */
    val upPressHome: () -> Unit = {
        println("HOME ROUTE")
        navController.popBackStack(ScreenNavBar.Home.route, inclusive = false, saveState = false)
    }


    val goToDownloadView: () -> Unit = {
        println("---->>>>> goToDownloadView")
        navController.navigate(ScreenNavBar.DOWNLOAD.route)
    }

    val goToUpdateScreen: () -> Unit = { navController.navigate(ScreenNavBar.UPDATE.route) }

    /**
     * Segments follow a fixed order: lawId 3, minRange 10, maxRange 20 and text tax give
     * search/3/10/20/tax.
     */
    val goToSearchScreen: (lawId: Int, minRange: Int, maxRange: Int, searchText: String) -> Unit =
        { lawId,minRange,maxRange,searchText ->
            navController.navigate("${ScreenNavBar.SEARCH.route}/${lawId}/${minRange}/${maxRange}/$searchText")
        }

    val goToHtmlView: (z: ZSECTIONLAW) -> Unit =
        { z ->
            navController.navigate("${ScreenNavBar.HTMLVIEW.route}/${z.ZCORDER}/${LawsUtil.getSectionTitle(z)}")
        }

    val goToWebViewView: (webData: String, title: String) -> Unit =
        { webData, title ->
            navController.navigate("${ScreenNavBar.WEB.route}/${webData}/${title}")
        }

    val goToDebugView: () -> Unit =
        {
            navController.navigate(ScreenNavBar.DEBUG.route)
        }

    val goToActivationView: (route: String) -> Unit =
        { route ->
            navController.navigate("${ScreenNavBar.ACTIVATION.route}/$route")
        }

    val goToAboutView: () -> Unit = {  navController.navigate(ScreenNavBar.Account.route) }


    val goToHomeView: () -> Unit = {  navController.navigate(ScreenNavBar.Home.route) }


}
