/*
 * Read contract for law content: a settable name, a section count, section lookup and text search,
 * and nine step levels. Steps two to nine are each fetched by an integer stepTo. Sections can be
 * listed by mapping column and stepTo, or by a list of order values.
 */
package com.garsavel.lawsapp.data.service

import com.garsavel.lawsapp.data.model.ZSECTIONLAW
import com.garsavel.lawsapp.data.model.ZSRC
import com.garsavel.lawsapp.data.model.ZSTEPONE
import com.garsavel.lawsapp.data.model.ZStep

interface LawDataService {
    fun getName(): String
    fun setName(name: String)
    val zSectionCount: Int
    /**
     * Nullable, so a pk with no match can come back as null rather than throw.
     */
    fun getSectionDescription(pk: Int):ZSRC?
    fun searchSectionsInZSrc(text:String, pk: Int):List<ZSECTIONLAW>?
    fun getSectionByIndex(zS1: Int, zInxd:String): ZSECTIONLAW?
    fun getSectionByIndexDesc(zS1: Int, zInxd:String, zDesc:String): ZSECTIONLAW?
    fun fetchZStepOne(): List<ZSTEPONE>
    fun fetchZStepTwo(stepTo: Int): List<ZStep>
    fun fetchZStepThree(stepTo: Int): List<ZStep>
    fun fetchZStepFour(stepTo: Int): List<ZStep>
    fun fetchZStepFive(stepTo: Int): List<ZStep>
    fun fetchZStepOneJ(): List<ZStep>
    fun fetchZStepSix(stepTo: Int): List<ZStep>
    fun fetchZStepSeven(stepTo: Int): List<ZStep>
    fun fetchZStepEight(stepTo: Int): List<ZStep>
    fun fetchZStepNine(stepTo: Int): List<ZStep>
    /**
     * Nullable list, unlike the step fetchers, so callers must handle null as well as empty.
     */
    fun fetchZSectionList(mappingColumn: Int, stepTo: Int): List<ZSECTIONLAW>?
    fun fetchZSectionByCOrder(cOrder: Int): ZSECTIONLAW
    fun fetchZSectionByZZHS(zzHS: String): ZSECTIONLAW
    fun fetchZSectionListByCOrders(stepTo: List<Int>):List<ZSECTIONLAW>?

}
