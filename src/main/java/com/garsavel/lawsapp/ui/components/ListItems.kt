/*
 * Builds one list row per law level. Each builder wraps the row's item in a click lambda and picks
 * that level's folder icon. Step-one rows and step-X rows are drawn by LawsListCell, and section
 * rows are drawn by LawsSectionListCell.
 */
package com.garsavel.lawsapp.ui.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import com.garsavel.lawsapp.R
import com.garsavel.lawsapp.data.model.ZSECTIONLAW
import com.garsavel.lawsapp.data.model.ZSTEPONE
import com.garsavel.lawsapp.data.model.ZStep
import com.garsavel.lawsapp.util.TransformUtil

/**
 * Row 0 of a step-one list is the content-info header drawn by LawsListCell, so it takes no tap.
 */
@Composable
fun buildStepOneLawListItem(
    lawList: List<ZSTEPONE>,
    onSelection: (ZSTEPONE) -> Unit,
    index: Int,
    item: ZSTEPONE
) {
    // The leading true is the isStepOne flag, and the law is converted to a ZStep so the shared
    // cell can draw it.
    LawsListCell(
        true,
        lawList.size,
        index,
        TransformUtil.mapZLaw1(item),
        { if (index > 0) onSelection(item) },
        R.drawable.mainfolder
    )
}

@Composable
fun buildStepXLawListItem(
    lawList: List<ZStep>,
    onSelection: (ZStep) -> Unit,
    index: Int,
    item: ZStep
) {
    // Leaves isStepOne at its default and uses named arguments, so every row, including row 0,
    // responds to a tap.
    LawsListCell(
        totalSize = lawList.size,
        currentIndex = index,
        aLaw = item,
        onItemClick = { onSelection(item) },
        image = R.drawable.ic_subfolder
    )
}

@Composable
fun buildSectionListItem(
    lawList: List<ZSECTIONLAW>,
    onSelection: (ZSECTIONLAW) -> Unit,
    index: Int,
    item: ZSECTIONLAW
) {
    // Sections use their own cell type and icon, and every row calls onSelection.
    LawsSectionListCell(
        lawList.size,
        index,
        item,
        { onSelection(item) },
        R.drawable.ic_secfolder
    )
}

/**
 * Adds a single item to the LazyList.
 */
fun LazyListScope.itemsSample1() {
    item { helloWorld() }
}
