/*
 * Shows an account screen with a name taken from the view model's law data service, above a column
 * of buttons that log to standard output. The first button flips the service's name and copies the
 * stored value back into remembered state so the Text recomposes. The second prints the realm
 * configuration's name and path from the data source.
 */
package com.garsavel.lawsapp.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.garsavel.lawsapp.ui.viewmodel.AccountViewModel

@Composable
fun AccountCompose(values: PaddingValues) {
    val context = LocalContext.current

    val viewModel: AccountViewModel = hiltViewModel()
    val dataSource = viewModel.lawDataSource
    val lawDataService = viewModel.lawDataService
    // Seeded from the service only on first composition, so later changes made elsewhere show up
    // only when this state is reassigned.
    var name by remember { mutableStateOf(lawDataService.getName()) }


    // Emitted outside the Column, so it lands in whatever layout calls this composable.
    Spacer(modifier = Modifier.padding(vertical = 20.dp))
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(values),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(name)
        Column (verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Any name other than "RMC" becomes "RMC". Reading the name back from the service
            // keeps the Text matching what the service stored.
            Button(onClick = {
                println("Clicked button b4- ${lawDataService.getName()}")
                // Toggle the service name between the two values
                val newName = if(name == "RMC") {
                    "JORDAN"
                } else {
                    "RMC"
                }
                lawDataService.setName(newName)
                println("Clicked button aft- ${lawDataService.getName()}")
                name = lawDataService.getName()
            }) {}
        }
        // Needs getRealmConfigNanna to be non-null when clicked, or the !! throws.
        Button(onClick = {

            println("RealmName: ${dataSource.getRealmConfigNanna()!!.name} ")
            println("RealmPath: ${dataSource.getRealmConfigNanna()!!.path} ")
        }) {}

        Button(onClick = {

        }) {}
        Button(onClick = {

        }) {}
        // Each empty Spacer gets 20dp above and below, 40dp tall, so these three leave a 120dp
        // gap.
        Spacer(modifier = Modifier.padding(vertical=20.dp))
        Spacer(modifier = Modifier.padding(vertical=20.dp))
        Spacer(modifier = Modifier.padding(vertical=20.dp))
        Button(onClick = {

            println("Clicked FL Laws")
        }) {}
        Spacer(modifier = Modifier.padding(vertical=20.dp))
        Button(onClick = { println("On CLICK.... TX Laws") }) {}
        Button(onClick = {}) {}
    }
}
