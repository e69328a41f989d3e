/*
 * Shows the first-run download screen for the database archive, named by
 * AppInstance.appConfig.IOSdb plus ".zip". Once the view model's downloadOK flag is true, it
 * starts one download from the cloud that LawsUtil.getDownloadFromRootLocation picks. On success
 * it resets the view model's progress and navigates home through MainActions.upPressHome. On
 * failure it shows a retry button, and a remembered failure counter and source decide which cloud
 * the next try uses. A ring drawn on a Canvas shows the view model's progressValue with a
 * percentage in its centre, followed by a spinning indicator.
 */
package com.garsavel.lawsapp.ui.screens

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import com.garsavel.lawsapp.app.AppInstance
import com.garsavel.lawsapp.app.CLOUD
import com.garsavel.lawsapp.ui.navigation.MainActions
import com.garsavel.lawsapp.ui.viewmodel.DownloadViewModel
import com.garsavel.lawsapp.util.LawsUtil

/**
 * Every download callback writes these remembered states, so the screen recomposes to show the
 * status text and to show or hide the retry button.
 */
@Composable
fun DownloadCompose(viewModel: DownloadViewModel,
                    actions: MainActions
) {
  val context = LocalContext.current
  // The short dash strings shown here tell which cloud branch ran, and a debug flag can append the
  // source location.
  val downloadStatus = remember { mutableStateOf("-") }
  val showError = remember { mutableStateOf(false) }
  // This holds the cloud the retry button will use next. Each callback overwrites it, so its
  // starting value of AWS is replaced before the button can appear.
  val enabledReTrySource = remember { mutableStateOf( CLOUD.AWS ) }
  // This counts failures in a row across the first attempt and all retries. Only a success sets it
  // back to zero.
  val enableReTryTimes = remember { mutableStateOf(0) }

  if(viewModel.downloadOK.value){
    println("TURNING_ON FLAG - PASSED YAHOO!!!!!!!!")
    // Starts the initial download only once for this composition
    remember {
      // The pair's first value is the location passed to the view model, and its second value
      // chooses the cloud branch.
      val source = LawsUtil.getDownloadFromRootLocation()
      if (source.second == CLOUD.GPC) {
         downloadStatus.value = "--"
        if(AppInstance.DEBUG_PATH_ON) downloadStatus.value += "\n${source.first}"
        println("DownloadCompose: Downloading from GPC")
        viewModel.downloadFromGPCStorage(context, source.first, AppInstance.appConfig.IOSdb + ".zip"){success,msg ->
          if(success){
            println("DOWNLOAD COMPLETE GPC....SUPER SUPER SUPER SUPER.............")
            enableReTryTimes.value = 0
            showError.value = false
            enabledReTrySource.value = CLOUD.GPC
            viewModel.resetProgressValue()
            actions.upPressHome()
          }else{
            // For example, failures one and two keep retrying GPC, and the third makes the count
            // 3, which moves the retry to AWS. The count is not reset there, so each later failure
            // flips the source again in either branch.
            enableReTryTimes.value += 1
            showError.value = true
            enabledReTrySource.value = CLOUD.GPC
            // after more than two failures the retry switches to the other cloud
            if(enableReTryTimes.value > 2){
              enabledReTrySource.value = CLOUD.AWS
            }
          }
        }
      }else{
        downloadStatus.value = "---"
        if(AppInstance.DEBUG_PATH_ON) downloadStatus.value += "\n${source.first}"
        println("DownloadCompose: Downloading from AWS")

        // This is the same flow as the GPC branch with the clouds swapped: success clears the
        // error and goes home, and failure counts up and switches to GPC once the count passes
        // two.
        viewModel.downloadFromAWSStorage(context, source.first, AppInstance.appConfig.IOSdb + ".zip"){success,msg ->
          println("DOWNLOAD STATE: AWS $success, MSG: $msg")
          if(success){
            enableReTryTimes.value = 0
            showError.value = false
            enabledReTrySource.value = CLOUD.AWS
            println("DOWNLOAD COMPLETE AWS....SUPER SUPER SUPER SUPER.............")
            // Progress is reset before navigation, so the next screen that reads progressValue
            // does not start from the finished value.
            viewModel.resetProgressValue()
            actions.upPressHome()
          }else{
            enableReTryTimes.value += 1
            showError.value = true
            enabledReTrySource.value = CLOUD.AWS
            if(enableReTryTimes.value > 2){
              println("DOWNLOAD STATE: AWS picking GPC now")
              enabledReTrySource.value = CLOUD.GPC
            }
          }
        }

      }
    }

  }

  Column(
    modifier = Modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {

    ConnectivityStatus()
    Text(text = downloadStatus.value)
    // This shows "x" while downloadOK is false, which is also when no download has been started.
    Text(text = if(viewModel.downloadOK.value.not()) "x" else "-")

    if(showError.value){
      Text("Looks like there was an error, please retry to download")
      // The retry button is in the tree only while showError is true. Clearing it at the start of
      // onClick hides the button until the attempt's callback sets it again.
      Button(
        modifier =Modifier
          .padding(5.dp),
        onClick = {
          showError.value = false
          if(enabledReTrySource.value == CLOUD.GPC){
            println("Fall back to GPC")
            // A retry uses the fixed per-cloud source from LawsUtil, not the root location used by
            // the first attempt.
            val source = LawsUtil.getGPCSource()
            downloadStatus.value = "--"
            if(AppInstance.DEBUG_PATH_ON) downloadStatus.value += "\n${source.first}"
            viewModel.downloadFromGPCStorage(context, source.first, AppInstance.appConfig.IOSdb + ".zip"){success,msg ->
              if(success){
                println("DOWNLOAD COMPLETE GPC....SUPER SUPER SUPER SUPER.............")
                enableReTryTimes.value = 0
                showError.value = false
                enabledReTrySource.value = CLOUD.GPC
                viewModel.resetProgressValue()
                actions.upPressHome()
              }else{
                enableReTryTimes.value += 1
                showError.value = true
                enabledReTrySource.value = CLOUD.GPC
                if(enableReTryTimes.value > 2){
                  enabledReTrySource.value = CLOUD.AWS
                }
              }
            }
          }else{
            println("Fall back to AWS")
            val source = LawsUtil.getAWSSource()
            downloadStatus.value = "---"
            if(AppInstance.DEBUG_PATH_ON) downloadStatus.value += "\n${source.first}"
            viewModel.downloadFromAWSStorage(context, source.first, AppInstance.appConfig.IOSdb + ".zip"){success,msg ->
              if(success){
                enableReTryTimes.value = 0
                showError.value = false
                enabledReTrySource.value = CLOUD.AWS
                println("DOWNLOAD COMPLETE AWS....SUPER SUPER SUPER SUPER.............")
                viewModel.resetProgressValue()
                actions.upPressHome()
              }else{
                enableReTryTimes.value += 1
                showError.value = true
                enabledReTrySource.value = CLOUD.AWS
                if(enableReTryTimes.value > 2){
                  println("DOWNLOAD STATE: AWS picking GPC now")
                  enabledReTrySource.value = CLOUD.GPC
                }
              }
            }
          }
        },
        content = { Text("Retry Download") },
      )
    }

    Spacer(modifier = Modifier.height(32.dp))
    Text(text = "Initializing application")

    Spacer(modifier = Modifier.height(32.dp))

    CircularProgressbarDownload(viewModel = viewModel, actions = actions)
    Text("Setting up database, one time activity")

    IndeterminateCircularIndicator()


  }
}

@Composable
fun IndeterminateCircularIndicator() {
  // This gets its DownloadViewModel through hiltViewModel rather than a parameter. Reading
  // progressValue during composition makes this function recompose whenever that value changes,
  // but the indicator itself has no progress set and keeps spinning.
  val downloadViewModel: DownloadViewModel = hiltViewModel()

  val indeterminateProgress = remember { mutableStateOf( -1.0f) }
  indeterminateProgress.value = downloadViewModel.progressValue.value;
  CircularProgressIndicator(
    modifier = Modifier.width(64.dp),
    color = Color.White,
    trackColor = Color.Gray,
  )
}


/**
 * The size parameter is in Dp, while this.size inside the Canvas is the draw area in pixels. Both
 * name the same square when the Canvas fills the box.
 */
@Composable
fun CircularProgressbarDownload(
  viewModel: DownloadViewModel,
  actions: MainActions,
  size: Dp = 260.dp,
  foregroundIndicatorColor: Color = Color(0xFF35898F),
  shadowColor: Color = Color.LightGray,
  indicatorThickness: Dp = 24.dp,
  dataUsage: Float = 100f,
  dataTextStyle: TextStyle = TextStyle(fontSize = MaterialTheme.typography.headlineLarge.fontSize),
  remainingTextStyle: TextStyle = TextStyle(fontSize = 16.sp)
) {
  val circularProgress = remember {
    mutableStateOf(- 1.0f)
  }
  // The State object is passed down, not its value, so it is read only inside the draw lambda and
  // DisplayText. A change in progress then redraws those parts without recomposing this function.
  val progressValue = viewModel.progressValue
  LaunchedEffect(key1 = Unit){
    circularProgress.value = dataUsage
  }

  Box(
    modifier = Modifier
      .size(size),
    contentAlignment = Alignment.Center
  ) {
    // Three layers are drawn in order. The radial gradient covers the whole square, the white disc
    // covers its centre, and the arc is drawn on top.
    Canvas(modifier = Modifier
      .size(size)) {
      // Shadow circle
      drawCircle(
        brush = Brush.radialGradient(
          colors = listOf(shadowColor, Color.White),
          center = Offset(x = this.size.width / 2f, y = this.size.height / 2f),
          radius = this.size.height / 2f
        ),
        radius = this.size.height / 2f,
        center = Offset(x = this.size.width / 2f, y = this.size.height / 2f)
      )
      // Background indicator
      drawCircle(
        color = Color.White,
        radius = (size / 2f - indicatorThickness).toPx(),
        center = Offset(x = this.size.width / 2f, y = this.size.height / 2f)
      )
      //Progressive Indicator
      val sweepAngle = progressValue.value * 360 / 100
      // The arc is inset by half the stroke width so the stroke fits the box. With the defaults of
      // 260dp and 24dp, the rectangle starts at 12dp and is 236dp wide, so the ring runs from
      // radius 106dp to 130dp. That inner edge matches the white disc's radius of 130 minus 24,
      // leaving the gradient visible only under the ring. A progress of 50 gives a sweep of 180
      // degrees, and startAngle -90 starts the sweep at the top.
      drawArc(
        color = foregroundIndicatorColor,
        startAngle = -90f,
        sweepAngle = sweepAngle,
        useCenter = false,
        topLeft = Offset(
          (indicatorThickness / 2f).toPx(),
          (indicatorThickness / 2f).toPx()
        ),
        size = Size(
          (size - indicatorThickness).toPx(),
          (size - indicatorThickness).toPx()
        ),
        style = Stroke(
          width = indicatorThickness.toPx(),
          cap = StrokeCap.Round
        )
      )
    }

    DisplayText(progress = progressValue, dataTextStyle = dataTextStyle, remainingTextStyle = remainingTextStyle)
  }
  Spacer(modifier = Modifier.height(32.dp))
}

@Composable
private fun DisplayText(
  progress: State<Float>,
  dataTextStyle: TextStyle,
  remainingTextStyle: TextStyle
){
  Column (
    modifier = Modifier,
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    Text(
      text = "${progress.value.toInt()} %",
      style = dataTextStyle
    )
  }

}
