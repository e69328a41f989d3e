/*
 * Renders the title of the AboutCell given at construction as a Text, resolving the cell's title
 * field as a string resource id each time the composable is invoked.
 */
package com.garsavel.lawsapp.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garsavel.lawsapp.data.entity.AboutCell

class ActivationCellTitle (
    private val aCell: AboutCell
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        Text(stringResource(id = aCell.title))
    }
}
