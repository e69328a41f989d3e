/*
 * Wraps LawDataService for injection and adds only null handling. Step levels, sections looked up
 * by order, by a list of orders, by zzHS or by index, plus the count, description and text search
 * all pass their arguments to the service unchanged.
 */
package com.garsavel.lawsapp.ui.repository

import com.garsavel.lawsapp.data.model.ZSECTIONLAW
import com.garsavel.lawsapp.data.model.ZSRC
import com.garsavel.lawsapp.data.model.ZSTEPONE
import com.garsavel.lawsapp.data.model.ZStep
import com.garsavel.lawsapp.data.service.LawDataService
import javax.inject.Inject

/**
 * A pass-through to LawDataService; missing section lists come back empty and a missing
 * description as an empty ZSRC.
 */
class LawsRepository @Inject constructor(
    private val lawDataSource: LawDataService
) {
    /**
     * Level one takes no argument, and levels two to nine each pass cOrder to their own service
     * call.
     */
    fun fetchOne(): List<ZSTEPONE> = lawDataSource.fetchZStepOne()
    fun fetch2(cOrder: Int): List<ZStep> = lawDataSource.fetchZStepTwo(cOrder)
    fun fetch3(cOrder: Int): List<ZStep> = lawDataSource.fetchZStepThree(cOrder)
    fun fetch4(cOrder: Int): List<ZStep> = lawDataSource.fetchZStepFour(cOrder)
    fun fetch5(cOrder: Int): List<ZStep> = lawDataSource.fetchZStepFive(cOrder)
    fun fetch6(cOrder: Int): List<ZStep> = lawDataSource.fetchZStepSix(cOrder)
    fun fetch7(cOrder: Int): List<ZStep> = lawDataSource.fetchZStepSeven(cOrder)
    fun fetch8(cOrder: Int): List<ZStep> = lawDataSource.fetchZStepEight(cOrder)
    fun fetch9(cOrder: Int): List<ZStep> = lawDataSource.fetchZStepNine(cOrder)

    fun fetchSectionList(zMapping: Int, zCOrder: Int): List<ZSECTIONLAW> =
        lawDataSource.fetchZSectionList(zMapping, zCOrder) ?: emptyList()

    fun fetchSectionListByCOrders(zCOrder: List<Int>): List<ZSECTIONLAW> =
        lawDataSource.fetchZSectionListByCOrders(zCOrder) ?: emptyList()

    /**
     * Both return the service result as it is, with no fallback like the list calls above.
     */
    fun fetchSectionByCOrder(zCOrder: Int): ZSECTIONLAW = lawDataSource.fetchZSectionByCOrder(zCOrder)
    fun fetchSectionByZZHS(zzHS: String): ZSECTIONLAW = lawDataSource.fetchZSectionByZZHS(zzHS)

    /**
     * This is a getter, so each read goes back to the service and nothing is stored here.
     */
    val sectionCount: Int
        get() = lawDataSource.zSectionCount

    fun getSectionDescription(zCOrder: Int): ZSRC = lawDataSource.getSectionDescription(zCOrder) ?: ZSRC()

    /**
     * Unlike the two section-list calls, a null result reaches the caller unchanged.
     */
    fun searchSections(text: String, pk: Int): List<ZSECTIONLAW>? = lawDataSource.searchSectionsInZSrc(text, pk)

    /**
     * Both give back null as the service returns it, and fetchSectionByIndex only leaves out
     * zFCODEDESC.
     */
    fun fetchSectionByIndexDesc(zS1: Int, zDSECINDEX: String, zFCODEDESC: String): ZSECTIONLAW? =
        lawDataSource.getSectionByIndexDesc(zS1, zDSECINDEX, zFCODEDESC)

    fun fetchSectionByIndex(zS1: Int, zDSECINDEX: String): ZSECTIONLAW? =
        lawDataSource.getSectionByIndex(zS1, zDSECINDEX)
}
