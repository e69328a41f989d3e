/*
 * Shows a Compose search bar with a short history of past queries and a row of scope radio
 * buttons, and keeps its state in AppInstance. searchBar seeds its local Compose state from
 * AppInstance.srcActive and AppInstance.srcItems, then writes every later change to both copies. A
 * valid submit hands the query to MainActions.goToSearchScreen. radioButtons is drawn inside the
 * expanded bar; it reads AppInstance.srcScope to preselect a button and writes the chosen index
 * back to it.
 */
package com.garsavel.lawsapp.ui.components

import android.content.Context
import android.view.Gravity
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.History
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.SearchBar
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garsavel.lawsapp.R
import com.garsavel.lawsapp.app.AppInstance
import com.garsavel.lawsapp.app.SCOPE
import com.garsavel.lawsapp.ui.navigation.MainActions

/**
 * The history list and the active flag each exist twice, once as local state and once in
 * AppInstance, so every add, remove or toggle below updates both.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun searchBar(lawId: Int, actions : MainActions, context: Context, onBarActiveChange: (Boolean) -> Unit) {
    var searchText by remember { mutableStateOf("") }
    // remember reads AppInstance.srcActive only once, on first composition; later writes to
    // AppInstance do not reach this state unless the same code sets it here too.
    var srcActive by remember { mutableStateOf(AppInstance.srcActive) }
    // This is a copied snapshot list that recomposes when it changes; it is not linked to
    // AppInstance.srcItems, which is why each later mutation is repeated on both lists.
    val srcStrings = remember { AppInstance.srcItems.toMutableStateList() }
    System.out.println("srcActive::: "+ srcActive)
    System.out.println("AppInstance.srcActive::: "+ AppInstance.srcActive)

    val colors = SearchBarDefaults.colors(
        containerColor = MaterialTheme.colorScheme.inverseOnSurface,
        inputFieldColors = TextFieldDefaults.colors(
            unfocusedContainerColor = MaterialTheme.colorScheme.onSurfaceVariant,
            focusedContainerColor = MaterialTheme.colorScheme.onSurfaceVariant,
            focusedIndicatorColor = MaterialTheme.colorScheme.onSurfaceVariant,
            unfocusedIndicatorColor = MaterialTheme.colorScheme.onSurfaceVariant,
            disabledIndicatorColor = MaterialTheme.colorScheme.onSurfaceVariant,
        ),
        )



    SearchBar(
        query = searchText,
        onQueryChange = {
            searchText = it
        },
        onSearch = {
            if (it.isNotBlank() && it.length>=3 && !srcStrings.contains(it)) {
                // A query joins the history only if it is non-blank, has at least three characters
                // and is not already stored, so entries stay distinct.
                AppInstance.srcItems.add(it)
                srcStrings.add(it)
            }
            // Keep only the five most recent searches
            if (srcStrings.size > 5) {
                // At most one entry is added per search, so the list is at most one over the limit
                // and a single removal of index 0, the oldest, is enough. Example: five stored
                // plus a new one makes six, and dropping the first leaves five. Both lists must
                // share the same order for the same item to be removed.
                AppInstance.srcItems.removeAt(0)
                srcStrings.removeAt(0)
            }
            srcActive = false
            AppInstance.srcActive = false
            if (searchText.isNotBlank() && searchText.length>=3) {
                // The bar always collapses first, and the global flag is set back to true only for
                // a valid query just before navigating. Example: "ab" has length 2, so no
                // navigation happens and the toast is shown instead.
                AppInstance.srcActive = true
                actions.goToSearchScreen(lawId,0,0,it);
            } else {
                // The toast is centred on screen and uses the long duration.
                val toast = Toast.makeText(context, "Search text should be at least three characters", Toast.LENGTH_LONG)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
        },
        active = srcActive,
        onActiveChange = {
            srcActive = it
            AppInstance.srcActive = it
        },
        placeholder = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.locSearch))
            }
        },
        leadingIcon = {
            Icon(
                painter = painterResource(R.drawable.ic_globe),
                contentDescription = "globe Icon"
            )
        },
        trailingIcon = {
            if (srcActive) {
                // The close icon appears only while the bar is expanded. The first tap clears any
                // text, and a tap on empty text collapses the bar and tells the caller through
                // onBarActiveChange(false) and AppInstance.srcBarActive.
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = "Close Icon",
                    modifier = Modifier.clickable {
                        if (searchText.isNotBlank()) {
                            searchText = ""
                        } else {
                            srcActive = false
                            AppInstance.srcActive = false
                            onBarActiveChange(false)
                            AppInstance.srcBarActive = false
                        }
                    }
                )
            }
        },
        colors = colors,
        modifier = Modifier
            .fillMaxWidth(),
        content = {
            System.out.println("Search Started..............")
            radioButtons()
            srcStrings.reversed().forEach {
                // The history is drawn from a reversed copy, so the newest query is at the top,
                // and blank entries are skipped.
                if (it.isNotBlank()) {
                    Row {
                        Row (
                            Modifier
                                .padding(14.dp)
                                .clickable {
                                    // A tap on an entry only fills the query field; the search
                                    // runs only when the user submits.
                                    searchText = it
                                }
                        ) {
                            Icon(
                                imageVector = Icons.Default.History,
                                contentDescription = "History Icon",
                                modifier = Modifier.padding(end = 10.dp)
                            )

                            Text(it)
                        }
                        Row (
                            Modifier
                                .padding(14.dp)
                                .clickable {
                                    // remove deletes the first equal element. Because entries are
                                    // kept distinct, this deletes exactly this query from both
                                    // lists, and the change to the local state list redraws the
                                    // history.
                                    srcStrings.remove(it)
                                    AppInstance.srcItems.remove(it)
                                }
                        ) {
                            Icon(
                                imageVector = Icons.Default.Clear,
                                contentDescription = "History Icon",
                                modifier = Modifier.padding(end = 10.dp)
                            )

                        }
                    }
                }
            }
          }
    )
}


@Composable
fun radioButtons() {
    // The list order gives each scope its index, 0 for title, 1 for content and 2 for section,
    // which must match the values written to AppInstance.srcScope below.
    val radioOptions = listOf(SCOPE.TITLE.value, SCOPE.CONTENT.value, SCOPE.SECTION.value)
    val (selectedOption, onOptionSelected) = remember {
        // AppInstance.srcScope is used as an index here, so it must be 0, 1 or 2 when the buttons
        // are first composed; remember keeps this first choice across recompositions.
        mutableStateOf(radioOptions[AppInstance.srcScope])
    }
    Column(modifier = Modifier.padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    )
    {
            Row(modifier = Modifier.padding(8.dp),
                verticalAlignment  = Alignment.CenterVertically
            ) {
                radioOptions.forEach { text ->
                    Row(verticalAlignment  = Alignment.CenterVertically) {

                        // onClick updates the local selection, then maps the label back to its
                        // index by comparing it with each SCOPE value in turn.
                        RadioButton(
                            selected = (text == selectedOption),
                            onClick = {
                                onOptionSelected(text)
                                if (text==SCOPE.TITLE.value)
                                AppInstance.srcScope = 0
                                else if (text==SCOPE.CONTENT.value)
                                    AppInstance.srcScope = 1
                                else if (text==SCOPE.SECTION.value)
                                    AppInstance.srcScope = 2
                            },
                            colors = RadioButtonDefaults.colors(
                                unselectedColor = MaterialTheme.colorScheme.onSurfaceVariant,
                                selectedColor =  MaterialTheme.colorScheme.onSurfaceVariant
                            ),
                        )
                        Text(
                            text = text,
                            style = MaterialTheme.typography.bodyMedium,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            modifier = Modifier.padding(start = 8.dp)
                        )
                    }

                }
            }

        // The divider separates the scope buttons from the history entries drawn after them in the
        // search bar content.
        Divider(
            thickness =1.dp, color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}
