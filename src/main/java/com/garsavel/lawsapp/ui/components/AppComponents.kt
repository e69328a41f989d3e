/*
 * Provides the Compose building blocks for the law list screens. Three LazyColumn builders pass
 * every item, its index and the whole list to a per-item builder, so each row can work out where
 * it sits. Both cells use the row's position to pick a corner shape and matching border radii: the
 * first row is rounded on top, the last on the bottom, a lone row on both ends, and middle rows
 * are square, so consecutive cards read as one rounded group. Both cells show a thumbnail through
 * LawListImage, and both add debug text to the title when LawsUtil.isDebugOn() is true. The file
 * also holds a back icon that follows the layout direction, an up button and small sample
 * composables.
 */
package com.garsavel.lawsapp.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowBack
import androidx.compose.material.icons.outlined.ArrowForward
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garsavel.lawsapp.R
import com.garsavel.lawsapp.app.AppConstant
import com.garsavel.lawsapp.app.AppInstance
import com.garsavel.lawsapp.data.model.ZSECTIONLAW
import com.garsavel.lawsapp.data.model.ZSTEPONE
import com.garsavel.lawsapp.data.model.ZStep
import com.garsavel.lawsapp.ui.theme.chevron_index_background
import com.garsavel.lawsapp.ui.theme.LawShapes
import com.garsavel.lawsapp.ui.theme.LawShapes_SINGLE
import com.garsavel.lawsapp.ui.theme.semiBorder
import com.garsavel.lawsapp.util.LawsUtil
import com.garsavel.lawsapp.util.LawsUtil.getCapitalizeWords

/**
 * Draws one clickable card for a section row. It shows a thumbnail, the code title with the
 * section index, a capitalized description of up to four lines and a chevron. Its shape depends on
 * the row's position; for example, with totalSize 3 and currentIndex 2 it uses LawShapes.large,
 * top radius 0 and bottom radius 10.
 */
@Composable
fun LawsSectionListCell(
    totalSize: Int,
    currentIndex: Int,
    aSection: ZSECTIONLAW,
    onItemClick: () -> Unit,
    image: Int,
) {

    // These three vals have no initial value, so Kotlin requires every branch below to assign each
    // of them exactly once.
    val topRadius: Dp
    val bottomRadius: Dp
    val cornerShapes: CornerBasedShape

    // The single-item case is checked first because index 0 is then both the first and the last
    // row; with totalSize 1 both ends get 10dp.
    if (totalSize == 1) {
        cornerShapes = LawShapes_SINGLE.small
        topRadius = 10.dp
        bottomRadius = 10.dp
    } else {
        if (currentIndex == 0) {
            cornerShapes = LawShapes.small
            topRadius = 10.dp
            bottomRadius = 0.dp
        } else {
            if (currentIndex == totalSize - 1) {
                cornerShapes = LawShapes.large
                topRadius = 0.dp
                bottomRadius = 10.dp
            } else {
                cornerShapes = LawShapes.medium
                topRadius = 0.dp
                bottomRadius = 0.dp
            }
        }
    }
    val borderColor = Color.Gray
    val borderWidth = 0.5.dp

    // The radii given to semiBorder must match cornerShapes, so change them together. The
    // clickable comes after the border in the modifier chain, and the zero padding has no effect.
    Card(
        modifier = Modifier
            .semiBorder(borderWidth, borderColor, topRadius, bottomRadius)
            .clickable(
                onClick = onItemClick,
            )
            .padding(horizontal = 0.dp, vertical = 0.dp)
            .fillMaxWidth(),
        shape = cornerShapes,
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surfaceVariant
        ),
    ) {

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Column(
                modifier = Modifier.align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                LawListImage(image)
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Adds ZCORDER and the row index to the title only in debug mode; otherwise it
                // adds nothing.
                val debugInfo = if (LawsUtil.isDebugOn()) " (${aSection.ZCORDER}) --- ${currentIndex}" else ""

                Text(text = "${aSection.ZECODETITLE} - ${aSection.ZDSECINDEX}$debugInfo",
                    style = MaterialTheme.typography.bodyMedium)
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // ZFCODEDESC can be null here. A null value skips getCapitalizeWords and shows
                    // an empty line of text.
                    val desc = aSection.ZFCODEDESC?.let { getCapitalizeWords(it) } ?: ""
                    // The chevron has a fixed width, so this weight-10 text and the weight-1
                    // spacer split the rest of the row in a 10:1 ratio. Text longer than four
                    // lines ends in an ellipsis.
                    Text(
                        text = desc,
                        modifier = Modifier.padding(end = 10.dp)
                            .weight(weight = 10f),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 4,
                        style = MaterialTheme.typography.bodyLarge
                    )
                    Spacer(
                        modifier = Modifier.weight(weight = 1f).fillMaxHeight()
                    )
                    // The empty contentDescription gives the chevron no spoken label.
                    Icon(
                        painter = painterResource(R.drawable.baseline_chevron_right_24),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(1.dp),
                        tint = MaterialTheme.colorScheme.onSurface
                    )
                }
            }
        }
    }
}

/**
 * Draws one clickable card for a law step row. It uses the same position-based shapes as
 * LawsSectionListCell, but adds 10dp inner padding and shows at most three description lines. When
 * isStepOne is true and currentIndex is 0, the title and section index are replaced by the content
 * short description and edition from AppInstance.contentInfo. The description is still taken from
 * aLaw.
 */
@Composable
fun LawsListCell(
    isStepOne: Boolean = false,
    totalSize: Int,
    currentIndex: Int,
    aLaw: ZStep,
    onItemClick: () -> Unit,
    image: Int,
) {
    val topRadius: Dp
    val bottomRadius: Dp
    val cornerShapes: CornerBasedShape

    if (totalSize == 1) {
        cornerShapes = LawShapes_SINGLE.small
        topRadius = 10.dp
        bottomRadius = 10.dp
    } else {
        if (currentIndex == 0) {
            cornerShapes = LawShapes.small
            topRadius = 10.dp
            bottomRadius = 0.dp
        } else {
            if (currentIndex == totalSize - 1) {
                cornerShapes = LawShapes.large
                topRadius = 0.dp
                bottomRadius = 10.dp
            } else {
                cornerShapes = LawShapes.medium
                topRadius = 0.dp
                bottomRadius = 0.dp
            }
        }
    }
    val borderColor = Color.Gray
    val borderWidth = 0.5.dp

    Card(

        modifier = Modifier
            .semiBorder(borderWidth, borderColor, topRadius, bottomRadius)
            .clickable(
                onClick = onItemClick,
            )
            .padding(horizontal = 0.dp, vertical = 0.dp)
            .fillMaxWidth(),
        shape = cornerShapes,
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surfaceVariant
        ),
    ) {

        Row(
            modifier = Modifier.padding(10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Column(
                modifier = Modifier.align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                LawListImage(image)
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp)
                    .align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Here the debug suffix uses ZONEXT and the index. It is built for every row but
                // is not shown in the step-one content row.
                val debugInfo = if (LawsUtil.isDebugOn()) " (${aLaw.ZONEXT}) --- ${currentIndex}" else ""
                Row(horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                      // The first step-one row shows the content info instead of a law
                      if (isStepOne && currentIndex == 0) {
                          // A null shortDesc shows as empty text.
                          val content = AppInstance.contentInfo.shortDesc ?: ""
                          Text(
                              text = content,
                              color = MaterialTheme.colorScheme.onSurface,
                              style = MaterialTheme.typography.bodyMedium
                          )
                      } else {
                          Text(
                              text = LawsUtil.getTitle(aLaw) + debugInfo, color = MaterialTheme.colorScheme.onSurface,
                              style = MaterialTheme.typography.bodyMedium
                          )
                      }

                    Spacer(
                        modifier = Modifier.weight(weight = 1f).fillMaxHeight()
                    )

                   if (isStepOne && currentIndex == 0) {
                       // A null edition is passed on to getEdition as an empty string.
                       val version = LawsUtil.getEdition(AppInstance.contentInfo.edition ?: "")
                       Text(
                          text = version,
                          color = MaterialTheme.colorScheme.onSurfaceVariant,
                          style = MaterialTheme.typography.bodySmall
                       )
                   } else {
                       // Formats ZDSECINDEX with the section symbol, in the chevron index color.
                       Text(
                           text = LawsUtil.displaySecIndex(AppConstant.SECTION_SYMBOL, aLaw.ZDSECINDEX),
                           color = chevron_index_background,
                           style = MaterialTheme.typography.bodySmall
                       )
                   }
                }

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                    ) {
                    // ZFCODEDESC is passed directly here, with no null fallback, unlike the
                    // section cell.
                    val desc = getCapitalizeWords(aLaw.ZFCODEDESC)

                        Text(
                            text = desc,
                            modifier = Modifier.padding(end = 10.dp)
                                .weight(weight = 10f),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 3,
                            style = MaterialTheme.typography.bodyLarge,
                        )

                    Spacer(
                        modifier = Modifier.weight(weight = 1f).fillMaxHeight(),
                    )
                    Icon(
                        painter = painterResource(R.drawable.baseline_chevron_right_24),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(1.dp),
                        tint = MaterialTheme.colorScheme.onSurface,
                    )
                }
            }
        }
    }
}

/**
 * Shows a drawable resource, given by its id, as a square 44dp thumbnail with 16dp rounded
 * corners. The padding comes before the size, so the whole slot takes 60dp. ContentScale.Crop
 * fills the square without stretching the image.
 */
@Composable
fun LawListImage(image: Int) {
    val roundedShape = RoundedCornerShape(CornerSize(16.dp))

    Image(
        painter = painterResource(image),
        contentDescription = null,
        modifier = Modifier
            .padding(8.dp)
            .size(44.dp)
            .clip(roundedShape),
        contentScale = ContentScale.Crop)
}

@Composable
fun Up(upPress: () -> Unit) {
    // statusBarsPadding is applied first, so the button sits below the status bar before its own
    // padding is added. The button draws a 36dp blue circle and has no content inside it.
    IconButton(
        onClick = upPress,
        modifier = Modifier
            .statusBarsPadding()
            .padding(horizontal = 16.dp, vertical = 10.dp)
            .size(36.dp)
            .background(color = Color.Blue, shape = CircleShape)
    ) {
    }
}

/**
 * Icon with a mirrored automatically in RTL locales.
 */
@Composable
fun mirroringBackIcon(): ImageVector {
    // In left-to-right layouts this returns ArrowBack; in any other layout it returns
    // ArrowForward.
    return mirroringIcon(Icons.Outlined.ArrowBack, Icons.Outlined.ArrowForward)
}

/**
 * Chooses ltrIcon only for LayoutDirection.Ltr and rtlIcon otherwise. Because it reads
 * LocalLayoutDirection, callers recompose when the direction changes.
 */
@Composable
fun mirroringIcon(
    ltrIcon: ImageVector,
    rtlIcon: ImageVector
): ImageVector {
    return if (LocalLayoutDirection.current == LayoutDirection.Ltr) ltrIcon else rtlIcon
}

/**
 * A sample list that fills the screen inside the given padding. Its items come from itemsSample1,
 * which is called in the LazyColumn's list scope.
 */
@Composable
fun itemsSample(values: PaddingValues) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(values)
    ) {
        itemsSample1()
    }
}

/**
 * A fixed sample text.
 */
@Composable
fun helloWorld() {
    Text(text = "Hello World")
}

/**
 * Lists step-one laws. The list state is remembered, so the scroll position survives
 * recomposition. paddingValues is applied outside the scrolling area, and the 16dp/8dp
 * contentPadding is applied inside it, so the first and last items are inset yet still scroll.
 */
@Composable
fun buildStepOneLawList(
    lawList: List<ZSTEPONE>,
    onSelection: (ZSTEPONE) -> Unit,
    paddingValues: PaddingValues) {
    val listState = rememberLazyListState()

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues),
        state = listState,
        contentPadding = PaddingValues(
            horizontal = 16.dp,
            vertical = 8.dp,
        ),
    ) {

            // Each item gets the full list and its index, so the item builder can compare the
            // index with the list size to choose a shape. onSelection is passed through unchanged.
            itemsIndexed(lawList,
            ) { index, item ->

                buildStepOneLawListItem(lawList, onSelection, index, item)
            }
        }
}

/**
 * The same list layout as buildStepOneLawList, but for ZStep items and buildStepXLawListItem.
 */
@Composable
fun buildStepXLawList(
    lawList: List<ZStep>,
    onSelection: (ZStep) -> Unit,
    paddingValues: PaddingValues
    ) {
    val listState = rememberLazyListState()

    // Prints the padding to standard output every time this composable recomposes.
    println("buildStepXLawList: PaddingValues.values::: $paddingValues")
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues),
        state = listState,
        contentPadding = PaddingValues(
            horizontal = 16.dp,
            vertical = 8.dp,
        ),
    ) {

        itemsIndexed(lawList,
        ) { index, item ->

            buildStepXLawListItem(lawList, onSelection, index, item)
        }
    }
}

/**
 * The same list layout for section items. Each row is built by buildSectionListItem with the whole
 * list, its index and onSelection.
 */
@Composable
fun buildSectionList(
    lawList: List<ZSECTIONLAW>,
    onSelection: (ZSECTIONLAW) -> Unit,
    paddingValues: PaddingValues
) {
    val listState = rememberLazyListState()

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues),
        state = listState,
        contentPadding = PaddingValues(
            horizontal = 16.dp,
            vertical = 8.dp,
        ),
    ) {

        itemsIndexed(lawList,
        ) { index, item ->

            buildSectionListItem(lawList, onSelection, index, item)
        }
    }
}
