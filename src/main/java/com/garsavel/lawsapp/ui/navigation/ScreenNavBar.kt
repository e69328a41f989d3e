/*
 * Declares the app's destinations as a sealed hierarchy of singleton objects, each pairing a
 * navigation route string with a display title and an outlined Material icon. MainActions reads
 * these routes to build its navigate calls, appending path arguments for SEARCH, HTMLVIEW, WEB and
 * ACTIVATION. Only Home and Account are grouped for the home bottom bar.
 */
package com.garsavel.lawsapp.ui.navigation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AccountCircle
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.List
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material.icons.outlined.SatelliteAlt
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material.icons.outlined.ShoppingCart
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material.icons.outlined.StarOutline
import androidx.compose.material.icons.outlined.Web
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Because the class is sealed, a when expression over ScreenNavBar can be exhaustive without an
 * else branch once each object is listed.
 */
sealed class ScreenNavBar( val route: String, val title: String, val icon: ImageVector ) {


    /**
     * Target of upPressHome, which pops the back stack down to this route.
     */
    object Home : ScreenNavBar( "home", "Home", Icons.Outlined.Home)
    /**
     * goToAboutView navigates to this account route, although the title shown is Settings.
     */
    object Account : ScreenNavBar( "account", "Settings", Icons.Outlined.AccountCircle)
    object DOWNLOAD : ScreenNavBar( "download", "Download", Icons.Outlined.Home)
    object Bookmarks : ScreenNavBar( "bookmark", "Bookmarks", Icons.Outlined.StarOutline)
    object BOOKMARK : ScreenNavBar( "bookmark", "Bookmark", Icons.Outlined.Star)
    object LawList : ScreenNavBar( "lawList", "Law List", Icons.Outlined.List)
    object Billing : ScreenNavBar( "billing", "Billing", Icons.Outlined.ShoppingCart)
    object UPDATE : ScreenNavBar( "update", "UPDATE", Icons.Outlined.Refresh)
    /**
     * The bare search route is only a prefix; goToSearchScreen adds four slash-separated segments
     * after it.
     */
    object SEARCH : ScreenNavBar( "search", "Search", Icons.Outlined.Search)
    object HTMLVIEW : ScreenNavBar( "htmlView", "Html View", Icons.Outlined.List)
    object WEB : ScreenNavBar( "web", "WEB", Icons.Outlined.Web)
    object DEBUG : ScreenNavBar( "debug", "DEBUG", Icons.Outlined.SatelliteAlt)
    object ACTIVATION : ScreenNavBar( "activation", "ACTIVATION", Icons.Outlined.ShoppingCart)
    object DEEPLINK : ScreenNavBar( "deepLink", "DEEPLINK", Icons.Outlined.Refresh)

    // list of Steps Screens
    object ZSTEPONE : ScreenNavBar( "stepOne", "Step One List", Icons.Outlined.List)
    object ZSTEPTWO : ScreenNavBar( "stepTwo", "Step Two List", Icons.Outlined.List)
    object ZSTEPTHREE : ScreenNavBar( "stepThree", "Step Three List", Icons.Outlined.List)
    object ZSTEPFOUR : ScreenNavBar( "stepFour", "Step Four List", Icons.Outlined.List)
    object ZSTEPFIVE : ScreenNavBar( "stepFive", "Step Five List", Icons.Outlined.List)
    object ZSTEPSIX : ScreenNavBar( "stepSix", "Step Six List", Icons.Outlined.List)
    object ZSTEPSEVEN : ScreenNavBar( "stepSeven", "Step Seven List", Icons.Outlined.List)
    object ZSTEPEIGHT : ScreenNavBar( "stepEight", "Step Eight List", Icons.Outlined.List)
    object ZSTEPNINE : ScreenNavBar( "stepNine", "Step Nine List", Icons.Outlined.List)
    object ZSTEPX : ScreenNavBar( "stepX", "Step X List", Icons.Outlined.List)
    object ZSECTION : ScreenNavBar( "stepSection", "Section Law", Icons.Outlined.List)



    /**
     * Holds the destinations for the home screen's bottom bar, and a caller iterating it sees them
     * in list order, Home then Account.
     */
    object ItemsForHomeBottomBar {
        val list = listOf(
            Home,
            Account,
        )
    }


}
