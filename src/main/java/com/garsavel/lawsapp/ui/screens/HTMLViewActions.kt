/*
 * Draws three top-bar actions for the HTML law view: a breadcrumb toggle and buttons that decrease
 * and increase the font. The toggle saves the flipped flag and rebuilds both the on-screen HTML
 * and the email/print HTML from the current section, source and subscription state. The font
 * buttons store a new size in preferences and ask the view model to reload the section for the
 * page currently shown in the pager. They do not change the displayed HTML directly. fontSize is
 * fixed when the instance is built, so each press steps from that value.
 */
package com.garsavel.lawsapp.ui.screens

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.garsavel.lawsapp.R
import com.garsavel.lawsapp.app.AppConstant
import com.garsavel.lawsapp.data.model.ZSECTIONLAW
import com.garsavel.lawsapp.data.model.ZSRC
import com.garsavel.lawsapp.ui.viewmodel.LawsViewModel
import com.garsavel.lawsapp.util.LawsUtil
import com.garsavel.lawsapp.util.PreferencesManager

class HTMLViewActions(
    private val preferencesManager: PreferencesManager,
    private val lawsViewModel: LawsViewModel,
    private val context: Context,
    private val isBreadCrumbOff : MutableState<Boolean>,
    private val zSectionLaw: State<ZSECTIONLAW>,
    private val srcDesc: State<ZSRC>,
    private val currentSubscription : State<List<String>>,
    private val htmlBodyDisplay : MutableState<String>,
    private val htmlBodyDisplayEmailPrint : MutableState<String>,
    private val expandCompressIcon : ImageVector,
    private val fontSize : Int,
    private val pagerState : PagerState) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // The preference is saved before the state flips, and both get the same negated value. The
        // HTML is rebuilt afterwards, so LawsUtil, which receives preferencesManager, runs after
        // the new value has been stored.
        IconButton(onClick = {
            preferencesManager.saveDataBool(AppConstant.BREAD_CRUMB_OFF,!isBreadCrumbOff.value)
            isBreadCrumbOff.value = !isBreadCrumbOff.value
            htmlBodyDisplay.value = LawsUtil.getPolishedHTMLData(zSectionLaw.value,srcDesc.value,preferencesManager,LawsUtil.isInAppPurchaseValid(currentSubscription.value,preferencesManager), lawsViewModel.theme.value,context)
            htmlBodyDisplayEmailPrint.value = LawsUtil.getPolishedHTMLDataEmailPrint(zSectionLaw.value,srcDesc.value,preferencesManager,true)
        }) {
            Icon(
                imageVector = expandCompressIcon,
                contentDescription = "Expand/Compress",
                tint = MaterialTheme.colorScheme.onSurface,
            )
        }

        IconButton(onClick = {
            if ( fontSize >= 120 ) {
                // Lower bound: a size of 120 drops to 110, while 110 or less is ignored, so 110 is
                // the smallest size this button saves.
                preferencesManager.saveDataInt("fontSize",fontSize - 10)
                    // Pager pages count from zero but these calls take a one-based number, so page
                    // 0 loads section 1.
                    lawsViewModel.getSectionLawDesc(pagerState.currentPage + 1)
                    lawsViewModel.getSecDescription(pagerState.currentPage + 1)

            }
        },
            content = {
                Icon(
                    painter = painterResource(id = R.drawable.minus_circle_solid),
                    contentDescription = "Font Decrease",
                    modifier = Modifier.size(24.dp)
                )
            }
        )

        IconButton(onClick = {
            if ( fontSize <= 300 ) {
                // Upper bound: 300 becomes 310 and anything above 300 is ignored, so 310 is the
                // largest size this button saves.
                preferencesManager.saveDataInt("fontSize",fontSize + 10)
                    lawsViewModel.getSectionLawDesc(pagerState.currentPage + 1)
                    lawsViewModel.getSecDescription(pagerState.currentPage + 1)
            }
        },
            content = {
                Icon(
                    painter = painterResource(id = R.drawable.plus_circle_solid),
                    contentDescription = "Font Increase",
                    modifier = Modifier.size(24.dp)
                )
            }
        )

    }
}
