/*
 * Serves the law tree and section texts from two Realm databases whose configs come from
 * LawDataSource. getRealmConfigNanna backs the step tables and ZSECTIONLAW, and getRealmConfigSrc
 * backs ZSRC. The public methods only choose a filter and its arguments. The private helpers
 * fetchSteps, fetchSections and firstSection add sorting, run the query through withRealm and copy
 * or map the results. searchSectionsInZSrc also reads the process-wide AppInstance.srcScope, so
 * the same text can match different fields depending on the chosen scope.
 */
package com.garsavel.lawsapp.data.service

import android.content.Context
import com.garsavel.lawsapp.app.AppInstance
import com.garsavel.lawsapp.data.datasource.LawDataSource
import com.garsavel.lawsapp.data.model.ZSECTIONLAW
import com.garsavel.lawsapp.data.model.ZSRC
import com.garsavel.lawsapp.data.model.ZSTEPEIGHT
import com.garsavel.lawsapp.data.model.ZSTEPFIVE
import com.garsavel.lawsapp.data.model.ZSTEPFOUR
import com.garsavel.lawsapp.data.model.ZSTEPNINE
import com.garsavel.lawsapp.data.model.ZSTEPONE
import com.garsavel.lawsapp.data.model.ZSTEPSEVEN
import com.garsavel.lawsapp.data.model.ZSTEPSIX
import com.garsavel.lawsapp.data.model.ZSTEPTHREE
import com.garsavel.lawsapp.data.model.ZSTEPTWO
import com.garsavel.lawsapp.data.model.ZStep
import com.garsavel.lawsapp.util.TransformUtil
import dagger.hilt.android.qualifiers.ApplicationContext
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.ext.query
import io.realm.kotlin.types.TypedRealmObject
import javax.inject.Inject

/**
 * Every call opens the Realm of the current config (a download replaces them), copies the results
 * out with all their links and closes it again. A missing config means no data.
 */
class LawDataServiceImpl @Inject constructor(
    private val dataSource: LawDataSource,
    @ApplicationContext private val context: Context
) : LawDataService {

    /**
     * Starts empty, so getName returns an empty string until setName is called.
     */
    private var serviceName: String = ""

    override fun getName(): String = serviceName

    override fun setName(name: String) {
        serviceName = name
    }

    /**
     * count().find() returns a Long, which is narrowed to Int; this is 0 when the Nanna config is
     * null.
     */
    override val zSectionCount: Int
        get() = withRealm(dataSource.getRealmConfigNanna(), 0) { realm ->
            realm.query<ZSECTIONLAW>().count().find().toInt()
        }

    /**
     * Returns null both when no Src config exists and when no ZSRC row has this PK.
     */
    override fun getSectionDescription(pk: Int): ZSRC? =
        withRealm(dataSource.getRealmConfigSrc(), null) { realm ->
            realm.query<ZSRC>("PK == $0", pk).first().find()?.let { realm.copyFromRealm(it) }
        }

    /**
     * AppInstance.srcScope picks the field: 0 titles, 1 section text (ZSRC), 2 section number.
     * A pk other than 0 keeps the sections of that step-one law.
     */
    override fun searchSectionsInZSrc(text: String, pk: Int): List<ZSECTIONLAW>? {
        // Any scope other than 1 or 2, including an unset default, falls through to the title
        // search.
        return when (AppInstance.srcScope) {
            1 -> {
                // This query runs against the Src Realm, and the collected PK values are then used
                // as ZCORDER values in the Nanna Realm. For example, DESC matches on PKs 12 and 40
                // give the sections with ZCORDER 12 or 40.
                val pks = withRealm(dataSource.getRealmConfigSrc(), emptyList()) { realm ->
                    realm.query<ZSRC>("DESC CONTAINS[c] $0", text).find().map { it.PK }
                }
                // Stopping here on no match means an IN query with an empty list is never sent.
                if (pks.isEmpty()) emptyList() else searchSections("ZCORDER IN $0", pks, pk)
            }
            // Matches text anywhere inside the section number, ignoring case, so "4" also finds
            // "14" and "40".
            2 -> searchSections("ZDSECINDEX CONTAINS[c] $0", text, pk)
            else -> searchSections("ZECODETITLE CONTAINS[c] $0 OR ZFCODEDESC CONTAINS[c] $0", text, pk)
        }
    }

    /**
     * Only the first match is returned, and the query has no sort.
     */
    override fun getSectionByIndex(zS1: Int, zInxd: String): ZSECTIONLAW? =
        firstSection("ZS1 == $0 AND ZDSECINDEX == $1", zS1, zInxd)

    override fun getSectionByIndexDesc(zS1: Int, zInxd: String, zDesc: String): ZSECTIONLAW? =
        firstSection("ZS1 == $0 AND ZDSECINDEX == $1 AND ZFCODEDESC == $2", zS1, zInxd, zDesc)

    /**
     * TRUEPREDICATE selects every row, so only SORT shapes the result.
     */
    override fun fetchZStepOne(): List<ZSTEPONE> =
        withRealm(dataSource.getRealmConfigNanna(), emptyList()) { realm ->
            realm.copyFromRealm(realm.query<ZSTEPONE>("TRUEPREDICATE SORT(ZCORDER ASC)").find())
        }

    /**
     * Each call reopens the Realm through fetchZStepOne; nothing is cached.
     */
    override fun fetchZStepOneJ(): List<ZStep> = fetchZStepOne().map { TransformUtil.mapZLaw1(it) }

    /**
     * For each level n, the parent column links to level n-1, and stepTo is that parent's ZCORDER.
     */
    override fun fetchZStepTwo(stepTo: Int): List<ZStep> =
        fetchSteps<ZSTEPTWO>("ZSTEPTWOTOONE", stepTo) { TransformUtil.mapZLaw2(it) }

    override fun fetchZStepThree(stepTo: Int): List<ZStep> =
        fetchSteps<ZSTEPTHREE>("ZSTEPTHREETOTWO", stepTo) { TransformUtil.mapZLaw3(it) }

    override fun fetchZStepFour(stepTo: Int): List<ZStep> =
        fetchSteps<ZSTEPFOUR>("ZSTEPFOURTOTHREE", stepTo) { TransformUtil.mapZLaw4(it) }

    override fun fetchZStepFive(stepTo: Int): List<ZStep> =
        fetchSteps<ZSTEPFIVE>("ZSTEPFIVETOFOUR", stepTo) { TransformUtil.mapZLaw5(it) }

    override fun fetchZStepSix(stepTo: Int): List<ZStep> =
        fetchSteps<ZSTEPSIX>("ZSTEPSIXTOFIVE", stepTo) { TransformUtil.mapZLaw6(it) }

    override fun fetchZStepSeven(stepTo: Int): List<ZStep> =
        fetchSteps<ZSTEPSEVEN>("ZSTEPSEVENTOSIX", stepTo) { TransformUtil.mapZLaw7(it) }

    override fun fetchZStepEight(stepTo: Int): List<ZStep> =
        fetchSteps<ZSTEPEIGHT>("ZSTEPEIGHTTOSEVEN", stepTo) { TransformUtil.mapZLaw8(it) }

    override fun fetchZStepNine(stepTo: Int): List<ZStep> =
        fetchSteps<ZSTEPNINE>("ZSTEPNINETOEIGHT", stepTo) { TransformUtil.mapZLaw9(it) }

    /**
     * The column name is built by string concatenation while the value is bound. For example,
     * mappingColumn 3 and stepTo 42 give "ZS3 == $0" with 42.
     */
    override fun fetchZSectionList(mappingColumn: Int, stepTo: Int): List<ZSECTIONLAW>? =
        fetchSections("ZS$mappingColumn == $0", stepTo)

    /**
     * Falls back to a blank ZSECTIONLAW() instead of null, so callers need no null check.
     */
    override fun fetchZSectionByCOrder(cOrder: Int): ZSECTIONLAW =
        firstSection("ZCORDER == $0", cOrder) ?: ZSECTIONLAW()

    override fun fetchZSectionByZZHS(zzHS: String): ZSECTIONLAW =
        firstSection("ZZHS == $0", zzHS) ?: ZSECTIONLAW()

    /**
     * An empty list returns early, so "ZCORDER IN" never gets an empty list.
     */
    override fun fetchZSectionListByCOrders(stepTo: List<Int>): List<ZSECTIONLAW>? =
        if (stepTo.isEmpty()) emptyList() else fetchSections("ZCORDER IN $0", stepTo)

    /**
     * `?: return noData` returns from withRealm itself because the function is inline. The finally
     * block closes the Realm even when the block throws, so nothing managed may escape the block.
     */
    private inline fun <T> withRealm(config: RealmConfiguration?, noData: T, block: (Realm) -> T): T {
        val realm = Realm.open(config ?: return noData)
        try {
            return block(realm)
        } finally {
            realm.close()
        }
    }

    /**
     * reified lets query<S> name each step class. The map runs eagerly inside the block, so it
     * reads the fields while the Realm is still open.
     */
    private inline fun <reified S : TypedRealmObject> fetchSteps(parentColumn: String, stepTo: Int, map: (S) -> ZStep): List<ZStep> =
        withRealm(dataSource.getRealmConfigNanna(), emptyList()) { realm ->
            realm.query<S>("$parentColumn == $0 SORT(ZCORDER ASC)", stepTo).find().map(map)
        }

    /**
     * The SORT clause is added after the filter, and args are spread so that $0, $1 and so on bind
     * in order.
     */
    private fun fetchSections(filter: String, vararg args: Any?): List<ZSECTIONLAW> =
        withRealm(dataSource.getRealmConfigNanna(), emptyList()) { realm ->
            realm.copyFromRealm(realm.query<ZSECTIONLAW>("$filter SORT(ZCORDER ASC)", *args).find())
        }

    /**
     * The parentheses keep an OR filter together. With pk 5, the title scope becomes "(ZECODETITLE
     * … OR ZFCODEDESC …) AND ZS1 == $1" with the arguments (text, 5).
     */
    private fun searchSections(filter: String, value: Any, pk: Int): List<ZSECTIONLAW> =
        if (pk != 0) fetchSections("($filter) AND ZS1 == $1", value, pk) else fetchSections(filter, value)

    /**
     * This helper does not sort, so first() takes whatever row Realm returns first.
     */
    private fun firstSection(filter: String, vararg args: Any?): ZSECTIONLAW? =
        withRealm(dataSource.getRealmConfigNanna(), null) { realm ->
            realm.query<ZSECTIONLAW>(filter, *args).first().find()?.let { realm.copyFromRealm(it) }
        }
}
