/*
 * Serves law sections, step lists, section descriptions, hyperlink HTML and web-view text to the
 * UI. Most queries go straight to the injected repository and return its result. Two lookups, the
 * section and its description, also publish what they fetch through StateFlows, so observers see
 * the latest one. The theme is kept in Compose state. getWebViewData replaces known policy
 * prefixes with text held in AppInstance before publishing it.
 */
package com.garsavel.lawsapp.ui.viewmodel

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.garsavel.lawsapp.app.AppConstant
import com.garsavel.lawsapp.app.AppInstance
import com.garsavel.lawsapp.app.THEME
import com.garsavel.lawsapp.data.model.ZSECTIONLAW
import com.garsavel.lawsapp.data.model.ZSRC
import com.garsavel.lawsapp.data.model.ZSTEPONE
import com.garsavel.lawsapp.data.model.ZStep
import com.garsavel.lawsapp.ui.repository.LawsRepository
import com.garsavel.lawsapp.util.LawsUtil
import com.garsavel.lawsapp.util.PreferencesManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class LawsViewModel @Inject constructor(
    private val lawsRepository: LawsRepository
): ViewModel() {

    /**
     * Holds the text last set by getWebViewData and stays empty until that method is first called.
     */
    private val _webViewData = MutableStateFlow("")
    val webViewData = _webViewData.asStateFlow()




    /**
     * Compose state, so composables that read it recompose when it changes; it starts at DEFAULT.
     */
    val theme : MutableState<THEME> = mutableStateOf(THEME.DEFAULT)


    /**
     * Cycles between LIGHT and DARK. From DEFAULT, the first toggle picks the opposite of the
     * system setting, so a dark system gives LIGHT, and the next toggle then gives DARK.
     */
    fun toggleTheme(isSystemDark: Boolean){

        if(theme.value == THEME.DEFAULT){
            // Leaving the default theme: pick based on the passed flag.
            theme.value = if(isSystemDark) THEME.LIGHT else THEME.DARK

        }else if(theme.value == THEME.LIGHT){
            theme.value = THEME.DARK
        }else if(theme.value == THEME.DARK){
            theme.value = THEME.LIGHT
        }

    }

    companion object{
        const val TAG = "LawsViewModel"
    }

    fun getStepOne(): List<ZSTEPONE>? {
        println("LawsViewModel - getStepOne1")
        // Resets the shared step id to 0 on every call, before the fetch runs, for code that later
        // reads AppInstance.stepLawId.
        AppInstance.stepLawId = 0
        return lawsRepository.fetchOne()
    }

    fun getSectionsList(zMapping: Int, zCOrder: Int): List<ZSECTIONLAW> {
        return lawsRepository.fetchSectionList(zMapping,zCOrder)
    }
    fun getSectionsListByCOrders(cOrders: List<Int>): List<ZSECTIONLAW> {
        return lawsRepository.fetchSectionListByCOrders(cOrders)
    }

    fun getSectionByCOrder( zCOrder: Int): ZSECTIONLAW {
        return lawsRepository.fetchSectionByCOrder(zCOrder)
    }
    fun getSectionByZZHS( zzHS: String): ZSECTIONLAW {
        return lawsRepository.fetchSectionByZZHS(zzHS)
    }
    val sectionCount: Int get() {
        return lawsRepository.sectionCount
    }

    private val _zSectionLaw = MutableStateFlow(ZSECTIONLAW())
    val zSectionLaw = _zSectionLaw.asStateFlow()


    /**
     * Publishes the fetched section to zSectionLaw and also returns it, so observers and the
     * caller get the same object.
     */
    fun getSectionLawDesc( zCOrder: Int):ZSECTIONLAW {
        println("***** ---> getSecDescription -- $zCOrder")
        val section = getSectionByCOrder(zCOrder)
        _zSectionLaw.value = section

        return section
    }

    private val _zSecDesc = MutableStateFlow(ZSRC())
    val zSecDesc = _zSecDesc.asStateFlow()


    /**
     * Like getSectionLawDesc, it stores the description in zSecDesc and returns it.
     */
    fun getSecDescription( zCOrder: Int):ZSRC {
        println("***** ---> getSecDescription -- $zCOrder")
        val description = lawsRepository.getSectionDescription(zCOrder)

        _zSecDesc.value = description
        return description
    }

    /**
     * Fetches the section and its description for the same cOrder and hands both, the true flag
     * and the current theme to LawsUtil to build HTML. It does not update zSectionLaw or zSecDesc.
     */
    fun getDataForHyperLink(zCOrder: Int , preferencesManager: PreferencesManager, context : Context):String {
        val zSection =getSectionByCOrder(zCOrder)
        val src =lawsRepository.getSectionDescription(zCOrder)
        return  LawsUtil.getPolishedHTMLData(zSection,src, preferencesManager, true,theme.value,context)
    }



    /**
     * Maps the step level to a repository query. Levels 2 through 9 call the matching fetch with
     * cOrder. Level 1 and any other value, such as 0 or 10, return an empty list without querying.
     */
    fun getStepXList(stepX: Int,cOrder:Int ): List<ZStep> {

        return when (stepX) {
            1 -> {
                println("stepValue == 1")
                emptyList()
            }
            9 -> {
                println("stepValue == 9")
                lawsRepository.fetch9(cOrder)
            }
            8 -> {
                println("stepValue == 8")
                lawsRepository.fetch8(cOrder)
            }
            7 -> {
                println("stepValue == 7")
                lawsRepository.fetch7(cOrder)
            }
            6 -> {
                println("stepValue == 6")
                lawsRepository.fetch6(cOrder)
            }
            5 -> {
                println("stepValue == 5")
                lawsRepository.fetch5(cOrder)
            }
            4 -> {
                println("stepValue == 4")
                lawsRepository.fetch4(cOrder)
            }
            3 -> {
                println("stepValue == 3")
                lawsRepository.fetch3(cOrder)

            }
            2 -> {
                println("stepValue == 2")
                lawsRepository.fetch2(cOrder)

            }
            else -> {
                println("stepValue is neither 1 nor 10")
                emptyList()
            }
        }
    }


    /**
     * Checks the prefixes in order: disclaimer, then private, then subscription. The first match
     * takes its text from AppInstance.tvnKeysRemote, and input with no known prefix is published
     * unchanged.
     */
    fun getWebViewData(data: String) {
        println("DATA MODEL")
        var tvnData = data
        if (data.startsWith(AppConstant.TVN_US_LAWS_POLICY_DISCLAIMER)) {
            println("DATA MODEL --- TRIGGERED -----")
            tvnData = AppInstance.tvnKeysRemote.TVN_US_LAWS_POLICY_DISCLAIMER
        }
        else if (data.startsWith(AppConstant.TVN_US_LAWS_POLICY_PRIVATE)) {
            tvnData = AppInstance.tvnKeysRemote.TVN_US_LAWS_POLICY_PRIVATE
        }
        else if (data.startsWith(AppConstant.TVN_US_LAWS_POLICY_SUBSCRIPTION)) {
            tvnData = AppInstance.tvnKeysRemote.TVN_US_LAWS_POLICY_SUBSCRIPTION
        }

        // Assigned on every call, so each call replaces the previous value even when no prefix
        // matched.
        _webViewData.value = tvnData
    }


}
